/*
 * Pages through the user's points-change history in a ListView with load-more. requestCourses asks
 * for the first page with a null cursor, or for the next page with the id of the last loaded item.
 * Results come back through sendMessage into MyHandler, which either replaces or appends to
 * courses, refreshes the adapter and tells the load-more container whether pages remain.
 * loadingState together with loadingMore decides what the full-screen errorLayout shows; during a
 * load-more, an error goes to the list footer instead. onResume and the error layout's button both
 * reload from the first page.
 */
package com.sollevia.wybx.activity.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.user.BXUserPointsChangeCourse;
import com.sollevia.bxs.service.user.IUserPointsService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.adapter.StandingExchangeListAdapter;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.wybx.ui.empty.EmptyExHistoryLayout;
import com.sollevia.util.log.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StandingExHistoryActivity extends BaseSwipeBackActivity {

    public final static String TAG = StandingExHistoryActivity.class.getSimpleName();

    private MyHandler handler;

    /**
     * Created in initConfig and handed to the adapter by setData. A first-page result replaces its
     * contents and a load-more result appends to them.
     */
    List<BXUserPointsChangeCourse> courses;

    /**
     * Id of the last item in courses, sent as the cursor for the next page; null means start from
     * the first page.
     */
    Long lastId;
    /**
     * Set true by onLoadMore and reset to false by initData, the retry button and onResume; it
     * stays true after a load-more completes until one of these resets it. It picks append versus
     * replace and decides where errors are shown.
     */
    boolean loadingMore;

    IUserPointsService.GetPointsChangeCourseList coursesCall;

    @InjectView(R.id.layout_back_arrow)
    RelativeLayout layoutBackArrow;
    @InjectView(R.id.tv_title_simple)
    TextView tvTitleSimple;
    @InjectView(R.id.layout_help)
    LinearLayout layoutHelp;
    @InjectView(R.id.lv_exchange_history)
    ListView lvExchangeHistory;
    @InjectView(R.id.error_layout)
    EmptyExHistoryLayout errorLayout;
    @InjectView(R.id.loadMoreListViewContainer)
    LoadMoreListViewContainer loadMoreListViewContainer;

    /**
     * Last state given to setLoadingState; onResume reloads unless it is LOADED.
     */
    private LoadingState loadingState;

    private StandingExchangeListAdapter adapter;

    /**
     * Holds the activity only weakly, so queued messages do not keep a closed screen alive, and
     * drops every message once the activity is gone or finishing.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<StandingExHistoryActivity> weakReference;

        public MyHandler(StandingExHistoryActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            StandingExHistoryActivity activity = weakReference.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                // exchange history request succeeded
                case 1001:
                    LogUtils.e(TAG, "reward req success, start checking...");
                    // A null result, a result that is not a BXPageResult, or a page with no course
                    // list all end in the ERROR state.
                    if (msg.obj == null) {
                        activity.setLoadingState(LoadingState.ERROR);
                        return;
                    }
                    if (!(msg.obj instanceof BXPageResult)) {
                        activity.setLoadingState(LoadingState.ERROR);
                        return;
                    }
                    final BXPageResult result = (BXPageResult) msg.obj;
                    if (result.getCourseList() == null) {
                        activity.setLoadingState(LoadingState.ERROR);
                    } else {
                        final List<BXUserPointsChangeCourse> courses = result.getCourseList();
                        // Without loadingMore the page replaces what is shown; with it the page is
                        // appended. Both paths refresh the list, which moves lastId to the new
                        // last item.
                        if (!activity.loadingMore) {
                            LogUtils.e(TAG, "reward check success, size is " + courses.size());
                            activity.courses.clear();
                            activity.courses.addAll(courses);
                            activity.refreshCourseList();
                        } else {
                            LogUtils.e(TAG, "load more exchange success, size is " + courses.size());
                            activity.courses.addAll(courses);
                            activity.refreshCourseList();
                        }
                        // The first argument is true only when nothing at all is loaded, and the
                        // second is the negation of getIsEnd. With 20 items and isEnd false, it
                        // passes false and true.
                        activity.loadMoreListViewContainer.loadMoreFinish(activity.courses.size() == 0,
                                !result.getIsEnd());
                    }
                    break;
                // exchange history request failed
                case 2001:
                    activity.setLoadingState(LoadingState.ERROR);
                    break;
                default:
                    break;
            }
        }
    }

    final void sendMessage(int what, Object obj) {
        Message message = handler.obtainMessage();
        message.what = what;
        message.obj = obj;
        message.sendToTarget();
    }

    /**
     * Every state change goes through here, so the error layout always matches the stored state.
     */
    private void setLoadingState(LoadingState loadingState) {
        this.loadingState = loadingState;
        updateErrorLayout(this.loadingState);
    }

    /**
     * While loadingMore is true, the full-screen layout is left alone for every state, and only
     * ERROR reaches the footer, through loadMoreFinish with true for pages remaining. Otherwise
     * LOADED with zero courses shows NO_EX_HISTORY, and LOADED with any courses hides the layout.
     */
    private void updateErrorLayout(LoadingState ls) {
        if (errorLayout != null) {
            switch (ls) {
                case UNPREPARED:
                    if (!loadingMore)
                        errorLayout.setErrorType(EmptyExHistoryLayout.HIDE_LAYOUT);
                    break;
                case PREPARED:
                    if (!loadingMore)
                        errorLayout.setErrorType(EmptyExHistoryLayout.HIDE_LAYOUT);
                    break;
                case LOADING:
                    if (!loadingMore)
                        errorLayout.setErrorType(EmptyExHistoryLayout.NETWORK_LOADING);
                    break;
                case LOADED:
                    if (!loadingMore) {
                        if (courses.size() == 0)
                            errorLayout.setErrorType(EmptyExHistoryLayout.NO_EX_HISTORY);
                        else
                            errorLayout.setErrorType(EmptyExHistoryLayout.HIDE_LAYOUT);
                    }
                    break;
                case ERROR:
                    if (!loadingMore)
                        errorLayout.setErrorType(EmptyExHistoryLayout.NETWORK_ERROR);
                    else
                        loadMoreListViewContainer.loadMoreFinish(courses.size() == 0, true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds a new call object each time. Return code 3 opens VerifyPhoneActivity for a result and
     * posts nothing, so the state stays LOADING.
     */
    final void requestCourses() {
        coursesCall = new IUserPointsService.GetPointsChangeCourseList() {
            @Override
            public void onError() {
                super.onError();
                sendMessage(2001, null);
            }

            @Override
            public void onResponse() {
                super.onResponse();
                int code = getReturnCode();
                LogUtils.e(TAG, "code is " + code);
                if (code == 3) {
                    LogUtils.e(TAG, "not login");
                    VerifyPhoneActivity.jumpToForResult(StandingExHistoryActivity.this);
                } else {
                    LogUtils.e(TAG, "is login");
                    sendMessage(1001, coursesCall.getResult());
                }
            }
        };
        if (loadingMore) {
            LogUtils.e(TAG, "load more, lastUUID is " + lastId);
            // lastId is null when nothing is loaded; that request then matches a first-page call.
            coursesCall.call(lastId);
        } else {
            coursesCall.call(null);
        }
        setLoadingState(LoadingState.LOADING);
    }

    /**
     * Attaches the adapter to the list only on the first refresh, pushes courses into it, and
     * records the last item's id as the cursor. For items with ids 7, 9 and 12, lastId becomes 12.
     * It finishes by setting LOADED.
     */
    final void refreshCourseList() {
        if (lvExchangeHistory.getAdapter() == null) {
            lvExchangeHistory.setAdapter(adapter);
        }
        if (this.courses != null) {
            adapter.setData(this.courses);
        }
        assert courses != null;
        int size = courses.size();
        if (size == 0)
            lastId = null;
        else
            lastId = courses.get(size - 1).getId();
        setLoadingState(LoadingState.LOADED);
    }

    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, StandingExHistoryActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // This layout must hold the six ids the injector requires, or binding fails.
        return R.layout.activity_standing_exchange_history;
    }

    @Override
    protected void initConfig() {
        super.initConfig();
        // The handler and the list are created here, before anything sends a message or hands
        // courses to the adapter.
        loadingState = LoadingState.UNPREPARED;
        handler = new MyHandler(this);
        if (courses == null)
            courses = new ArrayList<>();
    }

    @Override
    public void initData() {
        // Resets paging but starts no request; the first load comes from onResume, which requests
        // whenever the state is not LOADED.
        lastId = null;
        loadingMore = false;
        setLoadingState(LoadingState.PREPARED);
    }

    @Override
    public void initView() {
        // With loadingMore false, UNPREPARED hides the error layout until a request starts.
        setLoadingState(LoadingState.UNPREPARED);

        layoutBackArrow.setOnClickListener(this);
        tvTitleSimple.setText(getResources().getString(R.string.user_standing_exchange_history));
        layoutHelp.setVisibility(View.GONE);

        loadMoreListViewContainer.useDefaultFooter();
        // Reaching the end of the list marks the request as a load-more, so it sends lastId and
        // appends the results.
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                LogUtils.e(TAG, "load more");
                loadingMore = true;
                requestCourses();
            }
        });

        // The adapter is created once and shares the courses list; it is attached to the ListView
        // in refreshCourseList.
        if (adapter == null)
            adapter = new StandingExchangeListAdapter(this);
        adapter.setData(courses);

        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry always starts over from the first page.
                lastId = null;
                loadingMore = false;
                requestCourses();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of the login screen
        if (resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (!isLogin) {
                LogUtils.e(TAG, "not login, just finish");
                this.finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back_arrow:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the Umeng page timing and session that onResume starts.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A screen that already shows data keeps it. One that failed, never loaded or waited on
        // login starts again from the first page.
        if (loadingState != LoadingState.LOADED) {
            lastId = null;
            loadingMore = false;
            requestCourses();
        }

        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }
}
