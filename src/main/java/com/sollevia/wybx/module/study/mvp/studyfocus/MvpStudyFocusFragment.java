/*
 * Shows a pull-to-refresh, load-more feed that has two modes. When the user follows someone it
 * lists news modules. Otherwise it lists host cards to follow under a top banner. Above both sits
 * a horizontal strip of followed users. onViewCreated injects the presenter, then loadFocusData
 * renders the in-memory or preference-cached BXBigContentFocusInfo and asks the presenter for the
 * first page. The presenter answers through setListData, showLoadSucceed, showLoadError and
 * showFocusHeader. Item clicks arrive as Messages in handleFragmentMessage, which opens pages,
 * records stats or asks the presenter to follow users; results return through focusSucceed and the
 * recommend callbacks. lastPublishTime is the paging cursor shared by every request path.
 */
package com.sollevia.wybx.module.study.mvp.studyfocus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences.Preference;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusInfo;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.bxs.model.bigContent.BXBigContentHostCard;
import com.sollevia.bxs.model.community.BXColleagueFocusInfo;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayLesson;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.audiokit.service.MediaPlayerWrapper;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.dragtoplayout.DragLayoutHelper;
import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.horizonaldraglayout.drawer.FooterDrawer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.coursedetail.CourseDetailActivity;
import com.sollevia.wybx.module.homepage.homepageattention.homepageusers.HomePageUsersListActivity;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;
import com.sollevia.wybx.module.study.adapter.StudyFocusAdapter;
import com.sollevia.wybx.module.study.callback.AudioBarHost;
import com.sollevia.wybx.module.study.mvp.expertfocus.MvpExpertFocusActivity;
import com.sollevia.wybx.module.study.utils.StudyJumpUtils;
import com.sollevia.wybx.module.study.view.StudyFocusNewRecommendItem;
import com.sollevia.wybx.module.study.view.StudyRecycleView;
import com.sollevia.wybx.module.study.view.modules.base.FocusModules;
import com.sollevia.wybx.module.study.view.modules.impl.StudyFocusNewRecommendModuleView;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 学习-关注-fragment
 */
public class MvpStudyFocusFragment extends BaseMvpFragment<StudyFocusView, StudyFocusPresenter> implements PtrHandler, StudyFocusView {
    /**
     * Visibility of the back-to-top button, restored from saved state in onViewCreated and applied
     * once by initBackTop; it stays GONE when there is no saved state.
     */
    private int backTopVisibility = View.GONE;
    /**
     * Threshold for the back-to-top button, measured on the first scroll as last visible minus
     * first visible position; once nonzero it is never re-measured, and it survives recreation
     * through onSaveInstanceState.
     */
    private int lastPosition = 0;
    /**
     * Last list passed to showFocusHeader; initHeader re-applies it, and showLoadSucceed clears it
     * when the user follows nobody.
     */
    private List<BXCommunityUserInfo> headUserList;
    /**
     * Set by load-more and pull-to-refresh, cleared by the retry listener; loadFocusData reads it
     * only when focusInfo already exists, scrolls to the top if it is set, then resets it.
     */
    private boolean scrollToTopOnLoad = false;

    @BindView(R.id.ptr_study_focus_content)
    PtrFrameLayout ptrStudyContent;
    @BindView(R.id.rv_study_focus_module)
    LoadMoreRecyclerView loadMoreRv;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R.id.rl_study_focus_trumpet)
    RelativeLayout rlTopTrumpet;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    @BindView(R.id.nsv_container)
    NestedScrollView nsvContainer;

    /**
     * Main list adapter; headerView is attached to it as a header row, so the followed-users strip
     * scrolls with the feed.
     */
    private StudyFocusAdapter adapter;
    private RelativeLayout headLayout;
    private StudyRecycleView headRecyclerView;
    private CommonRvAdapter headAdapter;
    private HorizontalDragContainer dragContainer;
    private LinearLayoutManager layoutManager;
    private View headerView;
    /**
     * Paging cursor for presenter.getFocusInfo: 0 asks for the first page; setListData moves it to
     * data.getPublishTime() only while pages are not final, and refresh, retry and login reset it
     * to 0.
     */
    private Long lastPublishTime = 0L;

    @Inject
    StudyFocusPresenter presenter;

    /**
     * True only after loadFocusData rendered the preference cache; showLoadError combines it with
     * focusInfo to keep cached rows on screen instead of the error page.
     */
    private boolean usingCache = false;
    /**
     * Data last rendered with isRefresh true; loadFocusData prefers it over the preference cache,
     * and setListData scrolls to the top while it is still null.
     */
    private BXBigContentFocusInfo focusInfo;

    /**
     * recommendPosition and recommendData are saved by message 79 and read in
     * recommendAllFocusSucceed; recommendItem is saved by message 81 and read in
     * recommendFocusSucceed, so each result callback applies to the latest click of its kind.
     */
    private int recommendPosition;
    private StudyFocusNewRecommendData recommendData;
    private StudyFocusNewRecommendItem2 recommendItem;

    /**
     * Creates the fragment with an empty arguments Bundle; nothing is read back from it.
     */
    public static MvpStudyFocusFragment newInstance() {
        MvpStudyFocusFragment fragment = new MvpStudyFocusFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_focus;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ButterKnife.bind(this, view);
        initPullToRefresh();
        initRecyclerView();
    }

    private void initPullToRefresh() {
        // Refresh header with 10dp padding above and below; it is registered both as the header
        // view and as a UI handler so it can follow the pull state.
        MyPtrHeader refreshHeaderView = new MyPtrHeader(getApplication());
        refreshHeaderView.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
        ptrStudyContent.setDurationToCloseHeader(1000);
        ptrStudyContent.setHeaderView(refreshHeaderView);
        ptrStudyContent.addPtrUIHandler(refreshHeaderView);
        ptrStudyContent.setPtrHandler(this);
        // Horizontal drags are not taken as pulls, which leaves the header's sideways user strip
        // usable inside the refresh frame.
        ptrStudyContent.disableWhenHorizontalMove(true);
        //上拉加载逻辑
        loadMoreRv.setOnLoadingMoreListener(() -> {
            if (presenter != null) {
                presenter.getFocusInfo(lastPublishTime, false);
            }
            scrollToTopOnLoad = true;
        });
    }

    private void initBackTop() {
        // Jumps straight to position 0 without smooth scrolling.
        ivBackTop.setOnClickListener(v -> loadMoreRv.scrollToPosition(0));
        ivBackTop.setVisibility(backTopVisibility);
    }

    /**
     * The adapter is created before initHeader because initHeader attaches the header view to it.
     */
    private void initRecyclerView() {
        adapter = new StudyFocusAdapter(getContext(), getDataList());
        layoutManager = new LinearLayoutManager(getContext());
        loadMoreRv.setLayoutManager(layoutManager);
        loadMoreRv.setAdapter(adapter);
        initHeader();
        loadMoreRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: on the first scroll, first visible 0 and last visible 5 give
                // lastPosition 5; after that the button shows once the first visible position
                // reaches 5 and is INVISIBLE below it. It stays hidden while lastPosition is 0.
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                if (lastPosition == 0) {
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    if (lastVisibleItem > firstVisibleItem) {
                        lastPosition = lastVisibleItem - firstVisibleItem;
                    }
                }
                if (firstVisibleItem >= lastPosition && lastPosition > 0) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.INVISIBLE);
                }
                // Only a single scroll step of more than 30 px toggles the audio bar: positive dy
                // hides it, negative dy shows it. The parent fragment has to implement
                // AudioBarHost; otherwise the toggle does nothing.
                if (Math.abs(dy) > 30) {
                    if (dy > 0) {
                        if (getParentFragment() instanceof AudioBarHost) {
                            ((AudioBarHost) getParentFragment()).hideAudio();
                        }
                    } else {
                        if (getParentFragment() instanceof AudioBarHost) {
                            ((AudioBarHost) getParentFragment()).showAudio();
                        }
                    }
                }
            }
        });
    }

    private void initHeader() {
        // Inflated with no parent and added to the adapter as a header; headLayout's height is
        // switched later by showFocusHeader and showLoadSucceed.
        headerView = LayoutInflater.from(activity).inflate(R.layout.header_study_focus, null);
        headLayout = (RelativeLayout) headerView.findViewById(R.id.rl_study_focus_head);
        dragContainer = (HorizontalDragContainer) headerView.findViewById(R.id.drag_recycler_view);
        headRecyclerView = (StudyRecycleView) headerView.findViewById(R.id.rv_study_focus_head);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headRecyclerView.setLayoutManager(manager);
        // The strip starts with getDataList() and is filled later by addAllAndNotifyChanged in
        // showFocusHeader.
        headAdapter = new CommonRvAdapter(getContext(), R.layout.item_study_focus_head, getDataList());
        headRecyclerView.setAdapter(headAdapter);
        adapter.addHeaderView(headerView);
        // Re-applies a user list that was received before the header was built; a null list
        // collapses the header to 0.5dp.
        showFocusHeader(headUserList);
    }

    /**
     * There are three cases. If fresh data is already held, it is re-rendered and the list may
     * scroll to the top. Otherwise the preference cache is rendered if present. If the cache is
     * empty, an error state is shown. In every case the first page is requested afterwards.
     */
    private void loadFocusData() {
        if (null != focusInfo) {
            renderFocusInfo(focusInfo, true);
            if (scrollToTopOnLoad) {
                // The 100 ms delay lets the adapter lay out the re-rendered rows before scrolling
                // back to the top.
                loadMoreRv.postDelayed(() -> loadMoreRv.scrollToPosition(0), 100);
            }
            scrollToTopOnLoad = false;
        } else {
            Preference<BXBigContentFocusInfo> studyFocusPreference = GlobalPreferencesManager.getInstance().getStudyFocusPreference();
            // If the preference object itself is null, nothing is rendered and no empty state is
            // set; only the request below runs.
            if (studyFocusPreference != null) {
                BXBigContentFocusInfo bxBigContentFocusInfo = studyFocusPreference.get();
                if (bxBigContentFocusInfo != null) {
                    usingCache = true;
                    renderFocusInfo(bxBigContentFocusInfo, true);
                    loadMoreRv.postDelayed(() -> loadMoreRv.scrollToPosition(0), 100);
                } else {
                    usingCache = false;
                    // Shows error type 1 in the overlay container until the presenter answers.
                    emptyLayout.setErrorType(1);
                    nsvContainer.setVisibility(View.VISIBLE);
                }
            }
        }
        // Runs in every branch, so cached content is shown only until fresh data replaces it.
        presenter.getFocusInfo(0L, false);
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        switch (msg.what) {
            case 60:
                if (msg.obj instanceof BXExcellentCoursePayLesson) {
                    BXExcellentCoursePayLesson bxExcellentCoursePayLesson = (BXExcellentCoursePayLesson) msg.obj;
                    activity.startActivity(CourseDetailActivity.makeCourseDetailIntent(activity, bxExcellentCoursePayLesson.getPayCourseId()));
                    BxsStatsUtils.recordClickEvent(statsPageName, "list", String.valueOf(bxExcellentCoursePayLesson.getPayCourseId()), 5);
                }
                break;
            case 61:
                if (msg.obj instanceof BXVideoLiveCourseInfo) {
                    BXVideoLiveCourseInfo jumpModel = (BXVideoLiveCourseInfo) msg.obj;
                    // The page opens only when the URL is non-empty, but the click is recorded
                    // either way; the same holds for the answer cases below.
                    if (!StringUtils.isEmpty(jumpModel.getJumpUrl()))
                        GeneralWebViewActivity.jumpTo(activity, jumpModel.getJumpUrl());
                    BxsStatsUtils.recordClickEvent(statsPageName, "list", String.valueOf(jumpModel.getCourseId()), 3);
                }
                break;
            case 53:
                if (msg.obj instanceof BXBigContentHostCard) {
                    //关注
                    BXBigContentHostCard item = (BXBigContentHostCard) msg.obj;
                    // The presenter handles the follow; a successful result comes back through
                    // focusSucceed, which marks this same card object.
                    presenter.processFocusClick(item);
                    BxsStatsUtils.recordClickEvent(statsPageName, "gz", item.getUserUuid());
                }
                break;
            // Both codes open the user's home page and record the same stat.
            case 49:
            case 80:
                if (msg.obj instanceof BXCommunityUserInfo) {
                    BXCommunityUserInfo bxCommunityUserInfo = (BXCommunityUserInfo) msg.obj;
                    BxsStatsUtils.recordClickEvent(statsPageName, "drtj", bxCommunityUserInfo.getUserUuid());
                    activity.startActivity(HomePageActivity.makeHomeIntent(activity, bxCommunityUserInfo.getUserUuid()));
                }
                break;
            // Codes 66, 67 and 77 all open MvpExpertFocusActivity with 2; only 77 also records a
            // click.
            case 66:
            case 67:
                MvpExpertFocusActivity.jumpTo(getContext(), 2);
                break;
            case 77:
                MvpExpertFocusActivity.jumpTo(getContext(), 2);
                BxsStatsUtils.recordClickEvent(statsPageName, "tsgz_mo");
                break;
            case 68:
                if (msg.obj instanceof BXCommunityNews) {
                    BXCommunityNews bxCommunityNews = (BXCommunityNews) msg.obj;
                    if (!TextUtils.isEmpty(bxCommunityNews.getNewsDetailUrl())) {
                        GeneralWebViewActivity.jumpTo(getContext(), bxCommunityNews.getNewsDetailUrl());
                    }
                }
                break;
            case 50:
                if (msg.obj instanceof BXCommunityUserInfo) {
                    BXCommunityUserInfo bxCommunityUserInfo = (BXCommunityUserInfo) msg.obj;
                    if (!TextUtils.isEmpty(bxCommunityUserInfo.getGainCommunityTitleUrl())) {
                        GeneralWebViewActivity.jumpTo(getContext(), bxCommunityUserInfo.getGainCommunityTitleUrl());
                    }
                }
                break;
            case 62:
            case 63:
                if (msg.obj instanceof BXAskAnswer) {
                    BXAskAnswer bxAskAnswer = (BXAskAnswer) msg.obj;
                    if (!StringUtils.isEmpty(bxAskAnswer.getDetailUrl()))
                        GeneralWebViewActivity.jumpTo(activity, bxAskAnswer.getDetailUrl());
                    BxsStatsUtils.recordClickEvent(statsPageName, "list", String.valueOf(bxAskAnswer.getAnswerId()), 1);
                }
                break;
            case 64:
            case 65:
                if (msg.obj instanceof BXAskAnswer) {
                    BXAskAnswer bxAskAnswer = (BXAskAnswer) msg.obj;
                    if (!StringUtils.isEmpty(bxAskAnswer.getDetailUrl()))
                        GeneralWebViewActivity.jumpTo(activity, bxAskAnswer.getDetailUrl());
                    BxsStatsUtils.recordClickEvent(statsPageName, "list", String.valueOf(bxAskAnswer.getAnswerId()), 2);
                }
                break;
            case 54:
                if (msg.obj instanceof BXBigContentHostCard) {
                    BXBigContentHostCard trumpetHostCard = (BXBigContentHostCard) msg.obj;
                    if (!StringUtils.isEmpty(trumpetHostCard.getTitleDetailUrl())) {
                        GeneralWebViewActivity.jumpTo(activity, trumpetHostCard.getTitleDetailUrl());
                    }
                }
                break;
            case 55:
                if (msg.obj instanceof BXBigContentHostCard) {
                    BXBigContentHostCard bxBigContentHostCard = (BXBigContentHostCard) msg.obj;
                    activity.startActivity(HomePageActivity.makeHomeIntent(activity, bxBigContentHostCard.getUserUuid()));
                    BxsStatsUtils.recordClickEvent(statsPageName, "drtj", bxBigContentHostCard.getUserUuid());
                }
                break;

            case 14:
                if (msg.obj instanceof BXLLearningNewsInfo) {
                    BXLLearningNewsInfo bxlLearningNewsInfo = (BXLLearningNewsInfo) msg.obj;
                    // Passes 2 and false, together with the news item's URL, type, content id and
                    // content type, to the shared jump helper.
                    StudyJumpUtils.jumpTo(activity, 2, bxlLearningNewsInfo.getNewsDetailUrl(),
                            bxlLearningNewsInfo.getLtype(), bxlLearningNewsInfo.getContentId(), bxlLearningNewsInfo.getContentType(), false);
                    BxsStatsUtils.recordClickEvent(statsPageName, "list", String.valueOf(bxlLearningNewsInfo.getContentId()), 4);
                }
                break;

            //个人主页
            case 59:
                if(msg.obj instanceof BXCommunityUserInfo){
                    BXCommunityUserInfo bxCommunityUserInfo = (BXCommunityUserInfo) msg.obj;
                    if(bxCommunityUserInfo != null){
                        activity.startActivity(HomePageActivity.makeHomeIntent(activity, bxCommunityUserInfo.getUserUuid()));
                    }
                }
                break;
            //推荐组关注
            case 79:
                // Saves the group and its adapter position (arg1) before asking the presenter to
                // follow every user in it, so recommendAllFocusSucceed can rebuild the item views
                // afterwards.
                if (msg.obj instanceof StudyFocusNewRecommendData) {
                    recommendData = (StudyFocusNewRecommendData) msg.obj;
                    recommendPosition = msg.arg1;
                    if (presenter != null) {
                        presenter.batchFocusUser(recommendData.getUserIdList(), recommendData.getUserUuidList(), 0, msg.arg1);
                    }
                    BxsStatsUtils.recordClickEvent(statsPageName, "btn_qb");
                }
                break;

            case 78:
                // Asks the presenter for a new colleague list from the group's user ids, passing 0
                // and arg1; nothing is stored in the fragment for this request.
                if (msg.obj instanceof StudyFocusNewRecommendData) {
                    StudyFocusNewRecommendData data = (StudyFocusNewRecommendData) msg.obj;
                    if (presenter != null) {
                        presenter.getColleagueFocusUserList(data.getUserIdList(), 0, msg.arg1);
                    }
                    BxsStatsUtils.recordClickEvent(statsPageName, "btn_hyp");
                }
                break;

            case 81:
                // Saves the clicked item before the request so recommendFocusSucceed can update
                // it; the list-level arg1 and the item's own position are both passed to the
                // presenter.
                if (msg.obj instanceof StudyFocusNewRecommendItem2) {
                    recommendItem = (StudyFocusNewRecommendItem2) msg.obj;
                    BXCommunityUserInfo userInfo = recommendItem.getBxCommunityUserInfo();
                    if (presenter != null) {
                        presenter.recommendItemFocusUser(recommendItem.getNewRecommendItemModel().getUserIdList()
                                , msg.arg1, recommendItem.getPosition(), userInfo);
                    }
                    BxsStatsUtils.recordClickEvent(statsPageName, "tsgz_gz", userInfo.getUserUuid());
                }
                break;

            default:
                break;
        }
        // Every message, handled here or not, still goes to the base class.
        return super.handleFragmentMessage(msg);
    }

    @Override
    protected void onPreDestroy() {
        super.onPreDestroy();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return DragLayoutHelper.checkContentCanBePulledDown(loadMoreRv);
    }

    @Override
    public StudyFocusPresenter createPresenter() {
        return presenter;
    }

    /**
     * Builds this screen's Dagger component from the host activity's ActivityComponent and injects
     * presenter.
     */
    protected void injectDependencies() {
        StudyFocusComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .build()
                .inject(this);
    }

    @Override
    public void focusSucceed(BXBigContentHostCard bigContentHostCard) {
        if (null != bigContentHostCard) {
            bigContentHostCard.setHasFocus(true);
            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public StudyFocusView getMvpView() {
        return this;
    }

    @Override
    public StudyFocusPresenter getPresenter() {
        return presenter;
    }

    /**
     * Called when content is rendered: it ends the refresh animation, sets error type 3 and hides
     * the overlay container.
     */
    public void hideEmptyLayout() {
        if (null != ptrStudyContent) {
            ptrStudyContent.refreshComplete();
        }
        emptyLayout.setErrorType(3);
        nsvContainer.setVisibility(View.GONE);
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void jumpToVerify(Boolean isPayVerify) {
        if (isPayVerify) {
            VerifyPhoneActivity.jumpToForResult(this);
        } else {
            VerifyPhoneActivity.jumpToForResult(this, 999);
        }
    }

    @Override
    public void loadData(boolean isVisibleToUser) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (data != null && data.getBooleanExtra("isLogin", false)) {
                if (presenter != null) {
                    lastPublishTime = 0L;
                    presenter.getFocusInfo(lastPublishTime, true);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops the shared player singleton; onPause, setUserVisibleHint and onRefreshBegin only
        // pause it.
        super.onDestroy();
        MediaPlayerWrapper.getInstance().stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Pauses playback before the base class handles the pause.
        MediaPlayerWrapper.getInstance().pause();
        super.onPause();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        scrollToTopOnLoad = true;
        lastPublishTime = 0L;
        //暂停播放媒体
        MediaPlayerWrapper.getInstance().pause();
        presenter.getFocusInfo(lastPublishTime, true);
    }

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
        injectDependencies();
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            backTopVisibility = savedInstanceState.getInt("backTop", View.GONE);
            lastPosition = savedInstanceState.getInt("lastPosition", 0);
        }
        initBackTop();
        loadFocusData();
        // Starts and immediately stops a vertical nested scroll without dispatching any distance.
        loadMoreRv.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
        loadMoreRv.stopNestedScroll();
    }

    @Override
    public void recommendAllFocusSucceed(Boolean isSucceed) {
        if (isSucceed != null && isSucceed) {
            if (recommendData != null && recommendData.getbXCommunityUserInfoList() != null) {
                for (int i = 0; i < recommendData.getbXCommunityUserInfoList().size(); i++) {
                    BXCommunityUserInfo bxCommunityUserInfo = recommendData.getbXCommunityUserInfoList().get(i);
                    bxCommunityUserInfo.setHasFocus(true);
                    View itemView = getActivity().getWindow().getDecorView().findViewWithTag(bxCommunityUserInfo.getUserUuid());
                    StudyFocusNewRecommendItem2 itemView2 = new StudyFocusNewRecommendItem2();
                    itemView2.setPosition(recommendPosition);
                    itemView2.setBxCommunityUserInfo(bxCommunityUserInfo);
                    itemView2.setNewRecommendItemModel(recommendData);
                    if (itemView != null && itemView instanceof StudyFocusNewRecommendItem) {
                        ((StudyFocusNewRecommendItem) itemView).attachData(itemView2);
                    }
                }
                BxsToastUtils.showShortToast(R.string.follow_success);
            } else {
                BxsToastUtils.showShortToast(R.string.follow_fail);
            }
        }
    }

    @Override
    public void recommendFocusSucceed(Boolean isSucceed) {
        if (isSucceed != null && isSucceed) {
            if (recommendItem != null && recommendItem.getBxCommunityUserInfo() != null) {
                recommendItem.getBxCommunityUserInfo().setHasFocus(true);
                View itemView = getActivity().getWindow().getDecorView().findViewWithTag(recommendItem.getBxCommunityUserInfo().getUserUuid());
                if (itemView != null && itemView instanceof StudyFocusNewRecommendItem) {
                    ((StudyFocusNewRecommendItem) itemView).attachData(recommendItem);
                }
                BxsToastUtils.showShortToast(R.string.follow_success);
            } else {
                BxsToastUtils.showShortToast(R.string.follow_fail);
            }
        }
    }

    @Override
    public void setListData(BXBigContentFocusInfo data, boolean isLoadMore) {
        if (null != data) {
            Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> {
                boolean isEquals = true;
                if (null != presenter) {
                    // Load-more pages skip the comparison, leaving isEquals true, so they are
                    // always rendered and never cached here.
                    if (!isLoadMore) {
                        //与缓存数据比较
                        isEquals = presenter.compareCacheData(data);
                        //存入当前数据到缓存中
                        GlobalPreferencesManager.getInstance().getStudyFocusPreference().set(data);
                    }
                }
                subscriber.onNext(isEquals);
                subscriber.onCompleted();
            }).subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isEquals -> {
                        // A first page is rendered only when compareCacheData returns true; when
                        // the presenter is null, rendering happens regardless.
                        if (isEquals) {
                            renderFocusInfo(data, !isLoadMore);
                        }
                        // This check runs after the render above, so focusInfo is null only if no
                        // refresh render has happened in this fragment yet.
                        if (null == focusInfo) {
                            loadMoreRv.scrollToPosition(0);
                        }
                        // Final pages leave the cursor unchanged.
                        if (!data.getIsFinal()) {
                            lastPublishTime = data.getPublishTime();
                        }
                    });
        } else if (!isLoadMore) {
            // A null first page drops focusInfo, so the next loadFocusData falls back to the
            // preference cache.
            focusInfo = null;
        }
    }

    /**
     * Ends the refresh animation and shows error type 0 in the overlay. Its retry listener resets
     * the cursor and reloads with refresh true, and it clears scrollToTopOnLoad. The back-to-top
     * button and the top banner are hidden.
     */
    public void setLoadError() {
        if (null != ptrStudyContent) {
            ptrStudyContent.refreshComplete();
        }
        emptyLayout.setOnRefreshListener(v -> {
            scrollToTopOnLoad = false;
            lastPublishTime = 0L;
            presenter.getFocusInfo(lastPublishTime, true);
        });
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
        if (!isVisibleToUser) {
            //暂停播放媒体
            MediaPlayerWrapper.getInstance().pause();
        }

    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    /**
     * Same as setLoadError but with error type 2 and no retry listener.
     */
    public void showEmpty() {
        if (null != ptrStudyContent) {
            ptrStudyContent.refreshComplete();
        }
        emptyLayout.setErrorType(2);
        nsvContainer.setVisibility(View.VISIBLE);
        ivBackTop.setVisibility(View.GONE);
        rlTopTrumpet.setVisibility(View.GONE);
    }

    @Override
    public void showFocusHeader(List<BXCommunityUserInfo> list) {
        this.headUserList = list;
        if (list != null && list.size() > 0) {
            headLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (list.size() >= 20) {
                //添加FooterDrawer
                dragContainer.setFooterDrawer(new FooterDrawer.Builder(getContext())
                        .setIconDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.direction_left))
                        .setIconSize(11)
                        .build());
                dragContainer.setCanScroll(true);
                dragContainer.setDragListener(() -> {
                    BXSalesUser salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                    if (null != salesUser && !StringUtils.isEmpty(salesUser.getUuid())) {
                        startActivity(HomePageUsersListActivity.makeHomeIntent(getContext(), salesUser.getUuid()));
                        BxsStatsUtils.recordClickEvent(statsPageName, "mo_ygz");
                    }
                });
            } else {
                //禁止滚动
                dragContainer.setCanScroll(false);
            }
            headAdapter.addAllAndNotifyChanged(list, true);
            // The listener captures this call's list, so positions index into the users passed
            // most recently.
            headAdapter.setOnItemClickListener((view, position) -> {
                activity.startActivity(HomePageActivity.makeHomeIntent(activity, list.get(position).getUserUuid()));
                BxsStatsUtils.recordClickEvent(statsPageName, "list_ygz", list.get(position).getUserUuid());
            });
        } else {
            headLayout.getLayoutParams().height = SizeUtils.dp2px(0.5f);
        }
    }

    @Override
    public void showLoadError(Throwable error, boolean isLoadMore, boolean isReset) {
        boolean hasSectionContent = false;
        boolean hasTrumpetContent = false;
        if (isReset) {
            loadMoreRv.loadMoreError(getString(R.string.load_more_tips_error_info));
        } else if (isLoadMore) {
            if (null != ptrStudyContent) {
                ptrStudyContent.refreshComplete();
            }
        } else {
            // Example: cached data with hasFocus true and three news items gives hasSectionContent
            // true, so loadMoreFinish(false) runs and the cached list stays visible.
            if (usingCache && null != focusInfo) {
                if (focusInfo.getHasFocus()) {
                    hasSectionContent = null != focusInfo.getFocusNewsInfo35List() && focusInfo.getFocusNewsInfo35List().size() > 0;
                    hasTrumpetContent = false;
                } else {
                    hasSectionContent = false;
                    hasTrumpetContent = null != focusInfo.getHostCardList() && focusInfo.getHostCardList().size() > 0;
                }
                if (hasSectionContent || hasTrumpetContent) {
                    loadMoreRv.loadMoreFinish(false);
                } else {
                    setLoadError();
                }
            } else {
                setLoadError();
            }
        }
        showToast(getString(R.string.network_error));
    }

    @Override
    public void showLoadSucceed(BXBigContentFocusInfo data, boolean isLoadMore, boolean isReset) {
        if (null != data) {
            if (data.getHasFocus()) {
                if (null != presenter) {
                    // Requested only in follow mode, before the content check, so it is asked for
                    // even when the news list is empty.
                    presenter.getExpertAlreadyFocus();
                }
                //关注了专家
                if (data.getFocusNewsInfo35List() != null && data.getFocusNewsInfo35List().size() > 0) {
                    if (isLoadMore) {
                        //清空旧缓存数据
                        GlobalPreferencesManager.getInstance().getStudyFocusPreference().set(null);
                    }
                    // Non-empty load-more pages clear the preference cache first, so the next cold
                    // start does not reuse a first page that is now followed by more rows.
                    loadMoreRv.loadMoreFinish(data.getIsFinal() ? false : true);
                } else if (isReset) {
                    loadMoreRv.loadMoreFinish(data.getIsFinal() ? false : true);
                } else {
                    showEmpty();
                }
            } else {
                //没有关注过任何专家
                headLayout.getLayoutParams().height = SizeUtils.dp2px(0.5f);
                headUserList = null;
                if (data.getHostCardList() != null && data.getHostCardList().size() > 0) {
                    if (isLoadMore) {
                        //清空旧缓存数据
                        GlobalPreferencesManager.getInstance().getStudyFocusPreference().set(null);
                    }
                    loadMoreRv.loadMoreFinish(data.getIsFinal() ? false : true);
                } else if (isReset) {
                    loadMoreRv.loadMoreFinish(data.getIsFinal() ? false : true);
                } else {
                    showEmpty();
                }
            }
        } else {
            showEmpty();
        }
    }

    @Override
    public void showLoading(boolean isLoadMore, boolean isReset) {

    }

    /**
     * 推荐关注
     *
     * @param info         推荐关注成功返回的最新推荐
     * @param recommendTag 控件tag
     */
    @Override
    public void updateRecommendList(BXColleagueFocusInfo info, int recommendTag) {
        // Finds the recommend module by its int tag anywhere in the window and hands it the new
        // list; nothing happens if no matching view is attached.
        View itemView = getActivity().getWindow().getDecorView().findViewWithTag(recommendTag);
        if (itemView != null && itemView instanceof StudyFocusNewRecommendModuleView) {
            ((StudyFocusNewRecommendModuleView) itemView).updateList(info);
        }
    }

    /**
     *  渲染关注数据
     */
    private void renderFocusInfo(BXBigContentFocusInfo data, boolean isRefresh) {
        if (isRefresh == true) {
            this.focusInfo = data;
        }
        if (data.getHasFocus()) {
            //关注过专家
            rlTopTrumpet.setVisibility(View.GONE);
            if (data.getFocusNewsInfo35List() != null && data.getFocusNewsInfo35List().size() > 0) {
                //关注了专家
                adapter.setHasFocus(true);
                //隐藏emptyLayout
                hideEmptyLayout();
                //将资讯列表转成FocusModules
                List<BXBigContentFocusNewsInfo35> newsList = FocusModules.convertToModule(data.getFocusNewsInfo35List(), isRefresh);
                // isRefresh is passed to both convertToModule and clearRefresh, which decide
                // whether to replace or extend the current rows.
                adapter.clearRefresh(newsList, isRefresh);
            }
        } else {
            rlTopTrumpet.setVisibility(View.VISIBLE);
            if (data.getHostCardList() != null && data.getHostCardList().size() > 0) {
                adapter.setHasFocus(false);
                hideEmptyLayout();
                adapter.clearRefresh(data.getHostCardList(), isRefresh);
            }
        }
    }
}
