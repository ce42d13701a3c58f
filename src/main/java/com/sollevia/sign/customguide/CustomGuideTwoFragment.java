/*
 * Step two of the guide is a vertical single-choice list of answers. onContentViewCreated binds
 * the RecyclerView and sets up the adapter with the step-two row layout. When the host is
 * CustomGuideActivity, it fetches the step-2 answers and wraps each one in an unselected
 * CustomGuideItem. onItemClick then marks exactly the tapped row, and the CustomGuideStep methods
 * read the flags from the shared items list.
 */
package com.sollevia.sign.customguide;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistCustomAnswer;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.sign.R2;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.sign.R;

public class CustomGuideTwoFragment extends BaseFragment implements CustomGuideStep {
    @BindView(R2.id.rv_custom_guide_step_two)
    RecyclerView rvStepTwo;
    Unbinder unbinder;
    private CommonRvAdapter<CustomGuideItem> adapter;
    private List<BXFriendCircleAssistCustomAnswer> answers = new ArrayList<>();
    private List<CustomGuideItem> items = new ArrayList<>();
    public CustomGuideTwoFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_fragment_custom_guide_step_two;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // Must run before rvStepTwo is used below.
        unbinder = ButterKnife.bind(this,view);
        adapter = new CommonRvAdapter<>(attachedContext,R.layout.sign_item_custom_guide_step_two);
        rvStepTwo.setLayoutManager(new LinearLayoutManager(attachedContext));
        rvStepTwo.setAdapter(adapter);
        adapter.setOnItemClickListener((itemView, position) -> onItemClick(itemView, position));
        // With any other host, items stays empty, so the page can never advance.
        if(getActivity() instanceof CustomGuideActivity){
            answers.addAll(((CustomGuideActivity)getActivity()).getListData(Integer.valueOf(2)));
            for(int i = 0;i<answers.size();i++){
                CustomGuideItem item = new CustomGuideItem();
                item.setSelectFlag(false);
                item.setBxFriendCircleAssistCustomAnswer(answers.get(i));
                items.add(item);
            }
            adapter.addAllAndNotifyChanged(items, true);
        }
    }

    /**
     * Tapping position 2 of 4 leaves the flags as false, false, true, false. The previously
     * selected row is not tracked, so the whole list is refreshed.
     */
    private void onItemClick(View view, int position) {
        for(int i = 0;i<items.size();i++){
            CustomGuideItem item = items.get(i);
            if(i == position){
                item.setSelectFlag(true);
            }else{
                item.setSelectFlag(false);
            }
        }
        adapter.notifyDataSetChanged();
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
            // Items start unselected, so this becomes true after the first tap and stays true.
            return count >= 1;
        }else{
            return false;
        }


    }

    @Override
    public CustomGuidePageEnum getPageType() {
        return CustomGuidePageEnum.STEP_TWO;
    }

    @Override
    public List<BXFriendCircleAssistCustomAnswer> getSelectList() {
        // Holds at most one answer, because onItemClick leaves only one flag set.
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
        // unbinder is set in onContentViewCreated; unbinding nulls rvStepTwo.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }
}
