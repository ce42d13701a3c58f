/*
 * A popup that lists gifts from a BXVideoLiveGiftInfo, tracks one selected gift and reports gift
 * sends to a GiftActionListener. refreshData fills the adapter and the points label. Tapping an
 * item runs selectGift, which checks that gift and records its id and combo flag. The give button
 * then either sends one gift and dismisses, or shows the HdGiveGiftView combo button, which sends
 * further counts and reports the combo end when it hides. selectedGiftId is the state read by the
 * give button, the combo button and the combo-end callback.
 */
package com.sollevia.live.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveGift;
import com.sollevia.bxs.model.videoLive.BXVideoLiveGiftInfo;
import com.sollevia.live.listener.GiftActionListener;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.module.arouter.WybxRouter;

/**
 * 直播间礼物弹窗
 */
public class HdLiveGiftPopupWindow extends PopupWindow {

    @BindView(R.id.rv_gift)
    RecyclerView rvGift;
    @BindView(R.id.tv_my_gold)
    TextView tvMyGold;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_give_gift)
    TextView tvGiveGift;
    @BindView(R.id.btn_liansong)
    HdGiveGiftView btnLianSong;
    @BindView(R.id.imv_close)
    ImageView imvClose;

    /**
     * Holds the full list from the last refreshData call, which may be longer than the six items
     * shown; selectGift indexes it by adapter position.
     */
    private List<BXVideoLiveGift> giftList;
    /**
     * The value -1 means no gift is chosen, and the give button refuses to send while it holds -1;
     * neither dismiss nor refreshData resets it.
     */
    private long selectedGiftId = -1;
    /**
     * Combo flag of the selected gift; it decides whether the give button opens the combo view or
     * dismisses the popup.
     */
    private boolean isContinuous;

    private Context context;
    private CommonRvAdapter giftAdapter;

    private GiftActionListener giftListener;

    /**
     * Grid decoration with the default (zero) offsets; it is kept as a field so setOrientation can
     * remove the exact instance it added.
     */
    private RecyclerView.ItemDecoration gridDecoration;
    /**
     * Horizontal-row decoration that gives each item a 24dp right gap, for example 72px at a
     * density of 3.
     */
    private RecyclerView.ItemDecoration linearDecoration;


    /**
     * Both decorations are built before initView, because initView calls setOrientation, which
     * removes and adds them.
     */
    public HdLiveGiftPopupWindow(Context context, GiftActionListener giftListener) {
        super(context);
        this.context = context;
        this.giftListener = giftListener;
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
        // Inflated without a parent, so the root's own layout width and height are not applied;
        // the popup size comes from setWidth and setHeight below.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_live_gift, null);
        // Binding must come before any use of rvGift and the other views, including setOrientation
        // on the next line.
        ButterKnife.bind(this, rootView);
        setContentView(rootView);
        // Starts as the three-column grid; callers switch to the horizontal row with
        // setOrientation(2).
        setOrientation(LinearLayout.VERTICAL);
        giftAdapter = new CommonRvAdapter<>(context, R.layout.item_live_gift);
        rvGift.setAdapter(giftAdapter);
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        bindListeners();
    }

    private void bindListeners() {
        // Each tap sends exactly one gift. Continuous gifts keep the popup open and hand over to
        // the combo view; other gifts close the popup first.
        tvGiveGift.setOnClickListener(view -> {
            if (selectedGiftId == -1) {
                BxsToastUtils.showShortToast("您还没有选择礼物");
            }else {
                if (isContinuous) {
                    btnLianSong.show();
                    // Passes false right after showing the view; the public setCanCombo method is
                    // the only other place here that changes this.
                    btnLianSong.setCanCombo(false);
                }else {
                    dismiss();
                }
                giftListener.onGiveGift(selectedGiftId, 1);
            }
        });
        giftAdapter.setOnItemClickListener((view, position) -> selectGift(position));
        // Each combo tap sends its count for the gift that is currently selected.
        btnLianSong.setGiveGiftClickListener(num -> {
            if (giftListener != null){
                giftListener.onGiveGift(selectedGiftId, num);
            }
        });
        // While the combo view shows, the give button is INVISIBLE rather than GONE, so it keeps
        // its place in the layout. When the combo view hides, the combo end is reported with the
        // view's gift id, or with the current selection if that id is null, and only if a count
        // was given.
        btnLianSong.setOnViewVisibilityChangeListener((visibility, giftId, num) -> {
            if (visibility == View.GONE){
                tvGiveGift.setVisibility(View.VISIBLE);
                if (giftListener != null && num != null){
                    giftListener.onGiftComboEnd(giftId != null ? giftId:selectedGiftId, num);
                }
            }else {
                tvGiveGift.setVisibility(View.INVISIBLE);
            }
        });
        tvRecharge.setOnClickListener(view -> {
            WybxRouter.Recharge.postcard(false).navigation(context);
        });
        imvClose.setOnClickListener(view -> dismiss());
    }


    //选择礼物后，更新礼物列表的选中状态及赠送按钮
    private void selectGift(int position) {
        // viewCancel receives the id selected before this tap, because selectedGiftId changes only
        // below; on the first tap that id is -1.
        if (null != btnLianSong) {
            btnLianSong.viewCancel(selectedGiftId); //本次选中之前 重置选中的礼物
        }

        // Checks exactly one gift and unchecks all the others. A gift with a null id leaves
        // selectedGiftId at its previous value but still updates isContinuous.
        for (int i = 0; i < giftList.size(); i++) {
            if (position == i) {
                giftList.get(i).setIsChecked(true);
                if (giftList.get(i).getGiftId() != null){
                    selectedGiftId = giftList.get(i).getGiftId();
                }
                isContinuous = giftList.get(i).getIsContinuity();
            } else {
                giftList.get(i).setIsChecked(false);
            }
        }
        tvGiveGift.setBackgroundResource(R.drawable.bg_click_btn_solid_blue_corner4);
        tvGiveGift.setTextColor(context.getResources().getColor(R.color.white));
        // A full refresh is used so the previously checked item also redraws as unchecked.
        giftAdapter.notifyDataSetChanged();
    }

    @Override
    public void dismiss() {
        // After the popup closes, the combo view gets the current selection through the same
        // viewCancel call used before a reselection.
        super.dismiss();
        if (null != btnLianSong){
            btnLianSong.viewCancel(selectedGiftId);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * A null giftInfo changes nothing. needSet decides whether the points label is updated. An
     * empty or null list leaves the adapter as it was.
     */
    public void refreshData(BXVideoLiveGiftInfo giftInfo, boolean needSet) {
        if (null != giftInfo) {
            giftList = giftInfo.getGiftListList();
            Long credit = giftInfo.getPointsVal();
            if (credit != null && needSet) {
                String text = "我的宝石：" + credit;
                tvMyGold.setText(text);
            }
            if (giftList != null && giftList.size() > 0) {
                // Only the first six gifts are shown: a list of 10 yields a copy of items 0 to 5,
                // while a list of 4 is passed as it is.
                if (giftList.size() > 6){
                    List<BXVideoLiveGift> giftList2 = new ArrayList<>();
                    for (int i = 0; i < 6; i ++){
                        giftList2.add(giftList.get(i));
                    }
                    giftAdapter.addAllAndNotifyChanged(giftList2, true);
                }else {
                    giftAdapter.addAllAndNotifyChanged(giftList, true);
                }

            }
        }
    }

    /**
     * Updates the points label when point is not null, and forwards canCombo to the combo view in
     * every case.
     */
    public void setCanCombo(String point, boolean canCombo) {
        if (null != tvMyGold && point != null) {
            String text = "我的宝石：" + point;
            tvMyGold.setText(text);
        }
        if (null != btnLianSong) {
            btnLianSong.setCanCombo(canCombo);
        }
    }

    /**
     * Same label update as setCanCombo but leaves the combo state alone; a null point keeps the
     * old text.
     */
    public void setGoldNum(String point) {
        if (null != tvMyGold && point != null){
            String text = "我的宝石：" + point;
            tvMyGold.setText(text);
        }
    }

    public void setOrientation(int orientation) {
        // Both decorations are removed first, so repeated calls never stack offsets.
        rvGift.removeItemDecoration(gridDecoration);
        rvGift.removeItemDecoration(linearDecoration);
        // VERTICAL (1) selects a three-column grid and 2 selects a horizontal row; any other value
        // only removes the decorations and keeps the current layout manager.
        if (orientation == LinearLayout.VERTICAL) {
            FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(context, 3);
            rvGift.setLayoutManager(gridLayoutManager);
            rvGift.addItemDecoration(gridDecoration);
        }
        else if (orientation == 2) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            rvGift.setLayoutManager(linearLayoutManager);
            rvGift.addItemDecoration(linearDecoration);
        }
    }
}
