/*
 * Stand-in for the analytics, update-check and feedback SDK the app was built with, whose server
 * can't be had here. Listener for the update check's answer, set with p.a(a_2).
 */
package com.mobclick.android;

public interface a_2 {

	/** Update status: 0 no newer version, 1 a newer version, 2 ignored or failed. */
	void a(int status);
}
