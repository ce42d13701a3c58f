/*
 * Binds the five view fields of StudyRankActivity to views in its layout by id, and sets them back
 * to null on unbind.
 */
package com.sollevia.bigcontent.study.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.view.indicator.WYIndicator;

public class StudyRankActivity_ViewBinding implements Unbinder {
  private StudyRankActivity target;

  /**
   * Uses the window's decor view as the root to search, so the activity's content must already be
   * set when this runs.
   */
  public StudyRankActivity_ViewBinding(StudyRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudyRankActivity_ViewBinding(StudyRankActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted field name
    // goes into that failure message.
    target.clDynamic = Utils.findRequiredViewAsType(source, R.id.cl_study_rank_dynamic, "field 'clDynamic'", ConstraintLayout.class);
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_study_rank_share_num, "field 'tvShareNum'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_study_rank_total_num, "field 'tvTotalNum'", TextView.class);
    target.wyIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_study_rank, "field 'wyIndicator'", WYIndicator.class);
    target.vpRank = Utils.findRequiredViewAsType(source, R.id.vp_study_rank, "field 'vpRank'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StudyRankActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clDynamic = null;
    target.tvShareNum = null;
    target.tvTotalNum = null;
    target.wyIndicator = null;
    target.vpRank = null;
  }
}
