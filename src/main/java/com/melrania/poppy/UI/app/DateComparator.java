/*
 * Orders AppInfo objects newest install first. An earlier install time compares greater, so a sort
 * puts later installs ahead, and equal times give 0.
 */
package com.melrania.poppy.UI.app;

import java.util.Comparator;

import com.melrania.poppy.model.AppInfo;

public final class DateComparator implements Comparator {

	@Override
	public final int compare(Object one, Object another) {
		AppInfo sOne = (AppInfo) one;
		AppInfo sAnother = (AppInfo) another;

		if (sOne.getInstallTime().before(sAnother.getInstallTime())) {
			return 1;
		} else if (sOne.getInstallTime().after(sAnother.getInstallTime())) {
			return -1;
		} else {
			return 0;
		}
	}
}
