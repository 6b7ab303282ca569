/*
 * Holds one manager for each known type string and hands it out by type. createManager builds the
 * matching manager, records its type and refreshes it at once, so initManagers scans all media and
 * apps before returning. A type with no branch, such as "manager_book", creates nothing and
 * returns null. getManager returns the first manager whose type matches, or null.
 */
package com.melrania.poppy.manager;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Pool of all managers, instances of BaseManager. */
public final class ManagerPool {
	private Context context;

	/**
	 * Managers are kept in creation order, which is the order getManager searches them.
	 */
	private List managers = null;

	public ManagerPool(Context context) {
		this.context = context;
		managers = new ArrayList();
	}

	private BaseManager createManager(String type) {
		BaseManager m = null;
		Log.d("Poppy", "Creating manager " + type);
		if (type == "manager_app") {
			m = new AppManager(context);
			managers.add(m);
		}
		if (type == "manager_image") {
			m = new ImageManager(context);
			managers.add(m);
		}
		if (type == "manager_video") {
			m = new VideoManager(context);
			managers.add(m);
		}
		if (type == "manager_audio") {
			m = new AudioManager(context);
			managers.add(m);
		}
		// The type is set before refresh runs, and only a type that matched a branch gets here.
		if (m != null) {
			m.type = type;
			m.refresh();
		}
		return m;
	}

	public final BaseManager getManager(String type) {
		for (int i = 0; i < managers.size(); i++) {
			BaseManager m = (BaseManager) managers.get(i);
			if (m.type == type) {
				Log.d("Poppy", "Manager found with type: " + type);
				return m;
			}
		}
		return null;
	}

	/** Init manager pool with the known manager types. */
	public final void initManagers() {
		createManager("manager_video");
		createManager("manager_audio");
		createManager("manager_image");
		createManager("manager_book");
		createManager("manager_app");
		Log.d("Poppy", "Manager pool initialized");
	}
}
