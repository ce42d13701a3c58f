/*
 * Connects thirteen view fields of StudyTabFragment to views in its content view: the tab
 * indicator, the view pager, the app bar, the search, header and guide views, a VIP tag and a
 * confetti view. Each lookup is required, so a missing id or a wrong view type fails in the
 * constructor rather than later. unbind works only once: it nulls every field, and a second call
 * throws IllegalStateException.
 */
package com.sollevia.bigcontent.study.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.sollevia.bigcontent.R;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.widgets.IconFont;

import nl.dionsegijn.konfetti.KonfettiView;

public class StudyTabFragment_ViewBinding implements Unbinder {
  private StudyTabFragment target;

  public StudyTabFragment_ViewBinding(StudyTabFragment target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_tab_control, "field 'indicator'", WYIndicator.class);
    target.vpStudyMain = Utils.findRequiredViewAsType(source, R.id.vp_study_main, "field 'vpStudyMain'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.rlRedPoint = Utils.findRequiredViewAsType(source, R.id.rl_red_point, "field 'rlRedPoint'", RelativeLayout.class);
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_study_head_icon, "field 'ivHeadIcon'", ImageView.class);
    target.icSearch = Utils.findRequiredViewAsType(source, R.id.ic_study_search, "field 'icSearch'", IconFont.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_study_search, "field 'rlSearch'", RelativeLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_study_search_word, "field 'tvSearch'", TextView.class);
    // Found with findRequiredView and no type cast, so tabLine can be any kind of View.
    target.tabLine = Utils.findRequiredView(source, R.id.view_indicator_tab_line, "field 'tabLine'");
    target.tvStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_study_time, "field 'tvStudyTime'", TextView.class);
    target.rlRootGuide = Utils.findRequiredViewAsType(source, R.id.rl_root_guide, "field 'rlRootGuide'", RelativeLayout.class);
    target.imvVipTag = Utils.findRequiredViewAsType(source, R.id.imv_vip_tag, "field 'imvVipTag'", ImageView.class);
    target.konfetti = Utils.findRequiredViewAsType(source, R.id.konfetti, "field 'konfetti'", KonfettiView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so any later unbind throws. The fields nulled here must
    // match the ones assigned in the constructor, or the fragment keeps references to its old
    // views.
    StudyTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.vpStudyMain = null;
    target.appBarLayout = null;
    target.rlRedPoint = null;
    target.ivHeadIcon = null;
    target.icSearch = null;
    target.rlSearch = null;
    target.tvSearch = null;
    target.tabLine = null;
    target.tvStudyTime = null;
    target.rlRootGuide = null;
    target.imvVipTag = null;
    target.konfetti = null;
  }
}
