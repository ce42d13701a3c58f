/*
 * Shows a pull-to-refresh list of community users to follow, loaded through an injected presenter,
 * and switches an EmptyLayout between loading, empty, error and content states. The fromType
 * argument given to newInstance decides which presenter request loadData makes. Data is loaded on
 * every resume, on pull-to-refresh, on retry from the error view and after a successful login.
 * Clicks on list items reach handleFragmentMessage through the handler given to the adapter: one
 * opens a title link, one follows the user, and one opens the user's home page. Results come back
 * through the view callbacks below.
 */
package com.sollevia.bigcontent.study.activity.expertfocus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.community.BXCommunityUserList;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import javax.inject.Inject;

public class MvpExpertHotFocusFragment extends BaseMvpFragment<ExpertHotFocusPresenterView, ExpertHotFocusPresenter> implements ExpertHotFocusPresenterView {

    @BindView(R2.id.srl_expert_hot_focus)
    BxsSmartRefreshLayout srlHotFocus;
    @BindView(R2.id.empty_layout)
    EmptyLayout emptyLayout;

    @Inject
    ExpertHotFocusPresenter presenter;

    private CommonRvAdapter<BXCommunityUserInfo> adapter;
    /**
     * Decides the request in loadData. 1 is the default when the argument is missing and calls
     * getExpertHotFocus. 0 and 2 call getHotCommunityUserListByType with 1 and 0. Any other value
     * loads nothing.
     */
    private int fromType;
    //点击关注的用户
    private BXCommunityUserInfo selectedUser;

    public static MvpExpertHotFocusFragment newInstance(int fromType) {
        MvpExpertHotFocusFragment fragment = new MvpExpertHotFocusFragment();
        Bundle args = new Bundle();
        args.putInt("FROM_TYPE", fromType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passing true makes showLoadSucceed and showLoadError stop the refresh animation.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        loadData(true);
    }

    /**
     * Loads without pull-to-refresh, so a second failure brings the error view back.
     */
    private void onRetryClick(View view) {
        loadData(false);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(attachedContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Item click messages posted to this handler are handled in handleFragmentMessage.
        adapter = new CommonRvAdapter<>(getActivity(), R.layout.item_study_expert_focus, getHandler());
        srlHotFocus.setLayoutManager(layoutManager);
        srlHotFocus.setAdapter(adapter);
        srlHotFocus.getRecyclerView().hideNoMoreView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expert_hot_focus;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Binding must come before initRecyclerView, which uses srlHotFocus.
        ButterKnife.bind(this, contentView);
        initRecyclerView();
        srlHotFocus.setOnRefreshListener(this::refreshData);
        // The list is a single page, so load more is turned off.
        srlHotFocus.setEnableLoadMore(false);
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            case 18:
                if (msg.obj instanceof BXCommunityUserInfo) {
                    BXCommunityUserInfo item = (BXCommunityUserInfo) msg.obj;
                    if (!StringUtils.isEmpty(item.getGainCommunityTitleUrl())) {
                        BxsScheme.bxsSchemeJump(attachedContext, item.getGainCommunityTitleUrl());
                    }
                }
                break;
            case 22://关注别人
                if (msg.obj instanceof BXCommunityUserInfo) {
                    // Kept so that onActivityResult can send the same follow again after login.
                    // The stats event is recorded even when the presenter is null.
                    selectedUser = (BXCommunityUserInfo) msg.obj;
                    if (presenter != null) {
                        presenter.setFocus(selectedUser);
                    }
                    BxsStatsUtils.recordClickEvent(tag, "gz", selectedUser.getUserUuid());
                }
                break;
            case 23://点击别人的信息
                if (msg.obj instanceof BXCommunityUserInfo) {
                    BXCommunityUserInfo item = (BXCommunityUserInfo) msg.obj;
                    BigContentRoutes.HomePageRoutes.postcard(item.getUserUuid()).navigation(attachedContext);
                    BxsStatsUtils.recordClickEvent(tag, "rmgz_list", item.getUserUuid());
                }
                break;
            default:
                break;
        }
        // Every message, handled here or not, is also passed to the base class.
        return super.handleFragmentMessage(msg);
    }

    private void injectDependencies() {
        // Fills the presenter field. onViewCreated runs this before calling super, so
        // createPresenter and getPresenter return the injected instance.
        DaggerExpertHotFocusComponent.builder().activityComponent(getComponent(ActivityComponent.class)).build().inject(this);
    }

    private void showNoDataView() {
        emptyLayout.setNoDataResIds(R.string.study_expert_no_data, R.drawable.icon_empty_view_no_data_common);
        // Type 2 goes with the no-data text and image set just above. Elsewhere, 0 shows the retry
        // view, 1 is set when the view is created, and 3 is set when items arrive.
        emptyLayout.setErrorType(2);
    }

    @Override
    public void focusSucceed(BXCommunityUserInfo mUserInfo) {
        if (mUserInfo != null) {
            // Changes the passed object in place and redraws the whole list. The button updates
            // only if that object is one of the adapter's items.
            mUserInfo.setHasFocus(true);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public ExpertHotFocusPresenterView getMvpView() {
        return this;
    }

    @Override
    public ExpertHotFocusPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(ExpertHotFocusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    protected void initializeVariable() {
        // Read before super.initializeVariable runs. A missing key gives 1.
        fromType = getArguments().getInt("FROM_TYPE", 1);
        super.initializeVariable();
    }

    @Override
    public ExpertHotFocusPresenter createPresenter() {
        // Returns the injected field, so it is null unless injectDependencies has already run.
        return presenter;
    }

    @Override
    public void showLoading(boolean pullToRefresh, boolean isLoadMore) {
    }

    @Override
    public void showLoadSucceed(BXCommunityUserList listData, boolean pullToRefresh, boolean isLoadMore) {
        // Items are added in setListData. This method only stops the refresh animation and chooses
        // between content and the no-data view, which covers both a null list and an empty one.
        if (pullToRefresh) {
            if (srlHotFocus != null) {
                srlHotFocus.finishRefresh();
            }
        }
        if ((listData.getCommunityUserList() != null && listData.getCommunityUserList().size() > 0)) {
            emptyLayout.setErrorType(3);
        } else {
            showNoDataView();
        }
    }

    public void updateData() {
        loadData(false);
    }

    @Override
    public void showLoadError(Throwable error, boolean pullToRefresh, boolean isLoadMore) {
        if (pullToRefresh) {
            if (srlHotFocus != null) {
                srlHotFocus.finishRefresh();
            }
        } else {
            // Only a failed normal load replaces the content with the retry view. A failed
            // pull-to-refresh keeps the current items and only stops the animation. The toast
            // shows in both cases.
            setLoadErrorEmptyView();
        }
        BxsToastUtils.showShortToastSafe(getString(R.string.network_error));
    }

    public void setLoadErrorEmptyView() {
        emptyLayout.setOnRefreshListener(this::onRetryClick);
        emptyLayout.setErrorType(0);
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, including on return from the user's home page.
        loadData(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing happens unless the result code is 1002 with isLogin true. In that case the list
        // reloads and any pending follow in selectedUser is sent again.
        if (resultCode == 1002) {
            if (data == null) return;
            boolean isResult = data.getBooleanExtra("isLogin", false);
            if (isResult) {
                loadData(false);
                if (presenter != null && selectedUser != null) {
                    presenter.setFocus(selectedUser);
                }
            }
        }

    }

    @Override
    public void jumpToVerify() {
        // The login result comes back to onActivityResult, which repeats the follow.
        LoginRouter.LoginRoute.loginForResult(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // With no presenter, no request is made and the state views stay as they are.
        if (presenter != null) {
            if (fromType == 1) {
                presenter.getExpertHotFocus(pullToRefresh);
            } else if (fromType == 0) {
                presenter.getHotCommunityUserListByType(pullToRefresh, 1);
            } else if (fromType == 2) {
                presenter.getHotCommunityUserListByType(pullToRefresh, 0);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        injectDependencies();
        super.onViewCreated(view, savedInstanceState);
        // Sets the first empty-layout state once the view and bindings exist.
        emptyLayout.setErrorType(1);
    }

    @Override
    public void setListData(BXCommunityUserList inst, boolean isLoadMore) {
        if (inst.getCommunityUserList() != null && inst.getCommunityUserList().size() > 0) {
            // Passes !isLoadMore as the adapter's second argument. A null or empty list leaves the
            // current items untouched.
            adapter.addAllAndNotifyChanged(inst.getCommunityUserList(), !isLoadMore);
        }
    }
}
