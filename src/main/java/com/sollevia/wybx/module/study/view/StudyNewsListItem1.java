/*
 * Shows one news entry as a single-thumbnail row. onAttachData casts the data to
 * BXLLearningNewsInfo, and bindInfo fills the thumbnail, the title, the series and category
 * labels, the company and topic tags, the source and time, the read count and an edit-mode
 * checkbox. The title is highlighted through SearchUtils only when keywords set by setKeywords
 * occur in it. setKeywords must therefore be called before the data is attached, or the highlight
 * appears only on the next bind.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.module.search.SearchUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.utils.StudyJumpUtils;

import java.util.List;

public class StudyNewsListItem1  extends BaseAttachView implements View.OnClickListener{

    @BindView(R.id.cb_news_choose)
    CheckBox cbNewsChoose;
    @BindView(R.id.iv_news_img)
    ImageView ivNewsImg;
    @BindView(R.id.iv_news_subject_label)
    ImageView ivNewsSubjectLabel;
    @BindView(R.id.iv_news_category_label)
    ImageView ivNewsCategoryLabel;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;


    @BindView(R.id.tv_news_company_tag)
    TextView tvNewsCompanyTag;
    @BindView(R.id.tv_news_tag)
    TextView tvNewsTag;

    @BindView(R.id.tv_news_source_and_time)
    TextView tvNewsSourceAndTime;
    @BindView(R.id.tv_news_read_count)
    TextView tvNewsReadCount;


    /**
     * Null or empty means no highlighting; the value persists across rebinds of a recycled row
     * until it is set again.
     */
    private String keywords;//搜索关键字

    public StudyNewsListItem1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Returns the first thumbnail URL, or null when the list is null or empty; null is passed on
     * to the image loader as is.
     */
    private String getThumbnail(BXLLearningNewsInfo item) {
        String thumbNail = null;
        List<String> thumbnails = item.getThumbnails();
        if (thumbnails!=null && !thumbnails.isEmpty()){
            thumbNail = thumbnails.get(0);
        }
        return thumbNail;
    }

    public void setKeywords(String keyword){
        this.keywords = keyword;
    }

    protected void bindInfo(BXLLearningNewsInfo item) {
        String thumbNail = getThumbnail(item);
        WYImageLoader.getInstance().display(getContext(), thumbNail,ivNewsImg, WYImageOptions.SMALL_IMAGE);

        String newsTitle = item.getTitle();
        if (!StringUtils.isEmpty(newsTitle)){//若标题非空
            if (StringUtils.isEmpty(keywords)) {//关键字为空
                tvNewsTitle.setText(newsTitle);
            } else {//关键字非空
                // contains is an exact, case-sensitive substring test, so keyword "ab" highlights
                // "Xab" but not "XAB".
                if (newsTitle.contains(keywords)) {//若关键字存在于标题中
                    SpannableString ss = SearchUtils.getSearchStr(getContext(), newsTitle, keywords);
                    tvNewsTitle.setText(ss);
                } else {//关键字不在标题中
                    tvNewsTitle.setText(newsTitle);
                }
            }
        } else {
            tvNewsTitle.setText("");
        }

        boolean isSubjectStudy = StudyJumpUtils.isSeries(item);
        ivNewsSubjectLabel.setVisibility( isSubjectStudy? View.VISIBLE:View.GONE);

        StudyJumpUtils.addNewsCategory(ivNewsCategoryLabel,item.getVideoType());
        // Both tags go through the same helper with color "999999"; the category label is driven
        // by the video type.
        StudyJumpUtils.addNewsTag(getContext(),tvNewsCompanyTag,item.getCompanyName(),"999999");
        StudyJumpUtils.addNewsTag(getContext(),tvNewsTag,item.getTagName(),"999999");

        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(item.getSource())){
            stringBuilder.append(item.getSource());
        }
        // The separator is always appended, so an empty source gives text that starts with two
        // spaces, and an empty source and time give "  ".
        stringBuilder.append("  ");
        if ( !TextUtils.isEmpty(item.getShowTime())){
            stringBuilder.append(item.getShowTime());
        }
        tvNewsSourceAndTime.setText(stringBuilder.toString());

        // The read count shows only when the item's show flag is set and the count is non-empty;
        // otherwise the view is hidden.
        if (item.getIsShow()){
            String readNum = item.getReadCount();
            tvNewsReadCount.setText(readNum);
            tvNewsReadCount.setVisibility(TextUtils.isEmpty(readNum)?View.GONE:View.VISIBLE);
        }else {
            tvNewsReadCount.setVisibility(View.GONE);
        }


        // The checkbox appears only in edit mode with a status map; it is checked when the map
        // holds a non-null value for this contentId.
        if (isEditMode() && statusMap != null) {
            cbNewsChoose.setVisibility(View.VISIBLE);
            cbNewsChoose.setChecked(statusMap.get(item.getContentId()) == null? false : true);
        } else {
            cbNewsChoose.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // Throws ClassCastException if the attached object is not a BXLLearningNewsInfo.
        bindInfo((BXLLearningNewsInfo) data);
    }

    @Override
    public void onClick(View v) {
    }
}
