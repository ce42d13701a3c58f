/*
 * Shows one product classification as a title above a three-column grid of its sub-classifications
 * and keeps their selected flags consistent. onFinishInflate binds the views, sets up the grid and
 * creates a weakly held MessageHandler. onAttachData then builds a new adapter for each
 * classification. If any sub-item is mutex or default-selected, that local handler goes to the
 * adapter, and 4097 messages sent to it reach handleSelectionMessage, which clears conflicts,
 * restores a default, refreshes the grid and sends event 4099.
 */
package com.sollevia.trade.filter.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.sales.BXInsureProductClassification;
import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.lang.ref.WeakReference;
import java.util.List;
import com.sollevia.trade.R;

public class CategoryTypeItem extends ListItem {
    @BindView(R.id.category_name) TextView categoryName;
    @BindView(R.id.rv_type) RecyclerView recyclerView;
    private CommonRvAdapter<BXInsureProductSubClassification> adapter;
    /**
     * Created in onFinishInflate and handed to the adapter only in single mode.
     */
    private Handler handler;

    public CategoryTypeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void updateCategoryNameMargin() {
        // The margin is a sixth of what remains after 20dp and three 109dp widths, plus 10dp. For
        // example, 1080px at 3x density gives (1080-60-981)/6 = 6, plus 30 = 36px. The layout
        // params must be MarginLayoutParams or the cast fails.
        int diff = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20) - SizeUtils.dp2px(109) * 3) / 6;
        ((ViewGroup.MarginLayoutParams) categoryName.getLayoutParams()).leftMargin = diff + SizeUtils.dp2px(10);
    }

    private void handleSelectionMessage(Message msg) {
        // Expects msg.obj to be the sub-classification whose selected flag the click has already
        // toggled.
        BXInsureProductSubClassification clickedItem = (BXInsureProductSubClassification) msg.obj;
        // The clicked item's state on entry, before the default fallback below can change it.
        boolean before = clickedItem.getSelected();
        BXInsureProductClassification classification = (BXInsureProductClassification) getData();
        List<BXInsureProductSubClassification> classifications = classification.getSubClassificationList();
        boolean noSel = true;
        for (BXInsureProductSubClassification item : classifications) {
            if (item.getSelected()) {
                noSel = false;
            }
            // Once the clicked item is selected, every other item is cleared if either of the two
            // is mutex, so non-mutex items can stay selected together.
            if (!clickedItem.getSubClassificationId().equals(item.getSubClassificationId())
                    && clickedItem.getSelected()
                    && (clickedItem.getMutex() || item.getMutex())) {
                item.setSelected(false);
            }
        }
        // When nothing is left selected, the first default-selected item, if there is one, is
        // turned back on.
        if (noSel) {
            for (BXInsureProductSubClassification item : classifications) {
                if (item.getDefaultSelected()) {
                    item.setSelected(true);
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (noSel) {
            // No 4099 event when the fallback just reselected the clicked default item. For
            // example, tapping A, the only selected item and a default, turns A off, so before is
            // false; the fallback turns A on again and nothing has changed.
            if (clickedItem.getDefaultSelected() && !before && clickedItem.getSelected()) {
                return;
            }
        }
        obtainEvent(4099).sendToTarget();
    }

    /**
     * Needs onFinishInflate to have run first, because it uses the bound views and the handler.
     */
    protected void bindClassification(BXInsureProductClassification data) {
        categoryName.setText(data.getClassificationName());
        List<BXInsureProductSubClassification> classifications = data.getSubClassificationList();
        boolean noSel = true;
        boolean single = false;
        for (BXInsureProductSubClassification item : classifications) {
            // A single mutex or default-selected item puts the whole group in single mode.
            if (item.getMutex() || item.getDefaultSelected()) {
                single = true;
            }
            if (item.getSelected()) {
                noSel = false;
            }
        }
        if (single) {
            adapter = new CommonRvAdapter<>(getContext(), R.layout.item_choice_type, handler);
        } else {
            adapter = new CommonRvAdapter<>(getContext(), R.layout.item_choice_type, getEventHandler());
        }
        if (noSel) {
            for (BXInsureProductSubClassification item : classifications) {
                if (item.getDefaultSelected()) {
                    item.setSelected(true);
                    break;
                }
            }
        }
        recyclerView.setAdapter(adapter);
        adapter.addAllAndNotifyChanged(data.getSubClassificationList(), true);
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 4097:
                handleSelectionMessage(msg);
                break;
        }
    }

    @Override
    protected void onAttachData(Object obj) {
        bindClassification((BXInsureProductClassification) obj);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        GridLayoutManager mgr = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(mgr);
        handler = new MessageHandler(this);
        updateCategoryNameMargin();
    }

    private static class MessageHandler extends Handler {
        /**
         * A weak reference, so queued messages don't keep the item alive; messages that arrive
         * after it is collected are dropped.
         */
        private WeakReference<CategoryTypeItem> ref;
        MessageHandler(CategoryTypeItem item) { this.ref = new WeakReference<>(item); }
        @Override
        public void handleMessage(Message msg) {
            if (null != ref.get()) {
                ref.get().handleMessage(msg);
            }
        }
    }
}
