/*
 * Robolectric tests for the video list screen, which is started afresh before each test and read
 * through the shared Screens helpers. The expectations assume three videos, Party, Beach and
 * Holiday, listed newest first. The tests check the title and detail columns, how checking rows
 * switches the cancel and delete buttons on and off, deletion of files and media entries, playing
 * a video, the menu items and the update-check toast.
 */
package com.melrania.poppy.UI.video;

import static com.melrania.poppy.Screens.click;
import static com.melrania.poppy.Screens.column;
import static com.melrania.poppy.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.MediaStore.Video;
import android.view.View;
import android.widget.CheckBox;

import com.melrania.poppy.R;
import com.melrania.poppy.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
	private VideoList screen;

	@Before
	public void start() {
		// JUnit runs this before every test, so each test starts from a new screen with nothing
		// checked.
		screen = Screens.start(VideoList.class);
	}

	private String path(String name) {
		// Builds the absolute path under the app's files directory, which is the form that both
		// the detail column and the play intent are expected to show.
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), name).getPath();
	}

	/**
	 * Cancel and delete are always checked together, because they are expected to be enabled or
	 * disabled as a pair.
	 */
	private void assertActions(boolean enabled) {
		assertEquals(enabled, screen.findViewById(R.id.cancelButton).isEnabled());
		assertEquals(enabled, screen.findViewById(R.id.deleteButton).isEnabled());
	}

	@Test
	public void listsEveryVideoNewestFirstWithSizeAndPath() {
		assertEquals(Arrays.asList("Party", "Beach", "Holiday"), column(screen, R.id.videoTitle));
		// Each detail reads "size / path", with the size given to two decimal places and in MB or
		// KB.
		assertEquals(Arrays.asList("2.00MB / " + path("party.mp4"), "1.00MB / " + path("beach.mp4"),
				"700.00KB / " + path("holiday.mp4")), column(screen, R.id.videoDetail));
	}

	@Test
	public void checkingEnablesCancelAndDeleteAndCancelUnchecksAll() {
		assertActions(false);
		// The checkbox and the row click both toggle the same selection. Checking row 0's box
		// enables the buttons, and clicking that row afterwards unchecks it again.
		rows(screen).get(0).findViewById(R.id.videoSelect).performClick();
		assertActions(true);
		rows(screen).get(0).performClick();
		assertActions(false);
		rows(screen).get(1).performClick();
		rows(screen).get(2).performClick();
		assertActions(true);
		// With two rows checked, cancel must clear every checkbox as well as disable the buttons.
		click(screen, R.id.cancelButton);
		assertActions(false);
		for (View row : rows(screen))
			assertFalse(((CheckBox) row.findViewById(R.id.videoSelect)).isChecked());
	}

	@Test
	public void selectionCountNeverGoesBelowZero() {
		// The screen's own methods are called directly, starting with a deselect while nothing is
		// selected. After enableButtons, a single deselect is expected to disable the buttons
		// again.
		screen.deselectItem();
		screen.enableButtons();
		assertActions(true);
		screen.deselectItem();
		assertActions(false);
	}

	@Test
	public void deleteRemovesTheCheckedVideosFilesAndRows() {
		rows(screen).get(0).performClick();
		rows(screen).get(1).performClick();
		click(screen, R.id.deleteButton);
		assertEquals(Arrays.asList("Holiday"), column(screen, R.id.videoTitle));
		assertFalse(new File(path("party.mp4")).exists());
		assertFalse(new File(path("beach.mp4")).exists());
		assertEquals(1, RuntimeEnvironment.getApplication().getContentResolver()
				.query(Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null).getCount());
		assertActions(false);
		// Two clicks check and then uncheck the remaining row, and the buttons are expected to end
		// up disabled. This means the delete left no selection behind.
		rows(screen).get(0).performClick();
		rows(screen).get(0).performClick();
		assertActions(false);
	}

	@Test
	public void tappingAVideosTextPlaysIt() {
		// A click on the info area, not the row, plays the video as an ACTION_VIEW intent with a
		// file URI and the mp4 type. It leaves the checkbox unchanged.
		rows(screen).get(1).findViewById(R.id.infoLayout).performClick();
		Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, play.getAction());
		assertEquals("file://" + path("beach.mp4"), play.getDataString());
		assertEquals("video/mp4", play.getType());
		assertFalse(((CheckBox) rows(screen).get(1).findViewById(R.id.videoSelect)).isChecked());
	}

	@Test
	public void menuFeedbackReachesTheStandInAndExitCloses() {
		// pick returns the menu handler's result: feedback returns true and keeps the screen open,
		// while exit returns false yet finishes the activity.
		assertTrue(Screens.pick(screen, R.id.feedback));
		assertFalse(screen.isFinishing());
		assertFalse(Screens.pick(screen, R.id.exit));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void updateCheckAnswerShowsAsToast() {
		// Starting the screen alone is expected to show this toast for an update-check answer of
		// "no newer version".
		assertTrue(ShadowToast.showedToast("You have the latest version"));
	}
}
