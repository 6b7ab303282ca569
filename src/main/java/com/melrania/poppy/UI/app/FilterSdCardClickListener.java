/*
 * Click handler that limits the app list to apps on the SD card. The header count is refreshed
 * after the filter change so it matches the rows the adapter redraws.
 */
package com.melrania.poppy.UI.app;

import android.view.View;
import android.widget.TextView;

import com.melrania.poppy.R;

final class FilterSdCardClickListener implements View.OnClickListener {
	private AppList appList;
	
	FilterSdCardClickListener(AppList owner) {
		this.appList = owner;
	}
	
	@Override
	public final void onClick(View v)	{
		// 1 = apps installed on the SD card
		this.appList.appManager.setInstallFilter(1);
		TextView headerGroup = (TextView)this.appList.findViewById(R.id.app_list_title_sortby);
		// The count must be made into a String first, as setText(int) means a resource id.
		headerGroup.setText(this.appList.appManager.getVisibleApps().size()+"");
		
		this.appList.adapter.notifyDataSetChanged();
        com.mobclick.android.p.a(this.appList, "FilterAppLocation", "SDCard");
	}
}
