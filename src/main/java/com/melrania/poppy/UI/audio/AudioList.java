/*
 * Activity that browses audio as a drill-down list. A Stack of NavEntry objects is kept, and the
 * top entry decides which adapter is shown and how a click is read. The root entry (level -1)
 * lists four choices; each click pushes an entry with a new level and adapter, and back pops one.
 * selectionCount tracks checked rows so the title bar's cancel and delete buttons are enabled only
 * while it is above zero. The cancel and delete handlers reset it to zero.
 */
package com.melrania.poppy.UI.audio;

import android.app.ListActivity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.melrania.poppy.PoppyApplication;
import com.melrania.poppy.R;
import com.melrania.poppy.manager.AudioManager;
import com.melrania.poppy.manager.ManagerPool;
import com.melrania.poppy.model.Album;
import com.melrania.poppy.model.Bucket;
import com.melrania.poppy.model.Category;

import java.util.Stack;

public class AudioList extends ListActivity {
	private ManagerPool managerPool = null;
	AudioManager audioManager = null;

	private TrackListAdapter allMusicAdapter = null;
	private CategoryListAdapter rootAdapter = null;
	private GroupAdapter albumsAdapter = null;
	private ArtistListAdapter genreAdapter = null;
	private AlbumListAdapter artistAdapter = null;
	/**
	 * Holds NavEntry objects. The root entry pushed in onCreate is never popped, because back only
	 * pops while more than one entry is present, so peek always has an entry.
	 */
	Stack navStack = null;
	/**
	 * Never negative: selectionRemoved clamps it, and every other write sets it to zero.
	 */
	int selectionCount = 0;
	
	public final void disableActionButtons() {
		Button cancel	= (Button)this.findViewById(R.id.title_cancel);
		Button delete	= (Button)this.findViewById(R.id.title_delete);
		
		cancel.setEnabled(false);
		delete.setEnabled(false);
		// Fully opaque grey text marks the two buttons as disabled.
		cancel.setTextColor(0xFF808080);
		delete.setTextColor(0xFF808080);
	}
	
	public final void selectionAdded() {
		this.selectionCount++;
		
		// Because the count never drops below zero, this check passes after every increment.
		if (this.selectionCount > 0) {
			Button cancel	= (Button)this.findViewById(R.id.title_cancel);
			Button delete	= (Button)this.findViewById(R.id.title_delete);
			
			cancel.setEnabled(true);
			delete.setEnabled(true);
			cancel.setTextColor(Color.BLACK);
			delete.setTextColor(Color.BLACK);
		}
	}
	
	public final void selectionRemoved() {
		this.selectionCount--;
		
		// Clamping keeps extra removals, such as ones after a cancel has reset the count, from
		// making it negative.
		if (this.selectionCount <= 0) {
			this.selectionCount = 0;
			this.disableActionButtons();
		}
	}
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		com.mobclick.android.p.e(this);
		com.mobclick.android.p.c(this);
		com.mobclick.android.p.a();
		com.mobclick.android.p.a(new AudioListToastListener(this));	
		// requestWindowFeature must run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.audio_list);
		
		String filterPhoneText = this.getResources().getString(R.string.audio_list_title);
		Button headerPhone = (Button)this.findViewById(R.id.tab_rbtn1);
		headerPhone.setText(filterPhoneText);
		
		this.managerPool = ((PoppyApplication)getApplication()).getAppService();
		this.audioManager =
				((AudioManager)this.managerPool.getManager("manager_audio"));
		
		// Each top-level adapter is built once and reused whenever its root choice is picked
		// again.
		this.allMusicAdapter = new TrackListAdapter(this, this.managerPool);
		this.rootAdapter = new CategoryListAdapter(this, this.managerPool);
		this.albumsAdapter = new GroupAdapter(this, this.managerPool);
		this.genreAdapter = new ArtistListAdapter(this, this.managerPool);
		this.artistAdapter = new AlbumListAdapter(this, this.managerPool);
		
		this.navStack = new Stack();
		
		// Level -1 marks the root entry; onListItemClick switches on the level of whichever entry
		// is on top.
		NavEntry rootEntry = new NavEntry(this);
		rootEntry.level = -1;
		rootEntry.adapter = this.rootAdapter;
		
		this.navStack.push(rootEntry);
		
		this.setListAdapter(this.rootAdapter);
		
		Button delete = (Button)this.findViewById(R.id.title_delete);
		delete.setOnClickListener(new DeleteClickListener(this));

		Button cancel = (Button)this.findViewById(R.id.title_cancel);
		cancel.setOnClickListener(new CancelClickListener(this));		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    super.onCreateOptionsMenu(menu);
	    MenuInflater inflater = this.getMenuInflater();
	    inflater.inflate(R.menu.menu, menu);
	    return true;
	}

	protected void onDestroy() {
		super.onDestroy();
		Log.d("Poppy", "onDestroy");
	}

	public boolean onKeyDown(int keyCode,KeyEvent event) {
		boolean result = false;
		
		// Only a first back press (repeat count 0) with more than the root on the stack pops, so
		// holding back goes up one level at most. At the root, the default handling applies.
		if ((keyCode == KeyEvent.KEYCODE_BACK) &&
				(event.getRepeatCount() == 0) &&
				(this.navStack.size() > 1)) {

			this.navStack.pop();
			NavEntry nav = (NavEntry)this.navStack.peek();

			// The entry now on top kept its adapter, so the previous list returns without being
			// rebuilt.
			this.setListAdapter(nav.adapter);

			result = true;
		}
		else {
			result = super.onKeyDown(keyCode, event);
		}	
		
		return result;
	}

	@Override
	protected void onListItemClick(ListView l,View v,int position,long id)	{
		NavEntry nav = (NavEntry)this.navStack.peek();
		
		// Levels pushed below are 0 to 3 for the root choices, 4 and 6 for an album's items, 5 for
		// a category's albums and 7 for a bucket. Levels 0, 4, 6 and 7 have no case, so clicks
		// there only reach super.
		switch(nav.level)
		{
			case -1:
			{
				// Root rows map by position: 0 all music, 1 albums, 2 artist, 3 genre. Any other
				// position pushes nothing.
				switch (position) {
					case 0:
					{
						Toast.makeText(this, "ALL MUSIC", Toast.LENGTH_SHORT).show();
						this.setListAdapter(this.allMusicAdapter);
						
						NavEntry sub = new NavEntry(this);
						sub.level = 0;
						sub.adapter = this.allMusicAdapter;
						this.navStack.push(sub);
					}
					break;
					
					case 1:
					{
						Toast.makeText(this, "ALBUMS", Toast.LENGTH_SHORT).show();
						this.setListAdapter(this.albumsAdapter);
						
						NavEntry sub = new NavEntry(this);
						sub.level = 1;
						sub.adapter = this.albumsAdapter;
						this.navStack.push(sub);
					}
					break;
					
					case 2:
					{
						Toast.makeText(this, "ARTIST", Toast.LENGTH_SHORT).show();
						this.setListAdapter(this.artistAdapter);
						
						NavEntry sub = new NavEntry(this);
						sub.level = 2;
						sub.adapter = this.artistAdapter;
						this.navStack.push(sub);
					}
					break;
					
					case 3:
					{
						Toast.makeText(this, "GENRE", Toast.LENGTH_SHORT).show();
						this.setListAdapter(this.genreAdapter);
						
						NavEntry sub = new NavEntry(this);
						sub.level = 3;
						sub.adapter = this.genreAdapter;
						this.navStack.push(sub);
					}
					break;
				}
			}
			break;
			
			case 1:
			{
				// Position indexes the manager's album list, the same list GroupAdapter shows at
				// level 1.
				Album album = (Album)this.audioManager.getAlbums().get(position);
				TrackAdapter ta = new TrackAdapter(this, this.managerPool, album);
				
				this.setListAdapter(ta);
				
				NavEntry sub = new NavEntry(this);
				sub.level = 4;
				sub.key = album.getName();
				sub.adapter = ta;
				this.navStack.push(sub);
			}
			break;
			
			case 2:
			{
				// A level-2 click picks a Category from the manager by position and lists its
				// albums with AlbumAdapter.
				Category category = (Category)this.audioManager.getCategories().get(position);
				AlbumAdapter aa = new AlbumAdapter(this, category);
				
				this.setListAdapter(aa);
				
				NavEntry sub = new NavEntry(this);
				sub.level = 5;
				// The key keeps the category index as text so level 5 can find the category again;
				// for example, position 3 stores "3".
				sub.key = "" + position;
				sub.adapter = aa;
				this.navStack.push(sub);
			}
			break;
			
			case 3:
			{
				// A level-3 click picks a Bucket from the manager by position, and its name
				// becomes the key.
				Bucket bucket = (Bucket)this.audioManager.getBuckets().get(position);
				AudioListAdapter sla = new AudioListAdapter(this, this.managerPool, bucket);
				
				this.setListAdapter(sla);
				
				NavEntry sub = new NavEntry(this);
				sub.level = 7;
				sub.key = bucket.getName();
				sub.adapter = sla;
				this.navStack.push(sub);				
			}
			break;
			
			case 5:
			{
				NavEntry parent = (NavEntry)this.navStack.peek();
				// The top entry here is the level-5 entry itself. Its key is parsed back to the
				// category index, and the clicked position then picks the album within that
				// category.
				int index = Integer.parseInt(parent.key);
				Category category = (Category)this.audioManager.getCategories().get(index);
				Album album = (Album)category.getAlbums().get(position);
				TrackAdapter ta = new TrackAdapter(this, this.managerPool, album);
				
				this.setListAdapter(ta);
				
				NavEntry sub = new NavEntry(this);
				sub.level = 6;
				sub.key = album.getName();
				sub.adapter = ta;
				this.navStack.push(sub);			
			}
			break;
		}

		super.onListItemClick(l, v, position, id);
	}

	public boolean onOptionsItemSelected(MenuItem item)  {
		super.onOptionsItemSelected(item);
		
		// Settings passes the activity to p.d, exit finishes the activity, and true is returned
		// for every item.
		if (item.getItemId() == R.id.menu_setting) {
	          com.mobclick.android.p.d(this);
	    }
	    else if(item.getItemId() == R.id.menu_exit) {
	        this.finish();
	    }
	    
	    return true;
	}

	protected void onPause() {
		super.onPause();
		com.mobclick.android.p.a(this);
	}

	protected void onResume() {
		super.onResume();
		com.mobclick.android.p.b(this);
		// Buttons stay enabled on resume while rows are still checked.
		if (this.selectionCount == 0)
			this.disableActionButtons();
	}
}
