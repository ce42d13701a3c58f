/*
 * Shows the answers from a user's home page as a paged list that supports pull-to-refresh and
 * load-more. loadData asks the presenter for a page, using lastPublishTime as a cursor. The
 * presenter then calls showLoading, showLoadSucceed or showLoadError, and showLoadSucceed moves
 * the cursor forward to the last page. Row taps reach viewListDetail through the presenter, or
 * reach handleFragmentMessage as message 1001, and both open the question's detail URL and record
 * a click.
 */
package com.sollevia.bigcontent.homepage.homepageinviteresponse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.community.BXCommunityAskAnswerList;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;

/**
 * 用户主页 帮他答 list
 */
public class HomePageInviteResponseListFragment extends BaseMvpFragment<HomePageInviteResponseView, HomePageInviteResponsePresenter> implements HomePageInviteResponseView, AdapterView.OnItemClickListener {

    @BindView(R2.id.srl_homepage_list)
    BxsSmartRefreshLayout srlList;

    private CommonRvAdapter<BXAskAnswer> adapter;
    private HomePageInviteResponsePresenter presenter;
    private String uuid;
    /**
     * Paging cursor: 0 asks for the first page. Otherwise it holds the publish time of the last
     * answer received that had a question.
     */
    private long lastPublishTime = 0;

    public static HomePageInviteResponseListFragment newInstance(String uuid) {
        HomePageInviteResponseListFragment fragment = new HomePageInviteResponseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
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
    public HomePageInviteResponsePresenter createPresenter() {
        return new HomePageInviteResponsePresenter();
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
    public void loadData(boolean isRefresh) {
        if (presenter != null) {
            // A refresh always restarts from cursor 0. Initial, retry and load-more calls send the
            // stored cursor, which is 0 until a page has arrived.
            long publishTime = lastPublishTime;
            if (isRefresh) {
                publishTime = 0;
            }
            presenter.loadListDetail(isRefresh, uuid, publishTime);
        }
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the login route started in showLoadError, and 1002 is the result code it is
        // checked against. After a successful login the list reloads from the current cursor.
        if (requestCode == 1 && resultCode == 1002) {
            if (data.getBooleanExtra("isLogin", false)) {
                loadData(false);
            }
        }
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        Bundle bundle = getArguments();
        if (bundle != null) {
            uuid = bundle.getString("uuid");
        }

        srlList.setOnRefreshListener(this::onRefresh);
        srlList.setOnLoadMoreListener(this::onLoadMore);
        // The adapter inflates the same layout as HomePageInviteResponseItem and gets the
        // fragment's handler, which is how row message 1001 reaches handleFragmentMessage.
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.item_homepage_invite_response, getHandler());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        srlList.setLayoutManager(layoutManager);
        srlList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onAnswerItemClick);

        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.homepage_no_data_invite_answer, R.drawable.icon_empty_view_no_data_common);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This is the AdapterView path. It does the same as onAnswerItemClick and leaves
        // navigation to the presenter.
        BXAskAnswer fbInviteAnswer = (BXAskAnswer) parent.getAdapter().getItem(position);
        presenter.clickViewList(fbInviteAnswer);
    }

    private void onAnswerItemClick(View view, int position) {
        // The position indexes the adapter's full list, so it must come from this adapter.
        BXAskAnswer answer = adapter.getAllList().get(position);
        presenter.clickViewList(answer);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resetting the cursor before the first load makes a recreated view start again from the
        // first page.
        lastPublishTime = 0;
        loadData(false);
    }

    @Override
    public void setListData(BXCommunityAskAnswerList data, boolean isLoadMore) {
        if (data != null) {
            adapter.addAllAndNotifyChanged(data.getAnswerList(), !isLoadMore);
        }
    }

    @Override
    public void setPresenter(HomePageInviteResponsePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoadError(Throwable e, boolean isLoadMore, boolean isRefresh) {
        // The flags follow the presenter's mapping: isRefresh marks a next-page request and
        // isLoadMore a pull-to-refresh. Only the first load shows the full-page error with retry.
        if (isRefresh) {
            srlList.finishLoadMore(false);
        } else if (isLoadMore) {
            if (srlList != null) srlList.finishRefresh();
        } else {
            setLoadDataError(null, this::onRetryClick);
        }
        // Return code 3 opens the login page for request code 1, which onActivityResult handles.
        // This happens in addition to the error state set above.
        if (e instanceof RpcApiError && ((RpcApiError) e).getReturnCode() == 3) {
            //没有登录跳登录页
            LoginRouter.LoginRoute.loginForResult(this, 1);
        }
    }

    @Override
    public void showLoadSucceed(BXCommunityAskAnswerList data, boolean isLoadMore, boolean isRefresh) {
        // A null or empty result shows the no-data page only when isRefresh is false. With isRefresh
        // (the load-more flag, see the presenter) a null page only closes the footer and an empty
        // one falls through.
        boolean isNoData = !isRefresh && (data == null || data.getAnswerList() == null || data.getAnswerList().isEmpty());
        if (isNoData) {
            if (isLoadMore && srlList != null) srlList.finishRefresh();
            setNoData(null, null);
            return;
        }
        // Only reached when isRefresh is true. A null next page stops the footer and leaves the
        // list as it is.
        if (data == null) {
            srlList.finishLoadMore(true);
            return;
        }
        List<BXAskAnswer> answerList = data.getAnswerList();
        boolean isDataEmpty = answerList == null || answerList.isEmpty();
        if (!isDataEmpty) {
            //最后一条的发布时间作为下一页的请求参数
            for (int i = answerList.size() - 1; i >= 0; i--) {
                if (answerList.get(i).getQuestion() != null) {
                    lastPublishTime = answerList.get(i).getQuestion().getPublishTime();
                    break;
                }
            }
        }
        //最后一页不能再加载更多
        srlList.loadMoreFinish(data.getIsFinal());
        if (!isRefresh) {
            if (isLoadMore) {
                if (srlList != null) srlList.finishRefresh();
            } else if (isDataEmpty) {
                setNoData(null, null);
            } else {
                //关闭loading状态页
                setLoadDataSucceed(null);
            }
        }
    }

    @Override
    public void showLoading(boolean isLoadMore, boolean isRefresh) {
        // The full-page loading state appears only for the first load. Refresh and next-page loads
        // rely on the refresh layout's own indicators.
        if (!isRefresh) {
            if (!isLoadMore) setLoading(null);
        }
    }

    @Override
    public void viewListDetail(BXAskAnswer fbInviteAnswer) {
        // Nothing happens without a non-empty detail URL. The click record carries the question's
        // UUID as its extra.
        if (fbInviteAnswer != null && fbInviteAnswer.getQuestion() != null && !TextUtils.isEmpty(fbInviteAnswer.getQuestion().getDetailUrl())) {
            BxsScheme.bxsSchemeJump(attachedContext, fbInviteAnswer.getQuestion().getDetailUrl());
            //记录点击埋点， extra: item提问的uuid
            BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(fbInviteAnswer.getQuestion().getQuestionUUID()));
        }
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout layout) {
        loadData(true);
    }

    /**
     * 加载更多
     */
    private void onLoadMore(RefreshLayout layout) {
        loadData(false);
    }

    private void onRetryClick(View view) {
        loadData(false);
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Unlike viewListDetail, this path only checks that a question exists, not the URL, before
        // jumping.
        if (msg.what == 1001 && msg.obj instanceof BXAskAnswer) {
            BXAskAnswer item = (BXAskAnswer) msg.obj;
            if (item.getQuestion() != null) {
                String detailUrl = item.getQuestion().getDetailUrl();
                BxsScheme.bxsSchemeJump(attachedContext, detailUrl);
                //记录点击埋点， extra: item提问的uuid
                BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(item.getQuestion().getQuestionUUID()));
            }
        }
        // Always passed on to the base class, even when handled here.
        return super.handleFragmentMessage(msg);
    }
}
