/*
 * Connects StudyShortVideoFragment's refresh layout and empty layout fields to views in its
 * content view. The constructor looks up each required id with a type cast. unbind nulls both
 * fields and its own target, so calling it twice throws IllegalStateException.
 */
package com.sollevia.bigcontent.study.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class StudyShortVideoFragment_ViewBinding implements Unbinder {
  private StudyShortVideoFragment target;

  public StudyShortVideoFragment_ViewBinding(StudyShortVideoFragment target, View source) {
    this.target = target;

    target.srlShortVideo = Utils.findRequiredViewAsType(source, R.id.srl_study_short_video, "field 'srlShortVideo'", BxsSmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    StudyShortVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlShortVideo = null;
    target.emptyLayout = null;
  }
}
