/*
 * Cancel handler: passes the current count to p.a before it is zeroed, unchecks every item in the
 * manager, redraws rows and greys the buttons.
 */
package com.melrania.poppy.UI.video;

import android.view.View;

import com.mobclick.android.p;

/*
 * Cancel Selected Video
 */
final class CancelClickListener implements View.OnClickListener {
	
	private VideoList list;
	
	CancelClickListener(VideoList list) {
		this.list = list;
	}
	
	
	public final void onClick(View view) {	
		
		p.a(list, "VideoList CancelSelected", list.selectedCount);

		list.videoManager.deselectAll();
		
		list.adapter.notifyDataSetChanged();
		
		list.disableButtons();
		
		list.selectedCount = 0;
	}		
}
