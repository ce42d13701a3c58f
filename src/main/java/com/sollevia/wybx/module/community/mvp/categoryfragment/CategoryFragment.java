/*
 * Shows one news category as a paged list, driven by a presenter supplied through dependency
 * injection. onCreate reads the circle id, category id and list type from the arguments and then
 * injects, so the module is built with those ids. initContent binds the views, registers on the
 * event bus and wires the retry, load-more and item-click handlers, and onViewCreated starts the
 * first load. The presenter reports back through the View2 methods, each of which updates the
 * empty layout and ends the load-more footer. Opening an item marks it read after a delay and
 * posts a NewsReadEvent on the default bus.
 */
package com.sollevia.wybx.module.community.mvp.categoryfragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.collection.LongSparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.view.dragtoplayout.DragToTopLayout;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.wybx.base.BaseMvpFragment;
import com.sollevia.wybx.module.community.event.CategoryChangeEvent;
import com.sollevia.wybx.module.community.event.NewsReadEvent;
import com.sollevia.wybx.module.community.adapter.CommunityNewsGroupAdapter;
import com.sollevia.wybx.module.community.utils.CommunityNewsManager;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.utils.stats.server.SqStatsUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoryFragment extends BaseMvpFragment<CategoryContract.View2, CategoryContract.Presenter> implements CategoryContract.View2{

    @BindView(R.id.lv_community_main) ListView lvCommunityMain;
    @BindView(R.id.load_more_list_view_container) LoadMoreListViewContainer loadMoreListViewContainer;

    Unbinder unbinder;
    private long circleId;
    /**
     * This is 0 until onCreate reads the arguments, so getCategoryId reports 0 for a fragment the
     * pager has not yet created.
     */
    private int categoryId;
    private String belongsTo;

    /**
     * Filled only by setPresenter, and getPresenter returns it as is. It must therefore be set
     * before onViewCreated or any click handler asks for a load.
     */
    private CategoryContract.Presenter presenter;
    @Inject Provider<CategoryContract.Presenter> presenterProvider;
    @Inject EventBus eventBus;
    private CommunityNewsGroupAdapter<BXCommunityNews> newsAdapter;
    @Inject CommunityNewsManager newsManager;
    private View.OnClickListener retryClickListener;

    private void markNewsRead(final BXCommunityNews news) {
        if (news != null) {
            // The read id is stored after 200 ms, and the event follows 300 ms later, at 500 ms. A
            // null item schedules nothing.
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (newsManager != null) {
                        newsManager.recordHasReadNewsId(news.getNewsId(), null);
                    }
                }
            }, 200);
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new NewsReadEvent());
                }
            }, 500);
        }
    }
    private void finishLoadMore(boolean showNoData, boolean hasError) {
        // Passes both flags straight to the footer, which ends its loading state.
        loadMoreListViewContainer.loadMoreFinish(showNoData, hasError);
    }
    // Builds the Dagger component and injects this fragment
    private void injectDependencies() {
        // Must run after readArguments, because CategoryModule captures circleId and categoryId
        // when the component is built.
        CategoryComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .categoryModule(new CategoryModule(circleId, categoryId))
                .build().inject(this);
    }
    private void readArguments() {
        Bundle args = getArguments();
        // Without arguments, both ids stay 0 and belongsTo stays null.
        if (args == null) return;

        circleId = args.getLong("circle_id");
        categoryId = args.getInt("category_id");
        belongsTo = args.getString("belongs_to");
    }
    private void initEmptyState() {
        getEmptyLayout().setNoDataResIds(R.string.community_no_news, R.mipmap.community_main_no_news);
        retryClickListener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Retry requests the list with false, the same call the category refresh event
                // makes. The load-more handler uses true and the first load uses null.
                getPresenter().getNewsList(false);
            }
        };
    }
    private void initLoadMore() {
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                LogUtils.e("CategoryFragment", "load more");
                getPresenter().getNewsList(true);
            }
        });
    }
    private void initList() {
        // The adapter is created once and kept in the field, so a recreated ListView gets the
        // existing items back.
        if (newsAdapter == null) {
            newsAdapter = new CommunityNewsGroupAdapter<>(context, getHandler(), R.layout.community_main_news_item);
            newsAdapter.setCurrentType(belongsTo);
        }
        lvCommunityMain.setAdapter(newsAdapter);
        lvCommunityMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                BXCommunityNews news = (BXCommunityNews) adapterView.getAdapter().getItem(i);
                if (news != null) {
                    GeneralWebViewActivity.jumpTo(context, news.getNewsDetailUrl());

                    // The position is reported one-based, so the first row is sent as 1.
                    SqStatsUtils.clickSqTzList(String.valueOf(news.getNewsId()), i + 1, String.valueOf(categoryId));

                    markNewsRead(news);
                }
            }
        });
    }

    private void registerHasReadCallback() {
        if (newsManager != null) {
            newsManager.setHasReadNewsIdCallback(new CommunityNewsManager.HasReadNewsIdCallback() {
                @Override
                public void onHasReadNewsIdCallback(LongSparseArray<Long> hasReadNewsIdArray) {
                    // A null or empty set is ignored, so this path never clears read markers
                    // already set on the adapter.
                    if (hasReadNewsIdArray != null && hasReadNewsIdArray.size() > 0 && newsAdapter != null) {
                        newsAdapter.setHasReadNewsIdArray(hasReadNewsIdArray);
                    }
                }
            });
        }
    }

    public static CategoryFragment newInstance(Long circleId, int categoryId, String belongsTo) {
        CategoryFragment fragment = new CategoryFragment();

        Bundle args = new Bundle();
        // A null circle id is stored as 0, which the adapter treats as the plain news list.
        args.putLong("circle_id", circleId == null ? 0 : circleId);
        args.putInt("category_id", categoryId);
        args.putString("belongs_to", belongsTo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void prepareView() {
        super.prepareView();
    }

    @Override
    protected void initContent(View rootView) {
        super.initContent(rootView);
        unbinder = ButterKnife.bind(this, rootView);
        // Pairs with the unregister in onDestroyView, so bus events reach the fragment only while
        // its view exists.
        eventBus.register(this);
        initEmptyState();
        initLoadMore();
        initList();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        if (msg != null) {
            switch (msg.what) {
                case 1007:
                    // A message with what 1007 that carries a news item opens the home page for
                    // that item's user uuid. The message is still passed to the base handler
                    // afterwards.
                    if (msg.obj instanceof BXCommunityNews) {
                        BXCommunityNews info = (BXCommunityNews) msg.obj;
                        startActivity(HomePageActivity.makeHomeIntent(context, info.getUserUuid()));
                    }
                    break;
                default:
                    break;
            }
        }
        return super.handleFragmentMessage(msg);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.community_main_fragment_listview;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public boolean canPullDown() {
        LogUtils.e("CategoryFragment", "circle id is " + circleId + "... category id is " + categoryId + "... belongs to " + belongsTo);
        // Pull-down is always allowed while the empty layout is visible. Otherwise DragToTopLayout
        // decides from the list's scroll state.
        return getEmptyLayout().getVisibility() == View.VISIBLE || DragToTopLayout.checkContentCanBePulledDown(lvCommunityMain);
    }

    @Override
    public CategoryContract.Presenter createPresenter() {
        // If injection did not run, the provider is null and presenter creation fails here.
        if (presenterProvider != null) return presenterProvider.get();
        else throw new NullPointerException("provider is null! dagger failed ?");
    }

    public int getCategoryId() {
        return categoryId;
    }

    @Override
    public CategoryContract.View2 getMvpView() {
        return this;
    }

    @Override
    public CategoryContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void needLogin(boolean showNoData, boolean hasError) {
        // Starts phone verification with request code 8507. onActivityResult acts only on result
        // code 1002.
        VerifyPhoneActivity.jumpToForResult(this, 8507);
        finishLoadMore(showNoData, hasError);
    }

    @Override
    public void networkError(boolean showNoData, boolean hasError) {
        // networkError and noData both show the retry listener and differ only in the error state
        // shown.
        setLoadDataError(null, retryClickListener);
        finishLoadMore(showNoData, hasError);
    }

    @Override
    public void noData(boolean showNoData, boolean hasError) {
        setNoData(null, retryClickListener);
        finishLoadMore(showNoData, hasError);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that returns result 1002 with isLogin true shows the loading state and
        // reloads the list with false.
        if (resultCode == 1002
                && data.getBooleanExtra("isLogin", false)) {
            pageLoading(false, true);
            getPresenter().getNewsList(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        injectDependencies();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. The binder allows only one unbind, so this must not run twice
        // for one view.
        unbinder.unbind();
        eventBus.unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CategoryFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CategoryFragment");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // null selects the first load, as opposed to true for load-more and false for the refresh
        // paths.
        getPresenter().getNewsList(null);
    }

    @Override
    public void pageLoaded(boolean showNoData, boolean hasError) {
        setLoadDataSucceed(null);
        finishLoadMore(showNoData, hasError);
    }

    @Override
    public void pageLoading(boolean showNoData, boolean hasError) {
        setLoading(null);
        finishLoadMore(showNoData, hasError);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pullToRefresh(CategoryChangeEvent event) {
        // Only the fragment whose circle id and category id both match the event reloads; all
        // others ignore it.
        if (event != null && circleId == event.getCircleId()) {
            if (categoryId == event.getCategoryId()) {
                // 下拉刷新本分类数据列表
                getPresenter().getNewsList(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHasReadNews(NewsReadEvent event) {
        // Registers the read-id callback again on every NewsReadEvent. That callback fills the
        // adapter only when it gets a non-empty set.
        registerHasReadCallback();
    }

    @Override
    public void refreshNewsList(List<BXCommunityNews> news) {
        // Before initList has built the adapter, the list is dropped.
        if (newsAdapter != null) newsAdapter.addAllAndNotifyChanged(news, true);
    }

    @Override
    public void setPresenter(CategoryContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }
}
