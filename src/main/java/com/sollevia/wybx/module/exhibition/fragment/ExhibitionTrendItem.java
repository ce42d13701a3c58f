/*
 * Shows up to two short trend tips, each in its own row that holds a dot, a text, a time and an
 * arrow. ButterKnife binds the two rows once the layout finishes inflating. onAttachData then
 * hands each tip to bindTrend, which sets that row's visibility, colour and texts. The generic
 * list-item entry point takes a single tip, which fills the first row and blanks the second.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.salesClient.BXClientHomePageTip;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

/**
 * Both rows use the same child ids; bindTrend looks each child up inside its own row, so the two
 * never clash.
 */
public class ExhibitionTrendItem extends ListItem {

    @BindView(R.id.ll_trend_1)
    LinearLayout llTrend1;

    @BindView(R.id.ll_trend_2)
    LinearLayout llTrend2;

    public ExhibitionTrendItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null tip or empty text makes the row INVISIBLE, which keeps its space, not GONE. A tip
     * without a time hides the dot but keeps its space, uses the secondary colour, and makes the
     * time and arrow GONE. A tip with a time shows everything in the primary dark colour.
     */
    private void bindTrend(ViewGroup viewGroup, BXClientHomePageTip tip) {
        if (tip == null || TextUtils.isEmpty(tip.getTip())) {
            viewGroup.setVisibility(View.INVISIBLE);
            return;
        }
        viewGroup.setVisibility(View.VISIBLE);
        // These lookups run inside the given row, so each row layout must contain all four ids or
        // the casts and calls below fail.
        ImageView dotView = (ImageView) viewGroup.findViewById(R.id.iv_dot);
        TextView actionText = (TextView) viewGroup.findViewById(R.id.tv_trend_action);
        TextView timeText = (TextView) viewGroup.findViewById(R.id.tv_trend_time);
        IconFont arrowIcon = (IconFont) viewGroup.findViewById(R.id.ic_right_arrow);
        if (TextUtils.isEmpty(tip.getTime())) {
            dotView.setVisibility(View.INVISIBLE);
            actionText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_secondary, null));
            actionText.setText(tip.getTip());
            timeText.setVisibility(View.GONE);
            arrowIcon.setVisibility(View.GONE);
            return;
        }
        dotView.setVisibility(View.VISIBLE);
        actionText.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null));
        actionText.setText(tip.getTip());
        timeText.setVisibility(View.VISIBLE);
        timeText.setText(tip.getTime());
        arrowIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Passing null for the second tip sends it down bindTrend's null branch, so that row turns
     * INVISIBLE and keeps its height.
     */
    protected void attachTip(BXClientHomePageTip tip) {
        onAttachData(tip, null);
    }

    public void onAttachData(BXClientHomePageTip trend1, BXClientHomePageTip trend2) {
        bindTrend(this.llTrend1, trend1);
        bindTrend(this.llTrend2, trend2);
    }

    @Override
    protected void onAttachData(Object o) {
        // Any object that is not a BXClientHomePageTip throws ClassCastException here; a null
        // object reaches bindTrend and blanks the first row.
        attachTip((BXClientHomePageTip) o);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_main_header_client_trend;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The rows are bound only after inflation completes; calling onAttachData before this
        // would pass null rows to bindTrend.
        ButterKnife.bind(this);
    }
}
