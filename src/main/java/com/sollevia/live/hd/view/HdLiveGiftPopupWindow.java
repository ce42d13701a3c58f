/*
 * Shows a full-width gift panel with up to six gifts, a give button, a combo button, a gem
 * balance, and recharge and close actions. Tapping a gift ends any running combo and selects that
 * gift, storing its id and whether it allows continuous sending. The give button sends one gift
 * through GiftCallback. For continuous gifts it then shows the combo button, whose further clicks
 * and final count also go to GiftCallback; other gifts close the popup. Every gift switch and
 * every dismiss ends the combo, so the callback hears each combo's total.
 */
package com.sollevia.live.hd.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveGift;
import com.sollevia.bxs.model.videoLive.BXVideoLiveGiftInfo;
import com.sollevia.live.R2;
import com.sollevia.live.common.callback.GiftCallback;
import com.sollevia.live.view.FullyGridLayoutManager;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.ArrayList;
import java.util.List;

public class HdLiveGiftPopupWindow extends PopupWindow {

    @BindView(R2.id.tv_give_gift) TextView tvGiveGift;
    @BindView(R2.id.rv_gift) RecyclerView rvGift;
    @BindView(R2.id.imv_close) ImageView imvClose;
    @BindView(R2.id.tv_my_gold) TextView tvMyGold;
    @BindView(R2.id.btn_liansong) HdGiveGiftView btnLianSong;
    @BindView(R2.id.tv_recharge) TextView tvRecharge;

    private Context context;
    private List<BXVideoLiveGift> gifts;
    /**
     * -1 means no gift is chosen, and onGiveGiftClick refuses to send while it holds this value; a
     * gift with a null id leaves the previous value in place.
     */
    private long selectedGiftId = -1;
    private boolean continuous;
    private GiftCallback listener;
    private CommonRvAdapter giftAdapter;
    private RecyclerView.ItemDecoration gridDecoration;
    private RecyclerView.ItemDecoration linearDecoration;


    public HdLiveGiftPopupWindow(Context context, GiftCallback listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        // Both decorations are made once so setOrientation can remove exactly these instances; the
        // landscape one puts 24 dp to the right of each item.
        gridDecoration = new RecyclerView.ItemDecoration() {
        };
        linearDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = SizeUtils.dp2px(24);
            }
        };
        initView();


    }

    private void initView() {
        View rootView = LayoutInflater.from(context).inflate(R2.layout.layout_live_gift, null);
        ButterKnife.bind(this, rootView);
        setContentView(rootView);
        // Starts in the portrait three-column grid; this call needs rvGift bound, so it must come
        // after ButterKnife.bind.
        setOrientation(Configuration.ORIENTATION_PORTRAIT);

        giftAdapter = new CommonRvAdapter<BXVideoLiveGift>(context, R2.layout.item_live_gift);

        rvGift.setAdapter(giftAdapter);

        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        bindListeners();
    }


    private void selectGift(int position) {
        // Cancelling first reports the combo total under the id of the gift being left, before
        // selectedGiftId changes.
        if (btnLianSong != null) {
            btnLianSong.viewCancel(selectedGiftId);
        }

        // Positions index the full gifts list, while only its first six items are shown, so
        // positions 0 to 5 line up with the adapter; gifts is set only by refreshData.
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
        tvGiveGift.setBackgroundResource(R2.drawable.bg_click_btn_solid_blue_corner4);
        tvGiveGift.setTextColor(context.getResources().getColor(R2.color.white));
        giftAdapter.notifyDataSetChanged();
    }

    private void onVisibilityChanged(int visibility, Long giftId, Integer countNum) {

        // GONE means a combo ended: the give button comes back, and a non-null count is reported
        // under the given id or, when the timer ended with no id, under the current selection.
        if (visibility == View.GONE) {
            tvGiveGift.setVisibility(View.VISIBLE);

            if (listener != null && countNum != null) {
                listener.onGiftComboEnd(giftId != null ? giftId : selectedGiftId, countNum);
            }

        } else {
            tvGiveGift.setVisibility(View.INVISIBLE);
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onGiftItemClick(View view, int position) {
        selectGift(position);
    }

    private void bindListeners() {
        tvGiveGift.setOnClickListener(this::onGiveGiftClick);
        giftAdapter.setOnItemClickListener(this::onGiftItemClick);
        btnLianSong.setGiveGiftClickListener(this::notifyGiftSend);
        btnLianSong.setOnViewVisibilityChangeListener(this::onVisibilityChanged);
        tvRecharge.setOnClickListener(this::onRechargeClick);
        imvClose.setOnClickListener(this::onCloseClick);
    }

    private void notifyGiftSend(int countNum) {
        if (listener != null) {
            listener.onGiveGift(selectedGiftId, countNum);
        }
    }

    private void onRechargeClick(View v) {
        WybxRouter.Recharge.postcard(false).navigation(context);
    }

    private void onGiveGiftClick(View v){
        if (selectedGiftId == -1) {
            BxsToastUtils.showShortToast("您还没有选择礼物");
            return;
        } else {
            // A continuous gift opens the combo view with clicks blocked until setCanCombo enables
            // them; any other gift closes the panel. Either way, one gift is then sent.
            if (continuous) {
                btnLianSong.show();
                btnLianSong.setCanCombo(false);
            } else {
                dismiss();
            }
        }
        listener.onGiveGift(selectedGiftId, 1);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Hides the combo view and reports its count, so closing the panel in the middle of a
        // combo still ends it.
        if (btnLianSong != null) {
            btnLianSong.viewCancel(selectedGiftId);
        }
    }


    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    public void refreshData(BXVideoLiveGiftInfo giftInfo, boolean canSendGift) {

        if (giftInfo != null) {
            List<BXVideoLiveGift> newGifts = giftInfo.getGiftListList();

            Long pointsVal = giftInfo.getPointsVal();

            // The balance is shown only when sending is allowed and the value is present.
            if (pointsVal != null && canSendGift) {
                tvMyGold.setText("我的宝石：" + pointsVal);
            }

            // A null or empty list keeps the gifts already shown. Longer lists are cut to their
            // first six, so ten gifts show positions 0 to 5.
            if (newGifts != null && newGifts.size() > 0) {
                gifts = newGifts;
                if (gifts.size() > 6) {
                    List<BXVideoLiveGift> tempList = new ArrayList<>();

                    for (int i = 0; i < 6; i++) {
                        tempList.add(gifts.get(i));
                    }

                    giftAdapter.addAllAndNotifyChanged(tempList, true);

                } else {
                    giftAdapter.addAllAndNotifyChanged(gifts, true);
                }
            }
        }

    }

    /**
     * Updates the balance when one is given and passes the combo permission to the button, which
     * ignores true while it is not shown.
     */
    public void setCanCombo(String goldNum, boolean canCombo) {
        if (tvMyGold != null) {
            if (goldNum != null) {
                tvMyGold.setText("我的宝石：" + goldNum);
            }
        }
        if (btnLianSong != null) {
            btnLianSong.setCanCombo(canCombo);
        }
    }

    public void setGoldNum(String goldNum) {
        if (tvMyGold != null) {
            if (goldNum != null) {
                tvMyGold.setText("我的宝石：" + goldNum);
            }
        }
    }



    public void setOrientation(int orientation) {
        // Both decorations are removed first so switching never stacks them; any other orientation
        // value keeps the current layout manager with no decoration.
        rvGift.removeItemDecoration(gridDecoration);
        rvGift.removeItemDecoration(linearDecoration);

        switch (orientation) {

            case Configuration.ORIENTATION_PORTRAIT:
                FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(context, 3);
                rvGift.setLayoutManager(layoutManager);

                rvGift.addItemDecoration(gridDecoration);

                break;

            case Configuration.ORIENTATION_LANDSCAPE:
                LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                rvGift.setLayoutManager(manager);

                rvGift.addItemDecoration(linearDecoration);

                break;
        }
    }
}
