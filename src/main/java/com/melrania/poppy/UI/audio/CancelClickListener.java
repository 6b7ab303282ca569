/*
 * Cancel button handler that passes the current selectionCount to p.a before it is reset. It then
 * clears every selection in the audio manager and redraws only the adapter on top of the nav
 * stack. Finally it leaves both buttons disabled with the count at zero.
 */
package com.melrania.poppy.UI.audio;

import android.view.View;

final class CancelClickListener	implements View.OnClickListener
{
	private AudioList owner;
	
	CancelClickListener(AudioList owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View v)
	{
        com.mobclick.android.p.a(this.owner, "Audio Cancel Selected", this.owner.selectionCount);

		this.owner.audioManager.deselectAll();
		
		NavEntry nav = (NavEntry)this.owner.navStack.peek();
		nav.adapter.notifyDataSetChanged();
		
		this.owner.disableActionButtons();
		this.owner.selectionCount = 0;
		this.owner.disableActionButtons();
	}
}
