/*
 * Caches the five fat_row views of one CategoryListAdapter row, kept as its tag.
 */
package com.melrania.poppy.UI.audio;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class CategoryRowHolder {
    ImageView thumbnail;
    LinearLayout container;
    TextView titleView;
    TextView subtitleView;
    TextView extraView;
}
