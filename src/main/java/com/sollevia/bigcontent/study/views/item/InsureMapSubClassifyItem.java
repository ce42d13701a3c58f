/*
 * Shows a second-level insurance map node as a list of article entries and picks one of two
 * layouts by node type. A type 1 node shows its name in a visible header and collects the content
 * of each child whose type is 2 and whose content is non-null. Any other type hides the header and
 * shows only the node's own content, if it has any. Each collected entry is tagged with the same
 * click event name before it is added. The reused contentList is cleared and refilled on every
 * bind and handed to a fresh adapter.
 */
package com.sollevia.bigcontent.study.views.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.insuranceMap.BXInsuranceMapNode;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.bigcontent.R;

/**
 * 保险地图二级分类item
 */
public class InsureMapSubClassifyItem extends ListItem {

    @BindView(R2.id.tv_insure_map_sub_classify)
    TextView tvClassify;
    @BindView(R2.id.rv_insure_map_sub_classify_item)
    RecyclerView rvClassify;
    @BindView(R2.id.ll_insure_map_sub_classify)
    LinearLayout llClassify;

    /**
     * Reused across binds; bindNode clears it before refilling, so entries from an earlier node
     * don't carry over.
     */
    private List<BXLLearningNewsInfo> contentList = new ArrayList<>();

    public InsureMapSubClassifyItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindNode((BXInsuranceMapNode) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindNode(BXInsuranceMapNode node) {
        if (node != null) {
            rvClassify.setLayoutManager(new LinearLayoutManager(getContext()));
            // The event handler from the base item is passed on to the article rows.
            CommonRvAdapter<BXLLearningNewsInfo> adapter = new CommonRvAdapter<>(getContext(), R.layout.item_study_discovery_article, getEventHandler());
            rvClassify.setAdapter(adapter);
            contentList.clear();
            // Example: a type 1 node with two children of type 2 that have content and one child
            // of type 1 lists two articles.
            if (node.getType().intValue() == 1) {
                llClassify.setVisibility(VISIBLE);
                tvClassify.setText(node.getName());
                List<BXInsuranceMapNode> nodeList = node.getSonNodeList();
                if (nodeList != null && nodeList.size() > 0) {
                    for (BXInsuranceMapNode conNode : nodeList) {
                        if (conNode.getType().intValue() == 2 && conNode.getContent() != null) {
                            conNode.getContent().setNodeName("map_flwzclick");
                            contentList.add(conNode.getContent());
                        }
                    }
                }
            } else {
                llClassify.setVisibility(GONE);
                if (node.getContent() != null) {
                    node.getContent().setNodeName("map_flwzclick");
                    contentList.add(node.getContent());
                }
            }
            adapter.addAllAndNotifyChanged(contentList, true);
        }
    }
}
