/*
 * Shows a full-width gift picker popup with a three-column grid of up to six gifts, the gem
 * balance, a give button, a combo button, and recharge and bottom-sheet controls. refreshData
 * fills the grid, and tapping a cell goes to selectItem, which records the gift id and whether it
 * allows combos. The give button then reports one send to the IGiveGiftListener. For combo gifts
 * it also reveals the GiveGiftView: that view reports running counts on each tap and the final
 * count when it hides, and the give button comes back. Callers unlock each combo tap through
 * setCanCombo.
 */
package com.sollevia.live.view;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveGift;
import com.sollevia.bxs.model.videoLive.BXVideoLiveGiftInfo;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.module.livevideo.interf.IGiveGiftListener;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.module.arouter.WybxRouter;

public class GiftPopupWindow extends PopupWindow {
    private Context context;
    /**
     * Full list from the last refreshData; selectItem indexes it by adapter position, which
     * matches because the grid shows its first entries in the same order.
     */
    private List<BXVideoLiveGift> gifts;
    /**
     * -1 means no gift chosen yet, and the give button refuses to send while it holds that value.
     */
    private long selectedGiftId = -1;
    private boolean selectedContinuity;
    private CommonRvAdapter adapter;
    private IGiveGiftListener giftListener;
    @BindView(R.id.rv_gift)
    RecyclerView rvGift;
    @BindView(R.id.tv_my_gold)
    TextView tvMyGold;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_give_gift)
    TextView tvGiveGift;
    @BindView(R.id.btn_liansong)
    GiveGiftView btnLianSong;
    @BindView(R.id.imv_show_bottom_sheet)
    ImageView imvShowBottomSheet;

    public GiftPopupWindow(Context context, IGiveGiftListener listener) {
        super(context);
        this.context = context;
        giftListener = listener;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_gift, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        // Three spans, measured from the items so the WRAP_CONTENT popup height follows the grid.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(context, 3);
        rvGift.setLayoutManager(layoutManager);
        adapter = new CommonRvAdapter(context, R.layout.item_gift);
        rvGift.setAdapter(adapter);
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        bindListeners();
    }

    private void bindListeners() {
        tvGiveGift.setOnClickListener(v -> {
            if (selectedGiftId == -1) {
                BxsToastUtils.showShortToast("您还没有选择礼物");
            } else {
                // Combo gifts keep the popup open and show the combo button, locked until
                // setCanCombo(..., true); other gifts close the popup. In both cases the first
                // send is reported with count 1.
                if (selectedContinuity) {
                    btnLianSong.show();
                    btnLianSong.setCanCombo(false);
                } else {
                    dismiss();
                }
                giftListener.onGiveGift(selectedGiftId, 1);
            }
        });
        adapter.setOnItemClickListener((view, position) -> selectItem(position));
        btnLianSong.setGiveGiftClickListener(count -> {
            if (giftListener != null) {
                giftListener.onGiveGift(selectedGiftId, count);
            }
        });
        // When the combo button hides, the give button returns, and a non-null lastCombo is
        // reported as the combo end for the currently selected gift id.
        btnLianSong.setOnViewVisibilityChangeListener((visibility, lastCombo) -> {
            if (visibility == View.GONE) {
                tvGiveGift.setVisibility(View.VISIBLE);
                if (giftListener != null && lastCombo != null) {
                    LogUtils.e("palm", "btnLianSong : giftId = " + selectedGiftId + " - lastCombo = " + lastCombo);
                    giftListener.onGiftComboEnd(selectedGiftId, lastCombo);
                }
            } else {
                tvGiveGift.setVisibility(View.INVISIBLE);
            }
        });
        tvRecharge.setOnClickListener(v -> WybxRouter.Recharge.postcard(false).navigation(context));
        imvShowBottomSheet.setOnClickListener(v -> {
            if (giftListener != null) {
                giftListener.onShowBottomSheet();
            }
        });
    }

    /**
     * Checks only the item at position and clears all others. selectedGiftId keeps its old value
     * when the chosen gift has a null id. Any running combo is cancelled with timeout false first,
     * so its count is reported under the previous gift id.
     */
    private void selectItem(int position) {
        if (btnLianSong != null) {
            btnLianSong.viewCancel(false);
        }
        for (int i = 0; i < gifts.size(); i++) {
            if (position == i) {
                gifts.get(i).setIsChecked(true);
                if (gifts.get(i).getGiftId() != null) {
                    selectedGiftId = gifts.get(i).getGiftId();
                }
                selectedContinuity = gifts.get(i).getIsContinuity();
            } else {
                gifts.get(i).setIsChecked(false);
            }
        }
        // Any selection switches the give button to its blue active style with white text;
        // notifyDataSetChanged then redraws every cell's check icon.
        tvGiveGift.setBackgroundResource(R.drawable.bg_click_btn_solid_blue_corner4);
        tvGiveGift.setTextColor(context.getResources().getColor(R.color.white));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void dismiss() {
        // Dismissing also closes any running combo. An idle combo button reports a null lastCombo
        // here, so no combo end is sent.
        super.dismiss();
        if (btnLianSong != null) {
            btnLianSong.viewCancel(false);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    public void refreshData(BXVideoLiveGiftInfo giftInfo, boolean isAllowed) {
        if (giftInfo != null) {
            gifts = giftInfo.getGiftListList();
            Long point = giftInfo.getPointsVal();
            // The balance text stays unchanged when the value is null or isAllowed is false.
            if (point != null && isAllowed) {
                String pointStr = "我的宝石：" + point;
                tvMyGold.setText(pointStr);
            }
            // A null or empty list leaves the grid showing its earlier items, although gifts still
            // takes the new value. Longer lists are cut to six, so ten gifts show indexes 0 to 5.
            if (gifts != null && gifts.size() > 0) {
                if (gifts.size() > 6) {
                    List<BXVideoLiveGift> newGift = new ArrayList<>();
                    for (int i = 0; i < 6; i++) {
                        newGift.add(gifts.get(i));
                    }
                    adapter.addAllAndNotifyChanged(newGift, true);
                } else {
                    adapter.addAllAndNotifyChanged(gifts, true);
                }
            }
        }
    }

    /**
     * Updates the balance when a point string is given, and sets whether the combo button accepts
     * its next tap.
     */
    public void setCanCombo(String point, boolean canCombo) {
        if (tvMyGold != null && point != null) {
            String pointStr = "我的宝石：" + point;
            tvMyGold.setText(pointStr);
        }
        if (btnLianSong != null) {
            btnLianSong.setCanCombo(canCombo);
        }
    }

    public void setGoldNum(String point) {
        if (tvMyGold != null && point != null) {
            String pointStr = "我的宝石：" + point;
            tvMyGold.setText(pointStr);
        }
    }
}
