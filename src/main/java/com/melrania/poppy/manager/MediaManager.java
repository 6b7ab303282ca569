/*
 * Base for the media managers, holding their item list and the steps they share. A subclass's
 * refresh calls this refresh first to empty items, then queries the media store and passes each
 * row to readCursor. readCursor fills the common fields and adds each item's size to totalSize.
 * openItem opens an item's file with a view intent. deleteSelected removes each checked item from
 * the media store, from the disk and from the list.
 */
package com.melrania.poppy.manager;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.MediaStore.Images;
import android.text.format.Time;

import com.melrania.poppy.model.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** @see BaseManager */
public abstract class MediaManager extends BaseManager {
	/**
	 * Package-private, so the subclasses add to it directly during refresh.
	 */
	List items = new ArrayList();

	public MediaManager(Context context) {
		super(context);
	}

	/** @see BaseManager */
	@Override
	public void refresh() {
		// Subclasses call this before adding rows, so one scan never adds to the items of an
		// earlier scan.
		super.refresh();
		items.clear();
	}

	/** Launch the item using an intent */
	public final void openItem(MediaItem anItem) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Builds a file URI from the stored path and passes the media store's MIME type for
		// choosing an app.
		intent.setDataAndType(Uri.parse("file://" + anItem.getFilePath()), anItem.getMimeType());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/** Generic read method for base data contained in the cursor */
	public final void readCursor(MediaItem anItem, Cursor cursor) {
		int indexId = cursor.getColumnIndex(BaseColumns._ID);
		int indexData = cursor.getColumnIndex(Images.Media.DATA);
		int indexDisplayName = cursor.getColumnIndex(Images.Media.DISPLAY_NAME);
		int indexSize = cursor.getColumnIndex(Images.Media.SIZE);
		int indexMimeType = cursor.getColumnIndex(Images.Media.MIME_TYPE);
		int indexDateAdded = cursor.getColumnIndex(Images.Media.DATE_ADDED);
		int indexDateModified = cursor.getColumnIndex(Images.Media.DATE_MODIFIED);
		int indexTitle = cursor.getColumnIndex(Images.Media.TITLE);
		if (indexId >= 0)
			anItem.setId(cursor.getLong(indexId));
		if (indexData >= 0)
			anItem.setFilePath(cursor.getString(indexData));
		if (indexDisplayName >= 0)
			anItem.setDisplayName(cursor.getString(indexDisplayName));
		if (indexSize >= 0)
			anItem.setSize(cursor.getLong(indexSize));
		// Added whether or not the size column exists, so an item with no size column adds
		// whatever size it already holds.
		totalSize += anItem.getSize();
		if (indexMimeType >= 0)
			anItem.setMimeType(cursor.getString(indexMimeType));
		if (indexDateAdded >= 0) {
			String value = cursor.getString(indexDateAdded);
			anItem.setDateAdded(value);
			if (value.length() > 0) {
				Time time = new Time();
				// DATE_ADDED is stored in seconds, so it is scaled to milliseconds: the value
				// "1000" becomes 1000000 ms. An empty value sets no time.
				time.set(Long.parseLong(value) * 1000);
				anItem.setAddedTime(time);
			}
		}
		if (indexDateModified >= 0) {
			String value = cursor.getString(indexDateModified);
			anItem.setDateModified(value);
			// DATE_MODIFIED is in seconds too, scaled the same way. An empty value sets no time.
			if (value.length() > 0) {
				Time time = new Time();
				time.set(Long.parseLong(value) * 1000);
				anItem.setModifiedTime(time);
			}
		}
		if (indexId >= 0)
			anItem.setTitle(cursor.getString(indexTitle));
	}

	public final List getItems() {
		return items;
	}

	/**
	 * Each checked row is deleted by _ID from the item's own URI, then its file is deleted; the
	 * file delete's result is ignored and a SecurityException is dropped.
	 */
	public void deleteSelected() {
		for (int i = 0; i < items.size(); i++) {
			MediaItem item = (MediaItem) items.get(i);
			if (item.isChecked() == true) {
				String where = Images.Media._ID + "=" + item.getId();
				context.getContentResolver().delete(item.getUri(), where, null);
				try {
					File file = new File(item.getFilePath());
					file.delete();
				} catch (SecurityException e) {
				}
				// Removing by object shifts the later items down one index.
				items.remove(item);
				// Stay on this index, the next item has moved into it
				i--;
			}
		}
	}

	/**
	 * Only the check flags change; nothing is removed.
	 */
	public final void deselectAll() {
		for (int i = 0; i < items.size(); i++) {
			MediaItem item = (MediaItem) items.get(i);
			item.setChecked(false);
		}
	}
}
