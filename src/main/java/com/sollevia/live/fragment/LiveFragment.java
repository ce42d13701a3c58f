/*
 * Builds the live list page: an adapter whose list request fires six service calls, turns each
 * returned list into LiveItem rows tagged with a numeric type, and zips them into one ordered
 * list, while a banner header is loaded separately. The type set on each row during conversion is
 * what onItemClick later switches on to choose how to open the row and which click statistic to
 * record. The fragment supplies the adapter through createListAdapter and also hosts
 * toInteractionItems, which the adapter's request uses alongside its own toRoomItems and
 * toCourseItems.
 */
package com.sollevia.live.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.bxs.service.videolive.VideoLiveService2;
import com.sollevia.wybx.module.livevideo.activity.LiveAudienceActivity;
import com.sollevia.live.model.LiveItem;
import com.sollevia.module.arouter.AppRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.base.PageHelper;
import com.sollevia.module.base.list.BaseAdapter;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BannerBuilder;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.live.R;

/**
 * 直播列表页
 */
public class LiveFragment extends BaseFragment {

    /**
     * List adapter for the page; bannerView and banner are filled by initListHeader and later read
     * by showBanners, so the header must be set up before banner data arrives.
     */
    class LiveListAdapter extends BaseListAdapter<LiveItem> {
        private View bannerView;
        private Banner banner;

        LiveListAdapter(Context context, PageHelper page, EmptyLayout emptyLayout) {
            super(context, page, emptyLayout);
        }

        /**
         * 直播数据转直播item
         *
         * @param liveRoomInfos 直播列表
         * @param type          直播item类型
         * @return 直播item列表
         */
        private rx.Observable<List<LiveItem>> toRoomItems(List<BXVideoLiveRoomInfo> liveRoomInfos, int type) {
            // Emits exactly one list and then completes, so a null or empty input still yields an
            // empty list rather than no emission, which the zip in getListRequest needs because it
            // only combines once every source has emitted.
            return rx.Observable.create(subscriber -> {
                List<LiveItem> result = new ArrayList<>();
                if (liveRoomInfos != null && !liveRoomInfos.isEmpty()) {
                    for (BXVideoLiveRoomInfo bxVideoLiveRoomInfo : liveRoomInfos) {
                        LiveItem liveItem = new LiveItem();
                        // Every row from one call shares the same type; getListRequest passes 1 or
                        // 2 here, and onItemClick handles both through the room-info branches.
                        liveItem.setLivingCourseType(type);
                        liveItem.setRoomInfo(bxVideoLiveRoomInfo);
                        result.add(liveItem);
                    }
                }
                subscriber.onNext(result);
                subscriber.onCompleted();
            });
        }

        /**
         * 讲课数据转直播item
         *
         * @param liveCourseInfos 讲课数据列表
         * @param type            直播item类型
         * @return 直播item列表
         */
        private rx.Observable<List<LiveItem>> toCourseItems(List<BXVideoLiveCourseInfo> liveCourseInfos, int type) {
            // Same single-emission shape as toRoomItems; these rows carry course info, so
            // onItemClick handles them in its default branch (types 3 and 4 here).
            return rx.Observable.create(subscriber -> {
                List<LiveItem> result = new ArrayList<>();
                if (liveCourseInfos != null && !liveCourseInfos.isEmpty()) {
                    for (BXVideoLiveCourseInfo courseInfo : liveCourseInfos) {
                        LiveItem liveItem = new LiveItem();
                        liveItem.setLivingCourseType(type);
                        liveItem.setCourseInfo(courseInfo);
                        result.add(liveItem);
                    }
                }
                subscriber.onNext(result);
                subscriber.onCompleted();
            });
        }

        /**
         * 绑定banner数据
         *
         * @param banners banners列表
         */
        private void showBanners(final List<BXBanner> banners) {
            // No banners hides the whole header view, so an empty result leaves no blank space
            // above the list.
            if (banners == null || banners.size() == 0) {
                bannerView.setVisibility(View.GONE);
            } else {
                bannerView.setVisibility(View.VISIBLE);
                // Banner size follows a 690:168 ratio; the click handler reads from the same list
                // that is passed to setData, so position indexes into banners directly.
                new BannerBuilder(banner).setRatio(690, 168).setOnItemClickListener((v, position) -> {
                    BXBanner bxBanner = banners.get(position);
                    if (bxBanner != null) {
                        BxsScheme.bxsSchemeJump(LiveFragment.this.context, bxBanner.getUrl());
                        // Click position is reported 1-based, e.g. the first banner is recorded as
                        // 1.
                        BxsStatsUtils.recordClickEvent(LiveFragment.this.pageName, "banner", String.valueOf(bxBanner.getId()), position + 1);

                    }
                }).setLayout(R.layout.banner_extend).setData(banners).build();
            }
        }

        @Override
        protected void initData() {
            super.initData();
            // Banners are fetched independently of the list request; only the success path updates
            // the header, through showBanners.
            LiveFragment.this.manageRpcCall(new VideoLiveService3().getLiveBroadcastBannerList(), new ErrorHandlingSubscriber<List<BXBanner>>() {
                @Override
                public void onSucceed(List<BXBanner> result) {
                    showBanners(result);
                }
            });
        }

        @Override
        protected void initListHeader(FrameLayout mListHeader) {
            super.initListHeader(mListHeader);
            // Inflated without attaching and added explicitly after clearing the header, so the
            // header holds only this banner view; it starts hidden until showBanners finds data.
            bannerView = LayoutInflater.from(LiveFragment.this.context).inflate(R.layout.live_main_banner, mListHeader, false);
            banner = (Banner) bannerView.findViewById(R.id.banner);
            bannerView.setVisibility(View.GONE);
            mListHeader.removeAllViews();
            mListHeader.addView(bannerView);
        }

        @Override
        public rx.Observable<List<LiveItem>> getListRequest() {
            // Six requests are zipped, each converted to rows with its type: interaction live 5,
            // room list 1, wonderful list 2, advance courses 3, interaction lookback 6, lookback
            // courses 4. zip emits once all six have delivered a list, and an error in any one of
            // them fails the whole request.
            return rx.Observable.zip(new VideoLiveService2().getVideoLiveInteractionList().flatMap(section -> toInteractionItems(section, 5)), new VideoLiveService3().getRoomInfoList22().flatMap(info -> toRoomItems(info, 1)), new VideoLiveService3().getWonderfulList().flatMap(wonderful -> toRoomItems(wonderful, 2)), new VideoLiveService3().getMoreAdvanceCourseList().flatMap(course -> toCourseItems(course, 3)), new VideoLiveService2().getVideoLiveInteractionLookbackList().flatMap(section -> toInteractionItems(section, 6)), new VideoLiveService3().getLookBackList().flatMap(courseSection -> {
                // The lookback response is a section object; a null section is passed on as a null
                // list, which toCourseItems turns into an empty one.
                List<BXVideoLiveCourseInfo> bxVideoLiveCourseInfos = courseSection != null ? courseSection.getCourseInfoList() : null;
                return toCourseItems(bxVideoLiveCourseInfos, 4);
            })
                    , (interactionLives, roomInfoList, wonderfulList, courseList, interactionLooks, lookBackList) -> {
                        // Rows are appended in a fixed order: interaction live, rooms, wonderful,
                        // advance courses, then interaction lookback and lookback courses.
                        List<LiveItem> result = new ArrayList<>();
                        if (interactionLives != null && !interactionLives.isEmpty()) {
                            result.addAll(interactionLives);
                        }
                        if (roomInfoList != null && roomInfoList.size() != 0) {
                            result.addAll(roomInfoList);
                        }
                        if (wonderfulList != null && wonderfulList.size() != 0) {
                            result.addAll(wonderfulList);
                        }

                        if (courseList != null && courseList.size() != 0) {
                            result.addAll(courseList);
                        }

                        // The first row of the upcoming part gets the "直播预告" header, whichever
                        // group it came from; e.g. with no interaction lives and two rooms, the
                        // first room carries it. If all four groups are empty, no header is set.
                        if (result.size() != 0) {
                            result.get(0).setSectionName("直播预告");
                        }

                        if (interactionLooks != null && !interactionLooks.isEmpty()) {
                            interactionLooks.get(0).setSectionName("热门回看");
                            result.addAll(interactionLooks);
                        }

                        // The "热门回看" header goes on the first interaction lookback row if one
                        // exists, otherwise on the first lookback course, so it appears once above
                        // the combined lookback part.
                        if (lookBackList != null && lookBackList.size() != 0) {
                            if (interactionLooks == null || interactionLooks.isEmpty()) {
                                lookBackList.get(0).setSectionName("热门回看");
                            }
                            result.addAll(lookBackList);
                        }
                        return result;
                    });
        }

        @Override
        public int getSkuLayoutId() {
            return R.layout.item_live_and_course;
        }


        @Override
        public void onItemClick(View view, int position) {
            // Rows are dispatched on the type assigned in getListRequest.
            LiveItem liveItem = adapter.getItem(position);
            if (liveItem != null) {
                switch (liveItem.getLivingCourseType()) {
                    case 1:
                        BXVideoLiveRoomInfo roomInfo = liveItem.getRoomInfo();
                        if (roomInfo != null) {
                            // A room with an id opens the audience screen, passing its needed
                            // points (0 when absent) and the host's room image when host info
                            // exists; a room without an id falls back to its jump URL.
                            if (roomInfo.getRoomId() != null) {
                                LiveAudienceActivity.jumpTo(LiveFragment.this.context, roomInfo.getRoomId(), roomInfo.getNeedPoints() != null ? roomInfo.getNeedPoints() : 0L, false,
                                        (roomInfo.getHostInfo() != null) ? roomInfo.getHostInfo().getRoomImg() : null);
                            } else {
                                AppRouter.URL_ROUTER.postcard(roomInfo.getJumpUrl()).navigation(LiveFragment.this.context);
                            }
                            // Recorded whether the room was opened by id or by URL; position is
                            // reported 1-based.
                            BxsStatsUtils.recordClickEvent(LiveFragment.this.pageName, "list_yg", String.valueOf(roomInfo.getCourseId()), position + 1);
                        }
                        break;
                    case 2:
                        roomInfo = liveItem.getRoomInfo();
                        if (roomInfo != null) {
                            AppRouter.URL_ROUTER.postcard(roomInfo.getJumpUrl()).navigation(LiveFragment.this.context);
                            BxsStatsUtils.recordClickEvent(LiveFragment.this.pageName, "list_yg", String.valueOf(roomInfo.getCourseId()), position + 1);
                        }
                        break;
                    // Interaction rows of both types only follow their scheme URL and record no
                    // click statistic.
                    case 5:
                    case 6:
                        BXVideoLiveInfoInteractionInfo interactionInfo = liveItem.getInteractionInfo();
                        if (interactionInfo != null) {
                            BxsScheme.bxsSchemeJump(LiveFragment.this.context, interactionInfo.getJumpUrl());
                        }
                        break;
                    // Course rows of types 3 and 4, and any other type, land here; a row without
                    // course info does nothing.
                    default:
                        BXVideoLiveCourseInfo videoLiveCourseInfo = liveItem.getCourseInfo();
                        if (videoLiveCourseInfo != null) {
                            BxsScheme.bxsSchemeJump(LiveFragment.this.context, videoLiveCourseInfo.getJumpUrl());
                            String sec;
                            // Lookback courses (type 4) are reported under "list_hk", every other
                            // course row under "list_yg".
                            if (liveItem.getLivingCourseType() == 4) {
                                sec = "list_hk";
                            } else {
                                sec = "list_yg";
                            }
                            BxsStatsUtils.recordClickEvent(LiveFragment.this.pageName, sec, String.valueOf(videoLiveCourseInfo.getCourseId()), position + 1);
                            if (liveItem.getLivingCourseType() == 4) {
                                // Only lookback courses also report a page view; the success
                                // callback is empty, so its result is not used.
                                LiveFragment.this.manageRpcCall(new VideoLiveService3().addLookBackPageView(videoLiveCourseInfo.getCourseId()), new ErrorHandlingSubscriber<Void>() {
                                    @Override
                                    public void onSucceed(Void result) {
                                    }
                                });
                            }
                        }
                        break;
                }
            }
        }
    }

    @Override
    protected BaseAdapter createListAdapter() {
        // The fragment itself is passed as both the page helper and the empty layout.
        return new LiveListAdapter(context, this, this);
    }

    /**
     * 互动直播数据转直播item
     *
     * @param interactionInfos 互动直播列表
     * @param type             直播item类型
     * @return 直播item列表
     */
    private rx.Observable<List<LiveItem>> toInteractionItems(List<BXVideoLiveInfoInteractionInfo> interactionInfos, int type) {
        // Same single-emission conversion as toRoomItems, for interaction rows (types 5 and 6),
        // which onItemClick opens by scheme URL.
        return rx.Observable.create(subscriber -> {
            List<LiveItem> result = new ArrayList<>();
            if (interactionInfos != null && !interactionInfos.isEmpty()) {
                for (BXVideoLiveInfoInteractionInfo info : interactionInfos) {
                    LiveItem liveItem = new LiveItem();
                    liveItem.setLivingCourseType(type);
                    liveItem.setInteractionInfo(info);
                    result.add(liveItem);
                }
            }
            subscriber.onNext(result);
            subscriber.onCompleted();
        });
    }
}
