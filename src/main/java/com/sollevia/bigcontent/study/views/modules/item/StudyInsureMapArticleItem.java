/*
 * Shows one article row with a numbered badge and the article title. After inflation ButterKnife
 * binds the two text views. The caller passes the news item and its zero-based position to
 * attachData, which writes a one-based number, picks a badge color and builds a 16 dp
 * rounded-rectangle shape around the number view.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.module.utils.ShapeDrawableBuilder;

public class StudyInsureMapArticleItem extends RelativeLayout {

    @BindView(com.sollevia.bigcontent.R.id.tv_item_insure_map_article_content)
    TextView tvContent;
    @BindView(com.sollevia.bigcontent.R.id.tv_item_insure_map_article_num)
    TextView tvNum;

    public StudyInsureMapArticleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void attachData(BXLLearningNewsInfo data, int position) {
        // Position 0 shows "1"; the first row's badge gets its own color, and every later row
        // shares the second color.
        tvNum.setText(String.valueOf(position + 1));
        String color;
        if (position == 0) {
            color = "#fb6b01";
        } else {
            color = "#fbb811";
        }
        ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(tvNum);
        shapeDrawableBuilder = shapeDrawableBuilder.setSize(SizeUtils.dp2px(16), SizeUtils.dp2px(16))
                .setCornerRadius(SizeUtils.dp2px(2))
                .setSolidColor(Color.parseColor(color))
                .setShape(GradientDrawable.RECTANGLE);
        shapeDrawableBuilder.build();
        // data must be non-null, or getTitle throws NullPointerException here, after the number
        // and its shape have already been set.
        tvContent.setText(data.getTitle());

    }

}
