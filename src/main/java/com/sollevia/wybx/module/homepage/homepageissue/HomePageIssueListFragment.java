/*
 * Shows a paged list of question items for the user identified by the uuid argument. loadData
 * hands the presenter the uuid and a cursor, lastPublishTime. The view callbacks showLoading,
 * showLoadSucceed, showLoadError and setListData then drive the page state, the load-more footer
 * and the adapter's contents. showLoadSucceed moves the cursor to the last received item's publish
 * time, and a refresh sends 0 so the first page is requested again. Pull-to-refresh is set up only
 * on the signed-in user's own list. Taps go to the presenter's clickViewList, and viewListDetail
 * opens the question's detail URL in a web view and records a click event.
 */
package com.sollevia.wybx.module.homepage.homepageissue;

import com.sollevia.bigcontent.homepage.homepageissue.HomePageIssueListPresenter;
import com.sollevia.bigcontent.homepage.homepageissue.HomePageIssueListView;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.bxs.model.community.BXCommunityAskQuestionList;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.callback.TopViewSwitcher;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.RecycleViewDivider;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.dragtoplayout.DragLayoutHelper;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.QABaseListItem;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人详情中 ----问答 列表
 */

public class HomePageIssueListFragment extends BaseMvpFragment<HomePageIssueListView, HomePageIssueListPresenter>
        implements AdapterView.OnItemClickListener, LoadMoreHandler
        , PtrHandler, HomePageIssueListView {
    /**
     * Both views stay null until the binder runs in onContentViewCreated, and they are cleared
     * again on unbind.
     */
    @BindView(R.id.ptr_frame_layout)
    PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.rv_list)
    LoadMoreRecyclerView rvList;

    private HomePageIssueListPresenter presenter;
    private QuestionListAdapter adapter;
    /**
     * Paging cursor: the publish time of the last question received, or 0 before any page has
     * arrived.
     */
    private long lastPublishTime = 0;

    private String uuid;


    /**
     * Keeping the uuid in the arguments Bundle lets it survive fragment recreation;
     * onContentViewCreated reads it back.
     */
    public static HomePageIssueListFragment newInstance(String uuid) {
        HomePageIssueListFragment fragment = new HomePageIssueListFragment();
        Bundle args = new Bundle();
        args.putString("uuid", uuid);
        fragment.setArguments(args);
        return fragment;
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
            BXSalesUser mUser = BxSalesUserManager.getInstance().getBXSalesUser();
            // Only the owner's own list gets a refresh header, 10 dp of padding above and below
            // it, a 1000 ms close animation and this fragment as PtrHandler; other users' lists
            // skip all of that setup.
            if (mUser != null && TextUtils.equals(mUser.getUuid(), uuid)) {
                MyPtrHeader ptrClassicHeader = new MyPtrHeader(getApplication());
                ptrClassicHeader.setPadding(0, com.blankj.utilcode.util.SizeUtils.dp2px(10.0F), 0, com.blankj.utilcode.util.SizeUtils.dp2px(10.0F));
                ptrFrameLayout.setDurationToCloseHeader(1000);
                ptrFrameLayout.setHeaderView(ptrClassicHeader);
                ptrFrameLayout.addPtrUIHandler(ptrClassicHeader);
                ptrFrameLayout.setPtrHandler(this);
            }
        }

        // Reaching the list's end asks for the next page with the current cursor, because false
        // means the load is not a refresh.
        rvList.setOnLoadingMoreListener(() -> loadData(false));
        adapter = new QuestionListAdapter(attachedContext, getHandler(), R.layout.item_study_question_all);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, SizeUtils.dp2px(0.6f), getResources().getColor(R.color.divide)));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((itemView, position) -> {
            // The position indexes adapter.getAllList() and is cast to BXAskQuestion, so every
            // item in the adapter must be of that type.
            BXAskQuestion bxAskQuestion = (BXAskQuestion) adapter.getAllList().get(position);
            presenter.clickViewList(bxAskQuestion, position);
        });

        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            BXSalesUser mUser = BxSalesUserManager.getInstance().getBXSalesUser();
            // The empty view shows own-list or other-user text; only the other-user case also
            // turns on nested scrolling for it.
            if (mUser != null && TextUtils.equals(mUser.getUuid(), uuid)) {
                emptyLayout.setNoDataResIds(R.string.homepage_personal_my_no_issue, R.mipmap.icon_empty_view_no_data_common);
            } else {
                emptyLayout.enableNestedScroll();
                emptyLayout.setNoDataResIds(R.string.homepage_personal_other_no_issue, R.mipmap.icon_empty_view_no_data_common);
            }
        }

    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            // Code 42 with a BXBigContentRecommendInfo whose question is set opens that question's
            // detail URL and records a click. Any other payload is ignored, and every message
            // still goes to the superclass, whose result is returned.
            case 42:
                if (msg.obj instanceof BXBigContentRecommendInfo) {
                    BXBigContentRecommendInfo recommendInfo = (BXBigContentRecommendInfo) msg.obj;
                    if (recommendInfo.getAskQuestion() != null) {
                        String url = recommendInfo.getAskQuestion().getDetailUrl();
                        GeneralWebViewActivity.jumpTo(attachedContext, url);
                        BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(recommendInfo.getAskQuestion().getQuestionUUID()));
                    }
                }
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Inside an TopViewSwitcher, refresh is allowed only when the parent is fully expanded
        // and the list is at its top. This keeps a pull from competing with the parent's drag.
        if (getParentFragment() instanceof TopViewSwitcher) {
            return ((TopViewSwitcher) getParentFragment()).isFullyExpanded() && rvList.isGettingTop();
        } else {
            // Outside a TopViewSwitcher, DragLayoutHelper alone decides whether the list can be
            // pulled down.
            return DragLayoutHelper.checkContentCanBePulledDown(rvList);
        }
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
    public boolean isRetainInstance() {
        return false;
    }

    /**
     * 列表数据加载
     */
    @Override
    public void loadData(boolean isRefresh) {
        // Calls made before the presenter is set are dropped. A refresh sends 0 in place of the
        // cursor so the first page is requested again.
        if (presenter != null) {
            long publishTime = lastPublishTime;
            if (isRefresh) {
                publishTime = 0;
            }
            presenter.loadListDetail(isRefresh, uuid, publishTime);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one showLoadError uses to open phone verification. The list
        // reloads only when the result is 1002 and the "isLogin" extra is true, and it keeps the
        // current cursor.
        switch (requestCode) {
            case 1:
                if (resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
                    loadData(false);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Uses the same presenter path as the RecyclerView click handler, for an AdapterView
        // source.
        BXAskQuestion bxAskQuestion = (BXAskQuestion) parent.getAdapter().getItem(position);
        presenter.clickViewList(bxAskQuestion, position);
    }

    /**
     * 添加加载更多
     */
    @Override
    public void onLoadMore(LoadMoreContainer loadmoreContainer) {
        loadData(false);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        loadData(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resetting the cursor means a recreated view starts again from the first page rather than
        // from where the old view stopped.
        lastPublishTime = 0;
        loadData(false);
    }

    @Override
    public void setListData(BXCommunityAskQuestionList list, boolean isRefresh) {
        if (list != null) {
            // The second argument is true for every load except a refresh.
            adapter.addAllAndNotifyChanged(list.getQuestionList(), !isRefresh);
        }
    }

    @Override
    public void setPresenter(HomePageIssueListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoadError(Throwable e, boolean isRefresh, boolean isLoadMore) {
        // Errors are shown by load kind. A load-more failure shows a retry message in the list
        // footer, a failed refresh just closes the header, and a failed first load shows the error
        // page with a retry that calls loadData(false).
        if (isLoadMore) {
            rvList.loadMoreError(getString(R.string.load_more_tips_error_info));
        } else {
            if (isRefresh) {
                if (ptrFrameLayout != null) {
                    ptrFrameLayout.refreshComplete();
                }
            } else {
                setLoadDataError(null, view -> loadData(false));
            }
        }

        // Return code 3 also opens phone verification for result with request code 1, and
        // onActivityResult reloads after a successful result.
        if (e instanceof RpcApiError) {
            RpcApiError rpcApiError = (RpcApiError) e;
            int errorCode = rpcApiError.getReturnCode();
            if (errorCode == 3) {
                VerifyPhoneActivity.jumpToForResult(HomePageIssueListFragment.this, 1);
            }
        }
    }

    @Override
    public void showLoadSucceed(BXCommunityAskQuestionList list, boolean isRefresh, boolean isLoadMore) {
        // Only a first load or a refresh can count as "no data". For example, a load-more that
        // returns an empty list skips this branch, leaves the cursor unchanged and just finishes
        // the footer.
        boolean isNoData = !isLoadMore && (list == null || list.getQuestionList() == null || list.getQuestionList().isEmpty());
        if (isNoData) {
            if (isRefresh && ptrFrameLayout != null) {
                ptrFrameLayout.refreshComplete();
            }
            setNoData(null, null);
        } else if (list == null) {
            // Reached only when a load-more returns null: the footer is finished with true.
            rvList.loadMoreFinish(true);
        } else {
            List<BXAskQuestion> questionList = list.getQuestionList();
            boolean questionsEmpty = questionList == null || questionList.isEmpty();

            // With pages sorted by publish time, a page whose last item has publishTime 1500 makes
            // the next loadData(false) send 1500.
            if (!questionsEmpty)
                lastPublishTime = questionList.get(questionList.size() - 1).getPublishTime();

            if (isLoadMore)
                rvList.loadMoreFinish(!list.getIsFinal());
            else {
                // Both branches pass !getIsFinal(), which is true while the server reports that
                // more pages remain.
                rvList.loadMoreFinish(!list.getIsFinal());

                if (isRefresh) {
                    if (ptrFrameLayout != null) {
                        ptrFrameLayout.refreshComplete();
                    }
                } else {
                    if (questionsEmpty) {
                        setNoData(null, null);
                    } else {
                        setLoadDataSucceed(null);
                    }
                }
            }
        }
    }

    @Override
    public void showLoading(boolean isRefresh, boolean isLoadMore) {
        // Only a plain first load swaps in the full-page loading view; refresh and load-more rely
        // on their own indicators.
        if (!isLoadMore && !isRefresh) setLoading(null);
    }

    @Override
    public void viewListDetail(BXAskQuestion bxAskQuestion, int position) {
        // Nothing happens unless the question has a non-empty detail URL and the fragment still
        // has a context. The click event carries the list position and the viewed user's uuid.
        if (bxAskQuestion != null && !TextUtils.isEmpty(bxAskQuestion.getDetailUrl())) {
            if (attachedContext != null) {
                GeneralWebViewActivity.jumpTo(attachedContext, bxAskQuestion.getDetailUrl());
                Map<String, String> map = new HashMap<>();
                map.put("uuid", uuid);
                BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(bxAskQuestion.getQuestionUUID()), position, map);
            }

        }
    }

    /**
     * Binds question rows with the follow control hidden on QABaseListItem views, then applies the
     * base binding.
     */
    class QuestionListAdapter extends CommonRvAdapter {
        QuestionListAdapter(Context mContext, Handler mHandler, int layoutId) {
            super(mContext, layoutId, mHandler);
        }

        protected void bindQuestionItem(com.sollevia.view.listitem.ListItem<BXAskQuestion> questionBaseAttachView, BXAskQuestion bxAskQuestion) {
            if (questionBaseAttachView instanceof QABaseListItem)
                ((QABaseListItem) questionBaseAttachView).setHideFollow(true);
            // super here reaches CommonRvAdapter's binding; calling bindDataToView without super
            // would loop back through the override below.
            super.bindDataToView(questionBaseAttachView, bxAskQuestion);
        }

        @Override
        protected void bindDataToView(com.sollevia.view.listitem.ListItem questionBaseAttachView, Object object) {
            bindQuestionItem(questionBaseAttachView,
                    (BXAskQuestion) object);
        }

    }
}
