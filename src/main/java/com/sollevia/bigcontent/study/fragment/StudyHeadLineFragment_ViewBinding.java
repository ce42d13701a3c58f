/*
 * Fills StudyHeadLineFragment's indicator, pager and empty layout fields from views found by id
 * under a root view, and clears them on unbind.
 */
package com.sollevia.bigcontent.study.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.bigcontent.R;

public class StudyHeadLineFragment_ViewBinding implements Unbinder {
  private StudyHeadLineFragment target;

  public StudyHeadLineFragment_ViewBinding(StudyHeadLineFragment target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is missing or the view is not of the
    // given type, naming the field in the message.
    target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_study_tab_control, "field 'indicatorControl'", WYIndicator.class);
    target.vpStudyTabContent = Utils.findRequiredViewAsType(source, R.id.vp_study_tab_content, "field 'vpStudyTabContent'", ViewPager.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    StudyHeadLineFragment target = this.target;
    // Works once: the target is cleared first, so a second unbind throws instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorControl = null;
    target.vpStudyTabContent = null;
    target.emptyLayout = null;
  }
}
