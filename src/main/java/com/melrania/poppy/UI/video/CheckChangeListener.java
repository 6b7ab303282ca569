/*
 * Keeps a video's checked flag and VideoList's selected count in step with a row's checkbox;
 * VideoAdapter creates one for each bound row.
 */
package com.melrania.poppy.UI.video;

import android.view.View;
import android.widget.CheckBox;

import com.melrania.poppy.model.VideoItem;

/*
 * Check change event listener
 */
final class CheckChangeListener implements View.OnClickListener {

	private VideoAdapter adapter;

	private VideoItem video;

	private int position;

	CheckChangeListener(VideoAdapter adapter, VideoItem video, int pos) {

		this.adapter = adapter;
		this.video = video;
		this.position = pos;
	}

	public final void onClick(View view) {

		CheckBox cb = (CheckBox) view;

		// The checkbox has already toggled when onClick runs, so a check adds one to the count and
		// an uncheck removes one.
		if (cb.isChecked()) {
			video.setChecked(true);
			adapter.activity.enableButtons();
		} else {
			video.setChecked(false);
			adapter.activity.deselectItem();
		}
	}
}
