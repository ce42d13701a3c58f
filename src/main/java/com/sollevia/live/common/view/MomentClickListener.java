/*
 * Share-to-Moments button handler for the poster dialog. Once a poster bitmap exists, it passes it
 * to the fragment's share helper; before that, clicks do nothing.
 */
package com.sollevia.live.common.view;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;

/**
 * 分享到朋友圈
 */
@SuppressWarnings("all")
class MomentClickListener implements View.OnClickListener {

    final LivePosterDialogFragment fragment;

    MomentClickListener(LivePosterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (fragment.posterBitmap != null) fragment.shareHelper.shareMoments(fragment.posterBitmap);
    }
}
