/*
 * Common fields for ImageItem, VideoItem and VideoFolder: id, uri, file path, names, MIME type,
 * size, title, and added and modified dates as both strings and Time values. It extends
 * Selectable, so every item carries a checked flag. Its setters are final, and the subclasses'
 * setTitle2, setTitle3 and setSize2 write the subclasses' own fields, not these.
 */
package com.melrania.poppy.model;

import android.net.Uri;
import android.text.format.Time;

public class MediaItem extends Selectable {
	
	/**
	 * Package-visible so ImageItem and VideoItem can pass it straight to the media store thumbnail
	 * lookup.
	 */
	long id;
	
	private Uri uri;
	
	private String filePath;
	
	private String displayName;
	
	private String mimeType;
	
	/**
	 * The string and Time forms of each date are set separately; nothing here keeps them in sync.
	 */
	private String dateModified;
	
	private String dateAdded;
	
	/**
	 * The TITLE column. The track and video rows show it as their title.
	 */
	private String title;
	
	private long size;
	
	private Time modifiedTime;
	
	private Time addedTime;
	
	public final void setId(long id) {
		this.id = id;
	}
	
	public final void setUri(Uri uri) {
		this.uri = uri;
	}
	
	public final void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	
	public final void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	public final void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}
	
	public final void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}
	
	public final void setDateAdded(String dateAdded) {
		this.dateAdded = dateAdded;
	}
	
	public final void setSize(long size) {
		this.size = size;
	}
	
	public final void setTitle(String title) {
		this.title = title;
	}
	
	public final void setModifiedTime(Time time) {
		this.modifiedTime = time;
	}
	
	public final void setAddedTime(Time time) {
		this.addedTime = time;
	}
	
	public final Uri getUri() {
		return uri;
	}
	
	public final long getId() {
		return id;
	}
	
	/**
	 * VideoAdapter shows this value in a row's details; VideoItem.setSize2 does not change it.
	 */
	public final long getSize() {
		return size;
	}
	
	public final String getMimeType() {
		return mimeType;
	}
	
	public final String getFilePath() {
		return filePath;
	}
	
	public final String getTitle() {
		return title;
	}
}
