/*
 * Groups VideoFolder objects under a name, artist and thumbnail. Category.addAlbum reads the
 * package-visible name field to reject duplicates.
 */
package com.melrania.poppy.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

final public class Album {
	
	private long id;
	
	private String path;
	
	private String artist;
	
	private Bitmap thumbnail;
	
	/**
	 * Holds the VideoFolder objects passed to addItem; getSize counts these, not the count or
	 * total fields.
	 */
	private List items = new ArrayList();
	
	/**
	 * Package-visible so Category.addAlbum can compare names directly.
	 */
	String name;
	
	private int count;
	
	private int total;
	
	public final void setName(String name) {
		this.name = name;
	}
	
	public final void setId(long id) {
		this.id = id;
	}
	
	public final void setArtist(String artist) {
		this.artist = artist;
	}
	
	public final void setThumbnail(Bitmap bitmap) {
		this.thumbnail = bitmap;
	}
	
	public final void addItem(VideoFolder folder) {
		this.items.add(folder);
	}
	
	public final void setTotal(int total) {
		this.total = total;
	}
	
	public final void setCount(int count) {
		this.count = count;
	}
	
	/*
	 * Sets the path and decodes the thumbnail from that file
	 */
	public final void setPath(String path) {
		this.path = path;
		
		// BitmapFactory.decodeFile gives null when the file cannot be decoded, so any bitmap set
		// earlier through setThumbnail is then replaced with null.
		thumbnail = BitmapFactory.decodeFile(path);
	}
	
	public final long getId() {
		return id;
	}
	
	public final int getSize() {
		return items.size();
	}
	
	public final String getName() {
		return name;
	}
	
	public final String getArtist() {
		return artist;
	}
	
	public final Bitmap getThumbnail() {
		return thumbnail;
	}
	
	public final List getItems() {
		return items;
	}
}
