/*
 * Read-only view of a hot word entry: its text, hot flag and one-based display position.
 */
package com.sollevia.view.flowlayout.model;

/**
 * 热词列表项显示所需的数据
 */
public interface HotWordModel {

    String getHotWord();

    /**
     * 是否赚钱热词（显示热门标记而不显示序号）
     */
    boolean isEarnMoneyHotWord();

    /**
     * 显示的序号，从1开始
     */
    int getPosition();
}
