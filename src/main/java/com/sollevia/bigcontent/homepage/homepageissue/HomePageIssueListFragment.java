/*
 * Shows a paged list of questions belonging to the user whose uuid comes in the arguments, with
 * HomePageIssueListPresenter doing the fetching and results coming back through the
 * HomePageIssueListView callbacks. Each load carries the last item's publish time as a cursor: 0
 * means the first page, any later value asks for the next page, and showLoadSucceed advances it.
 * The owner of the uuid gets pull-to-refresh and owner empty text, while other viewers only page
 * forward. Taps go to the presenter and back to viewListDetail, which opens the question's detail
 * URL and records a click stat.
 */
package com.sollevia.bigcontent.homepage.homepageissue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.views.modules.item.QABaseListItem;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.bxs.model.community.BXCommunityAskQuestionList;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.RecycleViewDivider;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageIssueListFragment extends BaseMvpFragment<HomePageIssueListView,HomePageIssueListPresenter> implements AdapterView.OnItemClickListener,HomePageIssueListView{
    private String uuid;
    private HomePageIssueListPresenter presenter;
    private HomePageIssueListAdapter adapter;
    // publish time of the last loaded question, used as the paging cursor
    private long lastPublishTime = 0;

    @BindView(R2.id.srl_homepage_list)
    BxsSmartRefreshLayout srlList;

    public static HomePageIssueListFragment newInstance(String uuid) {
        HomePageIssueListFragment fragment = new HomePageIssueListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mvp_homepage_list;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        Bundle bundle=getArguments();
        // Refresh is wired only when the uuid is the signed-in user's, so loadData(true) is
        // reached only by the owner and everyone else has pull-down disabled.
        if(bundle!=null){
            uuid=bundle.getString("uuid");
            BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            if(null != bxSalesUser && TextUtils.equals(bxSalesUser.getUuid(), uuid)){
                srlList.setEnableRefresh(true);
                srlList.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
            }
            else
                srlList.setEnableRefresh(false);
            
        }
        // Load-more is wired for every viewer and pages from lastPublishTime.
        srlList.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        adapter = new HomePageIssueListAdapter(attachedContext,getHandler(), R.layout.item_study_question_all);
        srlList.setLayoutManager(new LinearLayoutManager(getContext()));
        srlList.getRecyclerView().addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL,
                SizeUtils.dp2px(0.6f), getResources().getColor(R.color.divide)));
        srlList.setAdapter(adapter);
        // Row taps go through the presenter, which calls viewListDetail back only while the view
        // is attached.
        adapter.setOnItemClickListener((v, position) -> onQuestionItemClick(v, position));
        EmptyLayout emptyLayout = getEmptyLayout();
        if (null != emptyLayout) {
            int resId1,resId2;
            BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            // Owner and visitor get different empty messages, and only the visitor's empty layout
            // is switched to nested scrolling.
            if(null != bxSalesUser && TextUtils.equals(bxSalesUser.getUuid(), uuid))
                resId1=R.string.homepage_personal_my_no_issue;
            else {
                resId1=R.string.homepage_personal_other_no_issue;
                emptyLayout.enableNestedScroll();
            }
            resId2=R.drawable.icon_empty_view_no_data_common;
            emptyLayout.setNoDataResIds(resId1,
                    resId2);
        }
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // A message with what 42 that carries recommend info opens its question's detail URL and
        // records a list click, and every message still goes on to the base handler.
        if (msg.what == 42 && msg.obj instanceof BXBigContentRecommendInfo) {
            BXBigContentRecommendInfo info = (BXBigContentRecommendInfo) msg.obj;
            if (info.getAskQuestion() != null) {
                String url = info.getAskQuestion().getDetailUrl();
                BxsScheme.bxsSchemeJump(attachedContext, url);
                BxsStatsUtils.recordClickEvent(tag,"list",String.valueOf(info.getAskQuestion().getQuestionUUID()));
            }
        }
        return super.handleFragmentMessage(msg);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    private void onQuestionItemClick(View view, int position) {
        // position indexes the adapter's full list, and the cast needs every entry to be a
        // BXAskQuestion.
        BXAskQuestion item = (BXAskQuestion) adapter.getAllList().get(position);
        presenter.clickViewList(item,position);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    /**
     * Serves as the retry action of the first-load error page.
     */
    private void onRetryClick(View v) {
        loadData(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    public HomePageIssueListPresenter createPresenter() {
        return new HomePageIssueListPresenter();
    }

    @Override
    public HomePageIssueListView getMvpView() {
        return this;
    }

    @Override
    public HomePageIssueListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    /**
     * A refresh sends 0 in place of the cursor, so the presenter treats it as a first page. Otherwise
     * the last publish time is sent as a load-more. Nothing happens until setPresenter has run.
     */
    @Override
    public void loadData(boolean pullToRefresh) {
        // Example: after a page ending at publish time 1500, load-more sends 1500 and the
        // presenter flags it as load-more. A refresh sends 0, and lastPublishTime is left for
        // showLoadSucceed to overwrite.
        if (presenter != null) {
            long publishTime = lastPublishTime;
            if (pullToRefresh)
                publishTime = 0;
            presenter.loadListDetail(pullToRefresh,uuid, publishTime);
        }
    }

    @Override
    public void setListData(BXCommunityAskQuestionList data, boolean cacheData) {
        if (data != null) {
            // Only a non-null result reaches the adapter, and the adapter's second flag is the
            // inverse of cacheData.
            adapter.addAllAndNotifyChanged(data.getQuestionList(), !cacheData);
        }
    }

    @Override
    public void viewListDetail(BXAskQuestion item, int position) {
        // Without a detail URL or an attached context the tap does nothing: no jump and no stat.
        if (item != null&& !TextUtils.isEmpty(item.getDetailUrl()) && attachedContext!=null) {
            BxsScheme.bxsSchemeJump(attachedContext, item.getDetailUrl());
            Map<String,String> extObj = new HashMap<>(1);
            extObj.put("uuid",uuid);
            // The click stat carries the list position, plus the viewed uuid as extra data.
            BxsStatsUtils.recordClickEvent(tag,"list", String.valueOf(item.getQuestionUUID()),position,extObj);
        }
    }

    @Override
    public void setPresenter(HomePageIssueListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading(boolean pullToRefresh, boolean loadMore) {
        // Only a first load shows the full-page loading state; refresh and load-more rely on the
        // refresh layout's own indicators.
        if (!loadMore && !pullToRefresh)
            setLoading(null);

    }

    @Override
    public void showLoadError(Throwable e, boolean pullToRefresh, boolean loadMore) {
        // Each mode closes its own indicator: load-more is marked failed, refresh just stops, and
        // a first load shows the error page, whose retry calls loadData(false).
        if (loadMore)
            srlList.finishLoadMore(false);
        else if (pullToRefresh) {
            if (srlList != null) srlList.finishRefresh();
        } else
            setLoadDataError(null, v -> onRetryClick(v));

        if (e instanceof RpcApiError) {
            RpcApiError rpcApiError = (RpcApiError) e;
            // Return code 3 starts login with request code 1, and onActivityResult reloads when
            // that request comes back logged in.
            if (rpcApiError.getReturnCode() == 3) {
                LoginRouter.LoginRoute.loginForResult(this, 1);
            }
        }
    }

    @Override
    public void showLoadSucceed(BXCommunityAskQuestionList data, boolean pullToRefresh, boolean loadMore) {
        // Emptiness counts only outside load-more. Example: a first load or refresh returning zero
        // questions stops any refresh spinner and shows the no-data page, leaving the cursor
        // unchanged.
        boolean noData = !loadMore && (data == null || data.getQuestionList() == null || data.getQuestionList().isEmpty());
        if (noData) {
            if (pullToRefresh && srlList != null) srlList.finishRefresh();
            setNoData(null, null);
            return;
        }
        // Only a load-more can reach here with null data; it closes the footer as succeeded
        // without moving the cursor.
        if (data == null) {
            srlList.finishLoadMore(true);
            return;
        }
        List<BXAskQuestion> dataList = data.getQuestionList();
        boolean isEmpty = (dataList == null || dataList.isEmpty());
        if (!isEmpty){
            // The cursor moves to the last item's publish time, which the next load-more sends.
            lastPublishTime = dataList.get(dataList.size() - 1).getPublishTime();
        }
        // The server's final flag decides whether further pages can be requested.
        srlList.loadMoreFinish(data.getIsFinal());
        // A load-more changes nothing more here; a refresh only stops its spinner, and a first
        // load swaps the loading page for the content.
        if (!loadMore){
            if (pullToRefresh) {
                if (srlList != null) srlList.finishRefresh();
            }
            else if (isEmpty){
                setNoData(null, null);
            }
            else{
                setLoadDataSucceed(null);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the login started from showLoadError, and result 1002 with isLogin
        // true triggers a reload.
        if (requestCode == 1 && resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
            loadData(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view resets the cursor so the first request is a first-page load.
        lastPublishTime = 0;
        loadData(false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Takes the row from the AdapterView's own adapter and hands it to the presenter, the same
        // way onQuestionItemClick does.
        BXAskQuestion item = (BXAskQuestion) parent.getAdapter().getItem(position);
        presenter.clickViewList(item,position);
    }

    /**
     * Adapter over the question rows that hides the follow control before the base binding runs.
     */
    class HomePageIssueListAdapter extends CommonRvAdapter {

        HomePageIssueListAdapter(Context context,Handler handler, int layoutId) {
            super(context, layoutId, handler);
        }

        @Override
        protected void bindDataToView(ListItem holder, Object type) {
            // Routes the generic binding through bindQuestionItem, casting each row's data to a
            // question.
            bindQuestionItem((ListItem<BXAskQuestion>) holder, (BXAskQuestion) type);
        }

        protected void bindQuestionItem(ListItem<BXAskQuestion> holder, BXAskQuestion bxQAIndexQuestionDetail) {
            // Only QABaseListItem rows have a follow control to hide; other holders bind
            // unchanged.
            if (holder instanceof QABaseListItem) {
                ((QABaseListItem) holder).setHideFollow(true);
            }
            super.bindDataToView(holder, bxQAIndexQuestionDetail);
        }
    }
}
