/*
 * Fills StudyEntranceIconView's three view fields by id from a source view. unbind nulls those
 * fields and its own target, so a second unbind throws.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StudyEntranceIconView_ViewBinding implements Unbinder {
  private StudyEntranceIconView target;

  public StudyEntranceIconView_ViewBinding(StudyEntranceIconView target) {
    // Uses the target view itself as the root for the id lookups.
    this(target, target);
  }

  public StudyEntranceIconView_ViewBinding(StudyEntranceIconView target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivNew = Utils.findRequiredViewAsType(source, R.id.iv_study_entrance_icon_new, "field 'ivNew'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudyEntranceIconView target = this.target;
    // The target reference is cleared on the first call, so this guard rejects repeated unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.ivNew = null;
  }
}
