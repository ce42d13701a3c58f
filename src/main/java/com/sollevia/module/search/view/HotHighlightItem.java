/*
 * List row for one entry of the popularity ranking. After inflation ButterKnife binds the four
 * child views. onAttachData then casts the data to SearchHighlight and fills the row. The rank
 * shown is the row position plus one. Ranks 1 to 3 get their own colors, and the icon appears only
 * when the item has a URL.
 */
package com.sollevia.module.search.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.module.R2;
import com.sollevia.module.search.model.SearchHighlight;
import com.sollevia.module.ui.AvianTypeFaceSpan;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.module.R;

/**
 * A hot highlight item
 */
public class HotHighlightItem extends ListItem {

    @BindView(R2.id.tv_highlight_index)
    TextView tvHighlightIndex;

    @BindView(R2.id.tv_highlight_title)
    TextView tvHighlightTitle;

    @BindView(R2.id.iv_highlight_icon)
    ImageView ivHighlightIcon;

    @BindView(R2.id.tv_highlight_desc)
    TextView tvHighlightDesc;

    public HotHighlightItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes the 1-based rank. Ranks 1, 2 and 3 get fixed colors. Any other value, including 0 or
     * negative, falls back to the secondary text color resource.
     */
    private void updateIndexColor(int index) {
        switch (index) {
            case 1:
                tvHighlightIndex.setTextColor(Color.parseColor("#fff4333c"));
                break;
            case 2:
                tvHighlightIndex.setTextColor(Color.parseColor("#fffb6b01"));
                break;
            case 3:
                tvHighlightIndex.setTextColor(Color.parseColor("#fff8b811"));
                break;
            default:
                tvHighlightIndex.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_secondary, null));
                break;
        }
    }

    private void setHighlightText(TextView textView, String title) {
        // An empty string leaves the view's old text in place. The rank text is never empty, since
        // it comes from String.valueOf of an int.
        if (TextUtils.isEmpty(title)) return;
        AvianTypeFaceSpan textSpan = new AvianTypeFaceSpan(12);
        textSpan.setTrueBold(true);
        SpannableString spannableString = new SpannableString(title);
        // Spans the whole string so every digit of a rank like "10" gets the 12-size bold typeface
        // span.
        spannableString.setSpan(
                textSpan, 0, title.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
    }

    @Override
    protected void onAttachData(Object data) {
        // Any other data type makes this cast throw ClassCastException.
        SearchHighlight searchHighlight = (SearchHighlight) data;
        bindHighlight(searchHighlight);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_hot_highlight;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run before bindHighlight, which uses the bound fields.
        ButterKnife.bind(this);
    }

    protected void bindHighlight(SearchHighlight highlight) {
        // getPosition is 0-based here: position 0 shows "1" in the first color, and position 3
        // shows "4" in the secondary color.
        int index = getPosition() + 1;
        setHighlightText(tvHighlightIndex, String.valueOf(index));
        updateIndexColor(index);

        // 标题
        tvHighlightTitle.setText(highlight.getTitle());
        // 简介
        tvHighlightDesc.setText(highlight.getDesc());
        // Icon
        if (!TextUtils.isEmpty(highlight.getIconUrl())) {
            // Visibility is set on both branches, so a reused row with no URL does not keep
            // showing an icon from earlier data.
            ivHighlightIcon.setVisibility(View.VISIBLE);
            WYImageLoader.getInstance().display(getContext(), highlight.getIconUrl(), ivHighlightIcon);
        } else {
            ivHighlightIcon.setVisibility(View.GONE);
        }
    }
}
