/*
 * Binds the six view fields of StudyFocusQaModuleView by their ids, with the header click area
 * taken from rl_head, and nulls them on unbind. ButterKnife.bind in the view's onFinishInflate
 * creates it.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StudyFocusQaModuleView_ViewBinding implements Unbinder {
    private StudyFocusQaModuleView target;

    public StudyFocusQaModuleView_ViewBinding(StudyFocusQaModuleView target) {
        // The target serves as the root of the view lookup too.
        this(target, target);
    }

    public StudyFocusQaModuleView_ViewBinding(StudyFocusQaModuleView target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing or the view has another
        // type.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_header_name, "field 'tvName'", TextView.class);
        target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_label, "field 'ivLabel'", ImageView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_vip_label, "field 'ivVip'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_header_time, "field 'tvTime'", TextView.class);
        target.rlClick = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlClick'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        StudyFocusQaModuleView target = this.target;
        // Clearing target before the fields makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.ivLabel = null;
        target.ivVip = null;
        target.tvTime = null;
        target.rlClick = null;
    }
}
