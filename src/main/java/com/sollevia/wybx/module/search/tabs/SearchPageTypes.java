package com.sollevia.wybx.module.search.tabs;

/**
 * Page indexes of the search tabs, as SearchTabs numbers them.
 */
public class SearchPageTypes {

    public static final int ALL = 0;
    public static final int PRODUCT = 1;
    public static final int PLANBOOK = 2;
    public static final int NEWS = 3;
    public static final int QA = 4;
    public static final int EXCELLENT_COURSE = 5;
    public static final int LIVING = 6;
    public static final int EXPERT = 7;

    /**
     * A known page index is kept as it is; anything else falls back to the news tab.
     */
    public static int getPageType(int pageType) {
        return pageType >= ALL && pageType <= EXPERT ? pageType : NEWS;
    }
}
