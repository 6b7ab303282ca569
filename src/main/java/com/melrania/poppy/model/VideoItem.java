/*
 * Video record built on MediaItem, adding description, path, bucket and album names, dates,
 * resolution, durations, location, bookmark and a cached thumbnail. VideoAdapter reads its title,
 * size, file path and checked flag and calls loadThumbnail on every bind. The first call queries
 * the media store by the inherited id; later calls return the stored bitmap.
 */
package com.melrania.poppy.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.text.format.Time;

import com.melrania.poppy.manager.BaseManager;

public final class VideoItem extends MediaItem {
	
	private String description;
	
	/**
	 * Separate from MediaItem's display name. setPath and getPath use this field.
	 */
	private String path;
	
	private String bucketName;
	
	/**
	 * A long here, while MediaItem stores its added time as a Time.
	 */
	private long addedTime;
	
	private Time date;
	
	/**
	 * Written only by setSize2; the inherited getSize reads MediaItem's size, which is what the
	 * adapter shows.
	 */
	private long size;
	
	private String resolution;
	
	/**
	 * An int set by setDuration, kept apart from durationMillis; nothing converts one into the
	 * other.
	 */
	private int duration;
	
	private Bitmap thumbnail;
	
	private double latitude;
	
	private double longitude; 
	
	private long durationMillis;
	
	private long bookmark;
	
	private String albumName;
	
	public final void setDurationMillis(long durationMillis) {
		this.durationMillis = durationMillis;
	}
	
	public final void setBookmark(long bookmark) {
		this.bookmark = bookmark;
	}
	
	public final void setAlbumName(String albumName) {
		this.albumName = albumName;
	}
	
	public final void setDescription(String description) {
		this.description = description;
	}
	
	public final void setAddedTime(long addedTime) {
		this.addedTime = addedTime;
	}
	
	public final void setDate(Time date) {
		this.date = date;
	}
	
	public final void setSize2(long size) {
		this.size = size;
	}
	
	public final void setResolution(String resolution) {
		this.resolution = resolution;
	}
	
	public final void setDuration(int duration) {
		this.duration = duration;
	}
	
	public final void setLatitude(double lat) {
		this.latitude = lat;
	}
	
	public final void setLongitude(double lon) {
		this.longitude = lon;
	}
	
	public final void setPath(String path) {
		this.path = path;
	}
	
	public final void setBucketName(String bucketName) {
		this.bucketName = bucketName;
	}
	
	public final String getPath() {
		return this.path;
	}

	/*
	 * Loads the video thumbnail once and caches it
	 */
    public final Bitmap loadThumbnail(BaseManager manager) {
		
		if(this.thumbnail == null) {
			
			BitmapFactory.Options options = new BitmapFactory.Options();
			
			// A sample size of 1 asks for the thumbnail without extra downscaling.
			options.inSampleSize = 1;
			
			// Looks up by the media store id inherited from MediaItem; if the lookup gives null,
			// the field stays null and the next bind queries again.
			this.thumbnail = MediaStore.Video.Thumbnails.getThumbnail(manager.getContext().getContentResolver(), id, MediaStore.Video.Thumbnails.MINI_KIND, options);
		}
		
		return this.thumbnail;
	}
}
