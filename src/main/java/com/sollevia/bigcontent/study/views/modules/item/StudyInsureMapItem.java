/*
 * Shows an insurance-map card with up to four tabs, each naming a map node, and below them the
 * article rows of the selected node. Binding fills and shows one tab per node, displays the first
 * node's articles and wires each tab to recolor the tabs and rebuild the article list for its
 * node. Article rows are inflated fresh into llContainer on every selection. Tapping a row opens
 * the sub-classify screen for that article's node, and tapping the title opens the full map
 * screen. Tab, article and title taps record click statistics, but the first article display
 * during binding does not.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.activity.InsureMapActivity;
import com.sollevia.bigcontent.study.activity.InsureMapSubClassifyActivity;
import com.sollevia.bigcontent.study.model.StudyFeedItem;
import com.sollevia.bxs.model.insuranceMap.BXInsuranceMapNode;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import com.sollevia.bigcontent.R;

/**
 * 保险地图Item
 */

public class StudyInsureMapItem extends ListItem {

    /**
     * Tab labels 1 to 4 show the names of the first four map nodes; unused labels are set GONE in
     * bindData.
     */
    @BindView(R2.id.tv_insure_map_tab_1)
    TextView tvTab1;
    @BindView(R2.id.tv_insure_map_tab_2)
    TextView tvTab2;
    @BindView(R2.id.tv_insure_map_tab_3)
    TextView tvTab3;
    @BindView(R2.id.tv_insure_map_tab_4)
    TextView tvTab4;
    /**
     * Tab indicator images; the selected tab gets the select resource and the others the unselect
     * drawable.
     */
    @BindView(R2.id.iv_insure_map_tab_1)
    ImageView ivTab1;
    @BindView(R2.id.iv_insure_map_tab_2)
    ImageView ivTab2;
    @BindView(R2.id.iv_insure_map_tab_3)
    ImageView ivTab3;
    @BindView(R2.id.iv_insure_map_tab_4)
    ImageView ivTab4;
    /**
     * Holds the inflated article rows of the currently selected node; it is emptied before each
     * refill.
     */
    @BindView(R2.id.ll_insure_map_article_container)
    LinearLayout llContainer;
    @BindView(R2.id.cl_insure_map_title)
    ConstraintLayout clTitle;

    public StudyInsureMapItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((StudyFeedItem) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must run before initListeners, because the @BindView fields are null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        initListeners();
    }

    private void initListeners() {
        clTitle.setOnClickListener(this::onMoreClick);
        // Marks tab 1 as selected at inflate time, matching bindData, which shows the first node's
        // articles.
        tvTab1.setTextColor(Color.parseColor("#508cee"));
        ivTab1.setImageResource(R.color.study_insure_map_tab_select);
    }

    protected void bindData(StudyFeedItem realData) {
        if (realData == null) return;
        // The cast assumes the item sits directly in a RecyclerView, whose LayoutParams type is
        // needed here.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) getLayoutParams();
        // A single card fills the parent, with SizeUtils.dp2px(6) on both sides. With more cards, each
        // is ScreenUtils.getScreenWidth() minus SizeUtils.dp2px(90) wide and has a right margin only.
        if (getIsFirst() && getIsLast()) {
            // Example at a density where dp2px(6) gives 18 px: the single card spans the parent
            // minus 18 px on each side.
            layoutParams.setMargins(SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6), 0);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.setMargins(0, 0, SizeUtils.dp2px(6), 0);
            // Example: with a 1080 px wide screen and dp2px(90) giving 270 px, each card is 810 px
            // wide, so the next card peeks in from the right.
            layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90);
        }
        List<BXInsuranceMapNode> nodeList = realData.getBxInsuranceMapNodeList();
        // A null or empty node list leaves the tabs, articles and tab listeners as they were.
        if (nodeList != null && nodeList.size() > 0) {
            if (nodeList.size() == 1) {
                tvTab1.setText(nodeList.get(0).getName());
                tvTab1.setVisibility(VISIBLE);
                tvTab2.setVisibility(GONE);
                tvTab3.setVisibility(GONE);
                tvTab4.setVisibility(GONE);
            } else if (nodeList.size() == 2) {
                tvTab1.setText(nodeList.get(0).getName());
                tvTab2.setText(nodeList.get(1).getName());
                tvTab1.setVisibility(VISIBLE);
                tvTab2.setVisibility(VISIBLE);
                tvTab3.setVisibility(GONE);
                tvTab4.setVisibility(GONE);
            } else if (nodeList.size() == 3) {
                tvTab1.setText(nodeList.get(0).getName());
                tvTab2.setText(nodeList.get(1).getName());
                tvTab3.setText(nodeList.get(2).getName());
                tvTab1.setVisibility(VISIBLE);
                tvTab2.setVisibility(VISIBLE);
                tvTab3.setVisibility(VISIBLE);
                tvTab4.setVisibility(GONE);
            } else {
                tvTab1.setText(nodeList.get(0).getName());
                tvTab2.setText(nodeList.get(1).getName());
                tvTab3.setText(nodeList.get(2).getName());
                tvTab4.setText(nodeList.get(3).getName());
                tvTab1.setVisibility(VISIBLE);
                tvTab2.setVisibility(VISIBLE);
                tvTab3.setVisibility(VISIBLE);
                tvTab4.setVisibility(VISIBLE);
            }
            // The first node's articles are shown without a stats event, since no tab was tapped.
            showArticles(nodeList.get(0), false);

            // All four listeners capture nodeList. A tab beyond the list size is GONE and gets no
            // clicks, so its get index is not reached through the UI.
            tvTab1.setOnClickListener(view -> onTab1Click(nodeList, view));
            tvTab2.setOnClickListener(view -> onTab2Click(nodeList, view));
            tvTab3.setOnClickListener(view -> onTab3Click(nodeList, view));
            tvTab4.setOnClickListener(view -> onTab4Click(nodeList, view));
        }
    }

    /**
     * Each onTabNClick makes tab N blue and the rest gray, swaps the indicator images the same way
     * and then shows node N-1's articles, recording a tab click.
     */
    private void onTab1Click(List<BXInsuranceMapNode> nodeList, View view) {
        tvTab1.setTextColor(Color.parseColor("#508cee"));
        tvTab2.setTextColor(Color.parseColor("#999999"));
        tvTab3.setTextColor(Color.parseColor("#999999"));
        tvTab4.setTextColor(Color.parseColor("#999999"));
        ivTab1.setImageResource(R.color.study_insure_map_tab_select);
        ivTab2.setImageResource(R.drawable.study_insure_map_tab_unselect);
        ivTab3.setImageResource(R.drawable.study_insure_map_tab_unselect);
        ivTab4.setImageResource(R.drawable.study_insure_map_tab_unselect);
        showArticles(nodeList.get(0), true);
    }

    private void onTab2Click(List<BXInsuranceMapNode> nodeList, View view) {
        tvTab2.setTextColor(Color.parseColor("#508cee"));
        tvTab1.setTextColor(Color.parseColor("#999999"));
        tvTab3.setTextColor(Color.parseColor("#999999"));
        tvTab4.setTextColor(Color.parseColor("#999999"));
        ivTab2.setImageResource(R.color.study_insure_map_tab_select);
        ivTab1.setImageResource(R.drawable.study_insure_map_tab_unselect);
        ivTab3.setImageResource(R.drawable.study_insure_map_tab_unselect);
        ivTab4.setImageResource(R.drawable.study_insure_map_tab_unselect);
        showArticles(nodeList.get(1), true);
    }

    private void onTab3Click(List<BXInsuranceMapNode> nodeList, View view) {
        tvTab3.setTextColor(Color.parseColor("#508cee"));
        tvTab2.setTextColor(Color.parseColor("#999999"));
        tvTab1.setTextColor(Color.parseColor("#999999"));
        tvTab4.setTextColor(Color.parseColor("#999999"));
        ivTab3.setImageResource(R.color.study_insure_map_tab_select);
        ivTab2.setImageResource(R.drawable.study_insure_map_tab_unselect);
        ivTab1.setImageResource(R.drawable.study_insure_map_tab_unselect);
        ivTab4.setImageResource(R.drawable.study_insure_map_tab_unselect);
        showArticles(nodeList.get(2), true);
    }

    private void onTab4Click(List<BXInsuranceMapNode> nodeList, View view) {
        tvTab4.setTextColor(Color.parseColor("#508cee"));
        tvTab2.setTextColor(Color.parseColor("#999999"));
        tvTab3.setTextColor(Color.parseColor("#999999"));
        tvTab1.setTextColor(Color.parseColor("#999999"));
        ivTab4.setImageResource(R.color.study_insure_map_tab_select);
        ivTab2.setImageResource(R.drawable.study_insure_map_tab_unselect);
        ivTab3.setImageResource(R.drawable.study_insure_map_tab_unselect);
        ivTab1.setImageResource(R.drawable.study_insure_map_tab_unselect);
        showArticles(nodeList.get(3), true);
    }

    private void showArticles(BXInsuranceMapNode bXInsuranceMapNode, boolean fromClick) {
        if (fromClick) {
            // The event carries the node id, or an empty label when the node is null.
            BxsStatsUtils.recordClickEvent("MvpDiscoverTabFragment", "map_tabclick", bXInsuranceMapNode == null ? "" : String.valueOf(bXInsuranceMapNode.getId()));
        }
        // Existing rows are removed first, so selecting a tab again or rebinding replaces the rows
        // instead of appending to them.
        llContainer.removeAllViews();
        if (bXInsuranceMapNode != null)
            for (int i = 0; i < bXInsuranceMapNode.getContentList().size(); i++) {
                // The row is inflated against llContainer for its layout params but not attached,
                // so addView below attaches it exactly once.
                StudyInsureMapArticleItem articleItem = (StudyInsureMapArticleItem) LayoutInflater.from(getContext()).inflate(R.layout.item_study_insure_map_article, llContainer, false);
                // The row receives its content and index i, which the row can use for its number;
                // i starts at 0.
                articleItem.attachData(bXInsuranceMapNode.getContentList().get(i), i);
                // The content is copied into a per-iteration local so each row's listener opens
                // its own article rather than the last one.
                BXLLearningNewsInfo contentNode = bXInsuranceMapNode.getContentList().get(i);
                articleItem.setOnClickListener(view -> onArticleClick(contentNode, view));
                llContainer.addView(articleItem);
            }
    }

    private void onArticleClick(BXLLearningNewsInfo bXLLearningNewsInfo, View view) {
        // A null content item ignores the tap: nothing opens and nothing is recorded.
        if (bXLLearningNewsInfo != null) {
            Intent intent = new Intent(getContext(), InsureMapSubClassifyActivity.class);
            // The sub-classify screen reads the node id and name under these two extra keys.
            intent.putExtra("EXTRA_KEY_NODE_ID", bXLLearningNewsInfo.getNodeId());
            intent.putExtra("EXTRA_KEY_NODE_NAME", bXLLearningNewsInfo.getNodeName());
            getContext().startActivity(intent);
            BxsStatsUtils.recordClickEvent("MvpDiscoverTabFragment", "map_wzclick", String.valueOf(bXLLearningNewsInfo.getContentId()));
        }
    }

    /**
     * The title tap opens the full insurance map screen and records a "more" click without an id.
     */
    private void onMoreClick(View view) {
        getContext().startActivity(new Intent(getContext(), InsureMapActivity.class));
        BxsStatsUtils.recordClickEvent("MvpDiscoverTabFragment", "map_moreclick");
    }
}
