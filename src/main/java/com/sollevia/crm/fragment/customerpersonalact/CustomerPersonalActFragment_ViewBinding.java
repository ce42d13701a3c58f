/*
 * Finds the three views of CustomerPersonalActFragment in a given root and stores them in its
 * fields; unbind sets those fields back to null.
 */
package com.sollevia.crm.fragment.customerpersonalact;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class CustomerPersonalActFragment_ViewBinding implements Unbinder {
  private CustomerPersonalActFragment target;

  public CustomerPersonalActFragment_ViewBinding(CustomerPersonalActFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing view or one of the wrong type raises an error instead
    // of leaving a null field.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_crm_personal_act, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
    target.rlFragmentPersonalActHead = Utils.findRequiredViewAsType(source, R.id.rl_fragment_personal_act_head, "field 'rlFragmentPersonalActHead'", RelativeLayout.class);
    target.tvFragmentPersonalActHeadTime = Utils.findRequiredViewAsType(source, R.id.tv_fragment_personal_act_head_time, "field 'tvFragmentPersonalActHeadTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerPersonalActFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rlFragmentPersonalActHead = null;
    target.tvFragmentPersonalActHeadTime = null;
  }
}
