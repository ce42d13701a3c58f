/*
 * Calls a remote video-live service through the RpcCall framework. VideoLiveService is the
 * ClientInterface that RpcCall.invoke receives, and it supplies the URL prefix and path, the class
 * names, a null category, the version and two flags. Each nested request type packs its arguments
 * into a JSONObject and passes itself to RpcCall.invoke under a fixed method name. Unless its
 * result type is Void, it later decodes the reply through ConvertUtils in getResult. The outer
 * methods run a request synchronously with this instance as the service and return the request,
 * and a request built with a non-null RpcContextCallback registers itself with RpcCall when
 * constructed.
 */
package com.sollevia.bxs.service.videolive;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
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

import java.util.HashMap;
import java.util.List;

/**
 * Holds only configuration: urlPrefix, security and supportWebsocketProxy belong to each instance,
 * while methodPathCache is shared by the class. Every wrapper method below passes this same
 * instance into the request's call, so a prefix or flag set through the fluent setters applies to
 * that call. A request run through its own call overload without a service argument gets a new
 * VideoLiveService instead, whose fields are back at their defaults: prefix null and both flags
 * true.
 */
public class VideoLiveService implements ClientInterface {
    /**
     * Static, so one map serves every VideoLiveService instance. Keys are method names such as
     * "heartbeats", and values are the paths getMethodPathMap returns for them. The map stays null
     * until the first getMethodPathMap call creates it, and getMethodPathMap is the only method in
     * this class that reads it.
     */
    private static HashMap<String, String> methodPathCache;
    /**
     * Null means the prefix is looked up in ServerConfig on each call. setUrlPrefix replaces that
     * lookup for this instance.
     */
    private String urlPrefix = null;
    /**
     * Reported through isSecurity and changed only by setSecurity. It starts true on each new
     * instance, including the fresh instances that the request classes' call overloads without a
     * service argument build.
     */
    private boolean security = true;
    /**
     * Reported through isSupportWebsocketProxy and changed only by setSupportWebsocketProxy. Like
     * security, it is per instance and starts true, so turning it off on one VideoLiveService
     * leaves every other instance unchanged.
     */
    private boolean supportWebsocketProxy = true;

    /**
     * Passes a null request, so the two-argument form builds a new AddLookBackPageViewRequest.
     * Every shorter wrapper in this class delegates the same way, passing null as its last
     * argument.
     */
    public AddLookBackPageViewRequest addLookBackPageView(Long seriesId) {
        return addLookBackPageView(seriesId, null);
    }

    /**
     * Runs the call on the caller's request when one is given, otherwise on a new one, and returns
     * that same request object. The boolean that call returns is dropped here, so callers read the
     * outcome from the returned request rather than from this method.
     */
    public AddLookBackPageViewRequest addLookBackPageView(Long seriesId, AddLookBackPageViewRequest request) {
        if (request == null) {
            request = new AddLookBackPageViewRequest();
        }
        // Set before call so the request already carries the synchronous setting when it reaches
        // RpcCall.invoke. A request the caller built for async use is switched to
        // synchronous here as well.
        request.setAsyncCall(false);
        // Passing this keeps this instance's urlPrefix, security and websocket setting for the
        // call. The one-argument call overload would build a new VideoLiveService with default
        // settings instead. seriesId becomes the only key of the JSON body.
        request.call(seriesId, this);
        // The type parameter is Void, and AddLookBackPageViewRequest.getResult returns null
        // without reading the reply, so no decoded value comes back through this request.
        return request;
    }

    /**
     * The try count lives in ServerConfig under the category key, and this class keeps no counter
     * of its own. Because getCategory returns null on every instance, all VideoLiveService
     * instances pass the same key.
     */
    @Override
    public void addTryCount() {
        ServerConfig.addTryCount(getCategory());
    }

    public CountVideoLiveRoomRequest countVideoLiveRoom() {
        return countVideoLiveRoom(null);
    }

    /**
     * Sends an empty JSON body. CountVideoLiveRoomRequest.getResult turns a missing or undecodable
     * count into 0, so a result of 0 cannot tell a zero count apart from a failed decode.
     */
    public CountVideoLiveRoomRequest countVideoLiveRoom(CountVideoLiveRoomRequest request) {
        if (request == null) {
            request = new CountVideoLiveRoomRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * Forwards all six values unchanged. A null roomTags list reaches the request as null and is
     * put as a null value, while an empty list becomes an empty JSON array.
     */
    public CreateRoomRequest createRoom(Long orderRoomId, String roomTitle, List<String> roomTags, String sec, Long needPoints, Long expectEnd) {
        return createRoom(orderRoomId, roomTitle, roomTags, sec, needPoints, expectEnd, null);
    }

    public CreateRoomRequest createRoom(Long orderRoomId, String roomTitle, List<String> roomTags, String sec, Long needPoints, Long expectEnd, CreateRoomRequest request) {
        if (request == null) {
            request = new CreateRoomRequest();
        }
        request.setAsyncCall(false);
        // The argument order must match CreateRoomRequest.call: orderRoomId, roomTitle, roomTags,
        // sec, needPoints, expectEnd, then the service. Swapping two Long arguments such as
        // needPoints and expectEnd would still compile, but each value would go out under the
        // other's key.
        request.call(orderRoomId, roomTitle, roomTags, sec, needPoints, expectEnd, this);
        return request;
    }

    public CreateRoom211Request createRoom211(BXVideoLiveRoomParams params) {
        return createRoom211(params, null);
    }

    /**
     * Takes the whole room description as one BXVideoLiveRoomParams instead of separate arguments.
     * CreateRoom211Request sends it under the single key "params". Both this method and createRoom
     * decode the reply into BXVideoLiveRoomInfo.
     */
    public CreateRoom211Request createRoom211(BXVideoLiveRoomParams params, CreateRoom211Request request) {
        if (request == null) {
            request = new CreateRoom211Request();
        }
        request.setAsyncCall(false);
        request.call(params, this);
        return request;
    }

    public GetAdvanceCourseListRequest getAdvanceCourseList() {
        return getAdvanceCourseList(null);
    }

    /**
     * No arguments reach the server for this method, because the body is an empty JSONObject. The
     * reply is decoded as a list with BXVideoLiveCourseInfo as its element class, and the list is
     * null when decoding fails.
     */
    public GetAdvanceCourseListRequest getAdvanceCourseList(GetAdvanceCourseListRequest request) {
        if (request == null) {
            request = new GetAdvanceCourseListRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetAllHostListRequest getAllHostList(String hostUuid) {
        return getAllHostList(hostUuid, null);
    }

    /**
     * hostUuid is sent as given, with no trimming or null check. A null value still produces the
     * "hostUuid" key, holding null.
     */
    public GetAllHostListRequest getAllHostList(String hostUuid, GetAllHostListRequest request) {
        if (request == null) {
            request = new GetAllHostListRequest();
        }
        request.setAsyncCall(false);
        request.call(hostUuid, this);
        return request;
    }

    /**
     * A null category is what getMethodCategory returns for every method. It is also what
     * addTryCount and ServerConfig.getUrlPrefix receive.
     */
    @Override
    public String getCategory() {
        return null;
    }

    /**
     * Passed as the class key to ServerConfig.getUrlPrefix, so the exact spelling matters for the
     * prefix lookup. That includes "videoLive" in the package, which differs in case from this
     * file's package.
     */
    @Override
    public String getClassName() {
        return "com.sollevia.bxs.service.videoLive.IVideoLiveService";
    }

    public GetCurrencyInfoRequest getCurrencyInfo(String cType) {
        return getCurrencyInfo(cType, null);
    }

    /**
     * cType is the only key in the body. The reply decodes into one BXVideoLiveCurrencyInfo, which
     * is the same type getCurrencyInfo28 returns.
     */
    public GetCurrencyInfoRequest getCurrencyInfo(String cType, GetCurrencyInfoRequest request) {
        if (request == null) {
            request = new GetCurrencyInfoRequest();
        }
        request.setAsyncCall(false);
        request.call(cType, this);
        return request;
    }

    public GetCurrencyInfo28Request getCurrencyInfo28(Long userId, String cType) {
        return getCurrencyInfo28(userId, cType, null);
    }

    /**
     * Differs from getCurrencyInfo only because it also sends userId and uses the method name
     * "getCurrencyInfo28". userId travels as a Long, and a null userId is kept as null.
     */
    public GetCurrencyInfo28Request getCurrencyInfo28(Long userId, String cType, GetCurrencyInfo28Request request) {
        if (request == null) {
            request = new GetCurrencyInfo28Request();
        }
        request.setAsyncCall(false);
        request.call(userId, cType, this);
        return request;
    }

    public GetExpectFocusListRequest getExpectFocusList() {
        return getExpectFocusList(null);
    }

    /**
     * getExpectFocusList decodes a list of BXVideoLiveHostInfo, while getFocusList decodes
     * BXVideoLiveFocusInfo. The two results are not interchangeable, even though both calls send
     * an empty body.
     */
    public GetExpectFocusListRequest getExpectFocusList(GetExpectFocusListRequest request) {
        if (request == null) {
            request = new GetExpectFocusListRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetFocusListRequest getFocusList() {
        return getFocusList(null);
    }

    /**
     * Returns the request with its List<BXVideoLiveFocusInfo> still to be read through getResult.
     * That list is null if conversion throws.
     */
    public GetFocusListRequest getFocusList(GetFocusListRequest request) {
        if (request == null) {
            request = new GetFocusListRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * Joins prefix and path with no separator and never appends methodName. The name reaches only
     * getUrlPrefix, where it feeds the null category, and getMethodPathMap is not consulted here.
     * Example: after setUrlPrefix("X/"), every method yields "X/videoLive/1/".
     */
    @Override
    public String getFullUrl(String methodName) {
        return getUrlPrefix(methodName) + getUrlPath();
    }

    public GetGiftListRequest getGiftList() {
        return getGiftList(null);
    }

    /**
     * The result is one BXVideoLiveGiftInfo object, not a java List. The body is empty.
     */
    public GetGiftListRequest getGiftList(GetGiftListRequest request) {
        if (request == null) {
            request = new GetGiftListRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetGrabCourseListRequest getGrabCourseList(Long hostId) {
        return getGrabCourseList(hostId, null);
    }

    /**
     * hostId is a Long here, whereas grabCourseByHostId identifies the host by a hostUuid string.
     * The reply decodes into a single BXVideoLiveGrabListInfo.
     */
    public GetGrabCourseListRequest getGrabCourseList(Long hostId, GetGrabCourseListRequest request) {
        if (request == null) {
            request = new GetGrabCourseListRequest();
        }
        request.setAsyncCall(false);
        request.call(hostId, this);
        return request;
    }

    public GetHostListByHostNameRequest getHostListByHostName(String hostName) {
        return getHostListByHostName(hostName, null);
    }

    /**
     * hostName goes out as the only key, unchanged. The reply is a list of BXVideoLiveHostInfo,
     * which is the same element type that getExpectFocusList, getMoreHostList and
     * getMoreLecturerIntro use.
     */
    public GetHostListByHostNameRequest getHostListByHostName(String hostName, GetHostListByHostNameRequest request) {
        if (request == null) {
            request = new GetHostListByHostNameRequest();
        }
        request.setAsyncCall(false);
        request.call(hostName, this);
        return request;
    }

    public GetIosRechargePointListRequest getIosRechargePointList() {
        return getIosRechargePointList(null);
    }

    /**
     * Uses the method name "getIosRechargePointList" and decodes into the same BXVideoLiveRecharge
     * type as getRechargePointList. The two calls differ only in the name sent to RpcCall.invoke.
     */
    public GetIosRechargePointListRequest getIosRechargePointList(GetIosRechargePointListRequest request) {
        if (request == null) {
            request = new GetIosRechargePointListRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetLearningHomePageRollVideoLiveListRequest getLearningHomePageRollVideoLiveList() {
        return getLearningHomePageRollVideoLiveList(null);
    }

    /**
     * This call, getMeetingTrainingRollVideoLiveList and getRollVideoLiveList all send an empty
     * body and decode into List<BXVideoLiveCourseInfo>. Only the method name passed to
     * RpcCall.invoke tells them apart.
     */
    public GetLearningHomePageRollVideoLiveListRequest getLearningHomePageRollVideoLiveList(GetLearningHomePageRollVideoLiveListRequest request) {
        if (request == null) {
            request = new GetLearningHomePageRollVideoLiveListRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetLiveBroadcastBannerListRequest getLiveBroadcastBannerList() {
        return getLiveBroadcastBannerList(null);
    }

    /**
     * Its elements are BXBanner from the user model package, unlike getVideoLiveBanner and
     * getVideoLiveBannerList, which decode BXVideoLiveBanner.
     */
    public GetLiveBroadcastBannerListRequest getLiveBroadcastBannerList(GetLiveBroadcastBannerListRequest request) {
        if (request == null) {
            request = new GetLiveBroadcastBannerListRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetLookBackListRequest getLookBackList() {
        return getLookBackList(null);
    }

    /**
     * Despite the "List" in its name, the reply decodes into a single BXVideoLiveCourseSection.
     * getSectionList is the call that returns a list of sections.
     */
    public GetLookBackListRequest getLookBackList(GetLookBackListRequest request) {
        if (request == null) {
            request = new GetLookBackListRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetMeetingTrainingRollVideoLiveListRequest getMeetingTrainingRollVideoLiveList() {
        return getMeetingTrainingRollVideoLiveList(null);
    }

    public GetMeetingTrainingRollVideoLiveListRequest getMeetingTrainingRollVideoLiveList(GetMeetingTrainingRollVideoLiveListRequest request) {
        if (request == null) {
            request = new GetMeetingTrainingRollVideoLiveListRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * methodName has no effect on the result. Because getUrlPrefix routes its ServerConfig lookup
     * through this method, this is the one place where returning a different category for a given
     * name would change that lookup.
     */
    @Override
    public String getMethodCategory(String methodName) {
        return getCategory();
    }

    /**
     * Returns the mapped path for methodName, or methodName itself. The null check is repeated
     * inside the synchronized block so that a thread which waited on this instance's lock does not
     * replace a map that was created while it waited.
     */
    @Override
    public String getMethodPathMap(String methodName) {
        String path;
        // Lazily created; falls back to the method name when no mapping exists
        if (methodPathCache == null) {
            synchronized(this) {
                if (methodPathCache == null) {
                    methodPathCache = new HashMap<String, String>();
                }
            }
        }
        // Example: with no entry for "heartbeats", get returns null and the method returns
        // "heartbeats" unchanged. A key whose mapped value is null behaves the same as a missing
        // key.
        path = methodPathCache.get(methodName);
        if (path != null) {
            return path;
        }
        return methodName;
    }

    public GetMoreAdvanceCourseListRequest getMoreAdvanceCourseList() {
        return getMoreAdvanceCourseList(null);
    }

    /**
     * Sends an empty body under "getMoreAdvanceCourseList". The result has the same element type
     * as getAdvanceCourseList, but it comes from a separate request type.
     */
    public GetMoreAdvanceCourseListRequest getMoreAdvanceCourseList(GetMoreAdvanceCourseListRequest request) {
        if (request == null) {
            request = new GetMoreAdvanceCourseListRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetMoreCourseListBySecIdRequest getMoreCourseListBySecId(Long sectionId, Long lastOrderNum) {
        return getMoreCourseListBySecId(sectionId, lastOrderNum, null);
    }

    /**
     * sectionId and lastOrderNum travel as two separate Long keys, and either may be null. The
     * reply is a BXVideoLiveCourseInfoList object, not a java List.
     */
    public GetMoreCourseListBySecIdRequest getMoreCourseListBySecId(Long sectionId, Long lastOrderNum, GetMoreCourseListBySecIdRequest request) {
        if (request == null) {
            request = new GetMoreCourseListBySecIdRequest();
        }
        request.setAsyncCall(false);
        request.call(sectionId, lastOrderNum, this);
        return request;
    }

    public GetMoreHostListRequest getMoreHostList(Integer startNum) {
        return getMoreHostList(startNum, null);
    }

    /**
     * startNum is sent through intValue. A null startNum is kept as null rather than replaced with
     * a default.
     */
    public GetMoreHostListRequest getMoreHostList(Integer startNum, GetMoreHostListRequest request) {
        if (request == null) {
            request = new GetMoreHostListRequest();
        }
        request.setAsyncCall(false);
        request.call(startNum, this);
        return request;
    }

    public GetMoreLecturerIntroRequest getMoreLecturerIntro() {
        return getMoreLecturerIntro(null);
    }

    /**
     * Decodes a list of BXVideoLiveHostInfo, while getVideoLiveLecturerIntro decodes a single
     * BXVideoLiveLecturerIntro.
     */
    public GetMoreLecturerIntroRequest getMoreLecturerIntro(GetMoreLecturerIntroRequest request) {
        if (request == null) {
            request = new GetMoreLecturerIntroRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetOrderByRechargeIdRequest getOrderByRechargeId(Long rechargeId) {
        return getOrderByRechargeId(rechargeId, null);
    }

    /**
     * The reply decodes into a String, and it is null when conversion fails. rechargeId is the
     * only key.
     */
    public GetOrderByRechargeIdRequest getOrderByRechargeId(Long rechargeId, GetOrderByRechargeIdRequest request) {
        if (request == null) {
            request = new GetOrderByRechargeIdRequest();
        }
        request.setAsyncCall(false);
        request.call(rechargeId, this);
        return request;
    }

    public GetPayVideoLiveCourseSeriesListByUserIdRequest getPayVideoLiveCourseSeriesListByUserId(Long courseId) {
        return getPayVideoLiveCourseSeriesListByUserId(courseId, null);
    }

    /**
     * Although the method name ends in "ByUserId", only courseId goes into the body. The reply
     * type matches getVideoLiveCourseSeriesListByUserIdMore.
     */
    public GetPayVideoLiveCourseSeriesListByUserIdRequest getPayVideoLiveCourseSeriesListByUserId(Long courseId, GetPayVideoLiveCourseSeriesListByUserIdRequest request) {
        if (request == null) {
            request = new GetPayVideoLiveCourseSeriesListByUserIdRequest();
        }
        request.setAsyncCall(false);
        request.call(courseId, this);
        return request;
    }

    public GetPersonalInfoRequest getPersonalInfo() {
        return getPersonalInfo(null);
    }

    public GetPersonalInfoRequest getPersonalInfo(GetPersonalInfoRequest request) {
        if (request == null) {
            request = new GetPersonalInfoRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetRechargePointListRequest getRechargePointList() {
        return getRechargePointList(null);
    }

    /**
     * Decodes into the same BXVideoLiveRecharge type as getIosRechargePointList, with its own
     * method name and an empty body.
     */
    public GetRechargePointListRequest getRechargePointList(GetRechargePointListRequest request) {
        if (request == null) {
            request = new GetRechargePointListRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetRechargePointsValRequest getRechargePointsVal(String receipt, String orderUuid) {
        return getRechargePointsVal(receipt, orderUuid, null);
    }

    /**
     * receipt and orderUuid are both put as strings, unchanged. The Long result has no default, so
     * a failed decode leaves getResult returning null, unlike the Integer and Boolean calls in
     * this class, which substitute 0 or false.
     */
    public GetRechargePointsValRequest getRechargePointsVal(String receipt, String orderUuid, GetRechargePointsValRequest request) {
        if (request == null) {
            request = new GetRechargePointsValRequest();
        }
        request.setAsyncCall(false);
        request.call(receipt, orderUuid, this);
        return request;
    }

    public GetRechargeUrlRequest getRechargeUrl(Long rechargeId) {
        return getRechargeUrl(rechargeId, null);
    }

    /**
     * rechargeId travels as a Long, and the reply is read as a String. getOrderByRechargeId sends
     * the same key under a different method name.
     */
    public GetRechargeUrlRequest getRechargeUrl(Long rechargeId, GetRechargeUrlRequest request) {
        if (request == null) {
            request = new GetRechargeUrlRequest();
        }
        request.setAsyncCall(false);
        request.call(rechargeId, this);
        return request;
    }

    public GetRollVideoLiveListRequest getRollVideoLiveList() {
        return getRollVideoLiveList(null);
    }

    public GetRollVideoLiveListRequest getRollVideoLiveList(GetRollVideoLiveListRequest request) {
        if (request == null) {
            request = new GetRollVideoLiveListRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetRoomInfoListRequest getRoomInfoList() {
        return getRoomInfoList(null);
    }

    public GetRoomInfoListRequest getRoomInfoList(GetRoomInfoListRequest request) {
        if (request == null) {
            request = new GetRoomInfoListRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetRoomInfoList22Request getRoomInfoList22() {
        return getRoomInfoList22(null);
    }

    /**
     * Differs from getRoomInfoList only in the method name "getRoomInfoList22". Both send an empty
     * body and decode List<BXVideoLiveRoomInfo>.
     */
    public GetRoomInfoList22Request getRoomInfoList22(GetRoomInfoList22Request request) {
        if (request == null) {
            request = new GetRoomInfoList22Request();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetRoomRtmpAddrRequest getRoomRtmpAddr(Long roomId) {
        return getRoomRtmpAddr(roomId, null);
    }

    /**
     * Sends roomId under "getRoomRtmpAddr" and decodes BXVideoLiveRoomInfo. getRoomRtmpAddrOntrial
     * sends the same body under a different name.
     */
    public GetRoomRtmpAddrRequest getRoomRtmpAddr(Long roomId, GetRoomRtmpAddrRequest request) {
        if (request == null) {
            request = new GetRoomRtmpAddrRequest();
        }
        request.setAsyncCall(false);
        request.call(roomId, this);
        return request;
    }

    public GetRoomRtmpAddrOntrialRequest getRoomRtmpAddrOntrial(Long roomId) {
        return getRoomRtmpAddrOntrial(roomId, null);
    }

    /**
     * Same roomId body and the same BXVideoLiveRoomInfo reply as getRoomRtmpAddr. Only the method
     * name passed to RpcCall.invoke changes.
     */
    public GetRoomRtmpAddrOntrialRequest getRoomRtmpAddrOntrial(Long roomId, GetRoomRtmpAddrOntrialRequest request) {
        if (request == null) {
            request = new GetRoomRtmpAddrOntrialRequest();
        }
        request.setAsyncCall(false);
        request.call(roomId, this);
        return request;
    }

    public GetSectionListRequest getSectionList() {
        return getSectionList(null);
    }

    public GetSectionListRequest getSectionList(GetSectionListRequest request) {
        if (request == null) {
            request = new GetSectionListRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetShareInfoRequest getShareInfo(Integer pageNum) {
        return getShareInfo(pageNum, null);
    }

    /**
     * pageNum is an Integer, sent through intValue with null kept. The reply decodes into
     * BXVideoLiveShareInfoDto.
     */
    public GetShareInfoRequest getShareInfo(Integer pageNum, GetShareInfoRequest request) {
        if (request == null) {
            request = new GetShareInfoRequest();
        }
        request.setAsyncCall(false);
        request.call(pageNum, this);
        return request;
    }

    /**
     * Equals the last segment of the string getClassName returns. Editing one of the two strings
     * leaves the other unchanged, so they can drift apart.
     */
    @Override
    public String getSimpleClassName() {
        return "IVideoLiveService";
    }

    public GetTagListRequest getTagList() {
        return getTagList(null);
    }

    /**
     * The reply decodes into a list whose element class is String, with an empty request body.
     */
    public GetTagListRequest getTagList(GetTagListRequest request) {
        if (request == null) {
            request = new GetTagListRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * The same path for every method of this service; getFullUrl appends it directly after the
     * prefix. It contains "1" and getVersion also returns 1, but the two are separate literals, so
     * changing one does not change the other.
     */
    @Override
    public String getUrlPath() {
        return "videoLive/1/";
    }

    /**
     * An explicit prefix wins for every method on this instance. Setting it back to null returns
     * to the ServerConfig lookup, which is keyed by the method category (null here) and getClassName.
     */
    @Override
    public String getUrlPrefix(String methodName) {
        if (urlPrefix != null) {
            return urlPrefix;
        } else {
            return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
        }
    }

    /**
     * A constant; unlike the URL prefix, it does not vary per instance or per method.
     */
    @Override
    public int getVersion() {
        return 1;
    }

    public GetVideoLiveBannerRequest getVideoLiveBanner() {
        return getVideoLiveBanner(null);
    }

    /**
     * Decodes the same List<BXVideoLiveBanner> type as getVideoLiveBannerList, using the separate
     * method name "getVideoLiveBanner".
     */
    public GetVideoLiveBannerRequest getVideoLiveBanner(GetVideoLiveBannerRequest request) {
        if (request == null) {
            request = new GetVideoLiveBannerRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetVideoLiveBannerListRequest getVideoLiveBannerList() {
        return getVideoLiveBannerList(null);
    }

    public GetVideoLiveBannerListRequest getVideoLiveBannerList(GetVideoLiveBannerListRequest request) {
        if (request == null) {
            request = new GetVideoLiveBannerListRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetVideoLiveCourseSeriesListByUserIdRequest getVideoLiveCourseSeriesListByUserId() {
        return getVideoLiveCourseSeriesListByUserId(null);
    }

    /**
     * Takes no arguments and decodes a List<BXVideoLiveCourseInfo>. The "More" variant takes a
     * courseId and decodes a BXVideoLiveCourseInfoList object instead.
     */
    public GetVideoLiveCourseSeriesListByUserIdRequest getVideoLiveCourseSeriesListByUserId(GetVideoLiveCourseSeriesListByUserIdRequest request) {
        if (request == null) {
            request = new GetVideoLiveCourseSeriesListByUserIdRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetVideoLiveCourseSeriesListByUserIdMoreRequest getVideoLiveCourseSeriesListByUserIdMore(Long courseId) {
        return getVideoLiveCourseSeriesListByUserIdMore(courseId, null);
    }

    /**
     * courseId is the only key. The reply type is BXVideoLiveCourseInfoList, the same type
     * returned by getPayVideoLiveCourseSeriesListByUserId.
     */
    public GetVideoLiveCourseSeriesListByUserIdMoreRequest getVideoLiveCourseSeriesListByUserIdMore(Long courseId, GetVideoLiveCourseSeriesListByUserIdMoreRequest request) {
        if (request == null) {
            request = new GetVideoLiveCourseSeriesListByUserIdMoreRequest();
        }
        request.setAsyncCall(false);
        request.call(courseId, this);
        return request;
    }

    public GetVideoLiveInfoRequest getVideoLiveInfo() {
        return getVideoLiveInfo(null);
    }

    /**
     * Empty body; the reply decodes into one BXVideoLiveInfo object.
     */
    public GetVideoLiveInfoRequest getVideoLiveInfo(GetVideoLiveInfoRequest request) {
        if (request == null) {
            request = new GetVideoLiveInfoRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetVideoLiveLecturerIntroRequest getVideoLiveLecturerIntro() {
        return getVideoLiveLecturerIntro(null);
    }

    public GetVideoLiveLecturerIntroRequest getVideoLiveLecturerIntro(GetVideoLiveLecturerIntroRequest request) {
        if (request == null) {
            request = new GetVideoLiveLecturerIntroRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetVideoLiveOrderEntryRequest getVideoLiveOrderEntry() {
        return getVideoLiveOrderEntry(null);
    }

    public GetVideoLiveOrderEntryRequest getVideoLiveOrderEntry(GetVideoLiveOrderEntryRequest request) {
        if (request == null) {
            request = new GetVideoLiveOrderEntryRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetVideoLiveUserSigRequest getVideoLiveUserSig() {
        return getVideoLiveUserSig(null);
    }

    /**
     * Sends nothing and decodes into BXVideoLiveAppInfo.
     */
    public GetVideoLiveUserSigRequest getVideoLiveUserSig(GetVideoLiveUserSigRequest request) {
        if (request == null) {
            request = new GetVideoLiveUserSigRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetWonderfulListRequest getWonderfulList() {
        return getWonderfulList(null);
    }

    /**
     * The result has the same List<BXVideoLiveRoomInfo> type as the room-info lists, under the
     * method name "getWonderfulList".
     */
    public GetWonderfulListRequest getWonderfulList(GetWonderfulListRequest request) {
        if (request == null) {
            request = new GetWonderfulListRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GrabCourseByHostIdRequest grabCourseByHostId(Long courseId, String hostUuid, Integer grabLevel, Integer grabNumber) {
        return grabCourseByHostId(courseId, hostUuid, grabLevel, grabNumber, null);
    }

    /**
     * courseId goes as a Long, hostUuid as a String, and grabLevel and grabNumber as Integers. The
     * reply is a String.
     */
    public GrabCourseByHostIdRequest grabCourseByHostId(Long courseId, String hostUuid, Integer grabLevel, Integer grabNumber, GrabCourseByHostIdRequest request) {
        if (request == null) {
            request = new GrabCourseByHostIdRequest();
        }
        request.setAsyncCall(false);
        request.call(courseId, hostUuid, grabLevel, grabNumber, this);
        return request;
    }

    public HeartbeatsRequest heartbeats(Long roomId) {
        return heartbeats(roomId, null);
    }

    /**
     * roomId is the only key. HeartbeatsRequest.getResult maps a missing reply to false, so a
     * false result does not prove that the server answered false.
     */
    public HeartbeatsRequest heartbeats(Long roomId, HeartbeatsRequest request) {
        if (request == null) {
            request = new HeartbeatsRequest();
        }
        request.setAsyncCall(false);
        request.call(roomId, this);
        return request;
    }

    public IsNormalRoomPayRequest isNormalRoomPay(Long roomId) {
        return isNormalRoomPay(roomId, null);
    }

    /**
     * Identifies the room by its Long roomId; isSecRoomPay identifies it by a sec string. Both
     * decode BXVideoLivePointInfo.
     */
    public IsNormalRoomPayRequest isNormalRoomPay(Long roomId, IsNormalRoomPayRequest request) {
        if (request == null) {
            request = new IsNormalRoomPayRequest();
        }
        request.setAsyncCall(false);
        request.call(roomId, this);
        return request;
    }

    public IsSecRoomPayRequest isSecRoomPay(String sec) {
        return isSecRoomPay(sec, null);
    }

    /**
     * sec is sent unchanged as a string. The same key name "sec" also appears in createRoom's
     * body.
     */
    public IsSecRoomPayRequest isSecRoomPay(String sec, IsSecRoomPayRequest request) {
        if (request == null) {
            request = new IsSecRoomPayRequest();
        }
        request.setAsyncCall(false);
        request.call(sec, this);
        return request;
    }

    /**
     * Returns the per-instance flag, which is true unless setSecurity changed it.
     */
    @Override
    public boolean isSecurity() {
        return security;
    }

    /**
     * Returns the per-instance flag, which is true unless setSupportWebsocketProxy changed it.
     */
    @Override
    public boolean isSupportWebsocketProxy() {
        return supportWebsocketProxy;
    }

    public LeaveRoomRequest leaveRoom(Long orderRoomId, Long roomId, String groupId, List<String> fileIds) {
        return leaveRoom(orderRoomId, roomId, groupId, fileIds, null);
    }

    /**
     * fileIds is copied into a JSON array element by element, and a null list is put as null. The
     * reply is a list of strings.
     */
    public LeaveRoomRequest leaveRoom(Long orderRoomId, Long roomId, String groupId, List<String> fileIds, LeaveRoomRequest request) {
        if (request == null) {
            request = new LeaveRoomRequest();
        }
        request.setAsyncCall(false);
        request.call(orderRoomId, roomId, groupId, fileIds, this);
        return request;
    }

    public MakeRoomEffectiveRequest makeRoomEffective(Long roomId, String channelId, String rtmpAddr) {
        return makeRoomEffective(roomId, channelId, rtmpAddr, null);
    }

    /**
     * roomId, channelId and rtmpAddr each get their own key. The Boolean reply defaults to false
     * when it is missing.
     */
    public MakeRoomEffectiveRequest makeRoomEffective(Long roomId, String channelId, String rtmpAddr, MakeRoomEffectiveRequest request) {
        if (request == null) {
            request = new MakeRoomEffectiveRequest();
        }
        request.setAsyncCall(false);
        request.call(roomId, channelId, rtmpAddr, this);
        return request;
    }

    public MakeRoomEnEffectiveRequest makeRoomEnEffective(Long roomId, String groupId) {
        return makeRoomEnEffective(roomId, groupId, null);
    }

    /**
     * Sends roomId and groupId. Like makeRoomEffective, it reads the reply as Boolean with false
     * as the fallback.
     */
    public MakeRoomEnEffectiveRequest makeRoomEnEffective(Long roomId, String groupId, MakeRoomEnEffectiveRequest request) {
        if (request == null) {
            request = new MakeRoomEnEffectiveRequest();
        }
        request.setAsyncCall(false);
        request.call(roomId, groupId, this);
        return request;
    }

    public PayCourseRequest payCourse(Long courseId, Long points) {
        return payCourse(courseId, points, null);
    }

    /**
     * courseId and points go out as Longs. The result type is Void, so the returned request yields
     * null from getResult.
     */
    public PayCourseRequest payCourse(Long courseId, Long points, PayCourseRequest request) {
        if (request == null) {
            request = new PayCourseRequest();
        }
        request.setAsyncCall(false);
        request.call(courseId, points, this);
        return request;
    }

    public ScoreRequest score(Long roomId, Double score) {
        return score(roomId, score, null);
    }

    /**
     * Sends roomId and a Double score. score211 adds a comment string and uses the method name
     * "score211".
     */
    public ScoreRequest score(Long roomId, Double score, ScoreRequest request) {
        if (request == null) {
            request = new ScoreRequest();
        }
        request.setAsyncCall(false);
        request.call(roomId, score, this);
        return request;
    }

    public Score211Request score211(Long roomId, Double score, String comment) {
        return score211(roomId, score, comment, null);
    }

    /**
     * Same body as score plus "comment". Neither score call decodes a reply.
     */
    public Score211Request score211(Long roomId, Double score, String comment, Score211Request request) {
        if (request == null) {
            request = new Score211Request();
        }
        request.setAsyncCall(false);
        request.call(roomId, score, comment, this);
        return request;
    }

    public SearchCourseInSectionRequest searchCourseInSection(Long sectionId, String content) {
        return searchCourseInSection(sectionId, content, null);
    }

    /**
     * sectionId and the search text content are the two keys. The reply is a list of
     * BXVideoLiveCourseInfo.
     */
    public SearchCourseInSectionRequest searchCourseInSection(Long sectionId, String content, SearchCourseInSectionRequest request) {
        if (request == null) {
            request = new SearchCourseInSectionRequest();
        }
        request.setAsyncCall(false);
        request.call(sectionId, content, this);
        return request;
    }

    public SendConMsgRequest sendConMsg(Long roomId, Long giftId, Integer coNum) {
        return sendConMsg(roomId, giftId, coNum, null);
    }

    /**
     * coNum is sent through intValue. SendComboGiftCall, which has no wrapper here, sends a
     * similar body with the key "combo" instead.
     */
    public SendConMsgRequest sendConMsg(Long roomId, Long giftId, Integer coNum, SendConMsgRequest request) {
        if (request == null) {
            request = new SendConMsgRequest();
        }
        request.setAsyncCall(false);
        request.call(roomId, giftId, coNum, this);
        return request;
    }

    public SendGiftToHostRequest sendGiftToHost(Long roomId, String groupId, Long giftId, Integer contiNum) {
        return sendGiftToHost(roomId, groupId, giftId, contiNum, null);
    }

    /**
     * Four keys: roomId, groupId, giftId and contiNum. The reply decodes into
     * BXVideoLiveSendGiftResult.
     */
    public SendGiftToHostRequest sendGiftToHost(Long roomId, String groupId, Long giftId, Integer contiNum, SendGiftToHostRequest request) {
        if (request == null) {
            request = new SendGiftToHostRequest();
        }
        request.setAsyncCall(false);
        request.call(roomId, groupId, giftId, contiNum, this);
        return request;
    }

    public SendTrumpetMsgRequest sendTrumpetMsg(Long roomId, String groupId, String msg) {
        return sendTrumpetMsg(roomId, groupId, msg, null);
    }

    /**
     * The reply decodes into BXVideoLiveSendGiftResult, the same type sendGiftToHost returns.
     */
    public SendTrumpetMsgRequest sendTrumpetMsg(Long roomId, String groupId, String msg, SendTrumpetMsgRequest request) {
        if (request == null) {
            request = new SendTrumpetMsgRequest();
        }
        request.setAsyncCall(false);
        request.call(roomId, groupId, msg, this);
        return request;
    }

    public SetFocusRequest setFocus(List<String> hostUuids) {
        return setFocus(hostUuids, null);
    }

    /**
     * Sends a list of uuids as a JSON array, whereas setUnFocus takes one uuid as a plain string.
     * Both read the reply as Boolean, defaulting to false.
     */
    public SetFocusRequest setFocus(List<String> hostUuids, SetFocusRequest request) {
        if (request == null) {
            request = new SetFocusRequest();
        }
        request.setAsyncCall(false);
        request.call(hostUuids, this);
        return request;
    }

    /**
     * Fluent, so calls chain, as in new VideoLiveService().setSecurity(false).setUrlPrefix(p). The
     * change affects only this instance.
     */
    public VideoLiveService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    /**
     * Fluent like setSecurity, and it changes only this instance's flag.
     */
    public VideoLiveService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    public SetUnFocusRequest setUnFocus(String hostUuid) {
        return setUnFocus(hostUuid, null);
    }

    /**
     * hostUuid is a single string key, not an array as in setFocus.
     */
    public SetUnFocusRequest setUnFocus(String hostUuid, SetUnFocusRequest request) {
        if (request == null) {
            request = new SetUnFocusRequest();
        }
        request.setAsyncCall(false);
        request.call(hostUuid, this);
        return request;
    }

    /**
     * Fluent setter. A non-null value bypasses ServerConfig for every method on this instance, and
     * null restores the lookup.
     */
    public VideoLiveService setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;
    }

    public ShareVideoLiveRequest shareVideoLive(Long roomId) {
        return shareVideoLive(roomId, null);
    }

    /**
     * roomId is the only key; the reply decodes into BXShareInfo from the common model package.
     */
    public ShareVideoLiveRequest shareVideoLive(Long roomId, ShareVideoLiveRequest request) {
        if (request == null) {
            request = new ShareVideoLiveRequest();
        }
        request.setAsyncCall(false);
        request.call(roomId, this);
        return request;
    }

    public UnGetCourseRequest unGetCourse() {
        return unGetCourse(null);
    }

    /**
     * No arguments. UnGetCourseRequest.getResult returns 0 when the reply is missing or fails to
     * decode.
     */
    public UnGetCourseRequest unGetCourse(UnGetCourseRequest request) {
        if (request == null) {
            request = new UnGetCourseRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public UpdateHostResumeRequest updateHostResume(String resume) {
        return updateHostResume(resume, null);
    }

    /**
     * resume is put unchanged. The Boolean reply defaults to false.
     */
    public UpdateHostResumeRequest updateHostResume(String resume, UpdateHostResumeRequest request) {
        if (request == null) {
            request = new UpdateHostResumeRequest();
        }
        request.setAsyncCall(false);
        request.call(resume, this);
        return request;
    }

    /**
     * Carries one addLookBackPageView invocation. call builds the body, RpcCall.invoke runs it
     * with this object as the request, and getResult is where a typed reply would be read; with
     * Void there is none. Every nested request class below repeats this shape of constructors,
     * call overloads and getResult.
     */
    public static class AddLookBackPageViewRequest extends RpcCallBase<Void> {
        public AddLookBackPageViewRequest() {
            super();
        }

        /**
         * Registers the request with RpcCall when a callback is given. The no-argument
         * constructor, used by every wrapper in VideoLiveService, does not call addRequest.
         */
        public AddLookBackPageViewRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Builds a new VideoLiveService for each call, so a urlPrefix or flag set on another
         * instance is not used. To keep such settings, call the overload that takes the service.
         */
        public boolean call(Long seriesId) {
            return this.call(seriesId, new VideoLiveService());
        }

        /**
         * For seriesId 42 the body is {"seriesId":42}; for null the key is still put, holding
         * null. NE is handed to RpcCall.invoke as the ClientInterface for this call.
         */
        public boolean call(Long seriesId, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                // The null check keeps a null Long from being unboxed; without it, longValue()
                // would throw NullPointerException before the put. The same guard appears on every
                // Long, Integer and Double key in the typed request classes.
                jsonObject.put("seriesId", seriesId == null ? null : seriesId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            // Returns whatever RpcCall.invoke reports. The VideoLiveService wrapper ignores this
            // value and returns the request instead.
            boolean isOK = RpcCall.invoke(NE, "addLookBackPageView", jsonObject, this);
            return isOK;
        }

        /**
         * Returns null without calling getReturnObject, so any reply payload is never decoded.
         */
        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * Requests a count with an empty body and decodes it as an Integer.
     */
    public static class CountVideoLiveRoomRequest extends RpcCallBase<Integer> {
        public CountVideoLiveRoomRequest() {
            super();
        }

        /**
         * The callback is stored before RpcCall.addRequest runs, so it is already set when the
         * request is registered. Registration happens only for a non-null callback.
         */
        public CountVideoLiveRoomRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "countVideoLiveRoom", jsonObject, this);
            return isOK;
        }

        @Override
        public Integer getResult() {
            Integer result = null;
            try {
                // ConvertUtils receives Integer.class, null for the element classes, 0, and this
                // request's confusion-mode flag. The cast throws ClassCastException if the
                // converter returns another type, and the catch below absorbs it.
                result = (Integer)ConvertUtils.jsonObjectToObject(getReturnObject(), Integer.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            // A failed or missing decode gives 0 rather than null: result null gives 0, result 5
            // gives 5. The conditional expression has type int, so a non-null result is unboxed
            // and then boxed again.
            return result == null ? 0 : result;
        }
    }

    /**
     * Sends one nested object produced by BXVideoLiveRoomParams._getAsObject. That method receives
     * this request's isConfusionMode() value, the same flag that getResult passes to ConvertUtils.
     */
    public static class CreateRoom211Request extends RpcCallBase<BXVideoLiveRoomInfo> {
        public CreateRoom211Request() {
            super();
        }

        public CreateRoom211Request(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(BXVideoLiveRoomParams params) {
            return this.call(params, new VideoLiveService());
        }

        public boolean call(BXVideoLiveRoomParams params, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                // A null params puts null under "params" without calling _getAsObject. If
                // _getAsObject throws, the exception is printed and the body goes out without the
                // "params" key.
                jsonObject.put("params", params == null ? null : params._getAsObject(isConfusionMode()));
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "createRoom211", jsonObject, this);
            return isOK;
        }

        @Override
        public BXVideoLiveRoomInfo getResult() {
            BXVideoLiveRoomInfo result = null;
            try {
                result = (BXVideoLiveRoomInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveRoomInfo.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Builds the widest body in this class: six keys, one of them a JSON array. Each key is put in
     * its own try block, so an exception while adding one key is printed and the remaining keys
     * are still added before invoke.
     */
    public static class CreateRoomRequest extends RpcCallBase<BXVideoLiveRoomInfo> {
        public CreateRoomRequest() {
            super();
        }

        public CreateRoomRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long orderRoomId, String roomTitle, List<String> roomTags, String sec, Long needPoints, Long expectEnd) {
            return this.call(orderRoomId, roomTitle, roomTags, sec, needPoints, expectEnd, new VideoLiveService());
        }

        public boolean call(Long orderRoomId, String roomTitle, List<String> roomTags, String sec, Long needPoints, Long expectEnd, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("orderRoomId", orderRoomId == null ? null : orderRoomId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                jsonObject.put("roomTitle", roomTitle);
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                // A null roomTags gives a null array value. Otherwise each element is copied in
                // index order, so ["a","b"] becomes a two-element JSONArray, and null elements are
                // copied as they are.
                JSONArray jsonArray = roomTags == null ? null : new JSONArray();
                if (roomTags != null) {
                    int roomTagsSize = roomTags.size();
                    for (int i = 0; i < roomTagsSize; i++) {
                        jsonArray.add(roomTags.get(i));
                    }
                }
                jsonObject.put("roomTags", jsonArray);
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                jsonObject.put("sec", sec);
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                jsonObject.put("needPoints", needPoints == null ? null : needPoints.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                jsonObject.put("expectEnd", expectEnd == null ? null : expectEnd.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            // Invoked as "createRoom", which is distinct from the "createRoom211" name used by
            // CreateRoom211Request even though both return BXVideoLiveRoomInfo.
            boolean isOK = RpcCall.invoke(NE, "createRoom", jsonObject, this);
            return isOK;
        }

        @Override
        public BXVideoLiveRoomInfo getResult() {
            BXVideoLiveRoomInfo result = null;
            try {
                result = (BXVideoLiveRoomInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveRoomInfo.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Empty-body request whose reply is a list of BXVideoLiveCourseInfo.
     */
    public static class GetAdvanceCourseListRequest extends RpcCallBase<List<BXVideoLiveCourseInfo>> {
        public GetAdvanceCourseListRequest() {
            super();
        }

        public GetAdvanceCourseListRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "getAdvanceCourseList", jsonObject, this);
            return isOK;
        }

        @Override
        public List<BXVideoLiveCourseInfo> getResult() {
            // Declared as a raw List because a class literal cannot carry a generic element type;
            // the element class is passed to ConvertUtils in the Class array instead.
            List result = null;
            try {
                result = (List)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXVideoLiveCourseInfo.class}, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            // Returned as List<BXVideoLiveCourseInfo> through an unchecked conversion. Java does
            // not check element types at this point, so a wrong element type shows up only when an
            // element is used.
            return result;
        }
    }

    /**
     * Sends hostUuid and decodes a single BXVideoLiveHostListInfo object rather than a list.
     */
    public static class GetAllHostListRequest extends RpcCallBase<BXVideoLiveHostListInfo> {
        public GetAllHostListRequest() {
            super();
        }

        public GetAllHostListRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String hostUuid) {
            return this.call(hostUuid, new VideoLiveService());
        }

        public boolean call(String hostUuid, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("hostUuid", hostUuid);
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "getAllHostList", jsonObject, this);
            return isOK;
        }

        @Override
        public BXVideoLiveHostListInfo getResult() {
            BXVideoLiveHostListInfo result = null;
            try {
                result = (BXVideoLiveHostListInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveHostListInfo.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * One string key, cType; the reply decodes into BXVideoLiveCurrencyInfo, or null on failure.
     */
    public static class GetCurrencyInfoRequest extends RpcCallBase<BXVideoLiveCurrencyInfo> {
        public GetCurrencyInfoRequest() {
            super();
        }

        public GetCurrencyInfoRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String cType) {
            return this.call(cType, new VideoLiveService());
        }

        public boolean call(String cType, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("cType", cType);
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "getCurrencyInfo", jsonObject, this);
            return isOK;
        }

        @Override
        public BXVideoLiveCurrencyInfo getResult() {
            BXVideoLiveCurrencyInfo result = null;
            try {
                result = (BXVideoLiveCurrencyInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveCurrencyInfo.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Adds a Long userId to the cType key of GetCurrencyInfoRequest and uses its own method name.
     */
    public static class GetCurrencyInfo28Request extends RpcCallBase<BXVideoLiveCurrencyInfo> {
        public GetCurrencyInfo28Request() {
            super();
        }

        public GetCurrencyInfo28Request(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long userId, String cType) {
            return this.call(userId, cType, new VideoLiveService());
        }

        public boolean call(Long userId, String cType, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("userId", userId == null ? null : userId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                jsonObject.put("cType", cType);
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "getCurrencyInfo28", jsonObject, this);
            return isOK;
        }

        @Override
        public BXVideoLiveCurrencyInfo getResult() {
            BXVideoLiveCurrencyInfo result = null;
            try {
                result = (BXVideoLiveCurrencyInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveCurrencyInfo.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Empty body; the reply is a list of BXVideoLiveHostInfo.
     */
    public static class GetExpectFocusListRequest extends RpcCallBase<List<BXVideoLiveHostInfo>> {
        public GetExpectFocusListRequest() {
            super();
        }

        public GetExpectFocusListRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "getExpectFocusList", jsonObject, this);
            return isOK;
        }

        @Override
        public List<BXVideoLiveHostInfo> getResult() {
            List result = null;
            try {
                result = (List)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXVideoLiveHostInfo.class}, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Empty body; the reply is a list of BXVideoLiveFocusInfo, not the host-info element type used
     * by GetExpectFocusListRequest.
     */
    public static class GetFocusListRequest extends RpcCallBase<List<BXVideoLiveFocusInfo>> {
        public GetFocusListRequest() {
            super();
        }

        public GetFocusListRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "getFocusList", jsonObject, this);
            return isOK;
        }

        @Override
        public List<BXVideoLiveFocusInfo> getResult() {
            List result = null;
            try {
                result = (List)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXVideoLiveFocusInfo.class}, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Reads the whole gift reply into one BXVideoLiveGiftInfo.
     */
    public static class GetGiftListRequest extends RpcCallBase<BXVideoLiveGiftInfo> {
        public GetGiftListRequest() {
            super();
        }

        public GetGiftListRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "getGiftList", jsonObject, this);
            return isOK;
        }

        @Override
        public BXVideoLiveGiftInfo getResult() {
            BXVideoLiveGiftInfo result = null;
            try {
                result = (BXVideoLiveGiftInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveGiftInfo.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Keyed by a Long hostId; the reply is one BXVideoLiveGrabListInfo.
     */
    public static class GetGrabCourseListRequest extends RpcCallBase<BXVideoLiveGrabListInfo> {
        public GetGrabCourseListRequest() {
            super();
        }

        public GetGrabCourseListRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long hostId) {
            return this.call(hostId, new VideoLiveService());
        }

        public boolean call(Long hostId, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("hostId", hostId == null ? null : hostId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "getGrabCourseList", jsonObject, this);
            return isOK;
        }

        @Override
        public BXVideoLiveGrabListInfo getResult() {
            BXVideoLiveGrabListInfo result = null;
            try {
                result = (BXVideoLiveGrabListInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveGrabListInfo.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Sends hostName unchanged and reads a list of BXVideoLiveHostInfo.
     */
    public static class GetHostListByHostNameRequest extends RpcCallBase<List<BXVideoLiveHostInfo>> {
        public GetHostListByHostNameRequest() {
            super();
        }

        public GetHostListByHostNameRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String hostName) {
            return this.call(hostName, new VideoLiveService());
        }

        public boolean call(String hostName, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("hostName", hostName);
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "getHostListByHostName", jsonObject, this);
            return isOK;
        }

        @Override
        public List<BXVideoLiveHostInfo> getResult() {
            List result = null;
            try {
                result = (List)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXVideoLiveHostInfo.class}, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Empty body; the reply decodes into BXVideoLiveRecharge, the type GetRechargePointListRequest
     * also uses.
     */
    public static class GetIosRechargePointListRequest extends RpcCallBase<BXVideoLiveRecharge> {
        public GetIosRechargePointListRequest() {
            super();
        }

        public GetIosRechargePointListRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "getIosRechargePointList", jsonObject, this);
            return isOK;
        }

        @Override
        public BXVideoLiveRecharge getResult() {
            BXVideoLiveRecharge result = null;
            try {
                result = (BXVideoLiveRecharge)ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveRecharge.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Empty body and a List<BXVideoLiveCourseInfo> reply; the three roll-list request classes
     * differ only in their method names.
     */
    public static class GetLearningHomePageRollVideoLiveListRequest extends RpcCallBase<List<BXVideoLiveCourseInfo>> {
        public GetLearningHomePageRollVideoLiveListRequest() {
            super();
        }

        public GetLearningHomePageRollVideoLiveListRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "getLearningHomePageRollVideoLiveList", jsonObject, this);
            return isOK;
        }

        @Override
        public List<BXVideoLiveCourseInfo> getResult() {
            List result = null;
            try {
                result = (List)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXVideoLiveCourseInfo.class}, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * The element class is BXBanner, so the reply is not decoded into BXVideoLiveBanner.
     */
    public static class GetLiveBroadcastBannerListRequest extends RpcCallBase<List<BXBanner>> {
        public GetLiveBroadcastBannerListRequest() {
            super();
        }

        public GetLiveBroadcastBannerListRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "getLiveBroadcastBannerList", jsonObject, this);
            return isOK;
        }

        @Override
        public List<BXBanner> getResult() {
            List result = null;
            try {
                result = (List)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXBanner.class}, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Decodes one BXVideoLiveCourseSection, not a list.
     */
    public static class GetLookBackListRequest extends RpcCallBase<BXVideoLiveCourseSection> {
        public GetLookBackListRequest() {
            super();
        }

        public GetLookBackListRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "getLookBackList", jsonObject, this);
            return isOK;
        }

        @Override
        public BXVideoLiveCourseSection getResult() {
            BXVideoLiveCourseSection result = null;
            try {
                result = (BXVideoLiveCourseSection)ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveCourseSection.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Empty body under "getMeetingTrainingRollVideoLiveList", with the same reply type as the
     * other roll lists.
     */
    public static class GetMeetingTrainingRollVideoLiveListRequest extends RpcCallBase<List<BXVideoLiveCourseInfo>> {
        public GetMeetingTrainingRollVideoLiveListRequest() {
            super();
        }

        public GetMeetingTrainingRollVideoLiveListRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "getMeetingTrainingRollVideoLiveList", jsonObject, this);
            return isOK;
        }

        @Override
        public List<BXVideoLiveCourseInfo> getResult() {
            List result = null;
            try {
                result = (List)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXVideoLiveCourseInfo.class}, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Empty body; the reply is a list of BXVideoLiveCourseInfo.
     */
    public static class GetMoreAdvanceCourseListRequest extends RpcCallBase<List<BXVideoLiveCourseInfo>> {
        public GetMoreAdvanceCourseListRequest() {
            super();
        }

        public GetMoreAdvanceCourseListRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "getMoreAdvanceCourseList", jsonObject, this);
            return isOK;
        }

        @Override
        public List<BXVideoLiveCourseInfo> getResult() {
            List result = null;
            try {
                result = (List)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXVideoLiveCourseInfo.class}, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Two Long keys, sectionId and lastOrderNum; the reply is one BXVideoLiveCourseInfoList.
     */
    public static class GetMoreCourseListBySecIdRequest extends RpcCallBase<BXVideoLiveCourseInfoList> {
        public GetMoreCourseListBySecIdRequest() {
            super();
        }

        public GetMoreCourseListBySecIdRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long sectionId, Long lastOrderNum) {
            return this.call(sectionId, lastOrderNum, new VideoLiveService());
        }

        public boolean call(Long sectionId, Long lastOrderNum, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("sectionId", sectionId == null ? null : sectionId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                jsonObject.put("lastOrderNum", lastOrderNum == null ? null : lastOrderNum.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "getMoreCourseListBySecId", jsonObject, this);
            return isOK;
        }

        @Override
        public BXVideoLiveCourseInfoList getResult() {
            BXVideoLiveCourseInfoList result = null;
            try {
                result = (BXVideoLiveCourseInfoList)ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveCourseInfoList.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * One Integer key, startNum; the reply is a list of BXVideoLiveHostInfo.
     */
    public static class GetMoreHostListRequest extends RpcCallBase<List<BXVideoLiveHostInfo>> {
        public GetMoreHostListRequest() {
            super();
        }

        public GetMoreHostListRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Integer startNum) {
            return this.call(startNum, new VideoLiveService());
        }

        public boolean call(Integer startNum, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                // intValue runs only for a non-null startNum, so null goes into the body as null
                // instead of throwing.
                jsonObject.put("startNum", startNum == null ? null : startNum.intValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "getMoreHostList", jsonObject, this);
            return isOK;
        }

        @Override
        public List<BXVideoLiveHostInfo> getResult() {
            List result = null;
            try {
                result = (List)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXVideoLiveHostInfo.class}, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Empty body; the reply is a list of BXVideoLiveHostInfo.
     */
    public static class GetMoreLecturerIntroRequest extends RpcCallBase<List<BXVideoLiveHostInfo>> {
        public GetMoreLecturerIntroRequest() {
            super();
        }

        public GetMoreLecturerIntroRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "getMoreLecturerIntro", jsonObject, this);
            return isOK;
        }

        @Override
        public List<BXVideoLiveHostInfo> getResult() {
            List result = null;
            try {
                result = (List)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXVideoLiveHostInfo.class}, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * One Long key, rechargeId; the reply is read as a String.
     */
    public static class GetOrderByRechargeIdRequest extends RpcCallBase<String> {
        public GetOrderByRechargeIdRequest() {
            super();
        }

        public GetOrderByRechargeIdRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long rechargeId) {
            return this.call(rechargeId, new VideoLiveService());
        }

        public boolean call(Long rechargeId, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("rechargeId", rechargeId == null ? null : rechargeId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "getOrderByRechargeId", jsonObject, this);
            return isOK;
        }

        @Override
        public String getResult() {
            String result = null;
            try {
                result = (String)ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Sends only courseId and reads one BXVideoLiveCourseInfoList.
     */
    public static class GetPayVideoLiveCourseSeriesListByUserIdRequest extends RpcCallBase<BXVideoLiveCourseInfoList> {
        public GetPayVideoLiveCourseSeriesListByUserIdRequest() {
            super();
        }

        public GetPayVideoLiveCourseSeriesListByUserIdRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long courseId) {
            return this.call(courseId, new VideoLiveService());
        }

        public boolean call(Long courseId, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("courseId", courseId == null ? null : courseId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "getPayVideoLiveCourseSeriesListByUserId", jsonObject, this);
            return isOK;
        }

        @Override
        public BXVideoLiveCourseInfoList getResult() {
            BXVideoLiveCourseInfoList result = null;
            try {
                result = (BXVideoLiveCourseInfoList)ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveCourseInfoList.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Empty body; the reply decodes into a single BXVideoLiveHostInfo.
     */
    public static class GetPersonalInfoRequest extends RpcCallBase<BXVideoLiveHostInfo> {
        public GetPersonalInfoRequest() {
            super();
        }

        public GetPersonalInfoRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "getPersonalInfo", jsonObject, this);
            return isOK;
        }

        @Override
        public BXVideoLiveHostInfo getResult() {
            BXVideoLiveHostInfo result = null;
            try {
                result = (BXVideoLiveHostInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveHostInfo.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Empty body; the reply decodes into BXVideoLiveRecharge under the method name
     * "getRechargePointList".
     */
    public static class GetRechargePointListRequest extends RpcCallBase<BXVideoLiveRecharge> {
        public GetRechargePointListRequest() {
            super();
        }

        public GetRechargePointListRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "getRechargePointList", jsonObject, this);
            return isOK;
        }

        @Override
        public BXVideoLiveRecharge getResult() {
            BXVideoLiveRecharge result = null;
            try {
                result = (BXVideoLiveRecharge)ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveRecharge.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Two string keys, receipt and orderUuid; the reply is a Long.
     */
    public static class GetRechargePointsValRequest extends RpcCallBase<Long> {
        public GetRechargePointsValRequest() {
            super();
        }

        public GetRechargePointsValRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String receipt, String orderUuid) {
            return this.call(receipt, orderUuid, new VideoLiveService());
        }

        public boolean call(String receipt, String orderUuid, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("receipt", receipt);
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                jsonObject.put("orderUuid", orderUuid);
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "getRechargePointsVal", jsonObject, this);
            return isOK;
        }

        @Override
        public Long getResult() {
            Long result = null;
            try {
                result = (Long)ConvertUtils.jsonObjectToObject(getReturnObject(), Long.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            // No default is substituted, so a missing or failed decode returns null, and a caller
            // that unboxes the result needs its own null check.
            return result;
        }
    }

    /**
     * One Long key, rechargeId; the reply is read as a String.
     */
    public static class GetRechargeUrlRequest extends RpcCallBase<String> {
        public GetRechargeUrlRequest() {
            super();
        }

        public GetRechargeUrlRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long rechargeId) {
            return this.call(rechargeId, new VideoLiveService());
        }

        public boolean call(Long rechargeId, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("rechargeId", rechargeId == null ? null : rechargeId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "getRechargeUrl", jsonObject, this);
            return isOK;
        }

        @Override
        public String getResult() {
            String result = null;
            try {
                result = (String)ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Empty body under "getRollVideoLiveList", with the same reply type as the other roll lists.
     */
    public static class GetRollVideoLiveListRequest extends RpcCallBase<List<BXVideoLiveCourseInfo>> {
        public GetRollVideoLiveListRequest() {
            super();
        }

        public GetRollVideoLiveListRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "getRollVideoLiveList", jsonObject, this);
            return isOK;
        }

        @Override
        public List<BXVideoLiveCourseInfo> getResult() {
            List result = null;
            try {
                result = (List)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXVideoLiveCourseInfo.class}, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Identical to GetRoomInfoListRequest apart from the method name "getRoomInfoList22".
     */
    public static class GetRoomInfoList22Request extends RpcCallBase<List<BXVideoLiveRoomInfo>> {
        public GetRoomInfoList22Request() {
            super();
        }

        public GetRoomInfoList22Request(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "getRoomInfoList22", jsonObject, this);
            return isOK;
        }

        @Override
        public List<BXVideoLiveRoomInfo> getResult() {
            List result = null;
            try {
                result = (List)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXVideoLiveRoomInfo.class}, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Empty body; the reply is a list of BXVideoLiveRoomInfo.
     */
    public static class GetRoomInfoListRequest extends RpcCallBase<List<BXVideoLiveRoomInfo>> {
        public GetRoomInfoListRequest() {
            super();
        }

        public GetRoomInfoListRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "getRoomInfoList", jsonObject, this);
            return isOK;
        }

        @Override
        public List<BXVideoLiveRoomInfo> getResult() {
            List result = null;
            try {
                result = (List)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXVideoLiveRoomInfo.class}, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * One Long key, roomId; the reply is one BXVideoLiveRoomInfo.
     */
    public static class GetRoomRtmpAddrRequest extends RpcCallBase<BXVideoLiveRoomInfo> {
        public GetRoomRtmpAddrRequest() {
            super();
        }

        public GetRoomRtmpAddrRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long roomId) {
            return this.call(roomId, new VideoLiveService());
        }

        public boolean call(Long roomId, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("roomId", roomId == null ? null : roomId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "getRoomRtmpAddr", jsonObject, this);
            return isOK;
        }

        @Override
        public BXVideoLiveRoomInfo getResult() {
            BXVideoLiveRoomInfo result = null;
            try {
                result = (BXVideoLiveRoomInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveRoomInfo.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Same body and reply type as GetRoomRtmpAddrRequest; only the method name differs.
     */
    public static class GetRoomRtmpAddrOntrialRequest extends RpcCallBase<BXVideoLiveRoomInfo> {
        public GetRoomRtmpAddrOntrialRequest() {
            super();
        }

        public GetRoomRtmpAddrOntrialRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long roomId) {
            return this.call(roomId, new VideoLiveService());
        }

        public boolean call(Long roomId, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("roomId", roomId == null ? null : roomId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "getRoomRtmpAddrOntrial", jsonObject, this);
            return isOK;
        }

        @Override
        public BXVideoLiveRoomInfo getResult() {
            BXVideoLiveRoomInfo result = null;
            try {
                result = (BXVideoLiveRoomInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveRoomInfo.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Empty body; the reply is a list of BXVideoLiveCourseSection.
     */
    public static class GetSectionListRequest extends RpcCallBase<List<BXVideoLiveCourseSection>> {
        public GetSectionListRequest() {
            super();
        }

        public GetSectionListRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "getSectionList", jsonObject, this);
            return isOK;
        }

        @Override
        public List<BXVideoLiveCourseSection> getResult() {
            List result = null;
            try {
                result = (List)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXVideoLiveCourseSection.class}, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * One Integer key, pageNum; the reply is one BXVideoLiveShareInfoDto.
     */
    public static class GetShareInfoRequest extends RpcCallBase<BXVideoLiveShareInfoDto> {
        public GetShareInfoRequest() {
            super();
        }

        public GetShareInfoRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Integer pageNum) {
            return this.call(pageNum, new VideoLiveService());
        }

        public boolean call(Integer pageNum, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("pageNum", pageNum == null ? null : pageNum.intValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "getShareInfo", jsonObject, this);
            return isOK;
        }

        @Override
        public BXVideoLiveShareInfoDto getResult() {
            BXVideoLiveShareInfoDto result = null;
            try {
                result = (BXVideoLiveShareInfoDto)ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveShareInfoDto.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Empty body; String.class is passed as the element class, so the reply is read as a list of
     * strings.
     */
    public static class GetTagListRequest extends RpcCallBase<List<String>> {
        public GetTagListRequest() {
            super();
        }

        public GetTagListRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "getTagList", jsonObject, this);
            return isOK;
        }

        @Override
        public List<String> getResult() {
            List result = null;
            try {
                result = (List)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{String.class}, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Empty body; the reply is a list of BXVideoLiveBanner.
     */
    public static class GetVideoLiveBannerListRequest extends RpcCallBase<List<BXVideoLiveBanner>> {
        public GetVideoLiveBannerListRequest() {
            super();
        }

        public GetVideoLiveBannerListRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "getVideoLiveBannerList", jsonObject, this);
            return isOK;
        }

        @Override
        public List<BXVideoLiveBanner> getResult() {
            List result = null;
            try {
                result = (List)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXVideoLiveBanner.class}, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Same body and reply type as GetVideoLiveBannerListRequest, invoked as "getVideoLiveBanner".
     */
    public static class GetVideoLiveBannerRequest extends RpcCallBase<List<BXVideoLiveBanner>> {
        public GetVideoLiveBannerRequest() {
            super();
        }

        public GetVideoLiveBannerRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "getVideoLiveBanner", jsonObject, this);
            return isOK;
        }

        @Override
        public List<BXVideoLiveBanner> getResult() {
            List result = null;
            try {
                result = (List)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXVideoLiveBanner.class}, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * One Long key, courseId; the reply is one BXVideoLiveCourseInfoList.
     */
    public static class GetVideoLiveCourseSeriesListByUserIdMoreRequest extends RpcCallBase<BXVideoLiveCourseInfoList> {
        public GetVideoLiveCourseSeriesListByUserIdMoreRequest() {
            super();
        }

        public GetVideoLiveCourseSeriesListByUserIdMoreRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long courseId) {
            return this.call(courseId, new VideoLiveService());
        }

        public boolean call(Long courseId, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("courseId", courseId == null ? null : courseId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "getVideoLiveCourseSeriesListByUserIdMore", jsonObject, this);
            return isOK;
        }

        @Override
        public BXVideoLiveCourseInfoList getResult() {
            BXVideoLiveCourseInfoList result = null;
            try {
                result = (BXVideoLiveCourseInfoList)ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveCourseInfoList.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Empty body; the reply is a list of BXVideoLiveCourseInfo.
     */
    public static class GetVideoLiveCourseSeriesListByUserIdRequest extends RpcCallBase<List<BXVideoLiveCourseInfo>> {
        public GetVideoLiveCourseSeriesListByUserIdRequest() {
            super();
        }

        public GetVideoLiveCourseSeriesListByUserIdRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "getVideoLiveCourseSeriesListByUserId", jsonObject, this);
            return isOK;
        }

        @Override
        public List<BXVideoLiveCourseInfo> getResult() {
            List result = null;
            try {
                result = (List)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXVideoLiveCourseInfo.class}, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Empty body; the reply is one BXVideoLiveInfo.
     */
    public static class GetVideoLiveInfoRequest extends RpcCallBase<BXVideoLiveInfo> {
        public GetVideoLiveInfoRequest() {
            super();
        }

        public GetVideoLiveInfoRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "getVideoLiveInfo", jsonObject, this);
            return isOK;
        }

        @Override
        public BXVideoLiveInfo getResult() {
            BXVideoLiveInfo result = null;
            try {
                result = (BXVideoLiveInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveInfo.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Empty body; the reply is one BXVideoLiveLecturerIntro.
     */
    public static class GetVideoLiveLecturerIntroRequest extends RpcCallBase<BXVideoLiveLecturerIntro> {
        public GetVideoLiveLecturerIntroRequest() {
            super();
        }

        public GetVideoLiveLecturerIntroRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "getVideoLiveLecturerIntro", jsonObject, this);
            return isOK;
        }

        @Override
        public BXVideoLiveLecturerIntro getResult() {
            BXVideoLiveLecturerIntro result = null;
            try {
                result = (BXVideoLiveLecturerIntro)ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveLecturerIntro.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Empty body; the reply is read as a String, or null on failure.
     */
    public static class GetVideoLiveOrderEntryRequest extends RpcCallBase<String> {
        public GetVideoLiveOrderEntryRequest() {
            super();
        }

        public GetVideoLiveOrderEntryRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "getVideoLiveOrderEntry", jsonObject, this);
            return isOK;
        }

        @Override
        public String getResult() {
            String result = null;
            try {
                result = (String)ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Empty body; the reply decodes into BXVideoLiveAppInfo.
     */
    public static class GetVideoLiveUserSigRequest extends RpcCallBase<BXVideoLiveAppInfo> {
        public GetVideoLiveUserSigRequest() {
            super();
        }

        public GetVideoLiveUserSigRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "getVideoLiveUserSig", jsonObject, this);
            return isOK;
        }

        @Override
        public BXVideoLiveAppInfo getResult() {
            BXVideoLiveAppInfo result = null;
            try {
                result = (BXVideoLiveAppInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveAppInfo.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Empty body; the reply is a list of BXVideoLiveRoomInfo.
     */
    public static class GetWonderfulListRequest extends RpcCallBase<List<BXVideoLiveRoomInfo>> {
        public GetWonderfulListRequest() {
            super();
        }

        public GetWonderfulListRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "getWonderfulList", jsonObject, this);
            return isOK;
        }

        @Override
        public List<BXVideoLiveRoomInfo> getResult() {
            List result = null;
            try {
                result = (List)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXVideoLiveRoomInfo.class}, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Mixes key types: courseId is a Long, hostUuid a String, and grabLevel and grabNumber are
     * Integers. The reply is read as a String.
     */
    public static class GrabCourseByHostIdRequest extends RpcCallBase<String> {
        public GrabCourseByHostIdRequest() {
            super();
        }

        public GrabCourseByHostIdRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long courseId, String hostUuid, Integer grabLevel, Integer grabNumber) {
            return this.call(courseId, hostUuid, grabLevel, grabNumber, new VideoLiveService());
        }

        public boolean call(Long courseId, String hostUuid, Integer grabLevel, Integer grabNumber, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("courseId", courseId == null ? null : courseId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                jsonObject.put("hostUuid", hostUuid);
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                jsonObject.put("grabLevel", grabLevel == null ? null : grabLevel.intValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                jsonObject.put("grabNumber", grabNumber == null ? null : grabNumber.intValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "grabCourseByHostId", jsonObject, this);
            return isOK;
        }

        @Override
        public String getResult() {
            String result = null;
            try {
                result = (String)ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * One Long key, roomId; the reply is a Boolean with false as the fallback.
     */
    public static class HeartbeatsRequest extends RpcCallBase<Boolean> {
        public HeartbeatsRequest() {
            super();
        }

        public HeartbeatsRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long roomId) {
            return this.call(roomId, new VideoLiveService());
        }

        public boolean call(Long roomId, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("roomId", roomId == null ? null : roomId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "heartbeats", jsonObject, this);
            return isOK;
        }

        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                result = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            // The conditional expression has type boolean: a null result gives false, and TRUE or
            // FALSE is unboxed and boxed again, so getResult never returns null.
            return result == null ? false : result;
        }
    }

    /**
     * Keyed by a Long roomId; the reply is one BXVideoLivePointInfo.
     */
    public static class IsNormalRoomPayRequest extends RpcCallBase<BXVideoLivePointInfo> {
        public IsNormalRoomPayRequest() {
            super();
        }

        public IsNormalRoomPayRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long roomId) {
            return this.call(roomId, new VideoLiveService());
        }

        public boolean call(Long roomId, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("roomId", roomId == null ? null : roomId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "isNormalRoomPay", jsonObject, this);
            return isOK;
        }

        @Override
        public BXVideoLivePointInfo getResult() {
            BXVideoLivePointInfo result = null;
            try {
                result = (BXVideoLivePointInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLivePointInfo.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Keyed by the sec string; the reply is one BXVideoLivePointInfo, the same type as
     * IsNormalRoomPayRequest.
     */
    public static class IsSecRoomPayRequest extends RpcCallBase<BXVideoLivePointInfo> {
        public IsSecRoomPayRequest() {
            super();
        }

        public IsSecRoomPayRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String sec) {
            return this.call(sec, new VideoLiveService());
        }

        public boolean call(String sec, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("sec", sec);
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "isSecRoomPay", jsonObject, this);
            return isOK;
        }

        @Override
        public BXVideoLivePointInfo getResult() {
            BXVideoLivePointInfo result = null;
            try {
                result = (BXVideoLivePointInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLivePointInfo.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Four keys, including the fileIds array; the reply is a list of strings.
     */
    public static class LeaveRoomRequest extends RpcCallBase<List<String>> {
        public LeaveRoomRequest() {
            super();
        }

        public LeaveRoomRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long orderRoomId, Long roomId, String groupId, List<String> fileIds) {
            return this.call(orderRoomId, roomId, groupId, fileIds, new VideoLiveService());
        }

        public boolean call(Long orderRoomId, Long roomId, String groupId, List<String> fileIds, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("orderRoomId", orderRoomId == null ? null : orderRoomId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                jsonObject.put("roomId", roomId == null ? null : roomId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                jsonObject.put("groupId", groupId);
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                // A null fileIds list is put as null and an empty list as an empty array, so an
                // empty list and a null list send different bodies.
                JSONArray jsonArray = fileIds == null ? null : new JSONArray();
                if (fileIds != null) {
                    int fileIdsSize = fileIds.size();
                    for (int i = 0; i < fileIdsSize; i++) {
                        jsonArray.add(fileIds.get(i));
                    }
                }
                jsonObject.put("fileIds", jsonArray);
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "leaveRoom", jsonObject, this);
            return isOK;
        }

        @Override
        public List<String> getResult() {
            List result = null;
            try {
                result = (List)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{String.class}, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Three keys: roomId, channelId and rtmpAddr. The Boolean reply defaults to false.
     */
    public static class MakeRoomEffectiveRequest extends RpcCallBase<Boolean> {
        public MakeRoomEffectiveRequest() {
            super();
        }

        public MakeRoomEffectiveRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long roomId, String channelId, String rtmpAddr) {
            return this.call(roomId, channelId, rtmpAddr, new VideoLiveService());
        }

        public boolean call(Long roomId, String channelId, String rtmpAddr, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("roomId", roomId == null ? null : roomId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                jsonObject.put("channelId", channelId);
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                jsonObject.put("rtmpAddr", rtmpAddr);
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "makeRoomEffective", jsonObject, this);
            return isOK;
        }

        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                result = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result == null ? false : result;
        }
    }

    /**
     * Two keys, roomId and groupId. The Boolean reply defaults to false.
     */
    public static class MakeRoomEnEffectiveRequest extends RpcCallBase<Boolean> {
        public MakeRoomEnEffectiveRequest() {
            super();
        }

        public MakeRoomEnEffectiveRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long roomId, String groupId) {
            return this.call(roomId, groupId, new VideoLiveService());
        }

        public boolean call(Long roomId, String groupId, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("roomId", roomId == null ? null : roomId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                jsonObject.put("groupId", groupId);
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "makeRoomEnEffective", jsonObject, this);
            return isOK;
        }

        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                result = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result == null ? false : result;
        }
    }

    /**
     * Two Long keys, courseId and points. With Void as the type parameter, getResult returns null.
     */
    public static class PayCourseRequest extends RpcCallBase<Void> {
        public PayCourseRequest() {
            super();
        }

        public PayCourseRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long courseId, Long points) {
            return this.call(courseId, points, new VideoLiveService());
        }

        public boolean call(Long courseId, Long points, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("courseId", courseId == null ? null : courseId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                jsonObject.put("points", points == null ? null : points.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "payCourse", jsonObject, this);
            return isOK;
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * roomId and a Double score; no reply is decoded.
     */
    public static class ScoreRequest extends RpcCallBase<Void> {
        public ScoreRequest() {
            super();
        }

        public ScoreRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long roomId, Double score) {
            return this.call(roomId, score, new VideoLiveService());
        }

        public boolean call(Long roomId, Double score, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("roomId", roomId == null ? null : roomId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                // doubleValue runs only for a non-null score, so a null score is put as null
                // instead of throwing.
                jsonObject.put("score", score == null ? null : score.doubleValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "score", jsonObject, this);
            return isOK;
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * Adds a comment string to ScoreRequest's two keys and uses the method name "score211".
     */
    public static class Score211Request extends RpcCallBase<Void> {
        public Score211Request() {
            super();
        }

        public Score211Request(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long roomId, Double score, String comment) {
            return this.call(roomId, score, comment, new VideoLiveService());
        }

        public boolean call(Long roomId, Double score, String comment, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("roomId", roomId == null ? null : roomId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                jsonObject.put("score", score == null ? null : score.doubleValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                jsonObject.put("comment", comment);
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "score211", jsonObject, this);
            return isOK;
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * sectionId and the search text content are the two keys; the reply is a list of
     * BXVideoLiveCourseInfo.
     */
    public static class SearchCourseInSectionRequest extends RpcCallBase<List<BXVideoLiveCourseInfo>> {
        public SearchCourseInSectionRequest() {
            super();
        }

        public SearchCourseInSectionRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long sectionId, String content) {
            return this.call(sectionId, content, new VideoLiveService());
        }

        public boolean call(Long sectionId, String content, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("sectionId", sectionId == null ? null : sectionId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                jsonObject.put("content", content);
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "searchCourseInSection", jsonObject, this);
            return isOK;
        }

        @Override
        public List<BXVideoLiveCourseInfo> getResult() {
            List result = null;
            try {
                result = (List)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXVideoLiveCourseInfo.class}, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Three keys: roomId, giftId and the Integer coNum. getResult returns null.
     */
    public static class SendConMsgRequest extends RpcCallBase<Void> {
        public SendConMsgRequest() {
            super();
        }

        public SendConMsgRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long roomId, Long giftId, Integer coNum) {
            return this.call(roomId, giftId, coNum, new VideoLiveService());
        }

        public boolean call(Long roomId, Long giftId, Integer coNum, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("roomId", roomId == null ? null : roomId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                jsonObject.put("giftId", giftId == null ? null : giftId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                jsonObject.put("coNum", coNum == null ? null : coNum.intValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "sendConMsg", jsonObject, this);
            return isOK;
        }

        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * Four keys: roomId, groupId, giftId and contiNum. The reply decodes into
     * BXVideoLiveSendGiftResult.
     */
    public static class SendGiftToHostRequest extends RpcCallBase<BXVideoLiveSendGiftResult> {
        public SendGiftToHostRequest() {
            super();
        }

        public SendGiftToHostRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long roomId, String groupId, Long giftId, Integer contiNum) {
            return this.call(roomId, groupId, giftId, contiNum, new VideoLiveService());
        }

        public boolean call(Long roomId, String groupId, Long giftId, Integer contiNum, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("roomId", roomId == null ? null : roomId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                jsonObject.put("groupId", groupId);
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                jsonObject.put("giftId", giftId == null ? null : giftId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                jsonObject.put("contiNum", contiNum == null ? null : contiNum.intValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "sendGiftToHost", jsonObject, this);
            return isOK;
        }

        @Override
        public BXVideoLiveSendGiftResult getResult() {
            BXVideoLiveSendGiftResult result = null;
            try {
                result = (BXVideoLiveSendGiftResult)ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveSendGiftResult.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Three keys: roomId, groupId and msg. The reply is decoded with the same
     * BXVideoLiveSendGiftResult type as SendGiftToHostRequest.
     */
    public static class SendTrumpetMsgRequest extends RpcCallBase<BXVideoLiveSendGiftResult> {
        public SendTrumpetMsgRequest() {
            super();
        }

        public SendTrumpetMsgRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long roomId, String groupId, String msg) {
            return this.call(roomId, groupId, msg, new VideoLiveService());
        }

        public boolean call(Long roomId, String groupId, String msg, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("roomId", roomId == null ? null : roomId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                jsonObject.put("groupId", groupId);
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            try {
                jsonObject.put("msg", msg);
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "sendTrumpetMsg", jsonObject, this);
            return isOK;
        }

        @Override
        public BXVideoLiveSendGiftResult getResult() {
            BXVideoLiveSendGiftResult result = null;
            try {
                result = (BXVideoLiveSendGiftResult)ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveSendGiftResult.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Sends a list of host uuids as a JSON array and reads a Boolean that falls back to false.
     */
    public static class SetFocusRequest extends RpcCallBase<Boolean> {
        public SetFocusRequest() {
            super();
        }

        public SetFocusRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(List<String> hostUuids) {
            return this.call(hostUuids, new VideoLiveService());
        }

        public boolean call(List<String> hostUuids, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                // Elements are copied in index order, so ["u1","u2"] becomes a two-element array
                // and an empty list becomes an empty array.
                JSONArray jsonArray = hostUuids == null ? null : new JSONArray();
                if (hostUuids != null) {
                    int hostUuidsSize = hostUuids.size();
                    for (int i = 0; i < hostUuidsSize; i++) {
                        jsonArray.add(hostUuids.get(i));
                    }
                }
                jsonObject.put("hostUuids", jsonArray);
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "setFocus", jsonObject, this);
            return isOK;
        }

        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                result = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result == null ? false : result;
        }
    }

    /**
     * Sends one hostUuid string and reads a Boolean that falls back to false.
     */
    public static class SetUnFocusRequest extends RpcCallBase<Boolean> {
        public SetUnFocusRequest() {
            super();
        }

        public SetUnFocusRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String hostUuid) {
            return this.call(hostUuid, new VideoLiveService());
        }

        public boolean call(String hostUuid, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("hostUuid", hostUuid);
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "setUnFocus", jsonObject, this);
            return isOK;
        }

        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                result = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result == null ? false : result;
        }
    }

    /**
     * One Long key, roomId; the reply decodes into BXShareInfo.
     */
    public static class ShareVideoLiveRequest extends RpcCallBase<BXShareInfo> {
        public ShareVideoLiveRequest() {
            super();
        }

        public ShareVideoLiveRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long roomId) {
            return this.call(roomId, new VideoLiveService());
        }

        public boolean call(Long roomId, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("roomId", roomId == null ? null : roomId.longValue());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "shareVideoLive", jsonObject, this);
            return isOK;
        }

        @Override
        public BXShareInfo getResult() {
            BXShareInfo result = null;
            try {
                result = (BXShareInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXShareInfo.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Empty body; the reply is an Integer.
     */
    public static class UnGetCourseRequest extends RpcCallBase<Integer> {
        public UnGetCourseRequest() {
            super();
        }

        public UnGetCourseRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return this.call(new VideoLiveService());
        }

        public boolean call(VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            boolean isOK = RpcCall.invoke(NE, "unGetCourse", jsonObject, this);
            return isOK;
        }

        @Override
        public Integer getResult() {
            Integer result = null;
            try {
                result = (Integer)ConvertUtils.jsonObjectToObject(getReturnObject(), Integer.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            // The conditional expression has type int: a null result gives 0, and any other value
            // is unboxed and boxed again.
            return result == null ? 0 : result;
        }
    }

    /**
     * One string key, resume; the reply is a Boolean that falls back to false.
     */
    public static class UpdateHostResumeRequest extends RpcCallBase<Boolean> {
        public UpdateHostResumeRequest() {
            super();
        }

        public UpdateHostResumeRequest(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String resume) {
            return this.call(resume, new VideoLiveService());
        }

        public boolean call(String resume, VideoLiveService NE) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("resume", resume);
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            boolean isOK = RpcCall.invoke(NE, "updateHostResume", jsonObject, this);
            return isOK;
        }

        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                result = (Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception JSONException) {
                JSONException.printStackTrace();
            }
            return result == null ? false : result;
        }
    }


	/**
	 * Carries a "sendComboGift" invocation. The outer class has no wrapper for it, so callers
	 * construct it and run call themselves, and it is then synchronous only if the caller makes it
	 * so.
	 */
	public static class SendComboGiftCall extends RpcCallBase<Void> {
		public SendComboGiftCall() {
			super();
		}

		/**
		 * No explicit super() call here; Java inserts the implicit no-argument superclass
		 * constructor, so construction matches the other request classes. Registration still
		 * happens only for a non-null callback.
		 */
		public SendComboGiftCall(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * Like the other request classes, this overload uses a new VideoLiveService with default
		 * settings.
		 */
		public boolean call(Long roomId, Long giftId, Integer combo) {
			return call(roomId, giftId, combo, new VideoLiveService());
		}

		public boolean call(Long roomId, Long giftId, Integer combo, VideoLiveService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				// Puts the Long as it is instead of going through longValue. A null roomId
				// therefore still becomes a null value, the same result the other classes reach
				// with their explicit null check.
				_servicePrivateParameters_.put("roomId", roomId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				_servicePrivateParameters_.put("giftId", giftId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				_servicePrivateParameters_.put("combo", combo);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Returns RpcCall.invoke's result directly, with no local variable in between.
			return RpcCall.invoke(iService, "sendComboGift", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public Void getResult() {
			// Void result, so nothing is read from the reply.
			return null;
		}
	}
}
