/*
 * Turns a status code passed to a() into a long toast over the VideoList activity;
 * VideoList.onCreate hands one instance to p.a.
 */
package com.melrania.poppy.UI.video;

import android.widget.Toast;

import com.melrania.poppy.R;
import com.mobclick.android.a_2;

/*
 * Shows a toast message for the status reported by the SDK callback.
 */
final class StatusToastListener implements a_2 {
	
	private VideoList list;
	
	StatusToastListener(VideoList list) {
		
		this.list = list;
	}

	@Override
	public final void a(int status) {
		
		// Only codes 0, 1 and 2 show a toast; any other code is ignored.
		if (status == 0) {
			Toast.makeText(list, R.string.updatecheck_current_version, Toast.LENGTH_LONG).show();
		} else if (status == 1) {
			Toast.makeText(list, R.string.updatecheck_latest_version, Toast.LENGTH_LONG).show();
		} else if (status == 2){
			Toast.makeText(list, R.string.updatecheck_exception, Toast.LENGTH_LONG).show();
		}
	}
}
