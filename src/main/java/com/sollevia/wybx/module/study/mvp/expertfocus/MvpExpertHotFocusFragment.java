/*
 * Shows a pull-to-refresh list of community users and lets the user follow one, open their home
 * page or open a title link. newInstance stores the fromType argument and initVariable reads it
 * back; loadData then uses it to choose which presenter query to issue. loadData runs on resume,
 * on pull-down and from the error view's retry, and the presenter answers through showLoadSucceed
 * or showLoadError and setListData. The last user clicked to follow is kept, so the follow can be
 * repeated after a login started through jumpToVerify.
 */
package com.sollevia.wybx.module.study.mvp.expertfocus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.community.BXCommunityUserList;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import javax.inject.Inject;

public class MvpExpertHotFocusFragment extends BaseMvpFragment<MvpExpertHotFocusView, MvpExpertHotFocusPresenter>
        implements PtrHandler, MvpExpertHotFocusView {

    @BindView(R.id.ptr_expert_hot_content)      PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.lv_fragment_expert_hot_focus) ListView lvHotFocus;
    @BindView(R.id.empty_layout)                EmptyLayout emptyLayout;
    @Inject MvpExpertHotFocusPresenter presenter;

    private ProviderListAdapter adapter;
    private int fromType;
    /**
     * Set only by message 22, and kept after the presenter call so onActivityResult can repeat the
     * follow once login succeeds.
     */
    private BXCommunityUserInfo focusedUser;

    private void initAdapter() {
        adapter = new ProviderListAdapter<BXCommunityUserInfo>(getActivity(), getHandler(), R.layout.item_expert_focus);
        lvHotFocus.setAdapter(adapter);
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_expert_hot_focus;
    }

    @Override protected void initView(View rootView) {
        super.initView(rootView);
        ButterKnife.bind(this, rootView);

        MyPtrHeader headerView = new MyPtrHeader(getApplication());
        headerView.setPadding(0, com.blankj.utilcode.utils.f.dp2px(10.0F), 0, com.blankj.utilcode.utils.f.dp2px(10.0F));
        // The header is both the drawn view and a UI handler, so it follows the pull and refresh
        // states; this fragment supplies checkCanDoRefresh and onRefreshBegin.
        ptrFrameLayout.setDurationToCloseHeader(1000);
        ptrFrameLayout.setHeaderView(headerView);
        ptrFrameLayout.addPtrUIHandler(headerView);
        ptrFrameLayout.setPtrHandler(this);

        initAdapter();
    }

    /**
     * Each case acts only when msg.obj is a BXCommunityUserInfo; every message, handled or not, is
     * then passed to the superclass and its result is returned.
     */
    @Override protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            case 18:
                if (msg.obj instanceof BXCommunityUserInfo) {
                    BXCommunityUserInfo user = (BXCommunityUserInfo) msg.obj;
                    if (!StringUtils.isEmpty(user.getGainCommunityTitleUrl())) {
                        GeneralWebViewActivity.jumpTo(getActivity(), user.getGainCommunityTitleUrl());
                    }
                }
                break;
            case 22:
                if (msg.obj instanceof BXCommunityUserInfo) {
                    focusedUser = (BXCommunityUserInfo) msg.obj;
                    // The user is stored even when the presenter is still null before injection,
                    // and the click is logged with the user's uuid.
                    if (presenter != null) presenter.setFocus(focusedUser);
                    BxsStatsUtils.recordClickEvent(pageName, "gz", focusedUser.getUserUuid());
                }
                break;
            case 23:
                if (msg.obj instanceof BXCommunityUserInfo) {
                    BXCommunityUserInfo user = (BXCommunityUserInfo) msg.obj;
                    Intent intent = HomePageActivity.makeHomeIntent(getActivity(), user.getUserUuid());
                    getActivity().startActivity(intent);
                    BxsStatsUtils.recordClickEvent(pageName, "rmgz_list", user.getUserUuid());
                }
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    @Override protected void initVariable() {
        Bundle args = getArguments();
        // Falls back to 1, which loadData maps to getExpertHotFocus, when the argument is absent.
        fromType = args.getInt("FROM_TYPE", 1);
        super.initVariable();
    }

    @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Tests the list view instead of the passed content view, so a pull starts a refresh only
        // when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvHotFocus, header);
    }

    // fromType selects which hot user list is requested
    @Override public void loadData(boolean refresh) {
        // Mapping: 1 calls getExpertHotFocus, 0 asks for type 1 and 2 asks for type 0; any other
        // fromType, or a null presenter, loads nothing.
        if (presenter != null) {
            if (fromType == 1) presenter.getExpertHotFocus(refresh);
            else if (fromType == 0) presenter.getHotCommunityUserListByType(refresh, 1);
            else if (fromType == 2) presenter.getHotCommunityUserListByType(refresh, 0);
        }
    }

    @Override public void onRefreshBegin(PtrFrameLayout frame) {
        loadData(true);
    }

    @Override public MvpExpertHotFocusPresenter createPresenter() {
        return presenter;
    }

    @Override public MvpExpertHotFocusView getMvpView() {
        return this;
    }

    @Override public MvpExpertHotFocusPresenter getPresenter() {
        return presenter;
    }

    @Override public void onResume() {
        super.onResume();
        loadData(false);
    }

    @Override public void showLoading(boolean pullToRefresh, boolean update) {

    }

    /**
     * A failed pull-to-refresh only closes the header and keeps the list on screen; a failed
     * normal load swaps in the retryable error view. The toast appears in both cases.
     */
    @Override public void showLoadError(Throwable e, boolean pullToRefresh, boolean update) {
        if(pullToRefresh) {
            if(ptrFrameLayout != null) {
                ptrFrameLayout.refreshComplete();
            }
        }else {
            setLoadErrorEmptyView();
        }
        BxsToastUtils.showShortToastSafe(getString(R.string.network_error));
    }

    @Override public void showLoadSucceed(BXCommunityUserList list, boolean pullToRefresh, boolean update) {
        if (pullToRefresh) {
            if (ptrFrameLayout != null) ptrFrameLayout.refreshComplete();
        }
        // A list with at least one user sets error type 3 on the empty layout; a null or empty
        // list shows the no-data text and icon through initEmptyLayout. Rows are added in
        // setListData, not here.
        if (list.getCommunityUserList() != null && list.getCommunityUserList().size() > 0) {
            emptyLayout.setErrorType(3);
        } else {
            initEmptyLayout();
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // after a successful login, reload and retry the pending focus
        if (resultCode == 1002 && data != null && data.getBooleanExtra("isLogin", false)) {
            // With no earlier follow click, focusedUser is null and only the reload happens.
            loadData(false);
            if(presenter != null && focusedUser != null) presenter.setFocus(focusedUser);
        }
    }

    private void initEmptyLayout() {
        emptyLayout.setNoDataResIds(R.string.study_expert_no_data, R.mipmap.icon_empty_view_no_data_common);
        emptyLayout.setErrorType(2);
    }

    @Override public void jumpToVerify() {
        VerifyPhoneActivity.jumpToForResult(this);
    }

    @Override public void focusSucceed(BXCommunityUserInfo user) {
        if (user != null) {
            // Only the flag on the given object changes before the redraw, so the row updates only
            // if the adapter holds that same instance.
            user.setHasFocus(true);
            if (adapter != null) adapter.notifyDataSetChanged();
        }
    }

    @Override public void setPresenter(MvpExpertHotFocusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public boolean isRetainInstance() {
        return false;
    }

    @Override public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override public void setListData(BXCommunityUserList list, boolean isHasMore) {
        // Appends rather than replaces; the second argument is true when the presenter reports no
        // more pages. A null or empty page leaves the adapter untouched.
        if(list.getCommunityUserList() != null && list.getCommunityUserList().size() > 0) {
            adapter.addAllAndNotifyChanged(list.getCommunityUserList(), !isHasMore);
        }
    }

    public static MvpExpertHotFocusFragment newInstance(int fromType) {
        MvpExpertHotFocusFragment fragment = new MvpExpertHotFocusFragment();
        Bundle bundle = new Bundle();
        // Stored under FROM_TYPE, the key initVariable reads, so the choice is kept in the
        // fragment's arguments across recreation.
        bundle.putInt("FROM_TYPE", fromType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initInjection() {
        ExpertFocusComponent.builder().activityComponent(getComponent(ActivityComponent.class)).build().inject(this);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection runs before super.onViewCreated so the presenter field is already set when the
        // superclass code runs; the empty layout then starts at error type 1.
        initInjection();
        super.onViewCreated(view, savedInstanceState);

        emptyLayout.setErrorType(1);
    }

    public void setLoadErrorEmptyView() {
        emptyLayout.setOnRefreshListener(v -> loadData(false));
        emptyLayout.setErrorType(0);
    }

    public void updateData(){
        loadData(false);
    }
}
