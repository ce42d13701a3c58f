/*
 * One page of the collect-study-info flow: a vertical list of selectable options taken from the
 * host CollectStudyInfoActivity. Tapping a row flips its selected flag in the items list and
 * redraws that row, and canGotoNextStep lets the flow advance once at least one option is
 * selected. Views are bound when the content view is created and unbound in onDestroyView.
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

public class CollectInsureTypeFragment extends BaseFragment implements CollectStudyPage{

    @BindView(R2.id.rv_collect_info_insure_type) RecyclerView rvInsureType;

    Unbinder unbinder;
    private CommonRvAdapter<CollectStudyInfoItem> adapter;
    /**
     * Click handling indexes this list by adapter position, so both must hold the same rows in the
     * same order.
     */
    private List<CollectStudyInfoItem> items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_collect_info_insure_type;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        unbinder=ButterKnife.bind(this,contentView);

        adapter = new CommonRvAdapter<>(attachedContext,R.layout.item_study_collect_info_vertical);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(attachedContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvInsureType.setLayoutManager(linearLayoutManager);
        rvInsureType.setAdapter(adapter);

        adapter.setOnItemClickListener(new BasicRvAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CollectStudyInfoItem itemData = items.get(position);
                itemData.setSelectFlag(!itemData.isSelectFlag());
                // Redraws only the tapped row so its new selected state shows.
                adapter.notifyItemChanged(position);
            }
        });
        // Under any other host activity the list stays empty, so canGotoNextStep returns false.
        if(getActivity() instanceof CollectStudyInfoActivity){
            items.clear();
            // Key 3 selects this page's data from the activity; clearing first avoids duplicates
            // if the content view is created again.
            items.addAll(((CollectStudyInfoActivity)getActivity()).getListData(3) );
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
    public CollectStudyInfoPageEnum getPageType() {
        return CollectStudyInfoPageEnum.INSURE_TYPE;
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
            // One selected row is enough; for example two of five selected gives true, none gives
            // false.
            if(num>=1){
                return true;
            }
        }
        return false;
    }
}
