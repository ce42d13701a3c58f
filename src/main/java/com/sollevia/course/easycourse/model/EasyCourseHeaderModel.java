/*
 * Plain holder for a section heading: a title, an optional description and an optional click
 * handler, read and replaced through getters and setters. The one-argument constructor delegates
 * to the full one, so description and listener start as null and readers must allow for that.
 */
package com.sollevia.course.easycourse.model;

import android.view.View;

import java.io.Serializable;

public class EasyCourseHeaderModel implements Serializable {
    private String title;
    private String description;
    private View.OnClickListener onClickListener;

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
