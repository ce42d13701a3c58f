/*
 * Connects HomePageTimelineLiveModule's view fields to its child views and releases them again.
 * The constructor looks up each id in the source view and stores the cast view on the module.
 * unbind clears those fields so the module no longer holds its views. Every lookup requires the
 * view to exist with the declared type, so a layout change that removes or retypes one fails at
 * bind time.
 */
package com.sollevia.wybx.module.homepage.homepagetimeline.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class HomePageTimelineLiveModule_ViewBinding implements Unbinder {
  private HomePageTimelineLiveModule target;

  /**
   * The module is itself a View, so it is also the root that its children are searched under.
   */
  public HomePageTimelineLiveModule_ViewBinding(HomePageTimelineLiveModule target) {
    this(target, target);
  }

  public HomePageTimelineLiveModule_ViewBinding(HomePageTimelineLiveModule target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, 2131297456, "field 'ivHead'", ImageView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, 2131299570, "field 'tvHeadName'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, 2131297457, "field 'ivLevel'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, 2131297460, "field 'ivVip'", ImageView.class);
    target.tvHeadInfo = Utils.findRequiredViewAsType(source, R.id.tv_head_info, "field 'tvHeadInfo'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_sub_title, "field 'tvTitle'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_show_msg, "field 'tvLiveTime'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_preview_pic, "field 'ivPic'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, 2131300210, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, 2131300209, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageTimelineLiveModule target = this.target;
    // A second unbind is rejected, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvHeadName = null;
    target.ivLevel = null;
    target.ivVip = null;
    target.tvHeadInfo = null;
    target.tvTitle = null;
    target.tvLiveTime = null;
    target.ivPic = null;
    target.tvTime = null;
    target.tvCount = null;
  }
}
