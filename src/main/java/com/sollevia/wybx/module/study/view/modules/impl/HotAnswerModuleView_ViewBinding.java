package com.sollevia.wybx.module.study.view.modules.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

/**
 * Assigns the container and both header text views of the target by id; unbind sets them back to
 * null.
 */
public class HotAnswerModuleView_ViewBinding implements Unbinder {
  private HotAnswerModuleView target;

  public HotAnswerModuleView_ViewBinding(HotAnswerModuleView target) {
    this(target, target);
  }

  public HotAnswerModuleView_ViewBinding(HotAnswerModuleView target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.study_hot_answer_container, "field 'container'", ViewGroup.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_header_more, "field 'tvMore'", TextView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_header_name, "field 'tvHeadName'", TextView.class);
  }

  @Override
  public void unbind() {
    HotAnswerModuleView target = this.target;
    // Throws on a second unbind, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tvMore = null;
    target.tvHeadName = null;
  }
}
