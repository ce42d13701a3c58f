/*
 * Chainable request to like one news item: its id for the server call and its list position for
 * the local update.
 */
package com.sollevia.sign.gossip.model;

public class GossipSupportRequest {
    private int skuPosition;
    private Long gossipID;

    public GossipSupportRequest() {
    }


    public Long getGossipID() {
        return gossipID;
    }

    public int getSkuPosition() {
        return skuPosition;
    }


    public GossipSupportRequest gossipID(Long gossipID) {
        this.gossipID = gossipID;
        return this;
    }

    public GossipSupportRequest skuPosition(int skuPosition) {
        this.skuPosition = skuPosition;
        return this;
    }
}
