/*
 * Binds AllSuperVisorSearchActivity's rvAllSupervisor field to the rv_all_supervisor view and
 * clears it on unbind. The one-argument constructor searches the activity window's decor view. The
 * lookup fails if the view is missing or is not a RecyclerView, and a second unbind throws
 * IllegalStateException.
 */
package com.sollevia.live.common.activity.allsupervisor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class AllSuperVisorSearchActivity_ViewBinding implements Unbinder {

  private AllSuperVisorSearchActivity target;

  public AllSuperVisorSearchActivity_ViewBinding(AllSuperVisorSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllSuperVisorSearchActivity_ViewBinding(AllSuperVisorSearchActivity target, View source) {
    this.target = target;

    target.rvAllSupervisor = Utils.findRequiredViewAsType(source, R.id.rv_all_supervisor, "field 'rvAllSupervisor'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllSuperVisorSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllSupervisor = null;
  }
}
