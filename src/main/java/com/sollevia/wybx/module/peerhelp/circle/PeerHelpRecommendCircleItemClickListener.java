package com.sollevia.wybx.module.peerhelp.circle;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;

/**
 * Sends code 9998 through the item's notifyHandler on each click, with the SingleClick annotation
 * on onClick.
 */
class PeerHelpRecommendCircleItemClickListener implements View.OnClickListener {
    final PeerHelpRecommendCircleItem item;

    PeerHelpRecommendCircleItemClickListener(PeerHelpRecommendCircleItem item) {
        this.item = item;
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        item.notifyHandler(9998);
    }
}
