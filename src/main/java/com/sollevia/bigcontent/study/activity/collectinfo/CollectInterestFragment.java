/*
 * Interest-tag page of the collect-study-info flow: a three-column grid of selectable tags taken
 * from the host CollectStudyInfoActivity. Tapping a cell flips its selected flag in the items list
 * and redraws that cell, and canGotoNextStep only allows moving on once at least three tags are
 * selected. Views are bound when the content view is created and unbound in onDestroyView.
 */
package com.sollevia.bigcontent.study.activity.collectinfo;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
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

public class CollectInterestFragment extends BaseFragment implements CollectStudyPage{

    @BindView(R2.id.rv_collect_info_interest) RecyclerView rvInterest;

    Unbinder unbinder;
    private CommonRvAdapter<CollectStudyInfoItem> adapter;
    /**
     * Indexed by adapter position in the click listener, so it must match the adapter's rows one
     * to one.
     */
    private List<CollectStudyInfoItem> items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_collect_info_interest;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        unbinder=ButterKnife.bind(this,contentView);

        adapter = new CommonRvAdapter<>(attachedContext,R.layout.item_study_collect_info_grid);
        // Three cells per row; cells use the grid item layout rather than the vertical one.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(attachedContext,3);
        rvInterest.setLayoutManager(gridLayoutManager);
        rvInterest.setAdapter(adapter);
        adapter.setOnItemClickListener(new BasicRvAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CollectStudyInfoItem itemData = items.get(position);
                itemData.setSelectFlag(!itemData.isSelectFlag());
                // Redraws only the tapped cell so its new selected state shows.
                adapter.notifyItemChanged(position);
            }
        });
        // Under any other host activity no tags load and the page can never advance.
        if(getActivity() instanceof CollectStudyInfoActivity){
            items.clear();
            // Key 1 selects this page's data; the list is cleared first so a recreated view does
            // not duplicate entries.
            items.addAll(((CollectStudyInfoActivity)getActivity()).getListData(1) );
            adapter.addAllAndNotifyChanged(items,true);
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound RecyclerView reference once the fragment's view is gone.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public CollectStudyInfoPageEnum getPageType() {
        return CollectStudyInfoPageEnum.INTEREST_TAG;
    }

    /**
     * 是否能触发下一步
     */
    @Override
    public boolean canGotoNextStep() {
       if(items!=null){
           int num=0;
           for(int i=0;i<items.size();i++){
               if(items.get(i).isSelectFlag()){
                   num++;
               }
           }
           // At least three tags are required; for example two selected gives false, three or more
           // gives true.
           if(num>=3){
               return true;
           }
       }
        return false;
    }
}
