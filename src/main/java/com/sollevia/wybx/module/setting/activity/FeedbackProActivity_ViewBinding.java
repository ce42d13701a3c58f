/*
 * Finds the feedback text field and the image list under a root view, writes them into
 * FeedbackProActivity's fields, and sets them back to null on unbind. The one-argument constructor
 * uses the window's decor view as the root. A missing view or a view of the wrong type makes
 * findRequiredViewAsType throw, and the message quotes the field name.
 */
package com.sollevia.wybx.module.setting.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.addimg.AddImgRecyclerView;
import com.sollevia.wybx.R;

public class FeedbackProActivity_ViewBinding implements Unbinder {
  private FeedbackProActivity target;

  public FeedbackProActivity_ViewBinding(FeedbackProActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackProActivity_ViewBinding(FeedbackProActivity target, View source) {
    this.target = target;

    target.etFeedbackContent = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'etFeedbackContent'", EditText.class);
    target.rvAddImage = Utils.findRequiredViewAsType(source, R.id.rv_add_image, "field 'rvAddImage'", AddImgRecyclerView.class);
  }

  @Override
  public void unbind() {
    FeedbackProActivity target = this.target;
    // Unbinding works once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the activity reference before clearing the fields, so this binding no longer holds it.
    this.target = null;

    target.etFeedbackContent = null;
    target.rvAddImage = null;
  }
}
