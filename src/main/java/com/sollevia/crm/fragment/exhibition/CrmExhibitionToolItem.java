/*
 * Renders one tool card from a BXClientToolCard: background image, icon, title, an action button
 * and a multi-line description. The button's color is parsed from the card and reused as the
 * highlight color for numbers in the description. buildContentText joins the description lines
 * with newlines, and buildStyledText styles each line. Clicking the whole card or the button runs
 * the same handler.
 */
package com.sollevia.crm.fragment.exhibition;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.sollevia.bxs.model.salesClient.BXClientToolCard;
import com.sollevia.crm.R2;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.button.ButtonBackground;

import java.util.List;

// Section: 展业活动-展业工具Item
public class CrmExhibitionToolItem extends ListItem {
    @BindView(R2.id.iv_background)
    ImageView ivBackground;
    @BindView(R2.id.iv_tool_logo)
    ImageView ivToolLogo;
    @BindView(R2.id.tv_tool_title)
    TextView tvToolTitle;
    @BindView(R2.id.tv_tool_desc)
    TextView tvToolDesc;
    @BindView(R2.id.button_tool)
    BxsCommonButton buttonTool;


    public CrmExhibitionToolItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Splits text into digit and non-digit runs. Digit runs become 14dp bold in countColor, and
     * other runs become 15dp in textColor. For example, "Used 30 times" becomes "Used " at 15dp,
     * "30" bold at 14dp, then " times" at 15dp.
     */
    private Spannable buildStyledText(String text, int countColor, int textColor) {
        // Null or empty text gives an empty spannable, so a blank entry adds only its line break
        // in buildContentText.
        if (TextUtils.isEmpty(text))return new SpannableStringBuilder();
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        StringBuilder stringBuilder = new StringBuilder();
        boolean before = false;
        for (int i = 0; i < text.length(); i++) {
            char aChar = text.charAt(i);
            if (aChar >= '0' && aChar <= '9') {
                if (!before) {
                    // Closes the pending text run when a digit starts. When the text begins with a
                    // digit, this appends an empty span.
                    builder.append(new SpanUtils().append(stringBuilder).setFontSize(15, true).setForegroundColor(textColor).create());
                    stringBuilder = new StringBuilder(String.valueOf(aChar));
                } else {
                    stringBuilder.append(aChar);
                }
                before = true;
            } else {
                if (before) {
                    // build last count
                    builder.append(new SpanUtils().append(stringBuilder).setFontSize(14, true).setForegroundColor(countColor).setBold().create());
                    stringBuilder = new StringBuilder(String.valueOf(aChar));
                } else {
                    stringBuilder.append(aChar);
                }
                before = false;
            }
        }
        // Emits the last run, which the loop never flushes, with the digit or text style chosen by
        // before.
        builder.append((before ? new SpanUtils().append(stringBuilder)
                .setFontSize(14, true)
                .setForegroundColor(countColor)
                .setBold() :
                new SpanUtils().append(stringBuilder)
                        .setFontSize(15, true)
                        .setForegroundColor(textColor)).create());
        return builder;
    }

    /**
     * Each list entry becomes one line, styled by buildStyledText with the dark primary text color
     * for non-digit runs. "\n" goes before every entry except the first. For example, ["a","b"]
     * becomes "a\nb".
     */
    private Spannable buildContentText(List<String> contentList, int countColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A null or empty list gives an empty spannable, which clears the description.
        if (contentList == null || contentList.size() == 0) return builder;
        for (int i = 0; i < contentList.size(); i++) {
            if (i == 0) {
                builder.append(buildStyledText(contentList.get(i), countColor, ResourcesCompat.getColor(getResources(), com.sollevia.crm.R.color.bxs_color_text_primary_dark, null)));
            } else {
                builder.append("\n").append(buildStyledText(contentList.get(i), countColor, ResourcesCompat.getColor(getResources(), com.sollevia.crm.R.color.bxs_color_text_primary_dark, null)));
            }
        }
        return builder;
    }

    @Override
    protected void onAttachData(Object data) {
        bindCard((BXClientToolCard) data);
    }

    @Override
    protected int onAttachView() {
        return com.sollevia.crm.R.layout.crm_item_exhibition_tool;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must follow inflation; bindCard reads these fields.
        ButterKnife.bind(this);
    }


    private void onToolClick(BXClientToolCard card, View v) {
        BxsScheme.bxsSchemeJump(getContext(), card.getJumpUrl());
        // The card's own getMaidianTag value is recorded as the click event, under the parent id.
        BxsStatsUtils.recordClickEvent(getParentId(), card.getMaidianTag());
    }

    protected void bindCard(BXClientToolCard card) {
        // A null card returns early and leaves the previous content in place.
        if (card == null) {
            return;
        }
        // 加载工具logo
        WYImageLoader.getInstance().display(getContext(), card.getIcon(), ivToolLogo);
        // 工具名称
        tvToolTitle.setText(card.getName());
        // 操作按钮
        buttonTool.setText(card.getButtonText());
        ((ButtonBackground) buttonTool.getBackground()).setBgData(Color.parseColor(card.getButtonColor()));
        // 工具描述
        tvToolDesc.setText(buildContentText(card.getContentList(), Color.parseColor(card.getButtonColor())));
        // 背景图片
        WYImageLoader.getInstance().display(getContext(), card.getBgImg(), ivBackground);
        // The whole card and its button share one handler, so both open the same URL and record
        // the same event.
        setOnClickListener(v -> onToolClick(card, v));
        buttonTool.setOnClickListener(v -> onToolClick(card, v));
    }
}
