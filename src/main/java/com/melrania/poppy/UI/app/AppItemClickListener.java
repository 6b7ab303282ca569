/*
 * Handles a tap on an app entry. When the openAppByDefault flag is set, the app is launched at
 * once. Otherwise a confirm dialog naming the app is shown, with its buttons wired to
 * DialogConfirmListener and DialogCancelListener.
 */
package com.melrania.poppy.UI.app;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melrania.poppy.R;
import com.melrania.poppy.model.AppInfo;
import com.melrania.poppy.prefs.PrefsManager;

final class AppItemClickListener implements android.view.View.OnClickListener {

	final AppListAdapter adapter;
	final AppInfo appInfo;
	
	AppItemClickListener(AppListAdapter adapter, AppInfo appInfo) {
		this.adapter = adapter;
		this.appInfo = appInfo;
	}
	
	@Override
	public final void onClick(View v) {
        // The flag is read again on every click, so once the dialog's checkbox has saved it, later
        // taps skip the dialog.
        if (PrefsManager.getInstance(adapter.appList).getFlag("openAppByDefault")) {
        	adapter.appManager.launchApp(appInfo);
        	com.mobclick.android.p.a(adapter.appList, "OpenApp");
		} else {
			// The same inflated view is handed to the confirm listener, which reads its checkbox
			// when the user confirms.
			final View checkboxlayout = LayoutInflater.from(adapter.appList).inflate(R.layout.dialog_confirm_open_app, null);

			//set app name
			TextView dlgTips = (TextView) checkboxlayout.findViewById(R.id.openAppTips);
			// The null check lets the dialog still appear if the layout has no openAppTips view.
			if (dlgTips!=null) {
				dlgTips.setText(adapter.appList.getString(R.string.openapp_tips) + "\"" + appInfo.getName() + "\"");
			}
			
		    new AlertDialog.Builder(adapter.appList).setTitle(R.string.openapp_title).setView(checkboxlayout)
					.setPositiveButton(R.string.openapp_confirm, new DialogConfirmListener(this, checkboxlayout))
					.setNegativeButton(R.string.openapp_cancel, new DialogCancelListener(this)).show();
		}
	}
}
