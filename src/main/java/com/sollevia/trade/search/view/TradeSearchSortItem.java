/*
 * Displays one sort option by name. The option at selectedIndex gets the primary color and a
 * visible check icon; all others get the dark text color with the icon hidden.
 */
package com.sollevia.trade.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.search.BXInsureProductSortType;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

public class TradeSearchSortItem extends ListItem {
    @BindView(R2.id.tv_sort_name)
    TextView tvSortName;
    @BindView(R2.id.ic_sort_selected)
    IconFont icSortSelected;

    /**
     * Defaults to 0, so the first position is marked until setSelectedIndex is called.
     */
    private int selectedIndex;

    public TradeSearchSortItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_trade_search_sort;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindSortType((BXInsureProductSortType) data);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    protected void bindSortType(BXInsureProductSortType sortType) {
        // A null sort type leaves the view as previously bound.
        if (sortType != null) {
            tvSortName.setText(sortType.getName());
            // Compares the item's list position, not the sort type, so the index must match the
            // order of the bound list.
            if (getPosition() == selectedIndex) {
                tvSortName.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
                icSortSelected.setVisibility(VISIBLE);
            } else {
                tvSortName.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null));
                icSortSelected.setVisibility(GONE);
            }
        }
    }
}
