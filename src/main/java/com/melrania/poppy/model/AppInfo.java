/*
 * Plain holder for one installed application's details: name, APK and data paths, package name,
 * icon, permissions, install time, version, size and install location. It extends Selectable, so
 * each entry also carries the checked flag that list screens toggle. Values come in only through
 * the setters; fields never set keep Java defaults, null for objects and 0 for numbers.
 */
package com.melrania.poppy.model;

import android.content.pm.PermissionInfo;
import android.graphics.drawable.Drawable;
import android.text.format.Time;

/*
 * Main application info object holding information about applications either in 
 * the Android phone's internal or external storage.
 */
public final class AppInfo extends Selectable {
	
	private String name;
	
	private String apkPath;
	
	private String packageName;
	
	/**
	 * Either INTERNAL or EXTERNAL from StorageType; nothing here keeps it consistent with
	 * installLocation.
	 */
	private StorageType storageType;
	
	/**
	 * Stores the caller's array itself, so later changes to that array show through this object.
	 */
	private PermissionInfo[] permissions;
	
	private Drawable icon;
	
	/**
	 * Uses android.text.format.Time, not a millisecond count.
	 */
	private Time installTime;
	
	private String dataDir;
	
	private String versionName;
	
	/**
	 * Returned unchanged by getSize; 0 until setSize is called.
	 */
	private long size;
	
	/**
	 * Only resetCounter touches this field. It is separate from installLocation.
	 */
	private  int counter;
	
	/**
	 * A raw int stored as given by setInstallLocation; no check limits its range.
	 */
	private int installLocation;
	
	private int versionCode;
	
	public final void setInstallLocation(int installLocation) {
		this.installLocation = installLocation;
	}
	
	public final void setName(String name) {
		this.name = name;
	}
	
	public final void setApkPath(String apkPath) {
		this.apkPath = apkPath;
	}
	
	public final void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	
	public final void setIcon(Drawable icon) {
		this.icon = icon;
	}
	
	public final void setPermissions(PermissionInfo[] permissions) {
		this.permissions = permissions;
	}
	
	public final void setStorageType(StorageType storageType) {
		this.storageType = storageType;
	}
	
	public final void setInstallTime(Time installTime) {
		this.installTime = installTime;
	}
	
	public final void setDataDir(String dataDir) {
		this.dataDir = dataDir;
	}
	
	public final void setSize(long size) {
		this.size = size;
	}
	
	public final void setVersionName(String versionName) {
		this.versionName = versionName;
	}
	
	public final void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public final int getInstallLocation() {
		return installLocation;
	}
	
	public final String getName() {
		return this.name;
	}
	
	public final String getApkPath() {
		return this.apkPath;
	}
	
	public final String getPackageName() {
		return packageName;
	}
	
	public final Drawable getIcon() {
		return this.icon;
	}
	
	public final Time getInstallTime() {
		return this.installTime;
	}
	
	public final String getDataDir() {
		return this.dataDir;
	}
	
	public final StorageType getStorageType() {
		return storageType;
	}
	
	public final long getSize() {
		return size;
	}
	
	public final void resetCounter() {
		counter = 0;
	}
}
