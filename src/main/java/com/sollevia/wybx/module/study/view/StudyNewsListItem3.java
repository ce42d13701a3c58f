/*
 * Shows one news entry as a list item: a title that can highlight a search term, a read count, a
 * selection checkbox for edit mode and a row of three equal images. Data arrives through
 * onAttachData, which casts it and calls bindNewsInfo. bindNewsInfo uses the child views that
 * ButterKnife binds in onFinishInflate, so binding has to come first. setKeywords only stores the
 * term, and bindNewsInfo reads it at bind time. isEditMode and statusMap are inherited from
 * BaseAttachView.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.module.search.SearchUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;

import java.util.List;

public class StudyNewsListItem3 extends BaseAttachView {

    /**
     * Term to highlight in the title; null or empty shows titles unmarked.
     */
    private String keywords;
    @BindView(R.id.cb_news_choose)
    CheckBox cbNewsChoose;
    @BindView(R.id.tv_news_read_count)
    TextView tvNewsReadCount;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.iv_news_img)
    ImageView ivNewsImg;
    @BindView(R.id.iv_news_img2)
    ImageView ivNewsImg2;
    @BindView(R.id.iv_news_img3)
    ImageView ivNewsImg3;

    public StudyNewsListItem3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Splits the screen width, less two margin_medium and two space_7 gaps, into three with
     * integer division. For example, a 1080 px screen with 32 px margins and 14 px gaps gives
     * (1080 - 64 - 28) / 3 = 329 px per image.
     */
    private int getNewsImgWidth() {
        return (ScreenUtils.getScreenWidth() - (getResources().getDimensionPixelSize(R.dimen.margin_medium) * 2) - (getResources().getDimensionPixelSize(R.dimen.space_7) * 2)) / 3;
    }

    protected void bindNewsInfo(BXLLearningNewsInfo learningNewsInfo) {
        String title = learningNewsInfo.getTitle();
        if (!StringUtils.isEmpty(title)) {
            if (StringUtils.isEmpty(keywords)) {
                tvNewsTitle.setText(title);
            } else {
                // contains is an exact, case-sensitive substring test, so only titles holding the
                // term exactly are passed to SearchUtils for the marked-up string.
                if (title.contains(keywords)) {
                    SpannableString ss = SearchUtils.getSearchStr(getContext(), title, keywords);
                    tvNewsTitle.setText(ss);
                } else {
                    tvNewsTitle.setText(title);
                }
            }
        } else {
            // Setting an empty string rather than skipping keeps earlier text from remaining when
            // the title is null or empty.
            tvNewsTitle.setText("");
        }
        int width = getNewsImgWidth();
        // The casts require each image's parent to be a LinearLayout. All three images get the
        // same width and the same height, which ViewUtils derives from that width and the shared
        // factor.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivNewsImg.getLayoutParams();
        lp.width = width;
        lp.height = ViewUtils.adjustHeight4specificWidth(width, 1.2857142857142858f);
        lp = (LinearLayout.LayoutParams) ivNewsImg2.getLayoutParams();
        lp.width = width;
        lp.height = ViewUtils.adjustHeight4specificWidth(width, 1.2857142857142858f);
        lp = (LinearLayout.LayoutParams) ivNewsImg3.getLayoutParams();
        lp.width = width;
        lp.height = ViewUtils.adjustHeight4specificWidth(width, 1.2857142857142858f);
        List<String> moreImgs = learningNewsInfo.getMoreImgs();
        // Images load only when the list has at least three URLs, and any beyond the third are
        // ignored. With fewer than three, each view is given a null URL, so the row is never
        // partly filled.
        if (moreImgs != null && moreImgs.size() >= 3) {
            WYImageLoader.getInstance().display(getContext(), moreImgs.get(0), ivNewsImg, WYImageOptions.SMALL_IMAGE);
            WYImageLoader.getInstance().display(getContext(), moreImgs.get(1), ivNewsImg2, WYImageOptions.SMALL_IMAGE);
            WYImageLoader.getInstance().display(getContext(), moreImgs.get(2), ivNewsImg3, WYImageOptions.SMALL_IMAGE);
        } else {
            WYImageLoader.getInstance().display(getContext(), null, ivNewsImg, WYImageOptions.SMALL_IMAGE);
            WYImageLoader.getInstance().display(getContext(), null, ivNewsImg2, WYImageOptions.SMALL_IMAGE);
            WYImageLoader.getInstance().display(getContext(), null, ivNewsImg3, WYImageOptions.SMALL_IMAGE);
        }
        // The checkbox appears only when edit mode is on and a status map exists. It is checked
        // when the map holds a non-null value under this entry's content id, so selection is
        // tracked by key presence.
        if (isEditMode() && statusMap != null) {
            cbNewsChoose.setVisibility(VISIBLE);
            cbNewsChoose.setChecked(statusMap.get(learningNewsInfo.getContentId()) != null);
        } else {
            cbNewsChoose.setVisibility(GONE);
        }
        // The read count shows only when isShow is true and the count text is non-empty. Otherwise
        // the view is hidden.
        if (learningNewsInfo.getIsShow()) {
            String readCount = learningNewsInfo.getReadCount();
            tvNewsReadCount.setText(readCount);
            tvNewsReadCount.setVisibility(TextUtils.isEmpty(readCount) ? GONE : VISIBLE);
        } else {
            tvNewsReadCount.setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // Data of any other type throws ClassCastException here.
        bindNewsInfo((BXLLearningNewsInfo) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fields stay null until this call, so no binding work can run before inflation finishes.
        ButterKnife.bind(this);
    }

    /**
     * Has no effect on text already shown; it applies at the next bindNewsInfo.
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
