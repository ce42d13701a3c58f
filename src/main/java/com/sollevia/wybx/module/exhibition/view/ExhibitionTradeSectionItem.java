/*
 * Shows a list of BXTradeSection entries in a two-column grid inside a list item. Tapping an entry
 * opens its jump URL and then logs a click event. onAttachData casts its data to BXInsuranceType
 * and passes it to onInsuranceType, which has an empty body, so the grid is filled only by calls
 * to refreshData. The layout comes from onAttachView, and the RecyclerView field is bound after
 * inflation.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.planbook.BXTradeSection;
import com.sollevia.module.utils.BXIconInfoUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

import java.util.List;

public class ExhibitionTradeSectionItem extends ListItem {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public ExhibitionTradeSectionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // A non-null object of any other type throws ClassCastException here.
        onInsuranceType((BXInsuranceType) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_main_trade_section_tab;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Empty hook; a subclass can override it to react to the attached type.
     */
    protected void onInsuranceType(BXInsuranceType insuranceType) {

    }

    public void refreshData(List<BXTradeSection> bxTradeSectionList) {
        // A null or empty list only hides the grid. Any earlier adapter stays attached but is not
        // shown.
        if (bxTradeSectionList == null || bxTradeSectionList.isEmpty()) {
            recyclerView.setVisibility(GONE);
            return;
        }

        recyclerView.setVisibility(VISIBLE);
        // Each call builds a new layout manager and adapter and replaces the previous ones.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        CommonRvAdapter<BXTradeSection> adapter = new CommonRvAdapter<>(getContext(), R.layout.item_main_trade_section);
        adapter.addAllAndNotifyChanged(bxTradeSectionList, true);
        adapter.setOnItemClickListener((view, position) -> handleItemClick(adapter, view, position));
        recyclerView.setAdapter(adapter);
        // Keeps the grid out of nested scrolling with any scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * The position comes from the adapter's click listener and indexes that same adapter's items.
     */
    private void handleItemClick(CommonRvAdapter adapter, View view, int position) {
        BXTradeSection bxTradeSection = (BXTradeSection) adapter.getItem(position);
        BXIconInfoUtils.parseJumpUrl(getContext(), bxTradeSection.getJumpUrl());

        // Logged after the jump is handled, with fixed labels and the tapped position.
        BxsStatsUtils.recordClickEvent("ZY", "bottom", bxTradeSection.getJumpUrl(), position);
    }
}
