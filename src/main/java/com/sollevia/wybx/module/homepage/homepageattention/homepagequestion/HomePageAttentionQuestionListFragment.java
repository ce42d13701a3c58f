/*
 * Lists the questions a user follows, one cursor-based page at a time. Loading is passed to a
 * presenter set through `setPresenter`. The presenter reports back through `showLoading`,
 * `showLoadSucceed` or `showLoadError` and `setListData`, and those calls drive the empty, error
 * and load-more states. `followCursor` holds the follow timestamp of the last item received, and
 * each non-refresh request sends it. Pull-to-refresh is wired only on the signed-in user's own
 * list, and a refresh resets the cursor to 0. Item taps and item image taps both open the
 * question's detail page and record a stats event.
 */
package com.sollevia.wybx.module.homepage.homepageattention.homepagequestion;

import com.sollevia.bigcontent.homepage.homepageattention.homepagequestion.HomePageAttentionQuestionListPresenter;
import com.sollevia.bigcontent.homepage.homepageattention.homepagequestion.HomePageAttentionQuestionListView;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.bxs.model.community.BXCommunityFocusQuestionList;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.callback.TopViewSwitcher;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserManager;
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

public class HomePageAttentionQuestionListFragment extends BaseMvpFragment<HomePageAttentionQuestionListView, HomePageAttentionQuestionListPresenter> implements AdapterView.OnItemClickListener, LoadMoreHandler, PtrHandler, HomePageAttentionQuestionListView {

    @BindView(R.id.ptr_frame_layout)
    PtrFrameLayout ptrFrameLayout;

    @BindView(R.id.rv_list)
    LoadMoreRecyclerView rvList;

    private CommonRvAdapter<BXAskQuestion> questionAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * 0 requests the first page. After each non-empty result it becomes the last item's follow
     * timestamp.
     */
    private long followCursor = 0;

    private String uuid;

    private EmptyLayout emptyLayout;

    /**
     * Only `setPresenter` assigns this; the instance from `createPresenter` is never stored here.
     * While it is null, `loadData` and the click paths cannot reach a presenter.
     */
    private HomePageAttentionQuestionListPresenter presenter;

    public static HomePageAttentionQuestionListFragment newInstance(String uuid) {
        HomePageAttentionQuestionListFragment fragment = new HomePageAttentionQuestionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mvp_community_personal_all_list;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this, view);
        Bundle args = getArguments();
        if (args != null) {
            uuid = args.getString("uuid");

            BXSalesUser salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            // Only the owner's own list gets the refresh header and handler. Other users' lists
            // cannot be pulled to refresh, so `onRefreshBegin` never fires for them.
            if (salesUser != null && TextUtils.equals(salesUser.getUuid(), uuid)) {
                MyPtrHeader header = new MyPtrHeader(getApplication());
                header.setPadding(0, com.blankj.utilcode.util.SizeUtils.dp2px(10.0F), 0, com.blankj.utilcode.util.SizeUtils.dp2px(10.0F));
                ptrFrameLayout.setDurationToCloseHeader(1000);
                ptrFrameLayout.setHeaderView(header);
                ptrFrameLayout.addPtrUIHandler(header);
                ptrFrameLayout.setPtrHandler(this);
            }
        }

        // Scrolling to the end asks for the next page using the current cursor.
        rvList.setOnLoadingMoreListener(() -> loadData(false));

        // The fragment's handler goes to the adapter so list items can post messages, such as code
        // 42, that reach `handleFragmentMessage`.
        questionAdapter = new CommonRvAdapter<>(attachedContext, R.layout.item_homepage_attention_question_list, getHandler());

        layoutManager = new LinearLayoutManager(getContext());
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(questionAdapter);

        // Taps go through the presenter, which is expected to call back `viewListDetail` with the
        // question.
        questionAdapter.setOnItemClickListener((viewRoot, position) -> {
            BXAskQuestion question = questionAdapter.getAllList().get(position);
            presenter.clickViewList(question);
        });

        emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.homepage_no_issure, R.mipmap.icon_empty_view_no_data_common);
        }
    }

    @Override
    protected boolean handleFragmentMessage(Message message) {
        switch (message.what) {
            // sent by a list item when one of its images is clicked
            case 42:
                if (message.obj instanceof BXBigContentRecommendInfo) {
                    BXBigContentRecommendInfo bigContentRecommendInfo = (BXBigContentRecommendInfo) message.obj;
                    if (bigContentRecommendInfo.getAskQuestion() != null) {
                        String clickUrl = bigContentRecommendInfo.getAskQuestion().getDetailUrl();
                        GeneralWebViewActivity.jumpTo(attachedContext, clickUrl);
                        BxsStatsUtils.recordClickEvent(TAG, "list", String.valueOf(bigContentRecommendInfo.getAskQuestion().getQuestionUUID()));
                    }
                }
                break;
            default:
                break;
        }
        // The base class still sees every message, including one handled above.
        return super.handleFragmentMessage(message);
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
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    /**
     * Under a parent that implements `TopViewSwitcher`, a pull starts only when that parent is
     * fully expanded and the list is scrolled to its top. Otherwise the drag helper decides from
     * the list alone.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof TopViewSwitcher) {
            return ((TopViewSwitcher) fragment).isFullyExpanded() && rvList.isGettingTop();
        } else {
            return DragLayoutHelper.checkContentCanBePulledDown(rvList);
        }
    }

    @Override
    public HomePageAttentionQuestionListPresenter createPresenter() {
        return new HomePageAttentionQuestionListPresenter();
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
    public void loadData(boolean refresh) {
        // Does nothing until a presenter is set. A refresh sends 0 so the first page is fetched
        // again; otherwise the current cursor is sent.
        if (presenter != null) {
            long cursor = followCursor;
            if (refresh) {
                cursor = 0;
            }
            presenter.loadListDetail(refresh, uuid, cursor);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Only a result of 1002 that also carries `isLogin` = true reloads the list. The
                // reload uses the current cursor, not a refresh.
                if (resultCode == 1002 &&
                        data.getBooleanExtra("isLogin", false)) {
                    //刷新list
                    loadData(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Handles tap events from adapter-view sources. The recycler list above uses its own
        // listener for the same action.
        BXAskQuestion question = (BXAskQuestion) parent.getAdapter().getItem(position);
        presenter.clickViewList(question);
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
        // Resetting the cursor makes a recreated view start again from the first page instead of
        // resuming from an old position.
        followCursor = 0;
        loadData(false);
    }

    @Override
    public void setListData(BXCommunityFocusQuestionList data, boolean isRefresh) {
        if (data != null) {
            // The second flag is the inverse of `isRefresh`: false on a refresh and true on any
            // other load.
            questionAdapter.addAllAndNotifyChanged(data.getFocusQuestionList(), isRefresh ? false : true);
        }
    }

    @Override
    public void setPresenter(HomePageAttentionQuestionListPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void showLoadError(Throwable e, boolean refresh, boolean loadMore) {
        // Load-more failures show in the list footer. A failed refresh only closes the header. A
        // failed first load shows the error view with a retry that loads again.
        if (loadMore) {
            rvList.loadMoreError(getString(R.string.load_more_tips_error_info));
        } else {
            if (refresh) {
                if (ptrFrameLayout != null) {
                    ptrFrameLayout.refreshComplete();
                }
            } else {
                setLoadDataError(null, v -> loadData(false));
            }
        }
        // Return code 3 opens phone verification with request code 1, which `onActivityResult`
        // matches to reload after a successful login.
        if (e instanceof RpcApiError && ((RpcApiError) e).getReturnCode() == 3) {
            VerifyPhoneActivity.jumpToForResult(this, 1);
        }
    }

    @Override
    public void showLoadSucceed(BXCommunityFocusQuestionList data, boolean refresh, boolean loadMore) {
        // Only a non-load-more result with no items shows the empty state. For example, a first
        // load that returns an empty list goes here, while a load-more that returns an empty list
        // falls through to the branches below.
        boolean isEmptyView = !loadMore && (data == null || data.getFocusQuestionList() == null || data.getFocusQuestionList().isEmpty());
        if (isEmptyView) {
            if (refresh && ptrFrameLayout != null) {
                ptrFrameLayout.refreshComplete();
            }
            setNoData(null, null);
        } else if (data == null) {
            rvList.loadMoreFinish(true);
        } else {
            List<BXAskQuestion> list = data.getFocusQuestionList();
            boolean isEmptyList = list == null || list.isEmpty();
            boolean isFinal = data.getIsFinal();
            if (!isEmptyList) {
                // If the last item's follow timestamp is T, the next `loadData(false)` sends T as
                // the cursor. An empty page leaves the cursor unchanged.
                followCursor = list.get(list.size() - 1).getFollowTimestamp();
            }
            if (loadMore) {
                // Passes the inverse of `getIsFinal`, so a final page gives false.
                rvList.loadMoreFinish(data.getIsFinal() ? false : true);
            } else {
                rvList.loadMoreFinish(data.getIsFinal() ? false : true);
                if (refresh) {
                    if (ptrFrameLayout != null) {
                        ptrFrameLayout.refreshComplete();
                    }
                } else {
                    // A first load whose list is empty shows the no-data view; otherwise the
                    // content view is shown.
                    if (isEmptyList) {
                        setNoData(null, null);
                    } else {
                        setLoadDataSucceed(null);
                    }
                }
            }
        }

    }

    @Override
    public void showLoading(boolean refresh, boolean loadMore) {
        // Only the first load covers the screen with the loading view. Refresh and load-more rely
        // on their own header and footer.
        if (!loadMore && !refresh) {
            setLoading(null);
        }
    }

    @Override
    public void viewListDetail(BXAskQuestion question) {
        // A null question does nothing. Otherwise it opens the detail URL in the web view and
        // records the question uuid under "list".
        if (question != null) {
            GeneralWebViewActivity.jumpTo(attachedContext, question.getDetailUrl());
            BxsStatsUtils.recordClickEvent(TAG, "list", String.valueOf(question.getQuestionUUID()));
        }
    }
}
