/*
 * Binds the ten view fields of a StudyFocusLiveModuleView to children found by resource id under a
 * source view, and clears them again on unbind. The six header fields use the same ids as the
 * good-course binding. The other four cover the title, start-time label, cover image and member
 * tag. Each lookup throws when the id is missing or the view has another class, and unbind works
 * only once.
 */
package com.sollevia.bigcontent.study.views.modules.focus;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class StudyFocusLiveModuleView_ViewBinding implements Unbinder {
    private StudyFocusLiveModuleView target;

    public StudyFocusLiveModuleView_ViewBinding(StudyFocusLiveModuleView target) {
        // The target serves as its own search root, so it must be inflated before this constructor
        // runs.
        this(target, target);
    }

    public StudyFocusLiveModuleView_ViewBinding(StudyFocusLiveModuleView target, View source) {
        this.target = target;

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_header_name, "field 'tvName'", TextView.class);
        target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_label, "field 'ivLabel'", ImageView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_vip_label, "field 'ivVip'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_header_time, "field 'tvTime'", TextView.class);
        target.rlClick = Utils.findRequiredViewAsType(source, R.id.rl_study_focus_header_click, "field 'rlClick'", RelativeLayout.class);
        // tvTitle is looked up under the sub-title id and tvLiveTime under the show-msg id, the
        // same pairing the view class declares with @BindView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_sub_title, "field 'tvTitle'", TextView.class);
        target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_show_msg, "field 'tvLiveTime'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_preview_pic, "field 'ivPic'", ImageView.class);
        // The member tag is an ImageView, and attachData toggles only its visibility.
        target.imvVipTag = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_vip_tag, "field 'imvVipTag'", ImageView.class);
    }

    @Override
    public void unbind() {
        StudyFocusLiveModuleView target = this.target;
        // After a first unbind, target is null, so any repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.ivLabel = null;
        target.ivVip = null;
        target.tvTime = null;
        target.rlClick = null;
        target.tvTitle = null;
        target.tvLiveTime = null;
        target.ivPic = null;
        target.imvVipTag = null;
    }
}
