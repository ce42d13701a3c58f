/*
 * Connects the fragment's view fields to the views of an inflated layout, and later detaches them.
 * The constructor looks up ten views by resource id in the given root and stores each one on the
 * target. unbind clears the same ten fields and the held target, so each binding can be unbound
 * only once.
 */
package com.sollevia.wybx.module.order.applypolicy;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class InsuranceApplyPolicyFragmentBase_ViewBinding implements Unbinder {
  private InsuranceApplyPolicyFragmentBase target;

  /**
   * Each lookup throws if the id is absent from source or the view is not of the given class, and
   * the quoted field name goes into that error message. A layout missing any of these ids
   * therefore fails here, not later on a null field.
   */
  public InsuranceApplyPolicyFragmentBase_ViewBinding(InsuranceApplyPolicyFragmentBase target,
      View source) {
    this.target = target;

    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
    target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'selectAll'", CheckBox.class);
    target.selectNum = Utils.findRequiredViewAsType(source, R.id.select_num, "field 'selectNum'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", BxsCommonButton.class);
    target.rlNext = Utils.findRequiredViewAsType(source, R.id.rl_next, "field 'rlNext'", RelativeLayout.class);
    target.llPolicyOverWeightTips = Utils.findRequiredViewAsType(source, R.id.ll_policy_over_weight_tips, "field 'llPolicyOverWeightTips'", LinearLayout.class);
    target.rlAlreadyApplyPolicy = Utils.findRequiredViewAsType(source, R.id.rl_already_apply_policy, "field 'rlAlreadyApplyPolicy'", RelativeLayout.class);
    target.tvAlreadyApplyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_already_apply_policy, "field 'tvAlreadyApplyPolicy'", TextView.class);
    target.btnSeeDetail = Utils.findRequiredViewAsType(source, R.id.btn_see_detail, "field 'btnSeeDetail'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    InsuranceApplyPolicyFragmentBase target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views of a destroyed layout be released while the
    // fragment object itself lives on.
    target.loadMoreRecyclerView = null;
    target.ptrFramelayout = null;
    target.selectAll = null;
    target.selectNum = null;
    target.btnNext = null;
    target.rlNext = null;
    target.llPolicyOverWeightTips = null;
    target.rlAlreadyApplyPolicy = null;
    target.tvAlreadyApplyPolicy = null;
    target.btnSeeDetail = null;
  }
}
