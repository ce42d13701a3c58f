/*
 * Shows a pull-to-refresh list of community users that the injected presenter fetches through
 * getExpertAlreadyFocus. Every load goes through loadData, and the view callbacks showLoadSucceed,
 * setListData and showLoadError update the adapter, the refresh state and the EmptyLayout. Loads
 * run on each onResume, on pull-to-refresh, on the empty layout's retry, and when
 * MvpExpertFocusActivity selects this tab through updateData. An RpcApiError with return code 3
 * while the activity shows tab 1 starts login for a result, and onActivityResult then either
 * reloads or sends the activity back to tab 0. Row clicks reach handleFragmentMessage through the
 * handler given to the adapter.
 */
package com.sollevia.bigcontent.study.activity.expertfocus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bigcontent.R;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.community.BXCommunityUserList;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import javax.inject.Inject;

/**
 * 已关注
 */

public class MvpExpertAlreadyFocusFragment extends BaseMvpFragment<ExpertHotFocusListView, ExpertAlreadyFocusPresenter> implements ExpertHotFocusListView {
    /**
     * Set by initInjector in onViewCreated and replaceable through setPresenter; it is null before
     * injection, which is why loadData checks it.
     */
    @Inject
    ExpertAlreadyFocusPresenter presenter;
    @BindView(R.id.srl_expert_already_focus)
    BxsSmartRefreshLayout srlAlreadyFocus;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    /**
     * Built in initRecyclerView with getHandler(), so row events arrive as messages in
     * handleFragmentMessage.
     */
    private CommonRvAdapter<BXCommunityUserInfo> adapter;

    /**
     * 实例化一个对象
     */
    public static MvpExpertAlreadyFocusFragment newInstance() {
        // The arguments Bundle stays empty; nothing in this class reads arguments.
        MvpExpertAlreadyFocusFragment fragment = new MvpExpertAlreadyFocusFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ExpertAlreadyFocusPresenter createPresenter() {
        return presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public ExpertHotFocusListView getMvpView() {
        return this;
    }

    @Override
    public ExpertAlreadyFocusPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 is handled. The isLogin extra defaults to false, so an Intent
        // without it takes the failed-login branch. loginForResult(this) in showLoadError delivers
        // its result to this method.
        if (resultCode == 1002){
            if (data == null){
                return;
            }
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin){//登录成功
                loadData(false);
            }else {//登录失败
                // The cast requires the host to be MvpExpertFocusActivity; on failure the pager is
                // moved back to tab 0.
                if (getActivity() != null){
                    ((MvpExpertFocusActivity)getActivity()).backToHotFocus();
                }
            }
        }
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection runs before super.onViewCreated, so presenter, which createPresenter and
        // getPresenter return, is already set when the superclass runs.
        initInjector();
        super.onViewCreated(view, savedInstanceState);
        // State 1 holds until the first result sets 3 (items present), 2 (no data) or 0 (error
        // with retry).
        emptyLayout.setErrorType(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expert_already_focus;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this, view);
        initRecyclerView();
        // Pull-to-refresh passes isRefresh = true, which is the only case in which the result
        // callbacks call finishRefresh; load-more is switched off.
        srlAlreadyFocus.setOnRefreshListener(this::onPullRefresh);
        srlAlreadyFocus.setEnableLoadMore(false);
    }

    private void onPullRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    /**
     * 点击重试
     */
    private void onRefreshClick(View v) {
        loadData(false);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(attachedContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The handler passed here is how row clicks reach handleFragmentMessage.
        adapter = new CommonRvAdapter<>(getActivity(), R.layout.item_study_expert_focus, getHandler());
        srlAlreadyFocus.setLayoutManager(layoutManager);
        srlAlreadyFocus.setAdapter(adapter);
        srlAlreadyFocus.getRecyclerView().hideNoMoreView();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // For 18 the row's title URL is opened as a scheme only when non-empty. For 23 the user's
        // home page opens by uuid and a "ygz_list" click is recorded. Any other value, or an obj
        // that is not a BXCommunityUserInfo, does nothing here.
        switch (msg.what) {
            case 18:
                if (msg.obj instanceof BXCommunityUserInfo) {
                    String url = ((BXCommunityUserInfo) msg.obj).getGainCommunityTitleUrl();
                    if (!StringUtils.isEmpty(url)) {
                        BxsScheme.bxsSchemeJump(attachedContext, url);
                    }
                }
                break;
            case 23:
                if (msg.obj instanceof BXCommunityUserInfo) {
                    BXCommunityUserInfo data = (BXCommunityUserInfo) msg.obj;
                    BigContentRoutes.HomePageRoutes.postcard(data.getUserUuid()).navigation(attachedContext);
                    BxsStatsUtils.recordClickEvent(tag, "ygz_list", data.getUserUuid());
                }
                break;
            default:
                break;
        }
        // Every message, including 18 and 23, is still passed on to the superclass.
        return super.handleFragmentMessage(msg);
    }

    private void initInjector() {
        DaggerExpertFocusComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .build().inject(this);
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so returning from a user's page or from login refreshes the
        // list.
        loadData(false);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // A call before injection is ignored rather than failing.
        if (null != presenter) {
            presenter.getExpertAlreadyFocus(isRefresh);
        }
    }

    @Override
    public void showLoading(boolean isRefresh, boolean isMore) {

    }

    @Override
    public void showLoadSucceed(BXCommunityUserList res, boolean isRefresh, boolean isMore) {
        // finishRefresh runs only for pull-to-refresh loads; other loads never start the refresh
        // animation.
        if (isRefresh){
            if (srlAlreadyFocus != null){
                srlAlreadyFocus.finishRefresh();
            }
        }

        // A null or empty user list shows the no-data view; otherwise the layout is set to state
        // 3.
        if (res.getCommunityUserList() != null && res.getCommunityUserList().size() > 0){
            emptyLayout.setErrorType(3);
        }else {
            showNoDataEmptyView();
        }
    }

    @Override
    public void showLoadError(Throwable err, boolean isRefresh, boolean isMore) {
        // With an RpcApiError, code 3 leads to the login check and any other code shows the retry
        // view, without a toast. With any other error the toast is always shown, and the retry
        // view appears only for non-refresh loads.
        if (err instanceof RpcApiError){
            if (isRefresh && srlAlreadyFocus != null){
                srlAlreadyFocus.finishRefresh();
            }
            // For example, code 3 while getCurrentPage() returns 1 (this tab) opens login. The
            // same code while tab 0 is showing only finishes a pending refresh.
            if (((RpcApiError)err).getReturnCode() == 3){
                if (getActivity() != null && ((MvpExpertFocusActivity)getActivity()).getCurrentPage() == 1){
                    LoginRouter.LoginRoute.loginForResult(this);
                }
            }else {
                setLoadErrorEmptyView();
            }
        }else {
            if (isRefresh){
                if (srlAlreadyFocus != null){
                    srlAlreadyFocus.finishRefresh();
                }
            }else {
                setLoadErrorEmptyView();
            }
            showShortToast(getString(R.string.network_error));
        }
    }

    @Override
    public void setListData(BXCommunityUserList data, boolean isMore) {
        if (data.getCommunityUserList() != null && data.getCommunityUserList().size() > 0){
            // !isMore is passed as the adapter flag, so a first-page load passes true and a
            // more-page load passes false. A null or empty list leaves the adapter's items
            // unchanged.
            adapter.addAllAndNotifyChanged(data.getCommunityUserList(),!isMore);
        }
    }

    @Override
    public void setPresenter(ExpertAlreadyFocusPresenter presenter) {
        this.presenter = presenter;
    }

    public void setLoadErrorEmptyView() {
        // Retry calls onRefreshClick, which reloads with isRefresh = false.
        emptyLayout.setOnRefreshListener(this::onRefreshClick);
        emptyLayout.setErrorType(0);
    }

    /**
     * 刷新已关注列表
     */
    public void updateData() {
        // Called by MvpExpertFocusActivity when tab 1 is selected.
        loadData(false);
    }

    private void showNoDataEmptyView() {
        emptyLayout.setNoDataResIds(R.string.study_expert_no_data, R.drawable.icon_empty_view_no_data_common);
        emptyLayout.setErrorType(2);
    }
}
