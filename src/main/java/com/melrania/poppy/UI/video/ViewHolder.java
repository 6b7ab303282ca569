/*
 * Holds one row's child views; VideoAdapter.getView stores it as the row's tag so reused rows skip
 * findViewById.
 */
package com.melrania.poppy.UI.video;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class ViewHolder {
	
	LinearLayout container;
	
	CheckBox checkBox;
	
	ImageView thumbnail;
	
	LinearLayout infoLayout;
	
	TextView titleView;
	
	TextView detailView;
	
	TextView durationView;
}
