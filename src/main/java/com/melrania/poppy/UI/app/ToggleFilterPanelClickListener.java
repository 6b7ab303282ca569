/*
 * Click handler that opens the app list's filter panel when the owner's filterShown flag is false
 * and closes it otherwise.
 */
package com.melrania.poppy.UI.app;

import android.view.View;

final class ToggleFilterPanelClickListener implements View.OnClickListener	{
	private AppList appList;
	
	ToggleFilterPanelClickListener(AppList owner) {
		this.appList = owner;
	}
	
	@Override
	public final void onClick(View v) {
		if (!this.appList.filterShown) {
			this.appList.openFilter();
		}
		else {
			this.appList.closeFilter();
		}
	}
}
