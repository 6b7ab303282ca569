package com.melrania.poppy.model;

import java.util.ArrayList;
import java.util.List;

final public class VideoFolder extends MediaItem {
	
	private String name;
	
	/**
	 * Separate from MediaItem's path. setPath3 and this class's getPath use this field.
	 */
	private String path;
	
	/**
	 * Shadows MediaItem's title. setTitle2 writes here, while the inherited getTitle still reads
	 * MediaItem's field.
	 */
	private String title;
	
	private int itemCount;
	
	private int groupCount;
	
	private long sizeBytes;
	
	private long totalSize;
	
	private long lastModified;
	
	private boolean selected;
	
	private boolean visible;
	
	private boolean hidden;
	
	private boolean favorite;
	
	private boolean locked;
	
	/**
	 * An Album object, read through getAlbum2. The inherited getAlbum returns MediaItem's album
	 * string instead.
	 */
	private Album album;
	
	private Category category;
	
	private long modifiedTime;
	
	/**
	 * Raw list with no duplicate check, so the same bucket is stored twice if it is added twice.
	 */
	private List buckets = new ArrayList();
	
	public final void setName(String name) {
		this.name = name;
	}
	
	public final void setPath3(String path) {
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
	
	public final void setLastModified(long modified) {
		this.lastModified = modified;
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
	
	public final void setAlbum(Album album) {
		this.album = album;
	}
	
	public final void addBucket(Bucket bucket) {
		this.buckets.add(bucket);
	}
	
	public final Category getCategory() {
		return category;
	}
	
	public final String getName() {
		return name;
	}
	
	public final Album getAlbum2() {
		return album;
	}
	
	public final long getLastModified() {
		return lastModified;
	}
	
	public final String getPath() {
		return path;
	}
}
