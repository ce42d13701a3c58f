/*
 * Looks up nine views by id in the source view and assigns them to
 * InsuranceApplyPolicyFragmentBase's fields. These are the refresh layout, the select-all check
 * box, the selected-count text, the next button and its row, the over-weight tips row, the
 * already-applied row and its text, and the see-detail button. unbind nulls every one of these
 * fields together with the target.
 */
package com.sollevia.invoice.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.invoice.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.view.ued.button.BxsCommonButton;

public class InsuranceApplyPolicyFragmentBase_ViewBinding implements Unbinder {
  private InsuranceApplyPolicyFragmentBase target;

  public InsuranceApplyPolicyFragmentBase_ViewBinding(InsuranceApplyPolicyFragmentBase target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view has another type, naming the
    // quoted field in its message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the check above instead of
    // clearing the fields twice.
    this.target = null;

    target.smartRefreshLayout = null;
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
