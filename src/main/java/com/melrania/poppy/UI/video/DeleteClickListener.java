package com.melrania.poppy.UI.video;

import android.view.View;

import com.mobclick.android.p;

/*
 * Delete Video Event Listener
 */
final class DeleteClickListener implements View.OnClickListener {
	
	private VideoList list;
	
	DeleteClickListener(VideoList list) {
		this.list = list;
	}
	
	public final void onClick(View view) {	
		// The count is logged before deleting, while it still matches the checked rows.
		p.a(list, "Delete video count", list.selectedCount);

	    list.videoManager.deleteSelected();
		
		// Redraws the rows from the manager's list after the delete. Nothing is checked any more.
		list.adapter.notifyDataSetChanged();
		
		list.disableButtons();
		
		list.selectedCount = 0;
	}		
}
