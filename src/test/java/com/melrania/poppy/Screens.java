/*
 * Drives Robolectric activities the way a user would and reads back what they show. Each action
 * that can post work runs the main looper until idle before returning, so assertions see the
 * settled screen.
 */
package com.melrania.poppy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Starts screens as the launcher does and reads what they show. */
public final class Screens {

	public static <T extends Activity> T start(Class<T> screen) {
		// The activity receives a launcher intent, as it would when opened from the home screen.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.melrania.poppy", screen.getName());
		// setup takes the activity through create, start and resume and makes it visible before
		// get returns it.
		T activity = Robolectric.buildActivity(screen, launcher).setup().get();
		idle();
		return activity;
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The rows the list shows now */
	public static List<View> rows(ListActivity screen) {
		idle();
		ListView list = screen.getListView();
		// Lays the list's rows out from its adapter; only rows laid out this way become children,
		// so the result is what the list shows now.
		shadowOf(list).populateItems();
		List<View> rows = new ArrayList<View>();
		for (int i = 0; i < list.getChildCount(); i++)
			rows.add(list.getChildAt(i));
		return rows;
	}

	/** The text of view id in each row */
	public static List<String> column(ListActivity screen, int id) {
		List<String> texts = new ArrayList<String>();
		for (View row : rows(screen))
			texts.add(text(row, id));
		return texts;
	}

	public static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	public static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		idle();
	}

	/** Picks an item of the options menu the screen makes; true when feedback reached the stand-in */
	public static boolean pick(Activity screen, int item) {
		// A fresh menu on each call, filled by the screen's own onCreateOptionsMenu.
		Menu menu = new RoboMenu(screen);
		screen.onCreateOptionsMenu(menu);
		// Cleared first, so only log entries written by this pick are examined.
		ShadowLog.clear();
		screen.onOptionsItemSelected(menu.findItem(item));
		return ShadowLog.getLogsForTag("mobclick").stream().anyMatch(log -> log.msg.startsWith("feedback"));
	}

	public static void back(Activity screen) {
		// Down then up, the way a real key press arrives.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
	}
}
