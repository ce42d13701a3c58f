/*
 * Shows a top-three ranking card from a BXEarnMoneyRankV47, with a title label and a name and
 * highlighted value per place, and opens the item's jump link when tapped. onFinishInflate binds
 * the views and collects the gold, silver and copper name and value views into two lists in place
 * order. bindRank picks which ranking to show and hands it to fillRankList, which blanks the rows
 * and refills up to three. The click listener records a stats event before following the link.
 */
package com.sollevia.trade.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.earnmoney.BXEarnMoneyPersonalRank;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyRankV47;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R2;
import com.sollevia.trade.common.TextHighlighter;
import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;
import java.util.List;

public class TradeHotRecommendBannerPremiumRankItem extends ListItem {

    @BindView(R2.id.top_label) TextView topLabel;

    @BindView(R2.id.icon_trade_gold) ImageView iconGold;
    @BindView(R2.id.icon_trade_silver) ImageView iconSilver;
    @BindView(R2.id.icon_trade_copper) ImageView iconCopper;
    @BindView(R2.id.name_trade_gold) TextView nameGold;
    @BindView(R2.id.name_trade_silver) TextView nameSilver;
    @BindView(R2.id.name_trade_copper) TextView nameCopper;
    @BindView(R2.id.value_trade_gold) TextView premiumGold;
    @BindView(R2.id.value_trade_silver) TextView premiumSilver;
    @BindView(R2.id.value_trade_copper) TextView premiumCopper;

    /**
     * Index 0, 1 and 2 of each list are the gold, silver and copper places; fillRankList relies on
     * both lists having exactly three entries.
     */
    private List<TextView> nameViews = new ArrayList<>();
    private List<TextView> valueViews = new ArrayList<>();

    public TradeHotRecommendBannerPremiumRankItem(Context context, AttributeSet attrs) {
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

        // The lists are rebuilt after ButterKnife.bind so they hold the bound views rather than
        // nulls, and cleared first so they never grow past three.
        nameViews.clear();
        nameViews.add(nameGold);
        nameViews.add(nameSilver);
        nameViews.add(nameCopper);

        valueViews.clear();
        valueViews.add(premiumGold);
        valueViews.add(premiumSilver);
        valueViews.add(premiumCopper);
    }

    protected void bindRank(final BXEarnMoneyRankV47 item) {
        if (item == null) {
            return;
        }

        List<BXEarnMoneyPersonalRank> memberItem = item.getMemberRankList();

        // If both lists are null or empty, neither branch runs and the label and rows keep
        // whatever an earlier bind put there.
        if (memberItem != null && !memberItem.isEmpty()) {
            topLabel.setText("会员榜");
            fillRankList(memberItem);
        }

        // a premium list, when present, replaces the member list
        List<BXEarnMoneyPersonalRank> premiumList = item.getPremiumRankList();

        if (premiumList != null && !premiumList.isEmpty()) {
            // When both lists have entries, the member rows drawn above are blanked by the clear
            // at the start of fillRankList before these rows are written.
            topLabel.setText("保费榜");
            fillRankList(premiumList);
        }

        // The listener is set even when neither list has entries, and captures this item so the
        // jump uses its link.
        setOnClickListener(v -> onBannerClick(item, v));
    }

    private void onBannerClick(BXEarnMoneyRankV47 item, View view) {
        BxsStatsUtils.recordClickEvent("TradeMainFragment", "banner");

        String linkUrl = item.getJumpUrl();
        if (!TextUtils.isEmpty(linkUrl)) {
            BxsScheme.bxsSchemeJump(getContext(), linkUrl);
        }
    }

    private void fillRankList(List<BXEarnMoneyPersonalRank> rankList) {
        TextHighlighter.clearText(nameViews);
        TextHighlighter.clearText(valueViews);
        if (rankList == null || rankList.isEmpty()) {
            return;
        }
        // only gold, silver and copper places are laid out
        int size = rankList.size();
        // A list of four shows places 0 to 2 and drops the fourth; a list of one fills only the
        // gold row, leaving silver and copper blank after the clear above.
        if(size > 3){
            size = 3;
        }
        for (int i = 0; i < size; i++) {
            nameViews.get(i).setText(rankList.get(i).getUserName());
            TextHighlighter.bigNum(valueViews.get(i),rankList.get(i).getPremium(),11,"#C68A35");
        }
    }
}
