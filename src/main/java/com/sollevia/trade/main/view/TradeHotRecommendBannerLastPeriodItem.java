/*
 * List row for the previous period's ranking. It fills up to three name views from the winner list
 * of the rank's last-period entry. A separate "all winners" view opens that entry's all-winner
 * URL, and the rest of the row opens its jump URL, both through the scheme router. onFinishInflate
 * binds the views and builds the ordered name list that bindLastPeriod writes into.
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

import java.util.ArrayList;
import java.util.List;

public class TradeHotRecommendBannerLastPeriodItem extends ListItem {
    @BindView(R2.id.first_name)
    TextView firstName;
    @BindView(R2.id.second_name)
    TextView secondName;
    @BindView(R2.id.third_name)
    TextView thirdName;

    @BindView(R2.id.all_winners_list)
    View allWinnerList;

    /**
     * This list holds the first, second and third name views in rank order, so index i shows
     * winner i. It stays null until onFinishInflate runs.
     */
    private List<TextView> nameViews;

    public TradeHotRecommendBannerLastPeriodItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onRankClick(BXMobileHeroRank rank, View view) {
        // Only the row click records a statistic. The all-winners click below records none.
        BxsStatsUtils.recordClickEvent("TradeMainFragment", "banner");
        String jumpUrl = rank.getJumpUrl();
        if (!TextUtils.isEmpty(jumpUrl)) {
            BxsScheme.bxsSchemeJump(getContext(), jumpUrl);
        }
    }

    private void onAllWinnersClick(BXMobileHeroRank rank, View view) {
        String url = rank.getAllWinnerUrl();
        if (!TextUtils.isEmpty(url)) {
            BxsScheme.bxsSchemeJump(getContext(), url);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        bindLastPeriod((BXEarnMoneyRankV47) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // The list is built after ButterKnife.bind so it holds the bound views, not nulls.
        nameViews = new ArrayList<>();
        nameViews.add(firstName);
        nameViews.add(secondName);
        nameViews.add(thirdName);
    }

    protected void bindLastPeriod(BXEarnMoneyRankV47 rank) {
        // A missing rank or last-period entry returns before any listener is set, keeping the
        // row's earlier listeners.
        if (rank == null) {
            return;
        }

        BXMobileHeroRank lastPeriodMobileRank = rank.getLastPeriodMobileRank();
        if (lastPeriodMobileRank == null) {
            return;
        }

        List<String> winnerList = lastPeriodMobileRank.getWinnerList();
        // A null or empty winner list leaves all three names unchanged, but the listeners below
        // are still set.
        if (winnerList != null && !winnerList.isEmpty()) {
            // The count is capped at the three name views. With 5 winners, indexes 0 to 2 are
            // shown. With 2 winners, only first and second are set, and third keeps its old text.
            int size = winnerList.size() > 3 ? 3 : winnerList.size();
            for (int i = 0; i < size; i++) {
                nameViews.get(i).setText(winnerList.get(i));
            }
        }

        // The child view handles taps on itself through its own listener, so only taps elsewhere
        // reach the row listener set next.
        allWinnerList.setOnClickListener(v -> onAllWinnersClick(lastPeriodMobileRank, v));
        // The listener is set on the row view itself, and both lambdas capture the same
        // last-period entry.
        setOnClickListener(v -> onRankClick(lastPeriodMobileRank, v));
    }
}
