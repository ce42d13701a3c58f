/*
 * Shows a paged list of questions for one user uuid, loaded through an MVP presenter and shown in
 * a refreshable recycler list. onContentViewCreated reads the arguments, sets up the list and
 * adapter, and turns on pull-to-refresh only when the uuid belongs to the logged-in user;
 * onViewCreated then starts the first load. Every load goes through loadData, which sends the
 * presenter either 0 or lastFollowTime. The presenter reports back through showLoading,
 * showLoadSucceed, showLoadError and setListData, and showLoadSucceed moves the cursor forward.
 * Taps on an item, and handler message 42, open the question's detail URL and log a click.
 */
package com.sollevia.bigcontent.homepage.homepageattention.homepagequestion;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.bxs.model.community.BXCommunityFocusQuestionList;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;
import com.sollevia.bigcontent.R;

public class HomePageAttentionQuestionListFragment extends BaseMvpFragment<HomePageAttentionQuestionListView, HomePageAttentionQuestionListPresenter> implements AdapterView.OnItemClickListener,HomePageAttentionQuestionListView {

    @BindView(R2.id.srl_homepage_list)
    BxsSmartRefreshLayout srlList;

    private CommonRvAdapter<BXAskQuestion> adapter;

    private String userUuid;
    // follow timestamp of the last loaded question, used as the paging cursor
    private long lastFollowTime = 0L;

    private HomePageAttentionQuestionListPresenter presenter;
    /**
     * Filled from the arguments in onContentViewCreated and returned to the MVP layer through
     * getCurrentPagerId and getCurrentPagerPosition.
     */
    private String pagerId;
    private int pagerPosition;

    /**
     * With this one-argument form only uuid is set, so pager_id reads back as null and
     * pager_position as 0.
     */
    public static HomePageAttentionQuestionListFragment newInstance(String uuid) {
        HomePageAttentionQuestionListFragment fragment = new HomePageAttentionQuestionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid",uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static HomePageAttentionQuestionListFragment newInstance(String pagerId,int pagerPosition,String uuid) {
        HomePageAttentionQuestionListFragment fragment = new HomePageAttentionQuestionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pager_id",pagerId);
        bundle.putInt("pager_position",pagerPosition);
        bundle.putString("uuid",uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onQuestionItemClick(View view, int position) {
        // Position indexes the adapter's full list, so it must be the adapter position of the
        // tapped row.
        BXAskQuestion bxAskQuestion = adapter.getAllList().get(position);
        presenter.clickViewList(bxAskQuestion);
    }

    /**
     * Load more and retry both continue from the saved cursor instead of starting again.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    private void onRetryClick(View v) {
        loadData(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

        @Override
    public HomePageAttentionQuestionListPresenter createPresenter() {
        return new HomePageAttentionQuestionListPresenter();
    }

    @Override
    public String getCurrentPagerId() {
        return pagerId;
    }

    @Override
    public int getCurrentPagerPosition() {
        return pagerPosition;
    }

    @Override
    public HomePageAttentionQuestionListView getMvpView() {
        return this;
    }

    @Override
    public HomePageAttentionQuestionListPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean isRefresh) {
        // A load requested before setPresenter has supplied a presenter does nothing.
        if (presenter != null) {
            long followTime = lastFollowTime;
            if (isRefresh) {
                // A refresh restarts paging from the top by sending 0 in place of the cursor.
                followTime = 0;
            }
            presenter.loadListDetail(isRefresh,userUuid,followTime);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the login started in showLoadError; after a successful login the
        // list reloads from the saved cursor.
        if (requestCode == 1 && resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
            loadData(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Used when this fragment serves as an AdapterView listener; it reads the item from that
        // AdapterView's adapter, not from the recycler adapter.
        BXAskQuestion bxAskQuestion = (BXAskQuestion) parent.getAdapter().getItem(position);
        presenter.clickViewList(bxAskQuestion);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resetting the cursor makes the first load start from the top, even though it is sent as
        // a non-refresh load.
        lastFollowTime = 0L;
        loadData(false);
    }


    @Override
    public void setListData(BXCommunityFocusQuestionList bxCommunityAccountList, boolean isRefresh) {
        if (bxCommunityAccountList != null) {
            // A null result leaves the list unchanged.
            adapter.addAllAndNotifyChanged(bxCommunityAccountList.getFocusQuestionList(), !isRefresh);
        }
    }

    @Override
    public void setPresenter(HomePageAttentionQuestionListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoadError(Throwable error, boolean isRefresh, boolean hasData) {
        // Three outcomes: with rows already shown, only the load-more footer fails; on a refresh
        // with no rows, the refresh spinner stops; otherwise the full-page error appears, with a
        // retry that calls loadData(false).
        if (hasData)
            srlList.finishLoadMore(false);
        else if (isRefresh) {
            if (srlList != null)
                srlList.finishRefresh();
        } else
            setLoadDataError(null, this::onRetryClick);
        // Return code 3 from the RPC layer sends the user to login with request code 1, which
        // onActivityResult handles.
        if (error instanceof RpcApiError && ((RpcApiError) error).getReturnCode() == 3)
            LoginRouter.LoginRoute.loginForResult(this, 1);

    }

    @Override
    public void showLoadSucceed(BXCommunityFocusQuestionList bxCommunityAccountList, boolean isRefresh, boolean hasData) {
        // When nothing is shown yet and nothing came back, any refresh is stopped and the empty
        // view is shown, and the cursor is left unchanged.
        if (!hasData && (bxCommunityAccountList == null || bxCommunityAccountList.getFocusQuestionList() == null || bxCommunityAccountList.getFocusQuestionList().isEmpty())) {
            if (isRefresh && srlList != null)
                srlList.finishRefresh();
            setNoData(null, null);
            return;
        }
        List<BXAskQuestion> questionAccountList = bxCommunityAccountList.getFocusQuestionList();
        boolean questionsEmpty = questionAccountList == null || questionAccountList.isEmpty();
        if(!questionsEmpty){
            // The last item's follow timestamp becomes the next cursor: if a page ends with a
            // question followed at time T, the next load more sends T.
            lastFollowTime = questionAccountList.get(questionAccountList.size() - 1).getFollowTimestamp();
        }
        // getIsFinal tells the refresh layout whether more pages remain.
        srlList.loadMoreFinish(bxCommunityAccountList.getIsFinal());
        // When rows are already on screen the page state is left alone here; only a first-page
        // load switches it to empty or content.
        if (!hasData) {
            if (isRefresh) {
                if (srlList != null) {
                    srlList.finishRefresh();
                }
            } else
            if (questionsEmpty) {
                setNoData(null, null);
            } else {
                setLoadDataSucceed(null);
            }
        }
    }

    @Override
    public void showLoading(boolean hasData, boolean isRefresh) {
        // Pull-to-refresh and load-more have their own indicators, so the full-page loading state
        // is used only for a first load.
        if (!hasData && !isRefresh)
            setLoading(null);
    }

    @Override
    public void viewListDetail(BXAskQuestion bxAskQuestion) {
        if (bxAskQuestion != null) {
            // Opens the question through its detail URL and logs the click with the question UUID.
            BxsScheme.bxsSchemeJump(attachedContext, bxAskQuestion.getDetailUrl());
            BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(bxAskQuestion.getQuestionUUID()));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mvp_homepage_list;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        ButterKnife.bind(this,contentView);
        Bundle bundle = getArguments();
        if(bundle!=null){
            pagerId = bundle.getString("pager_id");
            pagerPosition = bundle.getInt("pager_position");
            userUuid = bundle.getString("uuid");
            BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            // Pull-to-refresh is allowed only on the logged-in user's own list; other users' lists
            // can only page forward.
            if(bxSalesUser !=null && TextUtils.equals(bxSalesUser.getUuid(),userUuid)){
                srlList.setEnableRefresh(true);
                srlList.setOnRefreshListener(this::onRefresh);
            }else{
                srlList.setEnableRefresh(false);
            }
        }
        // Load more is set up whatever the uuid.
        srlList.setOnLoadMoreListener(this::onLoadMore);
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.item_homepage_attention_question_list, getHandler());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        srlList.setLayoutManager(linearLayoutManager);
        srlList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onQuestionItemClick);
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.homepage_no_issure,R.mipmap.icon_empty_view_no_data_common);
        }
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Acts only on message 42 carrying a recommend-info object that has a question, which it
        // opens like a list tap; the message is passed on to super in every case.
        if(msg.what == 42 && (msg.obj instanceof BXBigContentRecommendInfo)){
            BXBigContentRecommendInfo bxBigContentRecommendInfo = (BXBigContentRecommendInfo) msg.obj;
            if(bxBigContentRecommendInfo.getAskQuestion()!=null){
                BXAskQuestion bxAskQuestion = bxBigContentRecommendInfo.getAskQuestion();
                String detailUrl = bxAskQuestion.getDetailUrl();
                BxsScheme.bxsSchemeJump(attachedContext, detailUrl);
                BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(bxBigContentRecommendInfo.getAskQuestion().getQuestionUUID()));
            }

        }
        return super.handleFragmentMessage(msg);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

}
