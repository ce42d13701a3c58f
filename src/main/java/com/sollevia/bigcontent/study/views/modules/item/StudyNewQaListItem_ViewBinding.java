/*
 * Looks up nine child views of a StudyNewQaListItem by resource id and stores them in its fields,
 * then clears those same fields on unbind. The two-argument constructor does every lookup at once,
 * so the view hierarchy must already be inflated when it runs. unbind may be called only once per
 * instance.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.audio.AudioView;
import com.sollevia.view.widgets.ClickSpanTextView;
import com.sollevia.bigcontent.R;

public class StudyNewQaListItem_ViewBinding implements Unbinder {

    /**
     * Held until unbind runs. A null value marks the bindings as already cleared.
     */
    private StudyNewQaListItem target;

    /**
     * Uses the item itself as the root to search, for when the item is its own inflated layout.
     */
    public StudyNewQaListItem_ViewBinding(StudyNewQaListItem target) {
        this(target, target);
    }

    public StudyNewQaListItem_ViewBinding(StudyNewQaListItem target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from source or the
        // view has another type, so a layout change fails here instead of leaving a null for
        // later.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_qa_content, "field 'tvContent'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_qa_image, "field 'ivImage'", ImageView.class);
        // The border is kept as a plain View, so no type is checked for it.
        target.ivImageBorder = Utils.findRequiredView(source, R.id.iv_study_focus_qa_image_border, "field 'ivImageBorder'");
        target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_qa_image_num, "field 'tvImageNum'", TextView.class);
        target.audioView = Utils.findRequiredViewAsType(source, R.id.audio_view, "field 'audioView'", AudioView.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_qa_question, "field 'tvQuestion'", ClickSpanTextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_qa_num, "field 'tvNum'", TextView.class);
        target.rlQuestion = Utils.findRequiredViewAsType(source, R.id.rl_study_focus_question, "field 'rlQuestion'", RelativeLayout.class);
        target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_study_focus_container, "field 'rlContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        StudyNewQaListItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second call hits the check above and throws instead of
        // repeating.
        this.target = null;

        target.tvContent = null;
        target.ivImage = null;
        target.ivImageBorder = null;
        target.tvImageNum = null;
        target.audioView = null;
        target.tvQuestion = null;
        target.tvNum = null;
        target.rlQuestion = null;
        target.rlContainer = null;
    }
}
