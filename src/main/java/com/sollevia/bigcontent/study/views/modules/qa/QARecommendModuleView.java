/*
 * Shows a horizontal list of recommended users with a "more" link and a drag container around the
 * list. onFinishInflate binds the three views through ButterKnife and gives the drag container a
 * footer with a left-pointing icon. attachData fills the list only for data of type 10. A tap on
 * the more link is reported to the handler as message 47, and a finished drag as message 48.
 */
package com.sollevia.bigcontent.study.views.modules.qa;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.horizonaldraglayout.drawer.FooterDrawer;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;

import java.util.List;
import com.sollevia.bigcontent.R;

/**
 * QA推荐用户模块
 */

public class QARecommendModuleView extends RelativeLayoutModuleView<BXBigContentRecommendInfo> implements View.OnClickListener {

    @BindView(R2.id.ll_study_qa_recommend_more)
    LinearLayout llMore;

    @BindView(R2.id.rv_study_qa_recommend)
    RecycleViewInterceptHorizontal rvRecommend;

    @BindView(R2.id.drag_recycler_view)
    HorizontalDragContainer dragContainer;

    /**
     * Users from the last bind of type 10; a new adapter is filled from this list each time
     * setupRecycler runs.
     */
    private List<BXCommunityUserInfo> userInfoList;

    public QARecommendModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds a new horizontal layout manager and a new adapter on each call, so items from an
     * earlier bind are not carried over. The adapter also gets the module handler for its item
     * views.
     */
    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecommend.setLayoutManager(layoutManager);

        CommonRvAdapter adapter = new CommonRvAdapter(getContext(), R.layout.item_study_qa_recommend, getModuleHandler());
        rvRecommend.setAdapter(adapter);
        adapter.addAllAndNotifyChanged(userInfoList, true);
    }

    private void onDragFinished() {
        notifyHandler(48);
    }

    @Override
    public void attachData(BXBigContentRecommendInfo data) {
        super.attachData(data);

        // Data of any other type, or null data, leaves the list, adapter and click listener as
        // they were.
        if (data != null && data.getType() == 10) {
            userInfoList = data.getUserInfoList();
            setupRecycler();
            llMore.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_study_qa_recommend_more) {
            // Sends message 47 carrying the bound data.
            notifyHandler(getHandler().obtainMessage(47, getData()));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to come before the drag container setup below, which reads the bound field.
        ButterKnife.bind(this);

        dragContainer.setFooterDrawer(new FooterDrawer.Builder(getContext())
                .setIconDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_direction_left))
                .setIconSize(11.0F)
                .build());
        // Each finished drag reported by the container sends message 48.
        dragContainer.setDragListener(this::onDragFinished);
    }
}
