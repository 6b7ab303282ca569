/*
 * Bundles the child views of one app row; RowClickListener reads checkBox from it to turn a row
 * tap into a checkbox click.
 */
package com.melrania.poppy.UI.app;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class AppViewHolder {
	ImageView iconView;
	TextView titleText;
	TextView detailText;
	TextView moveHintText;
	LinearLayout itemLayout;
	LinearLayout infoArea;
	CheckBox checkBox;
}
