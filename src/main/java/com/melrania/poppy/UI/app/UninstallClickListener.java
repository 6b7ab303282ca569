/*
 * Batch uninstall button: passes the event name and the current checkedCount along, calls the
 * manager's uninstallSelected, then refreshes the list through the adapter.
 */
package com.melrania.poppy.UI.app;

import android.view.View;

final class UninstallClickListener implements View.OnClickListener {

	private AppList appList;
	
	UninstallClickListener(AppList appList) {
		this.appList = appList;
	}

	@Override
	public final void onClick(View v) {
		com.mobclick.android.p.a(appList, "UninstallAppCount", appList.checkedCount);
		appList.appManager.uninstallSelected();
		appList.adapter.notifyDataSetChanged();
	}

}
