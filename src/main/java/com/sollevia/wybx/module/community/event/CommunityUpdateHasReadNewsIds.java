/*
 * Empty event; CommunityMainFragment posts it after opening a news item and re-syncs its read-id
 * callback on receipt.
 */
package com.sollevia.wybx.module.community.event;

public class CommunityUpdateHasReadNewsIds {
    public CommunityUpdateHasReadNewsIds() {
    }
}
