/*
 * Answers MediaStore queries, inserts and deletes from an in-memory SQLite database, picking the
 * table from the URI path. Genre-member URIs are filtered and filled by the genre id in the path,
 * and update changes nothing.
 */
package com.melrania.poppy;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.List;

/** The tests' MediaStore: a table for each path the managers ask for, in an in-memory database. */
public class FakeMedia extends ContentProvider {
	/**
	 * Columns that every audio, video and image table starts with.
	 */
	private static final String FILE = "_id INTEGER PRIMARY KEY, _data TEXT, _size INTEGER, mime_type TEXT, "
			+ "date_added TEXT, date_modified TEXT, title TEXT";

	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		// A null path makes the database live in memory, so every run starts with empty tables.
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE audio_media (" + FILE + ", album TEXT, album_id INTEGER, artist TEXT, duration INTEGER, is_music INTEGER)");
		db.execSQL("CREATE TABLE audio_albums (_id INTEGER PRIMARY KEY, album TEXT, artist TEXT, album_art TEXT)");
		db.execSQL("CREATE TABLE audio_genres (_id INTEGER PRIMARY KEY, name TEXT)");
		db.execSQL("CREATE TABLE audio_members (genre_id INTEGER, audio_id INTEGER)");
		db.execSQL("CREATE TABLE video_media (" + FILE + ", album TEXT, bucket_display_name TEXT, duration INTEGER)");
		db.execSQL("CREATE TABLE images_media (" + FILE + ", bucket_display_name TEXT, datetaken INTEGER)");
		return true;
	}

	/** external/audio/media is audio_media; external/audio/genres/ID/members is audio_members. */
	private static String table(Uri uri) {
		// For external/images/media this gives images_media; a URI with fewer than two path
		// segments throws.
		return uri.getPathSegments().get(1) + "_" + uri.getLastPathSegment();
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String where, String[] args, String order) {
		List<String> path = uri.getPathSegments();
		// The caller's filter is replaced: for external/audio/genres/2/members the query becomes
		// genre_id=? with 2, taken from path segment 3.
		if (uri.getLastPathSegment().equals("members")) {
			where = "genre_id=?";
			args = new String[] { path.get(3) };
		}
		return db.query(table(uri), projection, where, args, null, null, order);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// Inserted members carry no genre column, so it is copied from the path.
		if (uri.getLastPathSegment().equals("members"))
			values.put("genre_id", uri.getPathSegments().get(3));
		// The returned URI ends in the new row id, or in -1 when the insert failed.
		return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
	}

	@Override
	public int delete(Uri uri, String where, String[] args) {
		return db.delete(table(uri), where, args);
	}

	@Override
	public int update(Uri uri, ContentValues values, String where, String[] args) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
