/*
 * Exposes course-page server requests as RxJava 1 Observables, with one public method per request
 * and no fields, so no state is shared between calls. Each method builds a new request object and
 * wraps it in an anonymous RpcObservables.RequestHolder subclass. That subclass's execute override
 * invokes the request's call with the method's arguments, and the method returns what
 * RpcObservables.createObservable makes of the holder. The result type is stated only by each
 * method's declared return type, and no line here converts or checks the data. No method depends
 * on another, so the class needs no call order.
 */
package com.sollevia.bxs.service.excellentcourse;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.obbelix.generic.rpc.rx.RpcObservables.RequestHolder;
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
import com.sollevia.bxs.service.excellentcourse.ExcellentCourseRpcClient.*;

import java.util.List;

import rx.Observable;

/**
 * The class has no fields and no constructor logic, so an instance carries nothing from one call
 * to the next. One instance can serve every method below, and creating several instances changes
 * nothing in how this class behaves.
 */
public class ExcellentCourseApi {

    /**
     * 获取付费课程数
     */
    public Observable<Integer> countPayCourse() {
        // A new CountPayCourseRequest and a new holder are created on every invocation, so the
        // Observables from two calls never share a request object.
        return RpcObservables.createObservable(new RequestHolder<CountPayCourseRequest>(new CountPayCourseRequest()) {
            // With @Override, the compiler checks that execute still matches a method of
            // RequestHolder, so a signature change there fails the build instead of leaving a
            // method that is never called.
            @Override
            protected void execute(CountPayCourseRequest countPayCourseRequest) {
                // The call takes no arguments, and this file never reads or forwards what it
                // returns. The Integer result reaches subscribers only through the holder and
                // createObservable.
                countPayCourseRequest.call();
            }
        });
    }

    /**
     * 好课广告位
     * @return List<BXExcellentCourseAdv>
     */
    public  Observable<List<BXExcellentCourseAdv>> getAdv() {
        // RpcObservables.RequestHolder is the same nested type as the imported RequestHolder used
        // in most methods, and either spelling compiles to identical code.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AdvRequest>(new AdvRequest()) {
            @Override
            protected void execute(AdvRequest advRequest) {
                advRequest.call();
            }
        });
    }

    /**
     * 好课index页
     * @return List<BXPayCourseIndexPage570>     */
    public  Observable<List<BXPayCourseIndexPage570>> getBXPayCourseIndexPage570() {
        // The element class BXPayCourseIndexPage570 is also the single result of
        // getNewYouthCourseList. The two methods differ here only in request class and in list
        // versus single object.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<BXPayCourseIndexPage570Request>(new BXPayCourseIndexPage570Request()) {
            @Override
            protected void execute(BXPayCourseIndexPage570Request getBXPayCourseIndexPage570Request) {
                getBXPayCourseIndexPage570Request.call();
            }
        });
    }

    /**
     * 获取底部bannerList
     *
     * @return List<BXBanner>
     */
    public Observable<List<BXBanner>> getBottomBxBannerList() {
        // No arguments are captured, so the anonymous holder needs no final parameters.
        // getBuyCourseRedPoint, by contrast, must capture courseId.
        return RpcObservables.createObservable(new RequestHolder<BottomBxBannerListRequest>(new BottomBxBannerListRequest()) {
            @Override
            protected void execute(BottomBxBannerListRequest bottomBxBannerListRequest) {
                bottomBxBannerListRequest.call();
            }
        });
    }

    //好课 购课红点显示
    public Observable<Boolean> getBuyCourseRedPoint(final Long courseId) {
        // courseId is declared final because the anonymous subclass reads it inside execute, and
        // Java lets inner classes capture only final or effectively final locals.
        return RpcObservables.createObservable(new RequestHolder<BuyCourseRedPointRequest>(new BuyCourseRedPointRequest()) {
            @Override
            protected void execute(BuyCourseRedPointRequest buyCourseRedPointRequest) {
                // The boxed Long is forwarded with no null check, so a null courseId reaches call
                // as null and call alone decides the outcome.
                buyCourseRedPointRequest.call(courseId);
            }
        });
    }

    //好课 获取付费课某一科目下的付费课列表
    public Observable<BXExcellentCoursePayCourseList> getCategoryPayCourseList(final Integer categoryId,
                                                                               final Long lastId) {
        // Both parameters are final so that execute can read them after this method has returned
        // the Observable.
        return RpcObservables.createObservable(new RequestHolder<CategoryPayCourseListRequest>(new CategoryPayCourseListRequest()) {
            @Override
            protected void execute(CategoryPayCourseListRequest categoryPayCourseListRequest) {
                // categoryId and lastId go to call in the order they are declared. Keep the two
                // lists in step if either signature changes.
                categoryPayCourseListRequest.call(categoryId, lastId);
            }
        });
    }

    /**
     * 社区 文章大课
     */
    public Observable<List<BXLLearningNewsInfo>> getCommunityArticleColumn() {
        // The elements are BXLLearningNewsInfo, a type from the learning model package, not from
        // the excellentCourse models used by most methods here.
        return RpcObservables.createObservable(new RequestHolder<CommunityArticleColumnRequest>(new CommunityArticleColumnRequest()) {
            @Override
            protected void execute(CommunityArticleColumnRequest communityArticleColumnRequest) {
                communityArticleColumnRequest.call();
            }
        });
    }

    /**
     * 社区 获取用户已购课程列表
     */
    public Observable<BXExcellentCoursePayCourseList> getCommunityUserPayCourseList(final String userId,
                                                                                final Long lastId) {
        return RpcObservables.createObservable(new RequestHolder<CommunityUserPayCourseListRequest>(new CommunityUserPayCourseListRequest()) {
            @Override
            protected void execute(CommunityUserPayCourseListRequest communityUserPayCourseListRequest) {
                // userId is a String and lastId is a Long, and both are passed exactly as given.
                // Neither is validated, trimmed or defaulted in this class.
                communityUserPayCourseListRequest.call(userId, lastId);
            }
        });
    }

    /**
     * 每日推荐
     */
    public Observable<List<BXExcellentCourseDailyRecommend>> getDailyRecommend() {
        // Takes no page argument. getMoreDailyRecommend emits the same
        // List<BXExcellentCourseDailyRecommend> type but forwards a page to a different request
        // class.
        return RpcObservables.createObservable(new RequestHolder<DailyRecommendRequest>(new DailyRecommendRequest()) {
            @Override
            protected void execute(DailyRecommendRequest dailyRecommendRequest) {
                dailyRecommendRequest.call();
            }
        });
    }

    /**
     * 好课页入口图标列表
     */
    public Observable<List<BXIconInfo>> getExcellentCourseIconEntranceList() {
        // The BXIconInfo element type is shared with getSectionTabV570, so items from both lists
        // have the same class.
        return RpcObservables.createObservable(new RequestHolder<ExcellentCourseIconEntranceListRequest>(new ExcellentCourseIconEntranceListRequest()) {
            @Override
            protected void execute(ExcellentCourseIconEntranceListRequest excellentCourseIconEntranceListRequest) {
                excellentCourseIconEntranceListRequest.call();
            }
        });
    }

    /**
     * 获取优质课top5课程榜单
     */
    public Observable<BXPayCourseTop> getExcellentCourseTop5List() {
        // The result is one BXPayCourseTop object, not a java.util.List, and this method does not
        // set how many courses it holds.
        return RpcObservables.createObservable(new RequestHolder<ExcellentCourseTop5ListRequest>(new ExcellentCourseTop5ListRequest()) {
            @Override
            protected void execute(ExcellentCourseTop5ListRequest excellentCourseTop5ListRequest) {
                excellentCourseTop5ListRequest.call();
            }
        });
    }

    /**
     * 获取免费领取课程列表
     */
    public Observable<BXExcellentCourseFreeReceive> getFreeReceiveCourseList() {
        // Emits one BXExcellentCourseFreeReceive object rather than a java.util.List, even though
        // the request type's name ends in List.
        return RpcObservables.createObservable(new RequestHolder<FreeReceiveCourseListRequest>(new FreeReceiveCourseListRequest()) {
            @Override
            protected void execute(FreeReceiveCourseListRequest freeReceiveCourseListRequest) {
                freeReceiveCourseListRequest.call();
            }
        });
    }

    //获取热门课程排行榜
    public Observable<List<BXExcellentCoursePayCourse>> getHotCourseRank() {
        // Shares its List<BXExcellentCoursePayCourse> result type with getMasterCourseList,
        // getPayCourseBuyList and getPayCourseIndexList, so items from all four have the same
        // class.
        return RpcObservables.createObservable(new RequestHolder<HotCourseRankRequest>(new HotCourseRankRequest()) {
            @Override
            protected void execute(HotCourseRankRequest hotCourseRankRequest) {
                hotCourseRankRequest.call();
            }
        });
    }

    //获取某一证书的必读详情
    public Observable<BXLevelUpMustReadCertDetail> getLevelUpMustReadCertDetail(final Long certId) {
        return RpcObservables.createObservable(new RequestHolder<LevelUpMustReadCertDetailRequest>(new LevelUpMustReadCertDetailRequest()) {
            @Override
            protected void execute(LevelUpMustReadCertDetailRequest levelUpMustReadCertDetailRequest) {
                // Each invocation sends exactly one certId, so fetching several details takes one
                // call of this method per id.
                levelUpMustReadCertDetailRequest.call(certId);
            }
        });

    }

    /**
     * 晋升必读获取浮层
     */
    public Observable<BXLevelUpMustReadCertPopupInfo> getLevelUpMustReadCertPopupInfo() {
        // No arguments are sent, so no user or certificate id is supplied from this side.
        return RpcObservables.createObservable(new RequestHolder<LevelUpMustReadCertPopupInfoRequest>(new LevelUpMustReadCertPopupInfoRequest()) {
            @Override
            protected void execute(LevelUpMustReadCertPopupInfoRequest levelUpMustReadCertPopupInfoRequest) {
                levelUpMustReadCertPopupInfoRequest.call();
            }
        });
    }

    /**
     * 获取晋升必读列表
     */
    public Observable<List<BXLevelUpMustReadInfo>> getLevelUpMustReadInfo() {
        // Emits the whole list. getLevelUpMustReadInfoByType emits a single object of the same
        // class for one type value.
        return RpcObservables.createObservable(new RequestHolder<LevelUpMustReadInfoRequest>(new LevelUpMustReadInfoRequest()) {
            @Override
            protected void execute(LevelUpMustReadInfoRequest levelUpMustReadInfoRequest) {
                levelUpMustReadInfoRequest.call();
            }
        });
    }

    /**
     * 按类型获取晋升必读信息
     */
    public Observable<BXLevelUpMustReadInfo> getLevelUpMustReadInfoByType(final Integer type) {
        return RpcObservables.createObservable(new RequestHolder<LevelUpMustReadInfoByTypeRequest>(new LevelUpMustReadInfoByTypeRequest()) {
            @Override
            protected void execute(LevelUpMustReadInfoByTypeRequest levelUpMustReadInfoByTypeRequest) {
                // type is a boxed Integer forwarded as it is, so null is not rejected here.
                levelUpMustReadInfoByTypeRequest.call(type);
            }
        });
    }

    /**
     * 优课内部的好物优选列表
     *
     * @return BXExcellentCourseMallGoodList
     */
    public Observable<BXExcellentCourseMallGoodList> getMallGoodList() {
        // Emits one BXExcellentCourseMallGoodList object, not a java.util.List.
        return RpcObservables.createObservable(new RequestHolder<MallGoodListRequest>(new MallGoodListRequest()) {
            @Override
            protected void execute(MallGoodListRequest mallGoodListRequest) {
                mallGoodListRequest.call();
            }
        });
    }

    /**
     * 服务专家课程列表
     */
    public Observable<List<BXExcellentCoursePayCourse>> getMasterCourseList() {
        // Emits a plain List. getMasterCourseListByPage forwards a page number and emits a
        // BXExcellentCoursePayCourseList instead.
        return RpcObservables.createObservable(new RequestHolder<MasterCourseListRequest>(new MasterCourseListRequest()) {
            @Override
            protected void execute(MasterCourseListRequest masterCourseListRequest) {
                masterCourseListRequest.call();
            }
        });
    }

    /**
     * 服务专家课程列表 分页加载
     */
    public Observable<BXExcellentCoursePayCourseList> getMasterCourseListByPage(final Integer page) {
        return RpcObservables.createObservable(new RequestHolder<MasterCourseListByPageRequest>(new MasterCourseListByPageRequest()) {
            @Override
            protected void execute(MasterCourseListByPageRequest masterCourseListByPageRequest) {
                // page is a boxed Integer here, unlike the int page of getPayCourseTop5MoreList,
                // so callers may pass null and this class puts no default in its place.
                masterCourseListByPageRequest.call(page);
            }
        });
    }

    /**
     * 更多每日推荐
     */
    public Observable<List<BXExcellentCourseDailyRecommend>> getMoreDailyRecommend(final Integer page) {
        return RpcObservables.createObservable(new RequestHolder<MoreDailyRecommendRequest>(new MoreDailyRecommendRequest()) {
            @Override
            protected void execute(MoreDailyRecommendRequest moreDailyRecommendRequest) {
                // page is passed straight through, and no numbering base, zero or one, is assumed
                // or adjusted here.
                moreDailyRecommendRequest.call(page);
            }
        });
    }

    /**
     * 我的课程
     */
    public Observable<BXJumpInfo> getMyCourse() {
        // Returns a single BXJumpInfo, while getMyCourseList returns a list of the same class from
        // a separate request class.
        return RpcObservables.createObservable(new RequestHolder<MyCourseRequest>(new MyCourseRequest()) {
            @Override
            protected void execute(MyCourseRequest myCourseRequest) {
                myCourseRequest.call();
            }
        });
    }

    /**
     * 我的课程列表
     */
    public Observable<List<BXJumpInfo>> getMyCourseList() {
        return RpcObservables.createObservable(new RequestHolder<MyCourseListRequest>(new MyCourseListRequest()) {
            @Override
            protected void execute(MyCourseListRequest myCourseListRequest) {
                myCourseListRequest.call();
            }
        });
    }

    /**
     * 优质课 获取学习轨迹
     */
    public Observable<BXPageResult> getMyCourseStudyFootprint(final Long courseId) {
        // BXPageResult is also the result type of getPayBookTop5MoreList, so both Observables
        // deliver the same class.
        return RpcObservables.createObservable(new RequestHolder<MyCourseStudyFootprintRequest>(new MyCourseStudyFootprintRequest()) {
            @Override
            protected void execute(MyCourseStudyFootprintRequest myCourseStudyFootprintRequest) {
                myCourseStudyFootprintRequest.call(courseId);
            }
        });
    }

    /**
     * 获取优质课 index 页面  新青年大课
     */
    public Observable<BXPayCourseIndexPage570> getNewYouthCourseList() {
        return RpcObservables.createObservable(new RequestHolder<NewYouthCourseListRequest>(new NewYouthCourseListRequest()) {
            @Override
            protected void execute(NewYouthCourseListRequest newYouthCourseListRequest) {
                newYouthCourseListRequest.call();
            }
        });
    }

    /**
     * 晋升必读 获取公开课
     */
    public Observable<BXLLearningSection> getOpenCourse() {
        // Returns one BXLLearningSection, the same class that getVideoSectionDetail returns for a
        // courseId and tagId pair, but this request takes no ids.
        return RpcObservables.createObservable(new RequestHolder<OpenCourseRequest>(new OpenCourseRequest()) {
            @Override
            protected void execute(OpenCourseRequest openCourseRequest) {
                openCourseRequest.call();
            }
        });
    }

    //付费课程列表 必读查看更多
    public Observable<BXPageResult> getPayBookTop5MoreList(final int page) {
        return RpcObservables.createObservable(new RequestHolder<PayBookTop5MoreListRequest>(new PayBookTop5MoreListRequest()) {
            @Override
            protected void execute(PayBookTop5MoreListRequest payBookTop5MoreListRequest) {
                // page is a primitive int, so a value is always present. Zero or negative numbers
                // are passed on as they are, with no range check here.
                payBookTop5MoreListRequest.call(page);
            }
        });
    }

    /**
     * 付费课banner
     */
    public Observable<BXBanner> getPayCourseBanner() {
        // Emits one BXBanner, not the list that getBottomBxBannerList emits.
        return RpcObservables.createObservable(new RequestHolder<PayCourseBannerRequest>(new PayCourseBannerRequest()) {
            @Override
            protected void execute(PayCourseBannerRequest payCourseBannerRequest) {
                payCourseBannerRequest.call();
            }
        });
    }

    /**
     * 付费课程 购课列表
     */
    public Observable<List<BXExcellentCoursePayCourse>> getPayCourseBuyList() {
        // Builds a PayCourseBuyListRequest with no input, so the list cannot be narrowed by course
        // or category from this method.
        return RpcObservables.createObservable(new RequestHolder<PayCourseBuyListRequest>(new PayCourseBuyListRequest()) {
            @Override
            protected void execute(PayCourseBuyListRequest payCourseBuyListRequest) {
                payCourseBuyListRequest.call();
            }
        });
    }

    /**
     * 购课 专栏列表
     */
    public Observable<List<BXLLearningSection>> getPayCourseCategoryList() {
        // The elements are BXLLearningSection objects, the same class as the single results of
        // getOpenCourse and getVideoSectionDetail.
        return RpcObservables.createObservable(new RequestHolder<PayCourseCategoryListRequest>(new PayCourseCategoryListRequest()) {
            @Override
            protected void execute(PayCourseCategoryListRequest payCourseCategoryListRequest) {
                payCourseCategoryListRequest.call();
            }
        });
    }

    /**
     * 优质课付费课程 index 列表
     *
     * @return List<BXExcellentCoursePayCourse>
     */
    public Observable<List<BXExcellentCoursePayCourse>> getPayCourseIndexList() {
        // The 3100, 390 and 430 variants below return the BXExcellentCoursePayCourseList wrapper,
        // each with different input. This one returns a plain List of BXExcellentCoursePayCourse
        // and takes no input.
        return RpcObservables.createObservable(new RequestHolder<PayCourseIndexListRequest>(new PayCourseIndexListRequest()) {
            @Override
            protected void execute(PayCourseIndexListRequest payCourseIndexListRequestRequest) {
                payCourseIndexListRequestRequest.call();
            }
        });
    }

    //付费课程列表：index 页面list
    public Observable<BXExcellentCoursePayCourseList> getPayCourseIndexList3100(final Integer type) {
        return RpcObservables.createObservable(new RequestHolder<PayCourseIndexList3100Request>(new PayCourseIndexList3100Request()) {
            @Override
            protected void execute(PayCourseIndexList3100Request payCourseIndexList3100Request) {
                // type is forwarded unchanged. getPayCourseList has the same Integer-in,
                // wrapper-out shape but builds PayCourseListRequest, so swapping one method for
                // the other changes the request that is sent.
                payCourseIndexList3100Request.call(type);
            }
        });
    }

    //付费课程列表：index 页面list
    public Observable<BXExcellentCoursePayCourseList> getPayCourseIndexList390(final Long lastId) {
        return RpcObservables.createObservable(new RequestHolder<PayCourseIndexList390Request>(new PayCourseIndexList390Request()) {
            @Override
            protected void execute(PayCourseIndexList390Request payCourseIndexList390Request) {
                // lastId is the only input of this variant and is passed as given, null included.
                payCourseIndexList390Request.call(lastId);
            }
        });
    }

    //付费课程列表：index 页面list
    public Observable<BXExcellentCoursePayCourseList> getPayCourseIndexList430() {
        return RpcObservables.createObservable(new RequestHolder<PayCourseIndexList430Request>(new PayCourseIndexList430Request()) {
            @Override
            protected void execute(PayCourseIndexList430Request payCourseIndexList430Request) {
                // This variant sends no input at all, so repeated calls build identical requests.
                payCourseIndexList430Request.call();
            }
        });
    }

    /**
     * 优质课首页 获取优质课付费课列表
     */
    public Observable<BXExcellentCoursePayCourseList> getPayCourseList(final Integer type) {
        return RpcObservables.createObservable(new RequestHolder<PayCourseListRequest>(new PayCourseListRequest()) {
            @Override
            protected void execute(PayCourseListRequest payCourseListRequest) {
                // type is forwarded without a null check or range check.
                payCourseListRequest.call(type);
            }
        });
    }

    /**
     * 获取付费课 section tab
     *
     * @return List<BXExcellentCourseSectionTab>
     */
    public Observable<List<BXExcellentCourseSectionTab>> getPayCourseSectionTab() {
        // getPayCourseSectionTab and getSectionTab emit the same element class but build different
        // request classes, so the two are not interchangeable at the request level.
        return RpcObservables.createObservable(new RequestHolder<PayCourseSectionTabRequest>(new PayCourseSectionTabRequest()) {
            @Override
            protected void execute(PayCourseSectionTabRequest payCourseSectionTabRequest) {
                payCourseSectionTabRequest.call();
            }
        });
    }

    /**
     * 付费课上角标
     */
    public Observable<String> getPayCourseSuperscript(final Long courseId) {
        return RpcObservables.createObservable(new RequestHolder<PayCourseSuperscriptRequest>(new PayCourseSuperscriptRequest()) {
            @Override
            protected void execute(PayCourseSuperscriptRequest payCourseSuperscriptRequest) {
                // The String result is not trimmed, parsed or defaulted anywhere in this class.
                payCourseSuperscriptRequest.call(courseId);
            }
        });
    }

    //付费课：top5课程 查看更多列表
    public Observable<BXExcellentCoursePayCourseList> getPayCourseTop5MoreList(final int page) {
        return RpcObservables.createObservable(new RequestHolder<PayCourseTop5MoreListRequest>(new PayCourseTop5MoreListRequest()) {
            @Override
            protected void execute(PayCourseTop5MoreListRequest payCourseTop5MoreListRequest) {
                // page is a primitive int and cannot be null, unlike the boxed page in
                // getMasterCourseListByPage and getMoreDailyRecommend.
                payCourseTop5MoreListRequest.call(page);
            }
        });
    }

    /**
     * 付费课下的最近购买info List
     *
     * @return List<BXJumpInfo>
     */
    public Observable<List<BXJumpInfo>> getRecentBuyInfoList(final Long courseId) {
        return RpcObservables.createObservable(new RequestHolder<RecentBuyInfoListRequest>(new RecentBuyInfoListRequest()) {
            @Override
            protected void execute(RecentBuyInfoListRequest recentBuyInfoListRequest) {
                // courseId is forwarded unchanged. The same name appears as a boxed Long in
                // getBuyCourseRedPoint, getMyCourseStudyFootprint, getPayCourseSuperscript and
                // getVideoSectionDetail.
                recentBuyInfoListRequest.call(courseId);
            }
        });
    }

    /**
     * 获取section tab
     *
     * @return List<BXExcellentCourseSectionTab>
     */
    public Observable<List<BXExcellentCourseSectionTab>> getSectionTab() {
        return RpcObservables.createObservable(new RequestHolder<SectionTabRequest>(new SectionTabRequest()) {
            @Override
            protected void execute(SectionTabRequest sectionTabRequest) {
                sectionTabRequest.call();
            }
        });
    }

    /**
     * 获取section tab
     */
    public Observable<List<BXIconInfo>> getSectionTabV570() {
        // The Javadoc matches getSectionTab, but this method emits BXIconInfo elements rather than
        // BXExcellentCourseSectionTab and builds SectionTabV570Request.
        return RpcObservables.createObservable(new RequestHolder<SectionTabV570Request>(new SectionTabV570Request()) {
            @Override
            protected void execute(SectionTabV570Request sectionTabV570Request) {
                sectionTabV570Request.call();
            }
        });
    }

    /**
     * 获取学习课程排名
     */
    public Observable<BXStudyCourseRank> getStudyCourseRank(final Integer type, final int page) {
        return RpcObservables.createObservable(new RequestHolder<StudyCourseRankRequest>(new StudyCourseRankRequest()) {
            @Override
            protected void execute(StudyCourseRankRequest studyCourseRankRequest) {
                // type and page keep their declared order in call. type is boxed and may be null,
                // while page is a primitive int and always has a value.
                studyCourseRankRequest.call(type, page);
            }
        });
    }

    /**
     * 获取学习课程排名公共信息
     */
    public Observable<BXStudyCourseRankCommonInfo> getStudyCourseRankCommonInfo() {
        // The request carries neither a type nor a page, unlike getStudyCourseRank, so nothing in
        // this class ties the two results together.
        return RpcObservables.createObservable(new RequestHolder<StudyCourseRankCommonInfoRequest>(new StudyCourseRankCommonInfoRequest()) {
            @Override
            protected void execute(StudyCourseRankCommonInfoRequest studyCourseRankCommonInfoRequest) {
                studyCourseRankCommonInfoRequest.call();
            }
        });
    }

    /**
     * 今日晨会 获取晨会Info信息
     */
    public Observable<List<BXTodayMorningMeetingInfo>> getTodayMorningMeetingInfo() {
        // Emits a List of BXTodayMorningMeetingInfo. getTodayMorningMeetingInfoV514, despite an
        // identical Javadoc, emits one BXTodayMorningMeetingWrapper from a different request
        // class.
        return RpcObservables.createObservable(new RequestHolder<TodayMorningMeetingInfoRequest>(new TodayMorningMeetingInfoRequest()) {
            @Override
            protected void execute(TodayMorningMeetingInfoRequest todayMorningMeetingInfoRequest) {
                todayMorningMeetingInfoRequest.call();
            }
        });
    }

    /**
     * 今日晨会 获取晨会Info信息
     */
    public Observable<BXTodayMorningMeetingWrapper> getTodayMorningMeetingInfoV514() {
        return RpcObservables.createObservable(new RequestHolder<TodayMorningMeetingV514Request>(new TodayMorningMeetingV514Request()) {
            @Override
            protected void execute(TodayMorningMeetingV514Request todayMorningMeetingV514Request) {
                todayMorningMeetingV514Request.call();
            }
        });
    }

    /**
     * 今日晨会 获取历史晨会Info信息
     */
    public Observable<BXTodayMorningMeetingPastWrapper> getTodayMorningMeetingPastInfo(final int page) {
        return RpcObservables.createObservable(new RequestHolder<TodayMorningMeetingPastRequest>(new TodayMorningMeetingPastRequest()) {
            @Override
            protected void execute(TodayMorningMeetingPastRequest todayMorningMeetingPastRequest) {
                // page is a primitive int with no upper bound or lower bound checked here.
                todayMorningMeetingPastRequest.call(page);
            }
        });
    }

    /**
     * 优课顶部tags
     */
    public Observable<List<BXExcellentCourseTopIcon>> getTopIconList() {
        // The elements are BXExcellentCourseTopIcon, a different class from the BXIconInfo used by
        // the icon entrance list and getSectionTabV570.
        return RpcObservables.createObservable(new RequestHolder<TopIconListRequest>(new TopIconListRequest()) {
            @Override
            protected void execute(TopIconListRequest topIconListRequest) {
                topIconListRequest.call();
            }
        });
    }

    //获取视频直播
    public Observable<BXExcellentCourseVideoLive> getVideoLive() {
        // Emits one BXExcellentCourseVideoLive and takes no input. getVideoLiveRollInfoList
        // separately emits a list of BXVideoLiveRollInfo.
        return RpcObservables.createObservable(new RequestHolder<VideoLiveRequest>(new VideoLiveRequest()) {
            @Override
            protected void execute(VideoLiveRequest videoLiveRequest) {
                videoLiveRequest.call();
            }
        });
    }

    //获取直播滚动信息列表
    public Observable<List<BXVideoLiveRollInfo>> getVideoLiveRollInfoList() {
        return RpcObservables.createObservable(new RequestHolder<VideoLiveRollInfoListRequest>(new VideoLiveRollInfoListRequest()) {
            @Override
            protected void execute(VideoLiveRollInfoListRequest videoLiveRollInfoListRequest) {
                videoLiveRollInfoListRequest.call();
            }
        });
    }

    /**
     * 获取视频二级页面的section详情
     *
     * @param courseId Long
     * @param tagId    Long
     * @return BXLLearningSection
     */
    public Observable<BXLLearningSection> getVideoSectionDetail(final Long courseId, final Long tagId) {
        // courseId and tagId are both Long, so swapping them at a call site or inside this call
        // still compiles. Keep the order as courseId, then tagId.
        return RpcObservables.createObservable(new RequestHolder<VideoSectionDetailRequest>(new VideoSectionDetailRequest()) {
            @Override
            protected void execute(VideoSectionDetailRequest videoSectionDetailRequest) {
                // Both ids are forwarded with no null check, so a null in either position reaches
                // call unchanged.
                videoSectionDetailRequest.call(courseId, tagId);
            }
        });
    }
}
