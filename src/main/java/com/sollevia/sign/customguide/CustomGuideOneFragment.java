/*
 * First guide page: it lists the answers for question order 1 as single-choice rows and tells
 * CustomGuideActivity whether one is chosen, what is chosen and which page follows. Choosing the
 * second row gives page type STEP_ONE_TO_THREE and a total of 2 steps; any other choice keeps
 * STEP_ONE and 3 steps. The description row opens the plan link taken from the last answer.
 */
package com.sollevia.sign.customguide;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistCustomAnswer;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.sign.R2;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.sign.R;

/**
 * 第一步：定制化向导页
 */
public class CustomGuideOneFragment extends BaseFragment implements CustomGuideStep {
    @BindView(R2.id.rv_custom_guide_step_one)
    RecyclerView rvStepOne;
    @BindView(R2.id.ll_custom_guide_step_one_desc)
    LinearLayout llDesc;
    /**
     * Set in onContentViewCreated and released in onDestroyView.
     */
    Unbinder unbinder;
    private CommonRvAdapter<CustomGuideItem> adapter;
    private List<BXFriendCircleAssistCustomAnswer> answers = new ArrayList<>();
    private List<CustomGuideItem> items = new ArrayList<>();
    /**
     * Plan link of the last answer; stays empty when there are no answers.
     */
    private String planUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.sign_fragment_custom_guide_step_one;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        unbinder = ButterKnife.bind(this, view);
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.sign_item_custom_guide_step_linear);
        rvStepOne.setLayoutManager(new LinearLayoutManager(attachedContext));
        rvStepOne.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        if (getActivity() instanceof CustomGuideActivity) {
            // getListData clears its returned list on every call, so the answers are copied here.
            answers.addAll(((CustomGuideActivity) getActivity()).getListData(1));
            CustomGuideItem item;
            for (int i = 0; i < answers.size(); i++) {
                item = new CustomGuideItem();
                item.setSelectFlag(false);
                item.setBxFriendCircleAssistCustomAnswer(answers.get(i));
                items.add(item);
                if (i == answers.size() - 1) {
                    planUrl = answers.get(i).getPlanUrl();
                }
            }
            adapter.addAllAndNotifyChanged(items, true);
        }
        llDesc.setOnClickListener(this::onDescClick);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void onItemClick(View v, int position) {
        CustomGuideItem item;
        // Single choice: only the tapped row is flagged, and all others are cleared.
        for (int i = 0; i < items.size(); i++) {
            item = items.get(i);
            if (i == position) {
                item.setSelectFlag(true);
            } else {
                item.setSelectFlag(false);
            }
        }
        adapter.notifyDataSetChanged();
        // Row index 1 is the same row getPageType checks, so the total of 2 agrees with the
        // shorter STEP_ONE_TO_THREE path.
        if (getActivity() instanceof CustomGuideActivity) {
            ((CustomGuideActivity) getActivity()).setMaxStep(position == 1 ? 2 : 3);
        }
    }

    private void onDescClick(View v) {
        // The link is the last answer's plan URL, or empty if there were no answers.
        BxsScheme.bxsSchemeJump(attachedContext, planUrl);
    }

    @Override
    public boolean canGotoNextStep() {
        if (items != null) {
            int selectedCount = 0;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isSelectFlag()) {
                    selectedCount++;
                }
            }
            // True only when at least one row is flagged; an empty list gives false.
            return selectedCount >= 1;
        }
        return false;
    }

    @Override
    public CustomGuidePageEnum getPageType() {
        // With fewer than two rows this always returns STEP_ONE.
        if (items != null && items.size() > 1 && items.get(1).isSelectFlag()) {
            return CustomGuidePageEnum.STEP_ONE_TO_THREE;
        }
        return CustomGuidePageEnum.STEP_ONE;
    }

    @Override
    public List<BXFriendCircleAssistCustomAnswer> getSelectList() {
        // Built fresh on each call, so later changes to the selection do not alter a list the
        // activity has stored.
        List<BXFriendCircleAssistCustomAnswer> answers = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelectFlag()) {
                answers.add(items.get(i).getBxFriendCircleAssistCustomAnswer());
            }
        }

        return answers;
    }
}
