/*
 * Activity that lists apps through an AppListAdapter backed by the AppManager from the
 * application's ManagerPool. A title-bar button toggles a filter panel that holds the location and
 * sort radio buttons, and the back key closes that panel before leaving. Rows are selected through
 * checkItem and uncheckItem, which keep checkedCount in step with the items' checked flags. The
 * three batch buttons are enabled only while at least one item is checked. The listener classes
 * reach directly into this activity's package-private fields, so those fields must be set in
 * onCreate before any listener runs.
 */
package com.melrania.poppy.UI.app;

import android.app.ListActivity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.melrania.poppy.PoppyApplication;
import com.melrania.poppy.R;
import com.melrania.poppy.model.AppInfo;
import com.melrania.poppy.manager.AppManager;
import com.melrania.poppy.manager.ManagerPool;

public class AppList extends ListActivity {

	//Service
	private ManagerPool appService = null;
	/**
	 * Package-private so the click listeners can call launch, filter and batch operations on it
	 * directly.
	 */
	AppManager appManager = null;
	
	//View Group
	AppListAdapter adapter = null;
	
	//Batch opearation
	int checkedCount = 0;
	
	//Actions
	boolean filterShown = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		com.mobclick.android.p.e(this);
		com.mobclick.android.p.c(this);
		com.mobclick.android.p.a();
		com.mobclick.android.p.a(new AppListToastListener(this));
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		Button button = (Button) findViewById(R.id.title_button);
		String mainTitle = getResources().getString(R.string.launcher_app);
		button.setText(mainTitle);
		
		checkedCount = 0;
		filterShown = false;
		// The platform creates the Application before any activity, so PoppyApplication.onCreate
		// has already stored the pool when this runs.
		appService = ((PoppyApplication) getApplication()).getAppService();

		adapter = new AppListAdapter(this, appService);
		// Fetched by its key and cast; filtering, selection and the batch actions all go through
		// this manager.
		appManager = (AppManager) appService.getManager("manager_app");
		
		//bind the list to the adapter
		setListAdapter(adapter);
		
		//Event handlers
		((Button) findViewById(R.id.btn_filter)).setOnClickListener(new ToggleFilterPanelClickListener(this));
		
		//Locations
		((RadioButton) findViewById(R.id.rdo_app_location_all)).setOnClickListener(new FilterAllClickListener(this));
		((RadioButton) findViewById(R.id.rdo_app_location_sd)).setOnClickListener(new FilterSdCardClickListener(this));
		((RadioButton) findViewById(R.id.rdo_app_location_phone)).setOnClickListener(new FilterPhoneClickListener(this));

		//Sort
		((RadioButton) findViewById(R.id.rdo_sort_size)).setOnClickListener(new SortBySizeClickListener(this));
		((RadioButton) findViewById(R.id.rdo_sort_name)).setOnClickListener(new SortByNameClickListener(this));
		((RadioButton) findViewById(R.id.rdo_sort_time)).setOnClickListener(new SortByTimeClickListener(this));
		
		Button defaultButton = (Button) findViewById(R.id.filter_default);
		defaultButton.setOnClickListener(new RestoreFilterClickListener(this));
		// Fires the restore listener once straight away, so whatever it sets up also applies when
		// the list is first shown.
		defaultButton.performClick();
		
		//Action buttons
		((Button) findViewById(R.id.btn_uninstall)).setOnClickListener(new UninstallClickListener(this));
		((Button) findViewById(R.id.btn_update)).setOnClickListener(new CancelSelectedClickListener(this));
		((Button) findViewById(R.id.btn_move_to_sd)).setOnClickListener(new MoveToSdClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.app_list_menu, menu);
		return true;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press (repeat count 0) is consumed, and only while the panel is
		// open; in every other case the default back handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (filterShown) {
				closeFilter();
				return true;
			}
		}

		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true for every item, including ones other than feedback and quit.
		super.onOptionsItemSelected(item);
		
		if (item.getItemId()==R.id.feedback) {
			com.mobclick.android.p.d(this);
		} else if (item.getItemId()==R.id.quit) {
			finish();
		}
		
		return true;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		com.mobclick.android.p.a(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		com.mobclick.android.p.b(this);
		// Greys the three batch buttons each time the activity comes to the foreground.
		disableActionButtons();
	}
	
	/**
	 * Hides the panel with INVISIBLE, so it keeps its layout space, and picks the title button's
	 * drawable from the current install filter.
	 */
	final void closeFilter() {
		RelativeLayout filter = (RelativeLayout) findViewById(R.id.layout_filter);
		Button filterButton = (Button) findViewById(R.id.btn_filter);
		
		filter.setVisibility(View.INVISIBLE);
		filterShown = false;

		// Any install filter other than 3 gets the filtered drawable; 3 gets the normal one.
		if (appManager.getInstallFilter()!=3) {
			filterButton.setBackgroundResource(R.drawable.title_bar_dropdown_filtered);
		} else {
			filterButton.setBackgroundResource(R.drawable.title_bar_dropdown_normal);
		}
		
		com.mobclick.android.p.a(this, "CloseFilter");
	}
	
	/**
	 * Shows the panel and marks the title button as selected; filterShown is what lets the back
	 * key close it later.
	 */
	final void openFilter() {
		RelativeLayout filter = (RelativeLayout) findViewById(R.id.layout_filter);
		Button filterButton = (Button) findViewById(R.id.btn_filter);
		
		filter.setVisibility(View.VISIBLE);
		filterButton.setBackgroundResource(R.drawable.title_bar_dropdown_selected);
		filterShown = true;
		
		com.mobclick.android.p.a(this, "OpenFilter");
	}
	
	/**
	 * Checks the item at this position in the manager's visible list and counts it. An item that
	 * is already checked is ignored, so it is never counted twice. For example, checking two rows
	 * gives checkedCount 2, and the buttons are enabled on the first check.
	 */
	public final void checkItem(int position) {
		AppInfo item = (AppInfo) appManager.getVisibleApps().get(position);
		if (!item.isChecked()) {
			item.setChecked(true);
			checkedCount++;

			// This holds whenever the count was not negative before the increment, since
			// uncheckItem clamps the count at 0.
			if (0 < checkedCount) {
				Button updateButton = (Button) findViewById(R.id.btn_update);
				Button uninstallButton = (Button) findViewById(R.id.btn_uninstall);
				Button moveButton = (Button) findViewById(R.id.btn_move_to_sd);
				
				updateButton.setEnabled(true);
				uninstallButton.setEnabled(true);
				moveButton.setEnabled(true);
				updateButton.setTextColor(Color.BLACK);
				uninstallButton.setTextColor(Color.BLACK);
				moveButton.setTextColor(Color.BLACK);
			}
		}
	}
	
	/**
	 * Clears an item only if it is checked, then decrements the count. At zero or below, the count
	 * is clamped to 0 and the buttons are greyed; for example, with 1 checked, unchecking it gives
	 * 0 and disables all three.
	 */
	public final void uncheckItem(int position) {
		AppInfo item = (AppInfo) appManager.getVisibleApps().get(position);
		if (item.isChecked()) {
			item.setChecked(false);
			checkedCount--;

			if (0 >= checkedCount) {
				checkedCount = 0;
				disableActionButtons();
			}
		}
	}
	
	/**
	 * Disables the update, uninstall and move buttons. 0xFF808080 is opaque mid grey, in contrast
	 * to the black used while they are enabled.
	 */
	public final void disableActionButtons() {
		Button updateButton = (Button) findViewById(R.id.btn_update);
		Button uninstallButton = (Button) findViewById(R.id.btn_uninstall);
		Button moveButton = (Button) findViewById(R.id.btn_move_to_sd);
		
		updateButton.setEnabled(false);
		uninstallButton.setEnabled(false);
		moveButton.setEnabled(false);
		updateButton.setTextColor(0xFF808080);
		uninstallButton.setTextColor(0xFF808080);
		moveButton.setTextColor(0xFF808080);
	}
}
