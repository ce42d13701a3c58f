/*
 * Fills AskFragment's four bound view fields from the inflated layout by ID and clears them again
 * on unbind. Each lookup is required, so a missing or wrongly typed view fails at bind time.
 */
package com.sollevia.wybx.module.qa.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.sollevia.wybx.R;
import com.sollevia.wybx.module.qa.view.AskAddImgView;

public class AskFragment_ViewBinding implements Unbinder {
  private AskFragment target;

  /**
   * Created through ButterKnife.bind in AskFragment.initView. The quoted field names are used only
   * in error messages.
   */
  public AskFragment_ViewBinding(AskFragment target, View source) {
    this.target = target;

    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.tvContentLeft = Utils.findRequiredViewAsType(source, R.id.tv_content_left, "field 'tvContentLeft'", TextView.class);
    target.askAddImgView = Utils.findRequiredViewAsType(source, R.id.askAddImgView, "field 'askAddImgView'", AskAddImgView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", KPSwitchRootLinearLayout.class);
  }

  @Override
  public void unbind() {
    AskFragment target = this.target;
    // The target reference is cleared before the fields, so a second unbind call throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtContent = null;
    target.tvContentLeft = null;
    target.askAddImgView = null;
    target.rootView = null;
  }
}
