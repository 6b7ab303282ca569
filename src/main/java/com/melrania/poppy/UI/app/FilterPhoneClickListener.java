/*
 * Click handler that limits the app list to apps on the phone. It then shows the filtered visible
 * count in the header and notifies the adapter, which re-reads the manager's list when it redraws.
 */
package com.melrania.poppy.UI.app;

import android.view.View;
import android.widget.TextView;

import com.melrania.poppy.R;

final class FilterPhoneClickListener implements View.OnClickListener {
	private AppList appList;
	
	FilterPhoneClickListener(AppList owner) {
		this.appList = owner;
	}
	
	@Override
	public final void onClick(View v)	{
		// 2 = apps installed on the phone
		this.appList.appManager.setInstallFilter(2);
		TextView headerGroup = (TextView)this.appList.findViewById(R.id.app_list_title_sortby);
		// The empty-string concatenation turns the count into text; setText(int) would look up a
		// resource instead.
		headerGroup.setText(this.appList.appManager.getVisibleApps().size()+"");
		
		this.appList.adapter.notifyDataSetChanged();
        com.mobclick.android.p.a(this.appList, "FilterAppLocation", "Phone");
	}
}
