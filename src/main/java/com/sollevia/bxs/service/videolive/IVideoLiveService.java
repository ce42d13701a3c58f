/*
 * Client-side RPC stubs for a video-live service. The outer class holds per-instance connection
 * settings and offers one method per remote operation. Each nested class is a reusable call
 * object: it packs its arguments into a JSON request and sends it through RpcCall.invoke under a
 * fixed method name. It then turns the reply into a typed result with ConvertUtils. A facade
 * method takes or creates such an object, marks it as not asynchronous, runs its call with this
 * service as the target and returns the object, so the caller reads getResult. Request URLs come
 * from getFullUrl, which joins getUrlPrefix with the fixed path videoLive/1/.
 */
package com.sollevia.bxs.service.videolive;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.rpc.ServerConfig;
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
 * Implements ClientInterface so the RPC layer can ask this object for its URL parts, class names,
 * version, category and transport flags. The instance fields urlPrefix, security and
 * supportWebsocketProxy affect only calls that are handed this instance as their service. A nested
 * call run without a service gets a fresh instance with the default values.
 */
public class IVideoLiveService implements ClientInterface {
    /**
     * Static, so every instance shares one map. It stays null until the first getMethodPathMap
     * call creates it. It is read only there, to turn a method name into a request path.
     */
    private static HashMap<String, String> methodPathMap = null;
    // 服务器地址前缀，有值时表示使用它，否则取接口的默认访问路径
    private String urlPrefix = null;
    // 是否适用加密传输
    private boolean security = true;
    // 是否支持websocket代理
    private boolean supportWebsocketProxy = true;

    /**
     * Passes getCategory(), which is null in this class, to ServerConfig.addTryCount; the counting
     * itself is done by ServerConfig.
     */
    @Override
    public void addTryCount() {
        ServerConfig.addTryCount(getCategory());
    }

    /**
     * 创建视频直播房间
     *
     * @param orderRoomId 开播预期id
     * @param roomTitle 房间名称
     * @param roomTags 房间标签List
     * @param sec 房间介绍
     * @param needPoints 需要会玩币的个数
     * @param expectEnd 预计结束时间戳
     */
    public CreateRoom createRoom(final Long orderRoomId, final String roomTitle, final List<String> roomTags, final String sec, final Long needPoints, final Long expectEnd) {
        // Short form: passes a null request, so the full overload builds a new CreateRoom with no
        // callback.
        return createRoom(orderRoomId, roomTitle, roomTags, sec, needPoints, expectEnd, null);
    }

    /**
     * 创建视频直播房间
     *
     * @param orderRoomId 开播预期id
     * @param roomTitle 房间名称
     * @param roomTags 房间标签List
     * @param sec 房间介绍
     * @param needPoints 需要会玩币的个数
     * @param expectEnd 预计结束时间戳
     */
    public CreateRoom createRoom(final Long orderRoomId, final String roomTitle, final List<String> roomTags, final String sec, final Long needPoints, final Long expectEnd, CreateRoom request) {
        // A caller may pass an existing call object, for example one built with a callback, and it
        // is reused as is. Only a null request leads to a new object from the no-arg constructor,
        // which does not register with RpcCall.
        if (request == null) {
            request = new CreateRoom();
        }
        // Marks the call as not asynchronous before it is sent. An async flag set earlier on a
        // passed-in request is overwritten here.
        request.setAsyncCall(false);
        // Passes this service rather than a new one, so this instance's urlPrefix, security and
        // websocket proxy settings apply. The boolean that call gets back from RpcCall.invoke is
        // not passed on by this method.
        request.call(orderRoomId, roomTitle, roomTags, sec, needPoints, expectEnd, this);
        // The caller reads the converted BXVideoLiveRoomInfo, or null if the reply was missing or
        // could not be converted, from getResult on the returned object.
        return request;
    }

    /**
     * 创建视频直播房间
     *
     * @param params 房间相关参数，roomType：
     * @return 返回房间信息
     */
    public CreateRoom211 createRoom211(final BXVideoLiveRoomParams params) {
        // Short form: a null request makes the full overload create a fresh CreateRoom211.
        return createRoom211(params, null);
    }

    /**
     * 创建视频直播房间
     *
     * @param params 房间相关参数，roomType：
     * @return 返回房间信息
     */
    public CreateRoom211 createRoom211(final BXVideoLiveRoomParams params, CreateRoom211 request) {
        // Same reuse-or-create step as createRoom. Here the single argument is a
        // BXVideoLiveRoomParams object instead of separate fields.
        if (request == null) {
            request = new CreateRoom211();
        }
        request.setAsyncCall(false);
        // The nested call turns params into a nested JSON object through params._getAsObject,
        // using the request's own isConfusionMode value, and then invokes createRoom211 on this
        // service.
        request.call(params, this);
        return request;
    }

    /**
     * 获取预告课程列表
     *
     */
    public GetAdvanceCourseList getAdvanceCourseList() {
        // Short form: with a null request the overload builds a new GetAdvanceCourseList.
        return getAdvanceCourseList(null);
    }

    /**
     * 获取预告课程列表
     *
     */
    public GetAdvanceCourseList getAdvanceCourseList(GetAdvanceCourseList request) {
        if (request == null) {
            request = new GetAdvanceCourseList();
        }
        request.setAsyncCall(false);
        // No arguments are sent; the request body is an empty JSONObject and only the method name
        // getAdvanceCourseList identifies the operation.
        request.call(this);
        return request;
    }

    /**
     * 主播列表(大主播、名人、权威、首页大主播、关注)
     *
     * @param hostUuid 主播uuid
     *
     */
    public GetAllHostList getAllHostList(final String hostUuid) {
        // Short form: the hostUuid is passed through unchanged and a new GetAllHostList is made.
        return getAllHostList(hostUuid, null);
    }

    /**
     * 主播列表(大主播、名人、权威、首页大主播、关注)
     *
     * @param hostUuid 主播uuid
     *
     */
    public GetAllHostList getAllHostList(final String hostUuid, GetAllHostList request) {
        if (request == null) {
            request = new GetAllHostList();
        }
        request.setAsyncCall(false);
        // Sends hostUuid under the key hostUuid. A null uuid is still sent, as a null value under
        // that key.
        request.call(hostUuid, this);
        return request;
    }

    /**
     * 获取分类
     *
     */
    @Override
    public String getCategory() {
        // Returns null. getMethodCategory, getUrlPrefix and addTryCount all pass this value on to
        // ServerConfig.
        return null;
    }

    /**
     * 获取类名
     *
     */
    @Override
    public String getClassName() {
        // This string is passed to ServerConfig.getUrlPrefix as the class key when no explicit
        // urlPrefix is set.
        return "com.sollevia.bxs.service.videoLive.IVideoLiveService";
    }

    /**
     * 获取主播对应象牙池/会玩币信息
     *
     * @param cType 货币类型0：象牙币、1：会玩币
     *
     */
    public GetCurrencyInfo getCurrencyInfo(final String cType) {
        // Short form: forwards cType as given and lets the overload create a GetCurrencyInfo.
        return getCurrencyInfo(cType, null);
    }

    /**
     * 获取主播对应象牙池/会玩币信息
     *
     * @param cType 货币类型0：象牙币、1：会玩币
     *
     */
    public GetCurrencyInfo getCurrencyInfo(final String cType, GetCurrencyInfo request) {
        if (request == null) {
            request = new GetCurrencyInfo();
        }
        request.setAsyncCall(false);
        // cType is sent as a string, not a number, under the key cType. The reply becomes a
        // BXVideoLiveCurrencyInfo or null.
        request.call(cType, this);
        return request;
    }

    /**
     * 获取期待关注的明星主播列表
     *
     */
    public GetExpectFocusList getExpectFocusList() {
        // Short form: null request, so a fresh GetExpectFocusList is built.
        return getExpectFocusList(null);
    }

    /**
     * 获取期待关注的明星主播列表
     *
     */
    public GetExpectFocusList getExpectFocusList(GetExpectFocusList request) {
        if (request == null) {
            request = new GetExpectFocusList();
        }
        request.setAsyncCall(false);
        // Empty request body. The reply is read as a list of BXVideoLiveHostInfo.
        request.call(this);
        return request;
    }

    /**
     * 获取当前主播订阅列表
     *
     */
    public GetFocusList getFocusList() {
        // Short form: null request, so a fresh GetFocusList is built.
        return getFocusList(null);
    }

    /**
     * 获取当前主播订阅列表
     *
     */
    public GetFocusList getFocusList(GetFocusList request) {
        if (request == null) {
            request = new GetFocusList();
        }
        request.setAsyncCall(false);
        // Empty request body. The reply is read as a list of BXVideoLiveFocusInfo.
        request.call(this);
        return request;
    }

    /**
     * 获取调用接口的完整URL
     *
     * @param method 方法名
     *
     */
    @Override
    public String getFullUrl(final String method) {
        // Joins prefix and path with no separator logic. With a prefix of "api/" the result is
        // "api/videoLive/1/", so a prefix must carry its own trailing slash if one is wanted.
        return getUrlPrefix(method) + getUrlPath();
    }

    /**
     * 礼物列表
     *
     */
    public GetGiftList getGiftList() {
        // Short form: null request, so a fresh GetGiftList is built.
        return getGiftList(null);
    }

    /**
     * 礼物列表
     *
     */
    public GetGiftList getGiftList(GetGiftList request) {
        if (request == null) {
            request = new GetGiftList();
        }
        request.setAsyncCall(false);
        // Empty request body. The reply is a single BXVideoLiveGiftInfo object, not a list.
        request.call(this);
        return request;
    }

    /**
     * 获取某个主播抢胡课额度信息
     *
     * @param hostId 主播id
     *
     */
    public GetGrabCourseList getGrabCourseList(final Long hostId) {
        // Short form: hostId goes through to a new GetGrabCourseList.
        return getGrabCourseList(hostId, null);
    }

    /**
     * 获取某个主播抢胡课额度信息
     *
     * @param hostId 主播id
     *
     */
    public GetGrabCourseList getGrabCourseList(final Long hostId, GetGrabCourseList request) {
        if (request == null) {
            request = new GetGrabCourseList();
        }
        request.setAsyncCall(false);
        // Sends hostId under the key hostId. The reply becomes a BXVideoLiveGrabListInfo or null.
        request.call(hostId, this);
        return request;
    }

    /**
     * 搜索主播(名字搜索)
     *
     * @param hostName 主播名
     *
     */
    public GetHostListByHostName getHostListByHostName(final String hostName) {
        // Short form: hostName goes through to a new GetHostListByHostName.
        return getHostListByHostName(hostName, null);
    }

    /**
     * 搜索主播(名字搜索)
     *
     * @param hostName 主播名
     *
     */
    public GetHostListByHostName getHostListByHostName(final String hostName, GetHostListByHostName request) {
        if (request == null) {
            request = new GetHostListByHostName();
        }
        request.setAsyncCall(false);
        // Sends the search text under hostName. The reply is read as a list of
        // BXVideoLiveHostInfo.
        request.call(hostName, this);
        return request;
    }

    /**
     * 获取IOS会玩币充值列表
     *
     */
    public GetIosRechargePointList getIosRechargePointList() {
        // Short form: null request, so a fresh GetIosRechargePointList is built.
        return getIosRechargePointList(null);
    }

    /**
     * 获取IOS会玩币充值列表
     *
     */
    public GetIosRechargePointList getIosRechargePointList(GetIosRechargePointList request) {
        if (request == null) {
            request = new GetIosRechargePointList();
        }
        request.setAsyncCall(false);
        // Empty request body. The reply uses the same BXVideoLiveRecharge type as
        // getRechargePointList; only the method name differs.
        request.call(this);
        return request;
    }

    /**
     * 获取实际调用的service分类
     *
     * @param method 方法名
     *
     */
    @Override
    public String getMethodCategory(final String method) {
        // Ignores the method name and returns getCategory(), so every method of this service
        // resolves to the same category, null.
        return getCategory();
    }

    /**
     * 获取接口的最终调用路径
     *
     * @param method 方法名
     *
     */
    @Override
    public String getMethodPathMap(final String method) {
        // Lazy creation with a check outside and inside the lock, so the map is only allocated
        // once. The lock is this instance, while the map is static and shared by all instances.
        if (methodPathMap == null) {
            synchronized (this) {
                if (methodPathMap == null) {
                    methodPathMap = new HashMap<String, String>();
                }
            }
        }
        // Looks up the method name in the shared map.
        String reqPath = methodPathMap.get(method);
        // Falls back to the method name itself when there is no entry. For example, "getTagList"
        // with no mapping yields "getTagList".
        return reqPath == null ? method : reqPath;
    }

    /**
     * 预告课程更多
     *
     */
    public GetMoreAdvanceCourseList getMoreAdvanceCourseList() {
        // Short form: null request, so a fresh GetMoreAdvanceCourseList is built.
        return getMoreAdvanceCourseList(null);
    }

    /**
     * 预告课程更多
     *
     */
    public GetMoreAdvanceCourseList getMoreAdvanceCourseList(GetMoreAdvanceCourseList request) {
        if (request == null) {
            request = new GetMoreAdvanceCourseList();
        }
        request.setAsyncCall(false);
        // Empty request body. The reply is read as a list of BXVideoLiveCourseInfo, the same
        // element type as getAdvanceCourseList.
        request.call(this);
        return request;
    }

    /**
     * 首页某个分类更多课程
     *
     * @param sectionId 分类id
     * @param lastOrderNum 上一个课程的orderNum
     *
     */
    public GetMoreCourseListBySecId getMoreCourseListBySecId(final Long sectionId, final Long lastOrderNum) {
        // Short form: both paging arguments go through to a new GetMoreCourseListBySecId.
        return getMoreCourseListBySecId(sectionId, lastOrderNum, null);
    }

    /**
     * 首页某个分类更多课程
     *
     * @param sectionId 分类id
     * @param lastOrderNum 上一个课程的orderNum
     *
     */
    public GetMoreCourseListBySecId getMoreCourseListBySecId(final Long sectionId, final Long lastOrderNum, GetMoreCourseListBySecId request) {
        if (request == null) {
            request = new GetMoreCourseListBySecId();
        }
        request.setAsyncCall(false);
        // Sends sectionId and lastOrderNum as two separate keys. The reply is a
        // BXVideoLiveCourseInfoList object rather than a bare list.
        request.call(sectionId, lastOrderNum, this);
        return request;
    }

    /**
     * 主播列表分页
     *
     * @param startNum 开始数
     *
     */
    public GetMoreHostList getMoreHostList(final Integer startNum) {
        // Short form: startNum goes through to a new GetMoreHostList.
        return getMoreHostList(startNum, null);
    }

    /**
     * 主播列表分页
     *
     * @param startNum 开始数
     *
     */
    public GetMoreHostList getMoreHostList(final Integer startNum, GetMoreHostList request) {
        if (request == null) {
            request = new GetMoreHostList();
        }
        request.setAsyncCall(false);
        // Sends startNum as an Integer under the key startNum. The reply is a list of
        // BXVideoLiveHostInfo.
        request.call(startNum, this);
        return request;
    }

    /**
     * 更多拉新主播(必定是名人和权威)
     *
     */
    public GetMoreLecturerIntro getMoreLecturerIntro() {
        // Short form: null request, so a fresh GetMoreLecturerIntro is built.
        return getMoreLecturerIntro(null);
    }

    /**
     * 更多拉新主播(必定是名人和权威)
     *
     */
    public GetMoreLecturerIntro getMoreLecturerIntro(GetMoreLecturerIntro request) {
        if (request == null) {
            request = new GetMoreLecturerIntro();
        }
        request.setAsyncCall(false);
        // Empty request body. The reply is a list of BXVideoLiveHostInfo, while
        // getVideoLiveLecturerIntro returns a single BXVideoLiveLecturerIntro.
        request.call(this);
        return request;
    }

    /**
     * 获取会玩币充值对应订单号rechargeId
     *
     * @param rechargeId 充值id
     *
     */
    public GetOrderByRechargeId getOrderByRechargeId(final Long rechargeId) {
        // Short form: rechargeId goes through to a new GetOrderByRechargeId.
        return getOrderByRechargeId(rechargeId, null);
    }

    /**
     * 获取会玩币充值对应订单号rechargeId
     *
     * @param rechargeId 充值id
     *
     */
    public GetOrderByRechargeId getOrderByRechargeId(final Long rechargeId, GetOrderByRechargeId request) {
        if (request == null) {
            request = new GetOrderByRechargeId();
        }
        request.setAsyncCall(false);
        // Sends rechargeId. The reply is converted to a String, or null when absent.
        request.call(rechargeId, this);
        return request;
    }

    /**
     * 获取主播个人信息
     *
     */
    public GetPersonalInfo getPersonalInfo() {
        // Short form: null request, so a fresh GetPersonalInfo is built.
        return getPersonalInfo(null);
    }

    /**
     * 获取主播个人信息
     *
     */
    public GetPersonalInfo getPersonalInfo(GetPersonalInfo request) {
        if (request == null) {
            request = new GetPersonalInfo();
        }
        request.setAsyncCall(false);
        // Empty request body. The reply becomes one BXVideoLiveHostInfo.
        request.call(this);
        return request;
    }

    /**
     * 获取会玩币充值列表
     *
     */
    public GetRechargePointList getRechargePointList() {
        // Short form: null request, so a fresh GetRechargePointList is built.
        return getRechargePointList(null);
    }

    /**
     * 获取会玩币充值列表
     *
     */
    public GetRechargePointList getRechargePointList(GetRechargePointList request) {
        if (request == null) {
            request = new GetRechargePointList();
        }
        request.setAsyncCall(false);
        // Empty request body. The reply is a BXVideoLiveRecharge object.
        request.call(this);
        return request;
    }

    /**
     * 验证会玩币发货状态
     *
     * @param receipt 支票
     * @param orderUuid 订单uuid
     *
     */
    public GetRechargePointsVal getRechargePointsVal(final String receipt, final String orderUuid) {
        // Short form: receipt and orderUuid go through in that order to a new
        // GetRechargePointsVal.
        return getRechargePointsVal(receipt, orderUuid, null);
    }

    /**
     * 验证会玩币发货状态
     *
     * @param receipt 支票
     * @param orderUuid 订单uuid
     *
     */
    public GetRechargePointsVal getRechargePointsVal(final String receipt, final String orderUuid, GetRechargePointsVal request) {
        if (request == null) {
            request = new GetRechargePointsVal();
        }
        request.setAsyncCall(false);
        // Sends both strings under their own keys. The reply is a Long that stays null when the
        // conversion yields nothing; no 0 default is applied.
        request.call(receipt, orderUuid, this);
        return request;
    }

    /**
     * 获取会玩币充值跳转地址
     *
     * @param rechargeId 充值id
     *
     */
    public GetRechargeUrl getRechargeUrl(final Long rechargeId) {
        // Short form: rechargeId goes through to a new GetRechargeUrl.
        return getRechargeUrl(rechargeId, null);
    }

    /**
     * 获取会玩币充值跳转地址
     *
     * @param rechargeId 充值id
     *
     */
    public GetRechargeUrl getRechargeUrl(final Long rechargeId, GetRechargeUrl request) {
        if (request == null) {
            request = new GetRechargeUrl();
        }
        request.setAsyncCall(false);
        // Sends rechargeId. The reply is converted to a String.
        request.call(rechargeId, this);
        return request;
    }

    /**
     * 房间列表
     *
     */
    public GetRoomInfoList getRoomInfoList() {
        // Short form: null request, so a fresh GetRoomInfoList is built.
        return getRoomInfoList(null);
    }

    /**
     * 房间列表
     *
     */
    public GetRoomInfoList getRoomInfoList(GetRoomInfoList request) {
        if (request == null) {
            request = new GetRoomInfoList();
        }
        request.setAsyncCall(false);
        // Empty request body sent as getRoomInfoList. The reply is a list of BXVideoLiveRoomInfo.
        request.call(this);
        return request;
    }

    /**
     * 房间列表
     *
     */
    public GetRoomInfoList22 getRoomInfoList22() {
        // Short form: null request, so a fresh GetRoomInfoList22 is built.
        return getRoomInfoList22(null);
    }

    /**
     * 房间列表
     *
     */
    public GetRoomInfoList22 getRoomInfoList22(GetRoomInfoList22 request) {
        if (request == null) {
            request = new GetRoomInfoList22();
        }
        request.setAsyncCall(false);
        // Same empty body and result type as getRoomInfoList, but sent under the separate method
        // name getRoomInfoList22.
        request.call(this);
        return request;
    }

    /**
     * 获取对应视频流activeUrl地址
     *
     * @param roomId 房间id
     *
     */
    public GetRoomRtmpAddr getRoomRtmpAddr(final Long roomId) {
        // Short form: roomId goes through to a new GetRoomRtmpAddr.
        return getRoomRtmpAddr(roomId, null);
    }

    /**
     * 获取对应视频流activeUrl地址
     *
     * @param roomId 房间id
     *
     */
    public GetRoomRtmpAddr getRoomRtmpAddr(final Long roomId, GetRoomRtmpAddr request) {
        if (request == null) {
            request = new GetRoomRtmpAddr();
        }
        request.setAsyncCall(false);
        // Sends roomId. The reply becomes a BXVideoLiveRoomInfo, the same type createRoom returns.
        request.call(roomId, this);
        return request;
    }

    /**
     * 获取对应最新发布房间视频流activeUrl地址
     *
     * @param roomId 房间id
     *
     */
    public GetRoomRtmpAddrOntrial getRoomRtmpAddrOntrial(final Long roomId) {
        // Short form: roomId goes through to a new GetRoomRtmpAddrOntrial.
        return getRoomRtmpAddrOntrial(roomId, null);
    }

    /**
     * 获取对应最新发布房间视频流activeUrl地址
     *
     * @param roomId 房间id
     *
     */
    public GetRoomRtmpAddrOntrial getRoomRtmpAddrOntrial(final Long roomId, GetRoomRtmpAddrOntrial request) {
        if (request == null) {
            request = new GetRoomRtmpAddrOntrial();
        }
        request.setAsyncCall(false);
        // Same request shape and result type as getRoomRtmpAddr, under the method name
        // getRoomRtmpAddrOntrial.
        request.call(roomId, this);
        return request;
    }

    /**
     * 分类列表
     *
     */
    public GetSectionList getSectionList() {
        // Short form: null request, so a fresh GetSectionList is built.
        return getSectionList(null);
    }

    /**
     * 分类列表
     *
     */
    public GetSectionList getSectionList(GetSectionList request) {
        if (request == null) {
            request = new GetSectionList();
        }
        request.setAsyncCall(false);
        // Empty request body. The reply is a list of BXVideoLiveCourseSection.
        request.call(this);
        return request;
    }

    /**
     * 获取分享信息
     *
     * @param pageNum 页面编码
     *
     */
    public GetShareInfo getShareInfo(final Integer pageNum) {
        // Short form: pageNum goes through to a new GetShareInfo.
        return getShareInfo(pageNum, null);
    }

    /**
     * 获取分享信息
     *
     * @param pageNum 页面编码
     *
     */
    public GetShareInfo getShareInfo(final Integer pageNum, GetShareInfo request) {
        if (request == null) {
            request = new GetShareInfo();
        }
        request.setAsyncCall(false);
        // Sends pageNum as an Integer. The reply becomes a BXVideoLiveShareInfoDto.
        request.call(pageNum, this);
        return request;
    }

    /**
     * 获取简单的类名
     *
     */
    @Override
    public String getSimpleClassName() {
        // Short name without the package, returned for the ClientInterface contract.
        return "IVideoLiveService";
    }

    /**
     * 获取全部主播标签列表
     *
     */
    public GetTagList getTagList() {
        // Short form: null request, so a fresh GetTagList is built.
        return getTagList(null);
    }

    /**
     * 获取全部主播标签列表
     *
     */
    public GetTagList getTagList(GetTagList request) {
        if (request == null) {
            request = new GetTagList();
        }
        request.setAsyncCall(false);
        // Empty request body. The reply is a list of plain strings.
        request.call(this);
        return request;
    }

    /**
     * 取得调用接口URL路径
     *
     */
    @Override
    public String getUrlPath() {
        // Fixed path appended after the prefix in getFullUrl. Its trailing slash means anything
        // added after it starts a new path segment.
        return "videoLive/1/";
    }

    /**
     * 取得调用接口URL前缀
     *
     * @param method 方法名
     *
     */
    @Override
    public String getUrlPrefix(final String method) {
        // An explicit prefix from setUrlPrefix wins. Otherwise ServerConfig is asked with the
        // method's category, null here, and getClassName(). setUrlPrefix(null) restores the
        // ServerConfig lookup.
        return this.urlPrefix != null ? this.urlPrefix : ServerConfig.getUrlPrefix(getMethodCategory(method), getClassName());
    }

    /**
     * 取得版本号
     *
     */
    @Override
    public int getVersion() {
        // Constant version 1 reported to the RPC layer.
        return 1;
    }

    /**
     * 直播间主播推荐
     *
     */
    public GetVideoLiveBanner getVideoLiveBanner() {
        // Short form: null request, so a fresh GetVideoLiveBanner is built.
        return getVideoLiveBanner(null);
    }

    /**
     * 直播间主播推荐
     *
     */
    public GetVideoLiveBanner getVideoLiveBanner(GetVideoLiveBanner request) {
        if (request == null) {
            request = new GetVideoLiveBanner();
        }
        request.setAsyncCall(false);
        // Empty request body. The reply is a list of BXVideoLiveBanner.
        request.call(this);
        return request;
    }

    /**
     * 获取精选明星主播列表
     *
     */
    public GetVideoLiveBannerList getVideoLiveBannerList() {
        // Short form: null request, so a fresh GetVideoLiveBannerList is built.
        return getVideoLiveBannerList(null);
    }

    /**
     * 获取精选明星主播列表
     *
     */
    public GetVideoLiveBannerList getVideoLiveBannerList(GetVideoLiveBannerList request) {
        if (request == null) {
            request = new GetVideoLiveBannerList();
        }
        request.setAsyncCall(false);
        // Same result type as getVideoLiveBanner, sent under getVideoLiveBannerList.
        request.call(this);
        return request;
    }

    /**
     * 获取主播课程系列
     *
     */
    public GetVideoLiveCourseSeriesListByUserId getVideoLiveCourseSeriesListByUserId() {
        // Short form: null request, so a fresh GetVideoLiveCourseSeriesListByUserId is built.
        return getVideoLiveCourseSeriesListByUserId(null);
    }

    /**
     * 获取主播课程系列
     *
     */
    public GetVideoLiveCourseSeriesListByUserId getVideoLiveCourseSeriesListByUserId(GetVideoLiveCourseSeriesListByUserId request) {
        if (request == null) {
            request = new GetVideoLiveCourseSeriesListByUserId();
        }
        request.setAsyncCall(false);
        // No user id is sent; the body is empty. The reply is a list of BXVideoLiveCourseInfo.
        request.call(this);
        return request;
    }

    /**
     * 选课中心课程更多
     *
     * @param courseId 课程id
     *
     */
    public GetVideoLiveCourseSeriesListByUserIdMore getVideoLiveCourseSeriesListByUserIdMore(final Long courseId) {
        // Short form: courseId goes through to a new GetVideoLiveCourseSeriesListByUserIdMore.
        return getVideoLiveCourseSeriesListByUserIdMore(courseId, null);
    }

    /**
     * 选课中心课程更多
     *
     * @param courseId 课程id
     *
     */
    public GetVideoLiveCourseSeriesListByUserIdMore getVideoLiveCourseSeriesListByUserIdMore(final Long courseId, GetVideoLiveCourseSeriesListByUserIdMore request) {
        if (request == null) {
            request = new GetVideoLiveCourseSeriesListByUserIdMore();
        }
        request.setAsyncCall(false);
        // Sends courseId. The reply is a BXVideoLiveCourseInfoList, the same type as
        // getMoreCourseListBySecId.
        request.call(courseId, this);
        return request;
    }

    /**
     * 选课中心初始化
     *
     */
    public GetVideoLiveInfo getVideoLiveInfo() {
        // Short form: null request, so a fresh GetVideoLiveInfo is built.
        return getVideoLiveInfo(null);
    }

    /**
     * 选课中心初始化
     *
     */
    public GetVideoLiveInfo getVideoLiveInfo(GetVideoLiveInfo request) {
        if (request == null) {
            request = new GetVideoLiveInfo();
        }
        request.setAsyncCall(false);
        // Empty request body. The reply becomes one BXVideoLiveInfo.
        request.call(this);
        return request;
    }

    /**
     * 直播间主播拉新
     *
     */
    public GetVideoLiveLecturerIntro getVideoLiveLecturerIntro() {
        // Short form: null request, so a fresh GetVideoLiveLecturerIntro is built.
        return getVideoLiveLecturerIntro(null);
    }

    /**
     * 直播间主播拉新
     *
     */
    public GetVideoLiveLecturerIntro getVideoLiveLecturerIntro(GetVideoLiveLecturerIntro request) {
        if (request == null) {
            request = new GetVideoLiveLecturerIntro();
        }
        request.setAsyncCall(false);
        // Empty request body. The reply becomes one BXVideoLiveLecturerIntro.
        request.call(this);
        return request;
    }

    /**
     * 获取UserSign
     *
     */
    public GetVideoLiveUserSig getVideoLiveUserSig() {
        // Short form: null request, so a fresh GetVideoLiveUserSig is built.
        return getVideoLiveUserSig(null);
    }

    /**
     * 获取UserSign
     *
     */
    public GetVideoLiveUserSig getVideoLiveUserSig(GetVideoLiveUserSig request) {
        if (request == null) {
            request = new GetVideoLiveUserSig();
        }
        request.setAsyncCall(false);
        // Empty request body. The reply is converted to BXVideoLiveAppInfo.
        request.call(this);
        return request;
    }

    /**
     * 精彩推荐列表
     *
     */
    public GetWonderfulList getWonderfulList() {
        // Short form: null request, so a fresh GetWonderfulList is built.
        return getWonderfulList(null);
    }

    /**
     * 精彩推荐列表
     *
     */
    public GetWonderfulList getWonderfulList(GetWonderfulList request) {
        if (request == null) {
            request = new GetWonderfulList();
        }
        request.setAsyncCall(false);
        // Empty request body. The reply is a list of BXVideoLiveRoomInfo.
        request.call(this);
        return request;
    }

    /**
     * 抢ta的课，并返回抢课结果
     *
     * @param courseId 课程id
     * @param hostUuid 主播userId
     * @param grabLevel 抢课level
     * @param grabNumber 抢课次数
     *
     */
    public GrabCourseByHostId grabCourseByHostId(final Long courseId, final String hostUuid, final Integer grabLevel, final Integer grabNumber) {
        // Short form: all four grab arguments go through unchanged to a new GrabCourseByHostId.
        return grabCourseByHostId(courseId, hostUuid, grabLevel, grabNumber, null);
    }

    /**
     * 抢ta的课，并返回抢课结果
     *
     * @param courseId 课程id
     * @param hostUuid 主播userId
     * @param grabLevel 抢课level
     * @param grabNumber 抢课次数
     *
     */
    public GrabCourseByHostId grabCourseByHostId(final Long courseId, final String hostUuid, final Integer grabLevel, final Integer grabNumber, GrabCourseByHostId request) {
        if (request == null) {
            request = new GrabCourseByHostId();
        }
        request.setAsyncCall(false);
        // Sends courseId, hostUuid, grabLevel and grabNumber as four keys. The reply is a String.
        request.call(courseId, hostUuid, grabLevel, grabNumber, this);
        return request;
    }

    /**
     * 点击心跳不能点击停止
     *
     * @param roomId 房间roomId
     *
     */
    public Heartbeats heartbeats(final Long roomId) {
        // Short form: roomId goes through to a new Heartbeats.
        return heartbeats(roomId, null);
    }

    /**
     * 点击心跳不能点击停止
     *
     * @param roomId 房间roomId
     *
     */
    public Heartbeats heartbeats(final Long roomId, Heartbeats request) {
        if (request == null) {
            request = new Heartbeats();
        }
        request.setAsyncCall(false);
        // Sends roomId. The Boolean reply is turned into false when missing, so a false result may
        // also mean no usable reply.
        request.call(roomId, this);
        return request;
    }

    /**
     * 常规房间是否需要付费
     *
     * @param roomId 房间id
     *
     */
    public IsNormalRoomPay isNormalRoomPay(final Long roomId) {
        // Short form: roomId goes through to a new IsNormalRoomPay.
        return isNormalRoomPay(roomId, null);
    }

    /**
     * 常规房间是否需要付费
     *
     * @param roomId 房间id
     *
     */
    public IsNormalRoomPay isNormalRoomPay(final Long roomId, IsNormalRoomPay request) {
        if (request == null) {
            request = new IsNormalRoomPay();
        }
        request.setAsyncCall(false);
        // Sends roomId. The reply is a BXVideoLivePointInfo, not a Boolean, despite the is-
        // prefix.
        request.call(roomId, this);
        return request;
    }

    /**
     * 获取该分类是否需要付会玩币
     *
     * @param sec 类型id
     *
     */
    public IsSecRoomPay isSecRoomPay(final String sec) {
        // Short form: sec goes through to a new IsSecRoomPay.
        return isSecRoomPay(sec, null);
    }

    /**
     * 获取该分类是否需要付会玩币
     *
     * @param sec 类型id
     *
     */
    public IsSecRoomPay isSecRoomPay(final String sec, IsSecRoomPay request) {
        if (request == null) {
            request = new IsSecRoomPay();
        }
        request.setAsyncCall(false);
        // Sends sec as a string. The reply is the same BXVideoLivePointInfo type as
        // isNormalRoomPay.
        request.call(sec, this);
        return request;
    }

    /**
     * 是否使用加密传输
     *
     */
    @Override
    public boolean isSecurity() {
        // Reports the flag set by setSecurity. It starts as true.
        return this.security;
    }

    /**
     * 是否支持websocket代理
     *
     */
    @Override
    public boolean isSupportWebsocketProxy() {
        // Reports the flag set by setSupportWebsocketProxy. It starts as true.
        return this.supportWebsocketProxy;
    }

    /**
     * 离开房间
     *
     * @param orderRoomId 预约id
     * @param roomId 房间id
     * @param groupId 房间群组id
     * @param fileIds 回看资源fileId
     */
    public LeaveRoom leaveRoom(final Long orderRoomId, final Long roomId, final String groupId, final List<String> fileIds) {
        // Short form: the four leave arguments go through to a new LeaveRoom.
        return leaveRoom(orderRoomId, roomId, groupId, fileIds, null);
    }

    /**
     * 离开房间
     *
     * @param orderRoomId 预约id
     * @param roomId 房间id
     * @param groupId 房间群组id
     * @param fileIds 回看资源fileId
     */
    public LeaveRoom leaveRoom(final Long orderRoomId, final Long roomId, final String groupId, final List<String> fileIds, LeaveRoom request) {
        if (request == null) {
            request = new LeaveRoom();
        }
        request.setAsyncCall(false);
        // Sends two ids, groupId and the fileIds list as a JSON array. The reply is a list of
        // strings.
        request.call(orderRoomId, roomId, groupId, fileIds, this);
        return request;
    }

    /**
     * 确认房间发布生效
     *
     * @param roomId 房间roomId
     * @param channelId 频道id
     * @param rtmpAddr rtmp播放流地址
     *
     */
    public MakeRoomEffective makeRoomEffective(final Long roomId, final String channelId, final String rtmpAddr) {
        // Short form: the three publish arguments go through to a new MakeRoomEffective.
        return makeRoomEffective(roomId, channelId, rtmpAddr, null);
    }

    /**
     * 确认房间发布生效
     *
     * @param roomId 房间roomId
     * @param channelId 频道id
     * @param rtmpAddr rtmp播放流地址
     *
     */
    public MakeRoomEffective makeRoomEffective(final Long roomId, final String channelId, final String rtmpAddr, MakeRoomEffective request) {
        if (request == null) {
            request = new MakeRoomEffective();
        }
        request.setAsyncCall(false);
        // Sends roomId, channelId and rtmpAddr. A missing or unconvertible Boolean reply reads as
        // false.
        request.call(roomId, channelId, rtmpAddr, this);
        return request;
    }

    /**
     * 返回观看视频直播结果
     *
     * @param roomId 房间roomId
     * @param groupId 房间群组groupId
     *
     */
    public MakeRoomEnEffective makeRoomEnEffective(final Long roomId, final String groupId) {
        // Short form: roomId and groupId go through to a new MakeRoomEnEffective.
        return makeRoomEnEffective(roomId, groupId, null);
    }

    /**
     * 返回观看视频直播结果
     *
     * @param roomId 房间roomId
     * @param groupId 房间群组groupId
     *
     */
    public MakeRoomEnEffective makeRoomEnEffective(final Long roomId, final String groupId, MakeRoomEnEffective request) {
        if (request == null) {
            request = new MakeRoomEnEffective();
        }
        request.setAsyncCall(false);
        // Sends roomId and groupId. The result follows the same false-on-missing rule as
        // makeRoomEffective.
        request.call(roomId, groupId, this);
        return request;
    }

    /**
     * 发送评分
     *
     * @param roomId 预约id
     * @param score 评分
     *
     */
    public Score score(final Long roomId, final Double score) {
        // Short form: roomId and score go through to a new Score.
        return score(roomId, score, null);
    }

    /**
     * 发送评分
     *
     * @param roomId 预约id
     * @param score 评分
     *
     */
    public Score score(final Long roomId, final Double score, Score request) {
        if (request == null) {
            request = new Score();
        }
        request.setAsyncCall(false);
        // Sends roomId and a Double score. Score.getResult always returns null, so only call's
        // boolean, not passed on here, reflects the outcome.
        request.call(roomId, score, this);
        return request;
    }

    /**
     * 视频直播点评
     *
     * @param roomId 房间id
     * @param score 打分
     * @param comment 点评内容
     */
    public Score211 score211(final Long roomId, final Double score, final String comment) {
        // Short form: roomId, score and comment go through to a new Score211.
        return score211(roomId, score, comment, null);
    }

    /**
     * 视频直播点评
     *
     * @param roomId 房间id
     * @param score 打分
     * @param comment 点评内容
     */
    public Score211 score211(final Long roomId, final Double score, final String comment, Score211 request) {
        if (request == null) {
            request = new Score211();
        }
        request.setAsyncCall(false);
        // Like score plus a comment string. The result is Void and getResult always returns null.
        request.call(roomId, score, comment, this);
        return request;
    }

    /**
     * 分类中搜课
     *
     * @param sectionId 分类id
     * @param content 搜索内容
     *
     */
    public SearchCourseInSection searchCourseInSection(final Long sectionId, final String content) {
        // Short form: sectionId and content go through to a new SearchCourseInSection.
        return searchCourseInSection(sectionId, content, null);
    }

    /**
     * 分类中搜课
     *
     * @param sectionId 分类id
     * @param content 搜索内容
     *
     */
    public SearchCourseInSection searchCourseInSection(final Long sectionId, final String content, SearchCourseInSection request) {
        if (request == null) {
            request = new SearchCourseInSection();
        }
        request.setAsyncCall(false);
        // Sends the section id and search text. The reply is a list of BXVideoLiveCourseInfo.
        request.call(sectionId, content, this);
        return request;
    }

    /**
     * 连送点赞消息不保存消息
     *
     * @param roomId 房间id
     * @param giftId 如果是点赞消息giftId = -1
     * @param coNum 为给房间点赞的次数
     *
     */
    public SendConMsg sendConMsg(final Long roomId, final Long giftId, final Integer coNum) {
        // Short form: roomId, giftId and coNum go through to a new SendConMsg.
        return sendConMsg(roomId, giftId, coNum, null);
    }

    /**
     * 连送点赞消息不保存消息
     *
     * @param roomId 房间id
     * @param giftId 如果是点赞消息giftId = -1
     * @param coNum 为给房间点赞的次数
     *
     */
    public SendConMsg sendConMsg(final Long roomId, final Long giftId, final Integer coNum, SendConMsg request) {
        if (request == null) {
            request = new SendConMsg();
        }
        request.setAsyncCall(false);
        // Sends three keys. The result type is Void, so getResult yields null whatever the server
        // answers.
        request.call(roomId, giftId, coNum, this);
        return request;
    }

    /**
     * 点击后立马返回消息
     *
     * @param roomId 房间id
     * @param groupId 房间格式
     * @param giftId 礼物id
     * @param contiNum 连击数
     *
     */
    public SendGiftToHost sendGiftToHost(final Long roomId, final String groupId, final Long giftId, final Integer contiNum) {
        // Short form: the four gift arguments go through to a new SendGiftToHost.
        return sendGiftToHost(roomId, groupId, giftId, contiNum, null);
    }

    /**
     * 点击后立马返回消息
     *
     * @param roomId 房间id
     * @param groupId 房间格式
     * @param giftId 礼物id
     * @param contiNum 连击数
     *
     */
    public SendGiftToHost sendGiftToHost(final Long roomId, final String groupId, final Long giftId, final Integer contiNum, SendGiftToHost request) {
        if (request == null) {
            request = new SendGiftToHost();
        }
        request.setAsyncCall(false);
        // Sends roomId, groupId, giftId and contiNum. The reply is a BXVideoLiveSendGiftResult.
        request.call(roomId, groupId, giftId, contiNum, this);
        return request;
    }

    /**
     * 发送喇叭消息
     *
     * @param roomId 房间id
     * @param groupId 房间格式
     * @param msg 消息
     *
     */
    public SendTrumpetMsg sendTrumpetMsg(final Long roomId, final String groupId, final String msg) {
        // Short form: roomId, groupId and msg go through to a new SendTrumpetMsg.
        return sendTrumpetMsg(roomId, groupId, msg, null);
    }

    /**
     * 发送喇叭消息
     *
     * @param roomId 房间id
     * @param groupId 房间格式
     * @param msg 消息
     *
     */
    public SendTrumpetMsg sendTrumpetMsg(final Long roomId, final String groupId, final String msg, SendTrumpetMsg request) {
        if (request == null) {
            request = new SendTrumpetMsg();
        }
        request.setAsyncCall(false);
        // Sends the message text with the room keys. The reply uses the same
        // BXVideoLiveSendGiftResult type as sendGiftToHost.
        request.call(roomId, groupId, msg, this);
        return request;
    }

    /**
     * 用户关注主播
     *
     * @param hostUuids 主播userId
     *
     */
    public SetFocus setFocus(final List<String> hostUuids) {
        // Short form: the list of host uuids goes through to a new SetFocus.
        return setFocus(hostUuids, null);
    }

    /**
     * 用户关注主播
     *
     * @param hostUuids 主播userId
     *
     */
    public SetFocus setFocus(final List<String> hostUuids, SetFocus request) {
        if (request == null) {
            request = new SetFocus();
        }
        request.setAsyncCall(false);
        // The list is copied into a JSON array inside SetFocus.call. Here the Boolean reply reads
        // as false when missing.
        request.call(hostUuids, this);
        return request;
    }

    /**
     * 设置是否使用加密方式传输
     *
     * @param isSecurity 是否加密
     *
     */
    public IVideoLiveService setSecurity(final boolean isSecurity) {
        // Changes only this instance and returns it for chaining. Nested calls run without a
        // service use a new instance and keep the default true.
        this.security = isSecurity;
        return this;
    }

    /**
     * 设置是否支持websocket代理
     *
     * @param isSupport 是否支持
     *
     */
    public IVideoLiveService setSupportWebsocketProxy(final boolean isSupport) {
        // Changes only this instance and returns it for chaining, like setSecurity.
        this.supportWebsocketProxy = isSupport;
        return this;
    }

    /**
     * 用户取消关注主播
     *
     * @param hostUuid 主播userId
     *
     */
    public SetUnFocus setUnFocus(final String hostUuid) {
        // Short form: a single hostUuid goes through to a new SetUnFocus. setFocus, by contrast,
        // takes a list.
        return setUnFocus(hostUuid, null);
    }

    /**
     * 用户取消关注主播
     *
     * @param hostUuid 主播userId
     *
     */
    public SetUnFocus setUnFocus(final String hostUuid, SetUnFocus request) {
        if (request == null) {
            request = new SetUnFocus();
        }
        request.setAsyncCall(false);
        // Sends one hostUuid string. A missing reply reads as false.
        request.call(hostUuid, this);
        return request;
    }

    /**
     * 设置调用接口URL前缀
     *
     * @param prefix 前缀
     *
     */
    public IVideoLiveService setUrlPrefix(final String prefix) {
        // Returns this for chaining. A non-null prefix makes getUrlPrefix skip the ServerConfig
        // lookup for every method of this instance.
        this.urlPrefix = prefix;
        return this;
    }

    /**
     * 停止接单抢课额度
     *
     */
    public UnGetCourse unGetCourse() {
        // Short form: null request, so a fresh UnGetCourse is built.
        return unGetCourse(null);
    }

    /**
     * 停止接单抢课额度
     *
     */
    public UnGetCourse unGetCourse(UnGetCourse request) {
        if (request == null) {
            request = new UnGetCourse();
        }
        request.setAsyncCall(false);
        // Empty request body. The Integer reply defaults to 0 when missing.
        request.call(this);
        return request;
    }

    /**
     * 修改直播简介
     *
     * @param resume 个人简介
     *
     */
    public UpdateHostResume updateHostResume(final String resume) {
        // Short form: resume goes through to a new UpdateHostResume.
        return updateHostResume(resume, null);
    }

    /**
     * 修改直播简介
     *
     * @param resume 个人简介
     *
     */
    public UpdateHostResume updateHostResume(final String resume, UpdateHostResume request) {
        if (request == null) {
            request = new UpdateHostResume();
        }
        request.setAsyncCall(false);
        // Sends the resume text. A missing Boolean reply reads as false.
        request.call(resume, this);
        return request;
    }

    /**
     * Call object for updateHostResume. It sends one string field and reads back a Boolean, which
     * getResult turns into false when the reply is missing or cannot be converted.
     */
    public static class UpdateHostResume extends RpcCallBase<Boolean> {
        /**
         * Plain constructor used by the facade. It sets no callback and does not add the request
         * to RpcCall.
         */
        public UpdateHostResume() {
        }

        /**
         * Stores the RpcContextCallback and, only when it is non-null, adds this object to
         * RpcCall's request list at construction, before call is run.
         */
        public UpdateHostResume(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 修改直播简介
         *
         * @param resume 个人简介
         *
         */
        public boolean call(final String resume) {
            // Uses a brand-new IVideoLiveService, so the request goes out with default settings:
            // no explicit prefix, security on and websocket proxy on. Settings made on another
            // instance are not used.
            return call(resume, new IVideoLiveService());
        }

        /**
         * 修改直播简介
         *
         * @param resume 个人简介
         *
         */
        public boolean call(final String resume, final IVideoLiveService service) {
            // Request body keyed by parameter name; "resume" is the key under which the text
            // travels.
            JSONObject _$req = new JSONObject();
            // The put is wrapped in its own try. A failure is printed and the request is still
            // sent, only without this field.
            try {
                _$req.put("resume", resume);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the name "updateHostResume", which getMethodPathMap may replace with a
            // mapped path. The boolean from RpcCall.invoke is returned as is.
            return RpcCall.invoke(service, "updateHostResume", _$req, this);
        }

        /**
         * Reads getReturnObject and converts it to Boolean with ConvertUtils, honouring this
         * call's isConfusionMode flag. Any conversion exception is printed and leaves the result
         * null.
         */
        @Override
        public Boolean getResult() {
            Boolean _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null Boolean becomes false, so false covers both a false reply and a missing or
            // unconvertible one.
            return _$ret == null ? false : _$ret;
        }
    }

    /**
     * Call object for unGetCourse. It takes no arguments and yields an Integer, 0 when the reply
     * is missing or cannot be converted.
     */
    public static class UnGetCourse extends RpcCallBase<Integer> {
        public UnGetCourse() {
        }

        /**
         * Same callback rule as the other call objects: it registers with RpcCall only when a
         * callback is given.
         */
        public UnGetCourse(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 停止接单抢课额度
         *
         */
        public boolean call() {
            // Runs against a new default IVideoLiveService.
            return call(new IVideoLiveService());
        }

        /**
         * 停止接单抢课额度
         *
         */
        public boolean call(final IVideoLiveService service) {
            // The body stays an empty JSONObject because the operation has no parameters.
            JSONObject _$req = new JSONObject();
            return RpcCall.invoke(service, "unGetCourse", _$req, this);
        }

        /**
         * Converts the reply to Integer in the same way as the Boolean results, with the same
         * exception handling.
         */
        @Override
        public Integer getResult() {
            Integer _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (Integer) ConvertUtils.jsonObjectToObject(getReturnObject(), Integer.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Unboxing guard: null becomes 0, so callers of this typed result never receive null.
            return _$ret == null ? 0 : _$ret;
        }
    }

    /**
     * Call object for setUnFocus. It sends one hostUuid and reads a Boolean, false when absent.
     */
    public static class SetUnFocus extends RpcCallBase<Boolean> {
        public SetUnFocus() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public SetUnFocus(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 用户取消关注主播
         *
         * @param hostUuid 主播userId
         *
         */
        public boolean call(final String hostUuid) {
            // Runs against a new default IVideoLiveService.
            return call(hostUuid, new IVideoLiveService());
        }

        /**
         * 用户取消关注主播
         *
         * @param hostUuid 主播userId
         *
         */
        public boolean call(final String hostUuid, final IVideoLiveService service) {
            JSONObject _$req = new JSONObject();
            // hostUuid is put as given. A null uuid is stored as a null value under that key.
            try {
                _$req.put("hostUuid", hostUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name setUnFocus.
            return RpcCall.invoke(service, "setUnFocus", _$req, this);
        }

        /**
         * Boolean conversion with exceptions printed. The null-to-false default is applied on the
         * return line.
         */
        @Override
        public Boolean getResult() {
            Boolean _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret == null ? false : _$ret;
        }
    }

    /**
     * Call object for setFocus. It sends a list of host uuids as one JSON array and reads a
     * Boolean, false when absent.
     */
    public static class SetFocus extends RpcCallBase<Boolean> {
        public SetFocus() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public SetFocus(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 用户关注主播
         *
         * @param hostUuids 主播userId
         *
         */
        public boolean call(final List<String> hostUuids) {
            // Runs against a new default IVideoLiveService.
            return call(hostUuids, new IVideoLiveService());
        }

        /**
         * 用户关注主播
         *
         * @param hostUuids 主播userId
         *
         */
        public boolean call(final List<String> hostUuids, final IVideoLiveService service) {
            JSONObject _$req = new JSONObject();
            try {
                // A null list is sent as null under hostUuids, while an empty list becomes an
                // empty array. For the list ["a","b"] the array holds "a" then "b", in iteration
                // order.
                JSONArray _$tmpObj = hostUuids == null ? null : new JSONArray();
                if (hostUuids != null) {
                    // Copies element by element into a new JSONArray. The caller's list itself is
                    // not placed in the request.
                    for (String $tmpVal : hostUuids) {
                        _$tmpObj.add($tmpVal);
                    }
                }
                _$req.put("hostUuids", _$tmpObj);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name setFocus.
            return RpcCall.invoke(service, "setFocus", _$req, this);
        }

        /**
         * Boolean conversion. The null-to-false default on the return line matches SetUnFocus.
         */
        @Override
        public Boolean getResult() {
            Boolean _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret == null ? false : _$ret;
        }
    }

    /**
     * Call object for sendTrumpetMsg. It sends room, group and message text and reads a
     * BXVideoLiveSendGiftResult that can be null.
     */
    public static class SendTrumpetMsg extends RpcCallBase<BXVideoLiveSendGiftResult> {
        public SendTrumpetMsg() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public SendTrumpetMsg(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 发送喇叭消息
         *
         * @param roomId 房间id
         * @param groupId 房间格式
         * @param msg 消息
         *
         */
        public boolean call(final Long roomId, final String groupId, final String msg) {
            // Runs against a new default IVideoLiveService.
            return call(roomId, groupId, msg, new IVideoLiveService());
        }

        /**
         * 发送喇叭消息
         *
         * @param roomId 房间id
         * @param groupId 房间格式
         * @param msg 消息
         *
         */
        public boolean call(final Long roomId, final String groupId, final String msg, final IVideoLiveService service) {
            JSONObject _$req = new JSONObject();
            try {
                // A null roomId is stored as null under roomId. The three puts are independent, so
                // one failing does not stop the others.
                _$req.put("roomId", roomId == null ? null : roomId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                _$req.put("groupId", groupId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                _$req.put("msg", msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name sendTrumpetMsg.
            return RpcCall.invoke(service, "sendTrumpetMsg", _$req, this);
        }

        /**
         * Converts the reply to BXVideoLiveSendGiftResult. No default object is made, so a failed
         * conversion returns null.
         */
        @Override
        public BXVideoLiveSendGiftResult getResult() {
            BXVideoLiveSendGiftResult _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (BXVideoLiveSendGiftResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveSendGiftResult.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for sendGiftToHost. It sends four fields and reads a BXVideoLiveSendGiftResult
     * that can be null.
     */
    public static class SendGiftToHost extends RpcCallBase<BXVideoLiveSendGiftResult> {
        public SendGiftToHost() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public SendGiftToHost(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 点击后立马返回消息
         *
         * @param roomId 房间id
         * @param groupId 房间格式
         * @param giftId 礼物id
         * @param contiNum 连击数
         *
         */
        public boolean call(final Long roomId, final String groupId, final Long giftId, final Integer contiNum) {
            // Runs against a new default IVideoLiveService.
            return call(roomId, groupId, giftId, contiNum, new IVideoLiveService());
        }

        /**
         * 点击后立马返回消息
         *
         * @param roomId 房间id
         * @param groupId 房间格式
         * @param giftId 礼物id
         * @param contiNum 连击数
         *
         */
        public boolean call(final Long roomId, final String groupId, final Long giftId, final Integer contiNum, final IVideoLiveService service) {
            // Builds roomId, groupId, giftId and contiNum in that order, each in its own try.
            JSONObject _$req = new JSONObject();
            try {
                _$req.put("roomId", roomId == null ? null : roomId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                _$req.put("groupId", groupId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                _$req.put("giftId", giftId == null ? null : giftId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                _$req.put("contiNum", contiNum == null ? null : contiNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name sendGiftToHost.
            return RpcCall.invoke(service, "sendGiftToHost", _$req, this);
        }

        /**
         * Same conversion as SendTrumpetMsg. Null means the reply was missing or could not be
         * converted.
         */
        @Override
        public BXVideoLiveSendGiftResult getResult() {
            BXVideoLiveSendGiftResult _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (BXVideoLiveSendGiftResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveSendGiftResult.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for sendConMsg. Its result type is Void, so the outcome is visible only through
     * the boolean from call.
     */
    public static class SendConMsg extends RpcCallBase<Void> {
        public SendConMsg() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public SendConMsg(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 连送点赞消息不保存消息
         *
         * @param roomId 房间id
         * @param giftId 如果是点赞消息giftId = -1
         * @param coNum 为给房间点赞的次数
         *
         */
        public boolean call(final Long roomId, final Long giftId, final Integer coNum) {
            // Runs against a new default IVideoLiveService.
            return call(roomId, giftId, coNum, new IVideoLiveService());
        }

        /**
         * 连送点赞消息不保存消息
         *
         * @param roomId 房间id
         * @param giftId 如果是点赞消息giftId = -1
         * @param coNum 为给房间点赞的次数
         *
         */
        public boolean call(final Long roomId, final Long giftId, final Integer coNum, final IVideoLiveService service) {
            // Three numeric fields: roomId and giftId as Long, coNum as Integer. Any of them may
            // be sent as null.
            JSONObject _$req = new JSONObject();
            try {
                _$req.put("roomId", roomId == null ? null : roomId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                _$req.put("giftId", giftId == null ? null : giftId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                _$req.put("coNum", coNum == null ? null : coNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name sendConMsg.
            return RpcCall.invoke(service, "sendConMsg", _$req, this);
        }

        /**
         * Never reads getReturnObject; it always returns null.
         */
        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * Call object for searchCourseInSection. It sends a section id and search text and reads a
     * list of BXVideoLiveCourseInfo.
     */
    public static class SearchCourseInSection extends RpcCallBase<List<BXVideoLiveCourseInfo>> {
        public SearchCourseInSection() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public SearchCourseInSection(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 分类中搜课
         *
         * @param sectionId 分类id
         * @param content 搜索内容
         *
         */
        public boolean call(final Long sectionId, final String content) {
            // Runs against a new default IVideoLiveService.
            return call(sectionId, content, new IVideoLiveService());
        }

        /**
         * 分类中搜课
         *
         * @param sectionId 分类id
         * @param content 搜索内容
         *
         */
        public boolean call(final Long sectionId, final String content, final IVideoLiveService service) {
            // sectionId and content go in as two keys. An empty content string is sent as it is,
            // with no check here.
            JSONObject _$req = new JSONObject();
            try {
                _$req.put("sectionId", sectionId == null ? null : sectionId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                _$req.put("content", content);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name searchCourseInSection.
            return RpcCall.invoke(service, "searchCourseInSection", _$req, this);
        }

        /**
         * For list results the element class is passed in the Class array, so ConvertUtils builds
         * a List of BXVideoLiveCourseInfo. On failure the list is null, not empty.
         */
        @Override
        public List<BXVideoLiveCourseInfo> getResult() {
            List<BXVideoLiveCourseInfo> _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (List<BXVideoLiveCourseInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{ BXVideoLiveCourseInfo.class }, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for score211. It sends roomId, score and comment, and its Void result is always
     * null.
     */
    public static class Score211 extends RpcCallBase<Void> {
        public Score211() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public Score211(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 视频直播点评
         *
         * @param roomId 房间id
         * @param score 打分
         * @param comment 点评内容
         *
         */
        public boolean call(final Long roomId, final Double score, final String comment) {
            // Runs against a new default IVideoLiveService.
            return call(roomId, score, comment, new IVideoLiveService());
        }

        /**
         * 视频直播点评
         *
         * @param roomId 房间id
         * @param score 打分
         * @param comment 点评内容
         *
         */
        public boolean call(final Long roomId, final Double score, final String comment, final IVideoLiveService service) {
            // score is a Double and is put as the boxed value, or null. comment is put as given.
            JSONObject _$req = new JSONObject();
            try {
                _$req.put("roomId", roomId == null ? null : roomId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                _$req.put("score", score == null ? null : score);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                _$req.put("comment", comment);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name score211, separate from score.
            return RpcCall.invoke(service, "score211", _$req, this);
        }

        /**
         * Always null; success is reported only by call's boolean.
         */
        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * Call object for score. It sends roomId and score without a comment and has a Void result.
     */
    public static class Score extends RpcCallBase<Void> {
        public Score() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public Score(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 发送评分
         *
         * @param roomId 预约id
         * @param score 评分
         *
         */
        public boolean call(final Long roomId, final Double score) {
            // Runs against a new default IVideoLiveService.
            return call(roomId, score, new IVideoLiveService());
        }

        /**
         * 发送评分
         *
         * @param roomId 预约id
         * @param score 评分
         *
         */
        public boolean call(final Long roomId, final Double score, final IVideoLiveService service) {
            // Two keys, roomId and score, each put in its own try.
            JSONObject _$req = new JSONObject();
            try {
                _$req.put("roomId", roomId == null ? null : roomId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                _$req.put("score", score == null ? null : score);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name score.
            return RpcCall.invoke(service, "score", _$req, this);
        }

        /**
         * Always null, as in Score211.
         */
        @Override
        public Void getResult() {
            return null;
        }
    }

    /**
     * Call object for makeRoomEnEffective. It sends roomId and groupId and reads a Boolean, false
     * when absent.
     */
    public static class MakeRoomEnEffective extends RpcCallBase<Boolean> {
        public MakeRoomEnEffective() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public MakeRoomEnEffective(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 返回观看视频直播结果
         *
         * @param roomId 房间roomId
         * @param groupId 房间群组groupId
         *
         */
        public boolean call(final Long roomId, final String groupId) {
            // Runs against a new default IVideoLiveService.
            return call(roomId, groupId, new IVideoLiveService());
        }

        /**
         * 返回观看视频直播结果
         *
         * @param roomId 房间roomId
         * @param groupId 房间群组groupId
         *
         */
        public boolean call(final Long roomId, final String groupId, final IVideoLiveService service) {
            // roomId and groupId are put independently, so a failure on one still sends the other.
            JSONObject _$req = new JSONObject();
            try {
                _$req.put("roomId", roomId == null ? null : roomId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                _$req.put("groupId", groupId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name makeRoomEnEffective.
            return RpcCall.invoke(service, "makeRoomEnEffective", _$req, this);
        }

        /**
         * Boolean conversion. The return line maps null to false.
         */
        @Override
        public Boolean getResult() {
            Boolean _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret == null ? false : _$ret;
        }
    }

    /**
     * Call object for makeRoomEffective. It sends roomId, channelId and rtmpAddr and reads a
     * Boolean, false when absent.
     */
    public static class MakeRoomEffective extends RpcCallBase<Boolean> {
        public MakeRoomEffective() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public MakeRoomEffective(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 确认房间发布生效
         *
         * @param roomId 房间roomId
         * @param channelId 频道id
         * @param rtmpAddr rtmp播放流地址
         *
         */
        public boolean call(final Long roomId, final String channelId, final String rtmpAddr) {
            // Runs against a new default IVideoLiveService.
            return call(roomId, channelId, rtmpAddr, new IVideoLiveService());
        }

        /**
         * 确认房间发布生效
         *
         * @param roomId 房间roomId
         * @param channelId 频道id
         * @param rtmpAddr rtmp播放流地址
         *
         */
        public boolean call(final Long roomId, final String channelId, final String rtmpAddr, final IVideoLiveService service) {
            // Three keys in order roomId, channelId, rtmpAddr. The two strings are put unchanged.
            JSONObject _$req = new JSONObject();
            try {
                _$req.put("roomId", roomId == null ? null : roomId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                _$req.put("channelId", channelId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                _$req.put("rtmpAddr", rtmpAddr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name makeRoomEffective.
            return RpcCall.invoke(service, "makeRoomEffective", _$req, this);
        }

        /**
         * Boolean conversion, with the same false default as MakeRoomEnEffective.
         */
        @Override
        public Boolean getResult() {
            Boolean _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret == null ? false : _$ret;
        }
    }

    /**
     * Call object for leaveRoom. It sends two ids, a group id and a list of file ids, and reads
     * back a list of strings.
     */
    public static class LeaveRoom extends RpcCallBase<List<String>> {
        public LeaveRoom() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public LeaveRoom(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 离开房间
         *
         * @param orderRoomId 预约id
         * @param roomId 房间id
         * @param groupId 房间群组id
         * @param fileIds 回看资源fileId
         */
        public boolean call(final Long orderRoomId, final Long roomId, final String groupId, final List<String> fileIds) {
            // Runs against a new default IVideoLiveService.
            return call(orderRoomId, roomId, groupId, fileIds, new IVideoLiveService());
        }

        /**
         * 离开房间
         *
         * @param orderRoomId 预约id
         * @param roomId 房间id
         * @param groupId 房间群组id
         * @param fileIds 回看资源fileId
         */
        public boolean call(final Long orderRoomId, final Long roomId, final String groupId, final List<String> fileIds, final IVideoLiveService service) {
            // orderRoomId and roomId are both Long and are sent under separate keys, so swapping
            // them would still produce a well-formed request.
            JSONObject _$req = new JSONObject();
            try {
                _$req.put("orderRoomId", orderRoomId == null ? null : orderRoomId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                _$req.put("roomId", roomId == null ? null : roomId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                _$req.put("groupId", groupId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // fileIds follows the same rule as SetFocus: null stays null and an empty list
                // becomes []. ["f1"] becomes a one-element array.
                JSONArray _$tmpObj = fileIds == null ? null : new JSONArray();
                if (fileIds != null) {
                    for (String $tmpVal : fileIds) {
                        _$tmpObj.add($tmpVal);
                    }
                }
                _$req.put("fileIds", _$tmpObj);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name leaveRoom.
            return RpcCall.invoke(service, "leaveRoom", _$req, this);
        }

        /**
         * Converts the reply to a List of String using the String element class. Failure gives
         * null.
         */
        @Override
        public List<String> getResult() {
            List<String> _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (List<String>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{ String.class }, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for isSecRoomPay. It sends sec and reads a BXVideoLivePointInfo.
     */
    public static class IsSecRoomPay extends RpcCallBase<BXVideoLivePointInfo> {
        public IsSecRoomPay() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public IsSecRoomPay(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取该分类是否需要付会玩币
         *
         * @param sec 类型id
         *
         */
        public boolean call(final String sec) {
            // Runs against a new default IVideoLiveService.
            return call(sec, new IVideoLiveService());
        }

        /**
         * 获取该分类是否需要付会玩币
         *
         * @param sec 类型id
         *
         */
        public boolean call(final String sec, final IVideoLiveService service) {
            // sec is a String key, unlike the Long roomId that IsNormalRoomPay sends.
            JSONObject _$req = new JSONObject();
            try {
                _$req.put("sec", sec);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name isSecRoomPay.
            return RpcCall.invoke(service, "isSecRoomPay", _$req, this);
        }

        /**
         * Converts to BXVideoLivePointInfo. Null on a missing reply or a conversion error.
         */
        @Override
        public BXVideoLivePointInfo getResult() {
            BXVideoLivePointInfo _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (BXVideoLivePointInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLivePointInfo.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for isNormalRoomPay. It sends roomId and reads a BXVideoLivePointInfo.
     */
    public static class IsNormalRoomPay extends RpcCallBase<BXVideoLivePointInfo> {
        public IsNormalRoomPay() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public IsNormalRoomPay(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 常规房间是否需要付费
         *
         * @param roomId 房间id
         *
         */
        public boolean call(final Long roomId) {
            // Runs against a new default IVideoLiveService.
            return call(roomId, new IVideoLiveService());
        }

        /**
         * 常规房间是否需要付费
         *
         * @param roomId 房间id
         *
         */
        public boolean call(final Long roomId, final IVideoLiveService service) {
            // One key, roomId, which may be null.
            JSONObject _$req = new JSONObject();
            try {
                _$req.put("roomId", roomId == null ? null : roomId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name isNormalRoomPay.
            return RpcCall.invoke(service, "isNormalRoomPay", _$req, this);
        }

        /**
         * Same conversion and null rule as IsSecRoomPay.
         */
        @Override
        public BXVideoLivePointInfo getResult() {
            BXVideoLivePointInfo _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (BXVideoLivePointInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLivePointInfo.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for heartbeats. It sends roomId and reads a Boolean, false when absent.
     */
    public static class Heartbeats extends RpcCallBase<Boolean> {
        public Heartbeats() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public Heartbeats(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 点击心跳不能点击停止
         *
         * @param roomId 房间roomId
         *
         */
        public boolean call(final Long roomId) {
            // Runs against a new default IVideoLiveService. A caller sending repeated heartbeats
            // can reuse one object through the facade instead.
            return call(roomId, new IVideoLiveService());
        }

        /**
         * 点击心跳不能点击停止
         *
         * @param roomId 房间roomId
         *
         */
        public boolean call(final Long roomId, final IVideoLiveService service) {
            // One key, roomId.
            JSONObject _$req = new JSONObject();
            try {
                _$req.put("roomId", roomId == null ? null : roomId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name heartbeats.
            return RpcCall.invoke(service, "heartbeats", _$req, this);
        }

        /**
         * Boolean conversion with the null-to-false default on return.
         */
        @Override
        public Boolean getResult() {
            Boolean _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret == null ? false : _$ret;
        }
    }

    /**
     * Call object for grabCourseByHostId. It sends four fields and reads a String result.
     */
    public static class GrabCourseByHostId extends RpcCallBase<String> {
        public GrabCourseByHostId() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GrabCourseByHostId(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 抢ta的课，并返回抢课结果
         *
         * @param courseId ("courseId")课程id ("hostUuid")主播userId ("grabLevel")抢课level ("grabNumber")抢课次数
         *
         */
        public boolean call(final Long courseId, final String hostUuid, final Integer grabLevel, final Integer grabNumber) {
            // Runs against a new default IVideoLiveService.
            return call(courseId, hostUuid, grabLevel, grabNumber, new IVideoLiveService());
        }

        /**
         * 抢ta的课，并返回抢课结果
         *
         * @param courseId ("courseId")课程id ("hostUuid")主播userId ("grabLevel")抢课level ("grabNumber")抢课次数
         *
         */
        public boolean call(final Long courseId, final String hostUuid, final Integer grabLevel, final Integer grabNumber, final IVideoLiveService service) {
            // Keys courseId, hostUuid, grabLevel and grabNumber. The two Integer values may be
            // null and are then sent as null.
            JSONObject _$req = new JSONObject();
            try {
                _$req.put("courseId", courseId == null ? null : courseId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                _$req.put("hostUuid", hostUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                _$req.put("grabLevel", grabLevel == null ? null : grabLevel);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                _$req.put("grabNumber", grabNumber == null ? null : grabNumber);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name grabCourseByHostId.
            return RpcCall.invoke(service, "grabCourseByHostId", _$req, this);
        }

        /**
         * Converts the reply to String. Null when missing or unconvertible.
         */
        @Override
        public String getResult() {
            String _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (String) ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getWonderfulList. It has no arguments and reads a list of
     * BXVideoLiveRoomInfo.
     */
    public static class GetWonderfulList extends RpcCallBase<List<BXVideoLiveRoomInfo>> {
        public GetWonderfulList() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetWonderfulList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 精彩推荐列表
         *
         */
        public boolean call() {
            // Runs against a new default IVideoLiveService.
            return call(new IVideoLiveService());
        }

        /**
         * 精彩推荐列表
         *
         */
        public boolean call(final IVideoLiveService service) {
            // Empty body; no parameters are needed.
            JSONObject _$req = new JSONObject();
            return RpcCall.invoke(service, "getWonderfulList", _$req, this);
        }

        /**
         * List conversion with BXVideoLiveRoomInfo as the element class. Null on failure.
         */
        @Override
        public List<BXVideoLiveRoomInfo> getResult() {
            List<BXVideoLiveRoomInfo> _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (List<BXVideoLiveRoomInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{ BXVideoLiveRoomInfo.class }, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getVideoLiveUserSig. It has no arguments and reads a BXVideoLiveAppInfo.
     */
    public static class GetVideoLiveUserSig extends RpcCallBase<BXVideoLiveAppInfo> {
        public GetVideoLiveUserSig() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetVideoLiveUserSig(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取UserSign
         *
         */
        public boolean call() {
            // Runs against a new default IVideoLiveService.
            return call(new IVideoLiveService());
        }

        /**
         * 获取UserSign
         *
         */
        public boolean call(final IVideoLiveService service) {
            // Empty body; no parameters are needed.
            JSONObject _$req = new JSONObject();
            return RpcCall.invoke(service, "getVideoLiveUserSig", _$req, this);
        }

        /**
         * Converts to BXVideoLiveAppInfo. Null on failure.
         */
        @Override
        public BXVideoLiveAppInfo getResult() {
            BXVideoLiveAppInfo _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (BXVideoLiveAppInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveAppInfo.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getVideoLiveLecturerIntro. It has no arguments and reads one
     * BXVideoLiveLecturerIntro.
     */
    public static class GetVideoLiveLecturerIntro extends RpcCallBase<BXVideoLiveLecturerIntro> {
        public GetVideoLiveLecturerIntro() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetVideoLiveLecturerIntro(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 直播间主播拉新
         *
         */
        public boolean call() {
            // Runs against a new default IVideoLiveService.
            return call(new IVideoLiveService());
        }

        /**
         * 直播间主播拉新
         *
         */
        public boolean call(final IVideoLiveService service) {
            // Empty body; no parameters are needed.
            JSONObject _$req = new JSONObject();
            return RpcCall.invoke(service, "getVideoLiveLecturerIntro", _$req, this);
        }

        /**
         * Single-object conversion. Null on failure.
         */
        @Override
        public BXVideoLiveLecturerIntro getResult() {
            BXVideoLiveLecturerIntro _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (BXVideoLiveLecturerIntro) ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveLecturerIntro.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getVideoLiveInfo. It has no arguments and reads one BXVideoLiveInfo.
     */
    public static class GetVideoLiveInfo extends RpcCallBase<BXVideoLiveInfo> {
        public GetVideoLiveInfo() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetVideoLiveInfo(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 选课中心初始化
         *
         */
        public boolean call() {
            // Runs against a new default IVideoLiveService.
            return call(new IVideoLiveService());
        }

        /**
         * 选课中心初始化
         *
         */
        public boolean call(final IVideoLiveService service) {
            // Empty body; no parameters are needed.
            JSONObject _$req = new JSONObject();
            return RpcCall.invoke(service, "getVideoLiveInfo", _$req, this);
        }

        /**
         * Converts to BXVideoLiveInfo. Null on failure.
         */
        @Override
        public BXVideoLiveInfo getResult() {
            BXVideoLiveInfo _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (BXVideoLiveInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveInfo.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getVideoLiveCourseSeriesListByUserIdMore. It sends courseId and reads a
     * BXVideoLiveCourseInfoList.
     */
    public static class GetVideoLiveCourseSeriesListByUserIdMore extends RpcCallBase<BXVideoLiveCourseInfoList> {
        public GetVideoLiveCourseSeriesListByUserIdMore() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetVideoLiveCourseSeriesListByUserIdMore(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 选课中心课程更多
         *
         * @param courseId 课程id
         *
         */
        public boolean call(final Long courseId) {
            // Runs against a new default IVideoLiveService.
            return call(courseId, new IVideoLiveService());
        }

        /**
         * 选课中心课程更多
         *
         * @param courseId 课程id
         *
         */
        public boolean call(final Long courseId, final IVideoLiveService service) {
            // One key, courseId, which may be null.
            JSONObject _$req = new JSONObject();
            try {
                _$req.put("courseId", courseId == null ? null : courseId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the full method name, which is also the key looked up in
            // getMethodPathMap.
            return RpcCall.invoke(service, "getVideoLiveCourseSeriesListByUserIdMore", _$req, this);
        }

        /**
         * Converts to BXVideoLiveCourseInfoList as a single object, not a List. Null on failure.
         */
        @Override
        public BXVideoLiveCourseInfoList getResult() {
            BXVideoLiveCourseInfoList _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (BXVideoLiveCourseInfoList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveCourseInfoList.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getVideoLiveCourseSeriesListByUserId. It has no arguments and reads a list
     * of BXVideoLiveCourseInfo.
     */
    public static class GetVideoLiveCourseSeriesListByUserId extends RpcCallBase<List<BXVideoLiveCourseInfo>> {
        public GetVideoLiveCourseSeriesListByUserId() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetVideoLiveCourseSeriesListByUserId(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取主播课程系列
         *
         */
        public boolean call() {
            // Runs against a new default IVideoLiveService.
            return call(new IVideoLiveService());
        }

        /**
         * 获取主播课程系列
         *
         */
        public boolean call(final IVideoLiveService service) {
            // Empty body; no user id is put into the request.
            JSONObject _$req = new JSONObject();
            return RpcCall.invoke(service, "getVideoLiveCourseSeriesListByUserId", _$req, this);
        }

        /**
         * List conversion with BXVideoLiveCourseInfo elements. Null on failure.
         */
        @Override
        public List<BXVideoLiveCourseInfo> getResult() {
            List<BXVideoLiveCourseInfo> _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (List<BXVideoLiveCourseInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{ BXVideoLiveCourseInfo.class }, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getVideoLiveBannerList. It has no arguments and reads a list of
     * BXVideoLiveBanner.
     */
    public static class GetVideoLiveBannerList extends RpcCallBase<List<BXVideoLiveBanner>> {
        public GetVideoLiveBannerList() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetVideoLiveBannerList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取精选明星主播列表
         *
         */
        public boolean call() {
            // Runs against a new default IVideoLiveService.
            return call(new IVideoLiveService());
        }

        /**
         * 获取精选明星主播列表
         *
         */
        public boolean call(final IVideoLiveService service) {
            // Empty body; no parameters are needed.
            JSONObject _$req = new JSONObject();
            return RpcCall.invoke(service, "getVideoLiveBannerList", _$req, this);
        }

        /**
         * List conversion with BXVideoLiveBanner elements. Null on failure.
         */
        @Override
        public List<BXVideoLiveBanner> getResult() {
            List<BXVideoLiveBanner> _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (List<BXVideoLiveBanner>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{ BXVideoLiveBanner.class }, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getVideoLiveBanner. It has the same result type as GetVideoLiveBannerList
     * but a different remote method name.
     */
    public static class GetVideoLiveBanner extends RpcCallBase<List<BXVideoLiveBanner>> {
        public GetVideoLiveBanner() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetVideoLiveBanner(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 直播间主播推荐
         *
         */
        public boolean call() {
            // Runs against a new default IVideoLiveService.
            return call(new IVideoLiveService());
        }

        /**
         * 直播间主播推荐
         *
         */
        public boolean call(final IVideoLiveService service) {
            // Empty body; no parameters are needed.
            JSONObject _$req = new JSONObject();
            return RpcCall.invoke(service, "getVideoLiveBanner", _$req, this);
        }

        /**
         * List conversion with BXVideoLiveBanner elements. Null on failure.
         */
        @Override
        public List<BXVideoLiveBanner> getResult() {
            List<BXVideoLiveBanner> _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (List<BXVideoLiveBanner>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{ BXVideoLiveBanner.class }, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getTagList. It has no arguments and reads a list of strings.
     */
    public static class GetTagList extends RpcCallBase<List<String>> {
        public GetTagList() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetTagList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取全部主播标签列表
         *
         */
        public boolean call() {
            // Runs against a new default IVideoLiveService.
            return call(new IVideoLiveService());
        }

        /**
         * 获取全部主播标签列表
         *
         */
        public boolean call(final IVideoLiveService service) {
            // Empty body; no parameters are needed.
            JSONObject _$req = new JSONObject();
            return RpcCall.invoke(service, "getTagList", _$req, this);
        }

        /**
         * List conversion with String as the element class, as in LeaveRoom. Null on failure.
         */
        @Override
        public List<String> getResult() {
            List<String> _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (List<String>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{ String.class }, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getShareInfo. It sends pageNum and reads a BXVideoLiveShareInfoDto.
     */
    public static class GetShareInfo extends RpcCallBase<BXVideoLiveShareInfoDto> {
        public GetShareInfo() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetShareInfo(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取分享信息
         *
         * @param pageNum 页面编码
         *
         */
        public boolean call(final Integer pageNum) {
            // Runs against a new default IVideoLiveService.
            return call(pageNum, new IVideoLiveService());
        }

        /**
         * 获取分享信息
         *
         * @param pageNum 页面编码
         *
         */
        public boolean call(final Integer pageNum, final IVideoLiveService service) {
            // One Integer key, pageNum, which may be null.
            JSONObject _$req = new JSONObject();
            try {
                _$req.put("pageNum", pageNum == null ? null : pageNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name getShareInfo.
            return RpcCall.invoke(service, "getShareInfo", _$req, this);
        }

        /**
         * Converts to BXVideoLiveShareInfoDto. Null on failure.
         */
        @Override
        public BXVideoLiveShareInfoDto getResult() {
            BXVideoLiveShareInfoDto _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (BXVideoLiveShareInfoDto) ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveShareInfoDto.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getSectionList. It has no arguments and reads a list of
     * BXVideoLiveCourseSection.
     */
    public static class GetSectionList extends RpcCallBase<List<BXVideoLiveCourseSection>> {
        public GetSectionList() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetSectionList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 分类列表
         *
         */
        public boolean call() {
            // Runs against a new default IVideoLiveService.
            return call(new IVideoLiveService());
        }

        /**
         * 分类列表
         *
         */
        public boolean call(final IVideoLiveService service) {
            // Empty body; no parameters are needed.
            JSONObject _$req = new JSONObject();
            return RpcCall.invoke(service, "getSectionList", _$req, this);
        }

        /**
         * List conversion with BXVideoLiveCourseSection elements. Null on failure.
         */
        @Override
        public List<BXVideoLiveCourseSection> getResult() {
            List<BXVideoLiveCourseSection> _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (List<BXVideoLiveCourseSection>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{ BXVideoLiveCourseSection.class }, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getRoomRtmpAddrOntrial. It sends roomId and reads a BXVideoLiveRoomInfo.
     */
    public static class GetRoomRtmpAddrOntrial extends RpcCallBase<BXVideoLiveRoomInfo> {
        public GetRoomRtmpAddrOntrial() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetRoomRtmpAddrOntrial(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取对应最新发布房间视频流activeUrl地址
         *
         * @param roomId 房间id
         *
         */
        public boolean call(final Long roomId) {
            // Runs against a new default IVideoLiveService.
            return call(roomId, new IVideoLiveService());
        }

        /**
         * 获取对应最新发布房间视频流activeUrl地址
         *
         * @param roomId 房间id
         *
         */
        public boolean call(final Long roomId, final IVideoLiveService service) {
            // One key, roomId.
            JSONObject _$req = new JSONObject();
            try {
                _$req.put("roomId", roomId == null ? null : roomId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name getRoomRtmpAddrOntrial.
            return RpcCall.invoke(service, "getRoomRtmpAddrOntrial", _$req, this);
        }

        /**
         * Converts to BXVideoLiveRoomInfo. Null on failure.
         */
        @Override
        public BXVideoLiveRoomInfo getResult() {
            BXVideoLiveRoomInfo _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (BXVideoLiveRoomInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveRoomInfo.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getRoomRtmpAddr. It has the same request shape and result type as
     * GetRoomRtmpAddrOntrial.
     */
    public static class GetRoomRtmpAddr extends RpcCallBase<BXVideoLiveRoomInfo> {
        public GetRoomRtmpAddr() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetRoomRtmpAddr(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取对应视频流activeUrl地址
         *
         * @param roomId 房间id
         *
         */
        public boolean call(final Long roomId) {
            // Runs against a new default IVideoLiveService.
            return call(roomId, new IVideoLiveService());
        }

        /**
         * 获取对应视频流activeUrl地址
         *
         * @param roomId 房间id
         *
         */
        public boolean call(final Long roomId, final IVideoLiveService service) {
            // One key, roomId.
            JSONObject _$req = new JSONObject();
            try {
                _$req.put("roomId", roomId == null ? null : roomId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name getRoomRtmpAddr.
            return RpcCall.invoke(service, "getRoomRtmpAddr", _$req, this);
        }

        /**
         * Converts to BXVideoLiveRoomInfo. Null on failure.
         */
        @Override
        public BXVideoLiveRoomInfo getResult() {
            BXVideoLiveRoomInfo _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (BXVideoLiveRoomInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveRoomInfo.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getRoomInfoList22. It has no arguments and reads a list of
     * BXVideoLiveRoomInfo.
     */
    public static class GetRoomInfoList22 extends RpcCallBase<List<BXVideoLiveRoomInfo>> {
        public GetRoomInfoList22() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetRoomInfoList22(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 房间列表
         *
         */
        public boolean call() {
            // Runs against a new default IVideoLiveService.
            return call(new IVideoLiveService());
        }

        /**
         * 房间列表
         *
         */
        public boolean call(final IVideoLiveService service) {
            // Empty body; the method name getRoomInfoList22 alone tells it apart from
            // GetRoomInfoList.
            JSONObject _$req = new JSONObject();
            return RpcCall.invoke(service, "getRoomInfoList22", _$req, this);
        }

        /**
         * List conversion with BXVideoLiveRoomInfo elements. Null on failure.
         */
        @Override
        public List<BXVideoLiveRoomInfo> getResult() {
            List<BXVideoLiveRoomInfo> _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (List<BXVideoLiveRoomInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{ BXVideoLiveRoomInfo.class }, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getRoomInfoList. It has no arguments and reads a list of
     * BXVideoLiveRoomInfo.
     */
    public static class GetRoomInfoList extends RpcCallBase<List<BXVideoLiveRoomInfo>> {
        public GetRoomInfoList() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetRoomInfoList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 房间列表
         *
         */
        public boolean call() {
            // Runs against a new default IVideoLiveService.
            return call(new IVideoLiveService());
        }

        /**
         * 房间列表
         *
         */
        public boolean call(final IVideoLiveService service) {
            // Empty body; no parameters are needed.
            JSONObject _$req = new JSONObject();
            return RpcCall.invoke(service, "getRoomInfoList", _$req, this);
        }

        /**
         * List conversion with BXVideoLiveRoomInfo elements. Null on failure.
         */
        @Override
        public List<BXVideoLiveRoomInfo> getResult() {
            List<BXVideoLiveRoomInfo> _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (List<BXVideoLiveRoomInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{ BXVideoLiveRoomInfo.class }, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getRechargeUrl. It sends rechargeId and reads a String.
     */
    public static class GetRechargeUrl extends RpcCallBase<String> {
        public GetRechargeUrl() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetRechargeUrl(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取会玩币充值跳转地址
         *
         * @param rechargeId 充值id
         *
         */
        public boolean call(final Long rechargeId) {
            // Runs against a new default IVideoLiveService.
            return call(rechargeId, new IVideoLiveService());
        }

        /**
         * 获取会玩币充值跳转地址
         *
         * @param rechargeId 充值id
         *
         */
        public boolean call(final Long rechargeId, final IVideoLiveService service) {
            // One Long key, rechargeId.
            JSONObject _$req = new JSONObject();
            try {
                _$req.put("rechargeId", rechargeId == null ? null : rechargeId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name getRechargeUrl.
            return RpcCall.invoke(service, "getRechargeUrl", _$req, this);
        }

        /**
         * Converts to String. Null on failure.
         */
        @Override
        public String getResult() {
            String _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (String) ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getRechargePointsVal. It sends two strings and reads a Long.
     */
    public static class GetRechargePointsVal extends RpcCallBase<Long> {
        public GetRechargePointsVal() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetRechargePointsVal(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 验证会玩币发货状态
         *
         * @param receipt ("receipt")支票 ("orderUuid")订单uuid
         *
         */
        public boolean call(final String receipt, final String orderUuid) {
            // Runs against a new default IVideoLiveService.
            return call(receipt, orderUuid, new IVideoLiveService());
        }

        /**
         * 验证会玩币发货状态
         *
         * @param receipt ("receipt")支票 ("orderUuid")订单uuid
         *
         */
        public boolean call(final String receipt, final String orderUuid, final IVideoLiveService service) {
            // receipt and orderUuid are separate keys, each put in its own try.
            JSONObject _$req = new JSONObject();
            try {
                _$req.put("receipt", receipt);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                _$req.put("orderUuid", orderUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name getRechargePointsVal.
            return RpcCall.invoke(service, "getRechargePointsVal", _$req, this);
        }

        /**
         * Converts to Long and returns null rather than 0 when nothing usable comes back, unlike
         * UnGetCourse's Integer.
         */
        @Override
        public Long getResult() {
            Long _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (Long) ConvertUtils.jsonObjectToObject(getReturnObject(), Long.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getRechargePointList. It has no arguments and reads one BXVideoLiveRecharge.
     */
    public static class GetRechargePointList extends RpcCallBase<BXVideoLiveRecharge> {
        public GetRechargePointList() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetRechargePointList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取会玩币充值列表
         *
         */
        public boolean call() {
            // Runs against a new default IVideoLiveService.
            return call(new IVideoLiveService());
        }

        /**
         * 获取会玩币充值列表
         *
         */
        public boolean call(final IVideoLiveService service) {
            // Empty body; no parameters are needed.
            JSONObject _$req = new JSONObject();
            return RpcCall.invoke(service, "getRechargePointList", _$req, this);
        }

        /**
         * Converts to BXVideoLiveRecharge. Null on failure.
         */
        @Override
        public BXVideoLiveRecharge getResult() {
            BXVideoLiveRecharge _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (BXVideoLiveRecharge) ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveRecharge.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getPersonalInfo. It has no arguments and reads one BXVideoLiveHostInfo.
     */
    public static class GetPersonalInfo extends RpcCallBase<BXVideoLiveHostInfo> {
        public GetPersonalInfo() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetPersonalInfo(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取主播个人信息
         *
         */
        public boolean call() {
            // Runs against a new default IVideoLiveService.
            return call(new IVideoLiveService());
        }

        /**
         * 获取主播个人信息
         *
         */
        public boolean call(final IVideoLiveService service) {
            // Empty body; no parameters are needed.
            JSONObject _$req = new JSONObject();
            return RpcCall.invoke(service, "getPersonalInfo", _$req, this);
        }

        /**
         * Converts to BXVideoLiveHostInfo. Null on failure.
         */
        @Override
        public BXVideoLiveHostInfo getResult() {
            BXVideoLiveHostInfo _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (BXVideoLiveHostInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveHostInfo.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getOrderByRechargeId. It sends rechargeId and reads a String.
     */
    public static class GetOrderByRechargeId extends RpcCallBase<String> {
        public GetOrderByRechargeId() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetOrderByRechargeId(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取会玩币充值对应订单号rechargeId
         *
         * @param rechargeId 充值id
         *
         */
        public boolean call(final Long rechargeId) {
            // Runs against a new default IVideoLiveService.
            return call(rechargeId, new IVideoLiveService());
        }

        /**
         * 获取会玩币充值对应订单号rechargeId
         *
         * @param rechargeId 充值id
         *
         */
        public boolean call(final Long rechargeId, final IVideoLiveService service) {
            // One Long key, rechargeId, as in GetRechargeUrl.
            JSONObject _$req = new JSONObject();
            try {
                _$req.put("rechargeId", rechargeId == null ? null : rechargeId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name getOrderByRechargeId.
            return RpcCall.invoke(service, "getOrderByRechargeId", _$req, this);
        }

        /**
         * Converts to String. Null on failure.
         */
        @Override
        public String getResult() {
            String _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (String) ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getMoreLecturerIntro. It has no arguments and reads a list of
     * BXVideoLiveHostInfo.
     */
    public static class GetMoreLecturerIntro extends RpcCallBase<List<BXVideoLiveHostInfo>> {
        public GetMoreLecturerIntro() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetMoreLecturerIntro(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 更多拉新主播(必定是名人和权威)
         *
         */
        public boolean call() {
            // Runs against a new default IVideoLiveService.
            return call(new IVideoLiveService());
        }

        /**
         * 更多拉新主播(必定是名人和权威)
         *
         */
        public boolean call(final IVideoLiveService service) {
            // Empty body; no paging value is sent.
            JSONObject _$req = new JSONObject();
            return RpcCall.invoke(service, "getMoreLecturerIntro", _$req, this);
        }

        /**
         * List conversion with BXVideoLiveHostInfo elements. Null on failure.
         */
        @Override
        public List<BXVideoLiveHostInfo> getResult() {
            List<BXVideoLiveHostInfo> _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (List<BXVideoLiveHostInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{ BXVideoLiveHostInfo.class }, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getMoreHostList. It sends startNum and reads a list of BXVideoLiveHostInfo.
     */
    public static class GetMoreHostList extends RpcCallBase<List<BXVideoLiveHostInfo>> {
        public GetMoreHostList() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetMoreHostList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 主播列表分页
         *
         * @param startNum 开始数
         *
         */
        public boolean call(final Integer startNum) {
            // Runs against a new default IVideoLiveService.
            return call(startNum, new IVideoLiveService());
        }

        /**
         * 主播列表分页
         *
         * @param startNum 开始数
         *
         */
        public boolean call(final Integer startNum, final IVideoLiveService service) {
            // One Integer key, startNum.
            JSONObject _$req = new JSONObject();
            try {
                _$req.put("startNum", startNum == null ? null : startNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name getMoreHostList.
            return RpcCall.invoke(service, "getMoreHostList", _$req, this);
        }

        /**
         * List conversion with BXVideoLiveHostInfo elements. Null on failure.
         */
        @Override
        public List<BXVideoLiveHostInfo> getResult() {
            List<BXVideoLiveHostInfo> _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (List<BXVideoLiveHostInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{ BXVideoLiveHostInfo.class }, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getMoreCourseListBySecId. It sends two Long paging keys and reads a
     * BXVideoLiveCourseInfoList.
     */
    public static class GetMoreCourseListBySecId extends RpcCallBase<BXVideoLiveCourseInfoList> {
        public GetMoreCourseListBySecId() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetMoreCourseListBySecId(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 首页某个分类更多课程
         *
         * @param sectionId ("sectionId")分类id ("lastOrderNum")上一个课程的orderNum
         *
         */
        public boolean call(final Long sectionId, final Long lastOrderNum) {
            // Runs against a new default IVideoLiveService.
            return call(sectionId, lastOrderNum, new IVideoLiveService());
        }

        /**
         * 首页某个分类更多课程
         *
         * @param sectionId ("sectionId")分类id ("lastOrderNum")上一个课程的orderNum
         *
         */
        public boolean call(final Long sectionId, final Long lastOrderNum, final IVideoLiveService service) {
            // sectionId and lastOrderNum are put independently. A null lastOrderNum is sent as
            // null under its key.
            JSONObject _$req = new JSONObject();
            try {
                _$req.put("sectionId", sectionId == null ? null : sectionId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                _$req.put("lastOrderNum", lastOrderNum == null ? null : lastOrderNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name getMoreCourseListBySecId.
            return RpcCall.invoke(service, "getMoreCourseListBySecId", _$req, this);
        }

        /**
         * Single-object conversion to BXVideoLiveCourseInfoList. Null on failure.
         */
        @Override
        public BXVideoLiveCourseInfoList getResult() {
            BXVideoLiveCourseInfoList _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (BXVideoLiveCourseInfoList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveCourseInfoList.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getMoreAdvanceCourseList. It has no arguments and reads a list of
     * BXVideoLiveCourseInfo.
     */
    public static class GetMoreAdvanceCourseList extends RpcCallBase<List<BXVideoLiveCourseInfo>> {
        public GetMoreAdvanceCourseList() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetMoreAdvanceCourseList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 预告课程更多
         *
         */
        public boolean call() {
            // Runs against a new default IVideoLiveService.
            return call(new IVideoLiveService());
        }

        /**
         * 预告课程更多
         *
         */
        public boolean call(final IVideoLiveService service) {
            // Empty body; no paging value is sent.
            JSONObject _$req = new JSONObject();
            return RpcCall.invoke(service, "getMoreAdvanceCourseList", _$req, this);
        }

        /**
         * List conversion with BXVideoLiveCourseInfo elements. Null on failure.
         */
        @Override
        public List<BXVideoLiveCourseInfo> getResult() {
            List<BXVideoLiveCourseInfo> _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (List<BXVideoLiveCourseInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{ BXVideoLiveCourseInfo.class }, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getIosRechargePointList. It has no arguments and reads one
     * BXVideoLiveRecharge.
     */
    public static class GetIosRechargePointList extends RpcCallBase<BXVideoLiveRecharge> {
        public GetIosRechargePointList() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetIosRechargePointList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取IOS会玩币充值列表
         *
         */
        public boolean call() {
            // Runs against a new default IVideoLiveService.
            return call(new IVideoLiveService());
        }

        /**
         * 获取IOS会玩币充值列表
         *
         */
        public boolean call(final IVideoLiveService service) {
            // Empty body; no parameters are needed.
            JSONObject _$req = new JSONObject();
            return RpcCall.invoke(service, "getIosRechargePointList", _$req, this);
        }

        /**
         * Converts to BXVideoLiveRecharge. Null on failure.
         */
        @Override
        public BXVideoLiveRecharge getResult() {
            BXVideoLiveRecharge _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (BXVideoLiveRecharge) ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveRecharge.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getHostListByHostName. It sends hostName and reads a list of
     * BXVideoLiveHostInfo.
     */
    public static class GetHostListByHostName extends RpcCallBase<List<BXVideoLiveHostInfo>> {
        public GetHostListByHostName() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetHostListByHostName(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 搜索主播(名字搜索)
         *
         * @param hostName 主播名
         *
         */
        public boolean call(final String hostName) {
            // Runs against a new default IVideoLiveService.
            return call(hostName, new IVideoLiveService());
        }

        /**
         * 搜索主播(名字搜索)
         *
         * @param hostName 主播名
         *
         */
        public boolean call(final String hostName, final IVideoLiveService service) {
            // One String key, hostName, put as given.
            JSONObject _$req = new JSONObject();
            try {
                _$req.put("hostName", hostName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name getHostListByHostName.
            return RpcCall.invoke(service, "getHostListByHostName", _$req, this);
        }

        /**
         * List conversion with BXVideoLiveHostInfo elements. Null on failure.
         */
        @Override
        public List<BXVideoLiveHostInfo> getResult() {
            List<BXVideoLiveHostInfo> _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (List<BXVideoLiveHostInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{ BXVideoLiveHostInfo.class }, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getGrabCourseList. It sends hostId and reads a BXVideoLiveGrabListInfo.
     */
    public static class GetGrabCourseList extends RpcCallBase<BXVideoLiveGrabListInfo> {
        public GetGrabCourseList() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetGrabCourseList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取某个主播抢胡课额度信息
         *
         * @param hostId 主播id
         *
         */
        public boolean call(final Long hostId) {
            // Runs against a new default IVideoLiveService.
            return call(hostId, new IVideoLiveService());
        }

        /**
         * 获取某个主播抢胡课额度信息
         *
         * @param hostId 主播id
         *
         */
        public boolean call(final Long hostId, final IVideoLiveService service) {
            // One Long key, hostId.
            JSONObject _$req = new JSONObject();
            try {
                _$req.put("hostId", hostId == null ? null : hostId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name getGrabCourseList.
            return RpcCall.invoke(service, "getGrabCourseList", _$req, this);
        }

        /**
         * Converts to BXVideoLiveGrabListInfo. Null on failure.
         */
        @Override
        public BXVideoLiveGrabListInfo getResult() {
            BXVideoLiveGrabListInfo _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (BXVideoLiveGrabListInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveGrabListInfo.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getGiftList. It has no arguments and reads one BXVideoLiveGiftInfo.
     */
    public static class GetGiftList extends RpcCallBase<BXVideoLiveGiftInfo> {
        public GetGiftList() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetGiftList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 礼物列表
         *
         */
        public boolean call() {
            // Runs against a new default IVideoLiveService.
            return call(new IVideoLiveService());
        }

        /**
         * 礼物列表
         *
         */
        public boolean call(final IVideoLiveService service) {
            // Empty body; no parameters are needed.
            JSONObject _$req = new JSONObject();
            return RpcCall.invoke(service, "getGiftList", _$req, this);
        }

        /**
         * Single-object conversion. Null on failure.
         */
        @Override
        public BXVideoLiveGiftInfo getResult() {
            BXVideoLiveGiftInfo _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (BXVideoLiveGiftInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveGiftInfo.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getFocusList. It has no arguments and reads a list of BXVideoLiveFocusInfo.
     */
    public static class GetFocusList extends RpcCallBase<List<BXVideoLiveFocusInfo>> {
        public GetFocusList() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetFocusList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取当前主播订阅列表
         *
         */
        public boolean call() {
            // Runs against a new default IVideoLiveService.
            return call(new IVideoLiveService());
        }

        /**
         * 获取当前主播订阅列表
         *
         */
        public boolean call(final IVideoLiveService service) {
            // Empty body; no parameters are needed.
            JSONObject _$req = new JSONObject();
            return RpcCall.invoke(service, "getFocusList", _$req, this);
        }

        /**
         * List conversion with BXVideoLiveFocusInfo elements. Null on failure.
         */
        @Override
        public List<BXVideoLiveFocusInfo> getResult() {
            List<BXVideoLiveFocusInfo> _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (List<BXVideoLiveFocusInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{ BXVideoLiveFocusInfo.class }, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getExpectFocusList. It has no arguments and reads a list of
     * BXVideoLiveHostInfo.
     */
    public static class GetExpectFocusList extends RpcCallBase<List<BXVideoLiveHostInfo>> {
        public GetExpectFocusList() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetExpectFocusList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取期待关注的明星主播列表
         *
         */
        public boolean call() {
            // Runs against a new default IVideoLiveService.
            return call(new IVideoLiveService());
        }

        /**
         * 获取期待关注的明星主播列表
         *
         */
        public boolean call(final IVideoLiveService service) {
            // Empty body; no parameters are needed.
            JSONObject _$req = new JSONObject();
            return RpcCall.invoke(service, "getExpectFocusList", _$req, this);
        }

        /**
         * List conversion with BXVideoLiveHostInfo elements. Null on failure.
         */
        @Override
        public List<BXVideoLiveHostInfo> getResult() {
            List<BXVideoLiveHostInfo> _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (List<BXVideoLiveHostInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{ BXVideoLiveHostInfo.class }, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getCurrencyInfo. It sends cType and reads a BXVideoLiveCurrencyInfo.
     */
    public static class GetCurrencyInfo extends RpcCallBase<BXVideoLiveCurrencyInfo> {
        public GetCurrencyInfo() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetCurrencyInfo(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取主播对应象牙池/会玩币信息
         *
         * @param cType 货币类型0：象牙币、1：会玩币
         *
         */
        public boolean call(final String cType) {
            // Runs against a new default IVideoLiveService.
            return call(cType, new IVideoLiveService());
        }

        /**
         * 获取主播对应象牙池/会玩币信息
         *
         * @param cType 货币类型0：象牙币、1：会玩币
         *
         */
        public boolean call(final String cType, final IVideoLiveService service) {
            // cType is put as the String it arrives as; no numeric conversion is done here.
            JSONObject _$req = new JSONObject();
            try {
                _$req.put("cType", cType);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name getCurrencyInfo.
            return RpcCall.invoke(service, "getCurrencyInfo", _$req, this);
        }

        /**
         * Converts to BXVideoLiveCurrencyInfo. Null on failure.
         */
        @Override
        public BXVideoLiveCurrencyInfo getResult() {
            BXVideoLiveCurrencyInfo _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (BXVideoLiveCurrencyInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveCurrencyInfo.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getAllHostList. It sends hostUuid and reads one BXVideoLiveHostListInfo.
     */
    public static class GetAllHostList extends RpcCallBase<BXVideoLiveHostListInfo> {
        public GetAllHostList() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetAllHostList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 主播列表(大主播、名人、权威、首页大主播、关注)
         *
         * @param hostUuid 主播uuid
         *
         */
        public boolean call(final String hostUuid) {
            // Runs against a new default IVideoLiveService.
            return call(hostUuid, new IVideoLiveService());
        }

        /**
         * 主播列表(大主播、名人、权威、首页大主播、关注)
         *
         * @param hostUuid 主播uuid
         *
         */
        public boolean call(final String hostUuid, final IVideoLiveService service) {
            // One String key, hostUuid.
            JSONObject _$req = new JSONObject();
            try {
                _$req.put("hostUuid", hostUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name getAllHostList.
            return RpcCall.invoke(service, "getAllHostList", _$req, this);
        }

        /**
         * Converts to BXVideoLiveHostListInfo. Null on failure.
         */
        @Override
        public BXVideoLiveHostListInfo getResult() {
            BXVideoLiveHostListInfo _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (BXVideoLiveHostListInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveHostListInfo.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for getAdvanceCourseList. It has no arguments and reads a list of
     * BXVideoLiveCourseInfo.
     */
    public static class GetAdvanceCourseList extends RpcCallBase<List<BXVideoLiveCourseInfo>> {
        public GetAdvanceCourseList() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public GetAdvanceCourseList(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取预告课程列表
         *
         */
        public boolean call() {
            // Runs against a new default IVideoLiveService.
            return call(new IVideoLiveService());
        }

        /**
         * 获取预告课程列表
         *
         */
        public boolean call(final IVideoLiveService service) {
            // Empty body; no parameters are needed.
            JSONObject _$req = new JSONObject();
            return RpcCall.invoke(service, "getAdvanceCourseList", _$req, this);
        }

        /**
         * List conversion with BXVideoLiveCourseInfo elements. Null on failure.
         */
        @Override
        public List<BXVideoLiveCourseInfo> getResult() {
            List<BXVideoLiveCourseInfo> _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (List<BXVideoLiveCourseInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{ BXVideoLiveCourseInfo.class }, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for createRoom211. It sends one nested params object and reads a
     * BXVideoLiveRoomInfo.
     */
    public static class CreateRoom211 extends RpcCallBase<BXVideoLiveRoomInfo> {
        public CreateRoom211() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public CreateRoom211(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 创建视频直播房间
         *
         * @param params 房间相关参数，roomType：
         */
        public boolean call(final BXVideoLiveRoomParams params) {
            // Runs against a new default IVideoLiveService.
            return call(params, new IVideoLiveService());
        }

        /**
         * 创建视频直播房间
         *
         * @param params 房间相关参数，roomType：
         */
        public boolean call(final BXVideoLiveRoomParams params, final IVideoLiveService service) {
            // The body has a single key, params, whose value is another JSON object, not flat
            // fields.
            JSONObject _$req = new JSONObject();
            try {
                // params converts itself through _getAsObject, given this call's isConfusionMode
                // value, so request and reply use the same flag. Null params is sent as null.
                _$req.put("params", params == null ? null : params._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name createRoom211.
            return RpcCall.invoke(service, "createRoom211", _$req, this);
        }

        /**
         * Converts to BXVideoLiveRoomInfo. Null on failure.
         */
        @Override
        public BXVideoLiveRoomInfo getResult() {
            BXVideoLiveRoomInfo _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (BXVideoLiveRoomInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveRoomInfo.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }

    /**
     * Call object for createRoom. It sends six flat fields, including a tag list, and reads a
     * BXVideoLiveRoomInfo.
     */
    public static class CreateRoom extends RpcCallBase<BXVideoLiveRoomInfo> {
        public CreateRoom() {
        }

        /**
         * Registers with RpcCall at construction only when the callback is non-null.
         */
        public CreateRoom(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * 创建视频直播房间
         *
         * @param orderRoomId 开播预期id
         * @param roomTitle 房间名称
         * @param roomTags 房间标签List
         * @param sec 房间介绍
         * @param needPoints 需要会玩币的个数
         * @param expectEnd 预计结束时间戳
         */
        public boolean call(final Long orderRoomId, final String roomTitle, final List<String> roomTags, final String sec, final Long needPoints, final Long expectEnd) {
            // Runs against a new default IVideoLiveService.
            return call(orderRoomId, roomTitle, roomTags, sec, needPoints, expectEnd, new IVideoLiveService());
        }

        /**
         * 创建视频直播房间
         *
         * @param orderRoomId 开播预期id
         * @param roomTitle 房间名称
         * @param roomTags 房间标签List
         * @param sec 房间介绍
         * @param needPoints 需要会玩币的个数
         * @param expectEnd 预计结束时间戳
         */
        public boolean call(final Long orderRoomId, final String roomTitle, final List<String> roomTags, final String sec, final Long needPoints, final Long expectEnd, final IVideoLiveService service) {
            // Fields go in order orderRoomId, roomTitle, roomTags, sec, needPoints, expectEnd.
            // Each put is in its own try, so a failing one is left out and the rest are still
            // sent.
            JSONObject _$req = new JSONObject();
            try {
                _$req.put("orderRoomId", orderRoomId == null ? null : orderRoomId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                _$req.put("roomTitle", roomTitle);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // roomTags is copied into a new JSONArray. Null stays null, an empty list becomes
                // [], and ["a","b"] keeps that order.
                JSONArray _$tmpObj = roomTags == null ? null : new JSONArray();
                if (roomTags != null) {
                    for (String $tmpVal : roomTags) {
                        _$tmpObj.add($tmpVal);
                    }
                }
                _$req.put("roomTags", _$tmpObj);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                _$req.put("sec", sec);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // needPoints and expectEnd are Long values put as they are. A null is sent as null
                // under the key.
                _$req.put("needPoints", needPoints == null ? null : needPoints);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                _$req.put("expectEnd", expectEnd == null ? null : expectEnd);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends under the method name createRoom.
            return RpcCall.invoke(service, "createRoom", _$req, this);
        }

        /**
         * Converts to BXVideoLiveRoomInfo, the same type createRoom211 returns. Null on failure.
         */
        @Override
        public BXVideoLiveRoomInfo getResult() {
            BXVideoLiveRoomInfo _$ret = null;
            boolean _$isConfusionMode = isConfusionMode();
            try {
                _$ret = (BXVideoLiveRoomInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXVideoLiveRoomInfo.class, null, 0, _$isConfusionMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return _$ret;
        }
    }
}
