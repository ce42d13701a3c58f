/*
 * Lets a caller switch the search home page to a tab.
 */
package com.sollevia.module.search.interfaces;

/**
 * 搜索首页-标签切换器
 */
public interface SearchTabSwitcher {
    void switchToSearchTab(int tab);
}
