/*
 * Shows a pull-to-refresh, load-more list of recommendation cards for one second-level tab, with
 * network requests made by the presenter and a per-tab preference cache used for instant display.
 * When the fragment holds no list yet, onViewCreated restores the cached page, sets orderNum and
 * pageNum as the paging cursor, and then requests fresh data. The presenter calls back into
 * setListData, which converts the response off the main thread and merges it into the adapter's
 * module list, and into showLoadSucceed, which updates paging state, the cache and the empty
 * layout. Row clicks arrive as handler messages in handleFragmentMessage, which forwards them to
 * the presenter and remembers follow, vote or focus targets so they can be replayed after a login
 * result.
 */
package com.sollevia.bigcontent.study.fragment.discovertab;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.f2prateek.rx.preferences.Preference;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.sollevia.audiokit.service.MediaPlayerWrapper;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.adapter.StudyDiscoverAdapter;
import com.sollevia.bigcontent.study.model2.QuestionArgument;
import com.sollevia.bigcontent.study.event.QuestionFollowEvent;
import com.sollevia.bigcontent.study.fragment.StudyTabFragment;
import com.sollevia.bigcontent.study.route.StudyRouteProvider;
import com.sollevia.bigcontent.study.utils.StudyArticleManager;
import com.sollevia.bigcontent.study.utils.StudyNewsUtils;
import com.sollevia.bigcontent.study.views.StudyUnlikeDialog;
import com.sollevia.bigcontent.study.views.modules.base.DiscoverModules;
import com.sollevia.bigcontent.study.views.modules.item.StudyQARecommendItem;
import com.sollevia.bxs.model.ask.BXAskArgumentRelation;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.bigContent.BXBigContentDislikeInfo;
import com.sollevia.bxs.model.bigContent.BXBigContentHotTopicCard;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendList;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTabTypeConstantV59;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.shortVideo.BXShortVideoInfo;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.SignInRoutes;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.model.ArticleRecommendPage;
import com.sollevia.module.model.ShortVideoParam;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.ui.widget.QAPKListItem;
import com.sollevia.module.utils.FollowQuestionManager;
import com.sollevia.module.utils.NotificationsUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.viewmodel.QuestionFollowState;
import com.sollevia.module.viewmodel.QuestionFollowViewModel;
import com.sollevia.module.viewmodel.VoteState;
import com.sollevia.module.viewmodel.VoteViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>带MVP架构的DiscoverTabFragment</p>
 */
public class MvpDiscoverTabFragment extends BaseMvpFragment<MvpDiscoverTabView, DiscoverTabPresenter> implements MvpDiscoverTabView {

    /**
     * Injected in injectDependencies and used to load and record the ids of articles read on the
     * current date.
     */
    @Inject StudyArticleManager articleManager;
    /**
     * Set by injection; createPresenter and getPresenter return this same field, so the MVP base
     * uses the injected instance.
     */
    @Inject DiscoverTabPresenter presenter;
    @BindView(R2.id.srl_study_discover_module) BxsSmartRefreshLayout srlDiscover;
    @BindView(R2.id.iv_back_top) ImageView ivBackTop;
    @BindView(R2.id.empty_layout) EmptyLayout emptyLayout;

    /**
     * Created in initRecyclerView. Its module list is the single list that applyListData,
     * removeUnlikedItem and reportExposure read and change in place.
     */
    private StudyDiscoverAdapter adapter;
    /**
     * Stays 0 when no tab argument is given. Every presenter callback is ignored unless its param
     * equals this id.
     */
    private Long tabId = 0L;
    /**
     * Chooses between the recommend endpoint, with page-based paging and a cache, and the general
     * endpoint; see isRecommendTab.
     */
    private int tabType = BXBigContentSecondTabTypeConstantV59.TYPE_LEARNING_RECOMMEND;
    /**
     * The three pending fields hold the targets of the last follow, vote and focus clicks.
     * onActivityResult replays them after a successful login and then clears them.
     */
    private BXAskQuestion pendingQuestion;
    private BXAskArgumentRelation pendingRelation;
    private BXCommunityUserInfo pendingUserInfo;

    private LinearLayoutManager layoutManager;

    /**
     * The isFinal flag from the last successful response, reapplied to load-more when
     * loadCachedData reuses recommendList.
     */
    private boolean isFinal;

    /**
     * True once a cached page was found. It keeps showLoadError from replacing the shown content
     * with the error page.
     */
    private boolean hasLoaded = false;

    private int backTopVisibility = View.GONE;
    /**
     * lastPosition is the number of rows spanned on the first scroll, used as the back-to-top
     * threshold and kept in saved state; firstVisiblePosition is updated on every scroll.
     */
    private int lastPosition = 0, firstVisiblePosition = 0;
    /**
     * Non-null once a list has been shown. When the view is recreated on the same instance,
     * loadCachedData redisplays it instead of reading the preference cache.
     */
    private List<BXBigContentRecommendInfo> recommendList;

    /**
     * Epoch millis until which the recommend cache counts as fresh. A refresh before this time
     * keeps the paging cursor.
     */
    private Long cacheExpireTime = 0L;
    /**
     * While true, a refresh prepends the new batch above the existing items instead of replacing
     * them.
     */
    private boolean isCacheFresh;
    /**
     * pageNum and orderNum form the paging cursor sent with each request; both are reset to 0 to
     * start again from the first page.
     */
    private int pageNum;
    private Long orderNum = 0L;

    /**
     * insertedPosition is the index, counted after the top items, recorded by the last fresh-cache
     * refresh, or -1 when none is recorded. topInfoCount is the number of pinned top items at the
     * head of the module list.
     */
    private int insertedPosition = -1, topInfoCount;

    /**
     * Today's date as yyyy-MM-dd, the key under which read article ids are loaded and watched.
     */
    private String date;
    private int readArticlePosition = -1;

    /**
     * Makes onScrolled report exposure only once, for the first layout, before any idle scroll
     * state happens.
     */
    private boolean isFirstScroll = true;

    public MvpDiscoverTabFragment() {
    }

    private TextView tvRecommendPrompt;
    private RelativeLayout promptContainer;
    private ArticleRecommendPage studyCache;
    private int clickedVideoPosition = -1;

    /**
     * Stores the tab under "TAB" and the flag under "Independence"; initializeVariable reads the
     * tab back.
     */
    public static MvpDiscoverTabFragment newInstance(BXBigContentSecondTab discoverTab, boolean
             independence) {
        MvpDiscoverTabFragment fragment = new MvpDiscoverTabFragment();
        Bundle args = new Bundle();
        args.putSerializable("TAB", discoverTab);
        args.putBoolean("Independence", independence);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_discover;
    }

    /**
     * 初始化变量
     */
    @Override protected void initializeVariable() {
        super.initializeVariable();
        BXBigContentSecondTab discoverTab = null;
        if (getArguments() != null) {
            discoverTab = (BXBigContentSecondTab) getArguments().getSerializable("TAB");
        }
        if (discoverTab != null) {
            tabId = discoverTab.getSecondTabId();
            tabType = discoverTab.getType();
        }
        readArticlePosition = -1;
    }

    @Override protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);

        // Views must be bound before the helpers below touch srlDiscover and ivBackTop.
        ButterKnife.bind(this, contentView);
        bindRefreshListeners();
        initBackTop();
        initRecyclerView();
    }

    private void bindRefreshListeners() {
        srlDiscover.setOnLoadMoreListener(this::onLoadMore);
        srlDiscover.setOnRefreshListener(this::onRefreshRequested);
        srlDiscover.setEnableNestedScroll(true);
    }

    /**
     * A refresh restarts paging unless this is the recommend tab and the cache has not expired.
     * For example, with cacheExpireTime at now + 60000 the cursor is kept, and the next batch is
     * prepended by applyListData.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        if (!isRecommendTab() || System.currentTimeMillis() > cacheExpireTime) {
            orderNum = 0L;
            pageNum = 0;
            isCacheFresh = false;
        }
        requestRecommendList(true);
    }

    /**
     * 初始化回到顶部按钮
     */
    private void initBackTop() {
        // Jumps without animation to the first adapter position, which is the prompt header.
        ivBackTop.setOnClickListener(v -> srlDiscover.getRecyclerView().scrollToPosition(0));
        ivBackTop.setVisibility(backTopVisibility);
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        // The adapter gets the fragment's handler, so item clicks come back as messages to
        // handleFragmentMessage.
        adapter = new StudyDiscoverAdapter(getContext(), getHandler());

        layoutManager = new LinearLayoutManager(getContext());
        srlDiscover.setLayoutManager(layoutManager);
        srlDiscover.setAdapter(adapter);

        // The header is inflated without a parent and added as an adapter header. It takes adapter
        // positions before the module items, which is why the header count is subtracted later.
        View headerView = LayoutInflater.from(attachedContext).inflate(R.layout
                .header_study_recommend_prompt, null);
        tvRecommendPrompt = (TextView) headerView.findViewById(R.id
                .tv_study_recommend_header_prompt);
        promptContainer = (RelativeLayout) headerView.findViewById(R.id
                .rl_study_recommend_header_container);
        adapter.addHeaderView(headerView);

        // The prompt stays hidden until showPromptBanner shows it.
        promptContainer.setVisibility(View.GONE);

        srlDiscover.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Exposure is reported each time scrolling comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportExposure(recyclerView);
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                // lastPosition is set once, on the first scroll that shows more than one row. For
                // example, first visible 0 and last visible 6 give 6, so the button appears once
                // row 6 becomes the first visible row.
                if (lastPosition == 0 && lastVisiblePosition > firstVisiblePosition) {
                    lastPosition = lastVisiblePosition - firstVisiblePosition;
                }

                //根据第一个可见的item进行判断回到顶部显示与否
                if (firstVisiblePosition >= lastPosition && lastPosition > 0) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.INVISIBLE);
                }

                // Movements over 30 px per callback hide the parent's audio bar when scrolling
                // down and show it when scrolling up, but only when the parent implements
                // StudyRouteProvider.
                if (Math.abs(dy) > 30) {
                    boolean isAudioShow = getParentFragment() instanceof StudyRouteProvider;
                    if (dy > 0) {
                        if (isAudioShow) ((StudyRouteProvider) getParentFragment()).hideAudio();
                    } else {
                        if (isAudioShow) ((StudyRouteProvider) getParentFragment()).showAudio();
                    }
                }

                // Covers the first layout: exposure is reported once as soon as at least two
                // positions are visible.
                if (lastVisiblePosition > 0 && isFirstScroll) {
                    reportExposure(recyclerView);
                    isFirstScroll = false;
                }
            }
        });
    }

    /**
     * Injection comes first, because articleManager and presenter are used further down in this
     * method.
     */
    @Override public void onViewCreated(final View view, Bundle savedInstanceState) {
        injectDependencies();
        super.onViewCreated(view, savedInstanceState);
        // Registered once per view and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        if (savedInstanceState != null) {
            backTopVisibility = savedInstanceState.getInt("backTop", View.GONE);
            lastPosition = savedInstanceState.getInt("lastPosition", 0);
        }
        date = TimeUtils.date2String(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
        // Loads today's read ids before the callback is registered, so rows can be marked as read.
        articleManager.initHasReadArticleIdToCache(date);
        registerReadCallback();
        loadCachedData();
        srlDiscover.getRecyclerView().startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
        srlDiscover.getRecyclerView().stopNestedScroll();
    }

    /**
     * If the instance still holds a list, that list is redisplayed and no request is made.
     * Otherwise the per-tab cache is applied and a fresh request always follows, even when the
     * preference is null.
     */
    private void loadCachedData() {
        if (recommendList != null) {
            adapter.clearRefresh(recommendList, true);
            srlDiscover.getRecyclerView().postDelayed(this::scrollListToTopOnRefresh, 100);
            srlDiscover.loadMoreFinish(isFinal);
        } else {
            Preference<ArticleRecommendPage> studyPreference = GlobalPreferencesManager
                    .getInstance().getStudyPreference
                            (tabId);
            if (studyPreference != null) {
                studyCache = studyPreference.get();
                if (studyCache != null) {
                    hasLoaded = true;
                    if (studyCache.getBxBigContentRecommendList() != null) {
                        applyRecommendList(studyCache.getBxBigContentRecommendList());
                    }
                    if (isRecommendTab()) {
                        // A null cached time becomes 0, which always counts as expired. For
                        // example, a time of now + 5 minutes makes the cache fresh, and paging
                        // resumes from the cached articleId and page.
                        cacheExpireTime = studyCache.getTime() == null ? 0 : studyCache.getTime();
                        isCacheFresh = System.currentTimeMillis() < cacheExpireTime;
                        if (isCacheFresh) {
                            orderNum = studyCache.getArticleId() != null ? studyCache.getArticleId() : 0;
                            pageNum = studyCache.getPageNum();
                        } else {
                            orderNum = 0L;
                            pageNum = 0;
                        }
                    } else {
                        orderNum = 0L;
                        pageNum = 0;
                    }
                    // The scroll is posted with a delay so that it runs after the adapter has laid
                    // out the cached rows.
                    srlDiscover.getRecyclerView().postDelayed(this::scrollListToTopOnCache, 100);
                } else {
                    hasLoaded = false;
                    emptyLayout.setErrorType(1);
                    orderNum = 0L;
                    pageNum = 0;
                }
            }
            requestRecommendList(true);
        }
    }

    private boolean isRecommendTab() {
        // The constant is a boxed integer, so it is unboxed here to compare by value.
        return tabType == BXBigContentSecondTabTypeConstantV59.TYPE_LEARNING_RECOMMEND.intValue();
    }

    /**
     * Nothing is requested while presenter is null. The general endpoint gets orderNum and two
     * zeros but never pageNum.
     */
    private void requestRecommendList(boolean showLoading) {
        if (presenter != null) {
            if (isRecommendTab()) {
                presenter.getRecommendCardListV58(attachedContext, showLoading,
                        StudyNewsUtils.getMainPageCompanyId(), orderNum, tabId, pageNum);
            } else {
                presenter.getGeneralLearningListByTabId(showLoading, tabId,
                        StudyNewsUtils.getMainPageCompanyId(), orderNum, 0L, 0L);
            }
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        if (ivBackTop != null) {
            outState.putInt("backTop", ivBackTop.getVisibility());
        }
        outState.putInt("lastPosition", lastPosition);
        super.onSaveInstanceState(outState);
    }

    /**
     * Result code 1002 with isLogin true replays the pending clicks. One Message is reused, so its
     * obj is overwritten between the relation and the user info. All pending fields are cleared
     * even when presenter is null.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1002) {
            if (data == null) return;
            if (data.getBooleanExtra("isLogin", false)) {
                Message message = getHandler().obtainMessage();
                if (presenter != null) {
                    if (pendingQuestion != null)
                        presenter.processFollowClick(pendingQuestion);
                    if (pendingRelation != null) {
                        message.obj = pendingRelation;
                        presenter.processQuestionArgument(message);
                    }
                    if (pendingUserInfo != null) {
                        message.obj = pendingUserInfo;
                        presenter.processRecommendFocus(message);
                    }
                }
                pendingQuestion = null;
                pendingRelation = null;
                pendingUserInfo = null;
            }
        } else if (requestCode == 4660) {
            if (data == null) return;
            ShortVideoParam videoParam = (ShortVideoParam) data
                    .getSerializableExtra("extra_data");
            if (videoParam != null && clickedVideoPosition != -1) {
                List<BXShortVideoInfo> infoList = videoParam.getShortVideoInfoList();
                ((BXBigContentRecommendInfo)adapter.getItem(clickedVideoPosition)).setVideoCardList(infoList);
            }
        }
    }

    /**
     * The observers use the fragment as lifecycle owner, so they are registered once per fragment
     * rather than once per view.
     */
    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        observeViewModels();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Stops the shared player when the fragment is destroyed; onPause and setUserVisibleHint
        // only pause it.
        MediaPlayerWrapper.getInstance().stop();
    }

    private void observeViewModels() {
        ViewModelProviders.of(this).get(QuestionFollowViewModel.class)
                .getMutableLiveData().observe(this,
                this::onQuestionFollowChanged);
        ViewModelProviders.of(this).get(VoteViewModel.class).getMutableLiveData().observe
                (this, this::onVoteChanged);
    }

    /**
     * Null states are ignored. Otherwise the follow set in FollowQuestionManager is updated and
     * every row is redrawn so follow buttons reflect it.
     */
    private void onQuestionFollowChanged(QuestionFollowState state) {
        if (state == null) return;
        String questionUuid = state.getQuestionUuid();
        boolean isFollow = state.isFollow();
        BxsToastUtils.showShortToast("view model update ,questionUuid = " + questionUuid);
        if (isFollow)
            FollowQuestionManager.getInstance().add(questionUuid);
        else
            FollowQuestionManager.getInstance().remove(questionUuid);
        notifyUpdate();
    }

    /**
     * Turns the vote state into a relation so that vote markers on rows are read from
     * FollowQuestionManager.
     */
    private void onVoteChanged(VoteState voteState) {
        if (voteState == null) return;
        BXAskArgumentRelation askArgumentRelation = new BXAskArgumentRelation();
        askArgumentRelation.setQuestionUuid(voteState.getQuestionId());
        askArgumentRelation.setArgumentType(voteState.getActionType());
        FollowQuestionManager.getInstance().add(askArgumentRelation);
        notifyUpdate();
    }

    /**
     * Same handling as onQuestionFollowChanged, for follow events posted on EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuestionFollowEvent state) {
        if (state.isFollow())
            FollowQuestionManager.getInstance().add(state.getQuestionUUID());
        else
            FollowQuestionManager.getInstance().remove(state.getQuestionUUID());
        notifyUpdate();
    }

    /**
     * Same handling as onVoteChanged, for argument events posted on EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuestionArgument state) {
        BXAskArgumentRelation relation = new BXAskArgumentRelation();
        relation.setQuestionUuid(state.getQuestionUUID());
        relation.setArgumentType(state.getArgumentType());
        FollowQuestionManager.getInstance().add(relation);
        notifyUpdate();
    }

    @Override public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Every message goes to the presenter first. Certain codes are then also recorded here or
     * handled locally, and the message finally reaches the base handler.
     */
    @Override protected boolean handleFragmentMessage(Message msg) {
        if (presenter != null)
            presenter.onClick(attachedContext, msg, tabId);
        // Follow (40), argument (39) and focus (51) targets are kept so that onActivityResult can
        // replay them if the presenter sends the user to log in.
        if (msg.what == 40 && msg
                .obj instanceof BXAskQuestion) {
            pendingQuestion = (BXAskQuestion) msg.obj;
        }
        if (msg.what == 39 && msg
                .obj instanceof BXAskArgumentRelation) {
            pendingRelation = (BXAskArgumentRelation) msg.obj;
        }
        if (msg.what == 51
                && msg.obj instanceof BXCommunityUserInfo) {
            pendingUserInfo = (BXCommunityUserInfo) msg.obj;
        }
        //点击视频卡片进入列表播放
        if (msg.what == 89 && msg
                .obj instanceof BXBigContentRecommendInfo) {
            // arg1 is the index of the tapped video inside the card, and arg2 is the card's
            // adapter position, kept for writing back the result.
            BXBigContentRecommendInfo info = (BXBigContentRecommendInfo) msg.obj;
            int position = msg.arg1;
            clickedVideoPosition = msg.arg2;
            SignInRoutes.ShortVideoPlayRoutes.postcardForResult(this, 4660, position,
                    info.getVideoCardList(), false, 39321,
                    null, info.getAlbumId());
            long videoId = info.getVideoCardList().get(position).getVideoId();
            Map map = new HashMap<String, String>(1);
            map.put("pos", String.valueOf(position));
            BxsStatsUtils.recordClickEvent(tag, "list_xsp", String.valueOf(videoId),
                    clickedVideoPosition, map);
        }

        //点击不喜欢那个事件，在这里处理Unlike的逻辑
        if (msg.what == 97 &&
                msg.obj instanceof BXLLearningNewsInfo) {
            // Subtracting the header count turns the adapter position into a module list index.
            // For example, with one header, adapter position 5 becomes index 4.
            final int adapterPosition = msg.arg1 - adapter.getHeaderCount();
            final BXLLearningNewsInfo info = (BXLLearningNewsInfo) msg.obj;
            final List<BXBigContentDislikeInfo> unlikeReasonList = info
                    .getBigContentDislikeInfoList();
            // The dislike dialog only opens when the article carries reasons; otherwise the
            // message has no effect here.
            if (unlikeReasonList != null && unlikeReasonList.size() > 0) {
                StudyUnlikeDialog studyUnlikeDialog = new StudyUnlikeDialog();
                studyUnlikeDialog.setOnItemClickListener((v, position) ->
                        onDislikeSelected(unlikeReasonList, adapterPosition, info, v, position));
                studyUnlikeDialog.showDialog(getChildFragmentManager(), unlikeReasonList);
            }
        }

        // Message 98 scrolls to the top, expands the parent study tab and starts an animated
        // refresh, which then runs onRefreshRequested.
        if (msg.what == 98) {
            srlDiscover.getRecyclerView().scrollToPosition(0);
            if (getParentFragment() instanceof StudyTabFragment) {
                ((StudyTabFragment)getParentFragment()).setExpend();
            }
            srlDiscover.autoRefresh(600, 250, 1, false);
            BxsStatsUtils.recordClickEvent(tag, "djsx");
        }

        return super.handleFragmentMessage(msg);
    }

    /**
     * position is the row chosen in the dialog, and adapterPosition is the module index computed
     * when the message arrived.
     */
    private void onDislikeSelected(List<BXBigContentDislikeInfo> unlikeReasonList, int
             adapterPosition, BXLLearningNewsInfo info, View v, int position) {
        BXBigContentDislikeInfo currentReason = unlikeReasonList.get(position);
        if (presenter != null) {
            presenter.disLikeArticle(currentReason);
            removeUnlikedItem(adapterPosition);
            BxsStatsUtils.recordClickEvent(tag, "list_sc", String.valueOf(info.getContentId()));
        }
    }

    /**
     * Keeps topInfoCount and insertedPosition in step with the removal. For example, with
     * topInfoCount 2 and insertedPosition 3, removing index 1 makes topInfoCount 1, while removing
     * index 4 gives 4 - 2 = 2 < 3, so insertedPosition becomes 2.
     */
    private void removeUnlikedItem(final int adapterPosition) {
        if (adapter != null) {
            if (adapterPosition < topInfoCount) {
                topInfoCount -= 1;
            } else if (adapterPosition - topInfoCount < insertedPosition && insertedPosition > 0) {
                insertedPosition -= 1;
            }
            adapter.getModuleList().remove(adapterPosition);
            // If the decrement brought insertedPosition down to 0, the item at topInfoCount is
            // removed as well and the index is reset to -1.
            if (insertedPosition == 0) {
                adapter.getModuleList().remove(topInfoCount + insertedPosition);
                insertedPosition = -1;
            }
            adapter.notifyDataSetChanged();
            recommendList = adapter.getModuleList();
        }
        BxsToastUtils.showShortToast(R.string.study_article_unlike_toast);
    }

    /**
     * Uses the last visible adapter position as a count and walks the module list from index 0.
     * For example, last visible 5 and 10 items cover items 0 to 4.
     */
    private void reportExposure(final RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int visibleItemCount = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            List<BXBigContentRecommendInfo> infoList = adapter.getModuleList();
            int size = Math.min(visibleItemCount, infoList.size());

            List<Map<String, String>> idList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                BXBigContentRecommendInfo info = infoList.get(i);
                BXLLearningNewsInfo articleInfo = info.getLearningNewsInfo();
                // Type 1 items with a content id are gathered into one batch event. Each type 3
                // item with cards reports its first card as a separate exposure right away.
                if (info.getType() == 1) {
                    if (articleInfo != null && articleInfo.getContentId() != null) {
                        Map<String, String> idMap = new HashMap<>(1);
                        idMap.put("id", String.valueOf(articleInfo.getContentId()));
                        idList.add(idMap);
                    }
                }

                if (info.getType() == 3) {
                    List<BXBigContentHotTopicCard> hotCards = info.getHotTopicCardList();
                    if (hotCards != null && hotCards.size() > 0) {
                        BxsStatsUtils.recordOneElementExposureEvent(tag, "rmht",
                                String.valueOf(hotCards.get(0).getCardId()));
                    }
                }
            }
            // The batch is sent even when idList is empty, tagged with the current tab id.
            Map<String, String> tabIdMap = new HashMap<>(1);
            tabIdMap.put("tabId", String.valueOf(tabId));
            BxsStatsUtils.recordExposureEventWithExtraData(tag,
                    "wz_show_id", idList, tabIdMap);
        }
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override public void onPause() {
        super.onPause();
        // Pauses playback and drops keep-screen-on, so the screen can sleep while the fragment is
        // not in front.
        MediaPlayerWrapper.getInstance().pause();
        if (getActivity() != null)
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Redraws every row, because follow and vote markers are read from FollowQuestionManager at
     * bind time.
     */
    @Override public void notifyUpdate() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Pauses playback when the tab is switched away from.
     */
    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            MediaPlayerWrapper.getInstance().pause();
        }
    }

    @Override protected void trackPageStart() {
        super.trackPageStart();
    }

    @Override public void showLoading(boolean pullToRefresh, boolean refresh) {
        
    }

    @Override public void loadData(boolean pullToRefresh) {
        
    }

    @Override public void jumpToVerify() {
        LoginRouter.LoginRoute.loginForResult(this);
    }

    /**
     * Responses for other tabs are dropped. Conversion runs on the computation scheduler and
     * merging on the main thread, and a conversion error goes to showLoadError with pullToRefresh
     * set to !isLoadMore.
     */
    @Override public void setListData(BXBigContentRecommendList list, boolean isLoadMore, Object param) {
        if (list != null && (param instanceof Long && ((Long) param).equals(tabId))) {
            Observable.just(list)
                    .map(x -> convertList(isLoadMore, x))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> applyListData(isLoadMore, list, result),
                            e -> showLoadError(e, !isLoadMore, isLoadMore, param));

        }
    }


    /**
     * Handles responses for this tab only. It finishes refresh and load-more, moves the paging
     * cursor, mirrors recommend-tab data into studyCache, and chooses the empty view when a
     * non-load-more response has no items.
     */
    @Override public void showLoadSucceed(BXBigContentRecommendList list, boolean loadMore, boolean isLoadMore, Object param) {
        if (list != null) {
            if (param instanceof Long && ((Long) param).equals(tabId)) {
                hideEmptyLayout();
                isFinal = list.getIsFinal();
                srlDiscover.loadMoreFinish(list.getIsFinal());
                if (isRecommendTab()) {
                    if (studyCache == null) studyCache = new ArticleRecommendPage();
                    studyCache.setTime(list.getTimeStamp());
                    // cacheExpireTime moves to the response timestamp only when loadMore is true;
                    // studyCache gets the timestamp either way.
                    if (loadMore) cacheExpireTime = list.getTimeStamp();
                }
                if (list.getRecommendInfoList() != null && list.getRecommendInfoList().size() > 0) {
                    // The response's orderNum is the cursor for the next request. It only changes
                    // when the response carries items.
                    orderNum = list.getOrderNum();
                    if (isRecommendTab()) {
                        pageNum = list.getPageNo() == null ? 0 : list.getPageNo();
                        studyCache.setPageNum(pageNum);
                        studyCache.setArticleId(orderNum);
                        studyCache.setBxBigContentRecommendList(list);
                    }
                } else {
                    if (isLoadMore) {
                        srlDiscover.loadMoreFinish(list.getIsFinal());
                    } else {
                        if (isRecommendTab()) {
                            // On an empty refresh, the recommend tab keeps any list it already
                            // shows, while the general tab drops its list.
                            if (recommendList == null) showEmpty();
                        } else {
                            recommendList = null;
                            showEmpty();
                        }
                    }
                }
                // The presenter persists studyCache for this tab, which loadCachedData reads on
                // the next start.
                if (isRecommendTab() && presenter != null)
                    presenter.setCacheData(tabId, studyCache);
            }
        } else if (param instanceof Long && ((Long) param).equals(tabId)) {
            if (recommendList != null) {
                //如果缓存没有过期,更新或刷新都不删除当前已显示的推荐列表
                if (!loadMore || (isCacheFresh && isRecommendTab())) return;
                recommendList = null;
            }
            showEmpty();
        }
    }

    /**
     * Runs off the main thread. On recommend-tab load-more it removes every non-article item from
     * the response list in place, and !isLoadMore marks the batch as a first page for
     * DiscoverModules.
     */
    private List convertList(boolean isLoadMore, BXBigContentRecommendList list) {
        if (isRecommendTab() && isLoadMore && list.getRecommendInfoList() != null) {
            removeNonArticleItems(list.getRecommendInfoList());
        }
        return DiscoverModules.convertToModule(list, !isLoadMore, isCacheFresh);
    }

    /**
     * Order matters here. The old top items are stripped first, then the new batch is merged, then
     * the top items are re-added and log indexes reassigned, so topInfoCount always describes the
     * current head of the list.
     */
    private void applyListData(boolean isLoadMore, BXBigContentRecommendList list, List
            result) {
        getHandler().post(() -> showPointMissionTip(isLoadMore, list));
        if (topInfoCount != 0) {
            for (int i = 0; i < topInfoCount; i++) {
                adapter.getModuleList().remove(0);
            }
        }

        if (result != null && result.size() > 0) {
            if (!isLoadMore) {
                if (isCacheFresh) {
                    //如果缓存是新鲜的，先移除上次记录位置的条目，再记录本次插入的位置
                    if (insertedPosition != -1) {
                        adapter.getModuleList().remove(insertedPosition);
                    }
                    insertedPosition = result.size() - 1;
                } else {
                    //如果缓存不新鲜,删除已存在列表
                    adapter.getModuleList().clear();
                    isCacheFresh = true;
                }
                //把新的列表显示出来
                if (isRecommendTab()) removeNonArticleItems(adapter.getModuleList());
                adapter.getModuleList().addAll(0, result);

                srlDiscover.getRecyclerView().scrollToPosition(0);
            } else {
                adapter.getModuleList().addAll(result);
            }
        }

        // The first entry of the module list is passed in, or null when the list is empty.
        if (list.getTopRecommendInfoList() != null && list.getTopRecommendInfoList().size() > 0) {
            List<BXBigContentRecommendInfo> topInfoList = DiscoverModules.convertTopListToModule(list.getTopRecommendInfoList(),
                    adapter.getModuleList().isEmpty() ? null : (BXBigContentRecommendInfo) adapter.getModuleList().get(0));
            // Recorded so that the next applyListData and removeUnlikedItem know how many head
            // items are pinned.
            topInfoCount = topInfoList.size();
            adapter.getModuleList().addAll(0, topInfoList);
        } else {
            topInfoCount = 0;
        }
        assignLogIndex(adapter.getModuleList());
        recommendList = adapter.getModuleList();
        adapter.notifyDataSetChanged();
    }

    /**
     * Numbers every item except types 100, 101 and 102 in list order. For example, types 1, 100,
     * 1, 3 get 0, none, 1, 2.
     */
    private void assignLogIndex(List<BXBigContentRecommendInfo> infoList) {
        int logIndex = 0;
        for (BXBigContentRecommendInfo info : infoList) {
            if (!"100".equals(String.valueOf(info.getType())) &&
                    !"101".equals(String.valueOf(info.getType())) &&
                    !"102".equals(String.valueOf(info.getType()))) {
                info.setLogIndex(logIndex++);
            }

        }
    }

    /**
     * Keeps only type 1 items, removing the others in place through the iterator.
     */
    private void removeNonArticleItems(List<BXBigContentRecommendInfo> list) {
        Iterator<BXBigContentRecommendInfo> itr = list.iterator();
        while (itr.hasNext()) {
            if (itr.next().getType() != 1) itr.remove();
        }
    }

    private void scrollListToTopOnCache() {
        srlDiscover.getRecyclerView().scrollToPosition(0);
    }

    private void scrollListToTopOnRefresh() {
        srlDiscover.getRecyclerView().scrollToPosition(0);
    }

    /**
     * Errors for other tabs are ignored. A failed load-more finishes without success, while a
     * failed refresh shows the error page only if nothing was ever displayed; a toast appears in
     * both cases.
     */
    @Override public void showLoadError(Throwable e, boolean pullToRefresh, boolean isLoadMore, Object param) {
        if (param instanceof Long && ((Long) param).equals(tabId)) {
            if (isLoadMore) {
                srlDiscover.finishLoadMore(false);
            } else {
                if (srlDiscover != null)
                    srlDiscover.finishRefresh();
                if (recommendList == null && !hasLoaded)
                    setLoadError();
            }
            BxsToastUtils.showShortToastSafe(getString(R.string.network_error));
        }
    }

    public void showEmpty() {
        if (srlDiscover != null)
            srlDiscover.finishRefresh();
        emptyLayout.setErrorType(2);
        ivBackTop.setVisibility(View.GONE);
    }

    public void hideEmptyLayout() {
        if (srlDiscover != null)
            srlDiscover.finishRefresh();
        emptyLayout.setErrorType(3);
    }

    /**
     * The error page's retry action restarts paging from the first page.
     */
    public void setLoadError() {
        if (srlDiscover != null)
            srlDiscover.finishRefresh();
        emptyLayout.setOnRefreshListener(v -> {
            retryLoad(v);
        });
        emptyLayout.setErrorType(0);
        ivBackTop.setVisibility(View.GONE);
    }

    private void retryLoad(View view) {
        orderNum = 0L;
        pageNum = 0;
        // Retries without the loading indicator, after the cursor has been reset.
        requestRecommendList(false);
    }

    /**
     * Load-more keeps the current orderNum and pageNum, so it continues from the last response.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        requestRecommendList(false);
    }

    private static void ignoreError(Throwable e) {
    }

    /**
     * The position is stored even when contentId is null. Recording is posted 200 ms later, and
     * its callback marks the row at that position.
     */
    @Override public void setArticleReadInSql(String contentId, int position) {
        readArticlePosition = position;
        if (null == contentId) return;
        getHandler().postDelayed(() -> recordReadArticle(contentId), 200);

    }

    private void recordReadArticle(String contentId) {
        if (articleManager != null)
            articleManager.recordHasReadArticleId(contentId, readArticleCallback);
    }

    private void registerReadCallback() {
        if (articleManager != null)
            articleManager.setHasReadArticleIdCallback(date, readArticleCallback);
    }

    /**
     * Empty or null id lists are ignored. Otherwise the adapter marks the read ids, passing along
     * the last clicked position.
     */
    private StudyArticleManager.ReadArticleIdCallback readArticleCallback = new StudyArticleManager.ReadArticleIdCallback() {
        @Override public void onHasReadArticleIdCallback(List<String> articleIds) {
            if (articleIds == null || articleIds.size() <= 0)
                return;
            if (adapter != null)
                adapter.setHasReadArticleIdArray(articleIds, readArticlePosition);
        }
    };

    /**
     * Builds the rows from a cached page as a non-first page and puts its top items ahead of them.
     * topInfoCount changes only when top items exist.
     */
    private void applyRecommendList(BXBigContentRecommendList bxBigContentRecommendList) {
        List<BXBigContentRecommendInfo> itemList = DiscoverModules.convertToModule
                (bxBigContentRecommendList, false, isCacheFresh);
        if (bxBigContentRecommendList.getTopRecommendInfoList() != null &&
                bxBigContentRecommendList.getTopRecommendInfoList().size() > 0) {
            List<BXBigContentRecommendInfo> topInfoList = DiscoverModules.convertTopListToModule(bxBigContentRecommendList.getTopRecommendInfoList(), itemList.get(0));
            itemList.addAll(0, topInfoList);
            topInfoCount = topInfoList.size();
        }
        recommendList = itemList;
        adapter.clearRefresh(recommendList, true);
    }

    /**
     * A non-empty mission tip from the server takes priority. Otherwise, while the cache is fresh,
     * R.string.study_update_num is formatted with 20; with neither, no banner is shown.
     */
    private void showPointMissionTip(boolean isLoadMore, BXBigContentRecommendList
            list) {
        //加载更多时不显示banner
        if (!isLoadMore) {
            String tipText = null;
            //如果返回的任务提示有内容，那么优先显示
            if (!TextUtils.isEmpty(list.getPointMissionTip())) {
                tipText = list.getPointMissionTip();
            } else if (isCacheFresh) {
                //如果缓存是新鲜的，显示更新数量提示,否则不显示
                if (attachedContext != null) {
                    int num = 20;
                    tipText = String.format(attachedContext.getString(R.string
                            .study_update_num), num);
                }
            }
            if (tipText != null)
                showPromptBanner(false, tipText);
        }
    }

    /**
     * Shows the header prompt, then after a 2 s delay slides the list up by 35 dp. When the
     * animation ends the offset is reset, and the prompt is hidden only if the layout is idle or
     * has finished refreshing.
     */
    private void showPromptBanner(boolean isLoadMore, String tipText) {
        if (!isLoadMore) {
            promptContainer.setVisibility(View.VISIBLE);
            tvRecommendPrompt.setText(tipText);
            //延迟两秒后上移
            srlDiscover.animate().translationY(-SizeUtils.dp2px(35f)).setStartDelay(2000)
                    .setListener(new Animator.AnimatorListener() {
                        @Override public void onAnimationStart(Animator animation) {

                        }

                        @Override public void onAnimationEnd(Animator animation) {
                            srlDiscover.setTranslationY(0);
                            if (srlDiscover.getState() == RefreshState.None || RefreshState
                                    .RefreshFinish == srlDiscover.getState())
                                promptContainer.setVisibility(View.GONE);
                        }

                        @Override public void onAnimationCancel(Animator animation) {

                        }

                        @Override public void onAnimationRepeat(Animator animation) {

                        }
                    });
        }
    }

    protected void injectDependencies() {
        DaggerMvpDiscoverTabComponent.builder().mvpDiscoverTabModule(new MvpDiscoverTabModule())
                .activityComponent(getComponent(ActivityComponent.class))
                .build().inject(this);
    }

    @Override public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override public boolean isRetainInstance() {
        return false;
    }

    @Override public void setPresenter(DiscoverTabPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public DiscoverTabPresenter createPresenter() {
        return presenter;
    }

    @Override public DiscoverTabPresenter getPresenter() {
        return presenter;
    }

    @Override public MvpDiscoverTabView getMvpView() {
        return this;
    }

    /**
     * On success the user is marked as focused, and any StudyQARecommendItem tagged with the
     * user's uuid anywhere in the window is rebound, before the notification prompt is shown.
     */
    @Override
    public void focusSuccess(Boolean isSuccess, BXCommunityUserInfo userInfo) {
        if (isSuccess) {
            userInfo.setHasFocus(true);
            if (getActivity() != null) {
                View targetView = getActivity().getWindow().getDecorView().findViewWithTag(userInfo.getUserUuid());
                if (targetView instanceof StudyQARecommendItem) {
                    ((StudyQARecommendItem) targetView).attachData(userInfo);
                }
            }
            BxsToastUtils.showShortToast(R.string.follow_success);
            NotificationsUtils.showOpenNotifyDialog(attachedContext, getResources().getString(R.string.notification_dialog_study_intelligent_suggestion));
        } else {
            BxsToastUtils.showShortToast(R.string.follow_fail);
        }
    }

    /**
     * On success the question-tagged QAPKListItem plays its animation and the relation is recorded
     * in FollowQuestionManager; a toast reports either outcome.
     */
    @Override
    public void argumentSuccess(Boolean isSuccess, BXAskArgumentRelation bxAskArgumentRelation) {
        int toast;
        if (isSuccess) {
            if (getActivity() != null) {
                View targetView = getActivity().getWindow().getDecorView().findViewWithTag(bxAskArgumentRelation.getQuestionUuid());
                if (targetView instanceof QAPKListItem) {
                    ((QAPKListItem) targetView).playAnimation();
                }
            }
            FollowQuestionManager.getInstance().add(bxAskArgumentRelation);
            toast = R.string.vote_success;
        } else {
            toast = R.string.vote_fail;
        }
        BxsToastUtils.showShortToast(toast);
    }
}
