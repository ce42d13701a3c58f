/*
 * Base class for the claim submission step pages. It reads the step count and the current position
 * from its arguments, builds the step titles, and gets the submission data from a view model
 * shared across the host activity. initViews binds the list, gets an adapter from getAdapter, adds
 * a step indicator header and then any headers from initHeaderView, and only then attaches the
 * adapter. Subclasses change the list by overriding getAdapter, initHeaderView and getTitle.
 */
package com.sollevia.order.compensate.submitinfo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.order.R;
import com.sollevia.order.R2;
import com.sollevia.order.compensate.submitinfo.model.SubmitInfo;
import com.sollevia.order.compensate.submitinfo.model.SubmitInfoViewModel;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.ued.stepview.BxsStepView;
import com.sollevia.view.ued.stepview.StepData;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交理赔信息 - 基类fragment
 */

public class BaseSubmitFragment extends SupportFragment{

    private Unbinder unbinder;

    @BindView(R2.id.rv_list)
    RecyclerView rvList;

    // 步骤数
    protected int count;
    // 第几步
    protected int pos;
    protected List<StepData> stepItems;
    protected SubmitInfo submitInfo;
    protected SubmitInfoViewModel viewModel;


    @Override
    protected void initializeVariable() {
        Bundle buddle = getArguments();
        if (buddle != null) {
            count = buddle.getInt("count");
            pos = buddle.getInt("pos");
            stepItems = new ArrayList<>();
            // Only counts of 3 and 4 produce titles. A count of 3 gives incident description,
            // image materials and applicant info, and a count of 4 puts claim report info in front
            // of those. Any other count leaves the list empty, including 0 when the key is absent.
            if (3 == count) {
                StepData stepData = new StepData();
                stepData.setTitle("出险描述");
                stepItems.add(stepData);
                StepData stepData2 = new StepData();
                stepData2.setTitle("影像材料");
                stepItems.add(stepData2);
                StepData stepData3 = new StepData();
                stepData3.setTitle("申请人信息");
                stepItems.add(stepData3);
            } else if (4 == count) {
                StepData stepData = new StepData();
                stepData.setTitle("报案信息");
                stepItems.add(stepData);
                StepData stepData2 = new StepData();
                stepData2.setTitle("出险描述");
                stepItems.add(stepData2);
                StepData stepData3 = new StepData();
                stepData3.setTitle("影像材料");
                stepItems.add(stepData3);
                StepData stepData4 = new StepData();
                stepData4.setTitle("申请人信息");
                stepItems.add(stepData4);
            }
        }
        // Scoping the view model to the activity makes every fragment of that activity share one
        // SubmitInfoViewModel. submitInfo holds the LiveData value at this moment, so a value set
        // on the LiveData later is not picked up by this field.
        viewModel = ViewModelProviders.of(getActivity()).get(SubmitInfoViewModel.class);
        submitInfo = viewModel.getMutableLiveData().getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.order_fragment_submit_base;
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        HeaderRvAdapter adapter = getAdapter();
        // The step header is added before initHeaderView, so headers added by subclasses come
        // after it. It reads stepItems and pos, so initializeVariable must have run first.
        addStepHeader(adapter);
        initHeaderView(adapter);
        rvList.setAdapter(adapter);
    }

    private void addStepHeader(HeaderRvAdapter adapter) {
        View headView = LayoutInflater.from(context).inflate(R.layout.order_head_view_common_step, rvList, false);
        BxsStepView stepView = headView.findViewById(R.id.sv_step);
        stepView.refreshStepView(stepItems);
        // pos counts from zero and setStep counts from one: pos 0 to 3 map to steps 1 to 4, and
        // any other pos gives step 0.
        switch (pos) {
            case 1:
                stepView.setStep(2);
                break;
            case 2:
                stepView.setStep(3);
                break;
            case 3:
                stepView.setStep(4);
                break;
            case 0:
                stepView.setStep(1);
                break;
            default:
                stepView.setStep(0);
        }
        adapter.addHeaderView(headView);
    }

    public HeaderRvAdapter getAdapter(){
        return new HeaderRvAdapter<>(context, R.layout.order_item_submit_default,getHandler());
    }
    public void initHeaderView(HeaderRvAdapter adapter) {
    }

    public String getTitle() {
        return null;
    }
}
