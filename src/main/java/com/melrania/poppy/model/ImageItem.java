/*
 * Image record from the media store. On top of MediaItem it adds title, path, bucket, date taken,
 * location, size in pixels, description and a cached thumbnail. loadThumbnail uses the inherited
 * id to ask the content resolver of the given manager's context for a mini thumbnail.
 */
package com.melrania.poppy.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.text.format.Time;

import com.melrania.poppy.manager.BaseManager;

public final class ImageItem extends MediaItem {
	
	private String title;
	
	private String path;
	
	private String bucketName;
	
	private Time dateTaken;
	
	private double latitude;
	
	private double longitude;
	
	private int height;
	
	private int width;
	
	private Bitmap thumbnail;
	
	private String description;
	
	private String picasaId;
	
	public final void setDescription(String description) {
		this.description = description;
	}
	
	public final void setPicasaId(String picasaId) {
		this.picasaId = picasaId;
	}
	
	public final void setBucketName(String bucketName) {
		this.bucketName = bucketName;
	}
	
	/**
	 * Writes this class's own title field, not the one MediaItem.getTitle returns.
	 */
	public final void setTitle3(String title) {
		this.title = title;
	}
	
	public final void setPath(String path) {
		this.path = path;
	}
	
	public final void setDateTaken(Time date) {
		this.dateTaken = date;
	}
	
	public final void setHeight(int height) {
		this.height = height;
	}
	
	public final void setWidth(int width) {
		this.width = width;
	}
	
	public final void setLatitude(double lat) {
		this.latitude = lat;
	}
	
	public final void setLongitude(double lon) {
		this.longitude = lon;
	}
	
	public final String getBucketName() {
		return bucketName;
	}
	
	/*
	 * Loads the image thumbnail once and caches it
	 */
	public final Bitmap loadThumbnail(BaseManager manager) {
		
		if(this.thumbnail == null) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			
			// A sample size of 1 asks for the thumbnail without extra downscaling.
			options.inSampleSize = 1;
			
			// Looks up by the media store id inherited from MediaItem; if the lookup gives null,
			// the field stays null and the next call queries again.
			this.thumbnail = MediaStore.Images.Thumbnails.getThumbnail(manager.getContext().getContentResolver(), id, MediaStore.Images.Thumbnails.MINI_KIND, options);
		}
		
		return this.thumbnail;
	}
}
