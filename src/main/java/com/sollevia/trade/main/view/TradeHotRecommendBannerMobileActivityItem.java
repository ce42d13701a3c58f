/*
 * Shows a banner card with two prize counts from the mobile-activity part of a BXEarnMoneyRankV47,
 * and opens its jump link when tapped. onAttachData hands the row data to bindMobileActivity,
 * which fills the two TextViews bound in onFinishInflate and installs a click listener that
 * records a stats event before following the link.
 */
package com.sollevia.trade.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.earnmoney.BXEarnMoneyRankV47;
import com.sollevia.bxs.model.earnmoney.BXMobileHeroRank;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R2;
import com.sollevia.view.listitem.ListItem;

public class TradeHotRecommendBannerMobileActivityItem extends ListItem {

    @BindView(R2.id.total_value) TextView totalPrizeNum;
    @BindView(R2.id.current_value) TextView currentPeriodPrizeNum;

    public TradeHotRecommendBannerMobileActivityItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindMobileActivity((BXEarnMoneyRankV47) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding after super.onFinishInflate gives the fields their child views;
        // bindMobileActivity dereferences both, so it needs this to have run.
        ButterKnife.bind(this);
    }

    protected void bindMobileActivity(final BXEarnMoneyRankV47 item) {
        if (item == null) {
            return;
        }

        final BXMobileHeroRank mobileActivity = item.getMobileActivity();
        if (mobileActivity == null) {
            return;
        }

        totalPrizeNum.setText(String.valueOf(mobileActivity.getTotalPrizeNum()));
        currentPeriodPrizeNum.setText(String.valueOf(mobileActivity.getCurrentPeriodPrizeNum()));

        // The listener is replaced on each complete bind and captures this mobileActivity; a null
        // item or mobile activity returns earlier, leaving the previous texts and listener in
        // place.
        setOnClickListener(v -> onBannerClick(mobileActivity, v));
    }

    private void onBannerClick(BXMobileHeroRank mobileActivity, View view) {
        BxsStatsUtils.recordClickEvent("TradeMainFragment", "banner");

        String linkUrl = mobileActivity.getJumpUrl();
        if (!TextUtils.isEmpty(linkUrl)) {
            BxsScheme.bxsSchemeJump(getContext(), linkUrl);
        }
    }
}
