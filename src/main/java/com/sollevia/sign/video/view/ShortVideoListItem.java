/*
 * Fills a short-video list row with cover, title, and share and like counts from a
 * BXShortVideoInfo passed in through onAttachData. Views are bound once in onFinishInflate.
 */
package com.sollevia.sign.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.shortVideo.BXShortVideoInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R2;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;

/**
 * 短视频列表项
 */
public class ShortVideoListItem extends ListItem {
    @BindView(R2.id.pic_big)
    ImageView picBig;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.share_num)
    TextView shareNum;
    @BindView(R2.id.agree_num)
    TextView agreeNum;

    public ShortVideoListItem(Context context, AttributeSet attrs) {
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
    }

    /**
     * 绑定数据
     *
     * @param bxShortVideoInfo 短视频信息
     */
    protected void bindInfo(BXShortVideoInfo bxShortVideoInfo) {
        // A null info blanks the row so a reused row shows no old values: no image, no title, and
        // both counts shown as "0".
        if (bxShortVideoInfo == null) {
            picBig.setImageBitmap(null);
            title.setText(null);
            shareNum.setText("0");
            agreeNum.setText("0");
            return;
        }
        // Always uses the cover URL here, never the first-frame image that ShortVideoItem prefers.
        WYImageLoader.getInstance().display(getContext(), bxShortVideoInfo.getCoverImgUrl(), picBig, WYImageOptions.OPTION_BANNER);
        title.setText(bxShortVideoInfo.getVideoTitle());
        // A null share or like count is formatted as 0.
        Long shareCount_str = bxShortVideoInfo.getShareCount() == null ? 0l : bxShortVideoInfo.getShareCount();
        shareNum.setText(StringUtils.toThousandString(shareCount_str));
        Long likeCount_str = bxShortVideoInfo.getLikeCount() != null ? bxShortVideoInfo.getLikeCount() : 0l;
        agreeNum.setText(StringUtils.toThousandString(likeCount_str));
    }
}
