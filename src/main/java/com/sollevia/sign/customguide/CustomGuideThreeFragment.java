/*
 * Step three of the guide is a two-column grid of answers, of which up to three may be selected.
 * onContentViewCreated binds the RecyclerView and builds the adapter. When the host is
 * CustomGuideActivity, it fetches the step-3 answers and wraps each one in an unselected
 * CustomGuideItem. The items list is shared by the click handler and the CustomGuideStep queries,
 * and onDestroyView releases the view binding.
 */
package com.sollevia.sign.customguide;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistCustomAnswer;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.sign.R2;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.sign.R;

public class CustomGuideThreeFragment extends BaseFragment implements CustomGuideStep {
    @BindView(R2.id.rv_custom_guide_step_three)
    RecyclerView rvInterest;
    Unbinder unbinder;
    private CommonRvAdapter<CustomGuideItem> adapter;
    /**
     * Selection cap; the toast in onItemClick states the same limit.
     */
    private final int maxSelectCount = 3;
    private List<BXFriendCircleAssistCustomAnswer> answers = new ArrayList<>();
    private List<CustomGuideItem> items = new ArrayList<>();
    /**
     * onItemClick keeps this in step with the flags, while canGotoNextStep and getSelectList
     * recount the flags instead.
     */
    private int selectedCount = 0;
    public CustomGuideThreeFragment() {
    }

    private void onItemClick(View view, int position) {
        CustomGuideItem item = items.get(position);
        // Below the cap, any tap toggles the item: with a count of 2, tapping an unselected item
        // makes it 3. At the cap, tapping an unselected item only shows the toast, and tapping a
        // selected one deselects it, bringing the count back to 2.
        if (selectedCount < maxSelectCount) {
            selectedCount = item.isSelectFlag() ? selectedCount - 1 : selectedCount + 1;
            item.setSelectFlag(!item.isSelectFlag());
        } else {
            if (!item.isSelectFlag()) {
                BxsToastUtils.showShortToast("最多选3项");
            } else {
                selectedCount = selectedCount - 1;
                item.setSelectFlag(!item.isSelectFlag());
            }
        }
        // Only this position's flag can change, so only that row is redrawn.
        adapter.notifyItemChanged(position);
    }

    @Override
    public boolean canGotoNextStep() {
        if(items!=null){
            int count = 0;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isSelectFlag()) {
                    count++;
                }
            }
            // At least one selection is required; an empty list gives false.
            return count >= 1;
        }else{
            return false;
        }

    }

    @Override
    public CustomGuidePageEnum getPageType() {
        return CustomGuidePageEnum.STEP_THREE;
    }

    @Override
    public List<BXFriendCircleAssistCustomAnswer> getSelectList() {
        // Builds a fresh list on each call, in display order.
        List<BXFriendCircleAssistCustomAnswer> selectItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelectFlag()) {
                selectItems.add(items.get(i).getBxFriendCircleAssistCustomAnswer());
            }
        }
        return selectItems;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onContentViewCreated; unbinding nulls rvInterest.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_fragment_custom_guide_step_three;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // Must run before rvInterest is used below.
        unbinder = ButterKnife.bind(this, view);
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.sign_item_custom_guide_step_grid);
        GridLayoutManager layoutManager = new GridLayoutManager(attachedContext, 2);
        rvInterest.setLayoutManager(layoutManager);
        rvInterest.setAdapter(adapter);
        adapter.setOnItemClickListener((itemView, position) -> onItemClick(itemView, position));
        // With any other host, items stays empty and canGotoNextStep returns false.
        if (getActivity() instanceof CustomGuideActivity) {
            answers.addAll(((CustomGuideActivity) getActivity()).getListData(Integer.valueOf(3)));
            for (int i = 0; i < answers.size(); i++) {
                CustomGuideItem item = new CustomGuideItem();
                item.setSelectFlag(false);
                item.setBxFriendCircleAssistCustomAnswer(answers.get(i));
                items.add(item);
            }
            adapter.addAllAndNotifyChanged(items, true);
        }
    }
}
