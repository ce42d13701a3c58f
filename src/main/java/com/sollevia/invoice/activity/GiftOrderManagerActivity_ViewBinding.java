/*
 * Copies twelve views from a source view into the matching fields of a GiftOrderManagerActivity,
 * and clears those fields again on unbind. The one-argument constructor searches the whole window.
 * The two-argument constructor searches any given root. The binder keeps the activity until unbind
 * runs, and unbind may run only once.
 */
package com.sollevia.invoice.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.invoice.R;

public class GiftOrderManagerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private GiftOrderManagerActivity target;

  public GiftOrderManagerActivity_ViewBinding(GiftOrderManagerActivity target) {
    // The window's decor view is the top of the view tree, so every id in the activity's layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public GiftOrderManagerActivity_ViewBinding(GiftOrderManagerActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent under the source or
    // the view has another type, so a layout change shows up at bind time rather than as a later
    // null.
    target.layoutBackArrow = Utils.findRequiredViewAsType(source, R.id.layout_back_arrow, "field 'layoutBackArrow'", RelativeLayout.class);
    target.tvTitleSimple = Utils.findRequiredViewAsType(source, R.id.tv_title_simple, "field 'tvTitleSimple'", TextView.class);
    target.layoutHelp = Utils.findRequiredViewAsType(source, R.id.layout_help, "field 'layoutHelp'", LinearLayout.class);
    target.labelUnreceived = Utils.findRequiredViewAsType(source, R.id.label_unreceived, "field 'labelUnreceived'", RelativeLayout.class);
    target.labelDealing = Utils.findRequiredViewAsType(source, R.id.label_dealing, "field 'labelDealing'", RelativeLayout.class);
    target.labelComplete = Utils.findRequiredViewAsType(source, R.id.label_complete, "field 'labelComplete'", RelativeLayout.class);
    target.labelAll = Utils.findRequiredViewAsType(source, R.id.label_all, "field 'labelAll'", RelativeLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.tvUnreceived = Utils.findRequiredViewAsType(source, R.id.tv_unreceived, "field 'tvUnreceived'", TextView.class);
    target.tvDealing = Utils.findRequiredViewAsType(source, R.id.tv_dealing, "field 'tvDealing'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
  }

  @Override
  public void unbind() {
    // The reference is read into a local and the field is nulled before the views are cleared, so
    // a second unbind finds null and throws.
    GiftOrderManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets the views be released with their layout instead of
    // being held by these fields.
    target.layoutBackArrow = null;
    target.tvTitleSimple = null;
    target.layoutHelp = null;
    target.labelUnreceived = null;
    target.labelDealing = null;
    target.labelComplete = null;
    target.labelAll = null;
    target.vpContent = null;
    target.tvUnreceived = null;
    target.tvDealing = null;
    target.tvComplete = null;
    target.tvAll = null;
  }
}
