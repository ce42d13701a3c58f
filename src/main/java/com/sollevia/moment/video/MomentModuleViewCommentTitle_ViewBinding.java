/*
 * View binder for MomentModuleViewCommentTitle. It fills tvTitle from the source view and clears
 * it and the target on unbind.
 */
package com.sollevia.moment.video;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.moment.R;

public class MomentModuleViewCommentTitle_ViewBinding implements Unbinder {
  private MomentModuleViewCommentTitle target;

  public MomentModuleViewCommentTitle_ViewBinding(MomentModuleViewCommentTitle target) {
    this(target, target);
  }

  public MomentModuleViewCommentTitle_ViewBinding(MomentModuleViewCommentTitle target,
      View source) {
    this.target = target;

    // Throws if tv_title is missing or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MomentModuleViewCommentTitle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
