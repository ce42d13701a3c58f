/*
 * Binds the nine view fields of StudyFocusPhotoModuleView by their ids and nulls them on unbind.
 * These are the header avatar, name, labels, time and click area, plus the content text, image
 * grid and count text. ButterKnife.bind in the view's onFinishInflate creates it with the view as
 * both target and root.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.nineimage.NineImageLayout;
import com.sollevia.wybx.R;

public class StudyFocusPhotoModuleView_ViewBinding implements Unbinder {
    private StudyFocusPhotoModuleView target;

    public StudyFocusPhotoModuleView_ViewBinding(StudyFocusPhotoModuleView target) {
        // The target's own view tree is searched.
        this(target, target);
    }

    public StudyFocusPhotoModuleView_ViewBinding(StudyFocusPhotoModuleView target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or its view has another type.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_header_name, "field 'tvName'", TextView.class);
        target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_label, "field 'ivLabel'", ImageView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_vip_label, "field 'ivVip'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_header_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_photo_content, "field 'tvContent'", TextView.class);
        // The grid's id must resolve to a NineImageLayout.
        target.nilPhoto = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_photo, "field 'nilPhoto'", NineImageLayout.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_photo_num, "field 'tvNum'", TextView.class);
        target.rlClick = Utils.findRequiredViewAsType(source, R.id.rl_study_focus_header_click, "field 'rlClick'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        StudyFocusPhotoModuleView target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.ivLabel = null;
        target.ivVip = null;
        target.tvTime = null;
        target.tvContent = null;
        target.nilPhoto = null;
        target.tvNum = null;
        target.rlClick = null;
    }
}
