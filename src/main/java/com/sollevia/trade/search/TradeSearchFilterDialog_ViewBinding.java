/*
 * Connects TradeSearchFilterDialog's two filter sections and two buttons to views of the inflated
 * layout, looking each one up by id with a required, type-checked lookup. The dialog calls unbind
 * from onDestroyView, which sets these fields back to null. That is why the dialog's asynchronous
 * callbacks check the sections for null.
 */
package com.sollevia.trade.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.search.view.TradeSearchFilterAgeSection;
import com.sollevia.trade.search.view.TradeSearchFilterTypeSection;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.trade.R;

public class TradeSearchFilterDialog_ViewBinding implements Unbinder {
  private TradeSearchFilterDialog target;

  @UiThread
  public TradeSearchFilterDialog_ViewBinding(TradeSearchFilterDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is of another type; the quoted
    // field name appears in that error.
    target.sectionAge = Utils.findRequiredViewAsType(source, R.id.section_age, "field 'sectionAge'", TradeSearchFilterAgeSection.class);
    target.sectionType = Utils.findRequiredViewAsType(source, R.id.section_type, "field 'sectionType'", TradeSearchFilterTypeSection.class);
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btnReset'", BxsCommonButton.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", BxsCommonButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeSearchFilterDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionAge = null;
    target.sectionType = null;
    target.btnReset = null;
    target.btnConfirm = null;
  }
}
