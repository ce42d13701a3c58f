/*
 * Drop-down list of sort options built on BasePopupView. initRootView binds the views, makes the
 * frame around the list the anchor and sets an adapter that passes the current selectedIndex to
 * each row so it can mark the chosen one. attachData fills the list, and a tap updates
 * selectedIndex, notifies the listener and closes the layer. getCondition reads the chosen option
 * back.
 */
package com.sollevia.trade.search;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.search.BXInsureProductSortType;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.trade.search.view.TradeSearchSortItem;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

public class TradeSearchSortPopupView extends BasePopupView {
    private static final String TAG = TradeSearchResultFragment.class.getSimpleName();

    @BindView(R2.id.fl_sort) FrameLayout flSort;
    @BindView(R2.id.lv_sort) ListView lvSort;
    @BindView(R2.id.pb_loading) ProgressBar pbLoading;

    /**
     * Index into conditionList; it starts at 0, the first option, which isConditionDefault treats
     * as default.
     */
    private int selectedIndex;
    /**
     * Assigned in initRootView during the superclass constructor, so it must stay without an
     * initializer.
     */
    private ProviderListAdapter<BXInsureProductSortType> adapter;
    private IConditionSelected selectedListener;
    private List<BXInsureProductSortType> conditionList;

    TradeSearchSortPopupView(Activity activity, IConditionSelected selectedListener) {
        super(activity);
        this.selectedListener = selectedListener;
    }

    // Falls back to a no-op listener when none was supplied
    private IConditionSelected getSelectedListener() {
        return selectedListener != null ? selectedListener : IConditionSelected.getTombImpl();
    }

    private void onSortItemClick(AdapterView<?> adapterView, View clickedView, int position, long id) {
        // Tapping the row already chosen skips the redraw and the listener, but it still logs and
        // closes.
        if (selectedIndex != position) {
            selectedIndex = position;
            adapter.notifyDataSetChanged();
            getSelectedListener().conditionSelected(1);
        }

        BxsStatsUtils.recordClickEvent(TAG, "xx_px",
                String.valueOf(getCondition() != null ? getCondition().getId() : null));
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trade_search_sort_pop;
    }

    @Override
    public void initRootView(View rootView) {
        ButterKnife.bind(this, rootView);

        anchorView = flSort;

        adapter = new ProviderListAdapter<BXInsureProductSortType>(activity, null, R.layout.item_trade_search_sort) {
            @Override protected void bindDataToView(ListItem item, BXInsureProductSortType data) {
                bindSortItem(item, data);
            }

            protected void bindSortItem(ListItem<BXInsureProductSortType> item, BXInsureProductSortType data) {
                if (item instanceof TradeSearchSortItem) {
                    TradeSearchSortItem sortItem = (TradeSearchSortItem) item;
                    // Reads the outer field at bind time, so notifyDataSetChanged after a tap
                    // repaints the mark on the new row.
                    sortItem.setSelectedIndex(TradeSearchSortPopupView.this.selectedIndex);
                }

                super.bindDataToView(item, data);
            }
        };
        lvSort.setAdapter(adapter);
        lvSort.setOnItemClickListener((adapterView, clickedView, position, id) -> onSortItemClick(adapterView, clickedView, position, id));
    }

    public TradeSearchSortPopupView attachData(List<BXInsureProductSortType> conditionList) {
        this.conditionList = conditionList;
        // The loading bar is hidden only when a non-empty list arrives; a null or empty list
        // leaves the loading state as it is.
        adapter.addAllAndNotifyChanged(conditionList, true);

        if (conditionList != null && !conditionList.isEmpty()) {
            showLoading(false);
        }

        return this;
    }

    public BXInsureProductSortType getCondition() {
        // Null when no data is attached or selectedIndex lies outside the list, for example index
        // 0 on an empty list.
        if (conditionList != null && !conditionList.isEmpty()) {
            if (selectedIndex >= 0 && selectedIndex < conditionList.size()) {
                return conditionList.get(selectedIndex);
            }
        }

        return null;
    }

    public boolean isConditionDefault() {
        return selectedIndex == 0;
    }

    public boolean hasData() {
        return conditionList != null && !conditionList.isEmpty();
    }

    public TradeSearchSortPopupView showLoading(boolean show) {
        lvSort.setVisibility(show ? View.GONE : View.VISIBLE);
        pbLoading.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }
}
