/*
 * Rebuilds the manager's item list from the shared image media store, newest first by date added.
 * refresh first empties the list through its parent, then reads each row into an ImageItem.
 * readCursor sets the common media fields and adds to totalSize, and the rest of the loop sets the
 * columns only images have.
 */
package com.melrania.poppy.manager;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore.Images;
import android.text.format.Time;
import android.util.Log;

import com.melrania.poppy.model.ImageItem;

/** @see MediaManager */
public final class ImageManager extends MediaManager {
	/**
	 * Kept from the constructor and used for every scan.
	 */
	private ContentResolver resolver;

	public ImageManager(Context context) {
		super(context);
		resolver = context.getContentResolver();
	}

	/** @see BaseManager */
	@Override
	public final void refresh() {
		super.refresh();
		// Each item stores this URI, and deleteSelected uses it with the row id to delete the row.
		Uri uri = Images.Media.EXTERNAL_CONTENT_URI;
		Log.d("Poppy", "ImageManager.scanMediaStoreWithUri");
		// A null projection asks for every column, so each index is looked up once and checked
		// against -1 before use.
		Cursor cursor = resolver.query(uri, null, null, null, Images.Media.DATE_ADDED + " DESC");
		// An empty result adds no items but still closes the cursor.
		if (cursor.moveToFirst()) {
			int indexDescription = cursor.getColumnIndex(Images.Media.DESCRIPTION);
			int indexPicasaId = cursor.getColumnIndex(Images.Media.PICASA_ID);
			int indexWidth = cursor.getColumnIndex(Images.Media.WIDTH);
			int indexLatitude = cursor.getColumnIndex(Images.Media.LATITUDE);
			int indexLongitude = cursor.getColumnIndex(Images.Media.LONGITUDE);
			int indexDateTaken = cursor.getColumnIndex(Images.Media.DATE_TAKEN);
			int indexHeight = cursor.getColumnIndex(Images.Media.HEIGHT);
			int indexBucketName = cursor.getColumnIndex(Images.Media.BUCKET_DISPLAY_NAME);
			do {
				ImageItem image = new ImageItem();
				image.setUri(uri);
				readCursor(image, cursor);
				if (indexDescription >= 0)
					image.setDescription(cursor.getString(indexDescription));
				if (indexPicasaId >= 0)
					image.setPicasaId(cursor.getString(indexPicasaId));
				if (indexWidth >= 0)
					image.setWidth(cursor.getInt(indexWidth));
				if (indexLatitude >= 0)
					image.setLatitude(cursor.getDouble(indexLatitude));
				if (indexLongitude >= 0)
					image.setLongitude(cursor.getDouble(indexLongitude));
				if (indexDateTaken >= 0) {
					Time time = new Time();
					// DATE_TAKEN is already in milliseconds, so unlike the date columns in
					// readCursor it isn't scaled.
					time.set(cursor.getLong(indexDateTaken));
					image.setDateTaken(time);
				}
				if (indexHeight >= 0)
					image.setHeight(cursor.getInt(indexHeight));
				if (indexBucketName >= 0)
					image.setBucketName(cursor.getString(indexBucketName));
				items.add(image);
			} while (cursor.moveToNext());
		}
		cursor.close();
	}
}
