/*
 * Binds the refresh layout field of FMListActivity to its view by ID, and clears that field again
 * on unbind. The one-argument constructor searches the window's decor view. The lookup fails if
 * the view is missing or has a different type.
 */
package com.sollevia.bigcontent.study.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class FMListActivity_ViewBinding implements Unbinder {
  private FMListActivity target;

  public FMListActivity_ViewBinding(FMListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FMListActivity_ViewBinding(FMListActivity target, View source) {
    this.target = target;

    target.srlFmList = Utils.findRequiredViewAsType(source, R.id.srl_fm_list, "field 'srlFmList'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FMListActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlFmList = null;
  }
}
