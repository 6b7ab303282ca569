/*
 * Click handler that sets the app manager's install filter to all locations. It then writes the
 * new visible count into the header and redraws the list, in that order so both reflect the filter
 * just set.
 */
package com.melrania.poppy.UI.app;

import android.view.View;
import android.widget.TextView;

import com.melrania.poppy.R;

final class FilterAllClickListener implements View.OnClickListener {
	private AppList appList;
	
	FilterAllClickListener(AppList owner) {
		this.appList = owner;
	}
	
	@Override
	public final void onClick(View v)	{
		// 3 = apps from all install locations
		this.appList.appManager.setInstallFilter(3);
		TextView headerGroup = (TextView)this.appList.findViewById(R.id.app_list_title_sortby);
		// The count is appended to "" because setText with a bare int would treat it as a string
		// resource id.
		headerGroup.setText(this.appList.appManager.getVisibleApps().size()+"");
		
		this.appList.adapter.notifyDataSetChanged();
        com.mobclick.android.p.a(this.appList, "FilterAppLocation", "All");
    }
}
