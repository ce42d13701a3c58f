/*
 * Fills one news search result row from a BXLLearningNewsInfo: a rounded thumbnail, a badge image,
 * the title with an optional coloured label in front, a read and share count line and a row of tag
 * views. onFinishInflate binds the child views, and onAttachData casts the item data and passes it
 * to bindInfo, which does nothing for null data.
 */
package com.sollevia.wybx.module.study.mvp.search;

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
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.module.ui.span.BaseTextSpan;
import com.sollevia.module.ui.span.LabelTextSpan;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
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
        // The child views exist only once inflation finishes, so binding is done here.
        ButterKnife.bind(this);
    }

    /**
     * Returns the first thumbnail URL, or null for a missing or empty list; the null is handed
     * straight to the image loader.
     */
    private String getFirstThumbnail(BXLLearningNewsInfo newsInfo) {
        List<String> thumbnails = newsInfo.getThumbnails();
        if (thumbnails != null && !thumbnails.isEmpty()) {
            return thumbnails.get(0);
        } else {
            return null;
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // The data must be a BXLLearningNewsInfo or the cast throws.
        bindInfo((BXLLearningNewsInfo) data);
    }

    protected void bindInfo(BXLLearningNewsInfo info) {
        if (info != null) {
            //加载缩略图
            WYImageLoader.getInstance().display(getContext(), getFirstThumbnail(info), ivImg, WYImageOptions.OPTION_SKU, new RoundedCornersTransformation(SizeUtils.dp2px(6f), SizeUtils.dp2px(0.5f)));
            //加载角标
            if (info.getContentType() != null) {
                // Content type 0 hides the badge image; any other value shows it, and a null type
                // hides it too.
                if (info.getContentType().equals(0)) {
                    //普通图文
                    ivSubject.setVisibility(GONE);
                } else {
                    //专栏
                    ivSubject.setVisibility(VISIBLE);
                }
            } else {
                ivSubject.setVisibility(GONE);
            }
            //加载精选理由
            String tuiguang = info.getCarefullySelectedStr();
            // Without a selected-reason text the title alone is rendered, parsed as HTML.
            if (TextUtils.isEmpty(tuiguang)) {
                tvTitle.setText(Html.fromHtml(info.getTitle()));
            } else {
                List<BaseTextSpan> labelSpans = new ArrayList<>();
                // The label span uses a colour built from a fixed hex string and the reason text
                // itself as its content.
                BaseTextSpan tuiGSpannable = new LabelTextSpan(getContext(),
                        Color.parseColor(new StringBuilder().append("#").append("ff5000").toString()),
                        12,
                        tuiguang, 1, 5);
                labelSpans.add(tuiGSpannable);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                SpannableString spannableString = new SpannableString(tuiguang + "");
                int beginIndex = 0;
                // Spans are laid end to end from index 0, each covering its own text length; with
                // the single span here it covers the reason text from 0 to its length.
                for (int j = 0; j < labelSpans.size(); j++) {
                    BaseTextSpan myTextStyleSpan = labelSpans.get(j);
                    if (myTextStyleSpan != null) {
                        int endIndex = beginIndex + myTextStyleSpan.getTextContentLength();
                        spannableString.setSpan(myTextStyleSpan, beginIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        beginIndex = endIndex;
                    }
                }
                // The label text comes first and the HTML-parsed title is appended after it in the
                // same text.
                builder.append(spannableString);
                builder.append(Html.fromHtml(info.getTitle()));
                tvTitle.setText(builder);
            }
            //加载下方文字
            String read, turn;
            // A read count that StringUtils reports as empty is shown as "0".
            if (!StringUtils.isEmpty(info.getReadCount())) {
                read = info.getReadCount();
            } else {
                read = "0";
            }

            if (info.getShareCount() != null) {
                // The share count is formatted with toThousandString; a null count becomes "0".
                turn = StringUtils.toThousandString(info.getShareCount());
            } else {
                turn = "0";
            }
            //阅过转
            tvNum.setVisibility(View.VISIBLE);
            // The four cases compare the strings with "0": both non-zero use the combined
            // read-and-share text, both zero hide the line, and otherwise only the non-zero count
            // is shown.
            if (!turn.equals("0") && !read.equals("0")) {
                tvNum.setText(String.format(getContext().getString(R
                        .string.study_item_article_read_and_turn_num), read, turn));
            } else if (turn.equals("0") && read.equals("0")) {
                tvNum.setVisibility(View.GONE);
            } else if (turn.equals("0")) {
                tvNum.setText(String.format(getContext().getString(R
                        .string.study_item_article_new_read_num), read));
            } else if (read.equals("0")) {
                tvNum.setText(String.format(getContext().getString(R
                        .string.study_item_article_turn_num), turn));
            }
            //加载标签
            List<String> tagList = info.getTagList();
            if (tagList != null && tagList.size() > 0) {
                llTag.setVisibility(View.VISIBLE);
                // The container is emptied first so each bind shows only this item's tags.
                llTag.removeAllViews();
                for (int i = 0; i < tagList.size(); i++) {
                    // Inflating with a null root leaves the tag view without parameters from a
                    // parent; addView then gives it the container's defaults.
                    View v = LayoutInflater.from(getContext()).inflate(R.layout
                            .view_study_article_tag, null);
                    TextView tv = (TextView) v.findViewById(R.id.tv_study_article_tag);
                    tv.setText(tagList.get(i));
                    // All tags except the last get a 12 dp right margin; the cast requires the tag
                    // text view to sit inside a RelativeLayout in its layout file.
                    if (i < tagList.size() - 1) {
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tv
                                .getLayoutParams();
                        lp.setMargins(0, 0, SizeUtils.dp2px(12), 0);
                        tv.setLayoutParams(lp);
                    }
                    llTag.addView(v);
                }
            } else {
                llTag.setVisibility(View.GONE);
            }
        }
    }

}
