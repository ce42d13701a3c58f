/*
 * Sets the six view fields FeedbackActivity reads to views found by id under a root view, and sets
 * them back to null on unbind. The one-argument constructor uses the activity window's decor view
 * as that root. Each lookup is required and typed, so a missing id or a view of another class
 * fails during construction rather than later at use.
 */
package com.sollevia.wybx.module.setting.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.utils.mediauploader.MediaUploaderView;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.tflIssueTypeContent = Utils.findRequiredViewAsType(source, R.id.tfl_issue_type_content, "field 'tflIssueTypeContent'", TagFlowLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvContentCount = Utils.findRequiredViewAsType(source, R.id.tv_content_count, "field 'tvContentCount'", TextView.class);
    target.muvAddMedia = Utils.findRequiredViewAsType(source, R.id.muv_add_media, "field 'muvAddMedia'", MediaUploaderView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", BxsCommonButton.class);
    target.llFeedbackDesc = Utils.findRequiredViewAsType(source, R.id.ll_feedback_desc, "field 'llFeedbackDesc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Unbind works once; the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so none of its view code may run afterwards.
    target.tflIssueTypeContent = null;
    target.etContent = null;
    target.tvContentCount = null;
    target.muvAddMedia = null;
    target.btnSubmit = null;
    target.llFeedbackDesc = null;
  }
}
