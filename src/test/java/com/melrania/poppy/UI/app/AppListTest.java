package com.melrania.poppy.UI.app;

import static com.melrania.poppy.Screens.column;
import static org.junit.Assert.assertEquals;

import com.melrania.poppy.R;
import com.melrania.poppy.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppListTest {
	private AppList screen;

	@Before
	public void start() {
		screen = Screens.start(AppList.class);
	}

	@Test
	public void listsEachUserAppOnceByNameWithSizeAndLocation() {
		assertEquals(Arrays.asList("Maps", "Notes", "Zebra"), column(screen, R.id.item_title));
		assertEquals(Arrays.asList("3.00MB / On SD card", "512.00KB / On phone", "1.50MB / On phone"),
				column(screen, R.id.item_time));
		assertEquals("3", Screens.text(screen.getWindow().getDecorView(), R.id.app_list_title_sortby));
	}
}
