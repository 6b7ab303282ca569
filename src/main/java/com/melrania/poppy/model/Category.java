/*
 * Groups video folders and albums under a category name; addAlbum keeps album names unique.
 */
package com.melrania.poppy.model;

import java.util.ArrayList;
import java.util.List;

final public class Category {
	
	private String name;
	
	private List folders = new ArrayList();
	
	private List albums = new ArrayList();
	
	public final void setName(String name) {
		this.name = name;
	}
	
	public final void addFolder(VideoFolder folder) {
		this.folders.add(folder);
	}
	
	/*
	 * Adds the album unless one with the same name is already present
	 */
	public final void addAlbum(Album album) {
		// Linear scan comparing names with equals; adding albums named A, B, then A leaves two
		// entries and returns early on the second A.
		for (int i = 0; i < this.albums.size(); i++) {
			if(((Album)albums.get(i)).name.equals(album.name)) {
				return;
			}
		}
		
		this.albums.add(album);
	}
	
	public final String getName() {
		return name;
	}
	
	public final List getFolders() {
		return folders;
	}
	
	public final List getAlbums() {
		return albums;
	}
}
