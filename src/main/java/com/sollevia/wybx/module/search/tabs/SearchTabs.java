/*
 * Factory methods that each return a new SearchPage. A SearchPage bundles a SearchPageTypes
 * constant, the result fragment class for that type, a display label and a short code. A new
 * object is made on every call, so each caller owns its instances. This matters because
 * StudySearchResultFragment caches a created fragment on each SearchPage, so sharing one page
 * between pagers would share its fragment.
 */
package com.sollevia.wybx.module.search.tabs;

import com.sollevia.bigcontent.qa.search.QaSearchResultFragment;
import com.sollevia.bigcontent.search.expert.ExpertSearchResultFragment;
import com.sollevia.bigcontent.search.news.NewsSearchResultFragment;
import com.sollevia.course.goodcourse.search.GoodCourseSearchResultFragment;
import com.sollevia.live.common.activity.search.LivingSearchResultFragment;
import com.sollevia.module.search.model.SearchPage;
import com.sollevia.trade.search.TradeSearchResultFragment;
import com.sollevia.wybx.module.exhibition.search.planbook.PlanbookSearchResultFragment;
import com.sollevia.wybx.module.search.AllSearchResultFragment;

public class SearchTabs {

    /**
     * 全部列表
     */
    public static SearchPage ALL() {
        // The ALL tab is position 0 in the study pager, which is also the fallback for unknown
        // page types there.
        return new SearchPage(SearchPageTypes.ALL, AllSearchResultFragment.class, "全部", "qb");
    }

    /**
     * 在线投保列表
     */
    public static SearchPage PRODUCT() {
        // Not among the study pager's tabs, so selecting this type there falls back to position 0.
        return new SearchPage(SearchPageTypes.PRODUCT, TradeSearchResultFragment
                .class, "在线投保", "cp");
    }

    /**
     * 计划书列表
     */
    public static SearchPage PLANBOOK() {
        // Also not among the study pager's tabs.
        return new SearchPage(SearchPageTypes.PLANBOOK, PlanbookSearchResultFragment.class,
                "计划书",
                "jhs");
    }

    /**
     * 资讯列表
     */
    public static SearchPage NEWS() {
        // NEWS is also the default page type for the study activity and fragment.
        return new SearchPage(SearchPageTypes.NEWS, NewsSearchResultFragment.class, "资讯",
                "zx");
    }

    /**
     * 问答列表
     */
    public static SearchPage QA() {
        return new SearchPage(SearchPageTypes.QA, QaSearchResultFragment.class, "问答", "wd");
    }

    /**
     * 精品课列表
     */
    public static SearchPage EXCELLENT_COURSE() {
        return new SearchPage(SearchPageTypes.EXCELLENT_COURSE,
                GoodCourseSearchResultFragment.class, "精品课", "jpk");
    }

    /**
     * 直播列表
     */
    public static SearchPage LIVING() {
        // Study pager position 5, the last tab there.
        return new SearchPage(SearchPageTypes.LIVING, LivingSearchResultFragment.class, "直播",
                "zb");
    }

    /**
     * 达人列表
     */
    public static SearchPage EXPERT() {
        // Placed at position 1 in the study pager, right after ALL, although it is declared last
        // here.
        return new SearchPage(SearchPageTypes.EXPERT, ExpertSearchResultFragment.class, "达人",
                "dr");
    }
}
