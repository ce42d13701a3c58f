/*
 * Click handler for the download control: it records a "dl" click event, then asks the fragment's
 * share helper to save a bitmap snapshot of the poster area, taken at the moment of the click.
 */
package com.sollevia.sign.signmain.fragment;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

/**
 * 下载海报
 */
class SignHonorLevelDialogFragment$1 implements View.OnClickListener {
    final SignHonorLevelDialogFragment fragment;

    SignHonorLevelDialogFragment$1(SignHonorLevelDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        BxsStatsUtils.recordClickEvent("QDRY", "dl");
        fragment.shareHelper.saveShareBitmap(fragment.getPosterBitmap());
    }
}
