/*
 * Renders one news search result row: the first thumbnail with rounded corners, a subject marker
 * when the content type is nonzero, and the title with an optional highlighted label in front. It
 * also shows a read/share count line and a row of tag chips. onAttachData casts the row's data to
 * BXLLearningNewsInfo and hands it to bindNews. The view fields are bound in onFinishInflate,
 * which must run before any data is attached.
 */
package com.sollevia.bigcontent.search.news;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.module.ui.label.LabelIconSpan;
import com.sollevia.module.ui.label.ActivityComponentBuilder;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.bigcontent.R;

public class NewsSearchResultListItem extends ListItem {
    @BindView(R2.id.iv_study_discovery_article_img)
    ImageView ivImg;
    @BindView(R2.id.tv_study_discovery_article_title)
    TextView tvTitle;
    @BindView(R2.id.tv_study_discovery_article_read_num)
    TextView tvNum;
    @BindView(R2.id.iv_study_discovery_article_subject_label)
    ImageView ivSubject;
    @BindView(R2.id.ll_study_discovery_article_tag)
    LinearLayout llTag;

    public NewsSearchResultListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the first thumbnail URL, or null when the list is null or empty; the null is passed
     * on to the image loader as is.
     */
    private String getThumbnailUrl(BXLLearningNewsInfo newsInfo) {
        List<String> thumbnails = newsInfo.getThumbnails();
        String url = null;
        if (thumbnails != null && !thumbnails.isEmpty()) {
            url = thumbnails.get(0);
        }
        return url;
    }

    @Override
    protected void onAttachData(Object data) {
        bindNews((BXLLearningNewsInfo) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills the five view fields that bindNews writes to.
        ButterKnife.bind(this);
    }

    protected void bindNews(BXLLearningNewsInfo bean) {

        // A null bean changes nothing, so the row keeps whatever it showed before.
        if (bean != null) {

            // Uses a 6dp corner radius and a 0.5dp margin, each converted to pixels for the screen
            // density.
            WYImageLoader.getInstance().display(getContext(), getThumbnailUrl(bean), ivImg, WYImageOptions.OPTION_SKU,
                    new RoundedCornersTransformation(SizeUtils.dp2px(6.0f), SizeUtils.dp2px(0.5f)));

            // The marker shows for any non-null content type other than 0; null and 0 both hide
            // it.
            if (bean.getContentType() != null && !bean.getContentType().equals(0)) {
                ivSubject.setVisibility(VISIBLE);
            } else {
                ivSubject.setVisibility(GONE);
            }
            String label = bean.getCarefullySelectedStr();
            // Without a label, the title is shown as parsed HTML alone.
            if (TextUtils.isEmpty(label))
                tvTitle.setText(Html.fromHtml(bean.getTitle()));
            else {
                // Only one label span is created, but the loop below lays any number end to end:
                // each covers its own text length, starting where the previous one ended.
                List<LabelIconSpan> mChildSpaners = new ArrayList<>();
                {
                    LabelIconSpan labelIconSpan = new LabelIconSpan(getContext(), Color.parseColor("#"+"ff5000"), 12.0f, label, 1, 5);
                    mChildSpaners.add(labelIconSpan);
                }
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                SpannableString labelSpan = new SpannableString("" + label);
                int startPoint = 0;
                for (int i = 0; i < mChildSpaners.size(); i++) {
                    ActivityComponentBuilder spanProvider = mChildSpaners.get(i) != null ? (ActivityComponentBuilder) mChildSpaners.get(i) : null;
                    if (spanProvider == null) {
                        continue;
                    }
                    int textContentLength = spanProvider.getTextContentLength();
                    labelSpan.setSpan(spanProvider, startPoint, startPoint + textContentLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    startPoint += textContentLength;
                }
                // The label text comes first and the HTML-parsed title follows, so the label reads
                // as a prefix of the title.
                stringBuilder.append(labelSpan);
                stringBuilder.append(Html.fromHtml(bean.getTitle()));
                tvTitle.setText(stringBuilder);
            }
            // Both counts default to the string "0". The checks below compare strings, so a reply
            // value of "0" is treated the same as a missing one.
            String shareCount = "0";
            String readCount = "0";
            if (!StringUtils.isEmpty(bean.getReadCount())) {
                readCount = bean.getReadCount();
            }
            if (bean.getShareCount() != null) {
                shareCount = StringUtils.toThousandString(bean.getShareCount());
            }
            tvNum.setVisibility(VISIBLE);
            // Both counts nonzero gives the combined text and both zero hides the line. Share only
            // gives the share text, and read only (the final else) gives the read text; for
            // example, read count "35" with no share count shows the read text with 35.
            if (!shareCount.equals("0") && !readCount.equals("0")) {
                tvNum.setText(String.format(getContext().getString(R.string.study_item_article_read_and_turn_num), readCount, shareCount));
            } else if (shareCount.equals("0") && readCount.equals("0")) {
                tvNum.setVisibility(GONE);
            } else if (!shareCount.equals("0")) {
                if (readCount.equals("0")) {
                    tvNum.setText(String.format(getContext().getString(R.string.study_item_article_turn_num), shareCount));
                }


            } else {
                tvNum.setText(String.format(getContext().getString(R.string.study_item_article_new_read_num), readCount));
            }

            List<String> tags = bean.getTagList();
            if (tags != null && tags.size() > 0) {
                llTag.setVisibility(VISIBLE);
                // Old chips are removed first, so binding a reused row does not pile on tags from
                // an earlier item.
                llTag.removeAllViews();
                for (int i = 0; i < tags.size(); i++) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.view_study_article_tag, null);
                    TextView textView = view.findViewById(R.id.tv_study_article_tag);
                    textView.setText(tags.get(i));
                    // Every chip but the last gets a 12dp right margin, so gaps fall only between
                    // chips; three tags give two gaps.
                    if (i < tags.size() - 1) {
                        // The cast requires the tag text view's parent inside
                        // view_study_article_tag to be a RelativeLayout.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                        layoutParams.setMargins(0, 0, SizeUtils.dp2px(12.0f), 0);
                        textView.setLayoutParams(layoutParams);
                    }
                    llTag.addView(view);
                }
            } else {
                llTag.setVisibility(GONE);
            }
        }
    }
}
