/*
 * Shows a list of expert consultants in a horizontal StudyRecycleView, with a fixed title and a
 * more link. onFinishInflate binds the views, sets both header texts from string resources and
 * wires the more link. attachData takes the expert list from the data's consult wrapper and builds
 * a fresh layout manager and adapter for it. The more link sends message 73 with that wrapper.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.StudyRecycleView;

import java.util.List;

public class ExpertAdviceModuleView extends BaseDataView<BXBigContentRecommendInfo> implements View.OnClickListener {
    @BindView(R.id.tv_header_more)
    TextView tvMore;
    @BindView(R.id.tv_header_name)
    TextView tvHeadName;

    @BindView(R.id.rv_study_expert_advice)
    StudyRecycleView rvExpertAdvice;

    /**
     * Written by attachData and read by setupExpertList, so it always reflects the last bind that
     * had a wrapper.
     */
    private List<BXCommunityUserInfo> expertList;

    public ExpertAdviceModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call builds a new layout manager and adapter, so rebinding replaces the old list. Rows
     * use item_study_expert_advice and receive the module handler.
     */
    private void setupExpertList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvExpertAdvice.setLayoutManager(linearLayoutManager);

        CommonRvAdapter<BXCommunityUserInfo> expertNewsAdapter = new CommonRvAdapter<BXCommunityUserInfo>(
                getContext(),
                R.layout.item_study_expert_advice,
                getModuleHandler()
        );
        rvExpertAdvice.setAdapter(expertNewsAdapter);
        expertNewsAdapter.addAllAndNotifyChanged(expertList, true);

    }

    @Override
    public void attachData(BXBigContentRecommendInfo data) {
        super.attachData(data);

        // With null data or no wrapper, the previous list and adapter stay on screen.
        if (data != null && data.getExpertConsultWrapper() != null) {
            expertList = data.getExpertConsultWrapper().getExpertConsultList();
            setupExpertList();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);

        tvMore.setOnClickListener(this);
        // The title and more text are fixed resources, not taken from the bound data.
        tvHeadName.setText(getContext().getString(R.string.study_item_expert_advice_title));
        tvMore.setText(getContext().getString(R.string.study_item_expert_advice_more));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_header_more:
                // Sends what 73 with the consult wrapper, not the whole data, as obj.
                sendDataMessage(getHandler().obtainMessage(73, getData().getExpertConsultWrapper()));
                break;
        }
    }
}
