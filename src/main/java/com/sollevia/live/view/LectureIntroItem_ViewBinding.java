/*
 * Binds LectureIntroItem's four view fields to child views of a source view and clears them again
 * in unbind. Each binding can be unbound only once.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.resources.Id;

public class LectureIntroItem_ViewBinding implements Unbinder {
    private LectureIntroItem target;

    public LectureIntroItem_ViewBinding(LectureIntroItem target) {
        // The item itself is the view that is searched.
        this(target, target);
    }

    public LectureIntroItem_ViewBinding(LectureIntroItem target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, and the
        // message names the field.
        target.ivLectureHeadIcon = Utils.findRequiredViewAsType(source, Id.iv_lecture_head_icon, "field 'ivLectureHeadIcon'", ImageView.class);
        target.llWatch = Utils.findRequiredViewAsType(source, Id.ll_watch, "field 'llWatch'", LinearLayout.class);
        target.tvLectureName = Utils.findRequiredViewAsType(source, Id.tv_lecture_name, "field 'tvLectureName'", TextView.class);
        target.ivLectureLv = Utils.findRequiredViewAsType(source, Id.iv_lecture_lv, "field 'ivLectureLv'", ImageView.class);
    }

    @Override
    public void unbind() {
        LectureIntroItem target = this.target;
        // target is nulled on the first unbind, so any second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLectureHeadIcon = null;
        target.llWatch = null;
        target.tvLectureName = null;
        target.ivLectureLv = null;
    }
}
