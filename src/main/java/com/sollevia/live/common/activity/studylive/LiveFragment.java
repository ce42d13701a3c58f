/*
 * Shows one list of live previews followed by popular replays, with a banner header above it. The
 * page delegate LiveListPresenter does the work: before each list request it fetches banners
 * separately and shows or hides the header. getListRequest fetches both lists together, wraps each
 * through LiveInteractionUtils, and merges them into one list in which the first item of each part
 * carries a section title. updateEmptyState relies on the views that onHeaderAttached creates.
 * Clicks on items of type 1 or 2 follow their jump link.
 */
package com.sollevia.live.common.activity.studylive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService2;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.R;
import com.sollevia.live.common.danmu.LivingCourseInfo;
import com.sollevia.live.common.utils.LiveInteractionUtils;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.base.rpc.RpcCallManager;
import com.sollevia.module.base.list.SimpleListDelegate;
import com.sollevia.module.base.list.ViewDelegate;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyStateController;
import com.sollevia.module.utils.BannerBuilder;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Fragment listing live broadcasts and replays under a banner header.
 */
public class LiveFragment extends BaseFragment {

    /**
     * List delegate loading the live and replay lists.
     */
    class LiveListPresenter extends SimpleListDelegate<LivingCourseInfo> {

        /**
         * Both set in onHeaderAttached; updateEmptyState dereferences them.
         */
        private Banner banner;
        private View bannerContainer;

        LiveListPresenter(Context context, RpcCallManager rpcCallManager, EmptyStateController emptyStateController) {
            super(context, rpcCallManager, emptyStateController);
        }

        /**
         * Hides the banner header for a null or empty list; otherwise shows it and rebuilds the
         * banner with these banners at a 690 by 168 ratio.
         */
        private void updateEmptyState(List<BXBanner> banners) {
            if (banners == null || banners.size() == 0) {
                bannerContainer.setVisibility(View.GONE);
            } else {
                bannerContainer.setVisibility(View.VISIBLE);
                new BannerBuilder(banner).setRatio(690, 168)
                        .setOnItemClickListener((view, position) -> {
                            // The banner is looked up by position in the list captured when the
                            // banner was built; the statistic reports position + 1, so the first
                            // banner counts as 1.
                            BXBanner banner = banners.get(position);
                            if (banner != null) {
                                BxsScheme.bxsSchemeJump(attachedContext, banner.getUrl());
                                // 打点-----banner
                                BxsStatsUtils.recordClickEvent(tag, "banner", String.valueOf(banner.getId()), position + 1);
                            }
                        })
                        .setLayout(R.layout.banner_extend)
                        .setData(banners)
                        .build();
            }
        }

        @Override
        protected void onPreRequest() {
            super.onPreRequest();
            // The banner request is separate from the list request, so a banner failure leaves the
            // header as it was, hidden at first, without affecting the list.
            LiveFragment.this.manageRpcCall(
                    new VideoLiveService3().getLiveBroadcastBannerList(),
                    new ErrorHandlingSubscriber<List<BXBanner>>() {
                        @Override
                        public void onSucceed(List<BXBanner> data) {
                            updateEmptyState(data);
                        }
                    });
        }

        @Override
        protected void onHeaderAttached(FrameLayout header) {
            super.onHeaderAttached(header);
            // Inflated without attaching, then added after the header is cleared, so a repeated
            // call replaces the banner instead of stacking a second one.
            bannerContainer = LayoutInflater.from(attachedContext).inflate(R.layout.live_main_banner, header, false);
            banner = bannerContainer.findViewById(R.id.banner);
            // Stays hidden until banner data arrives.
            bannerContainer.setVisibility(View.GONE);
            header.removeAllViews();
            header.addView(bannerContainer);
        }

        private static Observable wrapLookbackInteractions(List infoList) {
            return LiveInteractionUtils.wrapInteraction(infoList, 2);
        }

        /**
         * Example: 2 live items and 3 replays give 5 items, with item 0 titled as the preview
         * section and item 2 as the replay section; with no live items the replays come first and
         * only their title is set. The titles are written onto the given objects.
         */
        private static List<LivingCourseInfo> mergeSections(List<LivingCourseInfo> interactions, List<LivingCourseInfo> lookbackInteractions) {
            List<LivingCourseInfo> mergedInfos = new ArrayList<>();
            if (interactions != null && !interactions.isEmpty()) {
                mergedInfos.addAll(interactions);
            }
            if (mergedInfos.size() != 0) {
                mergedInfos.get(0).setSectionName("直播预告");
            }
            if (lookbackInteractions != null && !lookbackInteractions.isEmpty()) {
                lookbackInteractions.get(0).setSectionName("热门回看");
                mergedInfos.addAll(lookbackInteractions);
            }
            return mergedInfos;
        }

        /**
         * The live list is wrapped with argument 1, while the replay list uses 2.
         */
        private static Observable wrapLiveInteractions(List infoList) {
            return LiveInteractionUtils.wrapInteraction(infoList, 1);
        }

        @Override
        public Observable<List<LivingCourseInfo>> getListRequest() {
            Observable<List<LivingCourseInfo>> observableLiveList =
                    new VideoLiveService2().getVideoLiveInteractionList()
                            .flatMap(interactions -> wrapLiveInteractions(interactions));
            Observable<List<LivingCourseInfo>> observableLookbackList =
                    new VideoLiveService2().getVideoLiveInteractionLookbackList()
                            .flatMap(interactions -> wrapLookbackInteractions(interactions));

            // zip waits for one list from each request and emits their merge; if either request
            // fails, the combined request fails.
            return Observable.zip(
                    observableLiveList,
                    observableLookbackList,
                    (interactions, lookbackInteractions) -> mergeSections(interactions, lookbackInteractions));
        }

        @Override
        public int getSkuLayoutId() {
            return R.layout.item_live_and_course;
        }

        @Override
        public void onItemClick(View view, int position) {
            LivingCourseInfo courseInfo = adapter.getItem(position);
            if (courseInfo == null) {
                return;
            }
            // Only types 1 and 2 do anything; other types and items without interaction info
            // ignore the click.
            int liveType = courseInfo.getLivingCourseType();
            if (liveType == 1 || liveType == 2) {
                BXVideoLiveInfoInteractionInfo interactionInfo = courseInfo.getInteractionInfo();
                if (interactionInfo == null) {
                    return;
                }

                // Both branches jump to the same URL and differ only in their debug log text.
                if (interactionInfo.getType() != null) {
                    LogUtils.d(tag, "LiveItemClick 横竖屏直播 jumpUrl: " + interactionInfo.getJumpUrl());
                    BxsScheme.bxsSchemeJump(attachedContext, interactionInfo.getJumpUrl());
                } else {
                    LogUtils.d(tag, "LiveItemClick 高清直播 jumpUrl: " + interactionInfo.getJumpUrl());
                    BxsScheme.bxsSchemeJump(attachedContext, interactionInfo.getJumpUrl());
                }
            }
        }
    }

    @Override
    protected ViewDelegate createPageDelegate() {
        // The fragment itself serves as both the RPC call manager and the empty-state controller
        // for the delegate.
        return new LiveListPresenter(attachedContext, this, this);
    }
}
