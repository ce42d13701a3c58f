/*
 * Shows one news search hit as a list row: the first thumbnail with rounded corners, a title that
 * may carry a highlighted recommendation tag in front, a read and share count line, a subject
 * badge and a row of tag labels. onAttachData casts the attached object and bindNews sets each
 * part from it. Each part's visibility is set from whether its data is present, so the views
 * reflect the current item.
 */
package com.sollevia.wybx.module.studysearch.mvp.search;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.module.ui.span.TagSpan;
import com.sollevia.module.ui.span.TextTagSpan;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class NewsSearchResultListItem extends ListItem {

    @BindView(R.id.iv_study_discovery_article_img)
    ImageView ivImg;
    @BindView(R.id.tv_study_discovery_article_title)
    TextView tvTitle;
    @BindView(R.id.tv_study_discovery_article_read_num)
    TextView tvNum;
    @BindView(R.id.iv_study_discovery_article_subject_label)
    ImageView ivSubject;
    @BindView(R.id.ll_study_discovery_article_tag)
    LinearLayout llTag;

    public NewsSearchResultListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * A null or empty thumbnail list gives null, which is passed to the image loader as the image
     * source.
     */
    private String getFirstThumbnail(BXLLearningNewsInfo news) {
        List<String> thumbnails = news.getThumbnails();
        return thumbnails == null || thumbnails.isEmpty() ? null : thumbnails.get(0);
    }

    @Override
    protected void onAttachData(Object obj) {
        bindNews((BXLLearningNewsInfo) obj);
    }

    protected void bindNews(BXLLearningNewsInfo obj) {
        // A null item leaves every view unchanged.
        if (obj != null) {
            //设置图片
            WYImageLoader.getInstance().display(getContext(), getFirstThumbnail(obj), ivImg, WYImageOptions.OPTION_SKU, new RoundedCornersTransformation(SizeUtils.dp2px(6), SizeUtils.dp2px(0.5f)));

            //是否是专题
            if (obj.getContentType() != null && !obj.getContentType().equals(0)) {
                // The badge shows for any content type that is neither null nor 0.
                ivSubject.setVisibility(VISIBLE);
            } else {
                ivSubject.setVisibility(GONE);
            }

            //推荐语
            String hint = obj.getCarefullySelectedStr();
            // Without a hint, the title is just the HTML-parsed title. With one, the hint comes
            // first with a TextTagSpan over it.
            if (TextUtils.isEmpty(hint)) {
                tvTitle.setText(Html.fromHtml(obj.getTitle()));
            } else {
                //添加推荐
                List<TagSpan> tagStyles = new ArrayList<>();
                int tagColor = Color.parseColor("#" + "ff5000");
                float textSize = 12;
                String text = hint;

                int imgWidth = 1;
                int baseLine = 5;

                // The span is built from the hint text itself, the same text it is later laid
                // over.
                TextTagSpan tagStyle = new TextTagSpan(getContext(), tagColor, textSize, text, imgWidth, baseLine);
                tagStyles.add(tagStyle);

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                SpannableString spannableStringHint = new SpannableString(hint + "");
                int index = 0;
                for (int i = 0; i < tagStyles.size(); i++) {
                    TagSpan tagStyle1 = tagStyles.get(i);
                    if (tagStyle1 != null) {
                        // Spans are laid end to end, each covering its getTextContentLength
                        // characters from where the previous one ended; with the one span here, it
                        // starts at 0.
                        int end = index + tagStyle1.getTextContentLength();
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the
                        // span.
                        spannableStringHint.setSpan(tagStyle1, index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        index = end;

                    }
                }
                spannableStringBuilder.append(spannableStringHint);
                // The title is appended after the spanned hint, so the tag styling covers only the
                // hint part.
                spannableStringBuilder.append(Html.fromHtml(obj.getTitle()));
                tvTitle.setText(spannableStringBuilder);
            }

            //阅读数
            String readCount = !StringUtils.isEmpty(obj.getReadCount()) ? obj.getReadCount() : "0";
            // The read count is used as given, while the share count is formatted by
            // toThousandString. Both fall back to "0", and "0" counts as absent below: read "120"
            // with a null share count shows only the read-count text, and both at "0" hide the
            // line.
            String shareCount = obj.getShareCount() != null ? StringUtils.toThousandString(obj.getShareCount()) : "0";
            tvNum.setVisibility(VISIBLE);
            if (!shareCount.equals("0") && !readCount.equals("0")) {
                tvNum.setText(String.format(getContext().getString(R.string.study_item_article_read_and_turn_num), readCount, shareCount));
            } else if (shareCount.equals("0") && readCount.equals("0")) {
                tvNum.setVisibility(GONE);
            } else if (!shareCount.equals("0")) {
                // This branch is reached when the share count is non-zero and the read count is
                // "0", so only the share count is shown.
                if (readCount.equals("0")) {
                    tvNum.setText(String.format(getContext().getString(R.string.study_item_article_turn_num), shareCount));
                }
            } else {
                tvNum.setText(String.format(getContext().getString(R.string.study_item_article_new_read_num), readCount));
            }

            //taglist
            List<String> tagList = obj.getTagList();
            if (tagList != null && tagList.size() > 0) {
                llTag.setVisibility(VISIBLE);
                // Old tag views are removed first, so the tags from an earlier binding do not pile
                // up.
                llTag.removeAllViews();
                for (int i = 0; i < tagList.size(); i++) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.view_study_article_tag, null);
                    TextView textView = view.findViewById(R.id.tv_study_article_tag);
                    textView.setText(tagList.get(i));
                    // Every tag except the last gets a SizeUtils.dp2px(12) right margin.
                    if (i < tagList.size() - 1) {
                        // This cast needs the tag TextView to have RelativeLayout.LayoutParams,
                        // which it gets from its parent in view_study_article_tag.
                        RelativeLayout.LayoutParams tagLayoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                        tagLayoutParams.setMargins(0, 0, SizeUtils.dp2px(12), 0);
                        textView.setLayoutParams(tagLayoutParams);
                    }
                    llTag.addView(view);
                }
            } else {
                llTag.setVisibility(GONE);
            }
        }
    }
}
