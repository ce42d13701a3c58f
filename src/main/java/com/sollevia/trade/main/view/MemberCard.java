/*
 * Renders a member ranking card with up to three ranked users, up to three name/value rows and a
 * tip. onFinishInflate adds the card layout, binds the views inside it and groups them into five
 * parallel lists, so index i addresses row i in each list. onAttachData hides the card on null
 * data. Otherwise it fills both row sets, capped at three, and sets a click that records a stats
 * event and follows the data's jump URL.
 */
package com.sollevia.trade.main.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXCommonNameValue;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyMemberRank;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyPersonalRank;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R2;
import com.sollevia.view.listitem.BaseAttachView;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.trade.R;

/**
 * 会员英雄榜view
 */

public class MemberCard extends BaseAttachView<BXEarnMoneyMemberRank> {
    @BindView(R2.id.tip)
    TextView tip;
    @BindView(R2.id.icon_trade_gold)
    ImageView iconGold;
    @BindView(R2.id.icon_trade_silver)
    ImageView iconSilver;
    @BindView(R2.id.icon_trade_copper)
    ImageView iconCopper;
    @BindView(R2.id.name_trade_gold)
    TextView nameGold;
    @BindView(R2.id.name_trade_silver)
    TextView nameSilver;
    @BindView(R2.id.name_trade_copper)
    TextView nameCopper;
    @BindView(R2.id.value_trade_gold)
    TextView premiumGold;
    @BindView(R2.id.value_trade_silver)
    TextView premiumSilver;
    @BindView(R2.id.value_trade_copper)
    TextView premiumCopper;
    @BindView(R2.id.type_first)
    TextView typeFirst;
    @BindView(R2.id.type_second)
    TextView typeSecond;
    @BindView(R2.id.type_third)
    TextView typeThird;
    @BindView(R2.id.type_first_value)
    TextView typeFirstValue;
    @BindView(R2.id.type_second_value)
    TextView typeSecondValue;
    @BindView(R2.id.type_third_value)
    TextView typeThirdValue;

    /**
     * Index 0, 1 and 2 hold the first, second and third row views; both bind methods assume this
     * order and exactly three entries.
     */
    private List<ImageView> iconViews = new ArrayList<>();
    private List<TextView> nameViews = new ArrayList<>();
    private List<TextView> premiumViews = new ArrayList<>();
    private List<TextView> typeViews = new ArrayList<>();
    private List<TextView> typeValueViews = new ArrayList<>();

    public MemberCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initViewLists() {
        setVisibility(GONE);

        // The card stays hidden until non-null data arrives. Clearing before adding keeps each
        // list at three views if this runs again.
        iconViews.clear();
        iconViews.add(iconGold);
        iconViews.add(iconSilver);
        iconViews.add(iconCopper);

        nameViews.clear();
        nameViews.add(nameGold);
        nameViews.add(nameSilver);
        nameViews.add(nameCopper);

        premiumViews.clear();
        premiumViews.add(premiumGold);
        premiumViews.add(premiumSilver);
        premiumViews.add(premiumCopper);

        typeViews.clear();
        typeViews.add(typeFirst);
        typeViews.add(typeSecond);
        typeViews.add(typeThird);

        typeValueViews.clear();
        typeValueViews.add(typeFirstValue);
        typeValueViews.add(typeSecondValue);
        typeValueViews.add(typeThirdValue);
    }

    private void bindRankList(List<BXEarnMoneyPersonalRank> rankings) {
        // Names and premiums are cleared before the null/empty check, so an empty list still wipes
        // rows from an earlier bind; medal icons are not cleared here.
        PersonalCard.clearText(nameViews);
        PersonalCard.clearText(premiumViews);

        if (rankings == null || rankings.isEmpty()) return;

        int count = rankings.size();

        // Caps the rows at the three slots: with five rankings only the first three show, and with
        // two the third row stays cleared.
        if (count > 3) {
            count = 3;
        }

        for (int i = 0;i < count;i ++) {
            // An empty medal URL leaves that icon showing whatever it had before.
            if (!TextUtils.isEmpty(rankings.get(i).getMedalImgUrl())) {
                WYImageLoader.getInstance().display(getContext(), rankings.get(i).getMedalImgUrl(), iconViews.get(i), WYImageOptions.NONE);
            }

            nameViews.get(i).setText(rankings.get(i).getUserName());
            PersonalCard.setTextAndColor(premiumViews.get(i), rankings.get(i).getPremium());
        }
    }

    private void bindNameValueList(List<BXCommonNameValue> nameValues) {
        PersonalCard.clearText(typeViews);
        PersonalCard.clearText(typeValueViews);

        if (nameValues == null || nameValues.isEmpty()) return;

        int count = nameValues.size();

        if (count > 3) {
            count = 3;
        }

        for (int i = 0;i < count;i ++) {
            typeViews.get(i).setText(nameValues.get(i).getName());
            typeValueViews.get(i).setText(nameValues.get(i).getValue());
        }
    }

    @Override
    public void onAttachData(BXEarnMoneyMemberRank data) {
        // Null data only hides the card; texts and the click listener from an earlier bind stay in
        // place.
        setVisibility(null == data ? GONE : VISIBLE);

        if (null != data) {
            bindRankList(data.getMemberRankList());
            bindNameValueList(data.getNameValueList());
            tip.setText(null == data.getTip() ? "" : Html.fromHtml(data.getTip()));

            // The listener captures this data object and replaces any listener set by an earlier
            // bind.
            setOnClickListener(v -> {
                BxsStatsUtils.recordClickEvent("QZQ", "card", "hyb");
                String jumpUrl = data.getJumpUrl();
                if (!TextUtils.isEmpty(jumpUrl)) {
                    BxsScheme.bxsSchemeJump(getContext(), jumpUrl);
                }
            });
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        View view = View.inflate(getContext(), R.layout.header_view_insurance_member_card, null);
        addView(view);
        // The child is inflated without a parent, so addView gives it default layout params; these
        // are then widened to full width and content height.
        view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Binding must follow addView because the bound views live inside the added layout, and
        // initViewLists must follow binding so the lists hold real views.
        ButterKnife.bind(this);

        initViewLists();
    }
}
