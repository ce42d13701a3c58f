/*
 * Describes one search-result tab: its index, title, name and fragment class. It also holds the
 * fragment instance, which stays empty until a caller sets it.
 */
package com.sollevia.module.search.model;

import com.sollevia.module.search.SearchResultFragmentBase;

public class SearchPage {

    private int pageIndex;
    private String pageTitle;
    private String pageName;

    private Class<? extends SearchResultFragmentBase> pageClazz;
    private SearchResultFragmentBase pageInstance;

    public SearchPage(int pageIndex, Class<? extends SearchResultFragmentBase> clazz, String title) {
        // Uses an empty name when the caller gives none, so getPageName never returns null for
        // pages built this way.
        this(pageIndex, clazz, title, "");
    }

    public SearchPage(int pageIndex, Class<? extends SearchResultFragmentBase> clazz, String title, String name) {
        this.pageIndex = pageIndex;
        this.pageClazz = clazz;
        this.pageTitle = title;
        this.pageName = name;
        // The fragment is not created here; it stays null until setPageInstance stores one, so
        // callers must check for null first.
        this.pageInstance = null;
    }

    public Class<? extends SearchResultFragmentBase> getPageClazz() {
        return pageClazz;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public SearchResultFragmentBase getPageInstance() {
        return pageInstance;
    }

    public String getPageName() {
        return pageName;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageInstance(SearchResultFragmentBase instance) {
        this.pageInstance = instance;
    }
}
