/*
 * Shows recommended users in a horizontal list, for data of type 10 only. ButterKnife binds the
 * list, the "more" link and the drag container in onFinishInflate; the drag footer and drag
 * listener are set up there too. Tapping "more" sends message 47 with the current data. Dragging
 * past the end of the list sends message 48. For data of any other type, the list and the click
 * listener are not touched.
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

import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.horizonaldraglayout.drawer.FooterDrawer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.StudyRecycleView;

import java.util.List;

/**
 * 问答，推荐用户模块
 */

public class QARecommendModuleView extends BaseDataView<BXBigContentRecommendInfo> implements View.OnClickListener {

    @BindView(R.id.rv_study_qa_recommend)
    StudyRecycleView rvRecommend;
    @BindView(R.id.ll_study_qa_recommend_more)
    LinearLayout llMore;
    @BindView(R.id.drag_recycler_view)
    HorizontalDragContainer dragContainer;
    private List<BXCommunityUserInfo> userInfoList;

    public QARecommendModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXBigContentRecommendInfo data) {
        super.attachData(data);
        // For types other than 10, the list keeps whatever it showed before.
        if (data != null && data.getType() == 10) {
            userInfoList = data.getUserInfoList();
            initRecycleView();
            llMore.setOnClickListener(this);
        }
    }

    /**
     * Every call creates a new layout manager and adapter, then loads the user list into the
     * adapter. The adapter gets the module handler, so its rows can send messages too.
     */
    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecommend.setLayoutManager(layoutManager);
        CommonRvAdapter commonAdapter = new CommonRvAdapter<BXCommunityUserInfo>(getContext(), R.layout.item_study_qa_recommend, getModuleHandler());
        rvRecommend.setAdapter(commonAdapter);
        commonAdapter.addAllAndNotifyChanged(userInfoList, true);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // The footer shows a left-pointing icon at size 11 at the end of the drag.
        dragContainer.setFooterDrawer(
                new FooterDrawer.Builder(getContext())
                        .setIconDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.direction_left))
                        .setIconSize(11.0F)
                        .build());
        dragContainer.setDragListener(() -> sendWhat(48));
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_study_qa_recommend_more:
                // The current data goes out with message 47 through the handler.
                sendMessage(getHandler().obtainMessage(47, getData()));
                break;
            default:

                break;
        }
    }

}
