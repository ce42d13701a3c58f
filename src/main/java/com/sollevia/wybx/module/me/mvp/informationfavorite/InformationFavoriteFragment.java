/*
 * Shows the user's favorited information items as a paged list with pull-to-refresh and load-more,
 * acting as its own MVP view, refresh handler and load-more handler. initializeVariable reads the
 * pager arguments and injects the presenter. onContentViewCreated binds views and wires the
 * adapter. Every load asks the presenter for the page in pageIndex. Results come back through
 * showLoadSucceed, setListData and showLoadError, which advance pageIndex and drive the header,
 * footer and empty layout. Item taps arrive as handler messages and open the item's detail.
 */
package com.sollevia.wybx.module.me.mvp.informationfavorite;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bigcontent.study.utils.StudyNewsUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLFavouriteInfoList;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;

import java.util.List;

import javax.inject.Inject;

/**
 * The fragment registers itself as PtrHandler and LoadMoreHandler in onContentViewCreated, so
 * those callbacks route through loadData.
 */
public class InformationFavoriteFragment extends BaseMvpFragment<InformationFavoriteView, InformationFavoritePresenter> implements LoadMoreHandler, PtrHandler, InformationFavoriteView {
    @BindView(R.id.ptr_content)
    PtrFrameLayout ptrContent;
    @BindView(R.id.load_more_container)
    LoadMoreListViewContainer loadMoreContainer;
    @BindView(R.id.lv_common)
    ListView lvCommon;
    @BindView(R.id.empty_view)
    EmptyLayout emptyLayout;

    @Inject
    InformationFavoritePresenter presenter;

    /**
     * Read from the arguments in initializeVariable and returned to the presenter through
     * getCurrentPagerId and getCurrentPagerPosition.
     */
    private String pagerId;
    private int pagerPosition;

    /**
     * Created in onContentViewCreated; setListData dereferences it, so it must not run before the
     * content view exists.
     */
    private ProviderListAdapter<BXLLearningNewsInfo> adapter;
    /**
     * Next page to request. It is reset to 0 on view creation and on refresh, and incremented only
     * after a non-empty page that is not final. Example: the first load asks for 0, gets 10 items
     * with isFinal false, so the next load-more asks for 1.
     */
    private int pageIndex = 0;


    /**
     * The argument keys must match those read in initializeVariable.
     */
    public static InformationFavoriteFragment newInstance(String pagerId, int position) {
        InformationFavoriteFragment infoFragment = new InformationFavoriteFragment();
        Bundle args = new Bundle();
        args.putString("pager_id", pagerId);
        args.putInt("pager_position", position);
        infoFragment.setArguments(args);
        return infoFragment;
    }

    /**
     * Reloads without resetting pageIndex, so the page that failed is requested again.
     */
    private void onRetryClick(View view) {
        loadData(false);
    }

    /**
     * 设置空界面
     */
    private void setupEmptyView() {
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.favorite_information_is_null,
                    R.mipmap.icon_empty_view_no_favorite);
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Tests lvCommon instead of the passed content view, so a pull starts a refresh only when
        // the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvCommon, header);
    }

    @Override
    public InformationFavoritePresenter createPresenter() {
        return getPresenter2(InformationFavoritePresenter.class);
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
    public InformationFavoriteView getMvpView() {
        return this;
    }

    @Override
    public InformationFavoritePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // getArguments returns null unless arguments were set, so the fragment has to be created
        // through newInstance.
        pagerId = getArguments().getString("pager_id");
        pagerPosition = getArguments().getInt("pager_position");

        // Fills the @Inject presenter field, and needs the host to supply an ActivityComponent.
        DaggerInformationFavoriteComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .informationFavoriteModule(new InformationFavoriteModule())
                .build()
                .inject(this);
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Before injection completes, a load request is silently dropped.
        if (presenter != null) {
            presenter.loadFavouriteInfoList(isRefresh, pageIndex);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one passed to loginForResult in showLoadError, so a successful
        // login retries the load at the current pageIndex.
        if (requestCode == 1 && resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
            loadData(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // Uses the pageIndex that the last successful page advanced.
        loadData(false);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Resetting first makes the refresh fetch page 0; isRefresh true lets the callbacks close
        // the header.
        pageIndex = 0;
        loadData(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view starts again from the first page.
        pageIndex = 0;
        loadData(false);
    }

    @Override
    public void setListData(BXLFavouriteInfoList infoList, boolean isRefresh) {
        if (infoList != null) {
            // The second argument is false only for pull-to-refresh results and true for initial
            // and load-more results.
            adapter.addAllAndNotifyChanged(infoList.getLearningNewsInfoList(), !isRefresh);
        }
    }

    @Override
    public void setPresenter(InformationFavoritePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoadError(Throwable e, boolean isRefresh, boolean isLoadMore) {
        // Each load mode has its own error indicator: the load-more footer shows an error, a
        // refresh just closes the header, and a plain load puts a retry action on the empty
        // layout.
        if (isLoadMore) {
            if (loadMoreContainer != null) {
                loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
            }
        } else if (isRefresh) {
            if (ptrContent != null) {
                ptrContent.refreshComplete();
            }
        } else {
            setLoadDataError(emptyLayout, v -> onRetryClick(v));
        }
        // Return code 3 additionally starts login for result with request code 1; onActivityResult
        // reloads afterwards.
        if (e instanceof RpcApiError && ((RpcApiError) e).getReturnCode() == 3) {
            LoginRouter.LoginRoute.loginForResult(this, 1);
        }
    }

    @Override
    public void showLoadSucceed(BXLFavouriteInfoList obj, boolean isRefresh, boolean isLoadMore) {
        // A null result closes whichever indicator is active and shows the no-data state, in every
        // mode.
        if (obj == null) {
            if (isRefresh && ptrContent != null) {
                ptrContent.refreshComplete();
            }
            if (isLoadMore && loadMoreContainer != null) {
                loadMoreContainer.loadMoreFinish(true, false);
            }
            setNoData(emptyLayout, null);
        } else {
            List<BXLLearningNewsInfo> favoriteInfoList = obj.getLearningNewsInfoList();
            // An absent list and an empty list are both treated as finished, while hasMore comes
            // only from the final flag.
            boolean isFinish = favoriteInfoList == null || favoriteInfoList.isEmpty();
            boolean hasMore = !obj.getIsFinal();

            if (!isFinish && hasMore) {
                pageIndex++;
            }

            // Load-more only updates the footer and leaves the empty layout as it is.
            if (isLoadMore) {   //加载更多
                if (loadMoreContainer != null) {
                    loadMoreContainer.loadMoreFinish(isFinish, hasMore);
                }
            } else {    //非加载更多
                if (loadMoreContainer != null) {
                    loadMoreContainer.loadMoreFinish(isFinish, hasMore);
                }
                if (isRefresh) { //下拉刷新
                    if (ptrContent != null) {
                        ptrContent.refreshComplete();
                    }
                    // An empty refresh or plain load returns here, so setLoadDataSucceed runs only
                    // for a non-empty page.
                    if (isFinish) { //没数据
                        setNoData(emptyLayout, null);
                        return;
                    }
                } else {  //非下拉刷新
                    if (isFinish) { //没数据
                        setNoData(emptyLayout, null);
                        return;
                    }
                }
                setLoadDataSucceed(emptyLayout);
            }
        }
    }

    @Override
    public void showLoading(boolean isRefresh, boolean isShowLoadMore) {
        // The full-screen loading state is only for plain loads, because refresh and load-more
        // have their own indicators.
        if (!isShowLoadMore && !isRefresh) {
            setLoading(emptyLayout);
        }
    }

    @Override
    public void viewInformation(BXLLearningNewsInfo obj) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite_list;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);

        // Binding must precede the view setup below, which uses the bound fields.
        ButterKnife.bind(this, contentView);

        MyPtrHeader header = new MyPtrHeader(getApplication());
        // Gives the header 10 dp of top and bottom padding, converted to pixels.
        header.setPadding(0, com.blankj.utilcode.util.SizeUtils.dp2px(10.0F), 0, com.blankj.utilcode.util.SizeUtils.dp2px(10.0F));

        ptrContent.setDurationToCloseHeader(1000);
        ptrContent.setHeaderView(header);
        // The header is also a UI handler so it follows the pull state, while the fragment decides
        // when a refresh may start and what it does.
        ptrContent.addPtrUIHandler(header);
        ptrContent.setPtrHandler(this);

        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(this);

        lvCommon.setDividerHeight(getResources().getDimensionPixelOffset(R.dimen.line_width));
        // The adapter gets this fragment's handler, and handleMessage receives on that
        // handler.
        adapter = new ProviderListAdapter<>(attachedContext, getHandler(), R.layout.item_study_discovery_article);
        lvCommon.setAdapter(adapter);

        // Runs after binding because it needs emptyLayout.
        setupEmptyView();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Only a what of 14 carrying a BXLLearningNewsInfo opens the item's detail URL and records
        // a click with its content id.
        if (msg.what == 14) {
            if (msg.obj != null) {
                if (msg.obj instanceof BXLLearningNewsInfo) {
                    BXLLearningNewsInfo item = (BXLLearningNewsInfo) msg.obj;
                    if (attachedContext != null) {
                        StudyNewsUtils.jumpTo(attachedContext, 2, item.getNewsDetailUrl(), item.getLtype(), item.getContentId(), item.getContentType(), false);
                        BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(item.getContentId()));
                    }
                }
            }
        }
        // Every message, including a handled 14, is still passed to the superclass.
        return super.handleFragmentMessage(msg);
    }
}
