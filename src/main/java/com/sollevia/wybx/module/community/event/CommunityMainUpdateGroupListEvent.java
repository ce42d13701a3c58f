/*
 * Holds one BXCommunityGroup, set at construction and exposed only through its getter.
 */
package com.sollevia.wybx.module.community.event;

import com.sollevia.bxs.model.community.BXCommunityGroup;

public class CommunityMainUpdateGroupListEvent {
    private BXCommunityGroup bxCommunityGroup;

    public CommunityMainUpdateGroupListEvent(BXCommunityGroup bxCommunityGroup) {
        this.bxCommunityGroup = bxCommunityGroup;
    }

    public BXCommunityGroup getBXCommunityGroup() {
        return bxCommunityGroup;
    }
}
