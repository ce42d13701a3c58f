/*
 * Click handler for the moments-share control: it records a "share_pyq" click event, then passes
 * the fragment's poster snapshot, taken at the moment of the click, to shareMoments with a null
 * second argument.
 */
package com.sollevia.sign.signmain.fragment;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

/**
 * 分享海报到朋友圈
 */
class SignHonorLevelDialogFragment$2 implements View.OnClickListener {
    final SignHonorLevelDialogFragment fragment;

    SignHonorLevelDialogFragment$2(SignHonorLevelDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        BxsStatsUtils.recordClickEvent("QDRY", "share_pyq");
        fragment.shareHelper.shareMoments(fragment.getPosterBitmap(), null);
    }
}
