/*
 * List row for one points-change entry, drawn on a vertical timeline. onAttachData casts the data
 * to BXUserPointsChangeCourse, and bindCourse sets the title, date and value, coloured with the
 * entry's own colour string. The connector lines above and below the circle are hidden for the
 * first and last rows, so the timeline begins and ends at a circle. ButterKnife binds the views in
 * onFinishInflate, before any data is bound.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.user.BXUserPointsChangeCourse;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class GemStoneItem extends ListItem {
    @BindView(R.id.line_top)
    View lineTop;
    @BindView(R.id.view_time_line_circle)
    View viewTimeLineCircle;
    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.tv_gem_sku_title)
    TextView tvGemSkuTitle;
    @BindView(R.id.tv_gem_sku_date)
    TextView tvGemSkuDate;
    @BindView(R.id.tv_gem_income)
    TextView tvGemIncome;

    private Context context;

    public GemStoneItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_gem_stone;
    }

    @Override
    protected void onAttachData(Object dataBean) {
        bindCourse((BXUserPointsChangeCourse) dataBean);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindCourse( BXUserPointsChangeCourse course){

        // INVISIBLE keeps the line's space, so the circle sits in the same place in every row.
        if(getIsLast()){
            lineBottom.setVisibility(View.INVISIBLE);
        }else {
            lineBottom.setVisibility(View.VISIBLE);
        }

        if(getIsFirst()){
            lineTop.setVisibility(View.INVISIBLE);
        }else {
            lineTop.setVisibility(View.VISIBLE);
        }

        String skuDate = course.getDateTimeStr();
        String skuTitle = course.getTitle();
        String valueStr = course.getValueStr();
        String valueColor = course.getValueColor();
        tvGemSkuTitle.setText(TextUtils.isEmpty(skuTitle) ? "" : skuTitle);
        tvGemSkuDate.setText(skuDate);
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for a string it cannot parse.
        tvGemIncome.setTextColor(Color.parseColor(valueColor));
        tvGemIncome.setText(valueStr);
    }
}
