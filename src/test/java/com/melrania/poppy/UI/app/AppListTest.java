/*
 * Robolectric tests of the installed-apps screen against the packages TestPoppyApplication
 * installs. They check which user apps are listed and how, and how the location and sort radios,
 * the filter panel and the back key behave. They also check what checking rows enables, which
 * intents uninstall, move and open start, and what the options menu and the startup update check
 * do. Each test begins with a freshly started screen and cleared settings.
 */
package com.melrania.poppy.UI.app;

import static com.melrania.poppy.Screens.click;
import static com.melrania.poppy.Screens.column;
import static com.melrania.poppy.Screens.rows;
import static com.melrania.poppy.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.format.Time;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melrania.poppy.R;
import com.melrania.poppy.Screens;
import com.melrania.poppy.TestPoppyApplication;
import com.melrania.poppy.model.AppInfo;
import com.melrania.poppy.prefs.PrefsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppListTest {
	private AppList screen;

	@Before
	public void start() throws Exception {
		// PrefsManager keeps its first context for the process: each test starts from fresh settings
		Field instance = PrefsManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		// Started only after the reset, so the screen reads default settings.
		screen = Screens.start(AppList.class);
	}

	private List<String> names() {
		return column(screen, R.id.item_title);
	}

	private String header() {
		// The header shows how many apps the current filter lists.
		return ((TextView) screen.findViewById(R.id.app_list_title_sortby)).getText().toString();
	}

	private Intent nextStarted() {
		// Each call takes the next started intent off the queue and gives null once none is left.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private void assertActions(boolean enabled) {
		// The three action buttons are expected to be enabled or disabled together.
		for (int id : new int[] { R.id.btn_uninstall, R.id.btn_update, R.id.btn_move_to_sd })
			assertEquals(enabled, screen.findViewById(id).isEnabled());
	}

	private boolean showsBackground(int id, int drawable) {
		// Drawables from the same resource share a ConstantState, which is how the button's
		// current background is identified.
		return screen.findViewById(id).getBackground().getConstantState()
				== screen.getResources().getDrawable(drawable).getConstantState();
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		Screens.idle();
	}

	private AlertDialog tapAppText(int row) {
		rows(screen).get(row).findViewById(R.id.item_info).performClick();
		Screens.idle();
		// Null when the tap showed no dialog since the last reset.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void listsEachUserAppOnceByNameWithIconSizeAndLocation() {
		// Name order; Clock, flagged as a system app, and Radio, with uid 1001, are not listed.
		assertEquals(Arrays.asList("Maps", "Notes", "Zebra"), names());
		// 3145728 bytes is 3 times 1048576, so 3.00MB; 524288 is under a megabyte, so 512.00KB.
		assertEquals(Arrays.asList("3.00MB / On SD card", "512.00KB / On phone", "1.50MB / On phone"),
				column(screen, R.id.item_time));
		// Only Notes, the one package with install location auto, shows the move hint.
		assertEquals(Arrays.asList("", "Can move to SD card", ""), column(screen, R.id.item_size));
		assertNotNull(((ImageView) rows(screen).get(0).findViewById(R.id.item_icon)).getDrawable());
		assertEquals("3", header());
	}

	@Test
	public void locationRadiosShowJustThoseAppsAndCountThem() {
		click(screen, R.id.rdo_app_location_sd);
		assertEquals(Arrays.asList("Maps"), names());
		assertEquals("1", header());
		click(screen, R.id.rdo_app_location_phone);
		assertEquals(Arrays.asList("Notes", "Zebra"), names());
		assertEquals("2", header());
		click(screen, R.id.rdo_app_location_all);
		assertEquals(3, names().size());
		assertEquals("3", header());
	}

	@Test
	public void sortRadiosReorderAndTimeSaysWhenInstalled() {
		click(screen, R.id.rdo_sort_size);
		// Size order is largest first: 3 MB, 1.5 MB, then 0.5 MB.
		assertEquals(Arrays.asList("Maps", "Zebra", "Notes"), names());
		click(screen, R.id.rdo_sort_time);
		// Time order is newest first: installed 30 seconds, 310 seconds and 400 days before NOW.
		assertEquals(Arrays.asList("Zebra", "Notes", "Maps"), names());
		Time installed = new Time();
		installed.set(TestPoppyApplication.NOW - 400L * 86400000);
		// 30 seconds reads as less than a minute, 310 seconds reads as 5 minutes, and 400 days
		// back, in another year, reads as the full date.
		assertEquals(Arrays.asList("1.50MB / Installed less than a minute ago", "512.00KB / Installed 5 minutes ago",
				"3.00MB / Installed " + installed.format("%Y-%m-%d")), column(screen, R.id.item_time));
		click(screen, R.id.rdo_sort_name);
		assertEquals(Arrays.asList("Maps", "Notes", "Zebra"), names());
	}

	@Test
	public void installTimesOfThisYearShowTheDayAndOfThisDayTheHour() {
		Time noon = new Time();
		noon.set(TestPoppyApplication.NOW);
		// Time.set takes second, minute, hour, day, zero-based month and year, so the clock moves
		// to noon on 1 July of next year.
		noon.set(0, 0, 12, 1, 6, noon.year + 1);
		SystemClock.setCurrentTimeMillis(noon.toMillis(false));
		Time morning = new Time();
		// 09:30 on the same day shows only the time; 20 June of the same year shows month and day.
		morning.set(0, 30, 9, 1, 6, noon.year);
		Time june = new Time();
		june.set(0, 0, 18, 20, 5, noon.year);
		morning.normalize(false);
		june.normalize(false);
		((AppInfo) screen.appManager.getVisibleApps().get(1)).setInstallTime(morning);
		((AppInfo) screen.appManager.getVisibleApps().get(2)).setInstallTime(june);
		// With the new times, Notes and Zebra are the two newest, ahead of Maps.
		click(screen, R.id.rdo_sort_time);
		assertEquals(Arrays.asList("512.00KB / Installed 09:30", "1.50MB / Installed 06-20"),
				column(screen, R.id.item_time).subList(0, 2));
	}

	@Test
	public void namesSortWithoutCaseShorterFirstAndByPinyinOutsideLatin1() {
		NameComparator names = new NameComparator();
		// Case is ignored, and a name that is a prefix of another sorts first.
		assertTrue(names.compare(named("apple"), named("Berry")) < 0);
		assertEquals(0, names.compare(named("Maps"), named("maps")));
		assertTrue(names.compare(named("Note"), named("Notes")) < 0);
		// an1 before zhong1, though the first character's code is the higher
		assertTrue(names.compare(named("\u5B89"), named("\u4E2D")) < 0);
		assertTrue(names.compare(named("\u4E2D"), named("a")) > 0);
	}

	private static AppInfo named(String name) {
		AppInfo app = new AppInfo();
		app.setName(name);
		return app;
	}

	@Test
	public void defaultButtonBringsBackAllAndName() {
		click(screen, R.id.rdo_app_location_phone);
		click(screen, R.id.rdo_sort_size);
		// The default button resets both the location and the sort choice.
		click(screen, R.id.filter_default);
		assertTrue(((RadioButton) screen.findViewById(R.id.rdo_app_location_all)).isChecked());
		assertTrue(((RadioButton) screen.findViewById(R.id.rdo_sort_name)).isChecked());
		assertEquals(Arrays.asList("Maps", "Notes", "Zebra"), names());
		assertEquals("3", header());
	}

	@Test
	public void filterButtonTogglesThePanelAndBackClosesItFirst() {
		View panel = screen.findViewById(R.id.layout_filter);
		// The panel starts hidden, and the filter button shows its normal, selected and filtered
		// backgrounds as the panel opens, closes, and closes with a filter set.
		assertEquals(View.INVISIBLE, panel.getVisibility());
		click(screen, R.id.btn_filter);
		assertEquals(View.VISIBLE, panel.getVisibility());
		assertTrue(showsBackground(R.id.btn_filter, R.drawable.title_bar_dropdown_selected));
		click(screen, R.id.btn_filter);
		assertEquals(View.INVISIBLE, panel.getVisibility());
		assertTrue(showsBackground(R.id.btn_filter, R.drawable.title_bar_dropdown_normal));

		click(screen, R.id.btn_filter);
		click(screen, R.id.rdo_app_location_sd);
		// With the panel open, the first back only closes it; the second finishes the screen.
		Screens.back(screen);
		assertEquals(View.INVISIBLE, panel.getVisibility());
		assertTrue(showsBackground(R.id.btn_filter, R.drawable.title_bar_dropdown_filtered));
		assertFalse(screen.isFinishing());
		Screens.back(screen);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void checkingEnablesTheActionsAndCancelUnchecksAll() {
		assertActions(false);
		// Both the checkbox and a tap on the row toggle a row's check.
		rows(screen).get(0).findViewById(R.id.cbox1).performClick();
		assertActions(true);
		rows(screen).get(1).performClick();
		assertTrue(((CheckBox) rows(screen).get(1).findViewById(R.id.cbox1)).isChecked());
		rows(screen).get(0).findViewById(R.id.cbox1).performClick();
		assertActions(true);
		rows(screen).get(1).performClick();
		assertActions(false);

		rows(screen).get(0).performClick();
		rows(screen).get(2).performClick();
		// Using an action clears every check, so the actions disable again.
		click(screen, R.id.btn_update);
		assertActions(false);
		for (View row : rows(screen))
			assertFalse(((CheckBox) row.findViewById(R.id.cbox1)).isChecked());
	}

	@Test
	public void uninstallPromptsForEachCheckedApp() {
		// Rows 0 and 2 are Maps and Zebra; the prompts are sorted because the order they start in
		// is not checked.
		rows(screen).get(0).performClick();
		rows(screen).get(2).performClick();
		click(screen, R.id.btn_uninstall);
		List<String> prompts = new ArrayList<String>();
		for (Intent intent; (intent = nextStarted()) != null;) {
			assertEquals(Intent.ACTION_DELETE, intent.getAction());
			prompts.add(intent.getDataString());
		}
		Collections.sort(prompts);
		assertEquals(Arrays.asList("package:com.example.maps", "package:com.example.zebra"), prompts);
	}

	@Test
	public void moveToSdOpensEachCheckedAppsDetails() {
		// Row 1 is Notes; only that app's details open.
		rows(screen).get(1).performClick();
		click(screen, R.id.btn_move_to_sd);
		Intent intent = nextStarted();
		assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.getAction());
		assertEquals("package:com.example.notes", intent.getDataString());
		assertNull(nextStarted());
	}

	@Test
	public void openingAnAppAsksFirstThenStartsItsLauncherActivity() {
		AlertDialog dialog = tapAppText(1);
		assertEquals("Open \"Notes\"", text(dialog.getWindow().getDecorView(), R.id.openAppTips));
		assertNull(nextStarted());
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		Intent intent = nextStarted();
		assertEquals("com.example.notes.Main", intent.getComponent().getClassName());
		assertTrue(intent.hasCategory(Intent.CATEGORY_LAUNCHER));
	}

	@Test
	public void dontAskAgainStartsLaterTapsAtOnce() {
		// Ticking the dialog's check box before confirming makes later taps start the app without
		// asking.
		AlertDialog dialog = tapAppText(1);
		((CheckBox) dialog.findViewById(R.id.openAppCheck)).setChecked(true);
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		assertNotNull(nextStarted());
		// After the reset, a null dialog means the second tap showed none.
		ShadowAlertDialog.reset();
		assertNull(tapAppText(1));
		assertEquals("com.example.notes", nextStarted().getComponent().getPackageName());
	}

	@Test
	public void cancelInTheOpenDialogStartsNothing() {
		AlertDialog dialog = tapAppText(1);
		press(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertNull(nextStarted());
	}

	@Test
	public void anAppWithoutLauncherActivityCannotBeLaunched() {
		// Row 2 is Zebra, which has no launcher activity, so confirming starts nothing and a toast
		// says so.
		press(tapAppText(2), AlertDialog.BUTTON_POSITIVE);
		Screens.idle();
		assertNull(nextStarted());
		assertEquals("Cannot launch Zebra", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void menuFeedbackReachesTheStandInAndQuitCloses() {
		// pick reports whether a feedback entry was logged under the mobclick tag; quit logs none
		// but finishes the screen.
		assertTrue(Screens.pick(screen, R.id.feedback));
		assertFalse(screen.isFinishing());
		assertFalse(Screens.pick(screen, R.id.quit));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void updateCheckAnswerShowsAsToast() {
		// The toast is shown while the screen starts, before any test step.
		assertTrue(ShadowToast.showedToast("No update available"));
	}
}
