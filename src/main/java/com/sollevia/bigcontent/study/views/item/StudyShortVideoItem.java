/*
 * Shows one short-video card with a title, duration text and cover image. onFinishInflate binds
 * the views, and onAttachData casts the data to BXShortVideoInfo and calls showVideoInfo. Before
 * loading the cover with rounded corners, showVideoInfo resizes it to half the screen width less
 * 39dp.
 */
package com.sollevia.bigcontent.study.views.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.shortVideo.BXShortVideoInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 学习视频Item
 */

public class StudyShortVideoItem extends ListItem implements View.OnClickListener{

    @BindView(com.sollevia.bigcontent.R.id.tv_study_short_video_title)
    TextView tvTitle;
    @BindView(com.sollevia.bigcontent.R.id.tv_study_short_video_time)
    TextView tvTime;
    @BindView(com.sollevia.bigcontent.R.id.iv_study_short_video)
    ImageView ivImage;

    public StudyShortVideoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        BXShortVideoInfo shortVideoInfo = (BXShortVideoInfo) data;
        showVideoInfo(shortVideoInfo);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {

    }

    protected void showVideoInfo(BXShortVideoInfo info) {
        if (info != null) {
            tvTitle.setText(info.getVideoTitle());
            tvTime.setText(info.getDuration());
            // Example: a 1080px screen at density 3 gives 39dp = 117px, so width = (1080 - 117) /
            // 2 = 481 after integer division.
            int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(39))/2;
            // The height is derived from that width and the fixed ratio by
            // ViewUtils.adjustHeight4specificWidth.
            int height = ViewUtils.adjustHeight4specificWidth(width, 0.6857143f);
            // The cast requires ivImage's parent to be a ConstraintLayout; any other parent makes
            // it throw ClassCastException.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivImage.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            // The corner radius is 6dp with a margin of 0, unlike the 0.5dp margin in the rank
            // item.
            WYImageLoader.getInstance().display(getContext(), info.getCoverImgUrl(), ivImage,WYImageOptions.OPTION_SKU, new RoundedCornersTransformation(SizeUtils.dp2px(6),0));
        }
    }
}
