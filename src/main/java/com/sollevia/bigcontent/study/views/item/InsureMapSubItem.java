/*
 * Shows a child node of the insurance map as a line of text next to a small point view. After the
 * views are bound in onFinishInflate, each bind sets the node name and gives the point a newly
 * built rounded background in a fixed color. A null node leaves the row unchanged.
 */
package com.sollevia.bigcontent.study.views.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.insuranceMap.BXInsuranceMapNode;
import com.sollevia.view.listitem.ListItem;

/**
 * 保险地图子节点
 */
public class InsureMapSubItem extends ListItem {

    @BindView(R2.id.tv_insure_map_sub)
    TextView tvContent;
    @BindView(R2.id.view_insure_map_point)
    View viewPoint;

    public InsureMapSubItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindNode((BXInsuranceMapNode) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindNode(BXInsuranceMapNode node) {
        if (node != null) {
            tvContent.setText(node.getName());
            GradientDrawable bgDrawable = new GradientDrawable();
            // A 50dp radius rounds the point fully whenever its shorter side is at most 100dp.
            bgDrawable.setCornerRadius(SizeUtils.dp2px(50f));
            bgDrawable.setColor(Color.parseColor("#bbbbbb"));
            viewPoint.setBackground(bgDrawable);
        }
    }
}
