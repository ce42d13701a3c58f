/*
 * Fills LectureIntroItem's four @BindView fields by looking up each id under a source view, and
 * unbind clears them again; the one-argument constructor uses the item itself as that source.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class LectureIntroItem_ViewBinding implements Unbinder {
    private LectureIntroItem target;

    public LectureIntroItem_ViewBinding(LectureIntroItem target) {
        this(target, target);
    }

    public LectureIntroItem_ViewBinding(LectureIntroItem target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, and the quoted field name goes into that error message.
        target.ivLectureHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_lecture_head_icon, "field 'ivLectureHeadIcon'", ImageView.class);
        target.llWatch = Utils.findRequiredViewAsType(source, R.id.ll_watch, "field 'llWatch'", LinearLayout.class);
        target.tvLectureName = Utils.findRequiredViewAsType(source, R.id.tv_lecture_name, "field 'tvLectureName'", TextView.class);
        target.ivLectureLv = Utils.findRequiredViewAsType(source, R.id.iv_lecture_lv, "field 'ivLectureLv'", ImageView.class);
    }

    @Override
    public void unbind() {
        LectureIntroItem target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLectureHeadIcon = null;
        target.llWatch = null;
        target.tvLectureName = null;
        target.ivLectureLv = null;
    }
}
