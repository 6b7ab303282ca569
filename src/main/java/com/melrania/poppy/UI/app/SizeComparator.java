/*
 * Orders AppInfo objects largest first: a bigger getSize compares as -1, equal sizes as 0, and a
 * smaller one as 1.
 */
package com.melrania.poppy.UI.app;

import java.util.Comparator;

import com.melrania.poppy.model.AppInfo;

public final class SizeComparator implements Comparator {

	@Override
	public final int compare(Object one, Object another) {
		AppInfo sOne = (AppInfo) one;
		AppInfo sAnother = (AppInfo) another;

		if (sOne.getSize() > sAnother.getSize()) {
			return -1;
		} else if (sOne.getSize() == sAnother.getSize()) {
			return 0;
		} else {
			return 1;
		}
	}
}
