/*
 * Click handler that sorts the app manager's list by size, then notifies the adapter so the rows
 * redraw from the manager.
 */
package com.melrania.poppy.UI.app;

import android.view.View;

final class SortBySizeClickListener	implements View.OnClickListener {
	
	private AppList appList;
	
	SortBySizeClickListener(AppList owner) {
		this.appList = owner;
	}
	
	@Override
	public final void onClick(View v) {
		this.appList.appManager.sortBySize();		
		this.appList.adapter.notifyDataSetChanged();
        com.mobclick.android.p.a(this.appList, "FilterSortType", "Size");
	}
}
