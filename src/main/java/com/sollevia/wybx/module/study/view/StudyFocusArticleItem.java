/*
 * Shows one recommended article row: author avatar and name, an optional title badge, the first
 * thumbnail, at most one tag, the title, and a read-count/time line. onAttachData casts its object
 * to BXBigContentFocusNewsInfo and calls bindInfo. bindInfo greys the title when the article id is
 * a key in the array passed to setReadArticleIdArray. The row, badge and avatar all send clicks to
 * onClick, which forwards a separate code for each view to notifyHandler.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import androidx.core.content.res.ResourcesCompat;
import androidx.collection.LongSparseArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.view.tag.WyTag;
import com.sollevia.wybx.R;

import java.util.List;

/**
 * Desc 推荐文章的文章条目
 */
public class StudyFocusArticleItem extends BaseAttachView implements View.OnClickListener {
    @BindView(R.id.iv_study_focus_article_head)
    ImageView ivHead;
    @BindView(R.id.iv_study_focus_article_label)
    ImageView ivLabel;
    @BindView(R.id.tv_study_focus_article_name)
    TextView tvName;
    @BindView(R.id.tv_study_focus_article_title)
    TextView tvTitle;
    @BindView(R.id.iv_study_focus_article_img)
    ImageView ivImg;
    @BindView(R.id.tv_study_focus_article_company_tag)
    WyTag tvCompanyTag;
    @BindView(R.id.tv_study_focus_article_tag)
    WyTag tvTag;
    @BindView(R.id.tv_study_focus_article_read_num)
    TextView tvNum;
    @BindView(R.id.rl_study_focus_article)
    RelativeLayout rlArticle;
    /**
     * Holds the ids of read articles; only the keys are consulted. While it is null, every title
     * is drawn as unread.
     */
    private LongSparseArray readArticleIds;

    public StudyFocusArticleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the first entry, or null when the list is null or empty. That null is still passed
     * on to the image loader.
     */
    private String getFirstThumbnail(BXBigContentFocusNewsInfo info) {
        String thumbnail = null;
        List<String> thumbnails = info.getThumbnails();
        if (thumbnails != null && !thumbnails.isEmpty()) {
            thumbnail = thumbnails.get(0);
        }
        return thumbnail;
    }

    protected void bindInfo(BXBigContentFocusNewsInfo info) {
        // For null info nothing is changed, so the views keep the previous row's content.
        if (info != null) {
            //解析专家信息
            WYImageLoader.getInstance().display(getContext(), info.getLogoImg(), ivHead, WYImageOptions.CIRCLE_HEAD_IMAGE
                    , new jp.wasabeef.glide.transformations.b(getContext()));
            tvName.setText(info.getName());
            // The badge shows only when a title image URL is present.
            if (!StringUtils.isEmpty(info.getTitleImgUrl())) {
                ivLabel.setVisibility(VISIBLE);
                WYImageLoader.getInstance().display(getContext(), info.getTitleImgUrl(), ivLabel, WYImageOptions.NONE);
            } else {
                ivLabel.setVisibility(GONE);
            }

            //文章配图
            WYImageLoader.getInstance().display(getContext(), getFirstThumbnail(info), ivImg, WYImageOptions.SMALL_IMAGE);

            //文章标签
            if (StringUtils.isEmpty(info.getCompanyName())) {
                // The company tag takes priority. With a company name only that tag shows;
                // otherwise the plain tag shows if there is a tag name, and no tag shows if
                // neither is present.
                tvCompanyTag.setVisibility(GONE);
                if (StringUtils.isEmpty(info.getTagName())) {
                    tvTag.setVisibility(GONE);
                } else {
                    tvTag.setVisibility(VISIBLE);
                    tvTag.setTagText(info.getTagName());
                }
            } else {
                tvCompanyTag.setVisibility(VISIBLE);
                tvCompanyTag.setTagText(info.getCompanyName());
                tvTag.setVisibility(GONE);
            }
            //标题
            tvTitle.setText(info.getTitle());
            // The id's string form is parsed to a long, so a non-numeric id throws
            // NumberFormatException. For example, with id 1024 present as a key the title turns
            // gray_99; with 1024 absent it stays black.
            if (readArticleIds != null && info.getArticleId() != null && readArticleIds.indexOfKey(Long.parseLong(info.getArticleId().toString())) >= 0) { //已读
                tvTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray_99, null));
            } else {    //未读
                tvTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
            }
            //阅读量
            String readCount = StringUtils.isEmpty(info.getReadCount()) ? "0" : info.getReadCount();
            // Empty values are replaced before formatting. A missing read count shows as "0" and a
            // missing time as an empty string.
            String showTime = StringUtils.isEmpty(info.getShowTime()) ? "" : info.getShowTime();
            // The format string receives two arguments in order: the read count, then the time.
            tvNum.setText(String.format(getContext().getString(R.string.study_focus_item_article_read_num), readCount, showTime));
        }
    }

    @Override
    protected void onAttachData(Object object) {
        bindInfo((BXBigContentFocusNewsInfo) object);
    }

    @Override
    public void onClick(View v) {
        // Each registered view maps to its own code: row 56, avatar 57, badge 58.
        switch (v.getId()) {
            case R.id.rl_study_focus_article:
                notifyHandler(56);
                break;
            case R.id.iv_study_focus_article_label:
                notifyHandler(58);
                break;
            case R.id.iv_study_focus_article_head:
                notifyHandler(57);
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        rlArticle.setOnClickListener(this);
        ivLabel.setOnClickListener(this);
        // The badge listener stays attached even when bindInfo hides the badge.
        ivHead.setOnClickListener(this);
    }

    /**
     * Only stores the reference and does not rebind. A change shows up on the next bindInfo call.
     */
    public void setReadArticleIdArray(LongSparseArray readArticleIds) {
        this.readArticleIds = readArticleIds;
    }
}
