/*
 * Serializable holder for one action-sheet entry: an icon, a title and an action string, of which
 * CommonToolDialog reads the action when the entry is tapped.
 */
package com.sollevia.module.ui.dialog;

import java.io.Serializable;

public class ActionSheetInfo implements Serializable{

	private String icon;
	private String title;
	private String action;

	public String getAction() {
		return action;
	}

	public String getIcon() {
		return icon;
	}

	public String getTitle() {
		return title;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
