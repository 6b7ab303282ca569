/*
 * Builds the music library from the MediaStore. refresh reads each music row into a track, files
 * it under an album keyed by album id and under an artist keyed by name, then reads genres and
 * links each one to the tracks it lists. Tracks live in the inherited items list. Albums,
 * categories and buckets are this class's own lists, and each refresh empties and rebuilds all of
 * them. deleteSelected lets the inherited delete run, then prunes the deleted tracks from every
 * group and drops any group left empty.
 */
package com.melrania.poppy.manager;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore.Audio;
import android.util.Log;

import com.melrania.poppy.model.Album;
import com.melrania.poppy.model.Bucket;
import com.melrania.poppy.model.Category;
import com.melrania.poppy.model.VideoFolder;
import com.melrania.poppy.util.DefaultArtwork;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks (the items) grouped into albums, artists (categories) and genres (buckets).
 * @see MediaManager
 */
public final class AudioManager extends MediaManager {
	private ContentResolver resolver;

	private List albums = new ArrayList();

	private List categories = new ArrayList();

	private List buckets = new ArrayList();

	public AudioManager(Context context) {
		super(context);
		resolver = context.getContentResolver();
	}

	/** @see BaseManager */
	@Override
	public final void refresh() {
		// Resets the inherited size total before the lists are rebuilt; the three group lists are
		// cleared too, so a second refresh keeps no groups from the first.
		super.refresh();
		albums.clear();
		categories.clear();
		buckets.clear();
		Uri uri = Audio.Media.EXTERNAL_CONTENT_URI;
		Log.d("Poppy", "AudioManager.scanMediaStoreWithUri");
		// Only rows whose is-music flag is non-zero are read, sorted by title, so albums and
		// artists are created in the order their first track appears by title: Alpha makes album
		// 10 before Charlie makes album 11.
		Cursor cursor = resolver.query(uri, null, Audio.Media.IS_MUSIC + " != 0", null, Audio.Media.TITLE);
		if (cursor.moveToFirst()) {
			// Column indices are looked up once, on the first row, since every row of one cursor
			// has the same columns; an empty result skips the loop and leaves all lists empty.
			int indexAlbumId = cursor.getColumnIndexOrThrow(Audio.Media.ALBUM_ID);
			int indexAlbum = cursor.getColumnIndexOrThrow(Audio.Media.ALBUM);
			int indexArtist = cursor.getColumnIndexOrThrow(Audio.Media.ARTIST);
			int indexDuration = cursor.getColumnIndexOrThrow(Audio.Media.DURATION);
			do {
				VideoFolder track = new VideoFolder();
				track.setUri(uri);
				readCursor(track, cursor);
				track.setAlbumName(cursor.getString(indexAlbum));
				track.setDuration(cursor.getLong(indexDuration));
				String artist = cursor.getString(indexArtist);
				// albumOf returns the existing album for a repeated id, so Alpha and Bravo, both
				// with id 10, share one album whose name and artist come from the first track
				// seen.
				Album album = albumOf(cursor.getLong(indexAlbumId), track.getAlbumName(), artist);
				album.addItem(track);
				track.setAlbum(album);
				Category category = categoryOf(artist);
				category.addFolder(track);
				category.addAlbum(album);
				track.setCategory(category);
				items.add(track);
			} while (cursor.moveToNext());
		}
		cursor.close();
		// Genres are read only after the track cursor is done, because they are matched against
		// the finished items list.
		scanGenres();
	}

	/** The album with this id, made on first use with its art or the default artwork. */
	private Album albumOf(long id, String name, String artist) {
		// Linear search by id, so each track costs a pass over the albums found so far.
		for (int i = 0; i < albums.size(); i++) {
			Album album = (Album) albums.get(i);
			if (album.getId() == id)
				return album;
		}
		Album album = new Album();
		album.setId(id);
		album.setName(name);
		album.setArtist(artist);
		Cursor cursor = resolver.query(Audio.Albums.EXTERNAL_CONTENT_URI, new String[] { Audio.Albums.ALBUM_ART },
				Audio.Albums._ID + "=?", new String[] { String.valueOf(id) }, null);
		// An album row with no art path, or no album row at all, leaves the path unset.
		if (cursor.moveToFirst() && cursor.getString(0) != null)
			album.setPath(cursor.getString(0));
		cursor.close();
		// Whatever the album row gave, an album still without a thumbnail gets the default
		// artwork.
		if (album.getThumbnail() == null)
			album.setThumbnail(DefaultArtwork.get(context));
		albums.add(album);
		return album;
	}

	private Category categoryOf(String artist) {
		for (int i = 0; i < categories.size(); i++) {
			Category category = (Category) categories.get(i);
			// Artists match by exact, case-sensitive name, so two spellings of one artist make two
			// categories.
			if (category.getName().equals(artist))
				return category;
		}
		Category category = new Category();
		category.setName(artist);
		categories.add(category);
		return category;
	}

	/** Genres with at least one scanned track, each holding its tracks. */
	private void scanGenres() {
		Cursor genres = resolver.query(Audio.Genres.EXTERNAL_CONTENT_URI, null, null, null, Audio.Genres.NAME);
		// Genres come back sorted by name, which sets the order of the bucket list.
		while (genres.moveToNext()) {
			Bucket bucket = new Bucket();
			bucket.setId(genres.getLong(genres.getColumnIndexOrThrow(Audio.Genres._ID)));
			bucket.setName(genres.getString(genres.getColumnIndexOrThrow(Audio.Genres.NAME)));
			Cursor members = resolver.query(Audio.Genres.Members.getContentUri("external", bucket.getId()),
					new String[] { Audio.Genres.Members.AUDIO_ID }, null, null, null);
			while (members.moveToNext()) {
				for (int i = 0; i < items.size(); i++) {
					VideoFolder track = (VideoFolder) items.get(i);
					// Each member id is checked against every track, so one genre can reach
					// several tracks and one track can sit in several genres; ids of non-music
					// rows match nothing.
					if (track.getId() == members.getLong(0)) {
						bucket.addFolder(track);
						track.addBucket(bucket);
					}
				}
			}
			members.close();
			// A genre none of whose members is a scanned track, such as one with no members at
			// all, is not kept.
			if (bucket.getFolders().size() > 0)
				buckets.add(bucket);
		}
		genres.close();
	}

	/** Plays the track */
	public final void selectTrack(VideoFolder track) {
		openItem(track);
	}

	/** Deletes the checked tracks, then takes them out of every album, artist and genre */
	@Override
	public final void deleteSelected() {
		// The checked tracks are gathered before the inherited delete runs, so the groups below
		// are pruned by exactly the tracks checked at the time of the call.
		List deleted = new ArrayList();
		for (int i = 0; i < items.size(); i++) {
			if (((VideoFolder) items.get(i)).isChecked())
				deleted.add(items.get(i));
		}
		super.deleteSelected();
		List emptyAlbums = new ArrayList();
		// Albums, artists and genres are walked from the end, so remove(i) never shifts an
		// unvisited entry into the current index.
		for (int i = albums.size() - 1; i >= 0; i--) {
			Album album = (Album) albums.get(i);
			album.getItems().removeAll(deleted);
			// Albums emptied here are kept in emptyAlbums so the artist loop can drop them too; an
			// album that still has tracks stays with its artist.
			if (album.getSize() == 0)
				emptyAlbums.add(albums.remove(i));
		}
		for (int i = categories.size() - 1; i >= 0; i--) {
			Category category = (Category) categories.get(i);
			category.getFolders().removeAll(deleted);
			category.getAlbums().removeAll(emptyAlbums);
			// An artist goes only when no track is left: deleting Alpha and Bravo empties First
			// Light, but Ann keeps Delta and No Art.
			if (category.getFolders().size() == 0)
				categories.remove(i);
		}
		for (int i = buckets.size() - 1; i >= 0; i--) {
			Bucket bucket = (Bucket) buckets.get(i);
			bucket.getFolders().removeAll(deleted);
			if (bucket.getFolders().size() == 0)
				buckets.remove(i);
		}
	}

	/**
	 * These return the lists themselves, so callers see each refresh and delete, and changes they
	 * make reach the manager.
	 */
	public final List getTracks() {
		return items;
	}

	public final List getAlbums() {
		return albums;
	}

	public final List getCategories() {
		return categories;
	}

	public final List getBuckets() {
		return buckets;
	}
}
