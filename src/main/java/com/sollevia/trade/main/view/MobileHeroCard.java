/*
 * Renders a phone prize ranking card with a title, up to three winner names, prize totals, a
 * period label and a countdown that switches the card to an ended state when it runs out.
 * onFinishInflate adds the card layout, binds its views and hides the card until onAttachData gets
 * non-null data. Each bind cancels the countdown before starting one from the data's remaining
 * seconds. The finish callback writes zero back into the data and sends an event through
 * obtainEvent.
 */
package com.sollevia.trade.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.earnmoney.BXMobileHeroRank;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R2;
import com.sollevia.view.listitem.BaseAttachView;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.trade.R;

/**
 * 手机英雄榜view
 */

public class MobileHeroCard extends BaseAttachView<BXMobileHeroRank> {
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.name_1)
    TextView name1;
    @BindView(R2.id.name_2)
    TextView name2;
    @BindView(R2.id.name_3)
    TextView name3;
    @BindView(R2.id.total_phone_value)
    TextView totalPhone;
    @BindView(R2.id.lottery_draw)
    TextView lotteryDrawTip;
    @BindView(R2.id.lottery_draw_value)
    TextView lotteryDraw;
    @BindView(R2.id.time_tip)
    TextView timeTip;
    @BindView(R2.id.status_tip)
    TextView statusTip;
    @BindView(R2.id.count_down)
    CountDownView countDownView;

    /**
     * Holds name1, name2 and name3 in that order; winner i is written to index i.
     */
    private List<TextView> winnerNameViews = new ArrayList<>();

    public MobileHeroCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initWinnerViews() {
        setVisibility(GONE);

        winnerNameViews.clear();
        winnerNameViews.add(name1);
        winnerNameViews.add(name2);
        winnerNameViews.add(name3);
    }

    @Override
    public void onAttachData(BXMobileHeroRank data) {
        // Null data only hides the card; views, listeners and any running countdown from an
        // earlier bind are left as they are.
        setVisibility(null == data ? GONE : VISIBLE);

        if (null != data) {
            title.setText(data.getRankTitle());

            // All three names are emptied first, so a shorter winner list leaves no stale names;
            // more than three winners are cut to three.
            for (TextView tv : winnerNameViews) {
                tv.setText(null);
            }
            List<String> winners = data.getWinnerList();

            if (winners != null && !winners.isEmpty()) {
                int count = winners.size();
                if (count > 3) {
                    count = 3;
                }

                for (int i = 0;i < count;i ++) {
                    winnerNameViews.get(i).setText(winners.get(i));
                }
            }

            totalPhone.setText(String.valueOf(data.getTotalPrizeNum()));
            lotteryDraw.setText(String.valueOf(data.getCurrentPeriodPrizeNum()));

            // 查看全部中奖
            findViewById(R.id.all_winners_list).setOnClickListener(v -> {
                BxsStatsUtils.recordClickEvent("QZQ", "card", "zjmd");
                String jumpUrl = data.getAllWinnerUrl();
                if (!TextUtils.isEmpty(jumpUrl)) {
                    BxsScheme.bxsSchemeJump(getContext(), jumpUrl);
                }
            });

            // 当前抽奖期数
            if (data.getIsNextPeriod()) {
                lotteryDrawTip.setText(getResources().getString(R.string.lottery_draw_tip_next));
            } else {
                lotteryDrawTip.setText(getResources().getString(R.string.lottery_draw_tip));
            }

            // 设置活动状态
            countDownView.cancel();

            // A remaining time of zero or less takes the ended branch at once.
            if (0 < data.getRemainSec()) {
                countDownView.setVisibility(VISIBLE);

                // 剩余秒数
                countDownView.setTime(data.getRemainSec() + 1);
                // The timer is given one second more than remains, for example 30 becomes 31. On
                // finish, zeroing remainSec in the data makes a later bind with the same object
                // take the ended branch instead of restarting.
                countDownView.setOnCountFinishListener(() -> {
                    data.setRemainSec(0L);
                    countDownView.setVisibility(GONE);
                    timeTip.setText(getResources().getString(R.string.mobile_card_over));
                    statusTip.setText(null);
                    findViewById(R.id.arrows_right).setVisibility(GONE);

                    // 发送倒计时结束事件
                    obtainEvent(39312).sendToTarget();
                });
                timeTip.setText(data.getCountDownWord());
                statusTip.setText(data.getStatsStr());
                findViewById(R.id.arrows_right).setVisibility(VISIBLE);
            } else {
                // This ended state matches what the finish callback sets, so both paths must be
                // changed together.
                countDownView.setVisibility(GONE);
                timeTip.setText(getResources().getString(R.string.mobile_card_over));
                statusTip.setText(null);
                findViewById(R.id.arrows_right).setVisibility(GONE);
            }

            // 点击
            setOnClickListener(v -> {
                // Clicking records a stats event and jumps only when the data has a non-empty jump
                // URL.
                BxsStatsUtils.recordClickEvent("QZQ", "card", "yxb");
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

        View view = View.inflate(getContext(), R.layout.header_view_insurance_hero_card, null);
        addView(view);
        view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // The bound views live in the added layout, so binding must come after addView.
        ButterKnife.bind(this);

        initWinnerViews();
    }
}
