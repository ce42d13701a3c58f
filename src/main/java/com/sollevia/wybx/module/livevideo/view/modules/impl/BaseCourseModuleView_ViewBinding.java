/*
 * Binds the header and content containers of a BaseCourseModuleView by id and clears them on
 * unbind. A missing id or a wrong view type fails during binding.
 */
package com.sollevia.wybx.module.livevideo.view.modules.impl;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class BaseCourseModuleView_ViewBinding implements Unbinder {
  private BaseCourseModuleView target;

  public BaseCourseModuleView_ViewBinding(BaseCourseModuleView target) {
    this(target, target);
  }

  public BaseCourseModuleView_ViewBinding(BaseCourseModuleView target, View source) {
    this.target = target;

    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainer'", ViewGroup.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    BaseCourseModuleView target = this.target;
    // unbind works only once; after target is cleared, another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerContainer = null;
    target.contentContainer = null;
  }
}
