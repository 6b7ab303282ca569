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
	
	private String packageName;
	
	private String label;
	
	/**
	 * Null until setStorageType is called.
	 */
	private StorageType storageType;
	
	private PermissionInfo[] permissions;
	
	private Drawable icon;
	
	private Time installTime;
	
	private String version;
	
	private String description;
	
	private long size;
	
	/**
	 * Only resetCounter touches this field. It is separate from count, which getCount returns.
	 */
	private  int counter;
	
	private int count;
	
	private int flags;
	
	public final void setCount(int count) {
		this.count = count;
	}
	
	public final void setName(String name) {
		this.name = name;
	}
	
	public final void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	
	public final void setLabel(String label) {
		this.label = label;
	}
	
	public final void setIcon(Drawable icon) {
		this.icon = icon;
	}
	
	public final void setPermissions(PermissionInfo[] permissions) {
		// The array is stored as passed, so later changes by the caller show through here.
		this.permissions = permissions;
	}
	
	public final void setStorageType(StorageType storageType) {
		this.storageType = storageType;
	}
	
	public final void setInstallTime(Time installTime) {
		this.installTime = installTime;
	}
	
	public final void setVersion(String version) {
		this.version = version;
	}
	
	public final void setSize(long size) {
		this.size = size;
	}
	
	public final void setDescription(String description) {
		this.description = description;
	}
	
	public final void setFlags(int flags) {
		this.flags = flags;
	}

	public final int getCount() {
		return count;
	}
	
	public final String getName() {
		return this.name;
	}
	
	public final String getPackageName() {
		return this.packageName;
	}
	
	public final String getLabel() {
		return label;
	}
	
	public final Drawable getIcon() {
		return this.icon;
	}
	
	public final Time getInstallTime() {
		return this.installTime;
	}
	
	public final String getVersion() {
		return this.version;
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
