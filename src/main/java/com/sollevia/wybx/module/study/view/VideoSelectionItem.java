/*
 * Fills one video or audio selection card from a BXLLearningNewsInfo: duration tag, a play icon
 * chosen by ltype, title, price text and the first thumbnail. Views are bound in onFinishInflate,
 * so data must be attached after that.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.wyutils.WyStringUtils;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;

import java.util.List;

public class VideoSelectionItem extends BaseAttachView {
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
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object dataInfo) {
        // Unchecked cast, so other data types throw ClassCastException.
        bindInfo((BXLLearningNewsInfo) dataInfo);

    }

    protected void bindInfo(BXLLearningNewsInfo info) {
        String duration = info.getDuration();
        // An empty duration hides the time tag instead of showing blank text.
        if (!StringUtils.isEmpty(duration)) {
            tvTimeTag.setVisibility(VISIBLE);
            tvTimeTag.setText(duration);
        } else {
            tvTimeTag.setVisibility(GONE);
        }
        String title = info.getTitle();
        Integer price = info.getPrice();
        List<String> thumbnails = info.getThumbnails();
        String imageUrl = "";
        // Only the first thumbnail is used. A null or empty list leaves imageUrl as it was
        // initialized.
        if (thumbnails != null && thumbnails.size() > 0) {
            imageUrl = thumbnails.get(0);
        }

        // ltype 4 takes the audio play icon and 3 the video one. Any other value leaves whatever
        // icon the view last showed.
        if (info.getLtype() == 4) {
            tvVideoSelectionPlay.setImageResource(R.mipmap.study_audio_item_play);
        } else if (info.getLtype() == 3) {
            tvVideoSelectionPlay.setImageResource(R.mipmap.study_video_item_play);
        }
        tvVideoSelectionTitle.setText(StringUtils.isEmpty(title) ? "" : title);
        // A null price is passed as 0, so getPayStr gets an int in every case.
        String payStr = WyStringUtils.getPayStr(price == null ? 0 : price);
        tvVideoSelectionContent.setText(payStr);
        WYImageLoader.getInstance().display(getContext(), imageUrl, imvVideoSelection, WYImageOptions.SMALL_IMAGE);

    }
}
