/*
 * Wires the live module's annotated fields to views found by id, and clears them again. The
 * constructors look up each id under the given root and assign the cast view to the matching
 * field. unbind releases the target and nulls every field, and may run only once.
 */
package com.sollevia.bigcontent.homepage.homepagetimeline.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class HomePageTimelineLiveModule_ViewBinding implements Unbinder {
  private HomePageTimelineLiveModule target;

  public HomePageTimelineLiveModule_ViewBinding(HomePageTimelineLiveModule target) {
    // Uses the module itself as the root, so ids are searched within its own view tree.
    this(target, target);
  }

  public HomePageTimelineLiveModule_ViewBinding(HomePageTimelineLiveModule target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the expected
    // class; the quoted field name appears in that error. All eleven ids must therefore be
    // present.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHead'", ImageView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_head_lv, "field 'ivLevel'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_head_vip, "field 'ivVip'", ImageView.class);
    target.tvHeadInfo = Utils.findRequiredViewAsType(source, R.id.tv_head_info, "field 'tvHeadInfo'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_sub_title, "field 'tvTitle'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_show_msg, "field 'tvLiveTime'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_preview_pic, "field 'ivPic'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_timeline_date, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_timeline_count, "field 'tvCount'", TextView.class);
    target.imvVipTag = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag, "field 'imvVipTag'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomePageTimelineLiveModule target = this.target;
    // A second call fails here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the module's references to its views.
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
    target.imvVipTag = null;
  }
}
