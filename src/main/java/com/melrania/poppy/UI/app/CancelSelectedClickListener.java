/*
 * Clears every selection through the manager, redraws the list, greys the batch buttons and zeroes
 * checkedCount; the count is read first so it can be passed along with the event.
 */
package com.melrania.poppy.UI.app;

import android.view.View;

final class CancelSelectedClickListener implements View.OnClickListener {

	private AppList appList;
	
	CancelSelectedClickListener(AppList appList) {
		this.appList = appList;
	}

	@Override
	public final void onClick(View v) {
		com.mobclick.android.p.a(appList, "CancelSelected", appList.checkedCount);
		appList.appManager.deselectAll();
		appList.adapter.notifyDataSetChanged();
		appList.disableActionButtons();
		// Reset directly here because uncheckItem is bypassed, so the count would otherwise stay
		// stale.
		appList.checkedCount = 0;
	}

}
