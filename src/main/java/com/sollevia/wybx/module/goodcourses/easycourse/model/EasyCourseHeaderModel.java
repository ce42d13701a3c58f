/*
 * Holds a header's title, an optional description and an optional click listener as a mutable
 * Serializable value; the one-argument constructor hands off to the full one.
 */
package com.sollevia.wybx.module.goodcourses.easycourse.model;

import android.view.View;

import java.io.Serializable;

public class EasyCourseHeaderModel implements Serializable {
    private String title;
    private String description;
    private View.OnClickListener onClickListener;

    /**
     * Passes null for both description and listener, so code reading them from a title-only header
     * must handle null.
     */
    public EasyCourseHeaderModel(String title) {
        this(title, null, null);
    }

    public EasyCourseHeaderModel(String title, String description, View.OnClickListener onClickListener) {
        this.title = title;
        this.description = description;
        this.onClickListener = onClickListener;
    }

    public String getDescription() {
        return description;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Setters replace values in place, so any holder of this same instance sees the change.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
