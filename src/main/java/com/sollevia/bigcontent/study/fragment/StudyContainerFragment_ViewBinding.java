/*
 * Binds StudyContainerFragment's three view fields from the given view by id, failing with a
 * message naming the field when a view is missing or of the wrong type, and clears them again on
 * unbind.
 */
package com.sollevia.bigcontent.study.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.widgets.NoScrollViewPager;

public class StudyContainerFragment_ViewBinding implements Unbinder {
  private StudyContainerFragment target;

  public StudyContainerFragment_ViewBinding(StudyContainerFragment target, View source) {
    this.target = target;

    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_study_container, "field 'vpContainer'", NoScrollViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_study_container_tab, "field 'indicator'", WYIndicator.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_study_container_add, "field 'rlAdd'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StudyContainerFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpContainer = null;
    target.indicator = null;
    target.rlAdd = null;
  }
}
