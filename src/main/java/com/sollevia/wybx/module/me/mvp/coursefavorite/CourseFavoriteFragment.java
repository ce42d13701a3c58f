/*
 * Shows the user's favourite paid lessons in a pull-to-refresh list and redraws the rows whenever
 * media playback changes. Dagger injects the presenter in initializeVariable. The first load
 * starts in onViewCreated, and the presenter then reports back through showLoading, setListData,
 * showLoadSucceed and showLoadError. A row tap, or a handler message with what 123 posted through
 * the adapter, records a click stat and opens the lesson's detail URL. A playback lifecycle
 * registered in onCreate relays controller events, and each event rebinds every row.
 */
package com.sollevia.wybx.module.me.mvp.coursefavorite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.audiokit.callback.MediaPlaybackCallback;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.course.coursedetail.itemview.AlreadyPayAudioListItem;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.wybx.base.BasicFragment;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.RecyclerViewForRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

import java.util.List;

import javax.inject.Inject;

public class CourseFavoriteFragment extends BaseMvpFragment<CourseFavoriteView, CourseFavoritePresenter> implements CourseFavoriteView {

    /**
     * Filled by the injector during initializeVariable, or through setPresenter. Until then it is
     * null, and loadData silently does nothing.
     */
    @Inject CourseFavoritePresenter presenter;
    @BindView(R.id.srl_course_favorite) SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_course_favorite) RecyclerViewForRefreshLayout rvList;
    @BindView(R.id.empty_view) EmptyLayout emptyLayout;

    private FavoriteAdapter adapter;
    private String pagerId;
    /**
     * Both values come from the arguments set in newInstance and are handed back unchanged through
     * getCurrentPagerId and getCurrentPagerPosition.
     */
    private int pagerPosition;

    /**
     * The bundle keys must match the ones initializeVariable reads. A missing id reads back as
     * null and a missing position as 0.
     */
    public static BasicFragment newInstance(String pagerId, int pagerPosition) {
        CourseFavoriteFragment fragment = new CourseFavoriteFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pager_id", pagerId);
        bundle.putInt("pager_position", pagerPosition);
        fragment.setArguments(bundle);
        return fragment;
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
    protected int getLayoutId() {
        return R.layout.fragment_course_favorite;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();

        // Needs arguments set through newInstance; a fragment built with the bare constructor has
        // none, and this line would throw.
        pagerId = getArguments().getString("pager_id");
        pagerPosition = getArguments().getInt("pager_position");

        // Each call builds a fresh component and module, and the module's providePresenter creates
        // a new presenter for this fragment.
        DaggerCourseFavoriteComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .courseFavoriteModule(new CourseFavoriteModule())
                .build().inject(this);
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
    public boolean initializeTitleBar() {
        return super.initializeTitleBar();
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Binding must run before the view fields are touched below, or they are still null.
        ButterKnife.bind(this, contentView);

        rvList.setLayoutManager(new LinearLayoutManager(attachedContext));
        // Passing the fragment's handler lets item views post messages that arrive in
        // handleFragmentMessage.
        adapter = new FavoriteAdapter(attachedContext, R.layout.item_already_pay_audio_list, getHandler());
        adapter.setShowCourseName(true);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        // With load-more off, the only reload paths are pull-to-refresh (loadData(true)), retry,
        // and the post-login reload (both loadData(false)).
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load uses the non-refresh path, so showLoading puts emptyLayout into its
        // loading state.
        loadData(false);
    }

    /**
     * Looks the lesson up twice at the same position, so the position must be inside the adapter's
     * list.
     */
    private void openLessonDetail(int position) {
        // The cast holds because setListData only adds BXExcellentCoursePayLesson items. The
        // "list" stats label separates row clicks from the "xq" path in handleMessage.
        BxsScheme.bxsSchemeJump(attachedContext, ((BXExcellentCoursePayLesson) adapter.getAllList().get(position)).getLessonDetailUrl());
        BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(((BXExcellentCoursePayLesson) adapter.getAllList().get(position)).getPayLessonId()), position);
    }

    private void onItemClick(View v, int position) {
        openLessonDetail(position);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    /**
     * Retry goes through the non-refresh path, so the loading state shows again in emptyLayout.
     */
    private void onRetryClick(View view) {
        loadData(false);
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        if (msg.what == 123) {
            // Unboxes the message payload, so the sender must put an Integer row position into
            // obj.
            int position = (int) msg.obj;

            BXExcellentCoursePayLesson lesson = (BXExcellentCoursePayLesson) adapter.getAllList().get(position);

            Long payLessonId = lesson.getPayLessonId();
            String url = lesson.getLessonDetailUrl();

            BxsStatsUtils.recordClickEvent(tag, "xq", String.valueOf(payLessonId), position);

            BxsScheme.bxsSchemeJump(attachedContext, url);
        }

        // Passes the message on to the base class even after handling 123, so the base class still
        // sees every message.
        return super.handleFragmentMessage(msg);
    }

    @Override
    public void setListData(List<BXExcellentCoursePayLesson> data, boolean isRefresh) {
        // A null list leaves the current rows untouched. The isRefresh flag is not used here; the
        // adapter's second argument alone decides how the new rows are applied.
        if (data != null) {
            adapter.addAllAndNotifyChanged(data, true);
        }
    }

    @Override
    public void setPresenter(CourseFavoritePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public CourseFavoritePresenter getPresenter() {
        return presenter;
    }

    @Override
    public CourseFavoriteView getMvpView() {
        return this;
    }

    @Override
    public CourseFavoritePresenter createPresenter() {
        return getPresenter2(CourseFavoritePresenter.class);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Skips the request while injection has not happened yet.
        if (presenter != null) {
            presenter.loadCourses(isRefresh);
        }
    }

    @Override
    public void showLoading(boolean isRefresh, boolean pullToRefresh) {
        // Only the first load and retry (both false) show the loading state; a pull-to-refresh
        // relies on the refresh header instead.
        if (!pullToRefresh && !isRefresh) {
            setLoading(emptyLayout);
        }
    }

    @Override
    public void showLoadSucceed(List<BXExcellentCoursePayLesson> data, boolean isRefresh, boolean pullToRefresh) {
        // For example, a refresh that returns an empty list first ends the refresh animation, then
        // shows the no-data state and returns early. A first load with three lessons skips both
        // branches and reaches setLoadDataSucceed.
        boolean isEmpty = data == null || data.isEmpty();
        if (isRefresh) {
            smartRefreshLayout.finishRefresh();
            if (isEmpty) {
                setNoData(emptyLayout, null);
                return;
            }
        } else if (isEmpty) {
            setNoData(emptyLayout, null);
            return;
        }
        setLoadDataSucceed(emptyLayout);
    }

    @Override
    public void showLoadError(Throwable e, boolean pullToRefresh, boolean isRefresh) {
        // Unlike showLoadSucceed, this callback takes pullToRefresh before isRefresh. Only a
        // pull-to-refresh just ends the header animation; any other load error shows the error
        // state with a retry action.
        if (pullToRefresh) {
            smartRefreshLayout.finishRefresh();
        } else {
            setLoadDataError(emptyLayout, this::onRetryClick);
        }
        // An RPC error with return code 3 opens login with request code 119, which
        // onActivityResult listens for.
        if (e instanceof RpcApiError && ((RpcApiError) e).getReturnCode() == 3) {
            LoginRouter.LoginRoute.loginForResult(this, 119);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only when the login screen answers request 119 with result code 1002
        // and isLogin set to true.
        if (requestCode == 119 && resultCode == 1002) {
            if (data.getBooleanExtra("isLogin", false)) {
                loadData(false);
            }
        }
    }

    /*--- Media related operations ---*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here ties the playback observer to the fragment lifecycle from creation
        // onward; with no activity attached, registration is skipped.
        registerPlaybackLifecycle();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Register media playback lifecycle
     */
    private void registerPlaybackLifecycle() {
        if (getActivity() == null) {
            return;
        }

        MediaPlaybackLifecycle lifecycle = new MediaPlaybackLifecycle(getActivity(), new MediaPlaybackCallback() {
            @Override
            public void onMediaControllerConnected() {
                CourseFavoriteFragment.this.onMediaControllerConnected();
            }

            @Override
            public void onSessionEvent(String event, Bundle extras) {
                // no-op
            }

            @Override
            public void onMetadataChanged(MediaMetadataCompat metadata) {
                CourseFavoriteFragment.this.onMetadataChanged(metadata);
            }

            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                CourseFavoriteFragment.this.onPlaybackStateChanged(state);
            }
        }, getChildFragmentManager(), R.id.fragment_playback_controls_container);

        lifecycle.setNeedControls(false);
        // The helper gets the fragment's lifecycle and also observes it, so it follows the
        // fragment's state changes from here on.
        lifecycle.setLifecycle(getLifecycle());
        getLifecycle().addObserver(lifecycle);
        lifecycle.setLifeCycleEnable(true);
    }

    protected void onMediaControllerConnected() {
        if (getActivity() == null) {
            return;
        }

        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(getActivity());
        LogUtils.d(tag, "onConnected, mediaController==null? ", mediaController == null);
        if (mediaController != null) {
            // Pushes the controller's current metadata and state through the same handlers, so the
            // rows redraw as soon as the connection is made.
            onMetadataChanged(mediaController.getMetadata());
            onPlaybackStateChanged(mediaController.getPlaybackState());

            // Half a second later, asks the session for a playback refresh through a custom
            // action. The posted lambda captures only the controller, not the fragment.
            getHandler().postDelayed(() -> refreshPlayback(mediaController), 500);
        }
    }

    private static void refreshPlayback(MediaControllerCompat mediaController) {
        mediaController.getTransportControls().sendCustomAction("MEDIA_CUSTOM_ACTION_REFRESH_PLAYBACK", new Bundle());
    }

    /**
     * Neither media callback looks at its argument; any change simply rebinds every row.
     */
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        refreshAdapter();
    }

    public void onPlaybackStateChanged(PlaybackStateCompat state) {
        refreshAdapter();
    }

    private void refreshAdapter() {
        // Drops media callbacks that arrive after the fragment has left its activity, and before
        // the adapter exists.
        if (getActivity() == null) {
            return;
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Adapter for lesson rows. Its handler is the fragment's, so messages posted through it reach
     * handleMessage.
     */
    public class FavoriteAdapter extends CommonRvAdapter {

        private boolean showCourseName;
        /**
         * Reads as an empty string while unset. Setting it rebinds every row.
         */
        private String currentPlayUrl;

        public FavoriteAdapter(Context context, int itemLayoutId, Handler handler) {
            super(context, itemLayoutId, handler);
        }

        @Override
        protected void bindDataToView(ListItem itemView, Object data) {
            // Assumes every data item is a paid lesson, which setListData ensures.
            bindLessonToItem(itemView, (BXExcellentCoursePayLesson) data);
        }

        public String getCurrentPlayUrl() {
            return currentPlayUrl == null ? "" : currentPlayUrl;
        }

        public void setCurrentPlayUrl(String currentPlayUrl) {
            this.currentPlayUrl = currentPlayUrl;
            notifyDataSetChanged();
        }

        public void setShowCourseName(boolean showCourseName) {
            this.showCourseName = showCourseName;
        }

        /**
         * The flag reaches only AlreadyPayAudioListItem rows. The call then goes to
         * CommonRvAdapter's own binding rather than the override above, so it does not loop back.
         */
        protected void bindLessonToItem(ListItem<BXExcellentCoursePayLesson> item, BXExcellentCoursePayLesson data) {
            if (item instanceof AlreadyPayAudioListItem) {
                ((AlreadyPayAudioListItem) item).setIsShowCourseName(showCourseName);
            }
            super.bindDataToView(item, data);
        }

    }
}
