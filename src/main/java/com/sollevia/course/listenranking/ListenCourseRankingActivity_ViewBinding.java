/*
 * Binds the ranking activity's view fields to views in a layout and clears them again. The
 * constructor looks up each view by id and assigns it to the matching field on the activity.
 * unbind nulls those same fields, and it can run only once per binding.
 */
package com.sollevia.course.listenranking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.sollevia.course.R;
import com.sollevia.view.banner.Banner;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.ued.button.BxsCommonButton;

public class ListenCourseRankingActivity_ViewBinding implements Unbinder {
  private ListenCourseRankingActivity target;

  public ListenCourseRankingActivity_ViewBinding(ListenCourseRankingActivity target) {
    // Without an explicit root, the activity window's decor view is searched, which covers the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ListenCourseRankingActivity_ViewBinding(ListenCourseRankingActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type. A missing required view
    // fails here with the field name in its message.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.clBannerContainer = Utils.findRequiredViewAsType(source, R.id.cl_banner_container, "field 'clBannerContainer'", ConstraintLayout.class);
    target.tvJoinTrainingLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_join_training_left_time, "field 'tvJoinTrainingLeftTime'", TextView.class);
    target.btnJoinTraining = Utils.findRequiredViewAsType(source, R.id.btn_join_training, "field 'btnJoinTraining'", BxsCommonButton.class);
    target.clJoinTraining = Utils.findRequiredViewAsType(source, R.id.cl_join_training, "field 'clJoinTraining'", ConstraintLayout.class);
    target.llHeaderContainer = Utils.findRequiredViewAsType(source, R.id.ll_header_container, "field 'llHeaderContainer'", LinearLayout.class);
    target.indicatorTabControl = Utils.findRequiredViewAsType(source, R.id.indicator_tab_control, "field 'indicatorTabControl'", WYIndicator.class);
    // This field is a plain View, so no cast is needed.
    target.viewIndicatorTabLine = Utils.findRequiredView(source, R.id.view_indicator_tab_line, "field 'viewIndicatorTabLine'");
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.vpRanking = Utils.findRequiredViewAsType(source, R.id.vp_ranking, "field 'vpRanking'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ListenCourseRankingActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor so the activity no longer holds these views.
    target.mBanner = null;
    target.clBannerContainer = null;
    target.tvJoinTrainingLeftTime = null;
    target.btnJoinTraining = null;
    target.clJoinTraining = null;
    target.llHeaderContainer = null;
    target.indicatorTabControl = null;
    target.viewIndicatorTabLine = null;
    target.appBar = null;
    target.vpRanking = null;
  }
}
