/*
 * Connects the views of a HomePageTimelineCourseModule to its fields and clears them on unbind.
 * Each id must exist in the source view with the expected type, or construction throws. The
 * one-argument constructor searches the module itself.
 */
package com.sollevia.bigcontent.homepage.homepagetimeline.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class HomePageTimelineCourseModule_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null afterwards.
   */
  private HomePageTimelineCourseModule target;

  public HomePageTimelineCourseModule_ViewBinding(HomePageTimelineCourseModule target) {
    // The module is both target and search root.
    this(target, target);
  }

  public HomePageTimelineCourseModule_ViewBinding(HomePageTimelineCourseModule target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHead'", ImageView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_head_lv, "field 'ivLevel'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_head_vip, "field 'ivVip'", ImageView.class);
    target.tvHeadInfo = Utils.findRequiredViewAsType(source, R.id.tv_head_info, "field 'tvHeadInfo'", TextView.class);
    // The cover view must be an ImageView, because attachData reads its layout params and loads a
    // bitmap into it.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_homepage_timeline_course_cover, "field 'ivCover'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_timeline_date, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_timeline_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageTimelineCourseModule target = this.target;
    // Throws if this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view field on the module.
    target.ivHead = null;
    target.tvHeadName = null;
    target.ivLevel = null;
    target.ivVip = null;
    target.tvHeadInfo = null;
    target.ivCover = null;
    target.tvTime = null;
    target.tvCount = null;
  }
}
