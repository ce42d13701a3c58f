/*
 * Plain holder pairing a tag name with a position. They stay null and 0 until set.
 */
package com.sollevia.wybx.module.study.model;

public class BXNavigationModel {

    private int position;
    private String tagName;

    public int getPosition() {
        return position;
    }

    public String getTagName() {
        return tagName;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
