/*
 * Connects TradeMainFragment's header view, left list, right pager, empty layout and app bar to
 * the views with the matching ids in the given layout, and unbind clears those fields again. Each
 * lookup is a required one, so a missing id or a view of the wrong type stops binding with an
 * exception. Unbind works once; the target is nulled first, so a second call throws
 * IllegalStateException.
 */
package com.sollevia.trade.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.trade.main.view.TradeMainHeaderView;
import com.sollevia.trade.R;
import com.sollevia.view.ubrowser.widgets.HackyViewPager;

public class TradeMainFragment_ViewBinding implements Unbinder {
  private TradeMainFragment target;

  public TradeMainFragment_ViewBinding(TradeMainFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the exception message when this view is missing or has
    // the wrong type.
    target.tradeMainHeaderView = Utils.findRequiredViewAsType(source, R.id.trade_header, "field 'tradeMainHeaderView'", TradeMainHeaderView.class);
    target.leftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_recycler_view, "field 'leftRecyclerView'", RecyclerView.class);
    target.rightViewPager = Utils.findRequiredViewAsType(source, R.id.right_view_pager, "field 'rightViewPager'", HackyViewPager.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.el_widget_empty_view, "field 'emptyLayout'", EmptyLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    TradeMainFragment target = this.target;
    // A null target means unbind already ran; the target is cleared before the fields so a repeat
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the fragment drop its view references once its views are gone.
    target.tradeMainHeaderView = null;
    target.leftRecyclerView = null;
    target.rightViewPager = null;
    target.emptyLayout = null;
    target.appBarLayout = null;
  }
}
