package com.melrania.poppy.model;

/*
 * Identifies types of storage on an Android device.
 */
public enum StorageType {
	/**
	 * Compared by identity. AppInfo's storage type stays null until it is set.
	 */
	INTERNAL,
	EXTERNAL
}
