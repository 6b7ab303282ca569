/*
 * Makes a tap anywhere on a row act like a tap on its checkbox, so the checkbox toggles and its
 * own click listener handles the selection.
 */
package com.melrania.poppy.UI.app;

import android.view.View;

final class RowClickListener implements View.OnClickListener {

	private AppListAdapter adapter;
	private AppViewHolder holder;
	
	RowClickListener(AppListAdapter adapter, AppViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}
	
	@Override
	public final void onClick(View v) {
		holder.checkBox.performClick();
	}

}
