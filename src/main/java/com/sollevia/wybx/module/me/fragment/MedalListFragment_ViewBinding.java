/*
 * Fills MedalListFragment's four view fields from the content view by id and clears them on
 * unbind. ButterKnife's findRequired calls throw when an id is missing, so the layout needs all
 * four views.
 */
package com.sollevia.wybx.module.me.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class MedalListFragment_ViewBinding implements Unbinder {
  private MedalListFragment target;

  public MedalListFragment_ViewBinding(MedalListFragment target, View source) {
    this.target = target;

    target.mLeftBack = Utils.findRequiredView(source, R.id.tv_left_back, "field 'mLeftBack'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.iv_center_title, "field 'mTitle'", TextView.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.iv_center_subTitle, "field 'mSubTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MedalListFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any repeat call hits the check above.
    this.target = null;

    target.mLeftBack = null;
    target.mTitle = null;
    target.mSubTitle = null;
    target.mRecyclerView = null;
  }
}
