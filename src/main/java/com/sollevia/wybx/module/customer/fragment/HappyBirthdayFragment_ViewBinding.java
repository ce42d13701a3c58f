/*
 * Wires the fragment's view fields and click handlers to views in the inflated layout, and undoes
 * that in unbind. Each required lookup throws if its id is missing from the layout, so the layout
 * must contain all nine ids. Clicks go through DebouncingOnClickListener, which drops rapid repeat
 * clicks before calling the fragment method.
 */
package com.sollevia.wybx.module.customer.fragment;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class HappyBirthdayFragment_ViewBinding implements Unbinder {
  private HappyBirthdayFragment target;

  /**
   * Kept only so unbind can clear their listeners.
   */
  private View forbid24HourView;
  private View forbid2HourView;
  private View sendSmsView;
  private View sendCardView;

  public HappyBirthdayFragment_ViewBinding(final HappyBirthdayFragment target, View source) {
    this.target = target;

    target.mImgBg = Utils.findRequiredViewAsType(source, R.id.birthday_bg, "field 'mImgBg'", ImageView.class);
    target.mIndex = Utils.findRequiredViewAsType(source, R.id.index, "field 'mIndex'", TextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
    // Bound as a plain View with no type check, unlike the other fields.
    target.llPosterContainer = Utils.findRequiredView(source, R.id.ll_poster_container, "field 'llPosterContainer'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.forbid_24_hour, "method 'forbid24Hour'");
    forbid24HourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forbid24Hour();
      }
    });
    view = Utils.findRequiredView(source, R.id.forbid_2_hour, "method 'forbid2Hour'");
    forbid2HourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forbid2Hour();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_sms, "method 'sendSms'");
    sendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSms();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_card, "method 'sendCard'");
    sendCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCard();
      }
    });
  }

  @Override
  public void unbind() {
    HappyBirthdayFragment target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call is rejected.
    this.target = null;

    target.mImgBg = null;
    target.mIndex = null;
    target.mTotal = null;
    target.llPosterContainer = null;
    target.mViewPager = null;

    // Removing the listeners drops the views' references to the fragment held by the anonymous
    // click handlers.
    forbid24HourView.setOnClickListener(null);
    forbid24HourView = null;
    forbid2HourView.setOnClickListener(null);
    forbid2HourView = null;
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    sendCardView.setOnClickListener(null);
    sendCardView = null;
  }
}
