/*
 * Rebuilds the manager's item list from the shared video media store, newest first by date added.
 * refresh first empties the list through MediaManager, then makes one VideoItem per row.
 * readCursor sets the common fields and totalSize, and this loop sets the columns that videos
 * have. Each column index is looked up once before the loop, and a column that is absent (-1) is
 * skipped.
 */
package com.melrania.poppy.manager;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.Video;
import android.text.format.Time;
import android.util.Log;

import com.melrania.poppy.model.VideoItem;

/** @see MediaManager */
public final class VideoManager extends MediaManager {
	/**
	 * Kept from the constructor for each scan.
	 */
	private ContentResolver resolver;

	public VideoManager(Context context) {
		super(context);
		resolver = context.getContentResolver();
	}

	/** @see BaseManager */
	@Override
	public final void refresh() {
		super.refresh();
		// Stored on every item, so deleteSelected deletes from the video table by id.
		Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
		Log.d("Poppy", "VideoManager.scanMediaStoreWithUri");
		// Images.Media.DATE_ADDED names the same shared media column that the video table has, so
		// the sort works here too.
		Cursor cursor = resolver.query(uri, null, null, null, Images.Media.DATE_ADDED + " DESC");
		// An empty table adds no items, and the cursor is still closed.
		if (cursor.moveToFirst()) {
			int indexDescription = cursor.getColumnIndex(Video.Media.DESCRIPTION);
			int indexIsPrivate = cursor.getColumnIndex(Video.Media.IS_PRIVATE);
			int indexLatitude = cursor.getColumnIndex(Video.Media.LATITUDE);
			int indexLongitude = cursor.getColumnIndex(Video.Media.LONGITUDE);
			int indexDateTaken = cursor.getColumnIndex(Video.Media.DATE_TAKEN);
			int indexBucketName = cursor.getColumnIndex(Video.Media.BUCKET_DISPLAY_NAME);
			int indexAlbum = cursor.getColumnIndex(Video.Media.ALBUM);
			int indexArtist = cursor.getColumnIndex(Video.Media.ARTIST);
			int indexDuration = cursor.getColumnIndex(Video.Media.DURATION);
			int indexBookmark = cursor.getColumnIndex(Video.Media.BOOKMARK);
			do {
				VideoItem video = new VideoItem();
				video.setUri(uri);
				readCursor(video, cursor);
				if (indexDescription >= 0)
					video.setDescription(cursor.getString(indexDescription));
				if (indexIsPrivate >= 0)
					video.setDuration(cursor.getInt(indexIsPrivate));
				if (indexLatitude >= 0)
					video.setLatitude(cursor.getDouble(indexLatitude));
				if (indexLongitude >= 0)
					video.setLongitude(cursor.getDouble(indexLongitude));
				if (indexDateTaken >= 0) {
					Time time = new Time();
					// DATE_TAKEN is in milliseconds and is used without scaling.
					time.set(cursor.getLong(indexDateTaken));
					video.setDate(time);
				}
				if (indexBucketName >= 0)
					video.setBucketName(cursor.getString(indexBucketName));
				if (indexAlbum >= 0)
					video.setAlbumName(cursor.getString(indexAlbum));
				if (indexArtist >= 0)
					video.setResolution(cursor.getString(indexArtist));
				if (indexDuration >= 0)
					video.setDurationMillis(cursor.getLong(indexDuration));
				if (indexBookmark >= 0)
					video.setBookmark(cursor.getLong(indexBookmark));
				items.add(video);
			} while (cursor.moveToNext());
		}
		// Closed after every scan, whether or not any rows were read.
		cursor.close();
	}
}
