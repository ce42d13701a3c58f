/*
 * Supplies a fixed string prefix for search page stats tags.
 */
package com.sollevia.order.compensate.claim.search;

/**
 * 搜索页面统计tag 前缀
 */
public interface SearchPrefixProvider {

    String searchPrefix();
}
