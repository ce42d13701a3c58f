/*
 * A list row for an article: onAttachData casts the bound object to BXLLearningNewsInfo, and
 * bindArticle fills in the first thumbnail, a subject label, the title, the read and support
 * counts, and the author name. The title turns grey when the article's content id is a key in the
 * LongSparseArray passed to setReadArticleIdArray. Views are bound in onFinishInflate. A tap posts
 * event code 14 with the bound data and a one-based position.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.LongSparseArray;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import com.sollevia.bigcontent.R;

public class StudyDiscoveryOldArticleListItem extends ListItem implements View.OnClickListener {
    @BindView(R2.id.iv_study_discovery_article_img)
    ImageView ivImg;
    @BindView(R2.id.tv_study_discovery_article_title)
    TextView tvTitle;
    @BindView(R2.id.tv_study_discovery_article_name)
    TextView tvName;
    @BindView(R2.id.tv_study_discovery_article_read_num)
    TextView tvNum;

    @BindView(R2.id.iv_study_discovery_article_subject_label)
    ImageView ivSubject;

    /**
     * Only the keys are read: membership is checked with indexOfKey, so the stored values play no
     * part.
     */
    private LongSparseArray readArticleIds;

    public StudyDiscoveryOldArticleListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        BXLLearningNewsInfo article = (BXLLearningNewsInfo) data;
        bindArticle(article);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_study_discovery_old_article;
    }

    @Override
    public void onClick(View v) {
        // arg1 is position + 1, so the top row sends 1. Nothing is sent when no event handler is
        // set.
        Message message = getHandler().obtainMessage(14, getData());
        message.arg1 = getPosition() + 1;
        if (getEventHandler() != null) getEventHandler().sendMessage(message);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        setOnClickListener(this);
    }

    public void setReadArticleIdArray(LongSparseArray data) {
        this.readArticleIds = data;
    }

    private String getFirstThumbnail(BXLLearningNewsInfo data) {
        List<String> thumbnails = data.getThumbnails();
        // Returns null for a null or empty thumbnail list, and that null is passed on to the image
        // loader as the URL.
        return !(thumbnails == null || thumbnails.isEmpty()) ? thumbnails.get(0) : null;
    }

    protected void bindArticle(BXLLearningNewsInfo article) {
        if (article == null) return;
        WYImageLoader.getInstance().display(getContext(), getFirstThumbnail(article), ivImg, WYImageOptions.OPTION_SKU);
        // The label shows for any content type other than null or 0.
        if (article.getContentType() == null || article.getContentType().equals(0)) {
            ivSubject.setVisibility(GONE);
        } else {
            ivSubject.setVisibility(VISIBLE);
        }
        tvTitle.setText(article.getTitle());
        if (readArticleIds != null && article.getContentId() != null &&
                readArticleIds.indexOfKey(Long.parseLong(article.getContentId().toString())) >= 0) {
            tvTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray_99, null));
        } else {
            tvTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        }
        // Missing counts become "0", and below only the exact string "0" is treated as zero.
        String readCount = !StringUtils.isEmpty(article.getReadCount()) ? article.getReadCount() : "0";
        String supportCount = !StringUtils.isEmpty(article.getSupportCountShow()) ? article.getSupportCountShow() : "0";
        tvNum.setVisibility(View.VISIBLE);
        // There are four cases. Both counts non-zero gives the combined text, for example read
        // "12" with support "3". Both zero hides the line. Only support non-zero gives the support
        // text, and only read non-zero gives the read text.
        if (!supportCount.equals("0") && !readCount.equals("0")) {
            String countStr = String.format(getContext().getString(R.string.study_item_article_read_and_comment_num), readCount, supportCount);
            tvNum.setText(countStr);
        } else if (supportCount.equals("0") && readCount.equals("0")) {
            tvNum.setVisibility(View.GONE);
        } else {
            if (!supportCount.equals("0")) {
                if (readCount.equals("0")) {
                    String countStr = String.format(getContext().getString(R.string.study_item_article_comment_num), supportCount);
                    tvNum.setText(countStr);
                }
            } else {
                String countStr = String.format(getContext().getString(R.string.study_item_article_read_num), readCount);
                tvNum.setText(countStr);
            }
        }
        String authorName = article.getAuthor();
        if (TextUtils.isEmpty(authorName)) {
            tvName.setVisibility(View.GONE);
        } else {
            // Long names keep their first eight characters plus "...", so "ABCDEFGHIJ" becomes
            // "ABCDEFGH...".
            if (authorName.length() > 8) authorName = authorName.substring(0, 8) + "...";
            tvName.setText(authorName);
            tvName.setVisibility(View.VISIBLE);
        }
    }
}
