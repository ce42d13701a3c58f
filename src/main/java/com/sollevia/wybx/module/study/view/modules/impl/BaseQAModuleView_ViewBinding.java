/*
 * Assigns BaseQAModuleView's header and content containers from a source view by id and nulls both
 * on unbind. A second unbind throws.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import androidx.appcompat.widget.LinearLayoutCompat;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class BaseQAModuleView_ViewBinding implements Unbinder {
  private BaseQAModuleView target;

  public BaseQAModuleView_ViewBinding(BaseQAModuleView target) {
    // The target view doubles as the root searched for the ids.
    this(target, target);
  }

  public BaseQAModuleView_ViewBinding(BaseQAModuleView target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or is not the expected type.
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainer'", ViewGroup.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    BaseQAModuleView target = this.target;
    // target is nulled after the first unbind, so repeating the call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerContainer = null;
    target.contentContainer = null;
  }
}
