/*
 * Shows a refreshable list of question-and-answer cards for one second-level tab, with a header
 * row of entry tiles, an empty-state area and a rotating headline strip above the cards. The
 * injected presenter fetches pages and calls back into setListData, showLoadSucceed, showLoadError
 * and showCacheData, and each of these drops responses whose tag does not equal the current
 * secondTabId. Card clicks arrive as handler Messages and handleFragmentMessage routes them by
 * their what code. Follow, vote and focus-user actions call services; when a call needs login, the
 * object is stored in a pending field and replayed from onActivityResult. Follow and vote state
 * lives in FollowQuestionManager and is refreshed from EventBus events and ViewModel LiveData,
 * after which the whole adapter rebinds.
 */
package com.sollevia.bigcontent.study.fragment.qatab;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.audiokit.service.MediaPlayerWrapper;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.qa.activity.AskActivity;
import com.sollevia.bigcontent.study.activity.StudyQuestionActivity;
import com.sollevia.bigcontent.study.activity.expertfocus.MvpExpertFocusActivity;
import com.sollevia.bigcontent.study.adapter.QaModuleRvAdapter;
import com.sollevia.bigcontent.study.model2.QuestionArgument;
import com.sollevia.bigcontent.study.model2.QuestionFollowState;
import com.sollevia.bigcontent.study.model.QaChoiceTypeBean;
import com.sollevia.bigcontent.study.route.StudyRouteProvider;
import com.sollevia.bigcontent.study.utils.StudyArticleManager;
import com.sollevia.bigcontent.study.views.ADTextView;
import com.sollevia.bigcontent.study.views.QaChoiceTypePopup;
import com.sollevia.bigcontent.study.views.modules.base.StudyQAModules;
import com.sollevia.bigcontent.study.views.modules.item.StudyQARecommendItem;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.ask.BXAskArgumentRelation;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.ask.BXAskRecommendHeadlines;
import com.sollevia.bxs.model.bigContent.BXBigContentHotTopicCard;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendList;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.service.ask.QuestionService;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aspect.AspectSingleClick;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.ui.widget.QAPKListItem;
import com.sollevia.module.utils.FollowQuestionManager;
import com.sollevia.module.utils.NotificationsUtils;
import com.sollevia.module.utils.StatusBarHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.viewmodel.QuestionFollowViewModel;
import com.sollevia.module.viewmodel.VoteState;
import com.sollevia.module.viewmodel.VoteViewModel;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.sollevia.bigcontent.R;

/**
 * Implements MvpQATabView itself, so the presenter's view callbacks land directly on this
 * fragment; getMvpView returns this.
 */
public class MvpQATabFragment extends BaseMvpFragment<MvpQATabView, MvpQATabPresenter> implements MvpQATabView {


    /**
     * Static, so every instance of this fragment reads and writes the same value. Any value other
     * than 2 or 3 takes the third branch, which requests general cards and passes secondTabId as
     * the first-tab id too. initializeVariable resets it to 2 only when a tab argument is present.
     */
    private static int tabType = 2;//type为2时加载推荐卡片，为3时加载不带一级tab的普通卡片

    /**
     * Static and shared like tabType; every list callback compares the response tag against it, so
     * switching tabs makes late responses for the old tab be ignored.
     */
    private static Long secondTabId;

    /**
     * Holds the number of rows one screen shows, measured once at the first scroll where the last
     * visible row is past the first. The back-to-top button appears once the first visible
     * position reaches this count. It survives recreation through the saved state.
     */
    private int lastPosition = 0;

    /**
     * Read from the saved state in onViewCreated and applied to the button by initBackTop;
     * defaults to GONE on a fresh start.
     */
    private int backTopVisibility = View.GONE;

    @BindView(R2.id.iv_back_top)
    ImageView ivBackTop;

    @BindView(R2.id.srl_study_qa)
    BxsSmartRefreshLayout srlStudyQa;

    @Inject
    MvpQATabPresenter presenter;

    /**
     * Created in initRecyclerView with the fragment handler, which is how card clicks come back as
     * Messages to handleFragmentMessage.
     */
    QaModuleRvAdapter adapter;

    View adContainer;

    ADTextView adTextView;

    RelativeLayout askHeader;
    RelativeLayout answerHeader;
    RelativeLayout recommendHeader;

    private TextView headerRecommendText;

    private LinearLayoutManager layoutManager;

    @Inject
    StudyArticleManager articleManager;

    private String todayDate;

    private QaChoiceTypePopup tabPopup;//选项栏弹窗

    /**
     * Set when a new popup is created; the next showTabPopup preselects entries of type 2 and then
     * clears it, so only the first display after creation gets a default selection.
     */
    private boolean pendingTabSelection;

    /**
     * Pending fields hold the object of an action that failed with a login error; onActivityResult
     * replays it after a successful login, and each handler clears its own field when it starts.
     */
    private BXAskArgumentRelation pendingRelation;

    int pendingWhat;

    BXAskQuestion pendingQuestion;

    private BXCommunityUserInfo pendingUserInfo;

    private BXBigContentSecondTab secondTab;

    /**
     * Starts at 1 and returns to 1 on refresh, tab switch and retry; setListData increments it
     * when a non-empty response is not final, so load-more asks for the next page.
     */
    private int pageNumber = 1;

    /**
     * Set by showLoading and cleared by both showLoadSucceed and showLoadError; onLoadMore does
     * nothing while it is true.
     */
    private boolean loading = false;

    private EmptyLayout headerEmptyLayout;

    /**
     * Last tab list received from the presenter; popup positions index into this list, so the
     * popup must be filled from it.
     */
    private List<BXBigContentSecondTab> secondTabs = new ArrayList<>();


    /**
     * The tab travels in the arguments Bundle under "TAB", which initializeVariable reads, so the
     * bean has to be Serializable and this factory is the way to build the fragment.
     */
    public static MvpQATabFragment newInstance(BXBigContentSecondTab bean) {
        MvpQATabFragment fragment = new MvpQATabFragment();
        Bundle args = new Bundle();
        args.putSerializable("TAB", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        pageNumber = 1;
        // getArguments() is dereferenced directly, so the fragment must be created with arguments,
        // as newInstance does.
        secondTab = (BXBigContentSecondTab) getArguments().getSerializable("TAB");
        if (null != secondTab) {
            secondTabId = secondTab.getSecondTabId();
            tabType = 2;
        }
    }

    /**
     * Saves the back-top visibility and lastPosition before the base class writes its state;
     * onViewCreated reads both keys back.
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
    protected void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        // Binding comes first because every following init step uses the bound ivBackTop and
        // srlStudyQa.
        ButterKnife.bind(this, rootView);

        initTabPopup();

        setRefreshListeners();
        initRecyclerView();
        initBackTop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        observeViewModels();
    }

    /**
     * Both ViewModels come from this fragment's own provider, and the observers are tied to the
     * fragment lifecycle, so updates stop when it is destroyed.
     */
    private void observeViewModels() {
        ViewModelProviders.of(this).get(QuestionFollowViewModel.class).getMutableLiveData().observe(this, questionFollowState -> onQuestionFollowChanged(questionFollowState));
        ViewModelProviders.of(this).get(VoteViewModel.class).getMutableLiveData().observe(this, state -> onVoteChanged(state));
    }

    /**
     * Updates the shared follow cache from the LiveData state and then rebinds every row so follow
     * buttons reflect it; a null state is ignored.
     */
    private void onQuestionFollowChanged(com.sollevia.module.viewmodel.QuestionFollowState questionFollowState){
        if (questionFollowState == null) {
            return;
        }
        String questionUuid = questionFollowState.getQuestionUuid();
        boolean isFollow = questionFollowState.isFollow();
        BxsToastUtils.showShortToast("view model update ,questionUuid = " + questionUuid);
        if (isFollow) {
            FollowQuestionManager.getInstance().add(questionUuid);
        } else {
            FollowQuestionManager.getInstance().remove(questionUuid);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Turns a vote state into an argument relation and stores it in FollowQuestionManager, where
     * rows read vote marks from, then rebinds all rows.
     */
    private void onVoteChanged(VoteState state) {

        if (state == null) {
            return;
        }
        BXAskArgumentRelation relation = new BXAskArgumentRelation();
        relation.setQuestionUuid(state.getQuestionId());
        relation.setArgumentType(state.getActionType());
        FollowQuestionManager.getInstance().add(relation);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onViewCreated, so events stop reaching a fragment
        // without a view.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        // Dismissing and nulling the popup makes the next initTabPopup create a fresh one for the
        // new view and set pendingTabSelection again.
        if (tabPopup != null) {
            tabPopup.dismiss();
            tabPopup = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Audio is stopped only on destroy; onPause, onRefresh and hiding the fragment only pause
        // it.
        MediaPlayerWrapper.getInstance().stop();
    }

    private void setRefreshListeners() {
        this.srlStudyQa.setOnRefreshListener(this::onRefresh);
        this.srlStudyQa.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * Pull-to-refresh reloads the follow list, pauses audio and requests page 1 for the current
     * tab type, then reloads the headlines. For example, with tabType 5 and secondTabId 8 the call
     * is requestGeneralCards(true, 8, null, 8, 1).
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        FollowQuestionManager.getInstance().getFollowQuestionList(true);
        MediaPlayerWrapper.getInstance().pause();
        pageNumber = 1;
        if (tabType == 2) {
            requestRecommendCards(true, null, secondTabId, pageNumber);
        } else if (tabType == 3) {
            requestGeneralCards(true, null, null, secondTabId, pageNumber);
        } else {
            requestGeneralCards(true, secondTabId, null, secondTabId, pageNumber);
        }
        loadAskRecommendHeadlines();
    }

    /**
     * Load-more sends the current pageNumber plus a cursor taken from the last card: for recommend
     * tabs the question of the last answer card, for others the last question card; either may be
     * null if no card matches.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        if (loading) return;
        if (tabType == 2) {
            requestRecommendCards(false, findLastAskQuestionUuid(), secondTabId, pageNumber);
        } else if (tabType == 3) {
            requestGeneralCards(false, null, findLastQuestionUuid(), secondTabId, pageNumber);
        } else {
            requestGeneralCards(false, secondTabId, findLastQuestionUuid(), secondTabId, pageNumber);
        }
    }

    /**
     * Adds two header views before any cards: the entry tiles with the empty-state layout, then
     * the headline strip.
     */
    private void initRecyclerView() {
        this.adapter = new QaModuleRvAdapter(getContext(), getHandler());
        this.layoutManager = new LinearLayoutManager(getContext());
        this.srlStudyQa.setLayoutManager(layoutManager);
        this.srlStudyQa.setAdapter(this.adapter);

        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_study_qa, srlStudyQa.getRecyclerView(), false);
        askHeader = headerView.findViewById(R.id.rl_study_qa_header_ask);
        answerHeader = headerView.findViewById(R.id.rl_study_qa_header_answer);
        recommendHeader = headerView.findViewById(R.id.rl_study_qa_header_recommend);
        headerRecommendText = headerView.findViewById(R.id.tv_qa_header_recommend);
        headerEmptyLayout = headerView.findViewById(R.id.empty_layout_header);


        ViewGroup.LayoutParams layoutParams = headerEmptyLayout.getLayoutParams();
        // Sizes the empty-state area to fill the screen below the fixed top part, for example 1920
        // px screen minus 185 dp at density 3 (555 px) minus a 72 px status bar gives 1293 px.
        layoutParams.height = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(185.0F) - StatusBarHelper.getStatusBarHeight(getActivity());
        initEmptyLayout();

        initHeaderClicks();
        this.adapter.addHeaderView(headerView);

        View headerList = LayoutInflater.from(getContext()).inflate(R.layout.header_study_qa_list, srlStudyQa.getRecyclerView(), false);
        adContainer = headerList.findViewById(R.id.ad_container);
        adTextView = headerList.findViewById(R.id.ad_tv);
        initAdView();


        this.adapter.addHeaderView(headerList);

        // One scroll listener drives both the back-to-top button and the parent's audio bar.
        srlStudyQa.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisiblePosition;


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                // Measures the page size once: with rows 0 to 6 visible, lastPosition becomes 6,
                // and the button shows when row 6 or later is the first visible one.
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

                // Small scroll steps of 30 px or less are ignored so the audio bar does not
                // flicker; larger downward content scrolls hide it and upward ones show it, only
                // when the parent fragment is a StudyRouteProvider.
                if (Math.abs(dy) > 30) {
                    boolean instanceOf = getParentFragment() instanceof StudyRouteProvider;
                    if (dy > 0) {//recyclerView向上滑动，隐藏播放器
                        if (instanceOf) {
                            ((StudyRouteProvider) getParentFragment()).hideAudio();
                        }
                    } else {
                        if (instanceOf) {
                            ((StudyRouteProvider) getParentFragment()).showAudio();
                        }
                    }
                }
            }
        });

    }

    private void initBackTop() {
        // Tapping the button jumps to position 0 without a scroll animation.
        this.ivBackTop.setOnClickListener(this::scrollToTop);
        this.ivBackTop.setVisibility(backTopVisibility);
    }

    private void scrollToTop(View v) {
        srlStudyQa.getRecyclerView().scrollToPosition(0);
    }

    /**
     * Configures the headline strip: 3000 ms rotation, 12 sp converted to pixels, gray text. A tap
     * opens the item's url through the scheme router and records a stats event, and items without
     * a url do nothing.
     */
    private void initAdView() {
        adTextView.setInterval(3000); // 设置滚动间隔
        adTextView.setTextSize(ADTextView.sp2Px(getContext(), 12)); // sp单位
        adTextView.setTextColor(getResources().getColor(R.color.gray_66));

        adTextView.setOnTextListener(new ADTextView.OnTextChangeListener() {
            @Override
            public void onChangeText(int minScroll, int itemCount, int position, ADTextView.TextItem textItem) {

            }

            @Override
            public void onClick(int position, ADTextView.TextItem textItem) {
                String url = textItem.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    BxsScheme.bxsSchemeJump(getContext(), url);
                    BxsStatsUtils.recordClickEvent(tag, "sqtt", url);
                }
            }
        });
    }

    private void initHeaderClicks() {
        askHeader.setOnClickListener(this::onAskHeaderClick);
        answerHeader.setOnClickListener(this::onMyQuestionsClick);
        recommendHeader.setOnClickListener(this::onRecommendHeaderClick);
    }

    /**
     * Creates the popup only once per view lifetime, but rebinds the item listener each time this
     * runs.
     */
    private void initTabPopup() {
        if (tabPopup == null) {
            pendingTabSelection = true;
            tabPopup = new QaChoiceTypePopup(getActivity());
        }
        tabPopup.setOnItemClickListener(this::onSecondTabSelected);
    }

    /**
     * Extra stats parameter for list clicks; a null secondTabId is sent as the text "null".
     */
    private Map<String, String> buildStatsParams() {
        Map<String, String> params = new HashMap<>(2);
        params.put("subTabId", String.valueOf(secondTabId));
        return params;
    }

    /**
     * Shows the known tab list at once when there is one and always refetches it;
     * showQuestionLibraryTabs then shows the popup again only if the fetched list differs, so the
     * first tap with no cached tabs waits for the network.
     */
    private void onRecommendHeaderClick(View v) {
        if (!secondTabs.isEmpty()) {
            showTabPopup(secondTabs);
        }
        loadQuestionLibraryTabs();//加载推荐tab
        BxsStatsUtils.recordClickEvent(tag, "tab", "tj");
    }

    /**
     * Walks the adapter from the last item back and returns the first non-empty question uuid, or
     * null when no item has one; every item is cast to BXBigContentRecommendInfo.
     */
    private String findLastQuestionUuid() {
        String questionUuid = null;
        for (int i = adapter.getItemCount() - 1; i >= 0; i--) {
            BXBigContentRecommendInfo info = (BXBigContentRecommendInfo) adapter.getItem(i);
            if (info != null && info.getAskQuestion() != null) questionUuid = info.getAskQuestion().getQuestionUUID();
            if (!TextUtils.isEmpty(questionUuid)) {
                return questionUuid;
            }
        }
        return questionUuid;
    }

    /**
     * Same backward walk, but reads the question of each answer card, which is the cursor
     * recommend tabs page by.
     */
    private String findLastAskQuestionUuid() {
        String questionUuid = null;
        for (int i = adapter.getItemCount() - 1; i >= 0; i--) {
            BXBigContentRecommendInfo info = (BXBigContentRecommendInfo) adapter.getItem(i);
            if (info != null) {
                if (info.getAskAnswer() != null && info.getAskAnswer().getQuestion() != null)
                    questionUuid = info.getAskAnswer().getQuestion().getQuestionUUID();
                if (!TextUtils.isEmpty(questionUuid)) {
                    return questionUuid;
                }
            }
        }
        return questionUuid;
    }

    /**
     * The three header tiles record the stats codes "tw", "wd" and "tj" for ask, my questions and
     * recommend.
     */
    private void onAskHeaderClick(View v) {
        attachedContext.startActivity(AskActivity.intent(attachedContext));
        BxsStatsUtils.recordClickEvent(tag, "tab", "tw");
    }

    private void onMyQuestionsClick(View v) {
        StudyQuestionActivity.jumpTo(attachedContext);
        BxsStatsUtils.recordClickEvent(tag, "tab", "wd");
    }

    /**
     * Reached from message 44; the message object is not used.
     */
    private void openQuestionList() {
        StudyQuestionActivity.jumpTo(getContext());
        BxsStatsUtils.recordClickEvent(tag, "qdgd");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuestionFollowState state) {
        if (state.isFollow()) {
            FollowQuestionManager.getInstance().add(state.getQuestionUUID());
        } else {
            FollowQuestionManager.getInstance().remove(state.getQuestionUUID());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 加载问答头条
     */
    private void loadAskRecommendHeadlines() {
        if (null != presenter) {
            presenter.getAskRecommendHeadlines();
        }
    }

    /**
     * 加载问题库tab
     */
    private void loadQuestionLibraryTabs() {
        if (null != presenter) {
            presenter.getListAskQuestionLibraryTabs();
        }
    }


    /**
     * Replays a pending action only for request 1001 with result 1002 and a true "isLogin" extra.
     * One Message is reused: obj is overwritten for each pending kind, and what is set only for
     * the question, whose handler uses it for the stats code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
            Message m = getHandler().obtainMessage();
            if (pendingQuestion != null) {
                m.obj = pendingQuestion;
                m.what = pendingWhat;
                processFollowClick(m);
            }
            if (pendingRelation != null) {
                m.obj = pendingRelation;
                handleArgumentRelationClick(m);
            }
            if (pendingUserInfo != null) {
                m.obj = pendingUserInfo;
                handleFocusUser(m);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_qa;
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Card views post these codes through the adapter's handler; any code not listed falls
        // through to the base class.
        switch (msg.what) {
            case 20:
            case 42:
                handleRecommendClick(msg);
                return true;
            case 39://点赞点踩
                handleArgumentRelationClick(msg);
                return true;
            case 40:
            case 41://关注问题
                processFollowClick(msg);
                return true;
            case 43:
                handleAnswerUserClick(msg);
                return true;
            case 44:
                openQuestionList();
                return true;
            case 45:
                handleAnswerClick(msg);
                return true;
            case 46:
                handleHelpfulAnswerClick(msg);
                return true;
            case 47:
            case 48: //跳转到专家聚焦
                handleExpertFocusClick(msg);
                return true;
            case 49:
                handleDoctorRecommendClick(msg);
                return true;
            case 50:
                handleGainCommunityTitle(msg);
                return true;
            case 51:
                handleFocusUser(msg);
                return true;
        }
        return super.handleFragmentMessage(msg);
    }

    /**
     * Sends a vote for a question. The stats event uses type 1 when the relation has none, but the
     * service receives the raw type. On a true result it plays the animation on the view tagged
     * with the question uuid and records the relation; on a login error it stores the relation and
     * opens login for a result.
     */
    private void handleArgumentRelationClick(Message msg) {
        pendingRelation = null;
        if (msg.obj instanceof BXAskArgumentRelation) {
            BXAskArgumentRelation relation = (BXAskArgumentRelation) msg.obj;
            int argumentType = relation.getArgumentType() != null ? relation.getArgumentType() : 1;
            BxsStatsUtils.recordClickEvent(tag, "bltp", relation.getQuestionUuid(), argumentType);
            manageRpcCall(new QuestionService().saveArgumentRelation(relation.getQuestionUuid(), relation.getArgumentType()),
                    new ErrorHandlingSubscriber<Boolean>(getContext()) {
                        @Override
                        public void onSucceed(Boolean data) {
                            if (data == null) return;

                            if (data) {
                                View targetView = getActivity().getWindow().getDecorView().findViewWithTag(relation.getQuestionUuid());
                                if (targetView != null && targetView instanceof QAPKListItem) {
                                    QAPKListItem item = (QAPKListItem) targetView;
                                    item.playAnimation();
                                }
                                FollowQuestionManager.getInstance().add(relation);
                                showShortToast(getString(R.string.vote_success));
                            } else {
                                showShortToast(getString(R.string.vote_fail));
                            }
                        }

                        @Override
                        public void onVerifyError() {
                            super.onVerifyError();
                            pendingRelation = relation;
                            LoginRouter.LoginRoute.loginForResult(MvpQATabFragment.this);
                        }
                    });
        }
    }

    /**
     * Opens the answerer's home page only for non-anonymous answers.
     */
    private void handleAnswerUserClick(Message msg) {
        if (msg.obj instanceof BXAskAnswer) {
            BXAskAnswer answer = (BXAskAnswer) msg.obj;
            if (!answer.getAnonymous()) {
                BigContentRoutes.HomePageRoutes.postcard(answer.getAnswerUser().getUserUUID()).navigation(attachedContext);
            }
        }
    }

    /**
     * Static with the fragment passed in, so it can run from the click-throttling path in
     * processFollowClick. Codes 40 and 41 log "gzwt" and "gzbl". On success the question is marked
     * followed and its count goes up by one, for example 12 to 13, and all rows rebind. The code
     * is stored with the question on a login error, so the replay logs the same event.
     */
    static final void handleFollowQuestion(MvpQATabFragment f, Message msg, JoinPoint joinPoint) {
        f.pendingQuestion = null;
        f.pendingWhat = -1;
        if (msg.obj instanceof BXAskQuestion) {
            BXAskQuestion question = ((BXAskQuestion) msg.obj);
            int what = msg.what;
            if (what == 40) {
                BxsStatsUtils.recordClickEvent(f.tag, "gzwt", question.getQuestionUUID());
            } else if (what == 41) {
                BxsStatsUtils.recordClickEvent(f.tag, "gzbl", question.getQuestionUUID());
            }
            f.manageRpcCall(new QuestionService().followQuestion(question.getQuestionUUID()), new ErrorHandlingSubscriber<Boolean>(f.getContext()) {
                @Override
                public void onSucceed(Boolean data) {
                    if (data == null) return;

                    if (data) {
                        FollowQuestionManager.getInstance().add(question.getQuestionUUID());
                        question.setFollow(true);
                        question.setFollowTimes(question.getFollowTimes() + 1);
                        f.adapter.notifyDataSetChanged();
                        f.showShortToast(f.getString(R.string.follow_success));
                        NotificationsUtils.showOpenNotifyDialog(f.attachedContext, f.getResources().getString(R.string.notification_dialog_question_answer));
                    } else {
                        f.showShortToast(f.getString(R.string.follow_fail));
                    }
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    f.pendingQuestion = question;
                    f.pendingWhat = what;
                    LoginRouter.LoginRoute.loginForResult(f);
                }
            });
        }
    }

    /**
     * Follows a recommended user. On success the user object is marked followed and the view
     * tagged with its uuid is rebound if it is a StudyQARecommendItem; then a toast and a
     * notification prompt are shown. A login error stores the user for replay.
     */
    private void handleFocusUser(Message msg) {
        pendingUserInfo = null;
        if (msg.obj instanceof BXCommunityUserInfo) {
            BXCommunityUserInfo info = (BXCommunityUserInfo) msg.obj;
            BxsStatsUtils.recordClickEvent(tag, "gz_drtj", info.getUserUuid());
            manageRpcCall(new CommunityService().focusUser(info.getUserUuid()), new ErrorHandlingSubscriber<Boolean>(getContext()) {
                @Override
                public void onSucceed(Boolean data) {
                    if (data == null) return;

                    if (data) {
                        info.setHasFocus(true);
                        View targetView = getActivity().getWindow().getDecorView().findViewWithTag(info.getUserUuid());
                        if (targetView != null && targetView instanceof StudyQARecommendItem) {
                            StudyQARecommendItem item = (StudyQARecommendItem) targetView;
                            item.attachData(info);
                        }
                        showShortToast(getString(R.string.follow_success));
                        NotificationsUtils.showOpenNotifyDialog(attachedContext, getResources().getString(R.string.notification_dialog_study_intelligent_suggestion));
                    } else {
                        showShortToast(getString(R.string.follow_fail));
                    }
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    pendingUserInfo = info;
                    LoginRouter.LoginRoute.loginForResult(MvpQATabFragment.this);
                }
            });
        }
    }


    /**
     * position indexes secondTabs, which is also the list the popup is filled from. The static tab
     * id and type are replaced and page 1 is requested, and the headline strip is shown only for
     * type 2.
     */
    private void onSecondTabSelected(View view, int position) {
        BXBigContentSecondTab tab = secondTabs.get(position);
        secondTabId = tab.getSecondTabId();
        tabType = tab.getType();
        pageNumber = 1;
        if (tabType == 2) {
            requestRecommendCards(true, null, secondTabId, pageNumber);
        } else if (tabType == 3) {
            requestGeneralCards(true, null, null, secondTabId, pageNumber);
        } else {
            requestGeneralCards(true, secondTabId, null, secondTabId, pageNumber);
        }
        updateAdVisibility(tabType);
        tabPopup.dismiss();
        headerRecommendText.setText(tab.getName());
        BxsStatsUtils.recordClickEvent(tag, "tj_sx", String.valueOf(tab.getSecondTabId()));
    }

    /**
     * 加载普通卡片内容
     */
    private void requestGeneralCards(boolean isRefresh, Long firstTabId, String questionUuid, Long secondTabId, int pageNumber) {
        if (null != presenter) {
            presenter.getGeneralCardList(isRefresh, firstTabId, questionUuid, secondTabId, pageNumber);
        }
    }

    /**
     * 加载推荐卡片内容
     */
    private void requestRecommendCards(boolean isRefresh, String questionUuid, Long secondTabId, int pageNumber) {
        if (null != presenter) {
            presenter.getRecommendCardList(isRefresh, questionUuid, secondTabId, pageNumber);
        }

    }

    /**
     * 显示选择tab的选择弹窗
     */
    private void showTabPopup(List<BXBigContentSecondTab> list) {
        List<QaChoiceTypeBean> data = new ArrayList<>();
        for (BXBigContentSecondTab info : list) {
            QaChoiceTypeBean bean = new QaChoiceTypeBean();
            bean.setName(info.getName());
            bean.setType(info.getType());
            bean.setSecondTabId(info.getSecondTabId());
            bean.selected = false;
            if (pendingTabSelection && 2 == info.getType().intValue()) {
                bean.selected = true;
            }
            data.add(bean);
        }
        pendingTabSelection = false;
        if (tabPopup != null) {
            tabPopup.notifyList(data).show(recommendHeader, 0, SizeUtils.dp2px(1.0F));
        }
    }

    /**
     * Only a refresh changes the empty layout, to the state passed as 1; load-more leaves it
     * alone.
     */
    @Override
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            headerEmptyLayout.setErrorType(1);
        }
    }

    /**
     * Returns the injected field; it is filled by injectDependencies, which onViewCreated runs
     * before calling the base implementation.
     */
    @Override
    public MvpQATabPresenter createPresenter() {
        return presenter;
    }

    @Override
    public MvpQATabView getMvpView() {
        return this;
    }

    @Override
    public MvpQATabPresenter getPresenter() {
        return presenter;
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection comes first so the presenter and article manager exist before the base class
        // and the later steps use them.
        injectDependencies();
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        if (savedInstanceState != null) {
            backTopVisibility = savedInstanceState.getInt("backTop", View.GONE);
            lastPosition = savedInstanceState.getInt("lastPosition", 0);
        }
        // Formats today as yyyy-MM-dd; the read-article cache and callback are keyed by this
        // string.
        todayDate = TimeUtils.date2String(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
        articleManager.initHasReadArticleIdToCache(todayDate);
        registerReadArticleCallback();
        FollowQuestionManager.getInstance().getFollowQuestionList(true);
        //针对首次加载进行初始化加载
        if (null != presenter && null != secondTab) {
            // A copy of the argument tab with type forced to 2, matching the tabType set in
            // initializeVariable, starts the first load through the presenter.
            BXBigContentSecondTab tab = new BXBigContentSecondTab();
            tab.setSecondTabId(secondTab.getSecondTabId());
            tab.setType(2);
            presenter.subTabClickChangeEvent(tab);
        }
        loadAskRecommendHeadlines();
    }

    @Override
    public void setPresenter(MvpQATabPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Sets the text and image the empty layout shows when there is no data.
     */
    private void initEmptyLayout() {
        headerEmptyLayout.setNoDataResIds(R.string.qa_list_empty, R.mipmap.icon_empty_view_no_data_common);
    }

    /**
     * Both codes open the expert screen with 0; 47 logs "drtj_cmo" and 48 logs "drtj_smo".
     */
    private void handleExpertFocusClick(Message msg) {
        MvpExpertFocusActivity.jumpTo(getContext(), 0);
        String eventTab = "drtj_cmo";
        if (msg.what != 47) {
            eventTab = "drtj_smo";
        }
        BxsStatsUtils.recordClickEvent(tag, eventTab);
    }

    /**
     * Handles question cards and hot-topic cards; the jump runs only when a non-empty url was
     * found, and other object types do nothing.
     */
    private void handleRecommendClick(Message msg) {
        String url = null;
        if (msg.obj instanceof BXBigContentRecommendInfo) {
            BXBigContentRecommendInfo info = (BXBigContentRecommendInfo) msg.obj;
            if (info.getAskQuestion() != null) {
                url = info.getAskQuestion().getDetailUrl();
                BxsStatsUtils.recordClickEvent(tag, "list_wt", info.getAskQuestion().getQuestionUUID(), -1, buildStatsParams());
            }
        } else if (msg.obj instanceof BXBigContentHotTopicCard) {
            BXBigContentHotTopicCard card = (BXBigContentHotTopicCard) msg.obj;
            url = card.getJumpUrl();
            BxsStatsUtils.recordClickEvent(tag, "rmht", String.valueOf(card.getId()));
        }
        if (!TextUtils.isEmpty(url)) {
            BxsScheme.bxsSchemeJump(getContext(), url);
        }
    }

    /**
     * Opens the detail url of the answer on a helpful-answer card and logs its answer uuid.
     */
    private void handleHelpfulAnswerClick(Message msg) {
        String url = null;
        if (msg.obj instanceof BXBigContentRecommendInfo) {
            BXBigContentRecommendInfo info = (BXBigContentRecommendInfo) msg.obj;
            if (info.getAskAnswer() != null) {
                if (info.getAskAnswer() != null) {
                    url = info.getAskAnswer().getDetailUrl();
                    BxsStatsUtils.recordClickEvent(tag, "list_hd", info.getAskAnswer().getAnswerUUID(), -1, buildStatsParams());
                }
            }
        }
        if (!TextUtils.isEmpty(url)) {
            BxsScheme.bxsSchemeJump(attachedContext, url);
        }
    }

    /**
     * An answer card is opened only if its answer has a question, and the answer uuid is marked
     * read; otherwise a question card is opened and its question uuid marked read. Marking waits
     * 200 ms through recordReadArticleIdLater.
     */
    private void handleAnswerClick(Message msg) {
        String url = null;
        if (msg.obj instanceof BXBigContentRecommendInfo) {
            BXBigContentRecommendInfo info = (BXBigContentRecommendInfo) msg.obj;
            if (info.getAskAnswer() != null) {
                if (info.getAskAnswer().getQuestion() != null) {
                    url = info.getAskAnswer().getDetailUrl();
                    BxsStatsUtils.recordClickEvent(tag, "list_wt", info.getAskAnswer().getQuestionUUID(), -1, buildStatsParams());
                    recordReadArticleIdLater(info.getAskAnswer().getAnswerUUID());
                }
            } else if (info.getAskQuestion() != null) {
                url = info.getAskQuestion().getDetailUrl();
                recordReadArticleIdLater(info.getAskQuestion().getQuestionUUID());
                BxsStatsUtils.recordClickEvent(tag, "blkp", info.getAskQuestion().getQuestionUUID(), -1, buildStatsParams());
            }
        }
        if (!TextUtils.isEmpty(url)) {
            BxsScheme.bxsSchemeJump(attachedContext, url);
        }
    }

    /**
     * Opens the title url of the user when one is set.
     */
    private void handleGainCommunityTitle(Message msg) {
        if (msg.obj instanceof BXCommunityUserInfo) {
            BXCommunityUserInfo userInfo = (BXCommunityUserInfo) msg.obj;
            if (!TextUtils.isEmpty(userInfo.getGainCommunityTitleUrl())) {
                BxsScheme.bxsSchemeJump(getContext(), userInfo.getGainCommunityTitleUrl());
            }
        }
    }

    /**
     * Opens the recommended user's home page and logs the uuid.
     */
    private void handleDoctorRecommendClick(Message msg) {
        if (msg.obj instanceof BXCommunityUserInfo) {
            BXCommunityUserInfo userInfo = (BXCommunityUserInfo) msg.obj;
            BigContentRoutes.HomePageRoutes.postcard(userInfo.getUserUuid()).navigation(attachedContext);
            BxsStatsUtils.recordClickEvent(tag, "drtj", userInfo.getUserUuid());

        }
    }

    /**
     * Ignores responses for other tabs. A non-empty page increments pageNumber unless final and is
     * converted with the current last item, so grouping can continue across pages; the second
     * argument is true on refresh. Refresh results, empty ones too, scroll to the top and are
     * stored by the presenter per tab id.
     */
    @Override
    public void setListData(BXBigContentRecommendList list, boolean isLoadMore, Object object) {
        if (list != null && object instanceof Long && ((Long) object).equals(secondTabId)) {
            if (list.getRecommendInfoList() != null && list.getRecommendInfoList().size() > 0) {
                if (!list.getIsFinal()) {
                    pageNumber++;
                }
                BXBigContentRecommendInfo lastInfo = null;
                if (adapter.getItemCount() > 0) {
                    lastInfo = (BXBigContentRecommendInfo) adapter.getItem(adapter.getItemCount() - 1);
                }
                adapter.clearRefresh(StudyQAModules.convertToModuleV2(list.getRecommendInfoList(), lastInfo, !isLoadMore, tabType == 2), !isLoadMore);
            }
            if (!isLoadMore) {
                srlStudyQa.getRecyclerView().scrollToPosition(0);
                presenter.setCacheData(secondTabId, list);
            }
        }
    }

    @Override
    public void showLoading(boolean isCacheData, boolean isPassiveFresh) {
        // Only raises the flag that blocks onLoadMore.
        loading = true;
    }

    @Override
    public void showLoadSucceed(BXBigContentRecommendList list, boolean isCacheData, boolean isPullForward, Object object) {
        // Cleared before the checks, so any successful response re-enables load more. A response
        // for a tab other than the current one is dropped.
        loading = false;
        if (list == null || !(object instanceof Long) || !((Long) object).equals(secondTabId)) {
            return;
        }
        // A non-empty result clears the presenter's stored cache for this tab when isCacheData is
        // set and hides the empty state. An empty result with isCacheData shows the empty state,
        // clears the list and returns before loadMoreFinish.
        if (list.getRecommendInfoList() != null && list.getRecommendInfoList().size() > 0) {
            if (isCacheData) {
                if (presenter != null) {
                    presenter.clearCacheData(secondTabId);
                }
            }
            hideEmptyLayout();
        } else {
            if (isCacheData) {
                showEmpty();
                adapter.clearRefresh(null, true);
                return;
            }
        }
        // Tells the refresh layout whether more pages exist.
        srlStudyQa.loadMoreFinish(list.getIsFinal());
    }

    /**
     * Shows stored data for the tab before the network answers; with nothing stored it only clears
     * the list and leaves the empty layout as it is.
     */
    @Override
    public void showCacheData(BXBigContentRecommendList list) {
        if (list == null || list.getRecommendInfoList() == null || list.getRecommendInfoList().size() <= 0) {
            adapter.clearRefresh(null, true);
        } else {
            hideEmptyLayout();
            adapter.clearRefresh(StudyQAModules.convertToModuleV2(list.getRecommendInfoList(), null, true, tabType == 2), true);
            srlStudyQa.loadMoreFinish(list.getIsFinal());
            srlStudyQa.getRecyclerView().scrollToPosition(0);
        }
    }

    /**
     * Ends the refresh animation, switches the empty layout to the state passed as 2 and hides the
     * back-to-top button and the headline strip.
     */
    public void showEmpty() {
        if (srlStudyQa != null) {
            srlStudyQa.finishRefresh();
        }
        headerEmptyLayout.setErrorType(2);
        ivBackTop.setVisibility(View.INVISIBLE);
        if (adContainer.getVisibility() == View.VISIBLE) {
            adContainer.setVisibility(View.GONE);
        }

    }

    /**
     * The flag is cleared before the tab check. For the current tab with isCacheData set, more
     * than 2 adapter items keep the content visible and fewer switch to the error view with retry;
     * otherwise only load-more is marked failed. A network toast follows in both cases.
     */
    @Override
    public void showLoadError(Throwable throwable, boolean isCacheData, boolean isPullForward, Object object) {
        loading = false;
        if (!(object instanceof Long) || !((Long) object).equals(secondTabId)) {
            return;
        }
        if (isCacheData) {
            if (srlStudyQa != null) {
                srlStudyQa.finishRefresh();
            }
        }
        if (isCacheData) {
            if (2 < adapter.getItemCount()) {
                hideEmptyLayout();
            } else {
                setLoadError();
            }
        } else {
            srlStudyQa.finishLoadMore(false);
        }
        BxsToastUtils.showShortToastSafe(getString(R.string.network_error));
    }

    /**
     * Error state 0 with a retry listener; hides the back-to-top button and the headline strip.
     */
    public void setLoadError() {
        if (srlStudyQa != null) {
            srlStudyQa.finishRefresh();
        }
        headerEmptyLayout.setOnRefreshListener(this::onRetryClick);
        headerEmptyLayout.setErrorType(0);
        ivBackTop.setVisibility(View.INVISIBLE);
        if (adContainer.getVisibility() == View.VISIBLE) {
            adContainer.setVisibility(View.GONE);
        }

    }

    /**
     * State 3 is set when content is shown, and the headline strip visibility is recomputed for
     * the current tab type.
     */
    public void hideEmptyLayout() {
        if (srlStudyQa != null) {
            srlStudyQa.finishRefresh();
        }
        headerEmptyLayout.setErrorType(3);
        updateAdVisibility(tabType);
    }

    /**
     * Requests page 1 with the same branching as onRefresh, but does not reload the follow list or
     * the headlines.
     */
    private void onRetryClick(View v) {
        pageNumber = 1;

        if (tabType == 2) {
            requestRecommendCards(true, null, secondTabId, pageNumber);
        } else if (tabType == 3) {
            requestGeneralCards(true, null, null, secondTabId, pageNumber);
        } else {
            requestGeneralCards(true, secondTabId, null, secondTabId, pageNumber);
        }


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pauses audio when the tab is no longer visible to the user.
        if (!isVisibleToUser) MediaPlayerWrapper.getInstance().pause();
    }

    @Override
    public void onPause() {
        super.onPause();
        MediaPlayerWrapper.getInstance().pause();
        // Pausing also clears keep-screen-on on the host activity's window.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    /**
     * Registers the callback for today's key so read marks load into the adapter.
     */
    private void registerReadArticleCallback() {
        if (articleManager != null) {
            articleManager.setHasReadArticleIdCallback(todayDate, readArticleCallback);
        }
    }

    /**
     * Passes read article ids to the adapter so read cards can be shown as read; empty or null
     * lists are ignored.
     */
    private StudyArticleManager.ReadArticleIdCallback readArticleCallback = new StudyArticleManager.ReadArticleIdCallback() {
        @Override
        public void onHasReadArticleIdCallback(List<String> articleIdList) {
            if (articleIdList != null && articleIdList.size() > 0) {
                if (adapter != null) {
                    adapter.setHasReadArticleIdArray(articleIdList);
                }
            }

        }
    };

    private void recordReadArticleId(String articleId) {
        if (articleManager != null) {
            articleManager.recordHasReadArticleId(articleId, readArticleCallback);
        }
    }

    /**
     * A null id is skipped; otherwise the record runs 200 ms later on the fragment handler, after
     * the detail jump has started.
     */
    private void recordReadArticleIdLater(String articleId) {
        if (articleId == null) {
            return;
        }
        getHandler().postDelayed(() -> recordReadArticleId(articleId), 200);
    }

    /**
     * Builds strip items from headlines with a non-empty name, skipping the rest; the container is
     * hidden when none remain.
     */
    @Override
    public void showAskRecommendHeadlines(List<BXAskRecommendHeadlines> list) {
        if (list == null || list.isEmpty()) {
            adContainer.setVisibility(View.GONE);
            return;
        }
        List<ADTextView.TextItem> items = new ArrayList<>();
        for (BXAskRecommendHeadlines headline : list) {
            if (TextUtils.isEmpty(headline.getName())) continue;
            items.add(new ADTextView.TextItem(headline.getName(), headline.getUrl()));
        }
        if (items.isEmpty()) {
            adContainer.setVisibility(View.GONE);
        } else {
            showAdItems(items);
        }
    }

    private void showAdItems(List<ADTextView.TextItem> items) {
        if (items != null && !items.isEmpty()) {
            // A single item gets Integer.MAX_VALUE as its interval, so it stays in place; several
            // items rotate every 3000 ms.
            adTextView.setInterval(1 == items.size() ? Integer.MAX_VALUE : 3000);
            adTextView.addList(items, true);
            updateAdVisibility(tabType);
        }
    }

    private void updateAdVisibility(int type) {
        // Visible only on type-2 tabs and when the strip holds at least one item.
        adContainer.setVisibility(type == 2 && adTextView.getSize() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showQuestionLibraryTabs(List<BXBigContentSecondTab> list) {
        // An empty or null tab list closes the popup instead of showing it.
        if (list == null || list.isEmpty()) {
            tabPopup.dismiss();
            return;
        }
        // The popup opens only when the list changed, since an unchanged list was already shown
        // from secondTabs by onRecommendHeaderClick.
        if (!updateTabs(list)) {
            showTabPopup(secondTabs);
        }
    }

    /**
     * Compares name and id in order and replaces secondTabs only when they differ, returning true
     * when equal. For example, old [A(1), B(2)] and new [A(1), C(3)] give false, and the new list
     * is stored.
     */
    private boolean updateTabs(List<BXBigContentSecondTab> tabs) {
        boolean same = secondTabs.size() == tabs.size();
        if (same) {
            for (int i = 0; i < tabs.size(); i++) {
                if (!tabs.get(i).getName().equals(secondTabs.get(i).getName()) || !tabs.get(i).getSecondTabId().equals(secondTabs.get(i).getSecondTabId())) {
                    same = false;
                    break;
                }
            }
        }
        if (!same) {
            secondTabs.clear();
            secondTabs.addAll(tabs);
        }
        return same;
    }

    /**
     * Caches the SingleClick annotation after the first reflective lookup, so later clicks skip
     * getDeclaredMethod.
     */
    private static Annotation processFollowClickAnnotation;

    // 通过 SingleClick 切面执行 handleFollowQuestion
    @SingleClick
    private void processFollowClick(Message msg) {
        // Builds a join point for this call, wraps the fragment, message and join point in the
        // closure whose order matches handleFollowQuestion's parameters, and hands them with the
        // annotation to AspectSingleClick.singleClick, which decides whether to proceed. Any
        // Throwable is rethrown unchecked through sneakyThrow.
        try {
            JoinPoint jp = Factory.makeJP(followClickJoinPoint, this, this, msg);
            AspectSingleClick aspectInstance = AspectSingleClick.aspectOf();
            Object[] closureArgs = {this, msg, jp};
            ProceedingJoinPoint pjp = new HandleMessageAdvice(closureArgs).linkClosureAndJoinPoint(69648);
            Annotation ann = processFollowClickAnnotation;
            if (ann == null) {
                ann = MvpQATabFragment.class.getDeclaredMethod("processFollowClick", Message.class).getAnnotation(SingleClick.class);
                processFollowClickAnnotation = ann;
            }
            aspectInstance.singleClick(pjp, (SingleClick) ann);
        } catch (Throwable thr) {
            throw sneakyThrow(thr);
        }
    }

    /**
     * Static description of processFollowClick, built once by initAspect and used for every join
     * point.
     */
    private static JoinPoint.StaticPart followClickJoinPoint;

    private static void initAspect() {
        Factory f = new Factory("MvpQATabFragment.java", MvpQATabFragment.class);
        // Describes processFollowClick by name, owner class, parameter type, parameter name and
        // void return.
        followClickJoinPoint = f.makeSJP("method-execution", f.makeMethodSig("2", "processFollowClick", "com.sollevia.bigcontent.study.fragment.qatab.MvpQATabFragment", "android.os.Message", "msg", "", "void"), 736);
    }

    /**
     * The cast to T is unchecked, so any Throwable, checked ones too, is thrown without a throws
     * clause; the return type only lets callers write throw in front.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        // Runs when the class loads, so followClickJoinPoint is set before any processFollowClick
        // call.
        initAspect();
    }

    private void injectDependencies() {
        // Builds the Dagger component from the host activity's ActivityComponent and fills the
        // fields marked with Inject, presenter and articleManager.
        DaggerMvpQATabComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .mvpQATabModule(new MvpQATabModule())
                .build()
                .inject(this);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(QuestionArgument argument) {
        // Records a vote made elsewhere as an argument relation in the shared cache and rebinds
        // all rows.
        BXAskArgumentRelation relation = new BXAskArgumentRelation();
        relation.setQuestionUuid(argument.getQuestionUUID());
        relation.setArgumentType(argument.getArgumentType());
        FollowQuestionManager.getInstance().add(relation);
        adapter.notifyDataSetChanged();
    }
}
