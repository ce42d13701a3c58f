/*
 * Carries the target tab, set once in the constructor and only read afterwards.
 */
package com.sollevia.wybx.module.community.mvp.communitymain;

/**
 * 切换同业圈首页的 tab
 */
public class CommunityTabEvent {
    private CommunityTab destTab;

    public CommunityTabEvent(CommunityTab destTab) {
        this.destTab = destTab;
    }

    public CommunityTab getDestTab() {
        return destTab;
    }
}
