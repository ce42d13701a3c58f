/*
 * Immutable holder of one int tab position, set in the constructor and read through getPosition.
 */
package com.sollevia.wybx.module.homepage.homepagemain;

/**
 * 主页下拉刷新: 只有 tab 位置相同的列表页重新加载
 */
public class HomePageRefreshEvent {
    private int position;

    public HomePageRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
