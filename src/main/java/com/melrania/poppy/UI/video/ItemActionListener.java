/*
 * Handles a tap on a row's info area by passing that row's video to the adapter's
 * VideoManager.openItem.
 */
package com.melrania.poppy.UI.video;

import android.view.View;

import com.melrania.poppy.model.VideoItem;

/*
 * Videos' info button click event listener
 */
final class ItemActionListener implements View.OnClickListener {

	private VideoAdapter adapter;

	private VideoItem video;

	ItemActionListener(VideoAdapter adapter, VideoItem video) {

		this.adapter = adapter;
		this.video = video;
	}

	public final void onClick(View view) {

		adapter.videoManager.openItem(video);
	}
}
