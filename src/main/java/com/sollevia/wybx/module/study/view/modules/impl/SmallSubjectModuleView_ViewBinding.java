/*
 * Binds SmallSubjectModuleView's single image field by id and clears it on unbind. The
 * one-argument form searches the view itself.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class SmallSubjectModuleView_ViewBinding implements Unbinder {
  private SmallSubjectModuleView target;

  public SmallSubjectModuleView_ViewBinding(SmallSubjectModuleView target) {
    this(target, target);
  }

  public SmallSubjectModuleView_ViewBinding(SmallSubjectModuleView target, View source) {
    this.target = target;

    // Fails with an error naming the quoted field if the id is absent or the view is not an
    // ImageView.
    target.ivSubjectImg = Utils.findRequiredViewAsType(source, R.id.iv_subject_img, "field 'ivSubjectImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SmallSubjectModuleView target = this.target;
    // The target is nulled before the field is cleared, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSubjectImg = null;
  }
}
