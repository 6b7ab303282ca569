/*
 * Before the real application starts, adds five installed packages to Robolectric's host and
 * registers FakeMedia under the media authority. It then stores albums, tracks, genres, videos and
 * images there through the content resolver. Each file that a row or package points at is really
 * created under the files folder with the stated size, so tests can check sizes and deletions on
 * disk. NOW is the single clock from which all row dates and install times are measured.
 */
package com.melrania.poppy;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore.Audio;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.Video;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * Robolectric runs this in place of the manifest's PoppyApplication: it sets up the host's
 * installed packages and MediaStore rows, then starts the app as PoppyApplication does.
 */
public class TestPoppyApplication extends PoppyApplication {
	/**
	 * Read once when the class loads; tests use it to work out expected ages.
	 */
	public static final long NOW = System.currentTimeMillis();

	@Override
	public void onCreate() {
		// the host's clock starts near 1970: set it to the files' clock
		SystemClock.setCurrentTimeMillis(NOW);
		try {
			// The provider is registered before anything is inserted through the resolver, and all
			// of this runs before super.onCreate, so the app's first scan finds the data.
			installApps();
			Robolectric.setupContentProvider(FakeMedia.class, "media");
			addAudio();
			addVideosAndImages();
		} catch (Exception e) {
			// onCreate cannot throw checked exceptions, so any failure is wrapped and stops the
			// start.
			throw new RuntimeException(e);
		}
		super.onCreate();
	}

	/** A file of this many bytes under the app's files folder */
	public File file(String name, long size) throws Exception {
		File file = new File(getFilesDir(), name);
		RandomAccessFile out = new RandomAccessFile(file, "rw");
		// setLength gives the file exactly size bytes without writing them.
		out.setLength(size);
		out.close();
		return file;
	}

	private void installApps() throws Exception {
		ShadowPackageManager pm = shadowOf(getPackageManager());
		int internal = PackageInfo.INSTALL_LOCATION_INTERNAL_ONLY;
		// Sizes are chosen to format as 3.00MB, 512.00KB and 1.50MB, and install ages are 400
		// days, 310 seconds and 30 seconds; the app-list tests expect only Maps, Notes and Zebra
		// listed, not the system-flagged Clock or Radio with uid 1001.
		app(pm, "com.example.maps", "Maps", 10002, ApplicationInfo.FLAG_EXTERNAL_STORAGE, internal, 3145728, NOW - 400L * 86400000);
		app(pm, "com.example.notes", "Notes", 10001, 0, PackageInfo.INSTALL_LOCATION_AUTO, 524288, NOW - 310000);
		app(pm, "com.example.zebra", "Zebra", 10003, 0, internal, 1572864, NOW - 30000);
		app(pm, "com.example.clock", "Clock", 10004, ApplicationInfo.FLAG_SYSTEM, internal, 1024, NOW);
		app(pm, "com.example.radio", "Radio", 1001, 0, internal, 1024, NOW);
		// Only Notes gets a launcher activity, so opening Zebra has nothing to start.
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "com.example.notes";
		info.activityInfo.name = "com.example.notes.Main";
		pm.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.example.notes"), info);
	}

	private void app(ShadowPackageManager pm, String name, String label, int uid, int flags, int location,
			long size, long installed) throws Exception {
		PackageInfo info = new PackageInfo();
		info.packageName = name;
		info.installLocation = location;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = name;
		info.applicationInfo.nonLocalizedLabel = label;
		info.applicationInfo.uid = uid;
		info.applicationInfo.flags = flags;
		info.applicationInfo.sourceDir = file(label + ".apk", size).getPath();
		info.applicationInfo.dataDir = new File(getFilesDir(), label).getPath();
		pm.installPackage(info);
		File data = new File(info.applicationInfo.dataDir);
		data.mkdirs();
		// The data folder's modified time carries the install time given.
		data.setLastModified(installed);
	}

	public static void insert(Uri uri, Object... pairs) {
		ContentValues values = new ContentValues();
		for (int i = 0; i < pairs.length; i += 2)
			values.put((String) pairs[i], String.valueOf(pairs[i + 1]));
		getInstance().getContentResolver().insert(uri, values);
	}

	public static TestPoppyApplication getInstance() {
		return (TestPoppyApplication) org.robolectric.RuntimeEnvironment.getApplication();
	}

	private void addAudio() throws Exception {
		File art = new File(getFilesDir(), "art.png");
		// A bundled drawable is copied out to art.png so album rows have a real art file to point
		// at.
		InputStream in = getResources().openRawResource(R.drawable.title_bar_dropdown_selected);
		FileOutputStream out = new FileOutputStream(art);
		byte[] buffer = new byte[4096];
		// read returns -1 at the end of the stream, which stops the loop.
		for (int n; (n = in.read(buffer)) > 0;)
			out.write(buffer, 0, n);
		out.close();
		in.close();
		insert(Audio.Albums.EXTERNAL_CONTENT_URI, "_id", 10, "album", "First Light", "artist", "Ann", "album_art", art.getPath());
		insert(Audio.Albums.EXTERNAL_CONTENT_URI, "_id", 11, "album", "Second Wind", "artist", "Bob", "album_art", art.getPath());
		// Album 12 has no art path, so it ends up with the default artwork.
		insert(Audio.Albums.EXTERNAL_CONTENT_URI, "_id", 12, "album", "No Art", "artist", "Ann");
		// Durations are in milliseconds: 125000 is 2:05 and 3725000 is 1 hour 2:05. Ring has
		// is_music 0, so the music scan skips it and four tracks are listed.
		track(1, "Alpha", 10, "First Light", "Ann", 125000, 1);
		track(2, "Bravo", 10, "First Light", "Ann", 3725000, 1);
		track(3, "Charlie", 11, "Second Wind", "Bob", 65000, 1);
		track(4, "Delta", 12, "No Art", "Ann", 59000, 1);
		track(5, "Ring", 12, "No Art", "Ann", 2000, 0);
		// Blues gets no members; Rock lists tracks 1 and 2, and Jazz lists 2 and 3.
		insert(Audio.Genres.EXTERNAL_CONTENT_URI, "_id", 1, "name", "Rock");
		insert(Audio.Genres.EXTERNAL_CONTENT_URI, "_id", 2, "name", "Jazz");
		insert(Audio.Genres.EXTERNAL_CONTENT_URI, "_id", 3, "name", "Blues");
		insert(Audio.Genres.Members.getContentUri("external", 1), "audio_id", 1);
		insert(Audio.Genres.Members.getContentUri("external", 1), "audio_id", 2);
		insert(Audio.Genres.Members.getContentUri("external", 2), "audio_id", 2);
		insert(Audio.Genres.Members.getContentUri("external", 2), "audio_id", 3);
	}

	private void track(int id, String title, int albumId, String album, String artist, int duration, int music)
			throws Exception {
		// Each file is 4096 bytes times the id; dates are in seconds, as MediaStore keeps them.
		insert(Audio.Media.EXTERNAL_CONTENT_URI, "_id", id, "_data", file(title + ".mp3", 4096 * id).getPath(),
				"_size", 4096 * id, "mime_type", "audio/mpeg", "date_added", NOW / 1000, "date_modified", NOW / 1000,
				"title", title, "album", album, "album_id", albumId, "artist", artist, "duration", duration,
				"is_music", music);
	}

	private void addVideosAndImages() throws Exception {
		// Ages are in seconds before NOW.
		video(1, "holiday.mp4", 716800, 300, "Holiday");
		video(2, "party.mp4", 2097152, 10, "Party");
		video(3, "beach.mp4", 1048576, 100, "Beach");
		image(1, "cat.jpg", 2048, 50, "Camera");
		image(2, "shot.png", 4096, 5, "Screenshots");
		image(3, "dog.jpg", 1024, 500, "Camera");
	}

	private void video(int id, String name, int size, int age, String title) throws Exception {
		insert(Video.Media.EXTERNAL_CONTENT_URI, "_id", id, "_data", file(name, size).getPath(), "_size", size,
				"mime_type", "video/mp4", "date_added", NOW / 1000 - age, "date_modified", NOW / 1000 - age,
				"title", title, "album", "Home", "bucket_display_name", "Movies", "duration", 60000);
	}

	private void image(int id, String name, int size, int age, String bucket) throws Exception {
		// datetaken is in milliseconds, unlike the added and modified dates.
		insert(Images.Media.EXTERNAL_CONTENT_URI, "_id", id, "_data", file(name, size).getPath(), "_size", size,
				"mime_type", "image/jpeg", "date_added", NOW / 1000 - age, "date_modified", NOW / 1000 - age,
				"title", name, "bucket_display_name", bucket, "datetaken", (NOW - age * 1000L));
	}
}
