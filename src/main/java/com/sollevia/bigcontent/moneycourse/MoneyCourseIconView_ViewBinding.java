/*
 * Finds the grid by id under a source view, checks that it is a RecyclerView, and stores it on the
 * view. unbind clears the field.
 */
package com.sollevia.bigcontent.moneycourse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class MoneyCourseIconView_ViewBinding implements Unbinder {
  private MoneyCourseIconView target;

  public MoneyCourseIconView_ViewBinding(MoneyCourseIconView target) {
    // The view acts as its own source, which matches ButterKnife.bind(this).
    this(target, target);
  }

  public MoneyCourseIconView_ViewBinding(MoneyCourseIconView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoneyCourseIconView target = this.target;
    // A second unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
