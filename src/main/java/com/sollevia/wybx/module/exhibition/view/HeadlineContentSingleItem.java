/*
 * List item that shows one BXInsuranceHeadlineContent as an optional tag label and a title line.
 * onFinishInflate binds the two TextViews and takes a snapshot of the tag's layout text colors and
 * background state. showHeadlineContent is reached through onAttachData. It either recolors the
 * tag from the content's tag color or restores those snapshots, so an item shown again returns to
 * its layout look when the next content has no color.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.user.BXInsuranceHeadlineContent;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;

public class HeadlineContentSingleItem extends AttachableItemView {
    @BindView(R.id.tv_headline_tag)
    TextView tvHeadlineTag;
    @BindView(R.id.tv_headline_msg)
    TextView tvHeadlineMsg;

    /**
     * Captured once in onFinishInflate, before any recoloring, so they keep the layout's original
     * values.
     */
    private ColorStateList defaultTagTextColors;
    private Drawable.ConstantState defaultTagBackgroundState;

    public HeadlineContentSingleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Prefixes a '#' when missing so the value can be parsed as a color
    private String toHexColor(String colorValue) {
        // For example, "ff6600" becomes "#ff6600", "#ff6600" is kept as is, and null or an empty
        // value gives null, which the caller treats as no color.
        return TextUtils.isEmpty(colorValue) ? null : colorValue.charAt(0) == '#' ? colorValue : ("#" + colorValue);
    }

    protected void showHeadlineContent(BXInsuranceHeadlineContent content){
        // A null content hides the item with INVISIBLE, which keeps its space; the next non-null
        // content shows it again.
        if (content == null) {
            setVisibility(View.INVISIBLE);
            return;
        }
        setVisibility(View.VISIBLE);
        // An empty tag name removes the tag with GONE and skips all color handling.
        if (TextUtils.isEmpty(content.getTagName())) {
            tvHeadlineTag.setVisibility(View.GONE);
        } else {
            tvHeadlineTag.setVisibility(View.VISIBLE);
            tvHeadlineTag.setText(content.getTagName());
            // Color.parseColor throws IllegalArgumentException for a value it cannot parse. When a
            // color is given but the background is not a GradientDrawable, neither branch below
            // runs, and the tag keeps its current stroke and text colors.
            String hexColor = toHexColor(content.getTagColor());
            // mutate() gives this view its own drawable state, so the new stroke does not recolor
            // other views sharing the background. With no color the layout's stroke and text color
            // are restored.
            if (tvHeadlineTag.getBackground() instanceof GradientDrawable && !TextUtils.isEmpty(hexColor)) {
                ((GradientDrawable) tvHeadlineTag.getBackground().mutate()).setStroke((int) getResources().getDimension(R.dimen.exhibition_line),
                        Color.parseColor(hexColor));
                tvHeadlineTag.setTextColor(Color.parseColor(hexColor));
            } else if (TextUtils.isEmpty(hexColor)) {
                // The saved state is null when the layout gave the tag no background; then only
                // the text color is restored.
                if (defaultTagBackgroundState != null) {
                    tvHeadlineTag.setBackgroundDrawable(defaultTagBackgroundState.newDrawable(getResources()));
                }
                tvHeadlineTag.setTextColor(defaultTagTextColors);
            }
        }
        // A null title becomes empty text, so the last title is not left showing.
        tvHeadlineMsg.setText(content.getTitle() != null ? content.getTitle() : "");
    }

    @Override
    protected void onAttachData(Object obj) {
        showHeadlineContent((BXInsuranceHeadlineContent) obj);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_exhibition_headline_single_container;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        defaultTagTextColors = tvHeadlineTag.getTextColors();
        // Taken before any mutate() on this view, so newDrawable later rebuilds the layout's
        // original background.
        defaultTagBackgroundState = tvHeadlineTag.getBackground() != null ? tvHeadlineTag.getBackground().getConstantState() : null;
    }
}
