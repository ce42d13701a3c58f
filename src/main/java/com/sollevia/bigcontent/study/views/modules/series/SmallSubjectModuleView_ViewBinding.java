/*
 * Looks up the subject image by id in the source view and stores it in the target's field; unbind
 * nulls that field and drops the target. The one-argument constructor uses the view itself as the
 * source.
 */
package com.sollevia.bigcontent.study.views.modules.series;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class SmallSubjectModuleView_ViewBinding implements Unbinder {
  private SmallSubjectModuleView target;

  public SmallSubjectModuleView_ViewBinding(SmallSubjectModuleView target) {
    this(target, target);
  }

  public SmallSubjectModuleView_ViewBinding(SmallSubjectModuleView target, View source) {
    this.target = target;

    target.ivSubjectImg = Utils.findRequiredViewAsType(source, R.id.iv_subject_img, "field 'ivSubjectImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SmallSubjectModuleView target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSubjectImg = null;
  }
}
