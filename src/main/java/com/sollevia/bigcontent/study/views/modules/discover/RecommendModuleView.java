/*
 * Shows a horizontal, drag-enabled list of host cards. For data of type 4, attachData stores the
 * card list and builds a fresh horizontal layout manager and adapter around it. It then wires the
 * "more" row, which posts message 15 with getData(). onFinishInflate adds a footer drawer with a
 * left-arrow icon to the drag container, and completing a drag posts message 52.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentHostCard;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.horizonaldraglayout.drawer.FooterDrawer;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;

import java.util.List;
import com.sollevia.bigcontent.R;

/**
 * @Description 学习首页数据 - 人气推荐
 */

public class RecommendModuleView extends RelativeLayoutModuleView<BXBigContentRecommendInfo> implements View.OnClickListener {
    @BindView(R2.id.rl_study_recommend_more)
    RelativeLayout rlMore;
    @BindView(R2.id.rv_study_recommend)
    RecycleViewInterceptHorizontal rvRecommend;
    @BindView(R2.id.drag_recycler_view)
    HorizontalDragContainer dragContainer;

    /**
     * Set by attachData and read by setupRecommendAdapter, so it must be assigned before that
     * call.
     */
    private List<BXBigContentHostCard> hostCards;

    public RecommendModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void setupRecommendAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecommend.setLayoutManager(linearLayoutManager);
        // Each attach installs a new adapter, replacing the one set before.
        CommonRvAdapter<BXBigContentHostCard> adapter = new CommonRvAdapter<>(getContext(), R.layout.item_study_recommend, getModuleHandler());
        rvRecommend.setAdapter(adapter);
        adapter.addAllAndNotifyChanged(hostCards, true);
    }

    @Override
    public void attachData(BXBigContentRecommendInfo info) {
        super.attachData(info);
        // super.attachData has already run, so other types or null data leave the list as last
        // set.
        if (info != null && info.getType() == 4) {
            hostCards = info.getHostCardList();
            setupRecommendAdapter();
            rlMore.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_study_recommend_more) {
            notifyHandler(getHandler().obtainMessage(15, getData()));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // Set once after binding, as dragContainer is null before ButterKnife.bind.
        dragContainer.setFooterDrawer(new FooterDrawer.Builder(getContext())
                .setIconDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_direction_left))
                .setIconSize(11F).build());

        dragContainer.setDragListener(this::onDragCompleted);
    }

    private void onDragCompleted() {
        notifyHandler(52);
    }
}
