/*
 * Shows the user's own ranking card, with place, premium and a pushMoney amount from the self-rank
 * part of a BXEarnMoneyRankV47, and opens the item's jump link when tapped. onAttachData passes
 * the data to bindRank, which fills the four views bound in onFinishInflate and sets the click
 * listener.
 */
package com.sollevia.trade.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.earnmoney.BXEarnMoneyRankInfo;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyRankV47;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R2;
import com.sollevia.trade.common.TextHighlighter;
import com.sollevia.view.listitem.ListItem;

public class TradeHotRecommendBannerSelfRankItem extends ListItem {

    @BindView(R2.id.total_value) TextView premium;
    @BindView(R2.id.fee_value) TextView pushMoney;
    @BindView(R2.id.order_value) TextView rankStr;
    @BindView(R2.id.tag_unit) TextView unit;

    public TradeHotRecommendBannerSelfRankItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindRank((BXEarnMoneyRankV47) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindRank(final BXEarnMoneyRankV47 item) {
        if (item == null) {
            return;
        }

        BXEarnMoneyRankInfo selfRank = item.getSelfRank();
        // A null item or self rank returns before any text or listener is set, leaving what an
        // earlier bind showed.
        if (selfRank == null) {
            return;
        }

        // In the ranked case rankStr gets the rank string and unit a suffix; otherwise rankStr is
        // emptied and unit alone carries the other label, so no old rank lingers.
        if(selfRank.getIsInRank()){
            rankStr.setText(selfRank.getRankStr());
            unit.setText("名");
        }else{
            rankStr.setText("");
            unit.setText("未上榜");
        }

        TextHighlighter.bigNum(premium,selfRank.getPremium(),14,"#3F69E7");
        TextHighlighter.bigNum(pushMoney,selfRank.getPushMoney(),14,"#3F69E7");

        // The listener captures this item, so a reused row jumps with the latest data; the stats
        // event is recorded even when the link is empty.
        setOnClickListener(v -> onBannerClick(item, v));
    }

    private void onBannerClick(BXEarnMoneyRankV47 rank, View view) {
        BxsStatsUtils.recordClickEvent("TradeMainFragment", "banner");

        String linkUrl = rank.getJumpUrl();
        if (!TextUtils.isEmpty(linkUrl)) {
            BxsScheme.bxsSchemeJump(getContext(), linkUrl);
        }
    }
}
