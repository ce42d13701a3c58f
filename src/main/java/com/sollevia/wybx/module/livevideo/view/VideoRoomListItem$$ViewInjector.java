/*
 * Binds the row views of a VideoRoomListItem to its fields and later clears them. inject looks up
 * each view by id in the source and stores it on the target, and reset sets the same fields back
 * to null. The class sits in the row's package because the fields it writes are package-private.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.view.View;

/**
 * T is bound to VideoRoomListItem so that the field assignments compile for that class and for any
 * subclass of it.
 */
public class VideoRoomListItem$$ViewInjector<T extends com.sollevia.wybx.module.livevideo.view.VideoRoomListItem> implements butterknife.ButterKnife.Injector<T> {

  @Override
  public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of calls first requires the view to exist
    // and then casts it to the field's type. The quoted field name is used in the error if either
    // step fails.
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.iv_user_icon, "field 'ivUserIcon'");
    target.ivUserIcon = finder.castView(view, com.sollevia.wybx.R.id.iv_user_icon, "field 'ivUserIcon'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.iv_user_lv, "field 'ivUserLv'");
    target.ivUserLv = finder.castView(view, com.sollevia.wybx.R.id.iv_user_lv, "field 'ivUserLv'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, com.sollevia.wybx.R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_tag_1, "field 'tvTag1'");
    target.tvTag1 = finder.castView(view, com.sollevia.wybx.R.id.tv_tag_1, "field 'tvTag1'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_tag_2, "field 'tvTag2'");
    target.tvTag2 = finder.castView(view, com.sollevia.wybx.R.id.tv_tag_2, "field 'tvTag2'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_live_title, "field 'tvLiveTitle'");
    target.tvLiveTitle = finder.castView(view, com.sollevia.wybx.R.id.tv_live_title, "field 'tvLiveTitle'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.iv_live_cover, "field 'ivLiveCover'");
    target.ivLiveCover = finder.castView(view, com.sollevia.wybx.R.id.iv_live_cover, "field 'ivLiveCover'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.iv_live_free, "field 'ivLiveFree'");
    target.ivLiveFree = finder.castView(view, com.sollevia.wybx.R.id.iv_live_free, "field 'ivLiveFree'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_extra_msg, "field 'tvExtraMsg'");
    target.tvExtraMsg = finder.castView(view, com.sollevia.wybx.R.id.tv_extra_msg, "field 'tvExtraMsg'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_live_audience_count, "field 'tvLiveAudienceCount'");
    target.tvLiveAudienceCount = finder.castView(view, com.sollevia.wybx.R.id.tv_live_audience_count, "field 'tvLiveAudienceCount'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.iv_live_status, "field 'ivLiveStatus'");
    target.ivLiveStatus = finder.castView(view, com.sollevia.wybx.R.id.iv_live_status, "field 'ivLiveStatus'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_live_status, "field 'llLiveStatus'");
    target.llLiveStatus = finder.castView(view, com.sollevia.wybx.R.id.ll_live_status, "field 'llLiveStatus'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_watch, "field 'llWatch'");
    // The view is cast to WatchView here, so the layout must declare a WatchView under ll_watch or
    // injection fails.
    target.llWatch = finder.castView(view, com.sollevia.wybx.R.id.ll_watch, "field 'llWatch'");
  }

  /**
   * Clears the thirteen fields that inject sets, so a target whose views are released no longer
   * holds references to them.
   */
  @Override
  public void reset(T target) {
    target.ivUserIcon = null;
    target.ivUserLv = null;
    target.tvUserName = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvLiveTitle = null;
    target.ivLiveCover = null;
    target.ivLiveFree = null;
    target.tvExtraMsg = null;
    target.tvLiveAudienceCount = null;
    target.ivLiveStatus = null;
    target.llLiveStatus = null;
    target.llWatch = null;
  }
}
