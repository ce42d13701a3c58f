/*
 * Connects UnderwritingResultFragment's two view fields to views looked up by id under the given
 * root, and clears them again on unbind.
 */
package com.sollevia.customerservice.underwriting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.underwriting.item.UnderwritingRuleSwitchItem;
import com.sollevia.customerservice.R;

public class UnderwritingResultFragment_ViewBinding implements Unbinder {
  private UnderwritingResultFragment target;

  public UnderwritingResultFragment_ViewBinding(UnderwritingResultFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so the layout must contain both views.
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    target.layoutSwitch = Utils.findRequiredViewAsType(source, R.id.layout_switch, "field 'layoutSwitch'", UnderwritingRuleSwitchItem.class);
  }

  @Override
  public void unbind() {
    UnderwritingResultFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResult = null;
    target.layoutSwitch = null;
  }
}
