/*
 * Shows the video list screen and tracks how many rows are checked in selectedCount. Checkbox taps
 * reach enableButtons and deselectItem through CheckChangeListener, which move the count and
 * switch the Cancel and Delete buttons between enabled black and disabled grey. The Cancel and
 * Delete listeners reach back into videoManager, adapter and selectedCount, then reset the count
 * to zero. onCreate must set the layout before any findViewById call and before the listeners are
 * wired.
 */
package com.melrania.poppy.UI.video;

import android.app.ListActivity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import com.melrania.poppy.PoppyApplication;
import com.melrania.poppy.R;
import com.melrania.poppy.manager.ManagerPool;
import com.melrania.poppy.manager.VideoManager;
import com.mobclick.android.p;

/*
 * Video List Activity
 */
public class VideoList extends ListActivity {
		
	private ManagerPool managerPool = null;
	
	VideoAdapter adapter = null;
	VideoManager videoManager = null;
	
	/**
	 * Counted up by enableButtons and down by deselectItem; it is not rebuilt from the items, so
	 * it stays right only while every check change goes through those methods.
	 */
	int selectedCount = 0; 
	
	/*
	 * Disable Cancel and Delete Button
	 */
	public final void disableButtons() {

		Button cancel = (Button) findViewById(R.id.cancelButton);
		
		Button del = (Button) findViewById(R.id.deleteButton);
		
		cancel.setEnabled(false);

		del.setEnabled(false);

		
		// Grey text marks the disabled state; enableButtons sets it back to black.
		cancel.setTextColor(Color.rgb(128, 128, 128));

		del.setTextColor(Color.rgb(128, 128, 128));

	}
	
	/*
	 * Count one more selected item and enable Cancel and Delete Button
	 */
	public final void enableButtons() {

		// Called on each check; e.g. checking two rows in turn leaves the count at 2 with both
		// buttons enabled.
		selectedCount ++;
		
		if (selectedCount > 0) {
			
			Button cancel = (Button) findViewById(R.id.cancelButton);
			
			Button del = (Button) findViewById(R.id.deleteButton);
			
			cancel.setEnabled(true);

			del.setEnabled(true);

			
			cancel.setTextColor(Color.BLACK);

			del.setTextColor(Color.BLACK);

		}
	}
	
	/*
	 * Count one less selected item, disable the buttons when none is left
	 */
	public final void deselectItem() {
		
		selectedCount --;
		
		// Clamps at zero so extra unchecks cannot drive the count negative; e.g. from 1 an uncheck
		// gives 0 and greys both buttons.
		if(selectedCount <= 0) {
			
			selectedCount = 0;
			
			disableButtons();
		}
	}

    /** Called when the activity is first created. */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        p.e(this);
        p.c(this);
		p.a();
        p.a(new StatusToastListener(this));
        
        // Must come before setContentView, since Android rejects window features once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.video_list);
        
        String title = this.getResources().getString(R.string.title_videos);
        
        Button titleView = (Button) findViewById(R.id.titleText);
        
        titleView.setText(title);
        
        // The pool comes from the application object; both this activity and the adapter look up
        // manager_video in it.
        managerPool = ((PoppyApplication) getApplication()).getAppService();
        
        videoManager = (VideoManager) managerPool.getManager("manager_video");
        
        adapter = new VideoAdapter(this, managerPool);
        
        this.setListAdapter(adapter);
        
        Button deleteBtn = (Button) findViewById(R.id.deleteButton);
        
        // Delete and Cancel listeners get this activity so they can reach its manager, adapter and
        // count.
        deleteBtn.setOnClickListener(new DeleteClickListener(this));
        
        Button cancelBtn = (Button) findViewById(R.id.cancelButton);
        
        cancelBtn.setOnClickListener(new CancelClickListener(this));
     }
	
	@Override
	protected void onPause() {
		super.onPause();
		
		p.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		p.b(this);
		
		// Buttons start greyed when the screen comes back to the front with nothing checked.
		if (selectedCount == 0)
			disableButtons();
	}
	
	@Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
	}
	
	/*
	 * Menu 
	 * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		super.onCreateOptionsMenu(menu);

		MenuInflater inflater = getMenuInflater();

		inflater.inflate(R.menu.base_menu, menu);

		// Returning true lets the menu inflated from base_menu be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		super.onOptionsItemSelected(item);

		// Feedback passes this activity to p.d and exit finishes it; every item, matched or not,
		// returns true.
		if (item.getItemId() == R.id.feedback) {
			p.d(this);
		} else if (item.getItemId() == R.id.exit) {
			finish();
		}

		return true;
	}
	
	@Override  
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
		
		if(keyCode == KeyEvent.KEYCODE_BACK){  
			event.getRepeatCount();  
		}  
			
		return super.onKeyDown(keyCode, event);  
	}
}
