/*
 * Shows a feed of followed content. On view creation it renders a cached BXBigContentFocusInfo,
 * taken from the in-memory focusInfo or else from the stored preference. It then asks
 * StudyFocusPresenter for fresh data, and the presenter answers through the StudyFocusView
 * callbacks here, which render the list, finish refresh or load-more, or show the empty and error
 * layouts. getHasFocus picks what the list shows: followed news converted to modules, or host
 * cards. A horizontal header of users sits above either one. Item clicks arrive as Handler
 * messages, which navigate, record stats or pass follow actions to the presenter, and
 * MediaPlayerWrapper audio is paused when the page refreshes, pauses or is hidden, and stopped on
 * destroy.
 */
package com.sollevia.bigcontent.study.fragment.studyfocus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.f2prateek.rx.preferences.Preference;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.audiokit.service.MediaPlayerWrapper;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.activity.expertfocus.MvpExpertFocusActivity;
import com.sollevia.bigcontent.study.adapter.StudyFocusAdapter;
import com.sollevia.bigcontent.study.model.RecommendUserItem;
import com.sollevia.bigcontent.study.model.RecommendUserList;
import com.sollevia.bigcontent.study.route.StudyRouteProvider;
import com.sollevia.bigcontent.study.utils.StudyNewsUtils;
import com.sollevia.bigcontent.study.views.modules.base.FocusModules;
import com.sollevia.bigcontent.study.views.modules.focus.StudyFocusNewRecommendModuleView;
import com.sollevia.bigcontent.study.views.modules.item.StudyFocusNewRecommendItem;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusInfo;
import com.sollevia.bxs.model.bigContent.BXBigContentHostCard;
import com.sollevia.bxs.model.community.BXColleagueFocusInfo;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.horizonaldraglayout.drawer.FooterDrawer;
import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MvpStudyFocusFragment extends BaseMvpFragment<StudyFocusView, StudyFocusPresenter> implements StudyFocusView {

    @BindView(R2.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R2.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R2.id.nsv_container)
    NestedScrollView nsvContainer;
    @BindView(R2.id.rl_study_focus_trumpet)
    RelativeLayout rlTopTrumpet;
    @BindView(R2.id.srl_study_focus_module)
    BxsSmartRefreshLayout srlFocus;

    /**
     * Starting visibility of the back-to-top button. It is replaced by the saved "backTop" value
     * in onViewCreated before initBackTop applies it.
     */
    private int backTopVisibility = View.GONE;
    /**
     * Number of rows visible on one screen, measured once by the scroll listener and kept across
     * state saves. It stays 0 until measured, and while it is 0 the back-to-top button never
     * shows.
     */
    private int lastPosition = 0;
    /**
     * Set by pull-to-refresh and load-more and cleared by retry. It is read only in
     * loadCachedFocus, where it decides whether the list scrolls back to the top after the
     * in-memory data is rendered.
     */
    private boolean refreshing = false;
    /**
     * True only when the first screen was filled from the stored preference. showLoadError then
     * keeps that content instead of showing the error layout.
     */
    private boolean useCache = false;
    /**
     * Paging cursor sent to getFocusInfo. Refresh, retry and login reset it to 0, and
     * onFocusInfoLoaded moves it forward only while the returned page is not final.
     */
    private Long publishTime = 0L;
    /**
     * Last data rendered with init set, whether from the network or from the cache.
     * loadCachedFocus reuses it when the view is rebuilt, and showLoadError inspects it.
     */
    private BXBigContentFocusInfo focusInfo;

    private StudyFocusAdapter adapter;
    private LinearLayoutManager layoutManager;
    private View headerView;
    private RecycleViewInterceptHorizontal headRecyclerView;
    private HorizontalDragContainer headDragContainer;
    private RelativeLayout headLayout;
    private CommonRvAdapter headAdapter;
    /**
     * Users last passed to showFocusHeader. Keeping them lets initHeader refill a newly inflated
     * header, and showLoadSucceed clears them when the user follows nobody.
     */
    private List<BXCommunityUserInfo> headUsers;

    /**
     * Set by message 81 just before the presenter is asked to follow one user, so that
     * recommendFocusSucceed can update that same item afterwards.
     */
    private RecommendUserItem recommendItemModel;
    /**
     * Set together with recommendPosition by message 79, so that recommendAllFocusSucceed can mark
     * every user in the batch as followed.
     */
    private RecommendUserList recommendAllModel;
    private int recommendPosition;

    @Inject
    StudyFocusPresenter presenter;

    public MvpStudyFocusFragment() {
    }

    /**
     * The arguments Bundle is empty. No argument is read anywhere in this class.
     */
    public static MvpStudyFocusFragment newInstance() {
        MvpStudyFocusFragment fragment = new MvpStudyFocusFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Wired to the error layout by setLoadError. Clearing refreshing here means a later rebuild of
     * the view will not force a scroll to the top.
     */
    private void onRetryClick(View v) {
        refreshing = false;
        publishTime = 0L;
        presenter.getFocusInfo(publishTime, true);
    }

    /**
     * Pauses playing audio before reloading, because the rows that own that audio are about to be
     * replaced.
     */
    private void refreshFocus(RefreshLayout refreshLayout) {
        refreshing = true;
        publishTime = 0L;
        MediaPlayerWrapper.getInstance().pause();
        presenter.getFocusInfo(publishTime, true);
    }

    /**
     * Sends the current publishTime cursor, so the request continues from the last non-final page
     * instead of starting again.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        if (presenter != null) {
            presenter.getFocusInfo(publishTime, false);
        }
        refreshing = true;
    }

    private void onBackTopClick(View view) {
        srlFocus.getRecyclerView().scrollToPosition(0);
    }

    /**
     * The init flag decides two things: whether the data becomes the new focusInfo, and how
     * adapter.clearRefresh treats the list. If the chosen list is null or empty, the method
     * returns after only setting the trumpet bar's visibility, so the adapter keeps its old rows
     * and the empty layout is not hidden.
     */
    private void renderFocusInfo(BXBigContentFocusInfo info, boolean init) {
        if (init) {
            focusInfo = info;
        }
        List list;
        if (info.getHasFocus()) {
            rlTopTrumpet.setVisibility(View.GONE);
            // When the user follows someone, rows come from the news list converted into modules
            // by FocusModules. Otherwise the host cards below are shown as they are, and the
            // trumpet bar is made visible.
            if (info.getFocusNewsInfo35List() != null && info.getFocusNewsInfo35List().size() > 0) {
                adapter.setHasFocus(true);
                hideEmptyLayout();
                list = FocusModules.convertToModule(info.getFocusNewsInfo35List(), init);
            } else {
                return;
            }
            adapter.clearRefresh(list, init);
        } else {
            rlTopTrumpet.setVisibility(View.VISIBLE);
            if (info.getHostCardList() != null && info.getHostCardList().size() > 0) {
                adapter.setHasFocus(false);
                hideEmptyLayout();
                list = info.getHostCardList();
            } else {
                return;
            }
            adapter.clearRefresh(list, init);
        }
    }

    private void initRefreshListeners() {
        // onLoadMore and refreshFocus differ only in the cursor they send: load-more sends the
        // stored publishTime, and refresh first resets it to 0.
        srlFocus.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        srlFocus.setOnRefreshListener(refreshLayout -> refreshFocus(refreshLayout));
    }

    private void initBackTop() {
        ivBackTop.setOnClickListener(view -> onBackTopClick(view));
        ivBackTop.setVisibility(backTopVisibility);
    }

    /**
     * Needs srlFocus to be bound already, which is why onContentViewCreated binds ButterKnife
     * before calling this. The adapter has to exist before initHeader, because the header is added
     * to it.
     */
    private void initList() {
        adapter = new StudyFocusAdapter<>(getContext(), getHandler());
        layoutManager = new LinearLayoutManager(getContext());
        srlFocus.setLayoutManager(layoutManager);
        srlFocus.setAdapter(adapter);
        initHeader();
        // This listener drives two things: the back-to-top button, and the parent's audio bar.
        srlFocus.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                // Measures one screen of rows the first time there is more than one visible. For
                // example, if the first visible position is 0 and the last is 6, lastPosition
                // becomes 6, and from then on the button shows once the first visible position
                // reaches 6.
                if (lastPosition == 0) {
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    if (lastVisiblePosition > firstVisiblePosition) {
                        lastPosition = lastVisiblePosition - firstVisiblePosition;
                    }
                }
                if (firstVisiblePosition >= lastPosition && lastPosition > 0) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.INVISIBLE);
                }
                // Only scrolls of more than 30 pixels in one callback toggle the parent's audio
                // bar, so small jitters are ignored. Scrolling down hides it and scrolling up
                // shows it, and only when the parent fragment is a StudyRouteProvider.
                if (Math.abs(dy) > 30) {
                    boolean isRouteProvider = getParentFragment() instanceof StudyRouteProvider;
                    if (dy > 0) {
                        if (isRouteProvider) {
                            ((StudyRouteProvider) getParentFragment()).hideAudio();
                        }
                    } else {
                        if (isRouteProvider) {
                            ((StudyRouteProvider) getParentFragment()).showAudio();
                        }
                    }
                }
            }
        });
    }

    /**
     * Inflated with no parent, so the header's layout params come from the adapter it is added to.
     * The local horizontal LinearLayoutManager hides the field of the same name, which stays the
     * vertical manager of the main list.
     */
    private void initHeader() {
        headerView = LayoutInflater.from(attachedContext).inflate(R.layout.header_study_focus, null);
        headLayout = headerView.findViewById(R.id.rl_study_focus_head);
        headDragContainer = headerView.findViewById(R.id.drag_recycler_view);
        headRecyclerView = headerView.findViewById(R.id.rv_study_focus_head);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headRecyclerView.setLayoutManager(layoutManager);
        headAdapter = new CommonRvAdapter<>(getContext(), R.layout.item_study_focus_head, getHandler());
        headRecyclerView.setAdapter(headAdapter);
        adapter.addHeaderView(headerView);
        // Reapplies users kept from before this view was recreated. On the first creation
        // headUsers is null, so the header collapses to its thin height.
        showFocusHeader(headUsers);
    }

    /**
     * Shows something at once and then always requests fresh data from publishTime 0. There are
     * three paths. If focusInfo is still in memory, it is re-rendered. Otherwise the stored
     * preference is read and rendered, with useCache set to true. If the preference holds no
     * value, the empty layout's error type is set and its container shown. If the preference
     * object itself is null, nothing is rendered.
     */
    private void loadCachedFocus() {
        if (focusInfo != null) {
            renderFocusInfo(focusInfo, true);
            if (refreshing) {
                // The 100 ms delay lets the RecyclerView lay out the new rows before it scrolls,
                // so the scroll applies to the refreshed list.
                srlFocus.getRecyclerView().postDelayed(() -> scrollToTopAfterLoad(), 100);
            }
            refreshing = false;
        } else {
            Preference<BXBigContentFocusInfo> preference = GlobalPreferencesManager.getInstance().getStudyFocusPreference();
            if (preference != null) {
                BXBigContentFocusInfo studyFocusCache = preference.get();
                if (studyFocusCache != null) {
                    useCache = true;
                    renderFocusInfo(studyFocusCache, true);
                    srlFocus.getRecyclerView().postDelayed(() -> scrollToTopAfterCache(), 100);
                } else {
                    useCache = false;
                    emptyLayout.setErrorType(1);
                    nsvContainer.setVisibility(View.VISIBLE);
                }
            }
        }
        presenter.getFocusInfo(0L, false);
    }

    /**
     * Only navigates and records the click when the current sales user exists and has a non-empty
     * uuid. Otherwise the drag does nothing.
     */
    private void openSalesUserPage() {
        BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
        if (user != null && !StringUtils.isEmpty(user.getUuid())) {
            BigContentRoutes.HomePageUsersRoutes.postcard(user.getUuid()).navigation(getContext());
            BxsStatsUtils.recordClickEvent(tag, "mo_ygz");
        }
    }

    private void scrollToTopAfterCache() {
        srlFocus.getRecyclerView().scrollToPosition(0);
    }

    private void scrollToTopAfterLoad() {
        srlFocus.getRecyclerView().scrollToPosition(0);
    }

    @Override
    public void focusSucceed(BXBigContentHostCard hostCard) {
        // Changes the card object the adapter already holds, then redraws every row, because the
        // changed card's position is not known here.
        if (hostCard != null) {
            hostCard.setHasFocus(true);
            if (adapter != null) {
                adapter.notifyDataSetChanged(); // 关注成功刷新列表
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_focus;
    }

    /**
     * Runs the binding first, because both init methods below use views injected by ButterKnife.
     */
    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this, view);
        initRefreshListeners();
        initList();
    }

    @Override
    public StudyFocusView getMvpView() {
        return this;
    }

    @Override
    public StudyFocusPresenter getPresenter() {
        return presenter;
    }

    @Override
    public StudyFocusPresenter createPresenter() {
        return presenter;
    }

    /**
     * Called by renderFocusInfo once there are rows to show. It also ends any pull-to-refresh
     * animation that is still running.
     */
    public void hideEmptyLayout() {
        if (srlFocus != null) {
            srlFocus.finishRefresh();
        }
        emptyLayout.setErrorType(3);
        nsvContainer.setVisibility(View.GONE);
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
    public void jumpToVerify(Boolean jump) {
        if (jump) {
            // A true flag starts login with the default request code, and a false flag passes 999.
            // onActivityResult reacts only to request code 1001.
            LoginRouter.LoginRoute.loginForResult(this);
        } else {
            LoginRouter.LoginRoute.loginForResult(this, 999);
        }
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If that login result carries isLogin set to true, the feed reloads from publishTime 0. A
        // missing Intent or a false flag leaves the page as it is.
        if (requestCode == 1001) {
            if (data == null) {
                return;
            }
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin && presenter != null) {
                publishTime = 0L;
                presenter.getFocusInfo(publishTime, true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopped rather than paused here, because the fragment is being destroyed.
        MediaPlayerWrapper.getInstance().stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        //界面不可见时暂停音频播放
        MediaPlayerWrapper.getInstance().pause();
        super.onPause();
    }

    /**
     * The keys "backTop" and "lastPosition" must match the ones read in onViewCreated. Visibility
     * is saved only if the view is still bound.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (ivBackTop != null) {
            outState.putInt("backTop", ivBackTop.getVisibility());
        }
        outState.putInt("lastPosition", lastPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection comes before super and before loadCachedFocus, because the presenter field is
        // used by createPresenter and by the data request made below.
        injectDependencies();
        super.onViewCreated(view, savedInstanceState);
        // Restoring these before initBackTop lets the button come back with its old visibility,
        // and keeps lastPosition measured without another scroll.
        if (savedInstanceState != null) {
            backTopVisibility = savedInstanceState.getInt("backTop", View.GONE);
            lastPosition = savedInstanceState.getInt("lastPosition", 0);
        }
        initBackTop();
        loadCachedFocus();
        srlFocus.getRecyclerView().startNestedScroll(View.SCROLL_AXIS_VERTICAL);//防止左右上下滑动互相影响
        srlFocus.getRecyclerView().stopNestedScroll();
    }

    /**
     * A null result is ignored. On true, every user in recommendAllModel is marked as followed,
     * and each on-screen StudyFocusNewRecommendItem tagged with that user's uuid is given new data
     * built with the stored recommendPosition. If the model or its list is missing, the
     * follow_fail toast is shown instead.
     */
    @Override
    public void recommendAllFocusSucceed(Boolean result) {
        if (result == null) {
            return;
        }
        if (result) {
            int strId;
            if (recommendAllModel != null && recommendAllModel.getbXCommunityUserInfoList() != null) {
                for (int i = 0; i < recommendAllModel.getbXCommunityUserInfoList().size(); i++) {
                    BXCommunityUserInfo userModel = recommendAllModel.getbXCommunityUserInfoList().get(i);
                    userModel.setHasFocus(true);
                    //更新每条列表，改变状态
                    View view = getActivity().getWindow().getDecorView().findViewWithTag(userModel.getUserUuid());
                    RecommendUserItem recommendUserItem = new RecommendUserItem();
                    recommendUserItem.setPosition(recommendPosition);
                    recommendUserItem.setBxCommunityUserInfo(userModel);
                    recommendUserItem.setNewRecommendItemModel(recommendAllModel);
                    if (view != null && view instanceof StudyFocusNewRecommendItem) {
                        ((StudyFocusNewRecommendItem) view).attachData(recommendUserItem);
                    }
                }
                strId = R.string.follow_success;
            } else {
                strId = R.string.follow_fail;
            }
            BxsToastUtils.showShortToast(strId);
        }
    }

    /**
     * Same flow as recommendAllFocusSucceed, but for the one user saved in recommendItemModel when
     * message 81 was handled. A missing user still shows the follow_fail toast.
     */
    @Override
    public void recommendFocusSucceed(Boolean result) {
        if (result == null) {
            return;
        }
        if (result) {
            int strId;
            if (recommendItemModel != null && recommendItemModel.getBxCommunityUserInfo() != null) {
                recommendItemModel.getBxCommunityUserInfo().setHasFocus(true);
                //更新View，改变状态
                View view = getActivity().getWindow().getDecorView().findViewWithTag(recommendItemModel.getBxCommunityUserInfo().getUserUuid());
                if (view != null && view instanceof StudyFocusNewRecommendItem) {
                    ((StudyFocusNewRecommendItem) view).attachData((recommendItemModel));
                }
                strId = R.string.follow_success;
            } else {
                strId = R.string.follow_fail;
            }
            BxsToastUtils.showShortToast(strId);
        }
    }

    @Override
    public void setListData(BXBigContentFocusInfo info, boolean isRefresh) {
        if (info != null) {
            Observable.create((Subscriber<? super Boolean> subscriber) -> compareWithCache(isRefresh, info, subscriber))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isNotSame -> onFocusInfoLoaded(info, isRefresh, isNotSame), e -> ignoreError(e));
        } else {
            if (!isRefresh) {
                focusInfo = null;
            }
        }
    }

    /**
     * Runs off the main thread. Only when isRefresh is false does it ask the presenter whether the
     * data differs from the cache, and store the new data in the preference. Otherwise it reports
     * true, so the data is always rendered.
     */
    private void compareWithCache(boolean isRefresh, BXBigContentFocusInfo info, Subscriber<? super Boolean> subscriber) {
        boolean isNotSame = true;
        if (presenter != null && !isRefresh) {
            isNotSame = presenter.compareCacheData(info);
            Preference<BXBigContentFocusInfo> preference = GlobalPreferencesManager.getInstance().getStudyFocusPreference();
            preference.set(info);
        }
        subscriber.onNext(isNotSame);
        subscriber.onCompleted();
    }

    /**
     * Rendering is skipped when the data matches the cache that is already on screen. The cursor
     * still moves forward, so the next load-more asks for the following page.
     */
    private void onFocusInfoLoaded(BXBigContentFocusInfo info, boolean isRefresh, Boolean isNotSame) {
        if (isNotSame) {
            renderFocusInfo(info, !isRefresh);
        }
        // A null focusInfo means nothing has been rendered with init set, so the list is moved
        // back to the top.
        if (focusInfo == null) {
            srlFocus.getRecyclerView().scrollToPosition(0);
        }
        if (!info.getIsFinal()) {
            publishTime = info.getPublishTime();
        }
    }

    /**
     * Errors from the cache comparison are dropped, so in that case the list is neither rendered
     * nor moved.
     */
    private static void ignoreError(Throwable e) {
    }

    /**
     * Finishes any refresh and shows the empty layout's error state. The floating controls are
     * hidden so they do not overlay the error view.
     */
    public void setLoadError() {
        if (srlFocus != null) {
            srlFocus.finishRefresh();
        }
        // Error layout retry goes through onRetryClick, which reloads from the first page.
        emptyLayout.setOnRefreshListener(v -> onRetryClick(v));
        emptyLayout.setErrorType(0);
        nsvContainer.setVisibility(View.VISIBLE);
        ivBackTop.setVisibility(View.GONE);
        rlTopTrumpet.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(StudyFocusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Audio is paused only when the page becomes hidden. Becoming visible does not resume it.
        if (!isVisibleToUser) {
            MediaPlayerWrapper.getInstance().pause();
        }
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    /**
     * Like setLoadError, but it uses the error type for empty data and sets no retry listener.
     */
    public void showEmpty() {
        if (srlFocus != null) {
            srlFocus.finishRefresh();
        }
        emptyLayout.setErrorType(2);
        nsvContainer.setVisibility(View.VISIBLE);
        ivBackTop.setVisibility(View.GONE);
        rlTopTrumpet.setVisibility(View.GONE);
    }

    @Override
    public void showFocusHeader(List<BXCommunityUserInfo> users) {
        headUsers = users;
        if (users != null && users.size() > 0) {
            headLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (users.size() >= 20) {
                FooterDrawer dragFooterDrawers = new FooterDrawer.Builder(getContext())
                        .setIconDrawable(ContextCompat.getDrawable(getContext(), R.drawable.direction_left))
                        .setIconSize(11.0f).build();
                headDragContainer.setFooterDrawer(dragFooterDrawers);
                headDragContainer.setCanScroll(true);
                headDragContainer.setDragListener(() -> {
                    openSalesUserPage();
                });
            } else {
                headDragContainer.setCanScroll(false);
            }
            headAdapter.addAllAndNotifyChanged(users, true);
            // The listener captures this exact users list, so positions match the list that was
            // last shown.
            headAdapter.setOnItemClickListener((v, position) -> onHeadUserClick(users, v, position));
        } else {
            headLayout.getLayoutParams().height = SizeUtils.dp2px(0.5f);
        }
    }

    private void onHeadUserClick(List users, View v, int position) {
        BigContentRoutes.HomePageRoutes.postcard(((BXCommunityUserInfo) users.get(position)).getUserUuid()).navigation(attachedContext);
        BxsStatsUtils.recordClickEvent(tag, "list_ygz", ((BXCommunityUserInfo) users.get(position)).getUserUuid());
    }

    /**
     * There are three cases. A failed load-more stops the footer. A failed refresh only stops the
     * refresh animation. A failed first load keeps what is on screen only if it came from the
     * cache and the cached focusInfo has a non-empty list for its mode; otherwise the error layout
     * is shown. Every case ends with a network error toast.
     */
    @Override
    public void showLoadError(Throwable error, boolean isRefresh, boolean isLoadMore) {
        if (isLoadMore) {
            srlFocus.finishLoadMore(false);
        } else if (isRefresh) {
            if (srlFocus != null) {
                srlFocus.finishRefresh();
            }
        } else {
            if (useCache) {
                if (focusInfo != null) {
                    boolean isHaveList = false;
                    boolean isHaveHeader = false;
                    if (focusInfo.getHasFocus()) {
                        if (focusInfo.getFocusNewsInfo35List() != null && focusInfo.getFocusNewsInfo35List().size() > 0) {
                            isHaveList = true;
                        }
                    } else {
                        if (focusInfo.getHostCardList() != null && focusInfo.getHostCardList().size() > 0) {
                            isHaveHeader = true;
                        }
                    }
                    if (isHaveList || isHaveHeader) {
                        srlFocus.loadMoreFinish(true);
                    } else {
                        setLoadError();
                    }
                } else {
                    setLoadError();
                }
            } else {
                setLoadError();
            }
        }
        showShortToast(getString(R.string.network_error));
    }

    /**
     * With a non-empty list for the current mode, the stored cache is cleared when isRefresh is
     * true, and the footer's no-more state follows getIsFinal. An empty list finishes load-more
     * the same way, but on a first load or refresh it shows the empty layout. Null data always
     * shows the empty layout.
     */
    @Override
    public void showLoadSucceed(BXBigContentFocusInfo bxBigContentFocusInfo, boolean isRefresh, boolean isLoadMore) {
        if (bxBigContentFocusInfo != null) {
            if (bxBigContentFocusInfo.getHasFocus()) {//关注
                // The presenter is asked for the experts the user already follows, which
                // presumably fill the header through showFocusHeader.
                if (presenter != null) {
                    presenter.getExpertAlreadyFocus();
                }
                if (bxBigContentFocusInfo.getFocusNewsInfo35List() != null && bxBigContentFocusInfo.getFocusNewsInfo35List().size() > 0) {
                    if (isRefresh) {
                        GlobalPreferencesManager.getInstance().getStudyFocusPreference().set(null);
                    }
                    srlFocus.loadMoreFinish(bxBigContentFocusInfo.getIsFinal());
                } else {
                    if (isLoadMore) {
                        srlFocus.loadMoreFinish(bxBigContentFocusInfo.getIsFinal());
                    } else {
                        showEmpty();
                    }
                }
            } else {//未关注
                // When the user follows nobody, the header collapses and the remembered header
                // users are dropped, so a rebuilt view does not bring them back.
                headLayout.getLayoutParams().height = SizeUtils.dp2px(0.5f);
                headUsers = null;
                if (bxBigContentFocusInfo.getHostCardList() != null && bxBigContentFocusInfo.getHostCardList().size() > 0) {
                    if (isRefresh) {
                        GlobalPreferencesManager.getInstance().getStudyFocusPreference().set(null);
                    }
                    srlFocus.loadMoreFinish(bxBigContentFocusInfo.getIsFinal());
                } else {
                    if (isLoadMore) {
                        srlFocus.loadMoreFinish(bxBigContentFocusInfo.getIsFinal());
                    } else {
                        showEmpty();
                    }
                }
            }
        } else {
            showEmpty();
        }
    }

    @Override
    public void showLoading(boolean isRefresh, boolean isLoadMore) {

    }

    /**
     * The Dagger component is built from the host activity's ActivityComponent. That component
     * must be available when onViewCreated runs.
     */
    protected void injectDependencies() {
        DaggerStudyFocusComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .build()
                .inject(this);
    }

    @Override
    public void updateRecommendList(BXColleagueFocusInfo colleagueFocusInfo, int recommendColleaguePosition) {
        //更新推荐列表中的单个list状态
        View view = getActivity().getWindow().getDecorView().findViewWithTag(recommendColleaguePosition);
        if (view != null && view instanceof StudyFocusNewRecommendModuleView) {
            ((StudyFocusNewRecommendModuleView) view).updateList(colleagueFocusInfo);
        }
    }

    /**
     * Cases that end in break fall to the shared "list" stats record at the bottom. Each of them
     * sets pageTag to tag, stringId to the item id and itemPosition to a slot, where 62 and 63 use
     * 1, 64 and 65 keep the default 2, 14 uses 4, 60 uses 5 and 61 uses 8. Every other case
     * returns right away. A payload of an unexpected type goes straight to the base handler
     * without being recorded.
     */
    @Override
    protected boolean handleFragmentMessage(Message msg) {
        String pageTag;
        String stringId = "";
        int itemPosition = 2;
        switch (msg.what) {
            case 62:
            case 63:
                if (msg.obj instanceof BXAskAnswer) {
                    BXAskAnswer answer = (BXAskAnswer) msg.obj;
                    if (!StringUtils.isEmpty(answer.getDetailUrl())) {
                        BxsScheme.bxsSchemeJump(attachedContext, answer.getDetailUrl());
                    }
                    pageTag = tag;
                    stringId = String.valueOf(answer.getAnswerId());
                    itemPosition = 1;
                } else {
                    return super.handleFragmentMessage(msg);
                }
                break;
            case 64:
            case 65:
                if (msg.obj instanceof BXAskAnswer) {
                    BXAskAnswer answer = (BXAskAnswer) msg.obj;
                    if (!StringUtils.isEmpty(answer.getDetailUrl())) {
                        BxsScheme.bxsSchemeJump(attachedContext, answer.getDetailUrl());
                    }
                    pageTag = tag;
                    stringId = String.valueOf(answer.getAnswerId());
                } else {
                    return super.handleFragmentMessage(msg);
                }
                break;
            case 14://头条干货
                if (msg.obj instanceof BXLLearningNewsInfo) {
                    BXLLearningNewsInfo model = (BXLLearningNewsInfo) msg.obj;
                    StudyNewsUtils.jumpTo(attachedContext, 2, model.getNewsDetailUrl(), model.getLtype(), model.getContentId(), model.getContentType(), false);
                    pageTag = tag;
                    stringId = String.valueOf(model.getContentId());
                    itemPosition = 4;
                } else {
                    return super.handleFragmentMessage(msg);
                }
                break;
            case 60://培训课程
                if (msg.obj instanceof BXExcellentCoursePayLesson) {
                    BXExcellentCoursePayLesson lesson = (BXExcellentCoursePayLesson) msg.obj;
                    String url = lesson.getCourseDetailUrl();
                    // Unlike the other branches, the course URL is passed on without an emptiness
                    // check.
                    BxsScheme.bxsSchemeJump(attachedContext, url);
                    pageTag = tag;
                    stringId = String.valueOf(lesson.getPayCourseId());
                    itemPosition = 5;
                } else {
                    return super.handleFragmentMessage(msg);
                }
                break;
            case 61://在线直播
                if (msg.obj instanceof BXVideoLiveInfoInteractionInfo) {
                    BXVideoLiveInfoInteractionInfo interactionInfo = (BXVideoLiveInfoInteractionInfo) msg.obj;
                    if (!StringUtils.isEmpty(interactionInfo.getJumpUrl())) {
                        BxsScheme.bxsSchemeJump(attachedContext, interactionInfo.getJumpUrl());
                    }
                    pageTag = tag;
                    stringId = String.valueOf(interactionInfo.getId());
                    itemPosition = 8;
                } else {
                    return super.handleFragmentMessage(msg);
                }
                break;
            case 55:
                if (msg.obj instanceof BXBigContentHostCard) {
                    BXBigContentHostCard hostCard = (BXBigContentHostCard) msg.obj;
                    BigContentRoutes.HomePageRoutes.postcard(hostCard.getUserUuid()).navigation(attachedContext);
                    BxsStatsUtils.recordClickEvent(tag, "drtj", hostCard.getUserUuid());
                }
                return super.handleFragmentMessage(msg);
            case 54:
                if (msg.obj instanceof BXBigContentHostCard) {
                    BXBigContentHostCard hostCard = (BXBigContentHostCard) msg.obj;
                    if (!StringUtils.isEmpty(hostCard.getTitleDetailUrl())) {
                        BxsScheme.bxsSchemeJump(attachedContext, hostCard.getTitleDetailUrl());
                    }
                }
                return super.handleFragmentMessage(msg);
            case 53: //关注
                if (msg.obj instanceof BXBigContentHostCard) {
                    BXBigContentHostCard hostCard = (BXBigContentHostCard) msg.obj;
                    // The follow result comes back through focusSucceed, which changes the same
                    // card object and refreshes the list.
                    presenter.processFocusClick(hostCard);
                    BxsStatsUtils.recordClickEvent(tag, "gz", hostCard.getUserUuid());
                }
                return super.handleFragmentMessage(msg);
            case 50:
                if (msg.obj instanceof BXCommunityUserInfo) {
                    BXCommunityUserInfo userInfo = (BXCommunityUserInfo) msg.obj;
                    if (!TextUtils.isEmpty(userInfo.getGainCommunityTitleUrl())) {
                        BxsScheme.bxsSchemeJump(attachedContext, userInfo.getGainCommunityTitleUrl());
                    }
                }
                return super.handleFragmentMessage(msg);
            case 49:
            case 80: //点击-推荐关注用户
                BXCommunityUserInfo info;
                if (msg.obj instanceof BXCommunityUserInfo) {
                    info = (BXCommunityUserInfo) msg.obj;
                } else {
                    return super.handleFragmentMessage(msg);
                }
                // The stats are recorded here with the first cast. The shared code below checks
                // the type again because cases 59, 49 and 80 all reach it.
                BxsStatsUtils.recordClickEvent(tag, "drtj", info.getUserUuid());
                // falls through to open the user's home page
            case 59://头像进入个人主页
                BXCommunityUserInfo userInfo;
                if (msg.obj instanceof BXCommunityUserInfo) {
                    userInfo = (BXCommunityUserInfo) msg.obj;
                } else {
                    return super.handleFragmentMessage(msg);
                }
                if (userInfo != null) {
                    BigContentRoutes.HomePageRoutes.postcard(userInfo.getUserUuid()).navigation(attachedContext);
                }
                return super.handleFragmentMessage(msg);
            case 66:
            case 67:
                MvpExpertFocusActivity.jumpTo(getContext(), 2);
                return super.handleFragmentMessage(msg);
            case 68:
                if (msg.obj instanceof BXCommunityNews) {
                    BXCommunityNews items = (BXCommunityNews) msg.obj;
                    if (!TextUtils.isEmpty(items.getNewsDetailUrl())) {
                        BxsScheme.bxsSchemeJump(attachedContext, items.getNewsDetailUrl());
                    }
                }
                return super.handleFragmentMessage(msg);
            case 81://点击单个推荐关注
                if (msg.obj instanceof RecommendUserItem) {
                    // Saved before the presenter call, so that recommendFocusSucceed can update
                    // this row. msg.arg1 and the item's own position are both passed on.
                    recommendItemModel = (RecommendUserItem) msg.obj;
                    BXCommunityUserInfo recommendUserInfo = recommendItemModel.getBxCommunityUserInfo();
                    if (presenter != null) {
                        presenter.recommendItemFocusUser(recommendItemModel.getNewRecommendItemModel().getUserIdList(),
                                msg.arg1, recommendItemModel.getPosition(), recommendUserInfo);
                    }
                    BxsStatsUtils.recordClickEvent(tag, "tsgz_gz", recommendUserInfo.getUserUuid());
                }
                return super.handleFragmentMessage(msg);
            case 79://一键关注
                if (msg.obj instanceof RecommendUserList) {
                    // Both the list and msg.arg1 are kept for recommendAllFocusSucceed, which
                    // rebuilds each row's data with that position.
                    recommendAllModel = (RecommendUserList) msg.obj;
                    recommendPosition = msg.arg1;
                    if (presenter != null) {
                        presenter.batchFocusUser(recommendAllModel.getUserIdList(), recommendAllModel.getUserUuidList(),
                                0, msg.arg1);
                    }
                    BxsStatsUtils.recordClickEvent(tag, "btn_qb");
                }
                return super.handleFragmentMessage(msg);
            case 78://换一批数据
                if (msg.obj instanceof RecommendUserList) {
                    RecommendUserList recommendUserList = (RecommendUserList) msg.obj;
                    if (presenter != null) {
                        // The current user ids are sent with msg.arg1. The new batch comes back
                        // through updateRecommendList, which finds the module view by that
                        // position.
                        presenter.getColleagueFocusUserList(recommendUserList.getUserIdList(), 0, msg.arg1);
                    }
                    BxsStatsUtils.recordClickEvent(tag, "btn_hyp");
                }
                return super.handleFragmentMessage(msg);
            case 77://更多关注点击
                MvpExpertFocusActivity.jumpTo(getContext(), 2);
                BxsStatsUtils.recordClickEvent(tag, "tsgz_mo");
                return super.handleFragmentMessage(msg);
            default:
                return super.handleFragmentMessage(msg);
        }
        // Reached only by the cases that end in break, each of which has set pageTag, stringId and
        // itemPosition.
        BxsStatsUtils.recordClickEvent(pageTag, "list", stringId, itemPosition);
        return super.handleFragmentMessage(msg);
    }

}
