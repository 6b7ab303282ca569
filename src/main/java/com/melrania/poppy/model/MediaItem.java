package com.melrania.poppy.model;

import android.net.Uri;
import android.text.format.Time;

public class MediaItem extends Selectable {
	
	/**
	 * Package-private so VideoItem and ImageItem can pass it straight to the MediaStore thumbnail
	 * lookup.
	 */
	long id;
	
	private Uri uri;
	
	private String title;
	
	private String path;
	
	private String folder;
	
	private String extension;
	
	private String codec;
	
	/**
	 * Album name as text. VideoAdapter shows it as the row title.
	 */
	private String album;
	
	private long size;
	
	private Time dateTaken;
	
	private Time addedTime;
	
	public final void setId(long id) {
		this.id = id;
	}
	
	public final void setUri(Uri uri) {
		this.uri = uri;
	}
	
	public final void setTitle(String title) {
		this.title = title;
	}
	
	public final void setPath(String path) {
		this.path = path;
	}
	
	public final void setFolder(String folder) {
		this.folder = folder;
	}
	
	public final void setExtension(String extension) {
		this.extension = extension;
	}
	
	public final void setCodec(String codec) {
		this.codec = codec;
	}
	
	public final void setSize(long size) {
		this.size = size;
	}
	
	public final void setAlbum(String album) {
		this.album = album;
	}
	
	public final void setDateTaken(Time time) {
		this.dateTaken = time;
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
	
	public final long getSize() {
		return size;
	}
	
	public final String getFolder() {
		return folder;
	}
	
	public final String getTitle() {
		return title;
	}
	
	public final String getAlbum() {
		return album;
	}
}
