/*
 * Resets the app list to its defaults by checking the all-locations and by-name radio buttons. It
 * also sets install filter 3 and sorts by name in the manager, then shows the visible count and
 * redraws the list.
 */
package com.melrania.poppy.UI.app;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melrania.poppy.R;

final class RestoreFilterClickListener implements View.OnClickListener {
	private AppList appList;

	RestoreFilterClickListener(AppList owner) {
		this.appList = owner;
	}
	
	@Override
	public final void onClick(View v)	{
		RadioButton allFilter =
			(RadioButton)this.appList.findViewById(R.id.rdo_app_location_all);

		// setChecked does not fire a button's click listener, so the filter and sort must also be
		// applied to the manager directly here.
		allFilter.setChecked(true);
		// 3 = apps from all install locations
		this.appList.appManager.setInstallFilter(3);
        TextView headerGroup = (TextView)this.appList.findViewById(R.id.app_list_title_sortby);
        RadioButton byNameRadio = (RadioButton)this.appList.findViewById(R.id.rdo_sort_name);

        byNameRadio.setChecked(true);
        this.appList.appManager.sortByName();
        headerGroup.setText(this.appList.appManager.getVisibleApps().size()+"");
		
		this.appList.adapter.notifyDataSetChanged();

        com.mobclick.android.p.a(this.appList, "RestoreFilter");
	}
}
