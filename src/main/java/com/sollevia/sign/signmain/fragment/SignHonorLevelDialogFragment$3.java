/*
 * Click handler for the WeChat-friend share control: it records a "share_wxhy" click event, then
 * passes the fragment's poster snapshot, taken at the moment of the click, to shareWeChat with a
 * null second argument.
 */
package com.sollevia.sign.signmain.fragment;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

/**
 * 分享海报给微信好友
 */
class SignHonorLevelDialogFragment$3 implements View.OnClickListener {
    final SignHonorLevelDialogFragment fragment;

    SignHonorLevelDialogFragment$3(SignHonorLevelDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        BxsStatsUtils.recordClickEvent("QDRY", "share_wxhy");
        fragment.shareHelper.shareWeChat(fragment.getPosterBitmap(), null);
    }
}
