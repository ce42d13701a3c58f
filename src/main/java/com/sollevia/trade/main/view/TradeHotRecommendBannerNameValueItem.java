/*
 * Shows up to three name/value rows from the name-value list of a BXEarnMoneyRankV47 as a banner
 * card and opens its jump link when tapped. onFinishInflate binds the six TextViews and gathers
 * them into two parallel lists indexed by row. onAttachData passes the data to bindRank, which
 * calls fillNameValues to blank every row and refill from the list, then sets a click listener
 * that records a stats event and follows the link.
 */
package com.sollevia.trade.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXCommonNameValue;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyRankV47;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R2;
import com.sollevia.trade.common.TextHighlighter;
import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;
import java.util.List;

public class TradeHotRecommendBannerNameValueItem extends ListItem {

    @BindView(R2.id.type_first) TextView typeFirst;
    @BindView(R2.id.type_second) TextView typeSecond;
    @BindView(R2.id.type_third) TextView typeThird;
    @BindView(R2.id.type_first_value) TextView typeFirstValue;
    @BindView(R2.id.type_second_value) TextView typeSecondValue;
    @BindView(R2.id.type_third_value) TextView typeThirdValue;

    /**
     * Row i's name view and value view sit at index i of these two lists; both hold exactly three
     * entries after onFinishInflate.
     */
    private List<TextView> nameViews = new ArrayList<>();
    private List<TextView> valueViews = new ArrayList<>();

    public TradeHotRecommendBannerNameValueItem(Context context, AttributeSet attrs) {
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

        // Clearing first keeps each list at three entries even if this runs more than once, and
        // the adds must follow ButterKnife.bind or they would store nulls.
        nameViews.clear();
        nameViews.add(typeFirst);
        nameViews.add(typeSecond);
        nameViews.add(typeThird);

        valueViews.clear();
        valueViews.add(typeFirstValue);
        valueViews.add(typeSecondValue);
        valueViews.add(typeThirdValue);
    }

    protected void bindRank(final BXEarnMoneyRankV47 item) {
        if (item == null) {
            return;
        }

        fillNameValues(item.getNameValueList());

        // The listener captures this item, so a reused row jumps with the latest data; a null item
        // returns before this and keeps the old listener.
        setOnClickListener(v -> onBannerClick(item, v));
    }

    private void onBannerClick(BXEarnMoneyRankV47 rank, View view) {
        BxsStatsUtils.recordClickEvent("TradeMainFragment", "banner");

        String linkUrl = rank.getJumpUrl();
        if (!TextUtils.isEmpty(linkUrl)) {
            BxsScheme.bxsSchemeJump(getContext(), linkUrl);
        }
    }

    private void fillNameValues(List<BXCommonNameValue> nameValues) {
        // Blanking all rows first means a shorter list leaves no stale text: with two entries,
        // rows 0 and 1 are filled and row 2 stays empty.
        TextHighlighter.clearText(nameViews);
        TextHighlighter.clearText(valueViews);
        if (nameValues == null || nameValues.isEmpty()) {
            return;
        }
        // only three rows are laid out
        int size = nameValues.size();
        // A list of five is cut to 3, so rows 0 to 2 show entries 0 to 2; without the cap
        // nameViews.get(3) would throw.
        if(size > 3){
            size = 3;
        }

        for (int i = 0; i < size; i++) {
            nameViews.get(i).setText(nameValues.get(i).getName());
            TextHighlighter.bigNum(valueViews.get(i),nameValues.get(i).getValue(),11,"#3F69E7");
        }
    }
}
