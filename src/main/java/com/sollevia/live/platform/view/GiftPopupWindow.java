/*
 * Shows the gift picker as a full-width popup: a three-column grid of gifts, the user's balance, a
 * send button and a combo button. Tapping a cell records the selected gift id and whether it
 * allows combos. Send either dismisses the popup or shows the combo button, and every gift sent is
 * passed to the GiftCallback as an id and a count. When the combo button hides, updateComboState
 * puts the send button back and reports the final combo count. Callers supply data through
 * refreshData and update the balance and combo permission through setCanCombo and setGoldNum.
 */
package com.sollevia.live.platform.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveGift;
import com.sollevia.bxs.model.videoLive.BXVideoLiveGiftInfo;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.callback.GiftCallback;
import com.sollevia.live.view.FullyGridLayoutManager;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.ArrayList;
import java.util.List;

public class GiftPopupWindow extends PopupWindow {

    @BindView(R2.id.rv_gift)
    RecyclerView rvGift;
    @BindView(R2.id.tv_my_gold)
    TextView tvMyGold;
    @BindView(R2.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R2.id.tv_give_gift)
    TextView tvGiveGift;
    @BindView(R2.id.btn_liansong)
    GiveGiftView btnLianSong;
    @BindView(R2.id.imv_show_bottom_sheet)
    ImageView imvShowBottomSheet;

    private Context context;
    private CommonRvAdapter adapter;
    private GiftCallback listener;
    private List<BXVideoLiveGift> gifts;
    /**
     * -1 means no gift has been chosen, and the send button checks for it.
     */
    private long selectedGiftId = -1;
    /**
     * Whether the selected gift may be sent repeatedly through the combo button.
     */
    private boolean continuous;

    public GiftPopupWindow(Context context, GiftCallback listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        setupViews();
    }

    private void setupViews() {
        View popupView = LayoutInflater.from(context).inflate(R.layout.layout_gift_live, null);
        ButterKnife.bind(this, popupView);
        setContentView(popupView);

        // Three columns, so the six gifts shown by refreshData fill two rows.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(context, 3);
        rvGift.setLayoutManager(layoutManager);
        adapter = new CommonRvAdapter<>(context, R.layout.item_gift);
        rvGift.setAdapter(adapter);

        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        // The transparent background is set along with outside touch, so a tap outside can close
        // the popup.
        setBackgroundDrawable(new ColorDrawable(0));

        bindListeners();
    }

    /**
     * Marks only the tapped gift as checked and copies its id and combo flag into the popup's
     * state. A gift with a null id leaves the previous selectedGiftId in place. gifts must have
     * been set by refreshData before any tap.
     */
    private void selectGift(int position) {
        if (btnLianSong != null) {
            // Switching gifts first ends any combo in progress, which may report its final count
            // through updateComboState, still under the previous gift id.
            btnLianSong.viewCancel(false);
        }
        for (int i = 0; i < gifts.size(); i++) {
            BXVideoLiveGift gift = gifts.get(i);
            if (position == i) {
                gift.setIsChecked(true);
                if (gifts.get(i).getGiftId() != null) {
                    selectedGiftId = gifts.get(i).getGiftId();
                }
                continuous = gifts.get(i).getIsContinuity();
            } else {
                gift.setIsChecked(false);
            }
        }
        tvGiveGift.setBackgroundResource(R.drawable.bg_click_btn_solid_blue_corner4);
        tvGiveGift.setTextColor(context.getResources().getColor(R.color.white));

        adapter.notifyDataSetChanged();
    }

    /**
     * Reacts to the combo button's visibility: when hidden it shows the send button again and
     * reports a non-null final count; when shown it hides the send button but keeps its space.
     */
    private void updateComboState(int visibility, Integer countNum) {
        if (visibility == View.GONE) {
            tvGiveGift.setVisibility(View.VISIBLE);

            if (listener != null && countNum != null) {
                LogUtils.e("palm", "btnLianSong : giftId = " + selectedGiftId + " - lastCombo = " + countNum);
                listener.onGiftComboEnd(selectedGiftId, countNum);
            }
        } else {
            tvGiveGift.setVisibility(View.INVISIBLE);
        }
    }

    private void onBottomSheetClick(View view) {
        if (listener != null) {
            listener.onShowBottomSheet();
        }
    }

    private void onItemClick(View view, int posi) {
        selectGift(posi);
    }

    private void bindListeners() {
        tvGiveGift.setOnClickListener(this::onGiveGiftClick);
        adapter.setOnItemClickListener(this::onItemClick);
        btnLianSong.setGiveGiftClickListener(this::giveGift);
        btnLianSong.setOnViewVisibilityChangeListener(this::updateComboState);
        tvRecharge.setOnClickListener(this::onRechargeClick);
        imvShowBottomSheet.setOnClickListener(this::onBottomSheetClick);
    }

    /**
     * A combo tap reports its running count for the current gift.
     */
    private void giveGift(int current) {
        if (listener != null) {
            listener.onGiveGift(selectedGiftId, current);
        }
    }

    private void onRechargeClick(View view) {
        WybxRouter.Recharge.postcard(false).navigation(context);
    }

    /**
     * The first send always reports a count of 1. For combo gifts the combo button is shown but
     * stays locked until a caller enables it through setCanCombo.
     */
    private void onGiveGiftClick(View view) {
        if (selectedGiftId == -1) {
            BxsToastUtils.showShortToast("您还没有选择礼物");
            return;
        }
        if (continuous) {
            btnLianSong.show();
            btnLianSong.setCanCombo(false);
        } else {
            dismiss();
        }
        listener.onGiveGift(selectedGiftId, 1);
    }

    /**
     * Ending the combo here also reports its final count through updateComboState.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (btnLianSong != null) {
            btnLianSong.viewCancel(false);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Replaces the adapter's items with at most the first six gifts, while gifts keeps the full
     * list, so the grid positions line up with its first entries. A null or empty list leaves the
     * grid as it was, and the balance updates only when refreshGoldNums is true.
     */
    public void refreshData(BXVideoLiveGiftInfo giftInfo, boolean refreshGoldNums) {
        if (giftInfo != null) {
            gifts = giftInfo.getGiftListList();
            Long myGoldNums = giftInfo.getPointsVal();
            if (myGoldNums != null && refreshGoldNums) {
                String text = "我的宝石：" + myGoldNums;
                tvMyGold.setText(text);
            }
            if (gifts != null && gifts.size() > 0) {
                if (gifts.size() > 6) {
                    //只显示前6个礼物
                    List<BXVideoLiveGift> vipGift = new ArrayList<>();
                    for (int i = 0; i < 6; i++) {
                        vipGift.add(gifts.get(i));
                    }
                    adapter.addAllAndNotifyChanged(vipGift, true);
                } else {
                    adapter.addAllAndNotifyChanged(gifts, true);
                }
            }
        }
    }

    /**
     * Updates the shown balance, if given, and unlocks or locks the next combo tap.
     */
    public void setCanCombo(String goldNum, boolean canCombo) {
        if (tvMyGold != null && goldNum != null) {
            String text = "我的宝石：" + goldNum;
            tvMyGold.setText(text);
        }
        if (btnLianSong != null) {
            btnLianSong.setCanCombo(canCombo);
        }
    }

    public void setGoldNum(String goldNum) {
        if (tvMyGold != null && goldNum != null) {
            String text = "我的宝石：" + goldNum;
            tvMyGold.setText(text);
        }
    }
}
