/*
 * Negative-button handler for the open-app dialog: it only dismisses the dialog, so no app is
 * launched and no flag is saved.
 */
package com.melrania.poppy.UI.app;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {
	private AppItemClickListener parent;

	DialogCancelListener(AppItemClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
