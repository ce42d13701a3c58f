/*
 * Shows one insurance map node as a title over a vertical list of its child nodes, and opens the
 * sub-classification screen when a child is tapped. Views are bound in onFinishInflate, so
 * bindNode must only run after inflation; onAttachData casts the incoming object and passes it to
 * bindNode. Each bind builds a new layout manager and adapter for the child list. The tap handler
 * reads the tapped node back from that adapter to fill the launch intent and to record a click
 * event.
 */
package com.sollevia.bigcontent.study.views.item;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.activity.InsureMapSubClassifyActivity;
import com.sollevia.bxs.model.insuranceMap.BXInsuranceMapNode;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.bigcontent.R;

/**
 * 保险地图子节点列表
 */
public class InsureMapItem extends ListItem {

    @BindView(R2.id.tv_insure_map_title)
    TextView tvTitle;
    @BindView(R2.id.rv_insure_map_sub)
    RecyclerView rvSubItem;

    public InsureMapItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 保险地图点击
     *
     * @param adapter 适配器
     * @param view    view
     * @param pos     点击位置
     */
    private void onSubNodeClick(CommonRvAdapter adapter, View view, int pos) {
        // A null entry at the tapped position is ignored, so nothing is launched and no click is
        // recorded.
        if (adapter.getItem(pos) != null) {
            Intent intent = new Intent(getContext(), InsureMapSubClassifyActivity.class);
            intent.putExtra("EXTRA_KEY_NODE_ID", ((BXInsuranceMapNode) adapter.getItem(pos)).getId());
            intent.putExtra("EXTRA_KEY_NODE_NAME", ((BXInsuranceMapNode) adapter.getItem(pos)).getName());
            getContext().startActivity(intent);
            // The recorded position is one-based: a tap on the first child (pos 0) is logged as 1.
            BxsStatsUtils.recordClickEvent("InsureMapActivity", "map_sjflclick", String.valueOf(((BXInsuranceMapNode) adapter.getItem(pos)).getId()), pos + 1);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        bindNode((BXInsuranceMapNode) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, after the children are inflated, fills tvTitle and rvSubItem; calling
        // bindNode before this point would hit null fields.
        ButterKnife.bind(this);
    }

    protected void bindNode(BXInsuranceMapNode node) {
        // A null node is skipped entirely, leaving the earlier title and list in place.
        if (node != null) {
            tvTitle.setText(node.getName());

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            rvSubItem.setLayoutManager(layoutManager);
            CommonRvAdapter<BXInsuranceMapNode> adapter = new CommonRvAdapter<>(
                    getContext(), R.layout.item_insure_map_sub);
            // The lambda captures this adapter, so a tap looks up its node in the same adapter
            // that shows it.
            adapter.setOnItemClickListener((view, i) -> onSubNodeClick(adapter, view, i));
            rvSubItem.setAdapter(adapter);
            adapter.addAllAndNotifyChanged(node.getSonNodeList(), true);
        }
    }
}
