/*
 * Connects the eight view fields of AudioHistoryItem to its child views found by ID, and clears
 * them all again in unbind.
 */
package com.sollevia.wybx.module.goodcourses.audio;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class AudioHistoryItem_ViewBinding implements Unbinder {
    private AudioHistoryItem target;

    public AudioHistoryItem_ViewBinding(AudioHistoryItem target) {
        // The item is both the target and the root view, so lookups search its own children.
        this(target, target);
    }

    public AudioHistoryItem_ViewBinding(AudioHistoryItem target, View source) {
        this.target = target;

        // Each required lookup throws if the ID is missing or the view is not of the requested
        // type, so a layout without one of these IDs fails here rather than at first use.
        target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvCourseName'", TextView.class);
        target.tvCourseDuration = Utils.findRequiredViewAsType(source, R.id.tv_course_duration, "field 'tvCourseDuration'", TextView.class);
        target.tvCourseAlreadyListen = Utils.findRequiredViewAsType(source, R.id.tv_course_already_listen, "field 'tvCourseAlreadyListen'", TextView.class);
        target.llCourseDescription = Utils.findRequiredViewAsType(source, R.id.ll_course_description, "field 'llCourseDescription'", LinearLayout.class);
        // lineBottom is looked up as a plain View with no type cast, since only its visibility is
        // changed.
        target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
        target.ifPlayBtn = Utils.findRequiredViewAsType(source, R.id.if_play_btn, "field 'ifPlayBtn'", IconFont.class);
        target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    }

    @Override
    public void unbind() {
        AudioHistoryItem target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCourseTitle = null;
        target.tvCourseName = null;
        target.tvCourseDuration = null;
        target.tvCourseAlreadyListen = null;
        target.llCourseDescription = null;
        target.lineBottom = null;
        target.ifPlayBtn = null;
        target.cbSelect = null;
    }
}
