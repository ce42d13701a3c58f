/*
 * Looks up each child view that StudyFocusPhotoModuleView needs by resource id, checks its type
 * and stores it in the view's fields; unbind clears those fields again. ButterKnife.bind(this) in
 * the view's onFinishInflate creates this binder, so the fields can be used only after inflation.
 */
package com.sollevia.bigcontent.study.views.modules.focus;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.nineimage.NineImageLayout;
import com.sollevia.bigcontent.R;

public class StudyFocusPhotoModuleView_ViewBinding implements Unbinder {
  private StudyFocusPhotoModuleView target;

  public StudyFocusPhotoModuleView_ViewBinding(StudyFocusPhotoModuleView target) {
    // The view itself serves as the root that is searched for the child views.
    this(target, target);
  }

  public StudyFocusPhotoModuleView_ViewBinding(StudyFocusPhotoModuleView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or belongs to another view type, and
    // the quoted field name appears in the error message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_header_name, "field 'tvName'", TextView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_label, "field 'ivLabel'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_header_vip_label, "field 'ivVip'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_header_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_photo_content, "field 'tvContent'", TextView.class);
    target.nilPhoto = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_photo, "field 'nilPhoto'", NineImageLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_photo_num, "field 'tvNum'", TextView.class);
    target.rlClick = Utils.findRequiredViewAsType(source, R.id.rl_study_focus_header_click, "field 'rlClick'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StudyFocusPhotoModuleView target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields is what makes any later unbind call fail at
    // the check above.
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
