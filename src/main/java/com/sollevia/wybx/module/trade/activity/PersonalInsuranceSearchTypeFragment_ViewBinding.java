/*
 * Connects the fragment's error layout, its two grid containers and its reset and OK buttons to
 * views in the inflated layout, and undoes this in unbind. Clicks go to onResetClick and onOkClick
 * through debouncing listeners, which drop quick repeat taps.
 */
package com.sollevia.wybx.module.trade.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class PersonalInsuranceSearchTypeFragment_ViewBinding implements Unbinder {
  private PersonalInsuranceSearchTypeFragment target;

  private View viewReset;
  private View viewOk;

  public PersonalInsuranceSearchTypeFragment_ViewBinding(final PersonalInsuranceSearchTypeFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups fail straight away if an id is missing from the layout or has the wrong
    // type.
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.mInsuranceContent = Utils.findRequiredViewAsType(source, R.id.insurance_content, "field 'mInsuranceContent'", LinearLayout.class);
    target.mAgeContent = Utils.findRequiredViewAsType(source, R.id.company_content, "field 'mAgeContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reset, "method 'onResetClick'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onOkClick'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkClick();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInsuranceSearchTypeFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorLayout = null;
    target.mInsuranceContent = null;
    target.mAgeContent = null;

    // Removing the listeners stops the buttons keeping a reference to the fragment.
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
