/*
 * Renders a ranking card with up to three leaderboard rows (medal image, name, premium text), the
 * viewer's own rank, premium and fee, and an HTML tip, and follows a scheme link when tapped.
 * onFinishInflate must run first: it inflates the layout, binds the views and builds three
 * parallel lists in which index i is leaderboard row i. onAttachData then fills the card from one
 * BXEarnMoneyRank, and the card stays hidden from inflation until non-null data arrives.
 */
package com.sollevia.trade.main.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.earnmoney.BXEarnMoneyPersonalRank;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyRank;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyRankInfo;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R;
import com.sollevia.view.listitem.BaseAttachView;

import java.util.ArrayList;
import java.util.List;

public class PersonalCard extends BaseAttachView<BXEarnMoneyRank> {
    @BindView(R.id.icon_trade_gold)
    ImageView iconGold;
    @BindView(R.id.icon_trade_silver)
    ImageView iconSilver;
    @BindView(R.id.icon_trade_copper)
    ImageView iconCopper;

    @BindView(R.id.name_trade_gold)
    TextView nameGold;
    @BindView(R.id.name_trade_silver)
    TextView nameSilver;
    @BindView(R.id.name_trade_copper)
    TextView nameCopper;

    @BindView(R.id.value_trade_gold)
    TextView premiumGold;
    @BindView(R.id.value_trade_silver)
    TextView premiumSilver;
    @BindView(R.id.value_trade_copper)
    TextView premiumCopper;

    @BindView(R.id.my_rankings_value)
    TextView myRankings;
    @BindView(R.id.total_premium_value)
    TextView totalPremium;
    @BindView(R.id.promotion_fee_value)
    TextView promotionFee;
    @BindView(R.id.tip)
    TextView tip;

    /**
     * Parallel lists filled in gold, silver, copper order, so index 0 is the first leaderboard
     * entry; bindTopRanks relies on each holding exactly three views.
     */
    private List<ImageView> iconList = new ArrayList<>();
    private List<TextView> nameList = new ArrayList<>();
    private List<TextView> premiumList = new ArrayList<>();

    public PersonalCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads the bound fields, so it must run after ButterKnife.bind; clearing first keeps a
     * repeated call from growing the lists past three.
     */
    private void initLists() {
        setVisibility(GONE);
        iconList.clear();
        iconList.add(iconGold);
        iconList.add(iconSilver);
        iconList.add(iconCopper);

        nameList.clear();
        nameList.add(nameGold);
        nameList.add(nameSilver);
        nameList.add(nameCopper);

        premiumList.clear();
        premiumList.add(premiumGold);
        premiumList.add(premiumSilver);
        premiumList.add(premiumCopper);
    }

    /**
     * A null info returns without touching the views, so they keep what an earlier attach wrote.
     * An in-rank user gets larger orange rank text, everyone else smaller gray text.
     */
    private void bindMyRank(BXEarnMoneyRankInfo info) {
        if (info != null) {
            if (info.getIsInRank()) {
                myRankings.setTextColor(Color.parseColor("#FF9900"));
                myRankings.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            } else {
                myRankings.setTextColor(Color.parseColor("#999999"));
                myRankings.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            }
            myRankings.setText(info.getRankStr());
            setTextAndColor(totalPremium, info.getPremium());
            setTextAndColor(promotionFee, info.getPushMoney());
        }
    }

    /**
     * Names and premiums are cleared before filling, so rows past the list size end up blank; an
     * icon is only replaced when its entry has a non-empty medal URL.
     */
    private void bindTopRanks(List<BXEarnMoneyPersonalRank> rankList) {
        clearText(nameList);
        clearText(premiumList);
        if (rankList == null || rankList.isEmpty()) {
            return;
        }
        // Caps at the three row slots: a list of 5 fills rows 0 to 2, and a list of 2 fills rows 0
        // and 1.
        int count = rankList.size() > 3 ? 3 : rankList.size();
        for (int i = 0; i < count; i++) {
            if (!TextUtils.isEmpty(rankList.get(i).getMedalImgUrl())) {
                WYImageLoader.getInstance().display(getContext(), rankList.get(i).getMedalImgUrl(), iconList.get(i), WYImageOptions.NONE);
            }
            nameList.get(i).setText(rankList.get(i).getUserName());
            setTextAndColor(premiumList.get(i), rankList.get(i).getPremium());
        }
    }

    public static void clearText(List<TextView> textViewList) {
        if (textViewList == null || textViewList.isEmpty()) {
            return;
        }
        for (TextView textView : textViewList) {
            textView.setText(null);
        }
    }

    /**
     * Only text exactly equal to "0元" gets the lighter gray #999999; anything else, including
     * null, gets #666666.
     */
    public static void setTextAndColor(TextView textView, String text) {
        if ("0元".equals(text)) {
            textView.setTextColor(Color.parseColor("#999999"));
        } else {
            textView.setTextColor(Color.parseColor("#666666"));
        }
        textView.setText(text);
    }


    @Override
    public void onAttachData(final BXEarnMoneyRank bxEarnMoneyRank) {
        // Visibility is set before the null check so a card that showed data hides again when
        // given null.
        setVisibility(bxEarnMoneyRank == null ? GONE : VISIBLE);
        if (bxEarnMoneyRank == null) {
            return;
        }

        bindTopRanks(bxEarnMoneyRank.getPersonalRankList());
        bindMyRank(bxEarnMoneyRank.getMyRankInfo());
        // A null tip empties the text instead of reaching Html.fromHtml.
        tip.setText(bxEarnMoneyRank.getPremiumTip() == null ? "" : Html.fromHtml(bxEarnMoneyRank.getPremiumTip()));
        // Replaced on every attach and captures this call's rank object, so a tap uses the latest
        // data; the click is recorded even when the jump URL is empty and no navigation follows.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BxsStatsUtils.recordClickEvent("QZQ", "card", "grb");
                String jumpUrl = bxEarnMoneyRank.getJumpUrl();
                if (!TextUtils.isEmpty(jumpUrl)) {
                    BxsScheme.bxsSchemeJump(getContext(), jumpUrl);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflated with no parent, so its layout params exist only after addView supplies
        // defaults; setting width and height first would hit null. Binding must follow addView
        // because the bound views live in this subtree.
        View view = View.inflate(getContext(), R.layout.header_view_insurance_personal_card, null);
        addView(view);
        view.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        view.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        ButterKnife.bind(this);
        initLists();
    }
}
