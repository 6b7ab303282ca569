package com.melrania.poppy.manager;

import android.content.Context;

/** Base of every manager held by ManagerPool. */
public abstract class BaseManager {
	Context context;

	/** Set by ManagerPool, which finds managers by it. */
	String type;

	/** Bytes of everything the last refresh found. */
	long totalSize = 0;

	public BaseManager(Context context) {
		this.context = context;
	}

	/** Scans again. Subclasses add to totalSize, which starts from zero. */
	public void refresh() {
		totalSize = 0;
	}

	public final Context getContext() {
		return context;
	}
}
