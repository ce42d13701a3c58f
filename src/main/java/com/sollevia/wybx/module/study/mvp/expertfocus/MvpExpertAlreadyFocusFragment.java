/*
 * Shows the experts the user already follows as one pager page, with pull-to-refresh and an
 * empty-state layout. Dagger injects the presenter in onViewCreated before the base class runs,
 * and initView binds the views and sets up the refresh header and the list adapter. Resumes,
 * pulls, empty-layout retries and the phone-verification result all go through loadData, which
 * asks the presenter for data. Results come back through the ExpertFocusView callbacks
 * setListData, showLoadSucceed and showLoadError. Handler messages, whose handler is also given to
 * the list adapter, open a web page or a user's home page.
 */
package com.sollevia.wybx.module.study.mvp.expertfocus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.community.BXCommunityUserList;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import javax.inject.Inject;

public class MvpExpertAlreadyFocusFragment extends BaseMvpFragment<ExpertFocusView, ExpertFocusPresenter> implements PtrHandler, ExpertFocusView {

    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    @Inject
    ExpertFocusPresenter presenter;

    @BindView(R.id.lv_fragment_expert_already_focus)
    ListView lvAlreadyFocus;

    @BindView(R.id.ptr_expert_already_content)
    PtrFrameLayout ptrFrameLayout;

    /**
     * A raw-typed adapter created in initListView, so it is null until initView has run.
     */
    private ProviderListAdapter adapter;

    private void initListView() {
        // The adapter receives the fragment's handler, so row actions can reach onHandleMessage
        // below.
        this.adapter = new ProviderListAdapter<>(getActivity(), getHandler(), R.layout.item_expert_focus);
        this.lvAlreadyFocus.setAdapter(this.adapter);
    }

    private void initInjector() {
        ExpertFocusComponent2.builder().activityComponent(getComponent(ActivityComponent.class)).build().inject(this);
    }

    private void showNoDataView() {
        this.emptyLayout.setNoDataResIds(R.string.study_expert_no_data, R.mipmap.icon_empty_view_no_data_common);
        this.emptyLayout.setErrorType(2);
    }

    public static MvpExpertAlreadyFocusFragment newInstance() {
        MvpExpertAlreadyFocusFragment mvpExpertAlreadyFocusFragment = new MvpExpertAlreadyFocusFragment();
        mvpExpertAlreadyFocusFragment.setArguments(new Bundle());
        return mvpExpertAlreadyFocusFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expert_already_focus;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);
        MyPtrHeader headerView = new MyPtrHeader(getApplication());
        // Adds ten dp of padding above and below the refresh header.
        headerView.setPadding(0, com.blankj.utilcode.utils.f.dp2px(10.0f), 0, com.blankj.utilcode.utils.f.dp2px(10.0f));
        this.ptrFrameLayout.setDurationToCloseHeader(1000);
        this.ptrFrameLayout.setHeaderView(headerView);
        // The header is both drawn by the frame and told about pull progress. setPtrHandler makes
        // this fragment decide when a pull may start and what it triggers.
        this.ptrFrameLayout.addPtrUIHandler(headerView);
        this.ptrFrameLayout.setPtrHandler(this);
        initListView();
    }

    @Override
    protected boolean onHandleMessage(Message message) {
        switch (message.what) {
            case 18:
                // Message 18 carries a user. The web page opens only when that user's title URL is
                // non-empty; otherwise nothing happens here.
                if (message.obj instanceof BXCommunityUserInfo) {
                    BXCommunityUserInfo userInfo = (BXCommunityUserInfo) message.obj;
                    if (!StringUtils.isEmpty(userInfo.getGainCommunityTitleUrl())) {
                        GeneralWebViewActivity.jumpTo(getActivity(), userInfo.getGainCommunityTitleUrl());
                    }
                }
                break;
            case 23:
                if (message.obj instanceof BXCommunityUserInfo) {
                    BXCommunityUserInfo userInfo = (BXCommunityUserInfo) message.obj;
                    // Message 23 opens that user's home page by uuid and records a click under the
                    // key ygz_list, with the uuid as its value.
                    getActivity().startActivity(HomePageActivity.makeHomeIntent(getActivity(), userInfo.getUserUuid()));
                    BxsStatsUtils.recordClickEvent(this.pageName, "ygz_list", userInfo.getUserUuid());
                }
                break;
        }
        // Handled cases still fall through to the base handler, and its result is returned.
        return super.onHandleMessage(message);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull may start only when the list itself cannot scroll further up. The check uses the
        // list, not the content view passed in.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, this.lvAlreadyFocus, header);
    }

    @Override
    public ExpertFocusPresenter createPresenter() {
        return this.presenter;
    }

    @Override
    public ExpertFocusView getMvpView() {
        return this;
    }

    @Override
    public ExpertFocusPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The presenter is null until injection in onViewCreated, so any call before that loads
        // nothing.
        if (this.presenter != null) {
            this.presenter.getExpertAlreadyFocus(pullToRefresh);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only result code 1002 with data is handled. A logged-in result reloads, a non-logged-in
        // one sends the host back to the first tab, and any other result is ignored.
        if (resultCode == 1002 && intent != null) {
            if (intent.getBooleanExtra("isLogin", false)) {
                loadData(false);
            } else if (getActivity() != null) {
                ((MvpExpertFocusActivity) getActivity()).backToHotFocus();
            }
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        loadData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData(false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Injection runs before super.onViewCreated, so the presenter is already set during the
        // base call.
        initInjector();
        super.onViewCreated(view, bundle);
        // The empty layout starts at type 1 until a load result sets another type.
        this.emptyLayout.setErrorType(1);
    }

    @Override
    public void setListData(BXCommunityUserList userList, boolean pullToRefresh) {
        if (userList.getCommunityUserList() != null && userList.getCommunityUserList().size() > 0) {
            // A null or empty list leaves the adapter unchanged. The second argument is true for a
            // normal load and false for a pull refresh.
            this.adapter.addAllAndNotifyChanged(userList.getCommunityUserList(), !pullToRefresh);
        }
    }

    public void setLoadErrorEmptyView() {
        // The retry listener reloads without the pull flag, so a later failure shows this layout
        // again rather than only closing the header.
        this.emptyLayout.setOnRefreshListener(view -> loadData(false));
        this.emptyLayout.setErrorType(0);
    }

    @Override
    public void setPresenter(ExpertFocusPresenter expertFocusPresenter) {
        this.presenter = expertFocusPresenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoadError(Throwable throwable, boolean pullToRefresh, boolean loadMore) {
        // An API error never shows the network toast.
        if (throwable instanceof RpcApiError) {
            // API errors still close an active pull, so the header does not stay open.
            if (pullToRefresh && this.ptrFrameLayout != null) {
                this.ptrFrameLayout.refreshComplete();
            }
            // Return code 3 asks for phone verification; only prompt while this tab is shown
            if (((RpcApiError) throwable).getReturnCode() == 3) {
                if (getActivity() != null && ((MvpExpertFocusActivity) getActivity()).getCurrentPage() == 1) {
                    VerifyPhoneActivity.jumpToForResult(this);
                }
            } else {
                setLoadErrorEmptyView();
            }
        } else {
            // For other errors, a pull only closes the header and keeps the list on screen, while
            // a normal load shows the error layout. Both cases show the network-error toast.
            if (pullToRefresh) {
                if (this.ptrFrameLayout != null) {
                    this.ptrFrameLayout.refreshComplete();
                }
            } else {
                setLoadErrorEmptyView();
            }
            showToast(getString(R.string.network_error));
        }
    }

    @Override
    public void showLoadSucceed(BXCommunityUserList userList, boolean pullToRefresh, boolean loadMore) {
        // Both a pull and a normal load arrive here. Only the pull needs its header closed.
        if (pullToRefresh && this.ptrFrameLayout != null) {
            this.ptrFrameLayout.refreshComplete();
        }
        // A non-empty list switches the empty layout to type 3. A null or empty list shows the
        // no-data text and image through showNoDataView.
        if (userList.getCommunityUserList() != null && userList.getCommunityUserList().size() > 0) {
            this.emptyLayout.setErrorType(3);
        } else {
            showNoDataView();
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh, boolean loadMore) {
    }

    /**
     * Reloads the same way as a plain load. The host activity calls it when this page is selected.
     */
    public void updateData() {
        loadData(false);
    }
}
