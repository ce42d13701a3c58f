/*
 * Rebuilds a FrameLayout from a BaseAdapter each time the adapter reports a change or an
 * invalidation, stacking the visible item views vertically by top margin rather than in a
 * scrolling list. setAdapter must be called before any notification arrives, because refreshViews
 * reads the adapter, and it registers this observer on that adapter.
 */
package com.sollevia.crm.fragment.archives.bankcard;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;

public class AdapterLayoutObserver extends DataSetObserver {

    private FrameLayout container;
    private BaseAdapter adapter;

    AdapterLayoutObserver(FrameLayout container) {
        this.container = container;
    }

    private void refreshViews() {
        container.removeAllViews();
        int count = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i, null, container);
            if (view != null && view.getVisibility() == View.GONE) {
                count++;
            } else {
                // Stack visible items by offset, skipping the gone ones
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Gone items are not added and are subtracted from the index, so visible items
                // stay contiguous: with items 0 and 2 visible and item 1 gone, item 2 gets a
                // margin of dp2px(101) times 1, not times 2.
                layoutParams.topMargin = i > 0 ? (SizeUtils.dp2px(89 + 12)) * (i - count) : 0;
                container.addView(view, layoutParams);
            }
        }
    }

    @Override
    public void onChanged() {
        refreshViews();
    }

    @Override
    public void onInvalidated() {
        refreshViews();
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        this.adapter.registerDataSetObserver(this);
    }
}
