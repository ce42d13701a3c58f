/*
 * Shows one user's invite responses as a paged list with pull-to-refresh and load-more, backed by
 * HomePageInviteResponsePresenter. Each load sends the uuid and a publish-time cursor to the
 * presenter's loadListDetail: a refresh sends 0, and other loads send the cursor taken from the
 * last page received. The presenter answers through the view callbacks, whose two flags tell a
 * first load, a refresh and a load-more apart. showLoadSucceed advances the cursor and picks the
 * empty, success or footer state. Row taps go to the presenter, and 1001 messages carrying a
 * BXAskAnswer open the question's detail page. An RpcApiError with return code 3 sends the user to
 * phone verification, after which a successful login reloads.
 */
package com.sollevia.wybx.module.homepage.homepageinviteresponse;

import com.sollevia.bigcontent.homepage.homepageinviteresponse.HomePageInviteResponsePresenter;
import com.sollevia.bigcontent.homepage.homepageinviteresponse.HomePageInviteResponseView;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.community.BXCommunityAskAnswerList;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.callback.TopViewSwitcher;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.dragtoplayout.DragLayoutHelper;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.List;

public class HomePageInviteResponseListFragment extends BaseMvpFragment<HomePageInviteResponseView, HomePageInviteResponsePresenter> implements
        AdapterView.OnItemClickListener, LoadMoreHandler, PtrHandler, HomePageInviteResponseView {
    @BindView(R.id.ptr_frame_layout)
    PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.rv_list)
    LoadMoreRecyclerView rvList;

    /**
     * Read from the arguments in onContentViewCreated and passed unchanged to every load; stays
     * null if no arguments were set.
     */
    private String uuid;
    /**
     * 0 means start from the newest. It is reset whenever the view is created.
     */
    private long publishTimeCursor = 0;


    private LinearLayoutManager layoutManager;
    private CommonRvAdapter adapter;

    /**
     * Assigned only in setPresenter; until then loadData does nothing.
     */
    private HomePageInviteResponsePresenter presenter;

    /**
     * The uuid travels in the arguments bundle, which Android keeps across fragment recreation.
     */
    public static HomePageInviteResponseListFragment newInstance(String uuid) {
        HomePageInviteResponseListFragment fragment = new HomePageInviteResponseListFragment();
        Bundle args = new Bundle();
        args.putString("uuid", uuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mvp_homepage_list;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);

        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            uuid = bundle.getString("uuid");
        }

        // The header takes 1000 ms to close and is also added as a UI handler, so it follows the
        // pull state it shows.
        ptrFrameLayout.setDurationToCloseHeader(1000);
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);
        ptrFrameLayout.setPtrHandler(this);

        // Scrolling to the end loads the next page from the current cursor.
        rvList.setOnLoadingMoreListener(() -> { loadData(false); });

        // Rows use the item_homepage_invite_response layout, which HomePageInviteResponseItem
        // returns from onAttachView; the adapter also receives this fragment's handler.
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.item_homepage_invite_response, getHandler());
        layoutManager = new LinearLayoutManager(getContext());
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((itemView, position) -> {
            // position indexes the adapter's full list, so that list must match the rows on
            // screen.
            BXAskAnswer answer = (BXAskAnswer) adapter.getAllList().get(position);
            presenter.clickViewList(answer);
        });

        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.homepage_no_data_invite_answer, R.mipmap.icon_empty_view_no_data_common);
        }
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Code 1001 with a BXAskAnswer payload opens its question's detail URL and records a click
        // with the question UUID; every message still goes on to the base handler.
        switch (msg.what) {
            case 1001:
                if (msg.obj instanceof BXAskAnswer) {
                    BXAskAnswer answer = (BXAskAnswer) msg.obj;
                    if (answer != null && answer.getQuestion() != null) {
                        String url = answer.getQuestion().getDetailUrl();
                        GeneralWebViewActivity.jumpTo(attachedContext, url);
                        BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(answer.getQuestion().getQuestionUUID()));
                    }
                }
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Inside a TopViewSwitcher parent, a pull refreshes only when that parent is fully
        // expanded and the list is at its top. Elsewhere the helper decides whether the list can
        // be pulled down.
        if (getParentFragment() instanceof TopViewSwitcher) {
            return ((TopViewSwitcher) getParentFragment()).isFullyExpanded() &&
                    rvList.isGettingTop();
        } else {
            return DragLayoutHelper.checkContentCanBePulledDown(rvList);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        BXAskAnswer answer = (BXAskAnswer) adapterView.getAdapter().getItem(position);
        presenter.clickViewList(answer);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        loadData(false);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        loadData(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load is sent with isRefresh false, so it uses this cursor of 0 yet is treated
        // as a first load, not a refresh.
        publishTimeCursor = 0;
        loadData(false);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // A refresh sends 0 without touching publishTimeCursor, which only showLoadSucceed moves.
        // With a cursor of 1500, a refresh sends 0 and a load-more sends 1500.
        if (presenter != null) {
            long cursor = publishTimeCursor;
            if (isRefresh) {
                cursor = 0;
            }
            presenter.loadListDetail(isRefresh, uuid, cursor);
        }
    }

    @Override
    public HomePageInviteResponsePresenter createPresenter() {
        return new HomePageInviteResponsePresenter();
    }

    @Override
    public void setListData(BXCommunityAskAnswerList answerList, boolean isRefresh) {
        if (answerList != null) {
            // The adapter gets !isRefresh, which is true for first loads and load-mores and false
            // for a refresh; a null page leaves the rows as they are.
            adapter.addAllAndNotifyChanged(answerList.getAnswerList(), !isRefresh);
        }
    }

    @Override
    public void setPresenter(HomePageInviteResponsePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public HomePageInviteResponseView getMvpView() {
        return this;
    }

    @Override
    public HomePageInviteResponsePresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    /**
     * hasException marks a load-more, isEmpty a pull-to-refresh, and neither means a first load.
     * Outside a load-more, an empty or missing page shows the empty view; a missing load-more page
     * only closes the footer.
     */
    @Override
    public void showLoadSucceed(BXCommunityAskAnswerList answerList, boolean isEmpty, boolean hasException) {
        boolean shouldClear = false;
        // An empty or missing page outside a load-more counts as no data, whether or not it came
        // from a refresh.
        if (!hasException && (answerList == null || answerList.getAnswerList() == null || answerList.getAnswerList().isEmpty())) {
            shouldClear = true;
        }

        if (shouldClear) {
            // A refresh also closes the pull header before the empty view shows.
            if (isEmpty && ptrFrameLayout != null) {
                ptrFrameLayout.refreshComplete();
            }
            setNoData(null, null);
        } else if (answerList == null) {
            // Reached only for a load-more that returned no page at all.
            rvList.loadMoreFinish(true);
        } else {
            List<BXAskAnswer> list = answerList.getAnswerList();
            // Past the first branch, isZero can be true only for a load-more.
            boolean isZero = list == null || list.isEmpty();
            boolean hasMore = !answerList.getIsFinal();
            if (!isZero) {
                // The next page starts after the publish time of the last question in the page:
                // if that question was published at t, the next request sends t.
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (list.get(i).getQuestion() != null) {
                        publishTimeCursor = list.get(i).getQuestion().getPublishTime();
                        break;
                    }
                }
            }

            if (hasException) {
                // The footer is told that more pages remain while getIsFinal is false.
                rvList.loadMoreFinish(!answerList.getIsFinal());
            } else {
                // Outside a load-more the footer is updated first. A refresh then only closes the
                // pull header, while a first load with rows reports success to the base fragment.
                rvList.loadMoreFinish(!answerList.getIsFinal());
                // 刷新状态（非加载更多）
                if (isEmpty) {
                    if (ptrFrameLayout != null) {
                        ptrFrameLayout.refreshComplete();
                    }
                } else {
                    if (isZero) {
                        setNoData(null, null);
                    } else {
                        setLoadDataSucceed(null);
                    }
                }
            }
        }
    }

    @Override
    public void showLoadError(Throwable e, boolean isEmpty, boolean hasException) {

        if (hasException) {// 加载更多错误时 设置加载更多错误状态
            rvList.loadMoreError(getString(R.string.load_more_tips_error_info));
        } else if (isEmpty) {
            if (ptrFrameLayout != null) {
                ptrFrameLayout.refreshComplete();
            }
        } else {
            setLoadDataError(null, v -> loadData(false));
        }

        if (e instanceof RpcApiError) {
            // Return code 3 opens phone verification with request code 1, whatever kind of load
            // failed.
            if (((RpcApiError) e).getReturnCode() == 3) {
                VerifyPhoneActivity.jumpToForResult(HomePageInviteResponseListFragment.this, 1);
            }
        }

    }

    @Override
    public void showLoading(boolean isEmpty, boolean hasException) {
        // Only a first load shows the full loading view; refresh and load-more show only their own
        // header or footer.
        if (!hasException && !isEmpty)
            setLoading(null);
    }

    @Override
    public void viewListDetail(BXAskAnswer answer) {
        // Unlike the 1001 message path, this skips the jump when the detail URL is empty.
        if (answer != null && answer.getQuestion() != null && !TextUtils.isEmpty(answer.getQuestion().getDetailUrl())) {
            GeneralWebViewActivity.jumpTo(attachedContext, answer.getQuestion().getDetailUrl());
            BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(answer.getQuestion().getQuestionUUID()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1 is the phone verification from showLoadError. Only result 1002 with
            // isLogin true reloads, as a first load from the stored cursor.
            case 1:
                //登录成功 重新刷新
                if (resultCode == 1002) {
                    if (data.getBooleanExtra("isLogin", false)) {
                        loadData(false);

                    }
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
