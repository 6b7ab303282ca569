package com.melrania.poppy.util;

public final class StringUtils {

	/** Under 1 MB in KB, else in MB, with two decimals: 524288 gives "512.00KB". */
	public static String formatSize(long size) {
		if (size < 1048576) {
			return String.format("%.2f", (double) size / 1024) + "KB";
		}
		return String.format("%.2f", (double) size / 1048576) + "MB";
	}
}
