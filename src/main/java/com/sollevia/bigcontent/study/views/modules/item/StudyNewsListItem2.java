/*
 * Shows one news entry as a list row with a plain title, three equally sized images side by side,
 * an edit-mode checkbox and an optional read count. Views are bound after inflation, and each
 * attached data object is cast to BXLLearningNewsInfo and handed to bindNewsInfo. That method
 * first sizes all three image views from the screen width via getNewsImgWidth. It then loads the
 * first three thumbnails, or clears all three images when there are fewer than three. No keyword
 * highlighting is done here.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import com.sollevia.bigcontent.R;

public class StudyNewsListItem2 extends ListItem {
    @BindView(R2.id.cb_news_choose)
    CheckBox cbNewsChoose;
    @BindView(R2.id.tv_news_read_count)
    TextView tvNewsReadCount;
    @BindView(R2.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R2.id.iv_news_img)
    ImageView ivNewsImg;
    @BindView(R2.id.iv_news_img2)
    ImageView ivNewsImg2;
    @BindView(R2.id.iv_news_img3)
    ImageView ivNewsImg3;

    public StudyNewsListItem2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // Throws ClassCastException for any data that is not a BXLLearningNewsInfo.
        BXLLearningNewsInfo info = (BXLLearningNewsInfo) data;

        bindNewsInfo(info);
    }

    protected void bindNewsInfo(BXLLearningNewsInfo newsInfo) {
        // Set as is, so a null title empties the view and no search highlight is applied.
        tvNewsTitle.setText(newsInfo.getTitle());

        // The same factor is passed for all three images, so they share one height.
        float scaleFactor = 1.2857143F;
        int newsImgWidth = getNewsImgWidth();

        // The cast requires each image's parent to be a LinearLayout. Any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams ivNewsImgParams = (LinearLayout.LayoutParams)ivNewsImg.getLayoutParams();
        ivNewsImgParams.width = newsImgWidth;
        ivNewsImgParams.height = ViewUtils.adjustHeight4specificWidth(newsImgWidth, scaleFactor);

        LinearLayout.LayoutParams ivNewsImgParams2 = (LinearLayout.LayoutParams)ivNewsImg2.getLayoutParams();
        ivNewsImgParams2.width = newsImgWidth;
        ivNewsImgParams2.height = ViewUtils.adjustHeight4specificWidth(newsImgWidth, scaleFactor);

        LinearLayout.LayoutParams ivNewsImgParams3 = (LinearLayout.LayoutParams)ivNewsImg3.getLayoutParams();
        ivNewsImgParams3.width = newsImgWidth;
        ivNewsImgParams3.height = ViewUtils.adjustHeight4specificWidth(newsImgWidth, scaleFactor);


        List<String> thumbnails = newsInfo.getThumbnails();
        // All three images need a URL. With 0, 1 or 2 thumbnails, every image is given null,
        // including those that have a URL.
        if (thumbnails != null && thumbnails.size() >= 3) {
            WYImageLoader.getInstance().display(getContext(), thumbnails.get(0), ivNewsImg, WYImageOptions.OPTION_SKU);
            WYImageLoader.getInstance().display(getContext(), thumbnails.get(1), ivNewsImg2, WYImageOptions.OPTION_SKU);
            WYImageLoader.getInstance().display(getContext(), thumbnails.get(2), ivNewsImg3, WYImageOptions.OPTION_SKU);
        } else {
            WYImageLoader.getInstance().display(getContext(), null, ivNewsImg, WYImageOptions.OPTION_SKU);
            WYImageLoader.getInstance().display(getContext(), null, ivNewsImg2, WYImageOptions.OPTION_SKU);
            WYImageLoader.getInstance().display(getContext(), null, ivNewsImg3, WYImageOptions.OPTION_SKU);
        }

        // Checked when statusMap holds a non-null value for this content id.
        if (isEditMode() && statusMap != null) {
            cbNewsChoose.setVisibility(VISIBLE);
            cbNewsChoose.setChecked(statusMap.get(newsInfo.getContentId()) != null);
        } else {
            cbNewsChoose.setVisibility(GONE);
        }

        // Hidden when the entry disallows it or the count is empty. The hidden view keeps its old
        // text.
        if (newsInfo.getIsShow()) {
            String readCount = newsInfo.getReadCount();
            tvNewsReadCount.setText(readCount);
            tvNewsReadCount.setVisibility(TextUtils.isEmpty(readCount) ? View.GONE : View.VISIBLE);
        } else {
            tvNewsReadCount.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the screen width left after two outer margins and two gaps into three columns, using
     * integer division. For example, screen 1080 px, margin 30 and space 14 give (1080 - 60 - 28)
     * / 3 = 992 / 3 = 330, dropping the remainder of 2. The width is read on every bind, so it
     * follows a changed screen width.
     */
    private int getNewsImgWidth() {
        int itemMargin = getResources().getDimensionPixelSize(R.dimen.margin_medium);
        int itemSpace = getResources().getDimensionPixelSize(R.dimen.space_7);
        int screenWidth = ScreenUtils.getScreenWidth();
        int width = (screenWidth - 2 * itemMargin - 2 * itemSpace) / 3;

        return width;
    }
}
