/*
 * Shows the experts from one recommendation item's expert-consult wrapper as a horizontal list.
 * Tapping "more" sends handler code 73 with that wrapper as the object. attachData stores the
 * expert list and rebuilds the list through bindExperts. When the data or its wrapper is null, the
 * list and adapter from an earlier bind stay on screen.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;

import java.util.List;

public class ExpertAdviceModuleView extends RelativeLayoutModuleView<BXBigContentRecommendInfo>
        implements View.OnClickListener {

    @BindView(R.id.rl_study_expert_advice_more) RelativeLayout rlMore;
    @BindView(R.id.rv_study_expert_advice) RecycleViewInterceptHorizontal rvExpertAdvice;
    /**
     * Latest expert list from the wrapper, read by bindExperts.
     */
    private List<BXCommunityUserInfo> expertList;

    public ExpertAdviceModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds a fresh horizontal layout manager and adapter for expertList on each call, replacing
     * the previous ones.
     */
    private void bindExperts() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvExpertAdvice.setLayoutManager(layoutManager);

        CommonRvAdapter<BXCommunityUserInfo> adapter = new CommonRvAdapter<>(getContext(),
                R.layout.item_study_expert_advice, getModuleHandler());
        rvExpertAdvice.setAdapter(adapter);
        adapter.addAllAndNotifyChanged(expertList, true);
    }

    @Override
    public void attachData(BXBigContentRecommendInfo data) {
        // The base class gets the data first, so getData() in onClick returns the item bound here.
        super.attachData(data);
        if (data != null && data.getExpertConsultWrapper() != null) {
            expertList = data.getExpertConsultWrapper().getExpertConsultList();
            bindExperts();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Registered once after binding; onClick tells the "more" row apart by its id.
        rlMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_study_expert_advice_more) {
            // Sends the wrapper from the data currently bound, not a copy made when the list was
            // built.
            notifyHandler(getHandler().obtainMessage(73, getData().getExpertConsultWrapper()));
        }
    }
}
