/*
 * Looks up the grid RecyclerView by id and assigns it to the activity's rvAllSupervisor field.
 * unbind clears both that field and this binding's reference to the activity. The one-argument
 * constructor searches from the window's decor view.
 */
package com.sollevia.wybx.module.livevideo.mvp.allsupervisor;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class AllSuperVisorSearchActivity_ViewBinding implements Unbinder {
  private AllSuperVisorSearchActivity target;

  public AllSuperVisorSearchActivity_ViewBinding(AllSuperVisorSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllSuperVisorSearchActivity_ViewBinding(AllSuperVisorSearchActivity target, View source) {
    this.target = target;

    // Throws if no view has this id or if the view is not a RecyclerView.
    target.rvAllSupervisor = Utils.findRequiredViewAsType(source, R.id.rv_all_supervisor, "field 'rvAllSupervisor'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllSuperVisorSearchActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllSupervisor = null;
  }
}
