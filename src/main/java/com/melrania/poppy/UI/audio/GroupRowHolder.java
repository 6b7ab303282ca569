/*
 * Caches the views of one album row so a recycled row skips findViewById.
 */
package com.melrania.poppy.UI.audio;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class GroupRowHolder {
	TextView titleView;
	TextView detailView;
	TextView extraView;
	LinearLayout row;
	ImageView thumbnail;
}
