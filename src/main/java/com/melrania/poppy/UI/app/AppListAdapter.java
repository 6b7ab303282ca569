/*
 * Binds the app manager's visible app list to check_list_row rows on the AppList screen. getCount,
 * getItem and getView each read the list from the manager on every call, so the filter and sort
 * listeners change the manager and then call notifyDataSetChanged to redraw. Each row shows the
 * app's icon, name, checked state and size. It then shows either the install age (sort mode 2) or
 * the storage place with a move hint. On every bind the row also gets new click listeners tied to
 * its position, holder and app.
 */
package com.melrania.poppy.UI.app;

import android.content.pm.PackageInfo;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrania.poppy.R;
import com.melrania.poppy.manager.AppManager;
import com.melrania.poppy.manager.ManagerPool;
import com.melrania.poppy.manager.Marker;
import com.melrania.poppy.model.AppInfo;
import com.melrania.poppy.model.StorageType;

public final class AppListAdapter extends BaseAdapter implements Marker {
	AppManager appManager = null;
	public AppList appList = null;

	private LayoutInflater inflater;

	/**
	 * The manager is looked up in the pool under the key "manager_app", and the owner activity
	 * also supplies the layout inflater.
	 */
	public AppListAdapter(AppList owner, ManagerPool managers) {
		this.appList = owner;
		inflater = LayoutInflater.from(owner);

		appManager =
				((AppManager)managers.getManager("manager_app"));
	}

	@Override
	public final int getCount() {
		return this.appManager.getVisibleApps().size();
	}

	@Override
	public final Object getItem(int position) {
		return this.appManager.getVisibleApps().get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Ids are plain positions, so an id changes whenever the manager's filter or sort changes
		// the order.
		return position;
	}

	@Override
	public final View getView(int position,
								View convertView,
								ViewGroup parent) {
		AppViewHolder holder;
		View v = convertView;

		// A null convertView means there is no recycled row. In that case the row is inflated and
		// its child views are cached in a holder stored as the tag. Otherwise the tag's holder is
		// reused and findViewById is skipped.
		if (v == null) {
			v = inflater.inflate(R.layout.check_list_row, null);

			holder = new AppViewHolder();
			holder.itemLayout =(LinearLayout) v.findViewById(R.id.check_item);
			holder.checkBox = (CheckBox) v.findViewById(R.id.cbox1);
			holder.iconView = (ImageView) v.findViewById(R.id.item_icon);
			holder.infoArea = (LinearLayout) v.findViewById(R.id.item_info);
			holder.titleText = (TextView) v.findViewById(R.id.item_title);
			holder.detailText = (TextView) v.findViewById(R.id.item_time);
			holder.moveHintText = (TextView) v.findViewById(R.id.item_size);
			v.setTag(holder);
		}
		else {
			holder = (AppViewHolder) v.getTag();
		}

		// An out-of-range position returns the view untouched, so a recycled row keeps whatever it
		// showed before.
		if ((position >= 0) && (position < this.appManager.getVisibleApps().size())) {

			AppInfo app = (AppInfo) this.appManager.getVisibleApps().get(position);

			holder.iconView.setImageDrawable(app.getIcon());
			holder.titleText.setText(app.getName());

			holder.checkBox.setChecked(app.isChecked());

			final long k = 1024;
			final long m = 1048576;
			final long appSize = app.getSize();
			String sz = "";

			// Sizes below 1048576 bytes show in KB and the rest in MB, with two decimals: 1536
			// gives "1.50KB" and 3145728 gives "3.00MB". String.format uses the default locale, so
			// the decimal mark may be a comma.
			if (appSize < m) {
				sz = String.format("%.2f", (double)appSize / k) + "KB";
			}
			else if (appSize >= m) {
				sz = String.format("%.2f", (double)appSize / m) + "MB";
			}

			String date = "";

			// sort mode 2 is sorting by install time: show how long ago the app was installed
			if (this.appManager.getSortMode() == 2) {
				Time itemTime = app.getInstallTime();
				Time currTime = new Time();
				currTime.setToNow();

				long itemTimeMiliseconds = itemTime.toMillis(false);
				long currentTimeMiliseconds = currTime.toMillis(false);
				// A negative difference, as from a clock set back, falls into the under-a-minute
				// case.
				long miliseconds = currentTimeMiliseconds - itemTimeMiliseconds;

                final long minute =  60000;
                final long hour = 3600000;

				if (miliseconds < minute) {
                    date = this.appList.getString(R.string.app_list_installed_less_a_minute_ago);
				}
				else if (miliseconds < hour) {
                    // Minutes are rounded down, so 150000 ms gives 2.
                    long minutes = miliseconds / minute;
					date = this.appList.getString(R.string.app_list_installed_some_minutes_ago, minutes);
				}
				else {
					// At an hour or more, the format is chosen by whether the install was in
					// another year, on another day of this year, or today.
					if (itemTime.year != currTime.year) {
						date = itemTime.format(this.appList.getString(R.string.app_list_installed_in_date_format1));
					}
					else if (itemTime.yearDay != currTime.yearDay) {
						date = itemTime.format(this.appList.getString(R.string.app_list_installed_in_date_format2));
					}
					else {
						date = itemTime.format(this.appList.getString(R.string.app_list_installed_in_date_format3));
					}
				}

				date = this.appList.getString(R.string.app_list_item_installed) + date;
			}

			// Outside sort mode 2, date is still empty here, so the text becomes the size, " / "
			// and a storage suffix, e.g. "1.50KB / " plus the on-phone text. Storage types other
			// than INTERNAL and EXTERNAL get no suffix.
			date = sz + " / " + date;

			if (this.appManager.getSortMode() != 2) {
				if (app.getStorageType() == StorageType.INTERNAL) {
					date += this.appList.getResources().getText(R.string.app_list_item_on_phone);
				}
				else if (app.getStorageType() == StorageType.EXTERNAL) {
					date += this.appList.getResources().getText(R.string.app_list_item_on_sdcard);
				}
			}

			// The hint appears only outside sort mode 2, and only for apps stored internally whose
			// install location is neither internal-only nor unspecified.
			boolean shouldShowRestore =
					this.appManager.getSortMode() != 2 &&
							app.getStorageType() == StorageType.INTERNAL &&
							app.getInstallLocation() != PackageInfo.INSTALL_LOCATION_INTERNAL_ONLY
							&& app.getInstallLocation() != PackageInfo.INSTALL_LOCATION_UNSPECIFIED;

			if (!shouldShowRestore) {
				holder.moveHintText.setText("");
			}
			else {
				holder.moveHintText.setText(
						this.appList.getText(R.string.app_list_item_unmount_count)
				);
			}

			holder.detailText.setText(date);
			// Listeners are made anew on each bind so a recycled row's checkbox, row and info area
			// refer to this position and app, not to the row it showed before.
			holder.checkBox.setOnClickListener(new CheckBoxClickListener(this, position));
			holder.itemLayout.setOnClickListener(new RowClickListener(this, holder));
			holder.infoArea.setOnClickListener(new AppItemClickListener(this, app));
		}
		
		return v;
	}	
}
