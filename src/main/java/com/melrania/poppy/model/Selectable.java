package com.melrania.poppy.model;

/*
 * Superclass for any object that may be checked by the user.
 */
public class Selectable {
	
	/**
	 * False until set. VideoAdapter binds each row checkbox straight from it.
	 */
	private boolean checked;
	
	public final void setChecked(boolean checked) {
		this.checked = checked;
	}

	public final boolean isChecked() {
		return checked;
	}
}
