/*
 * Application object that builds one ManagerPool when the process starts, runs its initManagers
 * step, and keeps it so activities can fetch it through getAppService.
 */
package com.melrania.poppy;

import android.app.Application;

import com.melrania.poppy.manager.ManagerPool;

public class PoppyApplication extends Application {
	private ManagerPool appService;

	public PoppyApplication() {
	}

	@Override
	public void onCreate() {
		super.onCreate();
		ManagerPool pool = new ManagerPool(this);
		// Initialised before being stored, so anything reading getAppService after this point gets
		// a pool whose initManagers has already run.
		pool.initManagers();
		setAppService(pool);
	}

	public final ManagerPool getAppService() {
		return appService;
	}
	
	public final void setAppService(ManagerPool ms) {
		appService = ms;
	}
}
