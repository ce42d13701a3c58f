/*
 * Connects a list of items to a TagFlowLayout. For each position it inflates the given item layout
 * as a WyTag, labelled with the item when that item is a String. The adapter is installed on the
 * layout at construction, and notifyDataChanged asks it to redraw after the caller changes the
 * data.
 */
package com.sollevia.trade.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.sollevia.trade.R;
import com.sollevia.view.flowlayout.FlowLayout;
import com.sollevia.view.flowlayout.tagflowlayout.TagAdapter;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.tag.WyTag;

import java.util.List;

public class TagFlowAdapter<T> {

    private Context context;
    private TagFlowLayout layout;
    private List<T> items;
    private int itemLayoutId;
    private WyTag tagView;
    private TagAdapter<T> adapter;

    public TagFlowAdapter(Context context, TagFlowLayout layout, List<T> items) {
        // Falls back to the trade_flow_item_service_tag layout.
        this(context, layout, items, R.layout.trade_flow_item_service_tag);
    }

    public TagFlowAdapter(Context context, TagFlowLayout layout, List<T> items, int itemLayoutId) {
        this.context = context;
        this.layout = layout;
        this.items = items;
        this.itemLayoutId = itemLayoutId;
        setupAdapter();
    }

    private void setupAdapter() {
        adapter = new TagAdapter<T>(items) {
            @Override
            public View getView(FlowLayout parent, int position, T o) {
                // The layout root must be a WyTag or the cast throws; tagView keeps only the most
                // recently inflated tag.
                tagView = (WyTag) LayoutInflater.from(context).inflate(itemLayoutId, layout, false);
                // Non-String items get no text, so they show whatever the layout defines.
                if (o instanceof String) {
                    String text = (String) o;
                    tagView.setTagText(text);
                }
                return tagView;
            }
        };

        layout.setAdapter(adapter);
    }

    public void notifyDataChanged() {
        if (adapter != null) {
            adapter.notifyDataChanged();
        }
    }
}
