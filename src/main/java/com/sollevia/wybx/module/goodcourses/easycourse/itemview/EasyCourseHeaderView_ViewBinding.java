/*
 * Connects EasyCourseHeaderView's three view fields to the views in its layout, and later
 * disconnects them. The constructor looks each view up by id under the source view; the
 * one-argument form uses the target itself as the source. unbind nulls the same fields again.
 */
package com.sollevia.wybx.module.goodcourses.easycourse.itemview;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class EasyCourseHeaderView_ViewBinding implements Unbinder {
  private EasyCourseHeaderView target;

  public EasyCourseHeaderView_ViewBinding(EasyCourseHeaderView target) {
    this(target, target);
  }

  public EasyCourseHeaderView_ViewBinding(EasyCourseHeaderView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.clDescription = Utils.findRequiredViewAsType(source, R.id.cl_description, "field 'clDescription'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    EasyCourseHeaderView target = this.target;
    // A second unbind finds target already cleared and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.clDescription = null;
  }
}
