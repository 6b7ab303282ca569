/*
 * Batch move button: passes the event name and the current checkedCount along, calls the manager's
 * moveAppsToSdCard, then refreshes the adapter so the rows redraw.
 */
package com.melrania.poppy.UI.app;

import android.view.View;

final class MoveToSdClickListener implements View.OnClickListener {

	private AppList appList;
	
	MoveToSdClickListener(AppList appList) {
		this.appList = appList;
	}

	@Override
	public final void onClick(View v) {
		com.mobclick.android.p.a(appList, "MoveAppToSDCount", appList.checkedCount);
		appList.appManager.moveAppsToSdCard();
		appList.adapter.notifyDataSetChanged();
	}

}
