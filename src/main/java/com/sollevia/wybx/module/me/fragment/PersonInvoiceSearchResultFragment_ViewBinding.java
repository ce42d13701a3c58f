/*
 * ButterKnife binder for the invoice search result fragment: the constructor finds the indicator
 * and the view pager by id in the source view and stores them in the fragment's fields, failing if
 * either is absent or of another type. unbind clears both fields and throws if it is called a
 * second time.
 */
package com.sollevia.wybx.module.me.fragment;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.wybx.R;

public class PersonInvoiceSearchResultFragment_ViewBinding implements Unbinder {
  private PersonInvoiceSearchResultFragment target;

  public PersonInvoiceSearchResultFragment_ViewBinding(PersonInvoiceSearchResultFragment target,
      View source) {
    this.target = target;

    target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicatorControl'", WYIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PersonInvoiceSearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorControl = null;
    target.viewPager = null;
  }
}
