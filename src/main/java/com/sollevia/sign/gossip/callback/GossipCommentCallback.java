/*
 * Lets the comment dialog submit a filled request and report a vertical offset.
 */
package com.sollevia.sign.gossip.callback;

import com.sollevia.sign.gossip.model.GossipCommentRequest;

public interface GossipCommentCallback {
    void sendComment(GossipCommentRequest commentRequest); // 发送评论

    void anchorDistance(int y);
}
