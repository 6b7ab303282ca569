/*
 * Decodes the bundled default album art into a Bitmap, freshly on every call, for albums that have
 * no thumbnail.
 */
package com.melrania.poppy.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melrania.poppy.R;

/** Artwork shown where an album has none. */
public final class DefaultArtwork {

	public static Bitmap get(Context context) {
		return BitmapFactory.decodeResource(context.getResources(), R.drawable.default_albumart);
	}
}
