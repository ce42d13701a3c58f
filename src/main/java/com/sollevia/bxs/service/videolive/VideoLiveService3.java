/*
 * Exposes the video live remote calls as RxJava Observables, one public method per request class
 * from VideoLiveService with a matching name. Each method wraps a new request in an anonymous
 * RequestHolder subclass. That subclass overrides execute to pass the method's own parameters to
 * req.call in declaration order. createObservable then turns the holder into the Observable that
 * the caller receives. The Observable's element type is inferred from the method's declared return
 * type. When execute actually runs is decided by RequestHolder and createObservable, and no method
 * here calls or depends on any other.
 */
package com.sollevia.bxs.service.videolive;

import com.obbelix.generic.rpc.rx.RpcObservables.RequestHolder;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.videoLive.BXVideoLiveAppInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveBanner;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfoList;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseSection;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCurrencyInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveFocusInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveGiftInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveGrabListInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostListInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveLecturerIntro;
import com.sollevia.bxs.model.videoLive.BXVideoLivePointInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRecharge;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomParams;
import com.sollevia.bxs.model.videoLive.BXVideoLiveSendGiftResult;
import com.sollevia.bxs.model.videoLive.BXVideoLiveShareInfoDto;
import com.sollevia.bxs.service.videolive.VideoLiveService.*;

import java.util.List;

import rx.Observable;

import static com.obbelix.generic.rpc.rx.RpcObservables.createObservable;

/**
 * Thin client for the video live RPC calls. Each method builds a new request object from
 * VideoLiveService and returns whatever createObservable makes of it. This class keeps no state,
 * and no request object is shared between two calls. Arguments go to req.call unchanged, so null
 * values and out-of-range numbers reach the request exactly as the caller passed them.
 */
public class VideoLiveService3 {


    /**
     * liveId is not declared final, yet the anonymous class reads it; this compiles only because
     * it is effectively final, so assigning to liveId in this method would break the build. With
     * Void as the element type, any emitted item can only be null, so callers learn the outcome
     * from completion or an error.
     */
    public Observable<Void> addLookBackPageView(Long liveId) {
        return createObservable(new RequestHolder<AddLookBackPageViewRequest>(new AddLookBackPageViewRequest()) {
            @Override
            protected void execute(AddLookBackPageViewRequest req) {
                req.call(liveId);
            }
        });
    }

    /**
     * Takes no arguments. The count comes back as a boxed Integer, so unboxing it into an int
     * would throw if the Observable ever emitted null.
     */
    public Observable<Integer> countVideoLiveRoom() {
        return createObservable(new RequestHolder<CountVideoLiveRoomRequest>(new CountVideoLiveRoomRequest()) {
            @Override
            protected void execute(CountVideoLiveRoomRequest req) {
                req.call();
            }
        });
    }

    /**
     * The six arguments reach req.call in the same order they are declared here. roomId and liveId
     * are both Long, so swapping them in either list would still compile and silently put each id
     * in the other's slot. tagIds is captured by reference, not copied, so any change the caller
     * makes to that list before execute runs is what the request sees.
     */
    public Observable<BXVideoLiveRoomInfo> createRoom(final Long sectionId, final String demand, final List<String> tagIds, final String extraInfo, final Long roomId, final Long liveId) {
        return createObservable(new RequestHolder<CreateRoomRequest>(new CreateRoomRequest()) {
            @Override
            protected void execute(CreateRoomRequest req) {
                req.call(sectionId, demand, tagIds, extraInfo, roomId, liveId);
            }
        });
    }

    /**
     * Uses CreateRoom211Request, a different request type from createRoom's. It passes one
     * BXVideoLiveRoomParams object instead of separate fields. That object is captured by
     * reference, so req.call receives its state as it stands when execute runs.
     */
    public Observable<BXVideoLiveRoomInfo> createRoom211(final BXVideoLiveRoomParams param) {
        return createObservable(new RequestHolder<CreateRoom211Request>(new CreateRoom211Request()) {
            @Override
            protected void execute(CreateRoom211Request req) {
                req.call(param);
            }
        });
    }

    /**
     * Takes no parameters. Its List<BXVideoLiveCourseInfo> result type is shared with
     * getMoreAdvanceCourseList and the roll list calls, but each of them goes through its own
     * request class.
     */
    public Observable<List<BXVideoLiveCourseInfo>> getAdvanceCourseList() {
        return createObservable(new RequestHolder<GetAdvanceCourseListRequest>(new GetAdvanceCourseListRequest()) {
            @Override
            protected void execute(GetAdvanceCourseListRequest req) {
                req.call();
            }
        });
    }

    /**
     * courseId is a String and goes to req.call as given; nothing here trims it or checks it for
     * emptiness.
     */
    public Observable<BXVideoLiveHostListInfo> getAllHostList(final String courseId) {
        return createObservable(new RequestHolder<GetAllHostListRequest>(new GetAllHostListRequest()) {
            @Override
            protected void execute(GetAllHostListRequest req) {
                req.call(courseId);
            }
        });
    }

    /**
     * pointsId is the only argument. getCurrencyInfo28 emits the same BXVideoLiveCurrencyInfo type
     * but takes different inputs through a different request.
     */
    public Observable<BXVideoLiveCurrencyInfo> getCurrencyInfo(final String pointsId) {
        return createObservable(new RequestHolder<GetCurrencyInfoRequest>(new GetCurrencyInfoRequest()) {
            @Override
            protected void execute(GetCurrencyInfoRequest req) {
                req.call(pointsId);
            }
        });
    }

    /**
     * Arguments go to req.call as balance, then isOpenWallet. isOpenWallet is a String, not a
     * Boolean, so the caller chooses the exact text that is sent.
     */
    public Observable<BXVideoLiveCurrencyInfo> getCurrencyInfo28(final Long balance, final String isOpenWallet) {
        return createObservable(new RequestHolder<GetCurrencyInfo28Request>(new GetCurrencyInfo28Request()) {
            @Override
            protected void execute(GetCurrencyInfo28Request req) {
                req.call(balance, isOpenWallet);
            }
        });
    }

    /**
     * Takes no arguments and emits a List<BXVideoLiveHostInfo>. getHostListByHostName,
     * getMoreHostList and getMoreLecturerIntro use the same element type.
     */
    public Observable<List<BXVideoLiveHostInfo>> getExpectFocusList() {
        return createObservable(new RequestHolder<GetExpectFocusListRequest>(new GetExpectFocusListRequest()) {
            @Override
            protected void execute(GetExpectFocusListRequest req) {
                req.call();
            }
        });
    }

    /**
     * Unlike getExpectFocusList, the list elements here are BXVideoLiveFocusInfo rather than
     * BXVideoLiveHostInfo, so the two results cannot be handled by the same typed subscriber.
     */
    public Observable<List<BXVideoLiveFocusInfo>> getFocusList() {
        return createObservable(new RequestHolder<GetFocusListRequest>(new GetFocusListRequest()) {
            @Override
            protected void execute(GetFocusListRequest req) {
                req.call();
            }
        });
    }

    /**
     * The result is a single BXVideoLiveGiftInfo object rather than a java.util.List.
     */
    public Observable<BXVideoLiveGiftInfo> getGiftList() {
        return createObservable(new RequestHolder<GetGiftListRequest>(new GetGiftListRequest()) {
            @Override
            protected void execute(GetGiftListRequest req) {
                req.call();
            }
        });
    }

    /**
     * Emits one BXVideoLiveGrabListInfo for the given userId. That result type differs from the
     * List<BXVideoLiveCourseInfo> returned by the other course list calls.
     */
    public Observable<BXVideoLiveGrabListInfo> getGrabCourseList(final Long userId) {
        return createObservable(new RequestHolder<GetGrabCourseListRequest>(new GetGrabCourseListRequest()) {
            @Override
            protected void execute(GetGrabCourseListRequest req) {
                req.call(userId);
            }
        });
    }

    /**
     * hostName goes straight to req.call, and this class does no name matching or filtering of its
     * own.
     */
    public Observable<List<BXVideoLiveHostInfo>> getHostListByHostName(final String hostName) {
        return createObservable(new RequestHolder<GetHostListByHostNameRequest>(new GetHostListByHostNameRequest()) {
            @Override
            protected void execute(GetHostListByHostNameRequest req) {
                req.call(hostName);
            }
        });
    }

    /**
     * Uses a separate request class from getRechargePointList, although both emit
     * BXVideoLiveRecharge; the caller decides which one to use.
     */
    public Observable<BXVideoLiveRecharge> getIosRechargePointList() {
        return createObservable(new RequestHolder<GetIosRechargePointListRequest>(new GetIosRechargePointListRequest()) {
            @Override
            protected void execute(GetIosRechargePointListRequest req) {
                req.call();
            }
        });
    }

    /**
     * One of three roll list calls, along with getMeetingTrainingRollVideoLiveList and
     * getRollVideoLiveList. They share a result type but not a request class.
     */
    public Observable<List<BXVideoLiveCourseInfo>> getLearningHomePageRollVideoLiveList() {
        return createObservable(new RequestHolder<GetLearningHomePageRollVideoLiveListRequest>(new GetLearningHomePageRollVideoLiveListRequest()) {
            @Override
            protected void execute(GetLearningHomePageRollVideoLiveListRequest req) {
                req.call();
            }
        });
    }

    /**
     * Emits BXBanner from the user model package. getVideoLiveBanner and getVideoLiveBannerList
     * emit BXVideoLiveBanner instead.
     */
    public Observable<List<BXBanner>> getLiveBroadcastBannerList() {
        return createObservable(new RequestHolder<GetLiveBroadcastBannerListRequest>(new GetLiveBroadcastBannerListRequest()) {
            @Override
            protected void execute(GetLiveBroadcastBannerListRequest req) {
                req.call();
            }
        });
    }

    /**
     * Emits one BXVideoLiveCourseSection, whereas getSectionList emits a List of them.
     */
    public Observable<BXVideoLiveCourseSection> getLookBackList() {
        return createObservable(new RequestHolder<GetLookBackListRequest>(new GetLookBackListRequest()) {
            @Override
            protected void execute(GetLookBackListRequest req) {
                req.call();
            }
        });
    }

    /**
     * Takes no arguments; its result shape matches getLearningHomePageRollVideoLiveList, but it
     * uses its own request class.
     */
    public Observable<List<BXVideoLiveCourseInfo>> getMeetingTrainingRollVideoLiveList() {
        return createObservable(new RequestHolder<GetMeetingTrainingRollVideoLiveListRequest>(new GetMeetingTrainingRollVideoLiveListRequest()) {
            @Override
            protected void execute(GetMeetingTrainingRollVideoLiveListRequest req) {
                req.call();
            }
        });
    }

    /**
     * Takes no parameters, unlike getMoreCourseListBySecId and getMoreHostList, which pass a
     * starting value.
     */
    public Observable<List<BXVideoLiveCourseInfo>> getMoreAdvanceCourseList() {
        return createObservable(new RequestHolder<GetMoreAdvanceCourseListRequest>(new GetMoreAdvanceCourseListRequest()) {
            @Override
            protected void execute(GetMoreAdvanceCourseListRequest req) {
                req.call();
            }
        });
    }

    /**
     * secId and start are both Long and go to req.call in that order. Swapping them would compile
     * and send each value in the other's slot. The result is the BXVideoLiveCourseInfoList wrapper
     * rather than a plain List.
     */
    public Observable<BXVideoLiveCourseInfoList> getMoreCourseListBySecId(final Long secId, final Long start) {
        return createObservable(new RequestHolder<GetMoreCourseListBySecIdRequest>(new GetMoreCourseListBySecIdRequest()) {
            @Override
            protected void execute(GetMoreCourseListBySecIdRequest req) {
                req.call(secId, start);
            }
        });
    }

    /**
     * begin is an Integer, unlike the Long start of getMoreCourseListBySecId. An int argument
     * passed here is autoboxed.
     */
    public Observable<List<BXVideoLiveHostInfo>> getMoreHostList(final Integer begin) {
        return createObservable(new RequestHolder<GetMoreHostListRequest>(new GetMoreHostListRequest()) {
            @Override
            protected void execute(GetMoreHostListRequest req) {
                req.call(begin);
            }
        });
    }

    /**
     * Emits BXVideoLiveHostInfo elements, not the BXVideoLiveLecturerIntro returned by
     * getVideoLiveLecturerIntro.
     */
    public Observable<List<BXVideoLiveHostInfo>> getMoreLecturerIntro() {
        return createObservable(new RequestHolder<GetMoreLecturerIntroRequest>(new GetMoreLecturerIntroRequest()) {
            @Override
            protected void execute(GetMoreLecturerIntroRequest req) {
                req.call();
            }
        });
    }

    /**
     * Shares the Long rechargeId input and String result with getRechargeUrl, but each uses its
     * own request class, so the two cannot be swapped for one another.
     */
    public Observable<String> getOrderByRechargeId(final Long rechargeId) {
        return createObservable(new RequestHolder<GetOrderByRechargeIdRequest>(new GetOrderByRechargeIdRequest()) {
            @Override
            protected void execute(GetOrderByRechargeIdRequest req) {
                req.call(rechargeId);
            }
        });
    }

    /**
     * end is forwarded unchanged. This signature has the same shape as
     * getVideoLiveCourseSeriesListByUserIdMore, but it goes through a separate request class.
     */
    public Observable<BXVideoLiveCourseInfoList> getPayVideoLiveCourseSeriesListByUserId(final Long end) {
        return createObservable(new RequestHolder<GetPayVideoLiveCourseSeriesListByUserIdRequest>(new GetPayVideoLiveCourseSeriesListByUserIdRequest()) {
            @Override
            protected void execute(GetPayVideoLiveCourseSeriesListByUserIdRequest req) {
                req.call(end);
            }
        });
    }

    /**
     * Takes no id at all, so nothing in this method chooses whose host info is fetched.
     */
    public Observable<BXVideoLiveHostInfo> getPersonalInfo() {
        return createObservable(new RequestHolder<GetPersonalInfoRequest>(new GetPersonalInfoRequest()) {
            @Override
            protected void execute(GetPersonalInfoRequest req) {
                req.call();
            }
        });
    }

    /**
     * Takes no arguments. It is the counterpart of getIosRechargePointList, with the same
     * BXVideoLiveRecharge result.
     */
    public Observable<BXVideoLiveRecharge> getRechargePointList() {
        return createObservable(new RequestHolder<GetRechargePointListRequest>(new GetRechargePointListRequest()) {
            @Override
            protected void execute(GetRechargePointListRequest req) {
                req.call();
            }
        });
    }

    /**
     * Both arguments are Strings and are passed with secId first. Swapping them would compile
     * without warning. Here secId is a String, whereas several other calls in this class take
     * secId as a Long.
     */
    public Observable<Long> getRechargePointsVal(final String secId, final String youzanId) {
        return createObservable(new RequestHolder<GetRechargePointsValRequest>(new GetRechargePointsValRequest()) {
            @Override
            protected void execute(GetRechargePointsValRequest req) {
                req.call(secId, youzanId);
            }
        });
    }

    /**
     * Same input and result types as getOrderByRechargeId, but through a different request class.
     */
    public Observable<String> getRechargeUrl(final Long rechargeId) {
        return createObservable(new RequestHolder<GetRechargeUrlRequest>(new GetRechargeUrlRequest()) {
            @Override
            protected void execute(GetRechargeUrlRequest req) {
                req.call(rechargeId);
            }
        });
    }

    /**
     * Takes no arguments and uses its own request class, although the other two roll list calls
     * return the same type.
     */
    public Observable<List<BXVideoLiveCourseInfo>> getRollVideoLiveList() {
        return createObservable(new RequestHolder<GetRollVideoLiveListRequest>(new GetRollVideoLiveListRequest()) {
            @Override
            protected void execute(GetRollVideoLiveListRequest req) {
                req.call();
            }
        });
    }

    /**
     * Takes no arguments. getRoomInfoList22 emits the same List<BXVideoLiveRoomInfo> through
     * GetRoomInfoList22Request.
     */
    public Observable<List<BXVideoLiveRoomInfo>> getRoomInfoList() {
        return createObservable(new RequestHolder<GetRoomInfoListRequest>(new GetRoomInfoListRequest()) {
            @Override
            protected void execute(GetRoomInfoListRequest req) {
                req.call();
            }
        });
    }

    /**
     * A separate request class from getRoomInfoList. Nothing here links the two calls or orders
     * them.
     */
    public Observable<List<BXVideoLiveRoomInfo>> getRoomInfoList22() {
        return createObservable(new RequestHolder<GetRoomInfoList22Request>(new GetRoomInfoList22Request()) {
            @Override
            protected void execute(GetRoomInfoList22Request req) {
                req.call();
            }
        });
    }

    /**
     * Emits one BXVideoLiveRoomInfo for the liveId. getRoomRtmpAddrOntrial has the same signature
     * but a different request class.
     */
    public Observable<BXVideoLiveRoomInfo> getRoomRtmpAddr(final Long liveId) {
        return createObservable(new RequestHolder<GetRoomRtmpAddrRequest>(new GetRoomRtmpAddrRequest()) {
            @Override
            protected void execute(GetRoomRtmpAddrRequest req) {
                req.call(liveId);
            }
        });
    }

    /**
     * Identical in shape to getRoomRtmpAddr. Only the request class differs, so the choice between
     * the two is made entirely by which method the caller invokes.
     */
    public Observable<BXVideoLiveRoomInfo> getRoomRtmpAddrOntrial(final Long liveId) {
        return createObservable(new RequestHolder<GetRoomRtmpAddrOntrialRequest>(new GetRoomRtmpAddrOntrialRequest()) {
            @Override
            protected void execute(GetRoomRtmpAddrOntrialRequest req) {
                req.call(liveId);
            }
        });
    }

    /**
     * Takes no arguments and emits a List of BXVideoLiveCourseSection; getLookBackList emits a
     * single section instead.
     */
    public Observable<List<BXVideoLiveCourseSection>> getSectionList() {
        return createObservable(new RequestHolder<GetSectionListRequest>(new GetSectionListRequest()) {
            @Override
            protected void execute(GetSectionListRequest req) {
                req.call();
            }
        });
    }

    /**
     * Emits a BXVideoLiveShareInfoDto keyed by an Integer shareType. shareVideoLive instead takes
     * a room id and emits BXShareInfo.
     */
    public Observable<BXVideoLiveShareInfoDto> getShareInfo(final Integer shareType) {
        return createObservable(new RequestHolder<GetShareInfoRequest>(new GetShareInfoRequest()) {
            @Override
            protected void execute(GetShareInfoRequest req) {
                req.call(shareType);
            }
        });
    }

    /**
     * The tags come back as plain Strings, the same element type createRoom accepts for tagIds.
     */
    public Observable<List<String>> getTagList() {
        return createObservable(new RequestHolder<GetTagListRequest>(new GetTagListRequest()) {
            @Override
            protected void execute(GetTagListRequest req) {
                req.call();
            }
        });
    }

    /**
     * Emits a List<BXVideoLiveBanner>, the same type as getVideoLiveBannerList, but through
     * GetVideoLiveBannerRequest.
     */
    public Observable<List<BXVideoLiveBanner>> getVideoLiveBanner() {
        return createObservable(new RequestHolder<GetVideoLiveBannerRequest>(new GetVideoLiveBannerRequest()) {
            @Override
            protected void execute(GetVideoLiveBannerRequest req) {
                req.call();
            }
        });
    }

    /**
     * Same result type as getVideoLiveBanner. The two differ only in the request class built.
     */
    public Observable<List<BXVideoLiveBanner>> getVideoLiveBannerList() {
        return createObservable(new RequestHolder<GetVideoLiveBannerListRequest>(new GetVideoLiveBannerListRequest()) {
            @Override
            protected void execute(GetVideoLiveBannerListRequest req) {
                req.call();
            }
        });
    }

    /**
     * The no-argument form. The More variant takes an end value and returns the
     * BXVideoLiveCourseInfoList wrapper instead of a List.
     */
    public Observable<List<BXVideoLiveCourseInfo>> getVideoLiveCourseSeriesListByUserId() {
        return createObservable(new RequestHolder<GetVideoLiveCourseSeriesListByUserIdRequest>(new GetVideoLiveCourseSeriesListByUserIdRequest()) {
            @Override
            protected void execute(GetVideoLiveCourseSeriesListByUserIdRequest req) {
                req.call();
            }
        });
    }

    /**
     * end is a Long and is the only argument. Compare getPayVideoLiveCourseSeriesListByUserId,
     * which has the same parameter and result types.
     */
    public Observable<BXVideoLiveCourseInfoList> getVideoLiveCourseSeriesListByUserIdMore(final Long end) {
        return createObservable(new RequestHolder<GetVideoLiveCourseSeriesListByUserIdMoreRequest>(new GetVideoLiveCourseSeriesListByUserIdMoreRequest()) {
            @Override
            protected void execute(GetVideoLiveCourseSeriesListByUserIdMoreRequest req) {
                req.call(end);
            }
        });
    }

    /**
     * Takes no arguments and emits one BXVideoLiveInfo.
     */
    public Observable<BXVideoLiveInfo> getVideoLiveInfo() {
        return createObservable(new RequestHolder<GetVideoLiveInfoRequest>(new GetVideoLiveInfoRequest()) {
            @Override
            protected void execute(GetVideoLiveInfoRequest req) {
                req.call();
            }
        });
    }

    /**
     * Emits one BXVideoLiveLecturerIntro object, while getMoreLecturerIntro returns a list of host
     * info.
     */
    public Observable<BXVideoLiveLecturerIntro> getVideoLiveLecturerIntro() {
        return createObservable(new RequestHolder<GetVideoLiveLecturerIntroRequest>(new GetVideoLiveLecturerIntroRequest()) {
            @Override
            protected void execute(GetVideoLiveLecturerIntroRequest req) {
                req.call();
            }
        });
    }

    /**
     * Takes no arguments and emits a String result.
     */
    public Observable<String> getVideoLiveOrderEntry() {
        return createObservable(new RequestHolder<GetVideoLiveOrderEntryRequest>(new GetVideoLiveOrderEntryRequest()) {
            @Override
            protected void execute(GetVideoLiveOrderEntryRequest req) {
                req.call();
            }
        });
    }

    /**
     * Emits a BXVideoLiveAppInfo object rather than a bare String.
     */
    public Observable<BXVideoLiveAppInfo> getVideoLiveUserSig() {
        return createObservable(new RequestHolder<GetVideoLiveUserSigRequest>(new GetVideoLiveUserSigRequest()) {
            @Override
            protected void execute(GetVideoLiveUserSigRequest req) {
                req.call();
            }
        });
    }

    /**
     * Takes no arguments and emits a List<BXVideoLiveRoomInfo>, like getRoomInfoList.
     */
    public Observable<List<BXVideoLiveRoomInfo>> getWonderfulList() {
        return createObservable(new RequestHolder<GetWonderfulListRequest>(new GetWonderfulListRequest()) {
            @Override
            protected void execute(GetWonderfulListRequest req) {
                req.call();
            }
        });
    }

    /**
     * Arguments reach req.call in the order secId, hostId, earnings, count. earnings and count are
     * both Integer, so exchanging them compiles and sends each value in the other's slot.
     */
    public Observable<String> grabCourseByHostId(final Long secId, final String hostId, final Integer earnings, final Integer count) {
        return createObservable(new RequestHolder<GrabCourseByHostIdRequest>(new GrabCourseByHostIdRequest()) {
            @Override
            protected void execute(GrabCourseByHostIdRequest req) {
                req.call(secId, hostId, earnings, count);
            }
        });
    }

    /**
     * Each call issues one request. No timer or repeat is set up here, so any periodic sending has
     * to be driven by the caller.
     */
    public Observable<Boolean> heartbeats(final Long roomId) {
        return createObservable(new RequestHolder<HeartbeatsRequest>(new HeartbeatsRequest()) {
            @Override
            protected void execute(HeartbeatsRequest req) {
                req.call(roomId);
            }
        });
    }

    /**
     * Takes a Long roomId. isSecRoomPay emits the same BXVideoLivePointInfo type but takes a
     * String secId.
     */
    public Observable<BXVideoLivePointInfo> isNormalRoomPay(final Long roomId) {
        return createObservable(new RequestHolder<IsNormalRoomPayRequest>(new IsNormalRoomPayRequest()) {
            @Override
            protected void execute(IsNormalRoomPayRequest req) {
                req.call(roomId);
            }
        });
    }

    /**
     * secId is a String here. It is passed as given, with no conversion to the Long form other
     * methods use.
     */
    public Observable<BXVideoLivePointInfo> isSecRoomPay(final String secId) {
        return createObservable(new RequestHolder<IsSecRoomPayRequest>(new IsSecRoomPayRequest()) {
            @Override
            protected void execute(IsSecRoomPayRequest req) {
                req.call(secId);
            }
        });
    }

    /**
     * roomId and second are both Long, so swapping them would compile silently. isManager is a
     * List<String> captured by reference, so later changes the caller makes to it can reach the
     * request.
     */
    public Observable<List<String>> leaveRoom(final Long roomId, final Long second, final String channel, final List<String> isManager) {
        return createObservable(new RequestHolder<LeaveRoomRequest>(new LeaveRoomRequest()) {
            @Override
            protected void execute(LeaveRoomRequest req) {
                req.call(roomId, second, channel, isManager);
            }
        });
    }

    /**
     * behaviorTrack and eventStamp are both Strings, passed after secId in that order, and a swap
     * would compile without complaint.
     */
    public Observable<Boolean> makeRoomEffective(final Long secId, final String behaviorTrack, final String eventStamp) {
        return createObservable(new RequestHolder<MakeRoomEffectiveRequest>(new MakeRoomEffectiveRequest()) {
            @Override
            protected void execute(MakeRoomEffectiveRequest req) {
                req.call(secId, behaviorTrack, eventStamp);
            }
        });
    }

    /**
     * Takes a roomId rather than a secId and has no eventStamp, so its arguments differ from
     * makeRoomEffective even though both emit Boolean.
     */
    public Observable<Boolean> makeRoomEnEffective(final Long roomId, final String behaviorTrack) {
        return createObservable(new RequestHolder<MakeRoomEnEffectiveRequest>(new MakeRoomEnEffectiveRequest()) {
            @Override
            protected void execute(MakeRoomEnEffectiveRequest req) {
                req.call(roomId, behaviorTrack);
            }
        });
    }

    /**
     * roomId and corpCode are both Long, so swapping them would compile. The Void result means
     * success is signalled only by completion.
     */
    public Observable<Void> payCourse(final Long roomId, final Long corpCode) {
        return createObservable(new RequestHolder<PayCourseRequest>(new PayCourseRequest()) {
            @Override
            protected void execute(PayCourseRequest req) {
                req.call(roomId, corpCode);
            }
        });
    }

    /**
     * earnings is a Double, passed after secId. This result is also Void.
     */
    public Observable<Void> score(final Long secId, final Double earnings) {
        return createObservable(new RequestHolder<ScoreRequest>(new ScoreRequest()) {
            @Override
            protected void execute(ScoreRequest req) {
                req.call(secId, earnings);
            }
        });
    }

    /**
     * behaviorTrack is a Double here, placed between liveId and eventStamp, unlike the String of
     * the same name in makeRoomEffective.
     */
    public Observable<Void> score211(final Long liveId, final Double behaviorTrack, final String eventStamp) {
        return createObservable(new RequestHolder<Score211Request>(new Score211Request()) {
            @Override
            protected void execute(Score211Request req) {
                req.call(liveId, behaviorTrack, eventStamp);
            }
        });
    }

    /**
     * earnings is a String here, not a number, and goes to req.call after secId.
     */
    public Observable<List<BXVideoLiveCourseInfo>> searchCourseInSection(final Long secId, final String earnings) {
        return createObservable(new RequestHolder<SearchCourseInSectionRequest>(new SearchCourseInSectionRequest()) {
            @Override
            protected void execute(SearchCourseInSectionRequest req) {
                req.call(secId, earnings);
            }
        });
    }

    /**
     * liveId and roomId are both Long and come before the Integer status. Swapping the two ids
     * would compile silently.
     */
    public Observable<Void> sendConMsg(final Long liveId, final Long roomId, final Integer status) {
        return createObservable(new RequestHolder<SendConMsgRequest>(new SendConMsgRequest()) {
            @Override
            protected void execute(SendConMsgRequest req) {
                req.call(liveId, roomId, status);
            }
        });
    }

    /**
     * The order is roomId, giftId, count, earnings. count is a Long and earnings an Integer, so
     * the two cannot be mixed up with each other by type.
     */
    public Observable<BXVideoLiveSendGiftResult> sendGiftToHost(final Long roomId, final String giftId, final Long count, final Integer earnings) {
        return createObservable(new RequestHolder<SendGiftToHostRequest>(new SendGiftToHostRequest()) {
            @Override
            protected void execute(SendGiftToHostRequest req) {
                req.call(roomId, giftId, count, earnings);
            }
        });
    }

    /**
     * count and fullName are both Strings, passed after roomId. It emits the same
     * BXVideoLiveSendGiftResult as sendGiftToHost.
     */
    public Observable<BXVideoLiveSendGiftResult> sendTrumpetMsg(final Long roomId, final String count, final String fullName) {
        return createObservable(new RequestHolder<SendTrumpetMsgRequest>(new SendTrumpetMsgRequest()) {
            @Override
            protected void execute(SendTrumpetMsgRequest req) {
                req.call(roomId, count, fullName);
            }
        });
    }

    /**
     * The list is captured by reference rather than copied, and is passed as the single argument.
     */
    public Observable<Boolean> setFocus(final List<String> behaviorTrack) {
        return createObservable(new RequestHolder<SetFocusRequest>(new SetFocusRequest()) {
            @Override
            protected void execute(SetFocusRequest req) {
                req.call(behaviorTrack);
            }
        });
    }

    /**
     * Takes a single String id, not the List that setFocus takes.
     */
    public Observable<Boolean> setUnFocus(final String secId) {
        return createObservable(new RequestHolder<SetUnFocusRequest>(new SetUnFocusRequest()) {
            @Override
            protected void execute(SetUnFocusRequest req) {
                req.call(secId);
            }
        });
    }

    /**
     * Emits BXShareInfo from the common model package for the given roomId.
     */
    public Observable<BXShareInfo> shareVideoLive(final Long roomId) {
        return createObservable(new RequestHolder<ShareVideoLiveRequest>(new ShareVideoLiveRequest()) {
            @Override
            protected void execute(ShareVideoLiveRequest req) {
                req.call(roomId);
            }
        });
    }

    /**
     * Takes no arguments and emits a boxed Integer count.
     */
    public Observable<Integer> unGetCourse() {
        return createObservable(new RequestHolder<UnGetCourseRequest>(new UnGetCourseRequest()) {
            @Override
            protected void execute(UnGetCourseRequest req) {
                req.call();
            }
        });
    }

    /**
     * resume is a String forwarded unchanged, and the Boolean result is whatever the request
     * produces.
     */
    public Observable<Boolean> updateHostResume(final String resume) {
        return createObservable(new RequestHolder<UpdateHostResumeRequest>(new UpdateHostResumeRequest()) {
            @Override
            protected void execute(UpdateHostResumeRequest req) {
                req.call(resume);
            }
        });
    }

}
