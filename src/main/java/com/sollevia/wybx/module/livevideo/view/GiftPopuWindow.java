/*
 * Pops up the gift panel of a live room: a grid of up to six gifts, the gem balance, a give
 * button, a recharge link and a button that asks the callback for a bottom sheet. refreshData
 * loads the gifts and the balance, a tap on a gift goes through selectGift, and the give button
 * sends the selected id to IGiveGiftListener. For combo gifts it shows GiveGiftView instead of
 * closing; that view sends later taps with a rising count, and its visibility callback swaps
 * places with the give button. The caller must re-enable combos with setCanCombo after each give,
 * or further taps are ignored.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.videoLive.BXVideoLiveGift;
import com.sollevia.bxs.model.videoLive.BXVideoLiveGiftInfo;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.livevideo.interf.IGiveGiftListener;
import com.sollevia.wybx.module.me.activity.RechargeActivity;
import com.sollevia.wybx.ui.FullyGridLayoutManager;
import com.sollevia.wybx.utils.stats.LiveStatsUtils;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;

public class GiftPopuWindow extends PopupWindow {

    @BindView(R.id.rv_gift)
    RecyclerView rvGift;

    @BindView(R.id.tv_my_gold)
    TextView tvMyGold;

    @BindView(R.id.tv_recharge)
    TextView tvRecharge;

    @BindView(R.id.tv_give_gift)
    TextView tvGiveGift;

    @BindView(R.id.btn_liansong)
    GiveGiftView btnLiansong;

    @BindView(R.id.imv_show_bottom_sheet)
    ImageView imvShowBottomSheet;

    private Context context;
    private CommonRecyclerAdapter adapter;
    /**
     * Full list from the last refreshData. selectGift indexes into it with adapter positions,
     * which match because the adapter holds its first entries in the same order.
     */
    private List<BXVideoLiveGift> gifts;
    private IGiveGiftListener callback;
    /**
     * -1 means no gift has been chosen yet; the give button checks for this value.
     */
    private long selectedGiftId = -1L;
    /**
     * Continuity flag of the selected gift; it decides whether giving opens the combo view or
     * closes the popup.
     */
    private boolean continuity;

    public GiftPopuWindow(Context context, IGiveGiftListener callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        initView();
    }

    private void initView() {
        // Inflated without a parent because the popup window itself hosts the view.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_gift, null);

        // The fields must be bound before the RecyclerView and the listeners below are set up.
        ButterKnife.bind(this, view);
        setContentView(view);

        FullyGridLayoutManager dataLayoutManager = new FullyGridLayoutManager(context, 3);
        rvGift.setLayoutManager(dataLayoutManager);
        adapter = new CommonRecyclerAdapter<>(context, R.layout.item_gift);
        rvGift.setAdapter(adapter);

        setFocusable(true);
        // Focusable plus outside-touchable lets a touch outside the panel close it.
        setOutsideTouchable(true);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Fully transparent, so only the inflated layout's own background shows.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Runs last, after the adapter exists, because it registers the item click listener on it.
        bindListeners();
    }

    /**
     * Marks only the given position as checked and records its id and continuity. Any running combo is
     * cancelled without reporting a combo end. The give button gets the blue background and white
     * text.
     */
    private void selectGift(int position) {
        BXVideoLiveGift giftObj;

        // Example: tapping position 2 checks gifts[2] and unchecks every other gift, so after the
        // refresh below only that item shows the selected mark.
        for (int j = 0; j < gifts.size(); j++) {
            giftObj = gifts.get(j);

            if (position == j) {
                giftObj.setIsChecked(true);
                // giftId
                if (gifts.get(j).getGiftId() != null) {
                    selectedGiftId = gifts.get(j).getGiftId();
                }

                continuity = gifts.get(j).getIsContinuity();

            } else {
                giftObj.setIsChecked(false);
            }
        }

        if (btnLiansong != null) {
            // viewCancel(false) reports GONE with a null count, so the listener below restores the
            // give button without calling onGiftComboEnd.
            btnLiansong.viewCancel(false);
        }

        tvGiveGift.setBackgroundResource(R.drawable.bg_click_btn_solid_blue_corner4);
        tvGiveGift.setTextColor(context.getResources().getColor(R.color.white));

        // Rebinds all items so the new checked flags appear.
        adapter.notifyDataSetChanged();
    }

    private void bindListeners() {
        // 赠送
        tvGiveGift.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Example: before any gift is tapped the id is still -1, so only the toast shows
                // and nothing is sent.
                if (selectedGiftId == -1) {
                    WyToastUtils.showSafeToast(context, "您还没有选择礼物");
                } else {
                    if (continuity) {
                        // Showing the combo view hides this button through the visibility
                        // listener; canCombo then stays false until the caller passes true to
                        // setCanCombo.
                        btnLiansong.show();
                        btnLiansong.setCanCombo(false);
                    } else {
                        dismiss();
                    }
                    // The first give counts as one, which matches GiveGiftView's starting comboNum
                    // of 1, so the next combo tap sends 2.
                    callback.onGiveGift(selectedGiftId, 1);
                }
            }
        });

        adapter.setOnItemClickListener(new BasicRvAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectGift(position);
            }
        });

        btnLiansong.setGiveGiftClickListener(new GiveGiftView.GiveGiftListener() {
            @Override
            public void onGiveGiftClick(int comboNum) {
                if (callback != null) {
                    // comboNum is the running total including the first give, for example 2 on the
                    // first combo tap.
                    callback.onGiveGift(selectedGiftId, comboNum);
                }
            }
        });

        btnLiansong.setOnViewVisibilityChangeListener(new GiveGiftView.VisibilityChangeListener() {
            @Override
            public void onVisibilityChangeListener(int visibility, Integer comboNum) {
                // viewCancel(true), called when the countdown finishes, passes the count;
                // viewCancel(false), called from dismiss and selectGift, passes null, so those
                // paths end the combo without onGiftComboEnd.
                if (visibility == View.GONE) {
                    tvGiveGift.setVisibility(View.VISIBLE);
                    if (callback != null && comboNum != null) {
                        callback.onGiftComboEnd(selectedGiftId, comboNum);
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the button's layout space while the combo
                    // view is up.
                    tvGiveGift.setVisibility(View.INVISIBLE);
                }
            }
        });

        // 充值
        tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Records the recharge click for stats before opening RechargeActivity.
                LiveStatsUtils.clickRecharge(context);
                RechargeActivity.jumpTo(context);
            }
        });

        // 底部弹出框
        imvShowBottomSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (callback != null) {
                    callback.onShowBottomSheet();
                }
            }
        });

    }

    @Override
    public void dismiss() {
        // Also stops the combo countdown and resets the combo count, without reporting a combo
        // end.
        super.dismiss();
        if (btnLiansong != null) {
            btnLiansong.viewCancel(false);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    public void refreshData(BXVideoLiveGiftInfo giftInfo, boolean needModifyGoldNum) {
        if (giftInfo != null) {
            // Replaces the list but keeps selectedGiftId and continuity from before.
            gifts = giftInfo.getGiftListList();

            Long points = giftInfo.getPointsVal();
            // The balance is shown only when the caller asks for it; otherwise the label keeps its
            // current value.
            if (points != null && needModifyGoldNum) {
                tvMyGold.setText("我的宝石：" + points);
            }

            if (gifts != null && gifts.size() > 0) {

                // 最多展示前 6 个礼物
                if (gifts.size() > 6) {
                    List<BXVideoLiveGift> list = new ArrayList<>();
                    for (int i = 0; i < 6; i++) {
                        list.add(gifts.get(i));
                    }
                    adapter.addAllAndNotifyChanged(list, true);
                } else {
                    adapter.addAllAndNotifyChanged(gifts, true);
                }
            }
        }
    }

    /**
     * Shows a new balance when one is given and, with can set to true, lets the combo view accept
     * the next tap.
     */
    public void setCanCombo(String gold, boolean can) {
        if (tvMyGold != null && gold != null) {
            tvMyGold.setText("我的宝石：" + gold);
        }

        if (btnLiansong != null) {
            btnLiansong.setCanCombo(can);
        }
    }

    public void setGoldNum(String gold) {
        // A null gold leaves the label unchanged.
        if (tvMyGold != null && gold != null) {
            tvMyGold.setText("我的宝石：" + gold);
        }
    }
}
