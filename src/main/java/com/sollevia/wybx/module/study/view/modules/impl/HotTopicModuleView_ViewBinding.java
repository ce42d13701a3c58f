/*
 * Finds the content container of a HotTopicModuleView inside a source view and clears that field
 * on unbind.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class HotTopicModuleView_ViewBinding implements Unbinder {
  private HotTopicModuleView target;

  public HotTopicModuleView_ViewBinding(HotTopicModuleView target) {
    this(target, target);
  }

  /**
   * The lookup fails with an error naming the field if content_container is absent or is not a
   * ViewGroup.
   */
  public HotTopicModuleView_ViewBinding(HotTopicModuleView target, View source) {
    this.target = target;

    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    HotTopicModuleView target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentContainer = null;
  }
}
