/*
 * A list row for a short video: onAttachData casts the bound object to BXShortVideoInfo, and
 * bindVideo shows its title, its duration text and a cover with 6dp rounded corners. Spacer views
 * at the start and end show only on the first and last rows. This class sets no click listener,
 * and its onClick is empty.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.shortVideo.BXShortVideoInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StudyDiscoveryShortVideoItem extends ListItem implements View.OnClickListener {

    @BindView(R2.id.view_blank_head)
    View viewBlankHead;
    @BindView(R2.id.view_blank_end)
    View viewBlankEnd;
    @BindView(R2.id.tv_study_discovery_short_video_title)
    TextView tvTitle;
    @BindView(R2.id.tv_study_discovery_short_video_time)
    TextView tvTime;

    @BindView(R2.id.iv_study_discovery_short_video)
    ImageView ivImage;

    public StudyDiscoveryShortVideoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        BXShortVideoInfo topic = (BXShortVideoInfo) data;
        bindVideo(topic);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindVideo(BXShortVideoInfo video) {
        // The spacers are set before the null check, so edge spacing holds even for a null video.
        // A null video otherwise leaves the previous text and image in place.
        viewBlankHead.setVisibility(this.getIsFirst() ? View.VISIBLE : View.GONE);
        viewBlankEnd.setVisibility(this.getIsLast() ? View.VISIBLE : View.GONE);
        if (video == null) return;
        tvTitle.setText(video.getVideoTitle());
        // The duration is shown as received, with no formatting here.
        tvTime.setText(video.getDuration());
        WYImageLoader.getInstance().display(getContext(), video.getCoverImgUrl(), ivImage, WYImageOptions.OPTION_SKU, new RoundedCornersTransformation(SizeUtils.dp2px(6), 0));
    }
}
