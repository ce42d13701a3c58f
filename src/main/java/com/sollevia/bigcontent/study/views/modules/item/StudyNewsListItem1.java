/*
 * Shows one news entry as a list row: a single thumbnail, a title that can highlight a search
 * keyword, series and category labels, two tag views, a source-and-time line, an optional read
 * count and an edit-mode checkbox. Views are bound once inflation finishes. Each time data is
 * attached it is cast to BXLLearningNewsInfo and passed to bindNewsInfo, which sets every bound
 * view on each call, in both branches of each condition. setKeywords must be called before data is
 * attached for the highlight to apply.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.utils.StudyNewsUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.module.search.SearchHighlightUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class StudyNewsListItem1 extends ListItem implements View.OnClickListener{
    @BindView(R2.id.cb_news_choose)
    CheckBox cbNewsChoose;
    @BindView(R2.id.iv_news_img)
    ImageView ivNewsImg;
    @BindView(R2.id.iv_news_subject_label)
    ImageView ivNewsSubjectLabel;
    @BindView(R2.id.iv_news_category_label)
    ImageView ivNewsCategoryLabel;
    @BindView(R2.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R2.id.tv_news_company_tag)
    TextView tvNewsCompanyTag;
    @BindView(R2.id.tv_news_tag)
    TextView tvNewsTag;
    @BindView(R2.id.tv_news_source_and_time)
    TextView tvNewsSourceAndTime;
    @BindView(R2.id.tv_news_read_count)
    TextView tvNewsReadCount;


    public StudyNewsListItem1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here rather than in the constructor because the child views exist only
        // once inflation finishes, and bindNewsInfo needs them non-null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast throws ClassCastException if this row is handed any other data type.
        BXLLearningNewsInfo info = (BXLLearningNewsInfo) data;

        bindNewsInfo(info);

    }

    @Override
    public void onClick(View v) {

    }

    protected void bindNewsInfo(BXLLearningNewsInfo newsInfo) {
        // Null when the entry has no thumbnails. That null is passed to the loader unchanged.
        String imgUrl = getFirstThumbnail(newsInfo);
        WYImageLoader.getInstance().display(getContext(), imgUrl, ivNewsImg, WYImageOptions.OPTION_SKU);


        String newsTitle = newsInfo.getTitle();
        if (!StringUtils.isEmpty(newsTitle)) {
            CharSequence titleText = newsTitle;
            // Highlighting needs a non-empty keyword that occurs as an exact, case-sensitive
            // substring. For example, keyword "tax" highlights "tax news" but not "Tax news",
            // which is shown plain.
            if (!StringUtils.isEmpty(keywords) && newsTitle.contains(keywords)) {
                titleText = SearchHighlightUtils.getSearchStr(getContext(), newsTitle, keywords);
            }
            tvNewsTitle.setText(titleText);
        } else {
            // Cleared explicitly so a reused row never shows the previous entry's title.
            tvNewsTitle.setText("");
        }

        ivNewsSubjectLabel.setVisibility(StudyNewsUtils.isSeries(newsInfo) ? View.VISIBLE : View.GONE);
        StudyNewsUtils.addNewsCategory(ivNewsCategoryLabel, newsInfo.getVideoType());
        // Both tag views get the same fixed style string; only the source of the text differs.
        StudyNewsUtils.addNewsTag(getContext(), tvNewsCompanyTag, newsInfo.getCompanyName(), "999999");
        StudyNewsUtils.addNewsTag(getContext(), tvNewsTag, newsInfo.getTagName(), "999999");

        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(newsInfo.getSource())) {
            sb.append(newsInfo.getSource());
        }
        // The two-space separator is appended unconditionally. Source "Daily" with no time gives
        // "Daily  ", and when both are missing the view shows just the two spaces.
        sb.append("  ");
        if (!TextUtils.isEmpty(newsInfo.getShowTime())) {
            sb.append(newsInfo.getShowTime());
        }
        tvNewsSourceAndTime.setText(sb.toString());

        // The read count appears only when the entry allows it and the count is non-empty.
        // Otherwise the view is hidden and its old text is left in place.
        if (newsInfo.getIsShow()) {
            String readCount = newsInfo.getReadCount();
            tvNewsReadCount.setText(readCount);
            tvNewsReadCount.setVisibility(TextUtils.isEmpty(readCount) ? View.GONE : View.VISIBLE);
        } else {
            tvNewsReadCount.setVisibility(View.GONE);
        }

        if (isEditMode() && statusMap != null) {
            cbNewsChoose.setVisibility(VISIBLE);
            // A row counts as selected when statusMap has a non-null value for its content id.
            cbNewsChoose.setChecked(statusMap.get(newsInfo.getContentId()) != null);
        } else {
            cbNewsChoose.setVisibility(GONE);
        }
    }

    /**
     * Returns the first entry, or null for a null or empty list, so the caller never indexes into
     * an empty list.
     */
    private String getFirstThumbnail(BXLLearningNewsInfo newsInfo) {
        List<String> thumbnails = newsInfo.getThumbnails();
        if (thumbnails != null && !thumbnails.isEmpty()) {
            return thumbnails.get(0);
        }

        return null;
    }

    /**
     * Null until setKeywords is called, and null turns highlighting off.
     */
    private String keywords;
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
