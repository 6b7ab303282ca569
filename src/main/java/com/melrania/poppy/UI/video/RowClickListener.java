/*
 * Makes a tap anywhere on the row act like a tap on its checkbox, so CheckChangeListener runs and
 * the check toggles.
 */
package com.melrania.poppy.UI.video;

import android.view.View;

/*
 * Table item click event listener
 */
final class RowClickListener implements View.OnClickListener {

	private VideoAdapter adapter;

	private ViewHolder holder;

	RowClickListener(VideoAdapter adapter, ViewHolder holder) {

		this.adapter = adapter;
		this.holder = holder;
	}

	public final void onClick(View view) {

		holder.checkBox.performClick();
	}
}
