/*
 * Loads the QA tab's question lists, headline items and sub-tabs through QuestionService, and
 * hands the results to MvpQATabView. The two list loaders convert each BXPageResult page to a
 * BXBigContentRecommendList off the main thread. They then pass the stream, along with the
 * refresh, search and tab flags, to manageRpcCall from ExtraListPresenter. Per-category cached
 * lists live in GlobalPreferencesManager. subTabClickChangeEvent shows the cached list for a
 * clicked sub-tab, then requests page 1 from the loader chosen by the tab's type.
 */
package com.sollevia.bigcontent.study.fragment.qatab;

import android.text.TextUtils;

import com.sollevia.base.mvp.list.ExtraListPresenter;
import com.sollevia.bxs.model.ask.BXAskRecommendHeadlines;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendList;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.ask.QuestionService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MvpQATabPresenter extends ExtraListPresenter<MvpQATabView, BXBigContentRecommendList> {

    /**
     * Used only by checkSubTabChange, to compare tab lists by their JSON text.
     */
    private JsonConverter jsonConverter = JsonConverterProvider.jsonConverter();

    /**
     * Both converters only delegate to toBigContentRecommendList, so general and recommend pages
     * map the same way.
     */
    private BXBigContentRecommendList convertGeneralResult(BXPageResult result) {
        return toBigContentRecommendList(result);
    }

    private BXBigContentRecommendList convertRecommendResult(BXPageResult result) {
        return toBigContentRecommendList(result);
    }

    /**
     * 从BXPageResult中提取BXBigContentRecommendList的值
     */
    private BXBigContentRecommendList toBigContentRecommendList(BXPageResult result) {
        // Only the recommend info list and the end flag are copied into the new list object.
        BXBigContentRecommendList ret = new BXBigContentRecommendList();
        ret.setRecommendInfoList(result.getBigContentRecommendInfoList());
        ret.setIsFinal(result.getIsEnd());
        return ret;
    }

    /**
     * 一般列表
     *
     * @param needRefresh          是否需要刷新
     * @param askQuestionCategoryId 问题分类
     * @param keyword              关键字
     * @param tabId              专栏Id
     * @param page                 页码
     */
    public void getGeneralCardList(boolean needRefresh, final Long askQuestionCategoryId, String keyword, Long tabId, final int page) {
        // A null keyword means a normal list load; any non-null keyword marks the request as a
        // search.
        final boolean isSearch = keyword != null; // 是否是搜索

        // The map runs on the io scheduler and results arrive on the main thread, so the
        // subscriber behind manageRpcCall can touch the view.
        manageRpcCall(new QuestionService().listAllAskQuestionFromCache(askQuestionCategoryId, keyword, page)
                        .observeOn(Schedulers.io())
                        .map(this::convertGeneralResult)
                        .observeOn(AndroidSchedulers.mainThread()),
                needRefresh, isSearch, tabId);
    }

    /**
     * 推荐列表
     *
     * @param needRefresh  是否需要刷新
     * @param keyword      关键字
     * @param tabId      专栏Id
     * @param page         页码
     */
    public void getRecommendCardList(boolean needRefresh, String keyword, Long tabId, final int page) {
        final boolean isSearch = keyword != null; // 是否是搜索

        // Stays 0 when BxSalesUserManager has no user, and the request is still sent with that
        // value.
        Long companyId = 0L;
        BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
        if (user != null) {
            companyId = user.getCompany();
        }

        manageRpcCall(new QuestionService().listAskRecommendFromCache(keyword, page, companyId)
                        .observeOn(Schedulers.io())
                        .map(this::convertRecommendResult)
                        .observeOn(AndroidSchedulers.mainThread()),
                needRefresh, isSearch, tabId);
    }

    /**
     * Returns true when either list is null or their JSON differs. For example, two lists with
     * equal entries in the same order give false, while the same entries in a different order give
     * true.
     */
    public boolean checkSubTabChange(List<BXBigContentSecondTab> oldSubTabList, List<BXBigContentSecondTab> newSubTabList) {
        return oldSubTabList == null || newSubTabList == null
                || !TextUtils.equals(jsonConverter.toJson(oldSubTabList),
                jsonConverter.toJson(newSubTabList));
    }

    public void getAskRecommendHeadlines() {
        // The view is updated only if it is still attached when the headlines arrive.
        manageRpcCallWithSubscriber(new QuestionService().listAskRecommendHeadlines(), new ErrorHandlingSubscriber<List<BXAskRecommendHeadlines>>() {
            @Override
            public void onSucceed(List<BXAskRecommendHeadlines> data) {
                if (isViewAttached()) {
                    getView().showAskRecommendHeadlines(data);
                }
            }
        });
    }

    public void getListAskQuestionLibraryTabs() {
        manageRpcCallWithSubscriber(new QuestionService().listAskQuestionLibraryTabs(), new ErrorHandlingSubscriber<List<BXBigContentSecondTab>>() {
            @Override
            public void onSucceed(List<BXBigContentSecondTab> data) {
                getView().showQuestionLibraryTabs(data);
            }
        });
    }

    public void setCacheData(Long askQuestionCategoryId, BXBigContentRecommendList data) {
        // The cache is stored per category id; clearCacheData writes null to the same preference.
        GlobalPreferencesManager.getInstance().getStudyQAPreference(askQuestionCategoryId).set(data);
    }

    public void clearCacheData(Long askQuestionCategoryId) {
        GlobalPreferencesManager.getInstance().getStudyQAPreference(askQuestionCategoryId).set(null);
    }

    public void subTabClickChangeEvent(BXBigContentSecondTab secondTab) {
        // The cache lookup uses the sub-tab id as the category key.
        BXBigContentRecommendList cacheData = GlobalPreferencesManager.getInstance().getStudyQAPreference(secondTab.getSecondTabId()).get();
        // An empty cache asks the view for a refreshing load. showCacheData is still called
        // afterwards, with null in that case.
        if (cacheData == null && isViewAttached()) getView().loadData(true);

        getView().showCacheData(cacheData);

        // Type 2 loads the recommend list, type 3 the general list with no category, and any other
        // type the general list filtered by the sub-tab id. All three start at page 1, with
        // refresh on and no keyword.
        if (secondTab.getType() == 2) {
            getRecommendCardList(true, null, secondTab.getSecondTabId(), 1);
        } else if (secondTab.getType() == 3) {
            getGeneralCardList(true, null, null, secondTab.getSecondTabId(), 1);
        } else {
            getGeneralCardList(true, secondTab.getSecondTabId(), null, secondTab.getSecondTabId(), 1);
        }
    }
}
