/*
 * Connects the indicator, pager, empty layout and guide root of a StudyTabFragment to its fields,
 * and nulls them again in unbind. Each lookup goes through ButterKnife's required-view helper, so
 * a missing id or a wrong view type fails at construction.
 */
package com.sollevia.wybx.module.study.fragment;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.wybx.R;

public class StudyTabFragment_ViewBinding implements Unbinder {
  private StudyTabFragment target;

  public StudyTabFragment_ViewBinding(StudyTabFragment target, View source) {
    this.target = target;

    // The four lookups are independent, so their order does not matter. Any one failing stops the
    // constructor before the later fields are set.
    target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_study_tab_control, "field 'indicatorControl'", WYIndicator.class);
    target.vpStudyTabContent = Utils.findRequiredViewAsType(source, R.id.vp_study_tab_content, "field 'vpStudyTabContent'", ViewPager.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.rlRootGuide = Utils.findRequiredViewAsType(source, R.id.rl_root_guide, "field 'rlRootGuide'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StudyTabFragment target = this.target;
    // Clearing target first makes any later unbind call fail here instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.indicatorControl = null;
    target.vpStudyTabContent = null;
    target.emptyLayout = null;
    target.rlRootGuide = null;
  }
}
