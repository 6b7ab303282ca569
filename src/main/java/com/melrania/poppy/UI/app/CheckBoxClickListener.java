/*
 * Routes a row checkbox click to AppList using the row position fixed at construction; the box's
 * state after the click decides between check and uncheck.
 */
package com.melrania.poppy.UI.app;

import android.view.View;
import android.widget.CheckBox;

final class CheckBoxClickListener implements android.view.View.OnClickListener {

	private AppListAdapter adapter;
	private int position;

	CheckBoxClickListener(AppListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public final void onClick(View v) {
		CheckBox checkbox = (CheckBox) v;
		boolean checked = checkbox.isChecked();
		// isChecked already reflects the toggle this click made, and checkItem and uncheckItem
		// ignore items already in the requested state.
		if (checked) {
			adapter.appList.checkItem(position);
		} else {
			adapter.appList.uncheckItem(position);
		}
	}
}
