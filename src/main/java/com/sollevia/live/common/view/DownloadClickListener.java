/*
 * Save button handler for the poster dialog. Once the fragment holds a rendered poster, it passes
 * that bitmap to the fragment's share helper to be saved.
 */
package com.sollevia.live.common.view;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;

/**
 * 保存至相册
 */
@SuppressWarnings("all")
class DownloadClickListener implements View.OnClickListener {

    final LivePosterDialogFragment fragment;

    DownloadClickListener(LivePosterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (fragment.posterBitmap != null) fragment.shareHelper.saveShareBitmap(fragment.posterBitmap);
    }
}
