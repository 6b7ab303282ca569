/*
 * Robolectric tests of the music screen against the tracks, albums and genres TestPoppyApplication
 * stores. They cover the four top-level groups and their counts, drilling into all music, albums,
 * artists and genres, and back navigation. They also cover checking and cancelling, deleting
 * tracks and how every group updates, plus the options menu and the startup update check. Artwork
 * is told apart by bitmap height alone.
 */
package com.melrania.poppy.UI.audio;

import static com.melrania.poppy.Screens.click;
import static com.melrania.poppy.Screens.column;
import static com.melrania.poppy.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore.Audio;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.melrania.poppy.R;
import com.melrania.poppy.Screens;
import com.melrania.poppy.model.Album;
import com.melrania.poppy.model.Category;
import com.melrania.poppy.model.VideoFolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AudioListTest {
	private AudioList screen;

	@Before
	public void start() {
		screen = Screens.start(AudioList.class);
	}

	private void open(int position) {
		// Clicks the list item at a position, as a tap on the row would.
		shadowOf(screen.getListView()).performItemClick(position);
		Screens.idle();
	}

	private String path(String title) {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), title + ".mp3").getPath();
	}

	private Bitmap artwork(int row, int id) {
		// The tests expect height 48 for rows backed by the art file or group art and 96 for
		// albums without art.
		return ((BitmapDrawable) ((ImageView) rows(screen).get(row).findViewById(id)).getDrawable()).getBitmap();
	}

	private void assertActions(boolean enabled) {
		assertEquals(enabled, screen.findViewById(R.id.title_cancel).isEnabled());
		assertEquals(enabled, screen.findViewById(R.id.title_delete).isEnabled());
	}

	@Test
	public void rootShowsTheFourGroupsWithCountsAndArtwork() {
		// Ring is not music, so 4 tracks; Blues has no scanned track, so 2 genres.
		assertEquals(Arrays.asList("All music", "Albums", "Artists", "Genres"), column(screen, R.id.list_item_title));
		assertEquals(Arrays.asList("4 tracks", "3 albums", "2 artists", "2 genres"),
				column(screen, R.id.list_item_subtitle1));
		for (int row = 0; row < 4; row++)
			assertEquals(48, artwork(row, R.id.list_item_thumbnail).getHeight());
	}

	@Test
	public void allMusicListsEveryTrackAndPlaysATappedOne() {
		open(0);
		assertEquals(Arrays.asList("Alpha", "Bravo", "Charlie", "Delta"), column(screen, R.id.list_item_title));
		// 125000 ms shows as 2:05 and 3725000 ms as 1:2:05, hours then minutes with no padding.
		assertEquals(Arrays.asList("2:05 / Ann / First Light", "1:2:05 / Ann / First Light", "1:05 / Bob / Second Wind",
				"0:59 / Ann / No Art"), column(screen, R.id.list_item_subtitle1));
		assertEquals(48, artwork(0, R.id.list_item_thumbnail).getHeight());
		// Delta's album has no art, so it shows the default artwork.
		assertEquals(96, artwork(3, R.id.list_item_thumbnail).getHeight());

		// Tapping the row's container plays the track as a file URI with the audio/mpeg type.
		rows(screen).get(2).findViewById(R.id.list_item_container).performClick();
		Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, play.getAction());
		assertEquals("file://" + path("Charlie"), play.getDataString());
		assertEquals("audio/mpeg", play.getType());
	}

	@Test
	public void albumsListTheirTracksWhenTapped() {
		open(1);
		// Albums keep the order of their first track by title: Alpha, Charlie, Delta.
		assertEquals(Arrays.asList("First Light", "Second Wind", "No Art"), column(screen, R.id.item_title));
		assertEquals(Arrays.asList("Ann / 2 tracks", "Bob / 1 tracks", "Ann / 1 tracks"), column(screen, R.id.item_time));
		assertEquals(96, artwork(2, R.id.item_icon).getHeight());
		open(0);
		assertEquals(Arrays.asList("Alpha", "Bravo"), column(screen, R.id.item_title));
		assertEquals("2:05 / Ann / First Light", column(screen, R.id.item_time).get(0));
	}

	@Test
	public void artistsListTheirAlbumsThenTheAlbumsTracks() {
		open(2);
		assertEquals(Arrays.asList("Ann", "Bob"), column(screen, R.id.list_item_title));
		// Ann has First Light and No Art, with three tracks between them.
		assertEquals(Arrays.asList("2 albums / 3 tracks", "1 albums / 1 tracks"), column(screen, R.id.list_item_subtitle1));
		open(0);
		assertEquals(Arrays.asList("First Light", "No Art"), column(screen, R.id.item_title));
		assertEquals(Arrays.asList("2 tracks", "1 tracks"), column(screen, R.id.item_time));
		open(1);
		assertEquals(Arrays.asList("Delta"), column(screen, R.id.item_title));
	}

	@Test
	public void genresListTheirTracksWhenTapped() {
		open(3);
		// Genres sort by name, so Rock is row 1 and lists tracks 1 and 2.
		assertEquals(Arrays.asList("Jazz", "Rock"), column(screen, R.id.list_item_title));
		assertEquals(Arrays.asList("2 tracks", "2 tracks"), column(screen, R.id.list_item_subtitle1));
		open(1);
		assertEquals(Arrays.asList("Alpha", "Bravo"), column(screen, R.id.list_item_title));
	}

	@Test
	public void backGoesUpOneLevelAtATimeThenLeaves() {
		// Artists, then Ann, then First Light: three levels deep.
		open(2);
		open(0);
		open(0);
		// Each back goes up one level; only from the top does back finish the screen.
		Screens.back(screen);
		assertEquals(Arrays.asList("First Light", "No Art"), column(screen, R.id.item_title));
		Screens.back(screen);
		assertEquals(Arrays.asList("Ann", "Bob"), column(screen, R.id.list_item_title));
		Screens.back(screen);
		assertEquals("All music", column(screen, R.id.list_item_title).get(0));
		assertFalse(screen.isFinishing());
		Screens.back(screen);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void checkingATrackInAnyListEnablesCancelAndDelete() {
		assertActions(false);
		open(0);
		// In every list, a track's checkbox and a tap on its row both toggle its check.
		rows(screen).get(0).findViewById(R.id.list_item_checkbox).performClick();
		assertActions(true);
		rows(screen).get(0).performClick();
		assertActions(false);
		Screens.back(screen);

		open(1);
		open(0);
		rows(screen).get(1).performClick();
		assertTrue(((CheckBox) rows(screen).get(1).findViewById(R.id.cbox1)).isChecked());
		assertActions(true);
		Screens.back(screen);
		Screens.back(screen);

		open(3);
		open(0);
		rows(screen).get(1).findViewById(R.id.list_item_checkbox).performClick();
		assertActions(true);
		click(screen, R.id.title_cancel);
		assertActions(false);
		// Cancel clears the check on every track in the manager, not only on the rows in view.
		for (Object track : screen.audioManager.getTracks())
			assertFalse(((VideoFolder) track).isChecked());
		for (View row : rows(screen))
			assertFalse(((CheckBox) row.findViewById(R.id.list_item_checkbox)).isChecked());
	}

	@Test
	public void selectionCountNeverGoesBelowZero() {
		// Removing at zero keeps the count at zero, so a single add enables the actions.
		screen.selectionRemoved();
		screen.selectionAdded();
		assertActions(true);
		screen.selectionRemoved();
		assertActions(false);
	}

	@Test
	public void deleteRemovesTheTracksEverywhere() {
		open(0);
		rows(screen).get(0).performClick();
		rows(screen).get(1).performClick();
		click(screen, R.id.title_delete);
		// Deleting Alpha and Bravo removes their files and provider rows; 3 rows remain, counting
		// Ring, which the table keeps though it is not listed.
		assertEquals(Arrays.asList("Charlie", "Delta"), column(screen, R.id.list_item_title));
		assertFalse(new File(path("Alpha")).exists());
		assertFalse(new File(path("Bravo")).exists());
		assertTrue(new File(path("Charlie")).exists());
		assertEquals(3, RuntimeEnvironment.getApplication().getContentResolver()
				.query(Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null).getCount());
		assertActions(false);
		// Tapping a row twice leaves the actions disabled, which shows the delete reset the count.
		rows(screen).get(0).performClick();
		rows(screen).get(0).performClick();
		assertActions(false);
		Screens.back(screen);
		// First Light and Rock lose every track and go; Ann keeps Delta, so both artists remain.
		assertEquals(Arrays.asList("2 tracks", "2 albums", "2 artists", "1 genres"),
				column(screen, R.id.list_item_subtitle1));
		open(1);
		assertEquals(Arrays.asList("Second Wind", "No Art"), column(screen, R.id.item_title));
		Screens.back(screen);
		open(3);
		assertEquals(Arrays.asList("Jazz"), column(screen, R.id.list_item_title));
		assertEquals(Arrays.asList("1 tracks"), column(screen, R.id.list_item_subtitle1));
	}

	@Test
	public void anArtistKeepsOneAlbumOfEachName() {
		// Two album objects share one name, and the artist keeps only the first one added.
		Album first = new Album();
		first.setName("Live");
		Album second = new Album();
		second.setName("Live");
		Category artist = new Category();
		artist.addAlbum(first);
		artist.addAlbum(second);
		assertEquals(Arrays.asList(first), artist.getAlbums());
	}

	@Test
	public void menuSettingsReachesTheFeedbackStandInAndExitCloses() {
		// Settings logs feedback; exit logs none and finishes the screen.
		assertTrue(Screens.pick(screen, R.id.menu_setting));
		assertFalse(screen.isFinishing());
		assertFalse(Screens.pick(screen, R.id.menu_exit));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void updateCheckAnswerShowsAsToast() {
		assertTrue(ShadowToast.showedToast("No update available"));
	}
}
