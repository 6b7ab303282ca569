/*
 * Backs the video ListView with the VideoManager's item list, read fresh on each call. getView
 * inflates or reuses a row and keeps its child views in a ViewHolder tag. It then fills the row
 * from the VideoItem at that position and attaches new click listeners. The checkbox, row and info
 * listeners route taps back to VideoList's counters and to the manager. Callers must call
 * notifyDataSetChanged after changing the manager's list so the rows are rebuilt.
 */
package com.melrania.poppy.UI.video;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrania.poppy.R;
import com.melrania.poppy.manager.ManagerPool;
import com.melrania.poppy.manager.Marker;
import com.melrania.poppy.manager.VideoManager;
import com.melrania.poppy.model.VideoItem;
import com.melrania.poppy.util.StringUtils;

public final class VideoAdapter extends BaseAdapter implements Marker {
	
	public VideoList activity = null;

	/**
	 * Fetched from the pool under the key manager_video; every count, item lookup and thumbnail
	 * load goes through its getItems list.
	 */
	VideoManager videoManager = null;
	
	private LayoutInflater inflater;
	
	public VideoAdapter(VideoList activity, ManagerPool managerPool) {

		this.activity = activity;
		
		this.inflater = LayoutInflater.from(activity);
		
		this.videoManager = (VideoManager)managerPool.getManager("manager_video");
	}

	public final int getCount() {
		
		return videoManager.getItems().size();
	}

	public final Object getItem(int position) {
		
		return videoManager.getItems().get(position);
	}

	/**
	 * Row ids are just positions, so a row's id changes when items before it are deleted.
	 */
	public final long getItemId(int position) {
		
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		
		View view = null;
		
		// A recycled row already carries its ViewHolder in the tag, so the findViewById lookups
		// run only for newly inflated rows.
		if(convertView == null) {
			
			view = inflater.inflate(R.layout.video_item, null);
			
			holder = new ViewHolder();
			
			holder.container = (LinearLayout) view.findViewById(R.id.rowlayout);
			
			holder.checkBox = (CheckBox) view.findViewById(R.id.videoSelect);
			
			holder.thumbnail = (ImageView) view.findViewById(R.id.thumb);
			
			holder.infoLayout = (LinearLayout) view.findViewById(R.id.infoLayout);
			
			holder.titleView = (TextView) view.findViewById(R.id.videoTitle);
			
			holder.detailView = (TextView) view.findViewById(R.id.videoDetail);
			
			holder.durationView = (TextView) view.findViewById(R.id.videoDuration);
			
	        view.setTag(holder);
			
		} else {
			
			view = convertView;
			
			holder = (ViewHolder) view.getTag();
		}
		
		String details = "";
		
        // Guards against a position outside the manager's current list; such a row is returned
        // with whatever data it showed before.
        if (position >= 0 && position < getCount()) {
        	
    		VideoItem video = (VideoItem) getItem(position);
    			
        	Bitmap thumb = video.loadThumbnail(videoManager);
    			
    		holder.thumbnail.setImageBitmap(thumb);
    			
    		holder.titleView.setText(video.getTitle());
    			
    		// Set from the model on every bind because a recycled row may still show the previous
    		// item's state; setChecked does not fire the click listener, so the count is not
    		// touched.
    		holder.checkBox.setChecked(video.isChecked());
    			
    		// The detail text is the formatted size, then " / ", then the path, e.g.
    		// formatSize(size) followed by " / /sdcard/clip.mp4".
    		details = details + StringUtils.formatSize(video.getSize());
    			
    		details = details + " / ";
    			
    		details = details + video.getFilePath();
    			
    		holder.detailView.setText(details);
    			
    			// Listeners are rebuilt on each bind because a recycled holder must point at this
    			// position's video, not the one it showed before.
    			holder.checkBox.setOnClickListener(new CheckChangeListener(this, video, position));
    			
    			holder.container.setOnClickListener(new RowClickListener(this, holder));
    			
    			holder.infoLayout.setOnClickListener(new ItemActionListener(this, video));
    		}
    		
    		return view;
    }

}
