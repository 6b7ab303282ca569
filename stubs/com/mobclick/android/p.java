/*
 * Stand-in for the analytics, update-check and feedback SDK the app was built with, whose server
 * can't be had here. Events, sessions, error reports and feedback are written to the log under the
 * tag "mobclick". The update check has no server to ask, so it reports status 0 (no newer version).
 */
package com.mobclick.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class p {
	private static final String TAG = "mobclick";

	private static a_2 listener;

	/** Error reports */
	public static void e(Context context) {
		Log.d(TAG, "error reports on for " + context.getPackageName());
	}

	/** Update check: the answer reaches the listener from the main thread, after the caller's turn */
	public static void c(final Context context) {
		Log.d(TAG, "update check for " + context.getPackageName());
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				Log.d(TAG, "update status 0: no update server");
				if (listener != null)
					listener.a(0);
			}
		});
	}

	/** The update check answers the listener only, with no prompt of its own */
	public static void a() {
		Log.d(TAG, "update answers go to the listener");
	}

	public static void a(a_2 updateListener) {
		listener = updateListener;
	}

	public static void a(Context context, String event) {
		Log.d(TAG, "event " + event);
	}

	public static void a(Context context, String event, String label) {
		Log.d(TAG, "event " + event + ": " + label);
	}

	public static void a(Context context, String event, int count) {
		Log.d(TAG, "event " + event + ": " + count);
	}

	/** Session start */
	public static void b(Context context) {
		Log.d(TAG, "session start " + context.getClass().getName());
	}

	/** Session end */
	public static void a(Context context) {
		Log.d(TAG, "session end " + context.getClass().getName());
	}

	/** Feedback: with no server, what the user would send is only logged */
	public static void d(Context context) {
		Log.d(TAG, "feedback from " + context.getClass().getName());
	}
}
