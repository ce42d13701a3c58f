/*
 * Uses a BxsVideoPlayer as a list row that shows only a cover. onFinishInflate binds and
 * configures the player once: no touch widget, looping, no title, back or fullscreen button, and a
 * 1-pixel-wide bottom progress bar. Each onAttachData passes a BXShortVideoInfo to bindInfo, which
 * loads the cover and hides the start button.
 */
package com.sollevia.sign.video.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.shortVideo.BXShortVideoInfo;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.videokit.BxsVideoPlayer;
import com.sollevia.view.listitem.ListItem;

/**
 * 短视频
 */
public class ShortVideoItem extends ListItem {
    @BindView(R2.id.video_view)
    BxsVideoPlayer bxsVideoPlayer;

    public ShortVideoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object o) {
        bindInfo((BXShortVideoInfo) o);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind; in the other order the player field would still be null.
        bxsVideoPlayer.initBxsVideoPlayer(getContext());
        bxsVideoPlayer.setIsTouchWiget(false);
        bxsVideoPlayer.setLooping(true);
        bxsVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        bxsVideoPlayer.getBackButton().setVisibility(View.GONE);
        bxsVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        View bottomProgressBar = bxsVideoPlayer.findViewById(R.id.bottom_progressbar);
        // findViewById returns null and this line throws if the player's layout has no
        // bottom_progressbar.
        bottomProgressBar.getLayoutParams().width = 1;
    }

    /**
     * 绑定数据
     *
     * @param bxShortVideoInfo 短视频详细信息
     */
    protected void bindInfo(BXShortVideoInfo bxShortVideoInfo) {
        // A null info leaves the previous cover in place on a reused row.
        if (bxShortVideoInfo == null) return;
        String coverImgUrl = bxShortVideoInfo.getFirstFrameImgUrl();

        // The first-frame image is preferred; the plain cover URL is used only when that one is
        // null or empty.
        if (TextUtils.isEmpty(coverImgUrl)) {
            coverImgUrl = bxShortVideoInfo.getCoverImgUrl();
        }
        bxsVideoPlayer.loadCoverImage(coverImgUrl, R.drawable.vk_video_cover);
        // INVISIBLE rather than GONE, so the start button keeps its space in the layout.
        bxsVideoPlayer.findViewById(R.id.start).setVisibility(View.INVISIBLE);
    }

}
