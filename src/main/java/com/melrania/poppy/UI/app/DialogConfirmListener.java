/*
 * Positive-button handler for the open-app dialog. If the checkbox in the dialog view is ticked,
 * it saves openAppByDefault, then it launches the chosen app and dismisses the dialog.
 */
package com.melrania.poppy.UI.app;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import com.melrania.poppy.R;
import com.melrania.poppy.prefs.PrefsManager;

final class DialogConfirmListener implements DialogInterface.OnClickListener {
	
	private AppItemClickListener parent;
	private View dialogView;
	
	DialogConfirmListener(AppItemClickListener parent, View dialogView) {
		this.parent = parent;
		this.dialogView = dialogView;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		CheckBox checkbox = (CheckBox) dialogView.findViewById(R.id.openAppCheck);
		// Once the flag is set, AppItemClickListener launches directly on later taps instead of
		// showing this dialog.
		if (checkbox!=null) {
			if(checkbox.isChecked()) {
				PrefsManager.getInstance(parent.adapter.appList).setFlag("openAppByDefault");
			}
		}
		
		parent.adapter.appManager.launchApp(parent.appInfo);
		com.mobclick.android.p.a(parent.adapter.appList, "OpenApp");
		dialog.dismiss();
	}
}
