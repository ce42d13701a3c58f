/*
 * Shows one tag group of points-store goods: a title with the tag name and a three-column grid of
 * goods below it. When data is attached, bindTagGoods builds a grid layout manager and a
 * CommonRvAdapter, hands the goods list to the adapter, and wires item clicks to onGoodsClick.
 * onGoodsClick opens the tapped good's detail link and records a click event. The views are looked
 * up in onFinishInflate, so data can only be bound after inflation.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.points.BXPointsStoreGoods;
import com.sollevia.bxs.model.points.BXPointsStoreTagGoodsWrap;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 签到主模块 礼物分类项
 */

public class SignGiftContainerItem extends ListItem<BXPointsStoreTagGoodsWrap> {
    @BindView(R2.id.tv_sign_main_classify)
    TextView tvClassify;
    @BindView(R2.id.rv_sign_main_gift)
    RecyclerView rvGift;

    public SignGiftContainerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(BXPointsStoreTagGoodsWrap bxPointsStoreTagGoodsWrap) {
        bindTagGoods(bxPointsStoreTagGoodsWrap);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * The title is hidden for the first group in the list and shown for the rest. A null wrap
     * leaves the views as they were. A new layout manager and adapter are made on every bind, so
     * rebinding a recycled item replaces whatever grid it showed before.
     */
    protected void bindTagGoods(final BXPointsStoreTagGoodsWrap bxPointsStoreTagGoodsWrap) {
        if (bxPointsStoreTagGoodsWrap != null) {
            tvClassify.setVisibility(getIsFirst()? GONE : VISIBLE);
            tvClassify.setText(bxPointsStoreTagGoodsWrap.getTagName());
            GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
            rvGift.setLayoutManager(manager);
            CommonRvAdapter<BXPointsStoreGoods> adapter = new CommonRvAdapter<>(getContext(), R.layout.sign_recycle_item_main_gift, getEventHandler());
            rvGift.setAdapter(adapter);
            // Nested scrolling is turned off so the grid does not scroll on its own inside the
            // scrolling list that holds it.
            rvGift.setNestedScrollingEnabled(false);
            final List<BXPointsStoreGoods> list = bxPointsStoreTagGoodsWrap.getPointsStoreGoodsList();
            // The lambda captures the list and wrap of this bind, so a click refers to the goods
            // shown at that time.
            adapter.setOnItemClickListener((itemView, adapterPosition) -> onGoodsClick(list, bxPointsStoreTagGoodsWrap, itemView, adapterPosition));
            adapter.addAllAndNotifyChanged(list, true);
        }
    }

    /**
     * Only a null or empty list is guarded; the adapter position is used directly as the list
     * index.
     */
    private void onGoodsClick(final List<BXPointsStoreGoods> list, BXPointsStoreTagGoodsWrap bxPointsStoreTagGoodsWrap, View itemView, int adapterPosition) {
        if (list != null && list.size() > 0){
            BxsScheme.bxsSchemeJump(getContext(), list.get(adapterPosition).getDetailUrl());
            Map<String, String> zhugeParams = new HashMap<>(1);
            zhugeParams.put("tabid", bxPointsStoreTagGoodsWrap.getTagName());
            // The position is recorded one-based: tapping the third cell, adapter position 2,
            // records 3. The tag name is sent as the tab id.
            BxsStatsUtils.recordClickEvent("SignMainFragment", "list", list.get(adapterPosition).getUuid(), adapterPosition + 1, zhugeParams);
        }
    }
}
