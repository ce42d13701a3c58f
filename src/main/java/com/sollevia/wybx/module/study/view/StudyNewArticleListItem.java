/*
 * Fills an article row from a BXLLearningNewsInfo: thumbnail, title, optional company and tag
 * labels, a subject badge, and read and comment counts. The title turns gray when the article's id
 * is in a read-id array supplied by the row's owner. ButterKnife binds the views when inflation
 * finishes, and the row listens for its own clicks. A click sends message 14 to the handler
 * through notifyHandler, carrying the row's data and its one-based position.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.os.Message;
import androidx.core.content.res.ResourcesCompat;
import androidx.collection.LongSparseArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import java.util.List;

public class StudyNewArticleListItem extends AttachableItemView implements View.OnClickListener {

    @BindView(R.id.iv_study_article_img)
    ImageView ivImg;
    @BindView(R.id.tv_study_article_title)
    TextView tvTitle;
    @BindView(R.id.tv_study_article_company_tag)
    TextView tvCompanyTag;
    @BindView(R.id.tv_study_article_tag)
    TextView tvTag;
    @BindView(R.id.tv_study_article_read_num)
    TextView tvNum;
    @BindView(R.id.iv_study_article_subject_label)
    ImageView ivSubject;

    /**
     * Both counts default to "0" so the count line never shows an empty value, and each bind sets
     * them again.
     */
    private String readCount = "0";
    private String commentCount = "0";
    /**
     * Only the keys of this array are checked, and while it is null every title is shown in black.
     */
    private LongSparseArray readArticleIds;

    public StudyNewArticleListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the first thumbnail, or null when the list is null or empty.
     */
    private String getThumbnailUrl(BXLLearningNewsInfo bxlLearningNewsInfo) {
        List<String> thumbnailUrlList = bxlLearningNewsInfo.getThumbnails();
        if (thumbnailUrlList != null && !thumbnailUrlList.isEmpty()) {
            return thumbnailUrlList.get(0);
        } else {
            return null;
        }
    }

    protected void bindNewsInfo(BXLLearningNewsInfo data) {
        // A null data object changes nothing, so the row keeps whatever the previous bind set.
        if (data != null) {
            WYImageLoader.getInstance().display(getContext(), getThumbnailUrl(data), ivImg, WYImageOptions.SMALL_IMAGE);
            if (StringUtils.isEmpty(data.getCompanyName())) {
                tvCompanyTag.setVisibility(View.GONE);
            } else {
                tvCompanyTag.setVisibility(View.VISIBLE);
                tvCompanyTag.setText(data.getCompanyName());
            }
            if (StringUtils.isEmpty(data.getTagName())) {
                tvTag.setVisibility(View.GONE);
            } else {
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText(data.getTagName());
            }
            // The badge shows for any non-null content type not equal to 0; a null type or 0 hides
            // it.
            if (data.getContentType() != null) {
                if (data.getContentType().equals(0)) {
                    ivSubject.setVisibility(View.GONE);
                } else {
                    ivSubject.setVisibility(VISIBLE);
                }
            } else {
                ivSubject.setVisibility(View.GONE);
            }
            tvTitle.setText(data.getTitle());
            // already read articles get a gray title
            if (readArticleIds != null && data.getContentId() != null && readArticleIds.indexOfKey(Long.parseLong(data.getContentId().toString())) >= 0) {
                tvTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray_99, null));
            } else {
                tvTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
            }
            if (StringUtils.isEmpty(data.getReadCount())) {
                readCount = "0";
            } else {
                readCount = data.getReadCount();
            }
            if (StringUtils.isEmpty(data.getCommentCount())) {
                commentCount = "0";
            } else {
                commentCount = data.getCommentCount();
            }
            // The format string takes the reads first and the comments second, for example
            // readCount "12" and commentCount "3".
            tvNum.setText(String.format(getContext().getString(R.string.study_item_article_read_and_comment_num), readCount, commentCount));
        }
    }

    @Override
    protected void onAttachData(Object data) {
        bindNewsInfo((BXLLearningNewsInfo) data);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the GrowingIO agent before the row handles it.
        VdsAgent.onClick(this, v);
        // getHandler() returns null while the view is not attached to a window, so this relies on
        // clicks arriving only while the row is attached.
        Message message = getHandler().obtainMessage(14, getData());
        // The position is made one-based, so the first row sends arg1 = 1.
        message.arg1 = getPosition() + 1;
        notifyHandler(message);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come first, because the bind methods use these annotated fields.
        ButterKnife.bind(this);
        setOnClickListener(this);
    }

    public void setReadArticleIdArray(LongSparseArray readArticleIds) {
        this.readArticleIds = readArticleIds;
    }
}
