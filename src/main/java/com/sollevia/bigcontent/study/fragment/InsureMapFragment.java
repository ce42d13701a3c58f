/*
 * Shows a vertical list of insurance map nodes for one node id. newInstance stores the id in the
 * arguments, initializeVariable reads it back, onContentViewCreated binds the views and attaches
 * an adapter with refresh and load-more turned off, and onViewCreated sets the empty layout and
 * starts one load that either fills the adapter or changes the empty layout.
 */
package com.sollevia.bigcontent.study.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.insuranceMap.BXInsuranceMapNode;
import com.sollevia.bxs.service.insurancemap.InsuranceMapServiceObservable;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;
import com.sollevia.bigcontent.R;

/**
 * 保险图谱
 */
public class InsureMapFragment extends BaseFragment {

    @BindView(R2.id.srl_insure_map)
    BxsSmartRefreshLayout srlInsureMap;
    @BindView(R2.id.empty_layout)
    EmptyLayout emptyLayout;

    private CommonRvAdapter<BXInsuranceMapNode> adapter;

    /**
     * Stays null when the fragment has no arguments, and becomes 0 when the arguments lack the
     * key.
     */
    private Long nodeId;

    /**
     * putLong takes a primitive, so a null nodeId is unboxed and throws before the fragment is
     * returned.
     */
    public static InsureMapFragment newInstance(Long nodeId) {

        Bundle args = new Bundle();

        InsureMapFragment fragment = new InsureMapFragment();
        args.putLong("EXTRA_KEY_NODE_ID", nodeId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Needs adapter and emptyLayout, which are assigned only in onContentViewCreated. Only
     * onSucceed is overridden, so a failed request goes to ErrorHandlingSubscriber's default
     * handling and the empty layout keeps its current type.
     */
    private void loadNodes(){
        InsuranceMapServiceObservable insuranceMapServiceObservable = new InsuranceMapServiceObservable();
        manageRpcCall(insuranceMapServiceObservable.getNodeListWithSonNode(nodeId), new ErrorHandlingSubscriber<List<BXInsuranceMapNode>>() {
            @Override
            public void onSucceed(List<BXInsuranceMapNode> list) {
                // A null list and an empty list are treated the same: for example, zero nodes sets
                // type 2 and leaves the adapter untouched.
                if (list != null && list.size() > 0) {
                    emptyLayout.setErrorType(3);
                    adapter.addAllAndNotifyChanged(list, true);
                } else {
                    emptyLayout.setErrorType(2);
                }
            }
        });
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();

        if (getArguments() != null) {
            nodeId = getArguments().getLong("EXTRA_KEY_NODE_ID", 0L);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        emptyLayout.setErrorType(3);

        loadNodes();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_insure_map;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(attachedContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        srlInsureMap.setLayoutManager(layoutManager);
        // With both gestures off, the loadNodes call in onViewCreated is the only call here that
        // fills the list.
        srlInsureMap.setEnableLoadMore(false); //关闭上拉加载
        srlInsureMap.setEnableRefresh(false);
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.item_insure_map, getHandler());
        srlInsureMap.setAdapter(adapter);

        srlInsureMap.hideNoMoreData();
    }
}
