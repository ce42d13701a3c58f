/*
 * Shows the work-time options as a single-choice vertical list and acts as the questionnaire page
 * for data type 2. When its view is created it binds views, pulls its items from the hosting
 * CollectStudyInfoActivity and listens for taps that toggle the item flags. The activity reads
 * those flags back through its stored list when the step button is pressed, after asking
 * canGotoNextStep whether an option is chosen.
 */
package com.sollevia.bigcontent.study.activity.collectinfo;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.ArrayList;
import java.util.List;

public class CollectWorkTimeFragment extends BaseFragment implements CollectStudyPage {
    @BindView(R2.id.rv_collect_info_work_time)
    RecyclerView rvWorkTime;
    Unbinder unbinder;

    private CommonRvAdapter<CollectStudyInfoItem> adapter;
    /**
     * Holds the same item objects as the activity's stored list for type 2, so flag changes made
     * here reach proceedToNextPage.
     */
    private List<CollectStudyInfoItem> items = new ArrayList<>();

    @Override
    public boolean canGotoNextStep() {
        if (items != null) {
            int selective = 0;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isSelectFlag()) {
                    selective++;
                }
            }
            // The tap handler allows at most one selected item, so this is true with exactly one,
            // and clearing the only choice blocks moving on.
            return selective >= 1;
        }
        return false;
    }

    @Override
    public CollectStudyInfoPageEnum getPageType() {
        return CollectStudyInfoPageEnum.WORK_TIME;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_collect_info_work_time;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        unbinder = ButterKnife.bind(this, contentView);
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.item_study_collect_info_vertical);
        LinearLayoutManager layoutManager = new LinearLayoutManager(attachedContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWorkTime.setLayoutManager(layoutManager);
        rvWorkTime.setAdapter(adapter);
        adapter.setOnItemClickListener(new BasicRvAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 单选：点击项切换选中状态，其余项取消选中
                for (int i = 0; i < items.size(); i++) {
                    CollectStudyInfoItem collectStudyInfoItem = items.get(i);
                    if (position == i) {
                        // Example: with B selected, tapping C selects C and clears B; tapping C
                        // again leaves nothing selected.
                        collectStudyInfoItem.setSelectFlag(!items.get(i).isSelectFlag());
                    } else {
                        collectStudyInfoItem.setSelectFlag(false);
                    }
                }
                adapter.addAllAndNotifyChanged(items, true);
            }
        });

        // Each view creation reloads fresh unselected items, which resets earlier choices on this
        // page and replaces the activity's stored list for type 2.
        if (getActivity() instanceof CollectStudyInfoActivity){
            CollectStudyInfoActivity activity = (CollectStudyInfoActivity) getActivity();
            items.clear();
            // 2 is the WORK_TIME step, matching getPageType so the activity finds these items.
            items.addAll(activity.getListData(2));
            adapter.addAllAndNotifyChanged(items, true);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


}
