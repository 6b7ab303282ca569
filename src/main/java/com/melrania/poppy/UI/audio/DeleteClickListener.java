package com.melrania.poppy.UI.audio;

import android.view.View;

final class DeleteClickListener implements View.OnClickListener
{
	private AudioList owner;
	
	DeleteClickListener(AudioList owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View v) {
        com.mobclick.android.p.a(this.owner, "Delete audio count", this.owner.selectionCount);

		// Only the adapter on top of the stack is notified, then the action buttons are greyed
		// out and the count reset, as nothing is checked any more.
		this.owner.audioManager.deleteSelected();
		
		NavEntry nav = (NavEntry)owner.navStack.peek();
		nav.adapter.notifyDataSetChanged();
		
		this.owner.disableActionButtons();
		this.owner.selectionCount = 0;
	}
}
