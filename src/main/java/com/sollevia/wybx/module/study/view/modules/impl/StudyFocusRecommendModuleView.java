/*
 * Shows recommended users in a horizontal list that leads to a fuller list in two ways: the drag
 * container's callback posts message 67, and tapping the more row posts 66. attachData reads the
 * recommend user list and builds a new adapter and layout manager for it each time; neither is
 * kept between binds.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.horizonaldraglayout.drawer.FooterDrawer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.StudyRecycleView;

import java.util.List;

public class StudyFocusRecommendModuleView extends BaseDataView<BXBigContentFocusNewsInfo35> implements View.OnClickListener{
    @BindView(R.id.ll_study_focus_recommend_more)
    LinearLayout llMore;
    @BindView(R.id.rv_study_qa_recommend)
    StudyRecycleView rvRecommend;
    @BindView(R.id.drag_recycler_view)
    HorizontalDragContainer dragContainer;

    private List<BXCommunityUserInfo> userInfos;

    public StudyFocusRecommendModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // The footer drawer uses the direction_left mipmap as its icon at size 11.
        dragContainer.setFooterDrawer(new FooterDrawer.Builder(getContext())
                .setIconDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.direction_left))
                .setIconSize(11.0F)
                .build());
        dragContainer.setDragListener(() -> sendEmptyModuleMessage(67));
        llMore.setOnClickListener(this);
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rvRecommend.setLayoutManager(linearLayoutManager);
        // A fresh adapter per attachData keeps no rows from the previous bind.
        CommonRvAdapter<BXCommunityUserInfo> adapter = new CommonRvAdapter<>(getContext(), R.layout.item_study_qa_recommend, getModuleHandler());
        rvRecommend.setAdapter(adapter);
        // Users go straight into the adapter with no wrapping item.
        adapter.addAllAndNotifyChanged(userInfos, true);
    }


    @Override
    public void attachData(BXBigContentFocusNewsInfo35 bxBigContentFocusNewsInfo35) {
        super.attachData(bxBigContentFocusNewsInfo35);
        if (bxBigContentFocusNewsInfo35 != null) {
            userInfos = bxBigContentFocusNewsInfo35.getRecommendUserList();
            setupRecyclerView();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the more row is routed here; the drag callback posts its own message.
        switch (v.getId()) {
            case R.id.ll_study_focus_recommend_more:
                sendEmptyModuleMessage(66);
                break;

        }
    }
}
