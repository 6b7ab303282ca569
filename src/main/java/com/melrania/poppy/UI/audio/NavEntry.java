/*
 * One level of AudioList's back stack, holding a level code, optional key text and the adapter it
 * shows.
 */
package com.melrania.poppy.UI.audio;

import android.widget.BaseAdapter;

final class NavEntry {

	private AudioList owner;
	public String key;
	public int level;
	BaseAdapter adapter;
	
	NavEntry(AudioList owner) {
		this.owner = owner;
	}
}
