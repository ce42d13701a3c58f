/*
 * Finds the refresh layout by id under the given view, checks that it is a BxsSmartRefreshLayout,
 * and stores it on the fragment. unbind clears it.
 */
package com.sollevia.bigcontent.moneycourse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.bigcontent.R;

public class MoneyCourseFragment_ViewBinding implements Unbinder {
  private MoneyCourseFragment target;

  /**
   * The only constructor takes an explicit source, which matches ButterKnife.bind(this,
   * contentView) in the fragment.
   */
  public MoneyCourseFragment_ViewBinding(MoneyCourseFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_money_course, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoneyCourseFragment target = this.target;
    // A second unbind throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
  }
}
