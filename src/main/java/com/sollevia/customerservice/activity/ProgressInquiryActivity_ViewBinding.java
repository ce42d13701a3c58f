/*
 * Binds the tab indicator and view pager of ProgressInquiryActivity by id and nulls both on
 * unbind, which may run only once before it throws.
 */
package com.sollevia.customerservice.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.customerservice.R;

public class ProgressInquiryActivity_ViewBinding implements Unbinder {
  private ProgressInquiryActivity target;

  public ProgressInquiryActivity_ViewBinding(ProgressInquiryActivity target) {
    // Searches the whole window from its decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ProgressInquiryActivity_ViewBinding(ProgressInquiryActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or belongs to another view
    // class.
    target.indicatorProgressInquiry = Utils.findRequiredViewAsType(source, R.id.indicator_progress_inquiry, "field 'indicatorProgressInquiry'", WYIndicator.class);
    target.vpProgressInquiry = Utils.findRequiredViewAsType(source, R.id.vp_progress_inquiry, "field 'vpProgressInquiry'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ProgressInquiryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorProgressInquiry = null;
    target.vpProgressInquiry = null;
  }
}
