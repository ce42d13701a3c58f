/*
 * Shows one partner logo and name as a cell in a horizontal list, hiding the outer padding on the
 * first and last cells.
 */
package com.sollevia.trade.ant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXEarnCarInsurePartnerLogo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.trade.R2;
import com.sollevia.view.commonrecycler.rvitem.HorListItem;

public class PartnerItem extends HorListItem {

    @BindView(R2.id.left_padding)View leftPadding;
    @BindView(R2.id.right_padding)View rightPadding;

    @BindView(R2.id.iv_icon)ImageView ivIcon;
    @BindView(R2.id.tv_name)TextView tvName;

    public PartnerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Unchecked cast; null data still reaches bindLogo.
        bindLogo((BXEarnCarInsurePartnerLogo) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Nothing is inflated here, so the bound ids must already be children of this view.
        ButterKnife.bind(this);
    }

    protected void bindLogo(BXEarnCarInsurePartnerLogo logoInfo) {
        // The padding is set before the null check, so even an empty cell gets the right edges;
        // for example, the first cell has no left padding.
        leftPadding.setVisibility(bFirst ? GONE : VISIBLE);
        rightPadding.setVisibility(bLast ? GONE : VISIBLE);

        // Null data leaves the icon and name as they were.
        if (logoInfo == null) {
            return;
        }
        String iconUrl = logoInfo.getLogo();
        // The logo URL is passed as is, with no options.
        WYImageLoader.getInstance().display(getContext(), iconUrl, ivIcon, WYImageOptions.NONE);
        tvName.setText(logoInfo.getName());
    }
}
