/*
 * Turns each request type nested in IVideoLiveService into a method that returns an rx.Observable.
 * Every method repeats one pattern: it builds the request, wraps it in an anonymous RequestHolder
 * whose execute override forwards the captured arguments unchanged to request.call, and passes the
 * holder to RpcObservables.createObservable. The class has no fields, so its methods share no
 * state and can be called in any order. When execute actually runs, and on which thread, is left
 * to RpcObservables. No argument is checked or converted here, so nulls and out-of-range values
 * reach call exactly as given.
 */
package com.sollevia.bxs.service.videolive;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.obbelix.generic.rpc.rx.RpcObservables.RequestHolder;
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

import java.util.List;

import rx.Observable;

/**
 * Each public method wraps one request type nested in IVideoLiveService in an Observable built by
 * RpcObservables.createObservable. Every call builds a new request object, so no request instance is
 * shared between calls or subscribers. Parameters are declared final because the anonymous
 * RequestHolder subclass captures them for use inside performCall.
 */
public class RxIVideoLiveService {

	/**
	 * 创建房间
	 *
	 * @param roomId	roomId
	 * @param roomName	房间名称
	 * @param tags	标签
	 * @param cover	封面
	 * @param startTime	开始时间
	 * @param endTime	结束时间
	 */
	public Observable<BXVideoLiveRoomInfo> createRoom(final Long roomId, final String roomName, final List<String> tags, final String cover, final Long startTime, final Long endTime) {
		// The request object is created here, at method call time, and handed to RequestHolder.
		// performCall later receives that same instance and must only fill in the arguments. The
		// argument order in request.call has to match the order CreateRoom.call declares, because
		// several neighbouring parameters share a type (roomId/startTime/endTime are all Long) and
		// a swap would still compile.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.CreateRoom>(new IVideoLiveService.CreateRoom()) {
			// The override only forwards arguments; the typing and delivery of the result come
			// from RequestHolder and createObservable.
			@Override
			protected void execute(IVideoLiveService.CreateRoom request) {
				// Worked example: createRoom(7L, "Demo", tags, cover, 1000L, 2000L) arrives here
				// as roomId 7, startTime 1000 and endTime 2000. The tags list is captured by
				// reference, so any change the caller makes to it before execute runs is what call
				// receives.
				request.call(roomId, roomName, tags, cover, startTime, endTime);
			}
		});
	}

	/**
	 * 创建房间
	 *
	 * @param params	params
	 */
	public Observable<BXVideoLiveRoomInfo> createRoom211(final BXVideoLiveRoomParams params) {
		// Unlike createRoom, every room attribute travels in one BXVideoLiveRoomParams object, so
		// there is no positional order to get wrong. Both methods declare the same
		// Observable<BXVideoLiveRoomInfo> result.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.CreateRoom211>(new IVideoLiveService.CreateRoom211()) {
			@Override
			protected void execute(IVideoLiveService.CreateRoom211 request) {
				// Only the params reference is captured, not a copy, so fields set on it after
				// createRoom211 returns but before execute runs are what call receives.
				request.call(params);
			}
		});
	}

	/**
	 * 获取高级讲师课程列表
	 */
	public Observable<List<BXVideoLiveCourseInfo>> getAdvanceCourseList() {
		// There are no arguments, so the request type alone selects the call.
		// getMoreAdvanceCourseList has the identical shape and result type, so picking the wrong
		// one of the two still compiles.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetAdvanceCourseList>(new IVideoLiveService.GetAdvanceCourseList()) {
			@Override
			protected void execute(IVideoLiveService.GetAdvanceCourseList request) {
				request.call();
			}
		});
	}

	/**
	 * 获取所有讲师列表
	 *
	 * @param keyword	关键词
	 */
	public Observable<BXVideoLiveHostListInfo> getAllHostList(final String keyword) {
		// keyword is forwarded without trimming or a null check, so an empty or null keyword
		// reaches call as is.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetAllHostList>(new IVideoLiveService.GetAllHostList()) {
			@Override
			protected void execute(IVideoLiveService.GetAllHostList request) {
				request.call(keyword);
			}
		});
	}

	/**
	 * 获取用户的钱包信息
	 *
	 * @param userId userId
	 */
	public Observable<BXVideoLiveCurrencyInfo> getCurrencyInfo(final String userId) {
		// userId is a String here, as in getRechargePointsVal and makeRoomEnEffective. sendConMsg
		// is the one method that takes userId as a Long.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetCurrencyInfo>(new IVideoLiveService.GetCurrencyInfo()) {
			@Override
			protected void execute(IVideoLiveService.GetCurrencyInfo request) {
				request.call(userId);
			}
		});
	}

	/**
	 * 获取已关注的但是当前没有开课的讲师列表
	 */
	public Observable<List<BXVideoLiveHostInfo>> getExpectFocusList() {
		// getExpectFocusList and getFocusList both take no arguments but differ in element type:
		// BXVideoLiveHostInfo here versus BXVideoLiveFocusInfo there.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetExpectFocusList>(new IVideoLiveService.GetExpectFocusList()) {
			@Override
			protected void execute(IVideoLiveService.GetExpectFocusList request) {
				request.call();
			}
		});
	}

	/**
	 * 获取已关注过的讲师列表
	 */
	public Observable<List<BXVideoLiveFocusInfo>> getFocusList() {
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetFocusList>(new IVideoLiveService.GetFocusList()) {
			@Override
			protected void execute(IVideoLiveService.GetFocusList request) {
				request.call();
			}
		});
	}

	/**
	 * 获取直播礼物
	 */
	public Observable<BXVideoLiveGiftInfo> getGiftList() {
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetGiftList>(new IVideoLiveService.GetGiftList()) {
			@Override
			protected void execute(IVideoLiveService.GetGiftList request) {
				request.call();
			}
		});
	}

	/**
	 * 获取已抢到讲师列表
	 *
	 * @param sectionId	sectionId
	 */
	public Observable<BXVideoLiveGrabListInfo> getGrabCourseList(final Long sectionId) {
		// sectionId is a boxed Long and is not unwrapped here, so a null is passed straight into
		// call.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetGrabCourseList>(new IVideoLiveService.GetGrabCourseList()) {
			@Override
			protected void execute(IVideoLiveService.GetGrabCourseList request) {
				request.call(sectionId);
			}
		});
	}

	/**
	 * 根据讲师名称获取讲师列表
	 *
	 * @param hostName	hostName
	 */
	public Observable<List<BXVideoLiveHostInfo>> getHostListByHostName(final String hostName) {
		// Follows the same pattern as getAllHostList, but the result is a plain
		// List<BXVideoLiveHostInfo> rather than the BXVideoLiveHostListInfo wrapper.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetHostListByHostName>(new IVideoLiveService.GetHostListByHostName()) {
			@Override
			protected void execute(IVideoLiveService.GetHostListByHostName request) {
				request.call(hostName);
			}
		});
	}

	/**
	 * 获取ios的充值套餐列表
	 */
	public Observable<BXVideoLiveRecharge> getIosRechargePointList() {
		// Shares the result type BXVideoLiveRecharge with getRechargePointList. Only the request
		// type differs, so the caller chooses the variant by which method it invokes.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetIosRechargePointList>(new IVideoLiveService.GetIosRechargePointList()) {
			@Override
			protected void execute(IVideoLiveService.GetIosRechargePointList request) {
				request.call();
			}
		});
	}

	/**
	 * 获取更多高级讲师课程列表
	 */
	public Observable<List<BXVideoLiveCourseInfo>> getMoreAdvanceCourseList() {
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetMoreAdvanceCourseList>(new IVideoLiveService.GetMoreAdvanceCourseList()) {
			@Override
			protected void execute(IVideoLiveService.GetMoreAdvanceCourseList request) {
				request.call();
			}
		});
	}

	/**
	 * 根据分支id返回更多课程
	 *
	 * @param sectionId	分支id
	 * @param lastTime	lastTime
	 */
	public Observable<BXVideoLiveCourseInfoList> getMoreCourseListBySecId(final Long sectionId, final Long lastTime) {
		// sectionId and lastTime are both Long, so their order is checked only by position.
		// getMoreCourseListBySecId(3L, 1000L) sends section 3 with lastTime 1000, and the reversed
		// call would compile too.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetMoreCourseListBySecId>(new IVideoLiveService.GetMoreCourseListBySecId()) {
			@Override
			protected void execute(IVideoLiveService.GetMoreCourseListBySecId request) {
				request.call(sectionId, lastTime);
			}
		});
	}

	/**
	 * 获取更多讲师列表
	 *
	 * @param lastIndex	lastIndex
	 */
	public Observable<List<BXVideoLiveHostInfo>> getMoreHostList(final Integer lastIndex) {
		// The caller must supply lastIndex on every call; nothing in this class remembers the
		// value used for the previous page.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetMoreHostList>(new IVideoLiveService.GetMoreHostList()) {
			@Override
			protected void execute(IVideoLiveService.GetMoreHostList request) {
				request.call(lastIndex);
			}
		});
	}

	/**
	 * 获取更多讲师
	 */
	public Observable<List<BXVideoLiveHostInfo>> getMoreLecturerIntro() {
		// Despite LecturerIntro in its name, the result is List<BXVideoLiveHostInfo>, not the
		// BXVideoLiveLecturerIntro returned by getVideoLiveLecturerIntro.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetMoreLecturerIntro>(new IVideoLiveService.GetMoreLecturerIntro()) {
			@Override
			protected void execute(IVideoLiveService.GetMoreLecturerIntro request) {
				request.call();
			}
		});
	}

	/**
	 * 根据rechargeId获取订单
	 *
	 * @param rechargeId	rechargeId
	 */
	public Observable<String> getOrderByRechargeId(final Long rechargeId) {
		// getOrderByRechargeId and getRechargeUrl share the same signature, a Long rechargeId in
		// and an Observable<String> out, so the compiler cannot catch a call to the wrong one.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetOrderByRechargeId>(new IVideoLiveService.GetOrderByRechargeId()) {
			@Override
			protected void execute(IVideoLiveService.GetOrderByRechargeId request) {
				request.call(rechargeId);
			}
		});
	}

	/**
	 * 获取单个讲师个人信息
	 */
	public Observable<BXVideoLiveHostInfo> getPersonalInfo() {
		// No host id is passed, so nothing sent from here decides which host's record comes back.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetPersonalInfo>(new IVideoLiveService.GetPersonalInfo()) {
			@Override
			protected void execute(IVideoLiveService.GetPersonalInfo request) {
				request.call();
			}
		});
	}

	/**
	 * 获取充值套餐列表
	 */
	public Observable<BXVideoLiveRecharge> getRechargePointList() {
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetRechargePointList>(new IVideoLiveService.GetRechargePointList()) {
			@Override
			protected void execute(IVideoLiveService.GetRechargePointList request) {
				request.call();
			}
		});
	}

	/**
	 * 获取充值积分值
	 *
	 * @param appId	appId
	 * @param userId	userId
	 */
	public Observable<Long> getRechargePointsVal(final String appId, final String userId) {
		// appId and userId are both Strings and are forwarded in that order.
		// getRechargePointsVal("a", "u") sends appId "a" and userId "u", and swapping them
		// compiles without warning.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetRechargePointsVal>(new IVideoLiveService.GetRechargePointsVal()) {
			@Override
			protected void execute(IVideoLiveService.GetRechargePointsVal request) {
				request.call(appId, userId);
			}
		});
	}

	/**
	 * 根据rechargeId 获取充值url
	 *
	 * @param rechargeId	rechargeId
	 */
	public Observable<String> getRechargeUrl(final Long rechargeId) {
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetRechargeUrl>(new IVideoLiveService.GetRechargeUrl()) {
			@Override
			protected void execute(IVideoLiveService.GetRechargeUrl request) {
				request.call(rechargeId);
			}
		});
	}

	/**
	 * 获取直播间信息列表
	 */
	public Observable<List<BXVideoLiveRoomInfo>> getRoomInfoList() {
		// getRoomInfoList and getRoomInfoList22 are identical apart from the request type; both
		// emit List<BXVideoLiveRoomInfo>.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetRoomInfoList>(new IVideoLiveService.GetRoomInfoList()) {
			@Override
			protected void execute(IVideoLiveService.GetRoomInfoList request) {
				request.call();
			}
		});
	}

	/**
	 * 获取直播间信息集合
	 */
	public Observable<List<BXVideoLiveRoomInfo>> getRoomInfoList22() {
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetRoomInfoList22>(new IVideoLiveService.GetRoomInfoList22()) {
			@Override
			protected void execute(IVideoLiveService.GetRoomInfoList22 request) {
				request.call();
			}
		});
	}

	/**
	 * 返回当前直播地址
	 *
	 * @param roomId	roomId
	 */
	public Observable<BXVideoLiveRoomInfo> getRoomRtmpAddr(final Long roomId) {
		// getRoomRtmpAddr and getRoomRtmpAddrOntrial take the same Long roomId and return the same
		// BXVideoLiveRoomInfo type, so only the method name separates the normal request from the
		// on-trial one.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetRoomRtmpAddr>(new IVideoLiveService.GetRoomRtmpAddr()) {
			@Override
			protected void execute(IVideoLiveService.GetRoomRtmpAddr request) {
				request.call(roomId);
			}
		});
	}

	/**
	 * 获取试看的直播地址
	 *
	 * @param roomId	roomId
	 */
	public Observable<BXVideoLiveRoomInfo> getRoomRtmpAddrOntrial(final Long roomId) {
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetRoomRtmpAddrOntrial>(new IVideoLiveService.GetRoomRtmpAddrOntrial()) {
			@Override
			protected void execute(IVideoLiveService.GetRoomRtmpAddrOntrial request) {
				request.call(roomId);
			}
		});
	}

	/**
	 * 获取所有分支列表
	 */
	public Observable<List<BXVideoLiveCourseSection>> getSectionList() {
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetSectionList>(new IVideoLiveService.GetSectionList()) {
			@Override
			protected void execute(IVideoLiveService.GetSectionList request) {
				request.call();
			}
		});
	}

	/**
	 * 获取分享内容
	 *
	 * @param type type
	 */
	public Observable<BXVideoLiveShareInfoDto> getShareInfo(final Integer type) {
		// type is an Integer forwarded with no range check, so any value, including null, reaches
		// call.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetShareInfo>(new IVideoLiveService.GetShareInfo()) {
			@Override
			protected void execute(IVideoLiveService.GetShareInfo request) {
				request.call(type);
			}
		});
	}

	/**
	 * 获取房间标签列表
	 */
	public Observable<List<String>> getTagList() {
		// The Observable element is List<String>. createRoom accepts tags in that same list form,
		// while makeRoomEffective takes tags as one String.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetTagList>(new IVideoLiveService.GetTagList()) {
			@Override
			protected void execute(IVideoLiveService.GetTagList request) {
				request.call();
			}
		});
	}

	/**
	 * 获取直播的banner
	 */
	public Observable<List<BXVideoLiveBanner>> getVideoLiveBanner() {
		// Has the same no-argument shape and List<BXVideoLiveBanner> result as
		// getVideoLiveBannerList; only the request type tells the two apart.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetVideoLiveBanner>(new IVideoLiveService.GetVideoLiveBanner()) {
			@Override
			protected void execute(IVideoLiveService.GetVideoLiveBanner request) {
				request.call();
			}
		});
	}

	/**
	 * 获取banner列表
	 */
	public Observable<List<BXVideoLiveBanner>> getVideoLiveBannerList() {
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetVideoLiveBannerList>(new IVideoLiveService.GetVideoLiveBannerList()) {
			@Override
			protected void execute(IVideoLiveService.GetVideoLiveBannerList request) {
				request.call();
			}
		});
	}

	/**
	 * 根据用户id获取公共课列表
	 */
	public Observable<List<BXVideoLiveCourseInfo>> getVideoLiveCourseSeriesListByUserId() {
		// Despite ByUserId in the name, no user id is passed. This first list comes back as a
		// plain List, while the More variant returns a BXVideoLiveCourseInfoList.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetVideoLiveCourseSeriesListByUserId>(new IVideoLiveService.GetVideoLiveCourseSeriesListByUserId()) {
			@Override
			protected void execute(IVideoLiveService.GetVideoLiveCourseSeriesListByUserId request) {
				request.call();
			}
		});
	}

	/**
	 * 根据用户id获取更多的公共课列表
	 *
	 * @param lastId	上一条的id
	 */
	public Observable<BXVideoLiveCourseInfoList> getVideoLiveCourseSeriesListByUserIdMore(final Long lastId) {
		// lastId is forwarded as given. This class keeps no record of earlier pages, so the caller
		// must supply it each time.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetVideoLiveCourseSeriesListByUserIdMore>(new IVideoLiveService.GetVideoLiveCourseSeriesListByUserIdMore()) {
			@Override
			protected void execute(IVideoLiveService.GetVideoLiveCourseSeriesListByUserIdMore request) {
				request.call(lastId);
			}
		});
	}

	/**
	 * 返回直播聚合信息
	 */
	public Observable<BXVideoLiveInfo> getVideoLiveInfo() {
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetVideoLiveInfo>(new IVideoLiveService.GetVideoLiveInfo()) {
			@Override
			protected void execute(IVideoLiveService.GetVideoLiveInfo request) {
				request.call();
			}
		});
	}

	/**
	 * 获取讲师介绍
	 */
	public Observable<BXVideoLiveLecturerIntro> getVideoLiveLecturerIntro() {
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetVideoLiveLecturerIntro>(new IVideoLiveService.GetVideoLiveLecturerIntro()) {
			@Override
			protected void execute(IVideoLiveService.GetVideoLiveLecturerIntro request) {
				request.call();
			}
		});
	}

	/**
	 * 获取直播的应用信息
	 */
	public Observable<BXVideoLiveAppInfo> getVideoLiveUserSig() {
		// The method name refers to a user signature, but the declared result is the
		// BXVideoLiveAppInfo type, so callers receive that object, not a bare string.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetVideoLiveUserSig>(new IVideoLiveService.GetVideoLiveUserSig()) {
			@Override
			protected void execute(IVideoLiveService.GetVideoLiveUserSig request) {
				request.call();
			}
		});
	}

	/**
	 * 获取精彩集锦直播间列表
	 */
	public Observable<List<BXVideoLiveRoomInfo>> getWonderfulList() {
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GetWonderfulList>(new IVideoLiveService.GetWonderfulList()) {
			@Override
			protected void execute(IVideoLiveService.GetWonderfulList request) {
				request.call();
			}
		});
	}

	/**
	 * 根据讲师id抢课
	 *
	 * @param sectionId	sectionId
	 * @param hostId	讲师的id
	 * @param needHostAmount	needHostAmount
	 * @param needDataCount	需要的资料员数量
	 */
	public Observable<String> grabCourseByHostId(final Long sectionId, final String hostId, final Integer needHostAmount, final Integer needDataCount) {
		// needHostAmount and needDataCount are adjacent Integers. grabCourseByHostId(5L, "h1", 1,
		// 3) sends needHostAmount 1 and needDataCount 3, and swapping the last two compiles and
		// sends them reversed.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.GrabCourseByHostId>(new IVideoLiveService.GrabCourseByHostId()) {
			@Override
			protected void execute(IVideoLiveService.GrabCourseByHostId request) {
				request.call(sectionId, hostId, needHostAmount, needDataCount);
			}
		});
	}

	/**
	 * 直播间心跳
	 *
	 * @param roomId	roomId
	 */
	public Observable<Boolean> heartbeats(final Long roomId) {
		// Each call builds one request and one Observable and schedules nothing, so any repeated
		// heartbeat has to be driven by the caller invoking this method again.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.Heartbeats>(new IVideoLiveService.Heartbeats()) {
			@Override
			protected void execute(IVideoLiveService.Heartbeats request) {
				request.call(roomId);
			}
		});
	}

	/**
	 * 判断普通房间是否需要扣积分
	 *
	 * @param roomId	roomId
	 */
	public Observable<BXVideoLivePointInfo> isNormalRoomPay(final Long roomId) {
		// isNormalRoomPay takes roomId as a Long while isSecRoomPay takes it as a String. Both
		// yield BXVideoLivePointInfo, so the caller must pick the method that matches the id type
		// it holds.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.IsNormalRoomPay>(new IVideoLiveService.IsNormalRoomPay()) {
			@Override
			protected void execute(IVideoLiveService.IsNormalRoomPay request) {
				request.call(roomId);
			}
		});
	}

	/**
	 * 判断超级课房间是否需要扣积分
	 *
	 * @param roomId	roomId
	 */
	public Observable<BXVideoLivePointInfo> isSecRoomPay(final String roomId) {
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.IsSecRoomPay>(new IVideoLiveService.IsSecRoomPay()) {
			@Override
			protected void execute(IVideoLiveService.IsSecRoomPay request) {
				request.call(roomId);
			}
		});
	}

	/**
	 * 离开房间
	 *
	 * @param roomId	roomId
	 * @param userWatchTime	userWatchTime
	 * @param leaveReason	leaveReason
	 * @param leaveExtras	leaveExtras
	 */
	public Observable<List<String>> leaveRoom(final Long roomId, final Long userWatchTime, final String leaveReason, final List<String> leaveExtras) {
		// roomId and userWatchTime are adjacent Longs, so their order is checked only by position.
		// leaveExtras is a List captured by reference, not copied.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.LeaveRoom>(new IVideoLiveService.LeaveRoom()) {
			@Override
			protected void execute(IVideoLiveService.LeaveRoom request) {
				request.call(roomId, userWatchTime, leaveReason, leaveExtras);
			}
		});
	}

	/**
	 * 让房间处于生效状态
	 *
	 * @param roomId	roomId
	 * @param roomName	roomName
	 * @param tags	tags
	 */
	public Observable<Boolean> makeRoomEffective(final Long roomId, final String roomName, final String tags) {
		// tags here is a single String, unlike the List<String> that createRoom takes. A caller
		// holding a list must turn it into one String itself, because this method does no joining.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.MakeRoomEffective>(new IVideoLiveService.MakeRoomEffective()) {
			@Override
			protected void execute(IVideoLiveService.MakeRoomEffective request) {
				request.call(roomId, roomName, tags);
			}
		});
	}

	/**
	 * 让房间无效
	 *
	 * @param roomId	roomId
	 * @param userId	userId
	 */
	public Observable<Boolean> makeRoomEnEffective(final Long roomId, final String userId) {
		// Like makeRoomEffective, this reports a Boolean. roomId (a Long) and userId (a String)
		// are forwarded in that order.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.MakeRoomEnEffective>(new IVideoLiveService.MakeRoomEnEffective()) {
			@Override
			protected void execute(IVideoLiveService.MakeRoomEnEffective request) {
				request.call(roomId, userId);
			}
		});
	}

	/**
	 * 给当前直播间进行评分
	 *
	 * @param roomId	roomId
	 * @param score	score
	 */
	public Observable<Void> score(final Long roomId, final Double score) {
		// The result type is Void, so any item the Observable emits can only be null; callers
		// learn the outcome from completion or an error.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.Score>(new IVideoLiveService.Score()) {
			@Override
			protected void execute(IVideoLiveService.Score request) {
				request.call(roomId, score);
			}
		});
	}

	/**
	 * 给当前直播间进行评分
	 *
	 * @param roomId	roomId
	 * @param score	score
	 * @param comment	comment
	 */
	public Observable<Void> score211(final Long roomId, final Double score, final String comment) {
		// Works like score with an extra comment string. score and comment are forwarded
		// unvalidated, so no range limit on score is enforced here.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.Score211>(new IVideoLiveService.Score211()) {
			@Override
			protected void execute(IVideoLiveService.Score211 request) {
				request.call(roomId, score, comment);
			}
		});
	}

	/**
	 * 在分支内搜索课程列表
	 *
	 * @param sectionId	sectionId
	 * @param name	课程名称
	 */
	public Observable<List<BXVideoLiveCourseInfo>> searchCourseInSection(final Long sectionId, final String name) {
		// sectionId comes first and the course name second; name is forwarded exactly as typed,
		// with no trimming.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.SearchCourseInSection>(new IVideoLiveService.SearchCourseInSection()) {
			@Override
			protected void execute(IVideoLiveService.SearchCourseInSection request) {
				request.call(sectionId, name);
			}
		});
	}

	/**
	 * 直播间发消息
	 *
	 * @param roomId	roomId
	 * @param userId	userId
	 * @param adminGrade	adminGrade
	 */
	public Observable<Void> sendConMsg(final Long roomId, final Long userId, final Integer adminGrade) {
		// Here userId is a Long and sits between two other numeric arguments, so a misordered call
		// still compiles. The result is Void, so only completion or an error can be observed.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.SendConMsg>(new IVideoLiveService.SendConMsg()) {
			@Override
			protected void execute(IVideoLiveService.SendConMsg request) {
				request.call(roomId, userId, adminGrade);
			}
		});
	}

	/**
	 * 给讲师送礼物
	 *
	 * @param giftId	giftId
	 * @param hostId	hostId
	 * @param roomId	roomId
	 * @param giftNum	giftNum
	 */
	public Observable<BXVideoLiveSendGiftResult> sendGiftToHost(final Long giftId, final String hostId, final Long roomId, final Integer giftNum) {
		// giftId and roomId are both Long, with hostId between them. sendGiftToHost(10L, "h1", 7L,
		// 2) sends giftId 10, hostId h1, roomId 7 and giftNum 2, and swapping giftId and roomId
		// still compiles.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.SendGiftToHost>(new IVideoLiveService.SendGiftToHost()) {
			@Override
			protected void execute(IVideoLiveService.SendGiftToHost request) {
				request.call(giftId, hostId, roomId, giftNum);
			}
		});
	}

	/**
	 * 小喇叭广播
	 *
	 * @param giftId	giftId
	 * @param hostId	hostId
	 * @param roomId	roomId
	 */
	public Observable<BXVideoLiveSendGiftResult> sendTrumpetMsg(final Long giftId, final String hostId, final String roomId) {
		// Shares BXVideoLiveSendGiftResult with sendGiftToHost, but roomId is a String here and
		// there is no gift count.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.SendTrumpetMsg>(new IVideoLiveService.SendTrumpetMsg()) {
			@Override
			protected void execute(IVideoLiveService.SendTrumpetMsg request) {
				request.call(giftId, hostId, roomId);
			}
		});
	}

	/**
	 * 关注讲师
	 *
	 * @param hostCodes	hostCodes
	 */
	public Observable<Boolean> setFocus(final List<String> hostCodes) {
		// Sends a whole list of host codes in one request, whereas setUnFocus takes a single code
		// per call.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.SetFocus>(new IVideoLiveService.SetFocus()) {
			@Override
			protected void execute(IVideoLiveService.SetFocus request) {
				request.call(hostCodes);
			}
		});
	}

	/**
	 * 取消关注讲师
	 *
	 * @param hostCode	hostCode
	 */
	public Observable<Boolean> setUnFocus(final String hostCode) {
		// hostCode is one String, so unfollowing several hosts takes one call, and one Observable,
		// per code.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.SetUnFocus>(new IVideoLiveService.SetUnFocus()) {
			@Override
			protected void execute(IVideoLiveService.SetUnFocus request) {
				request.call(hostCode);
			}
		});
	}

	/**
	 * 把抢到的课程放回
	 */
	public Observable<Integer> unGetCourse() {
		// No course or section id is passed; the request type alone selects the action, and the
		// Observable is typed Integer.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.UnGetCourse>(new IVideoLiveService.UnGetCourse()) {
			@Override
			protected void execute(IVideoLiveService.UnGetCourse request) {
				request.call();
			}
		});
	}

	/**
	 * 修改个人简介
	 *
	 * @param resume	resume
	 */
	public Observable<Boolean> updateHostResume(final String resume) {
		// resume is forwarded whole, with no length or null check, and the result is typed
		// Boolean.
		return RpcObservables.createObservable(new RequestHolder<IVideoLiveService.UpdateHostResume>(new IVideoLiveService.UpdateHostResume()) {
			@Override
			protected void execute(IVideoLiveService.UpdateHostResume request) {
				request.call(resume);
			}
		});
	}

}
