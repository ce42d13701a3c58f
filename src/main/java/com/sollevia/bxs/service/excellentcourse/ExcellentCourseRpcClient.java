/*
 * Wraps each remote operation of IExcellentCourseService in its own request class, and gives the
 * outer client a synchronous entry point for each one. A client method takes or creates a request,
 * clears its async flag and calls it with the client itself. The request puts its arguments into a
 * JSONObject under fixed keys and passes the client, the wire method name and those params to
 * RpcCall.invoke. The client answers the framework's questions about URL prefix, path, category,
 * version and security through its ClientInterface methods. After the call, getResult converts
 * getReturnObject into the declared model type with ConvertUtils. On failure it returns null,
 * except that the Integer and Boolean results fall back to 0 and false.
 */
package com.sollevia.bxs.service.excellentcourse;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.BXJumpInfo;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseAdv;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseDailyRecommend;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseFreeReceive;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseMallGoodList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourse;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseList;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseSectionTab;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseTopIcon;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCourseVideoLive;
import com.sollevia.bxs.model.excellentCourse.BXLevelUpMustReadCertDetail;
import com.sollevia.bxs.model.excellentCourse.BXLevelUpMustReadCertPopupInfo;
import com.sollevia.bxs.model.excellentCourse.BXLevelUpMustReadInfo;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseIndexPage570;
import com.sollevia.bxs.model.excellentCourse.BXPayCourseTop;
import com.sollevia.bxs.model.excellentCourse.BXStudyCourseRank;
import com.sollevia.bxs.model.excellentCourse.BXStudyCourseRankCommonInfo;
import com.sollevia.bxs.model.excellentCourse.BXTodayMorningMeetingInfo;
import com.sollevia.bxs.model.excellentCourse.BXTodayMorningMeetingPastWrapper;
import com.sollevia.bxs.model.excellentCourse.BXTodayMorningMeetingWrapper;
import com.sollevia.bxs.model.excellentCourse.BXVideoLiveRollInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.bxs.model.user.BXBanner;

import java.util.HashMap;
import java.util.List;

/**
 * One instance holds the per-client settings that RpcCall reads back through ClientInterface: the
 * optional fixed prefix, the security flag and the websocket proxy flag. Request classes take an
 * instance as the last argument of call. Every call overload without a client argument builds a
 * fresh instance with default settings, so setters called on some other instance have no effect on
 * those calls.
 */
public class ExcellentCourseRpcClient implements ClientInterface {
	/**
	 * Null means "resolve the prefix per call through ServerConfig"; a non-null value pins every
	 * method of this client to one prefix.
	 */
	private String urlPrefix = null;
	/**
	 * Static, so all instances of this client share one map. getMethodPathMap creates it lazily
	 * and looks up a wire method name in it to get a URL path.
	 */
	private static HashMap<String, String> methodPathMap;

	/**
	 * Returns this so settings can be chained, for example new
	 * ExcellentCourseRpcClient().setUrlPrefix(p).setSecurity(false). Passing null switches back to
	 * per-call lookup through ServerConfig.
	 */
	public ExcellentCourseRpcClient setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}
	/**
	 * Both flags start true. isSecurity and isSupportWebsocketProxy report them unchanged, and
	 * only the setters below change them.
	 */
	private boolean security = true;
	private boolean supportWebsocketProxy = true;
	/**
	 * Chainable like setUrlPrefix. The new value is read only by calls made through this instance
	 * after the change.
	 */
	public ExcellentCourseRpcClient setSecurity(boolean security) {
		this.security = security;
		return this;
	}
	@Override
	public boolean isSecurity() {
		return security;
	}
	/**
	 * Chainable. It affects only requests invoked with this instance, not the default clients that
	 * the argument-less call overloads create.
	 */
	public ExcellentCourseRpcClient setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}
	@Override
	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}

	@Override
	public String getUrlPrefix(String methodName) {
		// An explicit prefix set through setUrlPrefix wins for every method on this client.
		// ServerConfig is consulted only while urlPrefix is null, keyed by the method category and
		// the fully qualified service name from getClassName.
		if (urlPrefix != null) return urlPrefix;
		return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
	}
	@Override
	public String getUrlPath() {
		return "excellentCourse/1/";
	}
	@Override
	public String getFullUrl(String methodName) {
		return getUrlPrefix(methodName) + getUrlPath();
	}
	@Override
	public int getVersion() {
		return 1;
	}
	@Override
	public String getSimpleClassName() {
		return "IExcellentCourseService";
	}
	@Override
	public String getCategory() {
		// The category is null, and getMethodCategory and addTryCount forward it as is.
		// ServerConfig.getUrlPrefix and ServerConfig.addTryCount therefore always receive null as the
		// category from this client.
		return null;
	}
	@Override
	public void addTryCount() {
		ServerConfig.addTryCount(getCategory());
	}
	@Override
	public String getMethodCategory(String methodName) {
		 return getCategory();
	}
	@Override
	public String getMethodPathMap(String methodName) {
		// The null check creates the map on the first lookup from any instance. Later lookups skip
		// straight to the get below.
		if (methodPathMap == null) {
			synchronized (this) {
				if (methodPathMap == null) {
					methodPathMap = new HashMap<String, String>();
				}
			}
		}
		// When the map has no entry for methodName, the method name itself comes back as the path.
		// The wire names passed to RpcCall.invoke by the request classes therefore double as
		// default paths, and renaming a Java method does not change them.
		String path = methodPathMap.get(methodName);
		if (path != null) return path;

		return methodName;
	}

	// rpc functions
	@Override
	public String getClassName() {
		// This string spells the package segment "excellentCourse" with a capital C, unlike the
		// package this file lives in. It is passed unchanged to ServerConfig.getUrlPrefix as a lookup
		// key, so its exact spelling matters to that lookup.
		return "com.sollevia.bxs.service.excellentCourse.IExcellentCourseService";
	}
	/**
	 * Shortcut that lets the two-argument form create the request.
	 */
	public MallGoodListRequest getMallGoodList() {
		return getMallGoodList(null);
	}
	/**
	 * Every pair of client methods below follows this pattern. A null req is replaced with a fresh
	 * request. The async flag is forced to false even on a request the caller passed in. call runs
	 * with this client, so its prefix and flags apply. The boolean returned by call is discarded
	 * and the request comes back either way, so callers learn the outcome from the request itself,
	 * for example through getResult.
	 */
	public MallGoodListRequest getMallGoodList(MallGoodListRequest req) {
		if (req == null) {
			req = new MallGoodListRequest();
		}
		// Must come before call, because call goes straight into RpcCall.invoke. Setting it
		// afterwards would not affect the request already made.
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public RecentBuyInfoListRequest getRecentBuyInfoList(Long lastInTime) {
		return getRecentBuyInfoList(lastInTime, null);
	}
	/**
	 * lastInTime is a boxed Long and is passed on unchecked, so null reaches the params as a null
	 * value under "lastInTime".
	 */
	public RecentBuyInfoListRequest getRecentBuyInfoList(Long lastInTime, RecentBuyInfoListRequest req) {
		if (req == null) {
			req = new RecentBuyInfoListRequest();
		}
		req.setAsyncCall(false);
		req.call(lastInTime, this);
		return req;
	}

	public PayCourseSuperscriptRequest getPayCourseSuperscript(Long lastInTime) {
		return getPayCourseSuperscript(lastInTime, null);
	}
	/**
	 * Same argument handling as getRecentBuyInfoList: lastInTime, possibly null, goes under the
	 * "lastInTime" key. The result here is a String.
	 */
	public PayCourseSuperscriptRequest getPayCourseSuperscript(Long lastInTime, PayCourseSuperscriptRequest req) {
		if (req == null) {
			req = new PayCourseSuperscriptRequest();
		}
		req.setAsyncCall(false);
		req.call(lastInTime, this);
		return req;
	}

	public HotCourseRankRequest getHotCourseRank() {
		return getHotCourseRank(null);
	}
	/**
	 * Takes no arguments, so the request sends an empty params object.
	 */
	public HotCourseRankRequest getHotCourseRank(HotCourseRankRequest req) {
		if (req == null) {
			req = new HotCourseRankRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	/**
	 * pageNo is a primitive int here and cannot be null, unlike the Integer pageNo taken by
	 * getPayCourseIndexList3100, getMoreDailyRecommend and getMasterCourseListByPage.
	 */
	public PayCourseTop5MoreListRequest getPayCourseTop5MoreList(int pageNo) {
		return getPayCourseTop5MoreList(pageNo, null);
	}
	public PayCourseTop5MoreListRequest getPayCourseTop5MoreList(int pageNo, PayCourseTop5MoreListRequest req) {
		if (req == null) {
			req = new PayCourseTop5MoreListRequest();
		}
		req.setAsyncCall(false);
		req.call(pageNo, this);
		return req;
	}

	public PayBookTop5MoreListRequest getPayBookTop5MoreList(int pageNo) {
		return getPayBookTop5MoreList(pageNo, null);
	}
	/**
	 * Same int pageNo handling as getPayCourseTop5MoreList, but the result converts to
	 * BXPageResult instead of BXExcellentCoursePayCourseList.
	 */
	public PayBookTop5MoreListRequest getPayBookTop5MoreList(int pageNo, PayBookTop5MoreListRequest req) {
		if (req == null) {
			req = new PayBookTop5MoreListRequest();
		}
		req.setAsyncCall(false);
		req.call(pageNo, this);
		return req;
	}

	public PayCourseIndexListRequest getPayCourseIndexList() {
		return getPayCourseIndexList(null);
	}
	public PayCourseIndexListRequest getPayCourseIndexList(PayCourseIndexListRequest req) {
		if (req == null) {
			req = new PayCourseIndexListRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public PayCourseIndexList3100Request getPayCourseIndexList3100(Integer pageNo) {
		return getPayCourseIndexList3100(pageNo, null);
	}
	/**
	 * Integer pageNo may be null. It is not defaulted here, and the request puts it under "pageNo"
	 * as given.
	 */
	public PayCourseIndexList3100Request getPayCourseIndexList3100(Integer pageNo, PayCourseIndexList3100Request req) {
		if (req == null) {
			req = new PayCourseIndexList3100Request();
		}
		req.setAsyncCall(false);
		req.call(pageNo, this);
		return req;
	}

	public PayCourseIndexList390Request getPayCourseIndexList390(Long order) {
		return getPayCourseIndexList390(order, null);
	}
	/**
	 * order is a boxed Long and is sent under the "order" key, the same key used by
	 * getCategoryPayCourseList and getCommunityUserPayCourseList.
	 */
	public PayCourseIndexList390Request getPayCourseIndexList390(Long order, PayCourseIndexList390Request req) {
		if (req == null) {
			req = new PayCourseIndexList390Request();
		}
		req.setAsyncCall(false);
		req.call(order, this);
		return req;
	}

	public PayCourseIndexList430Request getPayCourseIndexList430() {
		return getPayCourseIndexList430(null);
	}
	public PayCourseIndexList430Request getPayCourseIndexList430(PayCourseIndexList430Request req) {
		if (req == null) {
			req = new PayCourseIndexList430Request();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public PayCourseBannerRequest getPayCourseBanner() {
		return getPayCourseBanner(null);
	}
	/**
	 * Returns a single BXBanner, while getBottomBxBannerList returns a list of BXBanner.
	 */
	public PayCourseBannerRequest getPayCourseBanner(PayCourseBannerRequest req) {
		if (req == null) {
			req = new PayCourseBannerRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public PayCourseListRequest getPayCourseList(Integer type) {
		return getPayCourseList(type, null);
	}
	/**
	 * type is a nullable Integer, sent under the "type" key with no check.
	 */
	public PayCourseListRequest getPayCourseList(Integer type, PayCourseListRequest req) {
		if (req == null) {
			req = new PayCourseListRequest();
		}
		req.setAsyncCall(false);
		req.call(type, this);
		return req;
	}

	public CategoryPayCourseListRequest getCategoryPayCourseList(Integer categoryId, Long order) {
		return getCategoryPayCourseList(categoryId, order, null);
	}
	/**
	 * Argument order is categoryId, then order. The request stores them under the keys
	 * "categoryId" and "order", each put guarded separately.
	 */
	public CategoryPayCourseListRequest getCategoryPayCourseList(Integer categoryId, Long order, CategoryPayCourseListRequest req) {
		if (req == null) {
			req = new CategoryPayCourseListRequest();
		}
		req.setAsyncCall(false);
		req.call(categoryId, order, this);
		return req;
	}

	public PayCourseCategoryListRequest getPayCourseCategoryList() {
		return getPayCourseCategoryList(null);
	}
	public PayCourseCategoryListRequest getPayCourseCategoryList(PayCourseCategoryListRequest req) {
		if (req == null) {
			req = new PayCourseCategoryListRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public PayCourseSectionTabRequest getPayCourseSectionTab() {
		return getPayCourseSectionTab(null);
	}
	public PayCourseSectionTabRequest getPayCourseSectionTab(PayCourseSectionTabRequest req) {
		if (req == null) {
			req = new PayCourseSectionTabRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public SectionTabRequest getSectionTab() {
		return getSectionTab(null);
	}
	/**
	 * getSectionTab and getPayCourseSectionTab both convert to a list of
	 * BXExcellentCourseSectionTab, while getSectionTabV570 converts to a list of BXIconInfo.
	 */
	public SectionTabRequest getSectionTab(SectionTabRequest req) {
		if (req == null) {
			req = new SectionTabRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public SectionTabV570Request getSectionTabV570() {
		return getSectionTabV570(null);
	}
	public SectionTabV570Request getSectionTabV570(SectionTabV570Request req) {
		if (req == null) {
			req = new SectionTabV570Request();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public PayCourseBuyListRequest getPayCourseBuyList() {
		return getPayCourseBuyList(null);
	}
	public PayCourseBuyListRequest getPayCourseBuyList(PayCourseBuyListRequest req) {
		if (req == null) {
			req = new PayCourseBuyListRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public VideoLiveRequest getVideoLive() {
		return getVideoLive(null);
	}
	public VideoLiveRequest getVideoLive(VideoLiveRequest req) {
		if (req == null) {
			req = new VideoLiveRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public ExcellentCourseIconEntranceListRequest getExcellentCourseIconEntranceList() {
		return getExcellentCourseIconEntranceList(null);
	}
	public ExcellentCourseIconEntranceListRequest getExcellentCourseIconEntranceList(ExcellentCourseIconEntranceListRequest req) {
		if (req == null) {
			req = new ExcellentCourseIconEntranceListRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public VideoLiveRollInfoListRequest getVideoLiveRollInfoList() {
		return getVideoLiveRollInfoList(null);
	}
	public VideoLiveRollInfoListRequest getVideoLiveRollInfoList(VideoLiveRollInfoListRequest req) {
		if (req == null) {
			req = new VideoLiveRollInfoListRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public DailyRecommendRequest getDailyRecommend() {
		return getDailyRecommend(null);
	}
	public DailyRecommendRequest getDailyRecommend(DailyRecommendRequest req) {
		if (req == null) {
			req = new DailyRecommendRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public MoreDailyRecommendRequest getMoreDailyRecommend(Integer pageNo) {
		return getMoreDailyRecommend(pageNo, null);
	}
	/**
	 * Paged form of getDailyRecommend. Both convert to a list of BXExcellentCourseDailyRecommend,
	 * and this one adds a nullable Integer pageNo.
	 */
	public MoreDailyRecommendRequest getMoreDailyRecommend(Integer pageNo, MoreDailyRecommendRequest req) {
		if (req == null) {
			req = new MoreDailyRecommendRequest();
		}
		req.setAsyncCall(false);
		req.call(pageNo, this);
		return req;
	}

	public ExcellentCourseTop5ListRequest getExcellentCourseTop5List() {
		return getExcellentCourseTop5List(null);
	}
	/**
	 * The result type is BXPayCourseTop, a single object, not a list.
	 */
	public ExcellentCourseTop5ListRequest getExcellentCourseTop5List(ExcellentCourseTop5ListRequest req) {
		if (req == null) {
			req = new ExcellentCourseTop5ListRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public FreeReceiveCourseListRequest getFreeReceiveCourseList() {
		return getFreeReceiveCourseList(null);
	}
	public FreeReceiveCourseListRequest getFreeReceiveCourseList(FreeReceiveCourseListRequest req) {
		if (req == null) {
			req = new FreeReceiveCourseListRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public OpenCourseRequest getOpenCourse() {
		return getOpenCourse(null);
	}
	public OpenCourseRequest getOpenCourse(OpenCourseRequest req) {
		if (req == null) {
			req = new OpenCourseRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public VideoSectionDetailRequest getVideoSectionDetail(Long orderNum, Long sectionId) {
		return getVideoSectionDetail(orderNum, sectionId, null);
	}
	/**
	 * Two Long arguments, orderNum and sectionId, each sent under a key of the same name. The
	 * result has the same BXLLearningSection type as getOpenCourse.
	 */
	public VideoSectionDetailRequest getVideoSectionDetail(Long orderNum, Long sectionId, VideoSectionDetailRequest req) {
		if (req == null) {
			req = new VideoSectionDetailRequest();
		}
		req.setAsyncCall(false);
		req.call(orderNum, sectionId, this);
		return req;
	}

	public NewYouthCourseListRequest getNewYouthCourseList() {
		return getNewYouthCourseList(null);
	}
	/**
	 * The result is a single BXPayCourseIndexPage570, whereas getBXPayCourseIndexPage570 returns a
	 * list of that type.
	 */
	public NewYouthCourseListRequest getNewYouthCourseList(NewYouthCourseListRequest req) {
		if (req == null) {
			req = new NewYouthCourseListRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public MasterCourseListRequest getMasterCourseList() {
		return getMasterCourseList(null);
	}
	public MasterCourseListRequest getMasterCourseList(MasterCourseListRequest req) {
		if (req == null) {
			req = new MasterCourseListRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public MasterCourseListByPageRequest getMasterCourseListByPage(Integer pageNo) {
		return getMasterCourseListByPage(pageNo, null);
	}
	/**
	 * Paged counterpart of getMasterCourseList. It converts to BXExcellentCoursePayCourseList
	 * instead of a plain list of BXExcellentCoursePayCourse.
	 */
	public MasterCourseListByPageRequest getMasterCourseListByPage(Integer pageNo, MasterCourseListByPageRequest req) {
		if (req == null) {
			req = new MasterCourseListByPageRequest();
		}
		req.setAsyncCall(false);
		req.call(pageNo, this);
		return req;
	}

	public CountPayCourseRequest countPayCourse() {
		return countPayCourse(null);
	}
	/**
	 * Through CountPayCourseRequest.getResult the count is 0 when the return value is missing or
	 * cannot be converted, so 0 alone does not show whether the call succeeded.
	 */
	public CountPayCourseRequest countPayCourse(CountPayCourseRequest req) {
		if (req == null) {
			req = new CountPayCourseRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public AdvRequest getAdv() {
		return getAdv(null);
	}
	public AdvRequest getAdv(AdvRequest req) {
		if (req == null) {
			req = new AdvRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public MyCourseListRequest getMyCourseList() {
		return getMyCourseList(null);
	}
	public MyCourseListRequest getMyCourseList(MyCourseListRequest req) {
		if (req == null) {
			req = new MyCourseListRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public CommunityArticleColumnRequest getCommunityArticleColumn() {
		return getCommunityArticleColumn(null);
	}
	public CommunityArticleColumnRequest getCommunityArticleColumn(CommunityArticleColumnRequest req) {
		if (req == null) {
			req = new CommunityArticleColumnRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public TodayMorningMeetingV514Request getTodayMorningMeetingInfoV514() {
		return getTodayMorningMeetingInfoV514(null);
	}
	/**
	 * The Java method and the wire name are both getTodayMorningMeetingInfoV514, but the request
	 * class is named TodayMorningMeetingV514Request.
	 */
	public TodayMorningMeetingV514Request getTodayMorningMeetingInfoV514(TodayMorningMeetingV514Request req) {
		if (req == null) {
			req = new TodayMorningMeetingV514Request();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public TodayMorningMeetingInfoRequest getTodayMorningMeetingInfo() {
		return getTodayMorningMeetingInfo(null);
	}
	public TodayMorningMeetingInfoRequest getTodayMorningMeetingInfo(TodayMorningMeetingInfoRequest req) {
		if (req == null) {
			req = new TodayMorningMeetingInfoRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public TodayMorningMeetingPastRequest getTodayMorningMeetingPastInfo(int pageNo) {
		return getTodayMorningMeetingPastInfo(pageNo, null);
	}
	/**
	 * int pageNo, so a value is always sent. The wire name getTodayMorningMeetingPastInfo is the
	 * same as this method's name.
	 */
	public TodayMorningMeetingPastRequest getTodayMorningMeetingPastInfo(int pageNo, TodayMorningMeetingPastRequest req) {
		if (req == null) {
			req = new TodayMorningMeetingPastRequest();
		}
		req.setAsyncCall(false);
		req.call(pageNo, this);
		return req;
	}

	public StudyCourseRankRequest getStudyCourseRank(Integer type, int pageNum) {
		return getStudyCourseRank(type, pageNum, null);
	}
	/**
	 * type is a nullable Integer and pageNum a primitive int. The page goes under "pageNum", not
	 * the "pageNo" key used by the other paged calls.
	 */
	public StudyCourseRankRequest getStudyCourseRank(Integer type, int pageNum, StudyCourseRankRequest req) {
		if (req == null) {
			req = new StudyCourseRankRequest();
		}
		req.setAsyncCall(false);
		req.call(type, pageNum, this);
		return req;
	}

	public StudyCourseRankCommonInfoRequest getStudyCourseRankCommonInfo() {
		return getStudyCourseRankCommonInfo(null);
	}
	public StudyCourseRankCommonInfoRequest getStudyCourseRankCommonInfo(StudyCourseRankCommonInfoRequest req) {
		if (req == null) {
			req = new StudyCourseRankCommonInfoRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public CommunityUserPayCourseListRequest getCommunityUserPayCourseList(String communityUserUuId, Long order) {
		return getCommunityUserPayCourseList(communityUserUuId, order, null);
	}
	/**
	 * communityUserUuId is passed as given under a key with that exact spelling. order may be
	 * null.
	 */
	public CommunityUserPayCourseListRequest getCommunityUserPayCourseList(String communityUserUuId, Long order, CommunityUserPayCourseListRequest req) {
		if (req == null) {
			req = new CommunityUserPayCourseListRequest();
		}
		req.setAsyncCall(false);
		req.call(communityUserUuId, order, this);
		return req;
	}

	public MyCourseRequest getMyCourse() {
		return getMyCourse(null);
	}
	public MyCourseRequest getMyCourse(MyCourseRequest req) {
		if (req == null) {
			req = new MyCourseRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public TopIconListRequest getTopIconList() {
		return getTopIconList(null);
	}
	public TopIconListRequest getTopIconList(TopIconListRequest req) {
		if (req == null) {
			req = new TopIconListRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public LevelUpMustReadInfoRequest getLevelUpMustReadInfo() {
		return getLevelUpMustReadInfo(null);
	}
	public LevelUpMustReadInfoRequest getLevelUpMustReadInfo(LevelUpMustReadInfoRequest req) {
		if (req == null) {
			req = new LevelUpMustReadInfoRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public LevelUpMustReadInfoByTypeRequest getLevelUpMustReadInfoByType(Integer levelType) {
		return getLevelUpMustReadInfoByType(levelType, null);
	}
	/**
	 * levelType is a nullable Integer. The result is a single BXLevelUpMustReadInfo, while
	 * getLevelUpMustReadInfo returns a list.
	 */
	public LevelUpMustReadInfoByTypeRequest getLevelUpMustReadInfoByType(Integer levelType, LevelUpMustReadInfoByTypeRequest req) {
		if (req == null) {
			req = new LevelUpMustReadInfoByTypeRequest();
		}
		req.setAsyncCall(false);
		req.call(levelType, this);
		return req;
	}

	public MyCourseStudyFootprintRequest getMyCourseStudyFootprint(Long studyTime) {
		return getMyCourseStudyFootprint(studyTime, null);
	}
	/**
	 * studyTime is a nullable Long sent under "studyTime". The result converts to BXPageResult.
	 */
	public MyCourseStudyFootprintRequest getMyCourseStudyFootprint(Long studyTime, MyCourseStudyFootprintRequest req) {
		if (req == null) {
			req = new MyCourseStudyFootprintRequest();
		}
		req.setAsyncCall(false);
		req.call(studyTime, this);
		return req;
	}

	public LevelUpMustReadCertPopupInfoRequest getLevelUpMustReadCertPopupInfo() {
		return getLevelUpMustReadCertPopupInfo(null);
	}
	public LevelUpMustReadCertPopupInfoRequest getLevelUpMustReadCertPopupInfo(LevelUpMustReadCertPopupInfoRequest req) {
		if (req == null) {
			req = new LevelUpMustReadCertPopupInfoRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public LevelUpMustReadCertDetailRequest getLevelUpMustReadCertDetail(Long certId) {
		return getLevelUpMustReadCertDetail(certId, null);
	}
	/**
	 * certId is a nullable Long sent under "certId".
	 */
	public LevelUpMustReadCertDetailRequest getLevelUpMustReadCertDetail(Long certId, LevelUpMustReadCertDetailRequest req) {
		if (req == null) {
			req = new LevelUpMustReadCertDetailRequest();
		}
		req.setAsyncCall(false);
		req.call(certId, this);
		return req;
	}

	public BXPayCourseIndexPage570Request getBXPayCourseIndexPage570() {
		return getBXPayCourseIndexPage570(null);
	}
	public BXPayCourseIndexPage570Request getBXPayCourseIndexPage570(BXPayCourseIndexPage570Request req) {
		if (req == null) {
			req = new BXPayCourseIndexPage570Request();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public BottomBxBannerListRequest getBottomBxBannerList() {
		return getBottomBxBannerList(null);
	}
	public BottomBxBannerListRequest getBottomBxBannerList(BottomBxBannerListRequest req) {
		if (req == null) {
			req = new BottomBxBannerListRequest();
		}
		req.setAsyncCall(false);
		req.call(this);
		return req;
	}

	public BuyCourseRedPointRequest getBuyCourseRedPoint(Long lastInTime) {
		return getBuyCourseRedPoint(lastInTime, null);
	}
	/**
	 * Through BuyCourseRedPointRequest.getResult a missing or unconvertible answer reads as false,
	 * the same as a real false from the server.
	 */
	public BuyCourseRedPointRequest getBuyCourseRedPoint(Long lastInTime, BuyCourseRedPointRequest req) {
		if (req == null) {
			req = new BuyCourseRedPointRequest();
		}
		req.setAsyncCall(false);
		req.call(lastInTime, this);
		return req;
	}

	/**
	 * A request class is used in this order: construct it, with a callback if needed; run call;
	 * then read getResult. The generic parameter of RpcCallBase and the class passed to
	 * ConvertUtils in getResult must name the same type, or the cast in getResult fails.
	 */
	public static class MallGoodListRequest extends RpcCallBase<BXExcellentCourseMallGoodList> {

		/**
		 * The plain constructor sets no callback and does not register with RpcCall.addRequest.
		 */
		public MallGoodListRequest() {
			super();
		}
		/**
		 * Callback constructor. The request is registered with RpcCall.addRequest only when
		 * callback is non-null. With null it ends up like the no-argument constructor, apart from
		 * having set a null callback.
		 */
		public MallGoodListRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		/**
		 * The overload without a client builds a new default ExcellentCourseRpcClient. That client
		 * has no fixed prefix, so its URL comes from ServerConfig, and security and websocket proxy
		 * support are on.
		 */
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			// No arguments are needed, but an empty JSONObject is still passed, so RpcCall.invoke
			// gets a non-null params object.
			JSONObject params = new JSONObject();
			// The wire name given here is what RpcCall passes to the client's getMethodPathMap and
			// getUrlPrefix. With no map entry it also serves as the path, so changing this string
			// changes the endpoint. The boolean that invoke returns is passed straight back.
			return RpcCall.invoke(client, "getMallGoodList", params, this);
		}

		@Override
		public BXExcellentCourseMallGoodList getResult() {
			// Starts as null and stays null if conversion throws.
			BXExcellentCourseMallGoodList _result = null;
			// Any exception from the conversion or the cast is printed and swallowed. A null
			// result can therefore mean either that nothing came back or that conversion failed.
			try {
				// For a single object the element class array is null. The fixed 0 and
				// isConfusionMode() are passed through as the converter's remaining arguments.
				_result = ((BXExcellentCourseMallGoodList)ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCourseMallGoodList.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * Converts to a list of BXJumpInfo, the same element type as MyCourseListRequest.
	 */
	public static class RecentBuyInfoListRequest extends RpcCallBase<List<BXJumpInfo>> {

		public RecentBuyInfoListRequest() {
			super();
		}
		public RecentBuyInfoListRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		/**
		 * Uses a fresh default client, so the prefix comes from ServerConfig and both flags are
		 * true.
		 */
		public boolean call(Long lastInTime) {
			return call(lastInTime, new ExcellentCourseRpcClient());
		}
		public boolean call(Long lastInTime, ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			// If put throws, the stack trace is printed and invoke still runs, with the
			// "lastInTime" key absent. No exception reaches the caller.
			try {
				params.put("lastInTime", lastInTime);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(client, "getRecentBuyInfoList", params, this);
		}

		@Override
		public List<BXJumpInfo> getResult() {
			List<BXJumpInfo> _result = null;
			try {
				// For lists, List.class is the target and the element class goes in the
				// one-element Class array. The cast to List<BXJumpInfo> is unchecked at run time,
				// so a wrong element type would only show up as a ClassCastException when an
				// element is read.
				_result = ((List<BXJumpInfo>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXJumpInfo.class}, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * The answer is read as a plain String, converted with String.class. It stays null on failure,
	 * with no default.
	 */
	public static class PayCourseSuperscriptRequest extends RpcCallBase<String> {

		public PayCourseSuperscriptRequest() {
			super();
		}
		public PayCourseSuperscriptRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long lastInTime) {
			return call(lastInTime, new ExcellentCourseRpcClient());
		}
		/**
		 * The same "lastInTime" key as RecentBuyInfoListRequest and BuyCourseRedPointRequest, each
		 * sent under its own wire name.
		 */
		public boolean call(Long lastInTime, ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			try {
				params.put("lastInTime", lastInTime);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(client, "getPayCourseSuperscript", params, this);
		}

		@Override
		public String getResult() {
			String _result = null;
			try {
				_result = ((String)ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * The same result type as PayCourseIndexListRequest, MasterCourseListRequest and
	 * PayCourseBuyListRequest: a list of BXExcellentCoursePayCourse.
	 */
	public static class HotCourseRankRequest extends RpcCallBase<List<BXExcellentCoursePayCourse>> {

		public HotCourseRankRequest() {
			super();
		}
		public HotCourseRankRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getHotCourseRank", params, this);
		}

		@Override
		public List<BXExcellentCoursePayCourse> getResult() {
			List<BXExcellentCoursePayCourse> _result = null;
			try {
				_result = ((List<BXExcellentCoursePayCourse>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXExcellentCoursePayCourse.class}, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * The paged answer is a single BXExcellentCoursePayCourseList object, not a bare list.
	 */
	public static class PayCourseTop5MoreListRequest extends RpcCallBase<BXExcellentCoursePayCourseList> {

		public PayCourseTop5MoreListRequest() {
			super();
		}
		public PayCourseTop5MoreListRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call(int pageNo) {
			return call(pageNo, new ExcellentCourseRpcClient());
		}
		public boolean call(int pageNo, ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			try {
				// The primitive pageNo is autoboxed to Integer when it is put into the JSONObject.
				params.put("pageNo", pageNo);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(client, "getPayCourseTop5MoreList", params, this);
		}

		@Override
		public BXExcellentCoursePayCourseList getResult() {
			BXExcellentCoursePayCourseList _result = null;
			try {
				_result = ((BXExcellentCoursePayCourseList)ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCoursePayCourseList.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * BXPageResult is converted as one class with no element class array. Any element typing
	 * inside it is left to the converter.
	 */
	public static class PayBookTop5MoreListRequest extends RpcCallBase<BXPageResult> {

		public PayBookTop5MoreListRequest() {
			super();
		}
		public PayBookTop5MoreListRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call(int pageNo) {
			return call(pageNo, new ExcellentCourseRpcClient());
		}
		public boolean call(int pageNo, ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			try {
				params.put("pageNo", pageNo);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(client, "getPayBookTop5MoreList", params, this);
		}

		@Override
		public BXPageResult getResult() {
			BXPageResult _result = null;
			try {
				_result = ((BXPageResult)ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * Takes no arguments. Compare the 3100, 390 and 430 variants, which convert to
	 * BXExcellentCoursePayCourseList instead.
	 */
	public static class PayCourseIndexListRequest extends RpcCallBase<List<BXExcellentCoursePayCourse>> {

		public PayCourseIndexListRequest() {
			super();
		}
		public PayCourseIndexListRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getPayCourseIndexList", params, this);
		}

		@Override
		public List<BXExcellentCoursePayCourse> getResult() {
			List<BXExcellentCoursePayCourse> _result = null;
			try {
				_result = ((List<BXExcellentCoursePayCourse>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXExcellentCoursePayCourse.class}, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * The only variant of the index list that takes a page number.
	 */
	public static class PayCourseIndexList3100Request extends RpcCallBase<BXExcellentCoursePayCourseList> {

		public PayCourseIndexList3100Request() {
			super();
		}
		public PayCourseIndexList3100Request(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Integer pageNo) {
			return call(pageNo, new ExcellentCourseRpcClient());
		}
		public boolean call(Integer pageNo, ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			try {
				// A null pageNo is stored under "pageNo" with a null value. No default page is
				// filled in here.
				params.put("pageNo", pageNo);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(client, "getPayCourseIndexList3100", params, this);
		}

		@Override
		public BXExcellentCoursePayCourseList getResult() {
			BXExcellentCoursePayCourseList _result = null;
			try {
				_result = ((BXExcellentCoursePayCourseList)ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCoursePayCourseList.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * Pages by an "order" value of type Long rather than by a page number.
	 */
	public static class PayCourseIndexList390Request extends RpcCallBase<BXExcellentCoursePayCourseList> {

		public PayCourseIndexList390Request() {
			super();
		}
		public PayCourseIndexList390Request(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long order) {
			return call(order, new ExcellentCourseRpcClient());
		}
		public boolean call(Long order, ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			try {
				params.put("order", order);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(client, "getPayCourseIndexList390", params, this);
		}

		@Override
		public BXExcellentCoursePayCourseList getResult() {
			BXExcellentCoursePayCourseList _result = null;
			try {
				_result = ((BXExcellentCoursePayCourseList)ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCoursePayCourseList.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * Takes no arguments, but has the same result type as the 3100 and 390 variants.
	 */
	public static class PayCourseIndexList430Request extends RpcCallBase<BXExcellentCoursePayCourseList> {

		public PayCourseIndexList430Request() {
			super();
		}
		public PayCourseIndexList430Request(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getPayCourseIndexList430", params, this);
		}

		@Override
		public BXExcellentCoursePayCourseList getResult() {
			BXExcellentCoursePayCourseList _result = null;
			try {
				_result = ((BXExcellentCoursePayCourseList)ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCoursePayCourseList.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * Single banner. BottomBxBannerListRequest converts a list of the same model.
	 */
	public static class PayCourseBannerRequest extends RpcCallBase<BXBanner> {

		public PayCourseBannerRequest() {
			super();
		}
		public PayCourseBannerRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getPayCourseBanner", params, this);
		}

		@Override
		public BXBanner getResult() {
			BXBanner _result = null;
			try {
				_result = ((BXBanner)ConvertUtils.jsonObjectToObject(getReturnObject(), BXBanner.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * Single BXExcellentCourseVideoLive object. VideoLiveRollInfoListRequest is the list-returning
	 * call next to it.
	 */
	public static class VideoLiveRequest extends RpcCallBase<BXExcellentCourseVideoLive> {

		public VideoLiveRequest() {
			super();
		}
		public VideoLiveRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getVideoLive", params, this);
		}

		@Override
		public BXExcellentCourseVideoLive getResult() {
			BXExcellentCourseVideoLive _result = null;
			try {
				_result = ((BXExcellentCourseVideoLive)ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCourseVideoLive.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	public static class PayCourseListRequest extends RpcCallBase<BXExcellentCoursePayCourseList> {

		public PayCourseListRequest() {
			super();
		}
		public PayCourseListRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Integer type) {
			return call(type, new ExcellentCourseRpcClient());
		}
		public boolean call(Integer type, ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			try {
				// type is stored as given, including null.
				params.put("type", type);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(client, "getPayCourseList", params, this);
		}

		@Override
		public BXExcellentCoursePayCourseList getResult() {
			BXExcellentCoursePayCourseList _result = null;
			try {
				_result = ((BXExcellentCoursePayCourseList)ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCoursePayCourseList.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * Two arguments produce two JSON keys, "categoryId" and "order", in that order of insertion.
	 */
	public static class CategoryPayCourseListRequest extends RpcCallBase<BXExcellentCoursePayCourseList> {

		public CategoryPayCourseListRequest() {
			super();
		}
		public CategoryPayCourseListRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Integer categoryId, Long order) {
			return call(categoryId, order, new ExcellentCourseRpcClient());
		}
		public boolean call(Integer categoryId, Long order, ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			try {
				params.put("categoryId", categoryId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Guarded separately from the put above, so a failure on "categoryId" does not stop
			// "order" from being added.
			try {
				params.put("order", order);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(client, "getCategoryPayCourseList", params, this);
		}

		@Override
		public BXExcellentCoursePayCourseList getResult() {
			BXExcellentCoursePayCourseList _result = null;
			try {
				_result = ((BXExcellentCoursePayCourseList)ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCoursePayCourseList.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * The same element type, BXIconInfo, as SectionTabV570Request, under a different wire name.
	 */
	public static class ExcellentCourseIconEntranceListRequest extends RpcCallBase<List<BXIconInfo>> {

		public ExcellentCourseIconEntranceListRequest() {
			super();
		}
		public ExcellentCourseIconEntranceListRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getExcellentCourseIconEntranceList", params, this);
		}

		@Override
		public List<BXIconInfo> getResult() {
			List<BXIconInfo> _result = null;
			try {
				_result = ((List<BXIconInfo>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXIconInfo.class}, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * List of BXVideoLiveRollInfo. It takes no arguments.
	 */
	public static class VideoLiveRollInfoListRequest extends RpcCallBase<List<BXVideoLiveRollInfo>> {

		public VideoLiveRollInfoListRequest() {
			super();
		}
		public VideoLiveRollInfoListRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getVideoLiveRollInfoList", params, this);
		}

		@Override
		public List<BXVideoLiveRollInfo> getResult() {
			List<BXVideoLiveRollInfo> _result = null;
			try {
				_result = ((List<BXVideoLiveRollInfo>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXVideoLiveRollInfo.class}, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * Unpaged. MoreDailyRecommendRequest uses the same element type with a pageNo.
	 */
	public static class DailyRecommendRequest extends RpcCallBase<List<BXExcellentCourseDailyRecommend>> {

		public DailyRecommendRequest() {
			super();
		}
		public DailyRecommendRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getDailyRecommend", params, this);
		}

		@Override
		public List<BXExcellentCourseDailyRecommend> getResult() {
			List<BXExcellentCourseDailyRecommend> _result = null;
			try {
				_result = ((List<BXExcellentCourseDailyRecommend>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXExcellentCourseDailyRecommend.class}, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	public static class MoreDailyRecommendRequest extends RpcCallBase<List<BXExcellentCourseDailyRecommend>> {

		public MoreDailyRecommendRequest() {
			super();
		}
		public MoreDailyRecommendRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Integer pageNo) {
			return call(pageNo, new ExcellentCourseRpcClient());
		}
		public boolean call(Integer pageNo, ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			try {
				// A nullable Integer pageNo is put under "pageNo" as given.
				params.put("pageNo", pageNo);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(client, "getMoreDailyRecommend", params, this);
		}

		@Override
		public List<BXExcellentCourseDailyRecommend> getResult() {
			List<BXExcellentCourseDailyRecommend> _result = null;
			try {
				_result = ((List<BXExcellentCourseDailyRecommend>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXExcellentCourseDailyRecommend.class}, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * The name says list, but the result is one BXPayCourseTop object.
	 */
	public static class ExcellentCourseTop5ListRequest extends RpcCallBase<BXPayCourseTop> {

		public ExcellentCourseTop5ListRequest() {
			super();
		}
		public ExcellentCourseTop5ListRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getExcellentCourseTop5List", params, this);
		}

		@Override
		public BXPayCourseTop getResult() {
			BXPayCourseTop _result = null;
			try {
				_result = ((BXPayCourseTop)ConvertUtils.jsonObjectToObject(getReturnObject(), BXPayCourseTop.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * Single BXExcellentCourseFreeReceive object, with no arguments.
	 */
	public static class FreeReceiveCourseListRequest extends RpcCallBase<BXExcellentCourseFreeReceive> {

		public FreeReceiveCourseListRequest() {
			super();
		}
		public FreeReceiveCourseListRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getFreeReceiveCourseList", params, this);
		}

		@Override
		public BXExcellentCourseFreeReceive getResult() {
			BXExcellentCourseFreeReceive _result = null;
			try {
				_result = ((BXExcellentCourseFreeReceive)ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCourseFreeReceive.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * Converts to BXLLearningSection, a model shared with VideoSectionDetailRequest.
	 */
	public static class OpenCourseRequest extends RpcCallBase<BXLLearningSection> {

		public OpenCourseRequest() {
			super();
		}
		public OpenCourseRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getOpenCourse", params, this);
		}

		@Override
		public BXLLearningSection getResult() {
			BXLLearningSection _result = null;
			try {
				_result = ((BXLLearningSection)ConvertUtils.jsonObjectToObject(getReturnObject(), BXLLearningSection.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * The same element type as SectionTabRequest, but a different wire name,
	 * getPayCourseSectionTab.
	 */
	public static class PayCourseSectionTabRequest extends RpcCallBase<List<BXExcellentCourseSectionTab>> {

		public PayCourseSectionTabRequest() {
			super();
		}
		public PayCourseSectionTabRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getPayCourseSectionTab", params, this);
		}

		@Override
		public List<BXExcellentCourseSectionTab> getResult() {
			List<BXExcellentCourseSectionTab> _result = null;
			try {
				_result = ((List<BXExcellentCourseSectionTab>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXExcellentCourseSectionTab.class}, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	public static class SectionTabRequest extends RpcCallBase<List<BXExcellentCourseSectionTab>> {

		public SectionTabRequest() {
			super();
		}
		public SectionTabRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getSectionTab", params, this);
		}

		@Override
		public List<BXExcellentCourseSectionTab> getResult() {
			List<BXExcellentCourseSectionTab> _result = null;
			try {
				_result = ((List<BXExcellentCourseSectionTab>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXExcellentCourseSectionTab.class}, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * The result is a list of BXIconInfo rather than section tabs, so code that switches from
	 * getSectionTab to this call also changes result type.
	 */
	public static class SectionTabV570Request extends RpcCallBase<List<BXIconInfo>> {

		public SectionTabV570Request() {
			super();
		}
		public SectionTabV570Request(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getSectionTabV570", params, this);
		}

		@Override
		public List<BXIconInfo> getResult() {
			List<BXIconInfo> _result = null;
			try {
				_result = ((List<BXIconInfo>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXIconInfo.class}, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * Unpaged list. MasterCourseListByPageRequest returns BXExcellentCoursePayCourseList with a
	 * pageNo.
	 */
	public static class MasterCourseListRequest extends RpcCallBase<List<BXExcellentCoursePayCourse>> {

		public MasterCourseListRequest() {
			super();
		}
		public MasterCourseListRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getMasterCourseList", params, this);
		}

		@Override
		public List<BXExcellentCoursePayCourse> getResult() {
			List<BXExcellentCoursePayCourse> _result = null;
			try {
				_result = ((List<BXExcellentCoursePayCourse>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXExcellentCoursePayCourse.class}, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	public static class MasterCourseListByPageRequest extends RpcCallBase<BXExcellentCoursePayCourseList> {

		public MasterCourseListByPageRequest() {
			super();
		}
		public MasterCourseListByPageRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Integer pageNo) {
			return call(pageNo, new ExcellentCourseRpcClient());
		}
		public boolean call(Integer pageNo, ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			try {
				params.put("pageNo", pageNo);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(client, "getMasterCourseListByPage", params, this);
		}

		@Override
		public BXExcellentCoursePayCourseList getResult() {
			BXExcellentCoursePayCourseList _result = null;
			try {
				_result = ((BXExcellentCoursePayCourseList)ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCoursePayCourseList.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * Single BXPayCourseIndexPage570. BXPayCourseIndexPage570Request converts to a list of the
	 * same class.
	 */
	public static class NewYouthCourseListRequest extends RpcCallBase<BXPayCourseIndexPage570> {

		public NewYouthCourseListRequest() {
			super();
		}
		public NewYouthCourseListRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getNewYouthCourseList", params, this);
		}

		@Override
		public BXPayCourseIndexPage570 getResult() {
			BXPayCourseIndexPage570 _result = null;
			try {
				_result = ((BXPayCourseIndexPage570)ConvertUtils.jsonObjectToObject(getReturnObject(), BXPayCourseIndexPage570.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	public static class VideoSectionDetailRequest extends RpcCallBase<BXLLearningSection> {

		public VideoSectionDetailRequest() {
			super();
		}
		public VideoSectionDetailRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long orderNum, Long sectionId) {
			return call(orderNum, sectionId, new ExcellentCourseRpcClient());
		}
		/**
		 * Keys "orderNum" then "sectionId". Each put has its own guard, so one failing put does
		 * not drop the other key.
		 */
		public boolean call(Long orderNum, Long sectionId, ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			try {
				params.put("orderNum", orderNum);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				params.put("sectionId", sectionId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(client, "getVideoSectionDetail", params, this);
		}

		@Override
		public BXLLearningSection getResult() {
			BXLLearningSection _result = null;
			try {
				_result = ((BXLLearningSection)ConvertUtils.jsonObjectToObject(getReturnObject(), BXLLearningSection.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * The only result here declared as Integer. getResult replaces null with 0.
	 */
	public static class CountPayCourseRequest extends RpcCallBase<Integer> {

		public CountPayCourseRequest() {
			super();
		}
		public CountPayCourseRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "countPayCourse", params, this);
		}

		@Override
		public Integer getResult() {
			Integer _result = null;
			try {
				// Converted with Integer.class and no element classes. A value the converter
				// cannot turn into Integer lands in the catch below and leaves null.
				_result = ((Integer)ConvertUtils.jsonObjectToObject(getReturnObject(), Integer.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Null, whether from a missing value or a failed conversion, becomes 0. For example,
			// an exception during conversion leaves _result null and the method returns 0.
			if (_result != null) return _result;
			return 0;
		}

	}

	/**
	 * List of BXExcellentCourseAdv, with no arguments.
	 */
	public static class AdvRequest extends RpcCallBase<List<BXExcellentCourseAdv>> {

		public AdvRequest() {
			super();
		}
		public AdvRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getAdv", params, this);
		}

		@Override
		public List<BXExcellentCourseAdv> getResult() {
			List<BXExcellentCourseAdv> _result = null;
			try {
				_result = ((List<BXExcellentCourseAdv>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXExcellentCourseAdv.class}, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * List of BXJumpInfo. MyCourseRequest returns a single BXJumpInfo.
	 */
	public static class MyCourseListRequest extends RpcCallBase<List<BXJumpInfo>> {

		public MyCourseListRequest() {
			super();
		}
		public MyCourseListRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getMyCourseList", params, this);
		}

		@Override
		public List<BXJumpInfo> getResult() {
			List<BXJumpInfo> _result = null;
			try {
				_result = ((List<BXJumpInfo>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXJumpInfo.class}, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * Converts to a list of BXLLearningNewsInfo, a model from the learning package rather than the
	 * excellentCourse one.
	 */
	public static class CommunityArticleColumnRequest extends RpcCallBase<List<BXLLearningNewsInfo>> {

		public CommunityArticleColumnRequest() {
			super();
		}
		public CommunityArticleColumnRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getCommunityArticleColumn", params, this);
		}

		@Override
		public List<BXLLearningNewsInfo> getResult() {
			List<BXLLearningNewsInfo> _result = null;
			try {
				_result = ((List<BXLLearningNewsInfo>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXLLearningNewsInfo.class}, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * Single BXTodayMorningMeetingWrapper. TodayMorningMeetingInfoRequest returns a list of
	 * BXTodayMorningMeetingInfo instead.
	 */
	public static class TodayMorningMeetingV514Request extends RpcCallBase<BXTodayMorningMeetingWrapper> {

		public TodayMorningMeetingV514Request() {
			super();
		}
		public TodayMorningMeetingV514Request(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			// The wire name includes "Info" even though the class name leaves it out. This string,
			// not the class name, selects the endpoint.
			return RpcCall.invoke(client, "getTodayMorningMeetingInfoV514", params, this);
		}

		@Override
		public BXTodayMorningMeetingWrapper getResult() {
			BXTodayMorningMeetingWrapper _result = null;
			try {
				_result = ((BXTodayMorningMeetingWrapper)ConvertUtils.jsonObjectToObject(getReturnObject(), BXTodayMorningMeetingWrapper.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * No arguments. It converts to a list of BXTodayMorningMeetingInfo.
	 */
	public static class TodayMorningMeetingInfoRequest extends RpcCallBase<List<BXTodayMorningMeetingInfo>> {

		public TodayMorningMeetingInfoRequest() {
			super();
		}
		public TodayMorningMeetingInfoRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getTodayMorningMeetingInfo", params, this);
		}

		@Override
		public List<BXTodayMorningMeetingInfo> getResult() {
			List<BXTodayMorningMeetingInfo> _result = null;
			try {
				_result = ((List<BXTodayMorningMeetingInfo>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXTodayMorningMeetingInfo.class}, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * Paged by an int pageNo, and it converts to BXTodayMorningMeetingPastWrapper.
	 */
	public static class TodayMorningMeetingPastRequest extends RpcCallBase<BXTodayMorningMeetingPastWrapper> {

		public TodayMorningMeetingPastRequest() {
			super();
		}
		public TodayMorningMeetingPastRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call(int pageNo) {
			return call(pageNo, new ExcellentCourseRpcClient());
		}
		public boolean call(int pageNo, ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			try {
				// The primitive pageNo is boxed when it is put, so it is never null.
				params.put("pageNo", pageNo);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(client, "getTodayMorningMeetingPastInfo", params, this);
		}

		@Override
		public BXTodayMorningMeetingPastWrapper getResult() {
			BXTodayMorningMeetingPastWrapper _result = null;
			try {
				_result = ((BXTodayMorningMeetingPastWrapper)ConvertUtils.jsonObjectToObject(getReturnObject(), BXTodayMorningMeetingPastWrapper.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * Single BXStudyCourseRank. The shared info comes from StudyCourseRankCommonInfoRequest.
	 */
	public static class StudyCourseRankRequest extends RpcCallBase<BXStudyCourseRank> {

		public StudyCourseRankRequest() {
			super();
		}
		public StudyCourseRankRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Integer type, int pageNum) {
			return call(type, pageNum, new ExcellentCourseRpcClient());
		}
		/**
		 * Keys "type" and "pageNum". The page key differs from the "pageNo" used elsewhere in this
		 * client.
		 */
		public boolean call(Integer type, int pageNum, ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			try {
				params.put("type", type);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// Guarded separately, so pageNum is still added if the "type" put throws.
				params.put("pageNum", pageNum);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(client, "getStudyCourseRank", params, this);
		}

		@Override
		public BXStudyCourseRank getResult() {
			BXStudyCourseRank _result = null;
			try {
				_result = ((BXStudyCourseRank)ConvertUtils.jsonObjectToObject(getReturnObject(), BXStudyCourseRank.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * Takes no arguments. It converts to a single BXStudyCourseRankCommonInfo.
	 */
	public static class StudyCourseRankCommonInfoRequest extends RpcCallBase<BXStudyCourseRankCommonInfo> {

		public StudyCourseRankCommonInfoRequest() {
			super();
		}
		public StudyCourseRankCommonInfoRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getStudyCourseRankCommonInfo", params, this);
		}

		@Override
		public BXStudyCourseRankCommonInfo getResult() {
			BXStudyCourseRankCommonInfo _result = null;
			try {
				_result = ((BXStudyCourseRankCommonInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXStudyCourseRankCommonInfo.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * Converts to BXExcellentCoursePayCourseList, the same model as the other "order"-paged course
	 * lists.
	 */
	public static class CommunityUserPayCourseListRequest extends RpcCallBase<BXExcellentCoursePayCourseList> {

		public CommunityUserPayCourseListRequest() {
			super();
		}
		public CommunityUserPayCourseListRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call(String communityUserUuId, Long order) {
			return call(communityUserUuId, order, new ExcellentCourseRpcClient());
		}
		public boolean call(String communityUserUuId, Long order, ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			try {
				// The key spelling "communityUserUuId" is part of the request the server sees, so
				// renaming the Java parameter does not change it.
				params.put("communityUserUuId", communityUserUuId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				params.put("order", order);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(client, "getCommunityUserPayCourseList", params, this);
		}

		@Override
		public BXExcellentCoursePayCourseList getResult() {
			BXExcellentCoursePayCourseList _result = null;
			try {
				_result = ((BXExcellentCoursePayCourseList)ConvertUtils.jsonObjectToObject(getReturnObject(), BXExcellentCoursePayCourseList.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * Single BXJumpInfo. MyCourseListRequest returns a list of the same model.
	 */
	public static class MyCourseRequest extends RpcCallBase<BXJumpInfo> {

		public MyCourseRequest() {
			super();
		}
		public MyCourseRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getMyCourse", params, this);
		}

		@Override
		public BXJumpInfo getResult() {
			BXJumpInfo _result = null;
			try {
				_result = ((BXJumpInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXJumpInfo.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * List of BXExcellentCourseTopIcon, with no arguments.
	 */
	public static class TopIconListRequest extends RpcCallBase<List<BXExcellentCourseTopIcon>> {

		public TopIconListRequest() {
			super();
		}
		public TopIconListRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getTopIconList", params, this);
		}

		@Override
		public List<BXExcellentCourseTopIcon> getResult() {
			List<BXExcellentCourseTopIcon> _result = null;
			try {
				_result = ((List<BXExcellentCourseTopIcon>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXExcellentCourseTopIcon.class}, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * The result is a list of BXLLearningSection, not of course categories as a separate model.
	 */
	public static class PayCourseCategoryListRequest extends RpcCallBase<List<BXLLearningSection>> {

		public PayCourseCategoryListRequest() {
			super();
		}
		public PayCourseCategoryListRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getPayCourseCategoryList", params, this);
		}

		@Override
		public List<BXLLearningSection> getResult() {
			List<BXLLearningSection> _result = null;
			try {
				_result = ((List<BXLLearningSection>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXLLearningSection.class}, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * The same element type as HotCourseRankRequest and MasterCourseListRequest.
	 */
	public static class PayCourseBuyListRequest extends RpcCallBase<List<BXExcellentCoursePayCourse>> {

		public PayCourseBuyListRequest() {
			super();
		}
		public PayCourseBuyListRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getPayCourseBuyList", params, this);
		}

		@Override
		public List<BXExcellentCoursePayCourse> getResult() {
			List<BXExcellentCoursePayCourse> _result = null;
			try {
				_result = ((List<BXExcellentCoursePayCourse>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXExcellentCoursePayCourse.class}, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * List form. LevelUpMustReadInfoByTypeRequest returns one BXLevelUpMustReadInfo for a given
	 * levelType.
	 */
	public static class LevelUpMustReadInfoRequest extends RpcCallBase<List<BXLevelUpMustReadInfo>> {

		public LevelUpMustReadInfoRequest() {
			super();
		}
		public LevelUpMustReadInfoRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getLevelUpMustReadInfo", params, this);
		}

		@Override
		public List<BXLevelUpMustReadInfo> getResult() {
			List<BXLevelUpMustReadInfo> _result = null;
			try {
				_result = ((List<BXLevelUpMustReadInfo>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXLevelUpMustReadInfo.class}, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * Single result selected by a nullable Integer levelType.
	 */
	public static class LevelUpMustReadInfoByTypeRequest extends RpcCallBase<BXLevelUpMustReadInfo> {

		public LevelUpMustReadInfoByTypeRequest() {
			super();
		}
		public LevelUpMustReadInfoByTypeRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Integer levelType) {
			return call(levelType, new ExcellentCourseRpcClient());
		}
		public boolean call(Integer levelType, ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			try {
				// levelType is put as given, including null.
				params.put("levelType", levelType);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(client, "getLevelUpMustReadInfoByType", params, this);
		}

		@Override
		public BXLevelUpMustReadInfo getResult() {
			BXLevelUpMustReadInfo _result = null;
			try {
				_result = ((BXLevelUpMustReadInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXLevelUpMustReadInfo.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * Converts to BXPageResult, as PayBookTop5MoreListRequest does.
	 */
	public static class MyCourseStudyFootprintRequest extends RpcCallBase<BXPageResult> {

		public MyCourseStudyFootprintRequest() {
			super();
		}
		public MyCourseStudyFootprintRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long studyTime) {
			return call(studyTime, new ExcellentCourseRpcClient());
		}
		public boolean call(Long studyTime, ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			try {
				// studyTime is a nullable Long stored under "studyTime".
				params.put("studyTime", studyTime);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(client, "getMyCourseStudyFootprint", params, this);
		}

		@Override
		public BXPageResult getResult() {
			BXPageResult _result = null;
			try {
				_result = ((BXPageResult)ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * Single BXLevelUpMustReadCertPopupInfo, with no arguments.
	 */
	public static class LevelUpMustReadCertPopupInfoRequest extends RpcCallBase<BXLevelUpMustReadCertPopupInfo> {

		public LevelUpMustReadCertPopupInfoRequest() {
			super();
		}
		public LevelUpMustReadCertPopupInfoRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getLevelUpMustReadCertPopupInfo", params, this);
		}

		@Override
		public BXLevelUpMustReadCertPopupInfo getResult() {
			BXLevelUpMustReadCertPopupInfo _result = null;
			try {
				_result = ((BXLevelUpMustReadCertPopupInfo)ConvertUtils.jsonObjectToObject(getReturnObject(), BXLevelUpMustReadCertPopupInfo.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * Single BXLevelUpMustReadCertDetail, chosen by certId.
	 */
	public static class LevelUpMustReadCertDetailRequest extends RpcCallBase<BXLevelUpMustReadCertDetail> {

		public LevelUpMustReadCertDetailRequest() {
			super();
		}
		public LevelUpMustReadCertDetailRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long certId) {
			return call(certId, new ExcellentCourseRpcClient());
		}
		public boolean call(Long certId, ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			try {
				// certId may be null, and is stored under "certId" without a check.
				params.put("certId", certId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(client, "getLevelUpMustReadCertDetail", params, this);
		}

		@Override
		public BXLevelUpMustReadCertDetail getResult() {
			BXLevelUpMustReadCertDetail _result = null;
			try {
				_result = ((BXLevelUpMustReadCertDetail)ConvertUtils.jsonObjectToObject(getReturnObject(), BXLevelUpMustReadCertDetail.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * The class name begins with BX like the model it converts, but the result is a list of
	 * BXPayCourseIndexPage570, not a single page.
	 */
	public static class BXPayCourseIndexPage570Request extends RpcCallBase<List<BXPayCourseIndexPage570>> {

		public BXPayCourseIndexPage570Request() {
			super();
		}
		public BXPayCourseIndexPage570Request(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getBXPayCourseIndexPage570", params, this);
		}

		@Override
		public List<BXPayCourseIndexPage570> getResult() {
			List<BXPayCourseIndexPage570> _result = null;
			try {
				// List conversion with BXPayCourseIndexPage570 as the element class.
				// NewYouthCourseListRequest converts the same class as a single object.
				_result = ((List<BXPayCourseIndexPage570>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXPayCourseIndexPage570.class}, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * List of BXBanner. PayCourseBannerRequest returns a single one.
	 */
	public static class BottomBxBannerListRequest extends RpcCallBase<List<BXBanner>> {

		public BottomBxBannerListRequest() {
			super();
		}
		public BottomBxBannerListRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call() {
			return call(new ExcellentCourseRpcClient());
		}
		public boolean call(ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			return RpcCall.invoke(client, "getBottomBxBannerList", params, this);
		}

		@Override
		public List<BXBanner> getResult() {
			List<BXBanner> _result = null;
			try {
				_result = ((List<BXBanner>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXBanner.class}, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _result;
		}

	}

	/**
	 * The only result here declared as Boolean. getResult replaces null with false.
	 */
	public static class BuyCourseRedPointRequest extends RpcCallBase<Boolean> {

		public BuyCourseRedPointRequest() {
			super();
		}
		public BuyCourseRedPointRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null) {
				RpcCall.addRequest(this);
			}
		}
		public boolean call(Long lastInTime) {
			return call(lastInTime, new ExcellentCourseRpcClient());
		}
		public boolean call(Long lastInTime, ExcellentCourseRpcClient client) {
			JSONObject params = new JSONObject();
			try {
				// Same "lastInTime" key and handling as RecentBuyInfoListRequest.
				params.put("lastInTime", lastInTime);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(client, "getBuyCourseRedPoint", params, this);
		}

		@Override
		public Boolean getResult() {
			Boolean _result = null;
			try {
				// Converted with Boolean.class. A value that cannot be converted throws into the
				// catch and leaves null.
				_result = ((Boolean)ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Null becomes false. For example, an empty return object or a failed conversion reads
			// as false, the same as a real false from the server.
			if (_result != null) return _result;
			return false;
		}

	}

}
