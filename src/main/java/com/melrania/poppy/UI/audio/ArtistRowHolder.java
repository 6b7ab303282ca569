/*
 * Caches the five fat_row views of one ArtistListAdapter row, kept as the row's tag.
 */
package com.melrania.poppy.UI.audio;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ArtistRowHolder {
    ImageView thumbnail;
    LinearLayout container;
    TextView titleView;
    TextView subtitleView;
    TextView extraView;
}
