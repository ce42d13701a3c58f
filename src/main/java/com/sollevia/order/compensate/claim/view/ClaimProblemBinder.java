/*
 * Binds a claim screen's two widgets: a list of problem entries that expand and collapse, and a
 * single-select tag row. bindView must run first, because it looks up both views and keeps the
 * handler, and every other method uses those fields. bindListData passes the handler to the list
 * adapter. handleMessage then flips an entry's selected flag and refreshes that same adapter.
 * bindTagData builds a new tag adapter each time, and its clicks go through onTagItemClick.
 */
package com.sollevia.order.compensate.claim.view;

import android.os.Handler;
import android.view.View;

import com.sollevia.bxs.model.claim.BXCommonProblemInfo;
import com.sollevia.order.R;
import com.sollevia.order.compensate.claim.model.ClaimProblemEntry;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.flowlayout.FlowLayout;
import com.sollevia.view.flowlayout.tagflowlayout.TagAdapter;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.linearlistview.LinearListView;

import java.util.ArrayList;
import java.util.List;

public class ClaimProblemBinder{
    private LinearListView problemList;
    private Handler handler;
    private TagFlowLayout tagLayout;

    public interface OnTagClickListener {
        void onTagClick(String content);
    }

    /**
     * When nothing is selected, a click only selects the tapped tag and redraws. Once a tag is
     * selected, each click is passed to the listener with that tag's text. Returning false leaves
     * the click unconsumed for TagFlowLayout.
     */
    private boolean onTagItemClick(TagAdapter adapter, List<String> data, OnTagClickListener listener, View view, int position, FlowLayout parent) {
        if (tagLayout.getSelectedList().size() == 0) {
            tagLayout.getAdapter().setSelectedList(new int[]{position});
            adapter.notifyDataChanged(data);
        } else {
            if (listener != null) {
                listener.onTagClick(data.get(position));
            }
        }
        return false;
    }

    public void bindListData(List<BXCommonProblemInfo> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            problemList.setVisibility(View.VISIBLE);
            List<ClaimProblemEntry> entryList = new ArrayList<>();
            for (BXCommonProblemInfo entry : dataList) {
                // Every entry starts unselected, so its content stays hidden until it is toggled.
                entryList.add(new ClaimProblemEntry(entry.getTitle(), entry.getContent(), false));
            }
            ProviderListAdapter adapter = new ProviderListAdapter(problemList.getContext(), handler, R.layout.order_item_problem, entryList);
            problemList.setAdapter(adapter);
        } else {
            problemList.setVisibility(View.GONE);
        }
    }

    public void bindTagData(List<String> dataList, int selectedIndex, OnTagClickListener listener) {
        if (dataList != null && !dataList.isEmpty()) {
            // Clamps the index into range: with three tags, -1 becomes 0 and 5 becomes 2.
            if (selectedIndex < 0) {
                selectedIndex = 0;
            }
            if (dataList.size() <= selectedIndex) {
                selectedIndex = dataList.size() - 1;
            }
            tagLayout.setVisibility(View.VISIBLE);
            tagLayout.setMaxSelectCount(1);
            TagAdapter adapter = new TagAdapter<String>(tagLayout.getContext(), tagLayout, null, R.layout.order_claim_tag);
            adapter.setOnTagClickListener((view, position, parent) -> onTagItemClick(adapter, dataList, listener, view, position, parent));
            // The selection is set before notifyDataChanged so the first render already shows it.
            tagLayout.getAdapter().setSelectedList(new int[]{selectedIndex});
            adapter.notifyDataChanged(dataList);
        } else {
            tagLayout.setVisibility(View.GONE);
        }
    }

    public void bindView(View view, Handler handler) {
        if (view == null) {
            return;
        }
        this.handler = handler;
        tagLayout = view.findViewById(R.id.tag_flow);
        problemList = view.findViewById(R.id.ll_claim_main_question);
    }

    public void handleMessage(Object obj) {
        if (obj == null) {
            return;
        }
        // Toggling selected is what expands or collapses the item in ClaimProblemItem. An object
        // that is not an entry still triggers the refresh below.
        if (obj instanceof  ClaimProblemEntry) {
            ((ClaimProblemEntry)obj).setSelected(!((ClaimProblemEntry)obj).getSelected());
        }
        // Relies on the adapter that bindListData installed.
        ProviderListAdapter adapter = (ProviderListAdapter) problemList.getAdapter();
        adapter.notifyDataSetChanged();
    }
}
