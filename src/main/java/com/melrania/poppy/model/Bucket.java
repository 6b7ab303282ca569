package com.melrania.poppy.model;

import java.util.ArrayList;
import java.util.List;

/*
 * Folder bucket
 */
public final class Bucket {
	
	private long id;
	
	private String name;
	
	private List folders = new ArrayList();
	
	/*
	 * Set bucket's id
	 */
	public final void setId(long id) {
		this.id = id;
	}
	
	/*
	 * Set bucket's name
	 */
	public final void setName(String name) {
		this.name = name;
	}
	
	/*
	 * Add folder to a Bucket
	 */
	public final void addFolder(VideoFolder folder) {
		// No duplicate check, so the same folder can be added more than once.
		this.folders.add(folder);
	}
	
	/*
	 * Get bucket id
	 */
	public final long getId() {
		return id;
	}
	
	/*
	 * Get bucket folders
	 */
	public final List getFolders() {
		// Returns the live list, so a caller's changes alter this bucket.
		return this.folders;
	}
	
	/*
	 * Get Bucket name
	 */
	public final String getName() {
		return name;
	}
}
