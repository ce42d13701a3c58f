/*
 * Finds the gift order screen's views inside the activity window and assigns them to its fields.
 * These are the back arrow, title and help area, four status labels with their text views
 * (unreceived, dealing, complete, all) and the ViewPager for the content. unbind sets every one of
 * them back to null.
 */
package com.sollevia.wybx.module.order;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class GiftOrderManagerActivity_ViewBinding implements Unbinder {
  private GiftOrderManagerActivity target;

  public GiftOrderManagerActivity_ViewBinding(GiftOrderManagerActivity target) {
    // The decor view holds the whole window content, so setContentView must have run before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public GiftOrderManagerActivity_ViewBinding(GiftOrderManagerActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call needs the id to exist and the view to be of the given
    // class. A missing or differently typed view throws at once and names the field in the
    // message, so layout and field types must stay in step.
    target.layoutBackArrow = Utils.findRequiredViewAsType(source, R.id.layout_back_arrow, "field 'layoutBackArrow'", RelativeLayout.class);
    target.tvTitleSimple = Utils.findRequiredViewAsType(source, R.id.tv_title_simple, "field 'tvTitleSimple'", TextView.class);
    target.layoutHelp = Utils.findRequiredViewAsType(source, R.id.layout_help, "field 'layoutHelp'", LinearLayout.class);
    target.labelUnreceived = Utils.findRequiredViewAsType(source, R.id.label_unreceived, "field 'labelUnreceived'", RelativeLayout.class);
    target.labelDealing = Utils.findRequiredViewAsType(source, R.id.label_dealing, "field 'labelDealing'", RelativeLayout.class);
    target.labelComplete = Utils.findRequiredViewAsType(source, R.id.label_complete, "field 'labelComplete'", RelativeLayout.class);
    target.labelAll = Utils.findRequiredViewAsType(source, R.id.label_all, "field 'labelAll'", RelativeLayout.class);
    // vpContent is bound like the rest; this binding does not set up paging or an adapter for it.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.tvUnreceived = Utils.findRequiredViewAsType(source, R.id.tv_unreceived, "field 'tvUnreceived'", TextView.class);
    target.tvDealing = Utils.findRequiredViewAsType(source, R.id.tv_dealing, "field 'tvDealing'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftOrderManagerActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the window's views once bindings are
    // released.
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
