/*
 * Gets a bitmap from a CustomPosterActivity host and offers three actions on it: share to the
 * WECHAT channel, share to WECHAT_TIMELINE, or save to the gallery. onViewCreated fetches the
 * bitmap, shows it, and routes the three buttons to this fragment's onClick, which dispatches by
 * view id. Every action records a click event first. It then shows a failure toast if no bitmap
 * was obtained.
 */
package com.sollevia.sign.poster.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.utils.imagechooser.MediaSaverUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.poster.activity.CustomPosterActivity;

import java.io.ByteArrayOutputStream;

/**
 * 自定义海报的分享页：shows the poster the editor captured and shares it to WeChat or saves it.
 */
public class CustomPosterShareFragment extends BaseFragment {
    /**
     * Null when the host is not a CustomPosterActivity or gives no bitmap. Each action checks for
     * this.
     */
    private Bitmap bitmap;

    /**
     * The arguments Bundle is empty. The poster comes from the host, not from arguments.
     */
    public static CustomPosterShareFragment newInstance() {
        Bundle args = new Bundle();
        CustomPosterShareFragment fragment = new CustomPosterShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_fragment_poster_custom_share;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host keeps the bitmap the editor captured before adding this fragment.
        if (getActivity() instanceof CustomPosterActivity) {
            bitmap = ((CustomPosterActivity) getActivity()).getBitmap();
        }
        ImageView posterImage = view.findViewById(R.id.iv_custom_poster_share);
        // A null bitmap just leaves the image empty. The failure is reported only when a button is
        // pressed.
        posterImage.setImageBitmap(bitmap);
        view.findViewById(R.id.tv_poster_share_friend).setOnClickListener(this);
        view.findViewById(R.id.tv_poster_share_moments).setOnClickListener(this);
        view.findViewById(R.id.tv_poster_share_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_poster_share_friend) {
            share(ShareChannel.WECHAT);
        } else if (id == R.id.tv_poster_share_moments) {
            share(ShareChannel.WECHAT_TIMELINE);
        } else if (id == R.id.tv_poster_share_save) {
            // Recorded before the null check, so a failed save still counts as a click.
            BxsStatsUtils.recordClickEvent(tag, "save");
            if (bitmap == null) {
                BxsToastUtils.showShortToast("保存失败");
            } else {
                MediaSaverUtils.savePictureToGallery(attachedContext, "Common", bitmap);
            }
        }
    }

    private void share(ShareChannel channel) {
        // Any channel other than WECHAT is logged as the timeline event. onClick only ever passes
        // these two.
        BxsStatsUtils.recordClickEvent(tag, channel == ShareChannel.WECHAT ? "wx" : "pyq");
        if (bitmap == null) {
            BxsToastUtils.showShortToast("分享失败");
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect. The whole encoded image is
        // passed on as a byte array.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        ShareDispatcher.Companion.toWeChat().shareImg(channel, out.toByteArray());
    }
}
