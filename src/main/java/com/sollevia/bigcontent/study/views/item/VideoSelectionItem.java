/*
 * Shows one featured learning item: a duration tag, title, price text, first thumbnail, and a play
 * icon chosen by item type. onFinishInflate binds the five views. onAttachData casts the data to
 * BXLLearningNewsInfo and passes it to showSelectionInfo, which fills every view in one pass.
 */
package com.sollevia.bigcontent.study.views.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.wyutils.WyStringUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import com.sollevia.bigcontent.R;

/**
 * 学习视频精选Item
 */

public class VideoSelectionItem extends ListItem {

    @BindView(R.id.imv_video_selection)
    ImageView imvVideoSelection;
    @BindView(R.id.tv_time_tag)
    TextView tvTimeTag;
    @BindView(R.id.tv_video_selection_title)
    TextView tvVideoSelectionTitle;
    @BindView(R.id.tv_video_selection_content)
    TextView tvVideoSelectionContent;
    @BindView(R.id.iv_video_play)
    ImageView tvVideoSelectionPlay;

    public VideoSelectionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        BXLLearningNewsInfo bean = (BXLLearningNewsInfo) data;
        showSelectionInfo(bean);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void showSelectionInfo(BXLLearningNewsInfo info) {
        // Expects a non-null info, because it is read at once without a check.
        String time = info.getDuration();
        // A null or empty duration hides the tag rather than showing blank text.
        if (!StringUtils.isEmpty(time)) {
            tvTimeTag.setVisibility(View.VISIBLE);
            tvTimeTag.setText(time);
        } else {
            tvTimeTag.setVisibility(View.GONE);
        }

        String sourceName = info.getTitle();
        Integer tvPayStr = info.getPrice();
        List<String> imgStr = info.getThumbnails();
        // A null or empty thumbnail list leaves imgData as the empty string, and that string is
        // still passed to the loader below.
        String imgData="";
        if (imgStr != null && imgStr.size() > 0) {
            imgData=imgStr.get(0);
        }
        // Type 4 gets the audio play icon and type 3 the video one; any other type leaves whatever
        // icon the view already holds.
        if (info.getLtype() == 4) {
            tvVideoSelectionPlay.setImageResource(R.mipmap.study_audio_item_play);
        } else if (info.getLtype() == 3) {
            tvVideoSelectionPlay.setImageResource(R.mipmap.study_video_item_play);
        }
        // A null or empty title becomes an empty string, so no earlier title stays on screen.
        tvVideoSelectionTitle.setText(StringUtils.isEmpty(sourceName) ? "" : sourceName);
        // A null price is treated as 0 before WyStringUtils.getPayStr formats it.
        String money = WyStringUtils.getPayStr(tvPayStr != null ? tvPayStr : 0);
        tvVideoSelectionContent.setText(money);
        WYImageLoader.getInstance().display(getContext(), imgData, imvVideoSelection,WYImageOptions.OPTION_SKU);
    }
}
