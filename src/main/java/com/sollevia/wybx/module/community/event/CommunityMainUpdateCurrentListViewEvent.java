/*
 * Carries a page position and a source label; CommunityMainFragment reloads only when the label
 * matches its own source and the position equals its page index.
 */
package com.sollevia.wybx.module.community.event;

public class CommunityMainUpdateCurrentListViewEvent {
    private int currentPosition;
    /**
     * CommunityMainFragment compares this label with "from_group_list" and "from_news_list".
     */
    private String fromNewsOrGroup;

    public CommunityMainUpdateCurrentListViewEvent(int currentPosition, String fromNewsOrGroup) {
        this.currentPosition = currentPosition;
        this.fromNewsOrGroup = fromNewsOrGroup;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public String getFromNewsOrGroup() {
        return fromNewsOrGroup;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setFromNewsOrGroup(String fromNewsOrGroup) {
        this.fromNewsOrGroup = fromNewsOrGroup;
    }
}
