/*
 * Looks up the audio row's child views by id, stores them in the item's fields, and clears those
 * fields again on unbind. The one-argument constructor searches the item itself, while the
 * two-argument form searches a given source view. Each lookup requires a view with the stated id
 * and type to be present.
 */
package com.sollevia.course.coursedetail.itemview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.tag.WyTag;
import com.sollevia.view.widgets.IconFont;

public class AlreadyPayAudioListItem_ViewBinding implements Unbinder {
    private AlreadyPayAudioListItem target;

    public AlreadyPayAudioListItem_ViewBinding(AlreadyPayAudioListItem target) {
        // Uses the item as its own view root.
        this(target, target);
    }

    public AlreadyPayAudioListItem_ViewBinding(AlreadyPayAudioListItem target, View source) {
        this.target = target;

        target.ifPlayBtn = Utils.findRequiredViewAsType(source, R.id.if_play_btn, "field 'ifPlayBtn'", IconFont.class);
        target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
        target.tvCourseDate = Utils.findRequiredViewAsType(source, R.id.tv_course_date, "field 'tvCourseDate'", TextView.class);
        target.tvCourseDuration = Utils.findRequiredViewAsType(source, R.id.tv_course_duration, "field 'tvCourseDuration'", TextView.class);
        target.tvCourseAlreadyListen = Utils.findRequiredViewAsType(source, R.id.tv_course_already_listen, "field 'tvCourseAlreadyListen'", TextView.class);
        target.llCourseDescription = Utils.findRequiredViewAsType(source, R.id.ll_course_description, "field 'llCourseDescription'", LinearLayout.class);
        target.lastListenTag = Utils.findRequiredViewAsType(source, R.id.tag_last_listen, "field 'lastListenTag'", WyTag.class);
        target.freeListenTag = Utils.findRequiredViewAsType(source, R.id.tag_free_listen, "field 'freeListenTag'", WyTag.class);
        // The divider is kept as a plain View, so this lookup needs no type.
        target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    }

    @Override
    public void unbind() {
        AlreadyPayAudioListItem target = this.target;
        // A second unbind call throws, because target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ifPlayBtn = null;
        target.tvCourseTitle = null;
        target.tvCourseDate = null;
        target.tvCourseDuration = null;
        target.tvCourseAlreadyListen = null;
        target.llCourseDescription = null;
        target.lastListenTag = null;
        target.freeListenTag = null;
        target.lineBottom = null;
        target.tvCourseName = null;
    }
}
