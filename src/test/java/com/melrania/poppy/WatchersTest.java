/*
 * Checks that the manifest routes package-added and package-removed broadcasts to AppWatcher, and
 * media-mounted and scanner-finished broadcasts to MediaWatcher. For each broadcast, the matching
 * receiver must show a "Message Received" toast.
 */
package com.melrania.poppy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WatchersTest {

	/**
	 * The manifest's filter must take the broadcast, data scheme included. Robolectric registers
	 * manifest receivers by action alone, so its receiver is handed the broadcast directly.
	 */
	private void assertReaches(String action, String data, Class<?> watcher) {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(action, Uri.parse(data));
		List<ResolveInfo> resolved = app.getPackageManager().queryBroadcastReceivers(intent, 0);
		// Exactly one match is required, so a second receiver that accepts the same action and
		// scheme would fail the test.
		assertEquals(1, resolved.size());
		assertEquals(watcher.getName(), resolved.get(0).activityInfo.name);
		List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(intent);
		assertEquals(watcher, receivers.get(0).getClass());
		// The reset ensures the toast read below comes from this receiver and not from an earlier
		// call in the same test.
		ShadowToast.reset();
		receivers.get(0).onReceive(app, intent);
		// Idling runs anything posted to the main looper, so the toast is shown before its text is
		// read.
		Screens.idle();
		assertEquals("Message Received", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void packageAndMediaBroadcastsReachTheirWatchersWhichToast() {
		// Package actions carry a package: URI and media actions a file: URI, so each filter's
		// scheme is checked too.
		assertReaches(Intent.ACTION_PACKAGE_ADDED, "package:com.example.notes", AppWatcher.class);
		assertReaches(Intent.ACTION_PACKAGE_REMOVED, "package:com.example.notes", AppWatcher.class);
		assertReaches(Intent.ACTION_MEDIA_MOUNTED, "file:///sdcard", MediaWatcher.class);
		assertReaches(Intent.ACTION_MEDIA_SCANNER_FINISHED, "file:///sdcard", MediaWatcher.class);
	}
}
