/*
 * Builds a list of the user-installed apps from the package manager and keeps a filtered, sorted
 * view of it for display. refresh rebuilds allApps with one AppInfo per package, then runs
 * applyFilters and applySort, in that order, because the sorts only reorder visibleApps. The
 * filter and sort state lives in three int fields, and setInstallFilter reruns both steps so the
 * current order is kept. The bulk actions walk allApps, start a system screen for each checked
 * app, call p.a with the app's name and package, and then rescan.
 */
package com.melrania.poppy.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.text.format.Time;
import android.util.Log;
import android.widget.Toast;

import com.melrania.poppy.UI.app.DateComparator;
import com.melrania.poppy.UI.app.NameComparator;
import com.melrania.poppy.UI.app.SizeComparator;
import com.melrania.poppy.model.AppInfo;
import com.melrania.poppy.model.StorageType;
import com.mobclick.android.p;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** @see BaseManager */
public final class AppManager extends BaseManager {
	/**
	 * 0 keeps every app, 1 drops internal apps, 2 drops external apps; any other value also keeps
	 * every app.
	 */
	private int installFilter = 0;
	/**
	 * 16 keeps only checked apps, 32 keeps only unchecked ones, and any other value keeps all.
	 */
	private int visibilityFilter = 0;
	/**
	 * 1 is name, 2 is date, 3 is size; each sortBy method writes its own code here, so applySort
	 * can repeat the last sort.
	 */
	private int sortMode = 1;
	/** List of all the apps */
	private List allApps = new ArrayList();
	/** List of apps matching the filters */
	private List visibleApps = new ArrayList();

	public AppManager(Context context) {
		super(context);
	}

	/**
	 * Rebuilds visibleApps from allApps with the same AppInfo objects, so checking an app in one
	 * list shows in the other. For example, installFilter 2 with app A internal and app B external
	 * leaves visibleApps as [A].
	 */
	private void applyFilters() {
		visibleApps.clear();
		for (int i = 0; i < allApps.size(); i++) {
			AppInfo app = (AppInfo) allApps.get(i);
			if (installFilter == 2 && app.getStorageType() == StorageType.EXTERNAL)
				continue;
			if (installFilter == 1 && app.getStorageType() == StorageType.INTERNAL)
				continue;
			if (visibilityFilter == 16 && !app.isChecked())
				continue;
			if (visibilityFilter == 32 && app.isChecked())
				continue;
			visibleApps.add(app);
		}
	}

	/**
	 * Any mode other than 1, 2 or 3 leaves visibleApps in allApps order.
	 */
	private void applySort() {
		if (sortMode == 1)
			sortByName();
		else if (sortMode == 3)
			sortBySize();
		else if (sortMode == 2)
			sortByDate();
	}

	/** Scan all the installed packages and populate the AppInfo list */
	@Override
	public final void refresh() {
		super.refresh();
		Log.d("Poppy", "AppManager.scanInstalledApps");
		allApps.clear();
		PackageManager manager = context.getPackageManager();
		List<PackageInfo> packages = manager.getInstalledPackages(PackageManager.GET_PERMISSIONS);
		for (int i = 0; i < packages.size(); i++) {
			PackageInfo packinfo = packages.get(i);
			ApplicationInfo appinfo = packinfo.applicationInfo;
			// Apps below the first application uid are skipped, as are system-flagged apps and
			// this app's own package.
			if (appinfo.uid < Process.FIRST_APPLICATION_UID)
				continue;
			if ((appinfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0)
				continue;
			if (packinfo.packageName.equals(context.getPackageName()))
				continue;
			AppInfo app = new AppInfo();
			// Internal-only is the default, and it stays if the installLocation field can't be
			// read; reflection failures are printed and not rethrown.
			app.setInstallLocation(PackageInfo.INSTALL_LOCATION_INTERNAL_ONLY);
			try {
				Field field = PackageInfo.class.getDeclaredField("installLocation");
				if (field != null)
					app.setInstallLocation(field.getInt(packinfo));
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			app.setPackageName(packinfo.packageName);
			app.setIcon(appinfo.loadIcon(manager));
			app.setName(appinfo.loadLabel(manager).toString());
			// The size and date below read the APK and the data directory.
			app.setApkPath(appinfo.sourceDir);
			app.setDataDir(appinfo.dataDir);
			app.setPermissions(packinfo.permissions);
			app.setVersionCode(packinfo.versionCode);
			app.setVersionName(packinfo.versionName);
			if ((appinfo.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != 0)
				app.setStorageType(StorageType.EXTERNAL);
			else
				app.setStorageType(StorageType.INTERNAL);
			// The size counts only the APK file; File.length gives 0 for a missing file.
			app.setSize(new File(app.getApkPath()).length());
			// The data directory's modification time is used as the install time, and it is 0 if
			// the directory can't be read.
			long date = new File(app.getDataDir()).lastModified();
			Time time = new Time();
			time.set(date);
			app.setInstallTime(time);
			app.resetCounter();
			allApps.add(app);
			totalSize += app.getSize();
		}
		// Filtering has to come first, because it clears visibleApps and refills it in allApps
		// order.
		applyFilters();
		applySort();
	}

	/** Modifies the install filter and reapplies the filters and the sort */
	public final void setInstallFilter(int aFilter) {
		// The new filter is applied right away, then the stored sortMode is reapplied to the
		// rebuilt list.
		installFilter = aFilter;
		applyFilters();
		applySort();
	}

	/**
	 * An unknown package returns quietly. A package with no launcher activity gets a toast.
	 */
	public final void launchApp(AppInfo anApp) {
		PackageInfo packageinfo = null;
		try {
			// Checks that the package is still installed before any intent is built.
			packageinfo = context.getPackageManager().getPackageInfo(anApp.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return;
		}
		Intent launcher = new Intent(Intent.ACTION_MAIN, null);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		launcher.setPackage(packageinfo.packageName);
		PackageManager manager = context.getPackageManager();
		// Only launcher activities in this package match, and the first match is the one started.
		List infos = manager.queryIntentActivities(launcher, 0);
		if (infos.size() > 0) {
			ResolveInfo info = (ResolveInfo) infos.iterator().next();
			if (info != null) {
				String packageName = info.activityInfo.packageName;
				String className = info.activityInfo.name;
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_LAUNCHER);
				// Launch in a new task, resetting an existing one if needed
				intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
				ComponentName cn = new ComponentName(packageName, className);
				intent.setComponent(cn);
				context.startActivity(intent);
				return;
			}
		}
		Toast.makeText(context, "Cannot launch " + anApp.getName(), Toast.LENGTH_SHORT).show();
	}

	public final int getInstallFilter() {
		return installFilter;
	}

	public final int getSortMode() {
		return sortMode;
	}

	public final void sortBySize() {
		SizeComparator comparator = new SizeComparator();
		// Only visibleApps is reordered and allApps keeps its scan order; later filter changes
		// re-sort through sortMode.
		Collections.sort(visibleApps, comparator);
		sortMode = 3;
	}

	public final void sortByName() {
		NameComparator comparator = new NameComparator();
		Collections.sort(visibleApps, comparator);
		sortMode = 1;
	}

	public final void sortByDate() {
		DateComparator comparator = new DateComparator();
		Collections.sort(visibleApps, comparator);
		sortMode = 2;
	}

	public final List getVisibleApps() {
		// Returns the live list, which refresh and each filter change clear and refill in place.
		return visibleApps;
	}

	public final List getAllApps() {
		return allApps;
	}

	/** Opens the system app details of each checked app so it can be moved */
	public final void moveAppsToSdCard() {
		// Walks allApps and not visibleApps, so checked apps hidden by the filters are included
		// too.
		for (int i = 0; i < allApps.size(); i++) {
			AppInfo app = (AppInfo) allApps.get(i);
			if (app.isChecked() == true) {
				String packageName = app.getPackageName();
				Intent intent = new Intent();
				int apiLevel = Build.VERSION.SDK_INT;
				// API level 9 and up takes the public details action with a package: URI; older
				// levels name the settings activity directly.
				if (apiLevel >= Build.VERSION_CODES.GINGERBREAD) {
					intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
					intent.setData(Uri.fromParts("package", packageName, null));
				} else {
					// Older settings apps read the package name from a version-specific extra
					String extraName = apiLevel == Build.VERSION_CODES.FROYO ? "pkg" : "com.android.settings.ApplicationPkgName";
					intent.setAction(Intent.ACTION_VIEW);
					intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
					intent.putExtra(extraName, packageName);
				}
				// One settings screen is started for each checked app, in a task of its own since
				// the context is not an activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				p.a(context, "MoveAppToSD", app.getName() + ":" + app.getPackageName());
			}
		}
		// Rescans as soon as the screens are started, not after the user has left them.
		refresh();
	}

	/** Uninstalls all the checked apps */
	public final void uninstallSelected() {
		// Each checked app gets its own uninstall prompt; like moveAppsToSdCard, this walks
		// allApps whatever the filters are.
		for (int i = 0; i < allApps.size(); i++) {
			AppInfo app = (AppInfo) allApps.get(i);
			if (app.isChecked() == true) {
				try {
					Uri packageUri = Uri.parse("package:" + app.getPackageName());
					Intent intent = new Intent(Intent.ACTION_DELETE, packageUri);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
				p.a(context, "UninstallApp", app.getName() + ":" + app.getPackageName());
			}
		}
		refresh();
	}

	/**
	 * Unchecks every app in both lists; a later refresh doesn't depend on these flags.
	 */
	public final void deselectAll() {
		for (int i = 0; i < allApps.size(); i++) {
			AppInfo item = (AppInfo) allApps.get(i);
			item.setChecked(false);
		}
		for (int i = 0; i < visibleApps.size(); i++) {
			AppInfo item = (AppInfo) visibleApps.get(i);
			item.setChecked(false);
		}
	}
}
