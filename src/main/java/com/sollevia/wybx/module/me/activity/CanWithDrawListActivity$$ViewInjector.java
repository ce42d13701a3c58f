/*
 * Binds the six annotated views of CanWithDrawListActivity by id, casting each one to its field
 * type, and reset nulls the same six fields. Every lookup is required, so a layout that lacks one
 * of these ids fails the whole injection instead of leaving that field null. The quoted string
 * names the field in that error.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollevia.wybx.R;
import com.sollevia.wybx.commonlib.ui.countview.CountView;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.loadmorerv.LoadMoreRecyclerView;

public class CanWithDrawListActivity$$ViewInjector<T extends com.sollevia.wybx.module.me.activity.CanWithDrawListActivity> implements ButterKnife.Injector<T> {
  /**
   * One local view is reused for each lookup before the cast, and castView fails if the view found
   * is not of the field's type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
    target.backFinish = (LinearLayout) finder.castView(view, R.id.back_finish, "field 'backFinish'");
    view = finder.findRequiredView(source, R.id.tv_center, "field 'tvCenter'");
    target.tvCenter = (TextView) finder.castView(view, R.id.tv_center, "field 'tvCenter'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.cv_canwithdraw, "field 'cvCanwithdraw'");
    target.cvCanwithdraw = (CountView) finder.castView(view, R.id.cv_canwithdraw, "field 'cvCanwithdraw'");
    view = finder.findRequiredView(source, R.id.rv_settlement, "field 'rvSettlement'");
    target.rvSettlement = (LoadMoreRecyclerView) finder.castView(view, R.id.rv_settlement, "field 'rvSettlement'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Clears exactly the fields that inject set, so the target keeps no references to the old views.
   */
  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.cvCanwithdraw = null;
    target.rvSettlement = null;
    target.errorLayout = null;
  }
}
