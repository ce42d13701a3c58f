/*
 * Connects StudyRankFragment's two view fields to views in its content view. The constructor looks
 * up each required id and assigns the view with a type cast. unbind clears the fields and its own
 * target, so a second unbind throws IllegalStateException.
 */
package com.sollevia.bigcontent.study.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class StudyRankFragment_ViewBinding implements Unbinder {
  private StudyRankFragment target;

  public StudyRankFragment_ViewBinding(StudyRankFragment target, View source) {
    this.target = target;

    target.srlRank = Utils.findRequiredViewAsType(source, R.id.srl_study_rank, "field 'srlRank'", BxsSmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    StudyRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRank = null;
    target.emptyLayout = null;
  }
}
