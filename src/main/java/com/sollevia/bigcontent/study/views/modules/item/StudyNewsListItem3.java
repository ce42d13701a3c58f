/*
 * Shows one news entry as a list row: three equally sized images taken from the entry's extra
 * image list, a title that can highlight a search keyword, an edit-mode checkbox and an optional
 * read count. Views are bound after inflation, and each attached data object is cast to
 * BXLLearningNewsInfo and passed to bindNewsInfo. The title handling matches StudyNewsListItem1.
 * The image sizing matches StudyNewsListItem2, but the URLs come from getMoreImgs instead of the
 * thumbnails. setKeywords must be called before binding for the highlight to show.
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
import com.sollevia.module.search.SearchHighlightUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import com.sollevia.bigcontent.R;

public class StudyNewsListItem3 extends ListItem {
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


    public StudyNewsListItem3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds only after inflation, since the child views do not exist earlier and bindNewsInfo
        // would hit null fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // Throws ClassCastException when the data is of any other type.
        BXLLearningNewsInfo info = (BXLLearningNewsInfo) data;

        bindNewsInfo(info);

    }

    protected void bindNewsInfo(BXLLearningNewsInfo newsInfo) {

        String newsTitle = newsInfo.getTitle();
        if (!StringUtils.isEmpty(newsTitle)) {
            CharSequence titleText = newsTitle;
            // Highlights only a non-empty keyword found as an exact, case-sensitive substring. For
            // example, keyword "plan" is highlighted in "Pension plan", while "Plan" would not be.
            if (!StringUtils.isEmpty(keywords) && newsTitle.contains(keywords)) {
                titleText = SearchHighlightUtils.getSearchStr(getContext(), newsTitle, keywords);
            }
            tvNewsTitle.setText(titleText);
        } else {
            // Cleared explicitly for a null or empty title so a reused row drops its old text.
            tvNewsTitle.setText("");
        }

        // One factor for all three images keeps their heights equal.
        float scaleFactor = 1.2857143F;
        int newsImgWidth = getNewsImgWidth();

        // Requires a LinearLayout parent; the cast throws otherwise.
        LinearLayout.LayoutParams ivNewsImgParams = (LinearLayout.LayoutParams)ivNewsImg.getLayoutParams();
        ivNewsImgParams.width = newsImgWidth;
        ivNewsImgParams.height = ViewUtils.adjustHeight4specificWidth(newsImgWidth, scaleFactor);

        LinearLayout.LayoutParams ivNewsImgParams2 = (LinearLayout.LayoutParams)ivNewsImg2.getLayoutParams();
        ivNewsImgParams2.width = newsImgWidth;
        ivNewsImgParams2.height = ViewUtils.adjustHeight4specificWidth(newsImgWidth, scaleFactor);

        LinearLayout.LayoutParams ivNewsImgParams3 = (LinearLayout.LayoutParams)ivNewsImg3.getLayoutParams();
        ivNewsImgParams3.width = newsImgWidth;
        ivNewsImgParams3.height = ViewUtils.adjustHeight4specificWidth(newsImgWidth, scaleFactor);

        List<String> moreImgs = newsInfo.getMoreImgs();
        // Needs at least three entries. With fewer, all three images get null even if one or two
        // URLs exist, and entries beyond the third are ignored.
        if (moreImgs != null && moreImgs.size() >= 3) {
            WYImageLoader.getInstance().display(getContext(), moreImgs.get(0), ivNewsImg, WYImageOptions.OPTION_SKU);
            WYImageLoader.getInstance().display(getContext(), moreImgs.get(1), ivNewsImg2, WYImageOptions.OPTION_SKU);
            WYImageLoader.getInstance().display(getContext(), moreImgs.get(2), ivNewsImg3, WYImageOptions.OPTION_SKU);
        } else {
            WYImageLoader.getInstance().display(getContext(), null, ivNewsImg, WYImageOptions.OPTION_SKU);
            WYImageLoader.getInstance().display(getContext(), null, ivNewsImg2, WYImageOptions.OPTION_SKU);
            WYImageLoader.getInstance().display(getContext(), null, ivNewsImg3, WYImageOptions.OPTION_SKU);
        }

        if (isEditMode() && statusMap != null) {
            cbNewsChoose.setVisibility(VISIBLE);
            // Selected when statusMap has a non-null value for this content id.
            cbNewsChoose.setChecked(statusMap.get(newsInfo.getContentId()) != null);
        } else {
            cbNewsChoose.setVisibility(GONE);
        }

        // The read count shows only if the entry allows it and it is non-empty. When hidden, the
        // old text stays.
        if (newsInfo.getIsShow()) {
            String readCount = newsInfo.getReadCount();
            tvNewsReadCount.setText(readCount);
            tvNewsReadCount.setVisibility(TextUtils.isEmpty(readCount) ? View.GONE : View.VISIBLE);
        } else {
            tvNewsReadCount.setVisibility(View.GONE);
        }
    }

    /**
     * Null by default, which turns highlighting off.
     */
    private String keywords;
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * Computes three columns from the width left after two margins and two gaps, using integer
     * division. Screen 720, margin 20 and space 10 give (720 - 40 - 20) / 3 = 220 exactly. Screen
     * 721 gives 661 / 3 = 220 as well, with the remainder dropped.
     */
    private int getNewsImgWidth() {
        int itemMargin = getResources().getDimensionPixelSize(R.dimen.margin_medium);
        int itemSpace = getResources().getDimensionPixelSize(R.dimen.space_7);
        int screenWidth = ScreenUtils.getScreenWidth();
        int width = (screenWidth - 2 * itemMargin - 2 * itemSpace) / 3;

        return width;
    }

}
