/*
 * Looks up the three container views of BaseStudyModuleView by id under a source view and assigns
 * them to its fields. unbind sets them back to null and may be called only once. The
 * single-argument constructor searches from the module itself.
 */
package com.sollevia.bigcontent.study.views.modules.series;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class BaseStudyModuleView_ViewBinding implements Unbinder {
  private BaseStudyModuleView target;

  public BaseStudyModuleView_ViewBinding(BaseStudyModuleView target) {
    this(target, target);
  }

  public BaseStudyModuleView_ViewBinding(BaseStudyModuleView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a ViewGroup.
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainer'", ViewGroup.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", ViewGroup.class);
    target.footerContainer = Utils.findRequiredViewAsType(source, R.id.footer_container, "field 'footerContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    BaseStudyModuleView target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerContainer = null;
    target.contentContainer = null;
    target.footerContainer = null;
  }
}
