/*
 * Binds rvVideoCourseList of VideoCourseListFragment to the RecyclerView with id
 * rv_video_course_list. unbind clears the field and throws if called a second time.
 */
package com.sollevia.wybx.module.goodcourses.coursevideodetail.tabfragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class VideoCourseListFragment_ViewBinding implements Unbinder {
    private VideoCourseListFragment target;

    public VideoCourseListFragment_ViewBinding(VideoCourseListFragment target, View source) {
        this.target = target;

        target.rvVideoCourseList = Utils.findRequiredViewAsType(source, R.id.rv_video_course_list, "field 'rvVideoCourseList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VideoCourseListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvVideoCourseList = null;
    }
}
