/*
 * Shows one sales user's articles as a paged list through an MVP presenter, with pull to refresh
 * only on the user's own column. onViewCreated starts the first load. loadData asks the presenter
 * for the page after lastOrderNum, or for the page from 0 on a refresh. Results come back through
 * the view callbacks: showLoadSucceed moves lastOrderNum to the last item's order number and
 * switches the loading, empty and refresh states, while setListData fills the adapter. A handler
 * message with what 14 carries an article, which is recorded as a click and opened.
 */
package com.sollevia.wybx.module.homepage.homepageinfomation;

import com.sollevia.bigcontent.homepage.homepageinfomation.HomePageArticleListPresenter;
import com.sollevia.bigcontent.homepage.homepageinfomation.HomePageArticleListView;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsList;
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
import com.sollevia.wybx.module.study.utils.StudyJumpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageArticleListFragment extends BaseMvpFragment<HomePageArticleListView, HomePageArticleListPresenter> implements HomePageArticleListView, LoadMoreHandler, PtrHandler {
    @BindView(R.id.rv_list)
    LoadMoreRecyclerView rvList;
    @BindView(R.id.fl_ptr)
    PtrFrameLayout ptrFrameLayout;

    private CommonRvAdapter<BXLLearningNewsInfo> adapter;
    /**
     * Paging cursor holding the order number of the last item received, sent with the next
     * non-refresh request; the first load and every refresh send 0.
     */
    private long lastOrderNum = 0;
    private String salesUserUuid;
    /**
     * Set through setPresenter; until it is set, loadData does nothing.
     */
    private HomePageArticleListPresenter presenter;

    public static HomePageArticleListFragment newInstance(String salesUserUuid) {
        HomePageArticleListFragment fragment = new HomePageArticleListFragment();
        Bundle args = new Bundle();
        args.putString("uuid", salesUserUuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mvp_homepage_list;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void onContentViewCreated(View mRootView) {
        super.onContentViewCreated(mRootView);
        ButterKnife.bind(this, mRootView);
        Bundle arguments = getArguments();
        if (arguments != null) {
            salesUserUuid = arguments.getString("uuid");
            BXSalesUser userFromJson = BxSalesUserManager.getInstance().getBXSalesUser();
            // Pull to refresh is only enabled on the user's own column
            if (userFromJson != null && TextUtils.equals(userFromJson.getUuid(), salesUserUuid)) {
                MyPtrHeader header = new MyPtrHeader(getApplication());
                header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
                ptrFrameLayout.setDurationToCloseHeader(1000);
                ptrFrameLayout.setHeaderView(header);
                // The header becomes a UI handler so it follows the pull, and the fragment becomes
                // the refresh handler, so checkCanDoRefresh gates pulling and onRefreshBegin
                // starts the reload. Other users' columns never get a handler and so never
                // refresh.
                ptrFrameLayout.addPtrUIHandler(header);
                ptrFrameLayout.setPtrHandler(this);
            }
        }
        // Reaching the end of the list asks for the next page with the current lastOrderNum, the
        // same call that onLoadMore makes.
        rvList.setOnLoadingMoreListener(() -> loadData(false));
        // The fragment's handler goes to the adapter, and handleFragmentMessage reacts to what 14
        // when obj is an article.
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.item_study_discovery_article, getHandler());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            BXSalesUser userFromJson = BxSalesUserManager.getInstance().getBXSalesUser();
            if (userFromJson != null && TextUtils.equals(userFromJson.getUuid(), salesUserUuid)) {
                emptyLayout.setNoDataResIds(R.string.homepage_personal_my_no_article, R.mipmap.icon_empty_view_no_data_common);
            } else {
                // Only another user's empty view gets nested scrolling; both cases use the same
                // icon with different texts.
                emptyLayout.enableNestedScroll();
                emptyLayout.setNoDataResIds(R.string.homepage_personal_other_no_article, R.mipmap.icon_empty_view_no_data_common);
            }
        }
    }

    @Override
    public HomePageArticleListPresenter createPresenter() {
        return new HomePageArticleListPresenter();
    }

    @Override
    public void setPresenter(HomePageArticleListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resets the cursor so that a recreated view starts again from the first page, not after
        // the last item seen.
        lastOrderNum = 0;
        loadData(false);
    }

    @Override
    public HomePageArticleListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public HomePageArticleListView getMvpView() {
        return this;
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (presenter != null) {
            // Example: after a page whose last item has order number 41, a non-refresh load sends
            // 41, while a refresh sends 0 whatever lastOrderNum holds.
            long orderNum = lastOrderNum;
            if (isRefresh) {
                orderNum = 0;
            }
            presenter.loadListDetail(isRefresh, salesUserUuid, orderNum);
        }
    }

    @Override
    public void showLoading(boolean isRefresh, boolean isLoadMore) {
        // Only the plain first load covers the screen with the loading view; refresh and load-more
        // keep their own indicators.
        if (!isLoadMore && !isRefresh) {
            setLoading(null);
        }
    }

    @Override
    public void showLoadError(Throwable error, boolean isRefresh, boolean isLoadMore) {
        // Each mode clears its own indicator: the list footer for load-more, the pull header for
        // refresh, and a full error view whose retry reloads for the first load.
        if (isLoadMore) {
            rvList.loadMoreError(getString(R.string.load_more_tips_error_info));
        } else if (isRefresh) {
            if (ptrFrameLayout != null) {
                ptrFrameLayout.refreshComplete();
            }
        } else {
            setLoadDataError(null, v -> loadData(false));
        }
        // API return code 3 also opens VerifyPhoneActivity with request code 1, and
        // onActivityResult handles the result.
        if (error instanceof RpcApiError && ((RpcApiError)error).getReturnCode() == 3) {
            VerifyPhoneActivity.jumpToForResult(this, 1);
        }
    }

    @Override
    public void showLoadSucceed(BXLLearningNewsList data, boolean isRefresh, boolean isLoadMore) {
        boolean isListEmpty = false;
        // A first load or refresh with no items shows the empty view, and a refresh closes the
        // pull header first.
        if (!isLoadMore && (data == null || data.getLearningNewsInfoList() == null || data.getLearningNewsInfoList().isEmpty())) {
            if (isRefresh && ptrFrameLayout != null) {
                ptrFrameLayout.refreshComplete();
            }
            setNoData(null, null);
        } else if (data == null) {
            rvList.loadMoreFinish(true);
        } else {
            List<BXLLearningNewsInfo> learningNewsInfos = data.getLearningNewsInfoList();
            if (learningNewsInfos == null || learningNewsInfos.isEmpty()) {
                isListEmpty = true;
            }
            if (!isListEmpty) {
                // Example: items with order numbers 60, 55 and 41 set lastOrderNum to 41, and an
                // empty load-more page leaves it unchanged.
                lastOrderNum = learningNewsInfos.get(learningNewsInfos.size() - 1).getOrderNum();
            }
            if (isLoadMore) {
                // Load-more stays on only while the page isn't marked final.
                rvList.loadMoreFinish(!data.getIsFinal());
            } else {
                rvList.loadMoreFinish(!data.getIsFinal());
                if (isRefresh) {
                    if (ptrFrameLayout != null) {
                        ptrFrameLayout.refreshComplete();
                    }
                } else {
                    if (isListEmpty) {
                        setNoData(null, null);
                    } else {
                        // This only switches the screen state; rows reach the adapter through
                        // setListData.
                        setLoadDataSucceed(null);
                    }

                }
            }
        }

    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            case 14:
                // obj must be an article; msg.arg1 goes into the click record along with the news
                // id and a map holding the column's uuid.
                if (msg.obj != null && msg.obj instanceof BXLLearningNewsInfo) {
                    BXLLearningNewsInfo bxlLearningNewsInfo = (BXLLearningNewsInfo)msg.obj;
                    if (attachedContext != null) {
                        Map<String, String> hashMap = new HashMap<>();
                        hashMap.put("uuid", salesUserUuid);
                        BxsStatsUtils.recordClickEvent(tag, "list", bxlLearningNewsInfo.getNewsId() + "", msg.arg1, hashMap);
                        // Opens the item from its detail url, type, content id and content type.
                        StudyJumpUtils.jumpTo(attachedContext,
                                2,
                                bxlLearningNewsInfo.getNewsDetailUrl(),
                                bxlLearningNewsInfo.getLtype(),
                                bxlLearningNewsInfo.getContentId(),
                                bxlLearningNewsInfo.getContentType(), false);
                    }
                }
                break;
            default:
                break;
        }
        // Every message, handled or not, still goes on to the base class.
        return super.handleFragmentMessage(msg);
    }

    @Override
    public void setListData(BXLLearningNewsList list, boolean isLoadMore) {
        if (list != null) {
            // The second argument is !isLoadMore, so it is true for a first load or refresh; a
            // null list leaves the adapter unchanged.
            adapter.addAllAndNotifyChanged(list.getLearningNewsInfoList(), !isLoadMore);
        }
    }

    @Override
    public void viewListDetail(BXLLearningNewsInfo data) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Reloads only when the verification screen returns result code 1002 with isLogin
                // set; any other result leaves the current state as it is.
                if (resultCode == 1002) {
                    boolean isLogin = data.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        loadData(false);
                    }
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
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreView) {
        loadData(false);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        loadData(true);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Inside a TopViewSwitcher parent, pulling is allowed only when that parent is fully
        // expanded and the list is at its top; otherwise DragLayoutHelper decides from the list
        // alone.
        if (getParentFragment() instanceof TopViewSwitcher) {
            return ((TopViewSwitcher) getParentFragment()).isFullyExpanded() && rvList.isGettingTop();
        }
        return DragLayoutHelper.checkContentCanBePulledDown(rvList);
    }
}
