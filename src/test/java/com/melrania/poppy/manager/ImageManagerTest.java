/*
 * Tests the image manager registered under "manager_image" in the application's service. At
 * startup it should hold three images, newest first, with their sizes, bucket names and a summed
 * total. A second test inserts a row with unusual dates and a size above 4 GB, then refreshes and
 * checks that the row is read and the total is recounted.
 */
package com.melrania.poppy.manager;

import static org.junit.Assert.assertEquals;

import android.provider.MediaStore.Images;

import com.melrania.poppy.PoppyApplication;
import com.melrania.poppy.TestPoppyApplication;
import com.melrania.poppy.model.ImageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageManagerTest {

	private ImageManager images() {
		return (ImageManager) ((PoppyApplication) TestPoppyApplication.getInstance()).getAppService()
				.getManager("manager_image");
	}

	private List<Object> read(ImageManager manager, String what) {
		List<Object> values = new ArrayList<Object>();
		for (Object item : manager.getItems()) {
			ImageItem image = (ImageItem) item;
			// Any key other than "size" reads the bucket name.
			values.add(what.equals("size") ? (Object) image.getSize() : image.getBucketName());
		}
		return values;
	}

	@Test
	public void scanAtStartHoldsEveryImageNewestFirstWithSizeAndFolder() {
		assertEquals(Arrays.asList(4096L, 2048L, 1024L), read(images(), "size"));
		assertEquals(Arrays.asList("Screenshots", "Camera", "Camera"), read(images(), "folder"));
		// The total is 4096 + 2048 + 1024 = 7168.
		assertEquals(7168, images().totalSize);
	}

	@Test
	public void readCursorTakesRowsWithEmptyOrShortDatesAndSizesOver4GBAndCountsSizesFromZero() throws Exception {
		// 5L << 30 is 5 × 2^30 bytes, which does not fit in an int. date_added is empty and
		// date_modified is only two characters long.
		TestPoppyApplication.insert(Images.Media.EXTERNAL_CONTENT_URI, "_id", 9, "_data",
				TestPoppyApplication.getInstance().file("old.jpg", 10).getPath(), "_size", 5L << 30,
				"date_added", "", "date_modified", "12", "bucket_display_name", "Old");
		ImageManager manager = images();
		manager.refresh();
		assertEquals(4, manager.getItems().size());
		// The inserted row is expected to sort last.
		assertEquals(Arrays.asList(4096L, 2048L, 1024L, 5L << 30), read(manager, "size"));
		// The total is expected to be 7168 plus the new size, so the refresh recounts from zero
		// rather than adding onto the earlier 7168.
		assertEquals(7168 + (5L << 30), manager.totalSize);
	}
}
