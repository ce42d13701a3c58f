/*
 * Shows the user's commonly used plan books in a pull-to-refresh list and opens a tapped book
 * through its scheme URL. Once views are bound, the refresh frame, list adapter and empty view are
 * set up. onViewCreated then starts loadData, and a pull gesture, a retry tap or a successful
 * login runs it again. loadData swaps the shared planList contents and notifies the adapter, or
 * moves the fragment to its no-data or error state. A verify error starts a login for result, and
 * onActivityResult reloads when that login reports success.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.planbook.BXInsuranceTypeDto;
import com.sollevia.bxs.service.planbook.PlanbookService2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;

import java.util.ArrayList;

public class FrequentlyPlanFragment extends BaseFragment {

    Unbinder unbinder;
    private ProviderListAdapter<BXInsuranceType> adapter;
    @BindView(R.id.list_view)
    ListView mListView;
    @BindView(R.id.load_more_container)
    LoadMoreListViewContainer mLoadMoreContainer;
    @BindView(R.id.ptr)
    PtrFrameLayout mPtr;
    private ArrayList<BXInsuranceType> planList = new ArrayList<>();

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is recorded with a 1-based position, so the first row (position 0) is logged as
        // 1, together with its type id.
        BXInsuranceType item = this.adapter.getItem(position);
        if (item != null) {
            BxsStatsUtils.recordClickEvent(this.tag, "list", String.valueOf(item.getTypeId()), position + 1);
            BxsScheme.bxsSchemeJump(this.attachedContext, item.getPlanbookUrl());
        }
    }

    private void initRefresh() {
        MyPtrHeader myPtrHeader = new MyPtrHeader(getApplication());
        // The header gets 10dp of padding above and below, converted to pixels for the current
        // screen density.
        myPtrHeader.setPadding(0, SizeUtils.dp2px(10.0f), 0, SizeUtils.dp2px(10.0f));
        this.mPtr.setDurationToCloseHeader(1000);
        this.mPtr.setHeaderView(myPtrHeader);
        this.mPtr.addPtrUIHandler(myPtrHeader);
        this.mPtr.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull is allowed only while the list itself is scrolled to its top, whatever
                // content view the frame passes in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, FrequentlyPlanFragment.this.mListView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                FrequentlyPlanFragment.this.loadData();
            }
        });
        this.mLoadMoreContainer.useDefaultFooter();
    }

    private void initListView() {
        // The adapter is created once and kept across view recreation. It wraps planList directly,
        // so later clear/addAll calls on that list show up after notifyDataSetChanged.
        if (this.adapter == null) {
            this.adapter = new ProviderListAdapter<>(this.attachedContext, null, R.layout.item_book_plan, this.planList);
        }
        this.mListView.setAdapter(this.adapter);
        this.mListView.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent, view, position, id));
    }

    private void initEmptyLayout() {
        getEmptyLayout().setNoDataResIds(R.string.plan_no_data_tip, R.mipmap.icon_empty_view_no_data_common);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_frequently_plan;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Reloads only for request code 1001 with result code 1002 and an isLogin extra of true;
        // any other result leaves the list as it is.
        if (1001 == requestCode && 1002 == resultCode && intent.getBooleanExtra("isLogin", false)) {
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This releases the bound views, so mPtr and mListView are null until the next
        // onContentViewCreated binds a new view.
        this.unbinder.unbind();
    }

    @Override
    protected void onContentViewCreated(View view) {
        this.unbinder = ButterKnife.bind(this, view);
        initRefresh();
        initListView();
        initEmptyLayout();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    private void loadData() {
        manageRpcCall(new PlanbookService2().listCommonlyUsedPlanbook(), new ErrorHandlingSubscriber<BXInsuranceTypeDto>() {
            private void onRetryClick(View view) {
                FrequentlyPlanFragment.this.loadData();
            }

            @Override
            public void onSucceed(BXInsuranceTypeDto dto) {
                // A null response, a null list or an empty list all lead to the no-data state.
                // Only a non-empty list replaces the shown items.
                if (dto != null && dto.getPlanbookList() != null && !dto.getPlanbookList().isEmpty()) {
                    FrequentlyPlanFragment.this.planList.clear();
                    FrequentlyPlanFragment.this.planList.addAll(dto.getPlanbookList());
                    FrequentlyPlanFragment.this.adapter.notifyDataSetChanged();
                    FrequentlyPlanFragment.this.setLoadDataSucceed(null);
                } else {
                    FrequentlyPlanFragment.this.setNoData(null, null);
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // The response can arrive after onDestroyView has nulled mPtr, so the frame is
                // stopped only while it is still bound.
                if (FrequentlyPlanFragment.this.mPtr != null) {
                    FrequentlyPlanFragment.this.mPtr.refreshComplete();
                }
            }

            @Override
            public void onApiError(RpcApiError rpcError) {
                super.onApiError(rpcError);
                FrequentlyPlanFragment frequentlyPlanFragment = FrequentlyPlanFragment.this;
                // The error state's retry button simply calls loadData again.
                frequentlyPlanFragment.setLoadDataError(null, view -> onRetryClick(view));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A login prompt is started here; its result returns through onActivityResult.
                FrequentlyPlanFragment.this.promptLogin();
            }
        });
    }

    private void promptLogin() {
        BxsStatsUtils.recordClickEvent(this.tag, "login");
        LoginRouter.LoginRoute.loginForResult(this);
    }
}
