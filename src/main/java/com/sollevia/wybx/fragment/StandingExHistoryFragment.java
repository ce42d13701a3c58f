/*
 * Shows a paged history of point changes in a ListView. onViewCreated creates the list, initView
 * wires the load-more handler and the retry button, and initData starts the first request.
 * loadExchangeHistory sends lastId as the paging cursor only when loadingMore is set. A success
 * either replaces or extends exchangeList, then onHistoryLoaded hands it to the adapter and
 * records the last item's id. loadingState together with loadingMore decides what errorLayout
 * shows, and paging requests never change it.
 */
package com.sollevia.wybx.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.user.BXUserPointsChangeCourse;
import com.sollevia.bxs.service.user.RxIUserPointsService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.adapter.StandingExchangeAdapter;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.empty.EmptyExHistoryLayout;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class StandingExHistoryFragment extends BaseFragment {

    public static final String logTag = StandingExHistoryFragment.class.getSimpleName();

    @InjectView(R.id.lv_exchange_history)
    ListView lvExchangeHistory;

    @InjectView(R.id.error_layout)
    EmptyExHistoryLayout errorLayout;

    @InjectView(R.id.load_more_lv_container)
    LoadMoreListViewContainer loadMoreListViewContainer;

    /**
     * Created in onViewCreated before initView gives it to the adapter; holds every page loaded so
     * far.
     */
    List<BXUserPointsChangeCourse> exchangeList;
    private StandingExchangeAdapter adapter;

    /**
     * Id of the last loaded item, used as the cursor for the next page; null when the list is
     * empty.
     */
    Long lastId;
    /**
     * Each caller sets this before loadExchangeHistory: true from the load-more handler, false for
     * every fresh load.
     */
    boolean loadingMore;

    private LoadingState loadingState;

    final void loadExchangeHistory() {
        LogUtils.e(logTag, "load more is " + loadingMore + "__lastUUID is " + lastId);
        // A fresh load sends null instead of lastId, so it asks for the list from the start.
        manageRpcCall(new RxIUserPointsService().getPointsChangeCourseList(loadingMore ? lastId : null), new UiRpcSubscriber<BXPageResult>(getActivity()) {
            @Override public void onApiError(RpcApiError error) {
                setLoadingState(LoadingState.ERROR);
                // Only a paging request ends the footer's loading here; a fresh load's failure is
                // shown through errorLayout instead.
                if (loadingMore)
                    loadMoreListViewContainer.loadMoreFinish(exchangeList.size() == 0, true);
            }

            @Override public void onHttpError(RpcHttpError error) {
                // HTTP failures are handled exactly like API errors; the error value itself is not
                // used.
                onApiError(null);
            }

            @Override public void onSucceed(BXPageResult result) {
                LogUtils.e(logTag, "is login");
                LogUtils.e(logTag, "reward req success, start checking...");
                if (result != null) {
                    // A result without a course list is handled as a failure; a null result leaves
                    // the state unchanged.
                    if (result.getCourseList() == null) {
                        onApiError(null);
                    } else {
                        List<BXUserPointsChangeCourse> moreChangeCourseList = result.getCourseList();
                        // A fresh load replaces the whole list, while a paging load appends the
                        // new page after the existing items.
                        if (!loadingMore) {
                            LogUtils.e(logTag, "reward check success, size is " + moreChangeCourseList.size());
                            exchangeList.clear();
                            exchangeList.addAll(moreChangeCourseList);
                        } else {
                            LogUtils.e(logTag, "load more exchange success, size is " + moreChangeCourseList.size());
                            exchangeList.addAll(moreChangeCourseList);
                        }
                        onHistoryLoaded();

                        // The second argument is true while the server reports more pages.
                        loadMoreListViewContainer.loadMoreFinish(exchangeList.size() == 0, !result.getIsEnd());
                    }
                }
            }

            @Override public void onVerifyError() {
                LogUtils.e(logTag, "not login");
                setLoadingState(LoadingState.ERROR);
                // The result of the phone verification screen comes back through onActivityResult.
                VerifyPhoneActivity.jumpToForResult(StandingExHistoryFragment.this);
            }
        });
        setLoadingState(LoadingState.LOADING);

    }

    /**
     * Every state change is shown on errorLayout right away.
     */
    private void setLoadingState(LoadingState loadingState) {
        this.loadingState = loadingState;
        updateErrorLayout(this.loadingState);
    }

    /**
     * The adapter is set on the ListView only at the first successful load. Then lastId becomes
     * the last item's id, so with three items the third item's id is sent when the next page is
     * requested.
     */
    final void onHistoryLoaded() {
        if (lvExchangeHistory.getAdapter() == null)
            lvExchangeHistory.setAdapter(adapter);
        if (exchangeList != null)
            adapter.setData(exchangeList);
        assert exchangeList != null;
        int size = exchangeList.size();
        lastId = size == 0 ? null : exchangeList.get(size - 1).getId();

        setLoadingState(LoadingState.LOADED);
    }

    /**
     * 更新界面状态
     *
     * @param loadingState
     */
    private void updateErrorLayout(LoadingState loadingState) {
        // Before the views are injected this field is null, so the state is stored but not shown.
        if (errorLayout == null) {
            return;
        }
        // Every branch acts only on fresh loads, so paging leaves the current overlay alone.
        switch (loadingState) {//根据当前状态设置不同
            case UNPREPARED://未初始化
                if (!loadingMore) {
                    errorLayout.setErrorType(EmptyExHistoryLayout.HIDE_LAYOUT);
                }
                break;
            case PREPARED://准备在加载
                if (!loadingMore) {
                    errorLayout.setErrorType(EmptyExHistoryLayout.HIDE_LAYOUT);
                }
                break;
            case LOADING://加载中
                if (!loadingMore) {
                    errorLayout.setErrorType(EmptyExHistoryLayout.NETWORK_LOADING);
                }
                break;
            case LOADED://加载成功
                if (!loadingMore) {
                    // A fresh load that succeeds with no items shows the empty-history view
                    // instead of hiding the layout.
                    if (exchangeList.size() != 0) {
                        errorLayout.setErrorType(EmptyExHistoryLayout.HIDE_LAYOUT);
                    } else {
                        //显示数据为空界面
                        errorLayout.setErrorType(EmptyExHistoryLayout.NO_EX_HISTORY);
                    }
                }
                break;
            case ERROR://加载失败
                if (!loadingMore) {
                    errorLayout.setErrorType(EmptyExHistoryLayout.NETWORK_ERROR);
                }
                break;
        }
    }

    /**
     * Resets the cursor and the mode to a fresh load and then requests the first page.
     */
    @Override public void initData() {
        lastId = null;
        loadingMore = false;
        setLoadingState(LoadingState.PREPARED);
        if (loadingState == LoadingState.LOADED || loadingState == LoadingState.LOADING)
            return;
        lastId = null;
        loadingMore = false;
        loadExchangeHistory();
    }

    public void initView() {
        setLoadingState(LoadingState.UNPREPARED);
        // The load-more handler switches to paging mode, so the request sends lastId and appends
        // its page.
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                LogUtils.e(logTag, "load more");
                loadingMore = true;
                loadExchangeHistory();
            }
        });
        if (adapter == null)
            adapter = new StandingExchangeAdapter(getActivity());
        // The adapter gets the list here, but the ListView only receives the adapter in
        // onHistoryLoaded.
        adapter.setData(exchangeList);
        // Retry clears the cursor and starts a fresh first-page load.
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                lastId = null;
                loadingMore = false;
                loadExchangeHistory();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1002 carries an isLogin flag; after a successful login the list is reloaded
        // from the start unless it is already loaded or loading.
        if (resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                if (loadingState == LoadingState.LOADED || loadingState == LoadingState.LOADING)
                    return;
                lastId = null;
                loadingMore = false;
                loadExchangeHistory();
            } else {
                LogUtils.e(logTag, "not login, just finish");
            }
        }
    }

    /**
     * ButterKnife.inject runs the generated injector, which fills the three view fields from this
     * layout.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View activityContent = inflater.inflate(R.layout.fragment_standing_record, container, false);
        ButterKnife.inject(this, activityContent);
        return activityContent;
    }

    /**
     * Ends the page in analytics; paired with onPageStart in onResume.
     */
    @Override public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(logTag);
    }

    @Override public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(logTag);
    }

    /**
     * exchangeList must exist before initView passes it to the adapter, and the handlers must be
     * wired before initData starts the first load.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingState = LoadingState.UNPREPARED;
        if (exchangeList == null)
            exchangeList = new ArrayList<>();
        initView();
        initData();
    }
}
