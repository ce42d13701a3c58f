/*
 * Assigns the fragment's smartRefreshLayout from the srl_money_course view inside source, failing
 * if that view is absent or of another type; unbind clears the field and throws on a second call.
 */
package com.sollevia.bigcontent.moneycourse;

import android.view.View;

import butterknife.Unbinder;

import com.sollevia.bigcontent.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import butterknife.internal.Utils;

public class BigGuyListFragment_ViewBinding implements Unbinder {
  private BigGuyListFragment target;

  public BigGuyListFragment_ViewBinding(BigGuyListFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_money_course, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BigGuyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
  }
}
