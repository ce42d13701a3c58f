/*
 * Finds the nine views that StudyNewQaListItem's bindAnswer uses, by resource id under a source
 * view. Each one is cast to its expected type and written into the item's fields, and unbind sets
 * all nine back to null. The binding keeps the item in target until unbind, which may be called
 * once.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.ClickSpanTextView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.modules.impl.QAAudioView;

public class StudyNewQaListItem_ViewBinding implements Unbinder {
  private StudyNewQaListItem target;

  public StudyNewQaListItem_ViewBinding(StudyNewQaListItem target) {
    // Using the item as its own search root matches ButterKnife.bind(this) in the item's
    // onFinishInflate.
    this(target, target);
  }

  public StudyNewQaListItem_ViewBinding(StudyNewQaListItem target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that drops one of these ids, or gives it another view
    // type, fails here with an error that names the field.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_qa_content, "field 'tvContent'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_qa_image, "field 'ivImage'", ImageView.class);
    target.ivImageBorder = Utils.findRequiredView(source, R.id.iv_study_focus_qa_image_border, "field 'ivImageBorder'");
    target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_qa_image_num, "field 'tvImageNum'", TextView.class);
    target.audioView = Utils.findRequiredViewAsType(source, R.id.audio_view, "field 'audioView'", QAAudioView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_qa_question, "field 'tvQuestion'", ClickSpanTextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_qa_num, "field 'tvNum'", TextView.class);
    target.rlQuestion = Utils.findRequiredViewAsType(source, R.id.rl_study_focus_question, "field 'rlQuestion'", RelativeLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_study_focus_container, "field 'rlContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StudyNewQaListItem target = this.target;
    // Clearing target before the fields means a second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
