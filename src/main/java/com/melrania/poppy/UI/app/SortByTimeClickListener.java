/*
 * Click handler that sorts the app manager's list by date, then notifies the adapter so the rows
 * redraw from the manager.
 */
package com.melrania.poppy.UI.app;

import android.view.View;

final class SortByTimeClickListener	implements View.OnClickListener {
	
	private AppList appList;
	
	SortByTimeClickListener(AppList owner) {
		this.appList = owner;
	}
	
	@Override
	public final void onClick(View v) {
		this.appList.appManager.sortByDate();		
		this.appList.adapter.notifyDataSetChanged();
        com.mobclick.android.p.a(this.appList, "FilterSortType", "Time");
	}
}
