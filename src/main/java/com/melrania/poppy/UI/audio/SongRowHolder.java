/*
 * Holds references to the title, detail, extra, container and thumbnail views of one list row.
 */
package com.melrania.poppy.UI.audio;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class SongRowHolder {
	TextView titleView;
	TextView detailView;
	TextView extraView;
	LinearLayout row;
	ImageView thumbnail;
}
