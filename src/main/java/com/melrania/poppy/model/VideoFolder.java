/*
 * Video folder record built on MediaItem. It adds an album name, path, own title, item and group
 * counts, sizes, duration, display flags, and links to its Album, Category and Bucket list. Links
 * are stored one way only; setting an album or category does not add this folder to it.
 */
package com.melrania.poppy.model;

import java.util.ArrayList;
import java.util.List;

final public class VideoFolder extends MediaItem {
	
	private String albumName;
	
	/**
	 * Separate from MediaItem's display name. setPath and getPath use this field.
	 */
	private String path;
	
	/**
	 * Written only by setTitle2; MediaItem.getTitle reads MediaItem's own title instead.
	 */
	private String title;
	
	private int itemCount;
	
	private int groupCount;
	
	private long sizeBytes;
	
	private long totalSize;
	
	private long duration;
	
	/**
	 * Separate from the checked flag from Selectable; setSelected does not change isChecked.
	 */
	private boolean selected;
	
	private boolean visible;
	
	private boolean hidden;
	
	private boolean favorite;
	
	private boolean locked;
	
	private Album album;
	
	private Category category;
	
	/**
	 * A long here, while MediaItem keeps a Time; setModifiedTime(long) overloads MediaItem's
	 * setModifiedTime(Time) and leaves that value alone.
	 */
	private long modifiedTime;
	
	/**
	 * Grows by one per addBucket call, with no duplicate check.
	 */
	private List buckets = new ArrayList();
	
	public final void setAlbumName(String albumName) {
		this.albumName = albumName;
	}
	
	public final void setPath(String path) {
		this.path = path;
	}
	
	public final void setTitle2(String title) {
		this.title = title;
	}
	
	public final void setItemCount(int count) {
		this.itemCount = count;
	}
	
	public final void setGroupCount(int count) {
		this.groupCount = count;
	}
	
	public final void setSizeBytes(long size) {
		this.sizeBytes = size;
	}
	
	public final void setDuration(long duration) {
		this.duration = duration;
	}
	
	public final void setSelected(boolean selected) {
		this.selected = selected;
	}
	
	public final void setVisible(boolean visible) {
		this.visible = visible;
	}
	
	public final void setHidden(boolean hide) {
		this.hidden = hide;
	}
	
	public final void setFavorite(boolean favorite) {
		this.favorite = favorite;
	}
	
	public final void setLocked(boolean locked) {
		this.locked = locked;
	}
	
	public final void setCategory(Category category) {
		this.category = category;
	}
	
	public final void setModifiedTime(long time) {
		this.modifiedTime = time;
	}
	
	public final void setTotalSize(long totalSize) {
		this.totalSize = totalSize;
	}
	
	/**
	 * Sets only this side; Album.addItem is not called, so the album's getSize does not change.
	 */
	public final void setAlbum(Album album) {
		this.album = album;
	}
	
	public final void addBucket(Bucket bucket) {
		this.buckets.add(bucket);
	}
	
	public final Category getCategory() {
		return category;
	}
	
	public final String getAlbumName() {
		return albumName;
	}
	
	public final Album getAlbum() {
		return album;
	}
	
	public final long getDuration() {
		return duration;
	}
	
	public final String getPath() {
		return path;
	}
}
