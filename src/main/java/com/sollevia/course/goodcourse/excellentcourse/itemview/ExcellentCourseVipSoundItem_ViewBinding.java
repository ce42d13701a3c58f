/*
 * Binds the ten view fields of the teacher-audio item by id and nulls them on unbind. Each lookup
 * goes through Utils.findRequiredViewAsType, which throws if the id is missing or the view has a
 * different class.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.course.R;

public class ExcellentCourseVipSoundItem_ViewBinding implements Unbinder {
    /**
     * Holds the bound item until unbind and is null afterwards, which is how a repeat unbind is
     * detected.
     */
    private ExcellentCourseVipSoundItem target;

    /**
     * Searches the item's own view tree as the source.
     */
    public ExcellentCourseVipSoundItem_ViewBinding(ExcellentCourseVipSoundItem target) {
        this(target, target);
    }

    /**
     * Lookups run in this order, so a throw leaves the fields after it unset.
     */
    public ExcellentCourseVipSoundItem_ViewBinding(ExcellentCourseVipSoundItem target, View source) {
        this.target = target;

        target.tvTeacherVoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_teacher_voice_title, "field 'tvTeacherVoiceTitle'", TextView.class);
        target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
        target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.tvMasterCourseMore = Utils.findRequiredViewAsType(source, R.id.tv_master_course_more, "field 'tvMasterCourseMore'", TextView.class);
        target.ifArrowDown = Utils.findRequiredViewAsType(source, R.id.if_arrow_down, "field 'ifArrowDown'", IconFont.class);
        target.clMasterCourseMore = Utils.findRequiredViewAsType(source, R.id.cl_master_course_more, "field 'clMasterCourseMore'", ConstraintLayout.class);
        target.clTeacherVoice = Utils.findRequiredViewAsType(source, R.id.cl_teacher_voice, "field 'clTeacherVoice'", ConstraintLayout.class);
        // The view with id rl_teacher_voice must itself be an ExcellentCourseVipSoundItem, or this
        // lookup throws.
        target.rlTeacherVoice = Utils.findRequiredViewAsType(source, R.id.rl_teacher_voice, "field 'rlTeacherVoice'", ExcellentCourseVipSoundItem.class);
    }

    @Override
    public void unbind() {
        ExcellentCourseVipSoundItem target = this.target;
        // unbind works once; target is nulled next, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the item's references to its views, so the item must not read
        // them after this.
        target.tvTeacherVoiceTitle = null;
        target.tvPlay = null;
        target.imvHeader = null;
        target.tvName = null;
        target.tvDescription = null;
        target.tvMasterCourseMore = null;
        target.ifArrowDown = null;
        target.clMasterCourseMore = null;
        target.clTeacherVoice = null;
        target.rlTeacherVoice = null;
    }
}
