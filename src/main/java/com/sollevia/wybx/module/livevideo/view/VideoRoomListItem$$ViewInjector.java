package com.sollevia.wybx.module.livevideo.view;

import android.view.View;

/**
 * Binds the views of VideoRoomListItem by id. It runs from ButterKnife.inject in onFinishInflate.
 */
public class VideoRoomListItem$$ViewInjector<T extends com.sollevia.wybx.module.livevideo.view.VideoRoomListItem> implements butterknife.ButterKnife.Injector<T> {

  @Override
  public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the inflated view, and castView fails if the
    // view has the wrong type. Every field therefore needs a matching view.
    view = finder.findRequiredView(source, 2131625463, "field 'ivUserIcon'");
    target.ivUserIcon = finder.castView(view, 2131625463, "field 'ivUserIcon'");
    view = finder.findRequiredView(source, 2131624865, "field 'ivUserLv'");
    target.ivUserLv = finder.castView(view, 2131624865, "field 'ivUserLv'");
    view = finder.findRequiredView(source, 2131625464, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, 2131625464, "field 'tvUserName'");
    view = finder.findRequiredView(source, 2131625465, "field 'tvTag1'");
    target.tvTag1 = finder.castView(view, 2131625465, "field 'tvTag1'");
    view = finder.findRequiredView(source, 2131625466, "field 'tvTag2'");
    target.tvTag2 = finder.castView(view, 2131625466, "field 'tvTag2'");
    view = finder.findRequiredView(source, 2131625467, "field 'tvLiveTitle'");
    target.tvLiveTitle = finder.castView(view, 2131625467, "field 'tvLiveTitle'");
    view = finder.findRequiredView(source, 2131625468, "field 'ivLiveCover'");
    target.ivLiveCover = finder.castView(view, 2131625468, "field 'ivLiveCover'");
    view = finder.findRequiredView(source, 2131625469, "field 'ivLiveFree'");
    target.ivLiveFree = finder.castView(view, 2131625469, "field 'ivLiveFree'");
    view = finder.findRequiredView(source, 2131625470, "field 'tvExtraMsg'");
    target.tvExtraMsg = finder.castView(view, 2131625470, "field 'tvExtraMsg'");
    view = finder.findRequiredView(source, 2131625473, "field 'tvLiveAudienceCount'");
    target.tvLiveAudienceCount = finder.castView(view, 2131625473, "field 'tvLiveAudienceCount'");
    view = finder.findRequiredView(source, 2131625472, "field 'ivLiveStatus'");
    target.ivLiveStatus = finder.castView(view, 2131625472, "field 'ivLiveStatus'");
    view = finder.findRequiredView(source, 2131625471, "field 'llLiveStatus'");
    target.llLiveStatus = finder.castView(view, 2131625471, "field 'llLiveStatus'");
    view = finder.findRequiredView(source, 2131625439, "field 'llWatch'");
    target.llWatch = finder.castView(view, 2131625439, "field 'llWatch'");
  }

  @Override
  public void reset(T target) {
    // After reset, every view reference is null, so the fields must not be used until inject runs
    // again.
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
