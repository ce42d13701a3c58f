/*
 * Shows a pull-to-refresh, paged list of question-and-answer modules for one second-level tab that
 * is passed in as a serialized argument. loadData picks one of two QuestionService calls by the
 * tab's type, and onDataLoaded turns each page into modules through StudyQAModules and feeds them
 * to QaModuleAdapter. Row clicks come back as Handler messages, and handleFragmentMessage routes
 * them to navigation, follow, vote and focus actions. Follow and vote state reaches
 * FollowQuestionManager from RPC callbacks, EventBus events and two view models, and each of these
 * paths redraws the adapter. A follow or vote that fails verification is kept as pending and sent
 * again from onActivityResult after login.
 */
package com.sollevia.bigcontent.study.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.audiokit.service.MediaPlayerWrapper;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.activity.StudyQuestionActivity;
import com.sollevia.bigcontent.study.activity.expertfocus.MvpExpertFocusActivity;
import com.sollevia.bigcontent.study.adapter.QaModuleAdapter;
import com.sollevia.bigcontent.study.model2.QuestionArgument;
import com.sollevia.bigcontent.study.event.QuestionFollowEvent;
import com.sollevia.bigcontent.study.utils.AnswerTypeUtils;
import com.sollevia.bigcontent.study.views.ADTextView;
import com.sollevia.bigcontent.study.views.ADTextView.TextItem;
import com.sollevia.bigcontent.study.views.modules.base.StudyQAModules;
import com.sollevia.bigcontent.study.views.modules.item.StudyQARecommendItem;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.ask.BXAskArgumentRelation;
import com.sollevia.bxs.model.ask.BXAskQuestion;
import com.sollevia.bxs.model.ask.BXAskRecommendHeadlines;
import com.sollevia.bxs.model.bigContent.BXBigContentHotTopicCard;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.ask.QuestionService;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.widget.QAPKListItem;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.FollowQuestionManager;
import com.sollevia.module.utils.NotificationsUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.viewmodel.QuestionFollowViewModel;
import com.sollevia.module.viewmodel.QuestionFollowState;
import com.sollevia.module.viewmodel.VoteState;
import com.sollevia.module.viewmodel.VoteViewModel;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PtrHandler so that mPtr, once initPtr registers it, asks this fragment whether a pull
 * may start and calls onRefreshBegin when it does.
 */
public class StudyQuestionChildFragment extends BaseFragment implements PtrHandler {
    @BindView(R2.id.list_view)
    ListView mListView;
    @BindView(R2.id.ptr)
    PtrFrameLayout mPtr;
    @BindView(R2.id.load_more_container)
    LoadMoreListViewContainer mLoadMoreContainer;
    @BindView(R2.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R2.id.iv_back_top)
    ImageView mBackTop;
    /**
     * These belong to the list header inflated in initListView rather than to the ButterKnife
     * bindings, so they stay null until that method runs.
     */
    View adContainer;
    ADTextView adTextView;
    /**
     * Read from the arguments in initSecondTab; its type selects the request in loadData and the
     * ad visibility, so it must be set before the first load.
     */
    private BXBigContentSecondTab secondTab;
    /**
     * Last visible list position, captured only while the user has not scrolled yet; the
     * back-to-top button appears once the first visible item passes it.
     */
    private int lastVisiblePosition = 0;
    /**
     * Next page to request. Refreshes reset it to 1 and onDataLoaded increments it only when a
     * page returns data.
     */
    private int pageNo = 1;
    /**
     * Becomes true on the first drag or fling and is not reset anywhere shown, so
     * lastVisiblePosition keeps the value from before any user scroll.
     */
    private boolean userScrolling;
    private QaModuleAdapter adapter;
    /**
     * Set by onVerifyError in onFollowQuestionMessage and onVoteMessage, cleared when those
     * handlers start, and replayed by onActivityResult after login.
     */
    private BXAskQuestion pendingQuestion;
    private BXAskArgumentRelation pendingRelation;

    /**
     * Stores the tab under the "SECOND_TAB" key that initSecondTab reads, so instances made any
     * other way have no tab.
     */
    public static StudyQuestionChildFragment newInstance(BXBigContentSecondTab secondTab) {
        StudyQuestionChildFragment fragment = new StudyQuestionChildFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SECOND_TAB", secondTab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
        // Checks mListView instead of the content view, so a pull only starts when the list itself
        // is scrolled to the top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, mListView, header);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replays only when the login screen returns with the isLogin extra set. Each non-null
        // pending item goes back through its own handler, which clears the field before it
        // retries.
        if (requestCode == 1001 && resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
            Message message = getHandler().obtainMessage();
            if (pendingQuestion != null) {
                message.obj = pendingQuestion;
                onFollowQuestionMessage(message);
            }
            if (pendingRelation != null) {
                message.obj = pendingRelation;
                onVoteMessage(message);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observers are attached in onCreate with the fragment as lifecycle owner, so they follow
        // the fragment's lifecycle rather than its view's.
        observeViewModels();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_study_question, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Audio is stopped here, while onPause and setUserVisibleHint only pause it.
        MediaPlayerWrapper.getInstance().stop();
    }

    @Override
    public void onDestroyView() {
        // Matches the register call in onViewCreated, so events only arrive while the view exists.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuestionFollowEvent questionFollowEvent) {
        // Updates the shared follow set first, then redraws so rows that read it show the new
        // state.
        if (questionFollowEvent.isFollow()) {
            FollowQuestionManager.getInstance().add(questionFollowEvent.getQuestionUUID());
        } else {
            FollowQuestionManager.getInstance().remove(questionFollowEvent.getQuestionUUID());
        }
        adapter.notifyDataSetChanged();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final QuestionArgument questionArgument) {
        // Builds a relation from the event's question and argument type and records it the same
        // way a successful vote does, without an RPC.
        final BXAskArgumentRelation relation = new BXAskArgumentRelation();
        relation.setQuestionUuid(questionArgument.getQuestionUUID());
        relation.setArgumentType(questionArgument.getArgumentType());
        FollowQuestionManager.getInstance().add(relation);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        MediaPlayerWrapper.getInstance().pause();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // Asks the manager to reload its follow list, passing true, before page 1 is requested
        // again.
        FollowQuestionManager.getInstance().getFollowQuestionList(true);
        // pageNo is reset inline, so loadData receives 1 and later load-more calls start again
        // from page 2.
        loadData(true, false, pageNo = 1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before the init calls use them. initSecondTab and initListView must
        // also run before loadData, which reads secondTab and the adapter.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initSecondTab();
        initPtr();
        initListView();
        initBackTop();
        // The first load passes isShowLoading, so the empty layout is put in state 1 until the
        // request ends.
        loadData(true, true, pageNo = 1);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pauses playback as soon as the tab is no longer visible to the user.
        if (!isVisibleToUser) {
            MediaPlayerWrapper.getInstance().pause();
        }
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Messages come from rows that got getHandler() through the adapter. msg.obj holds the
        // row's model, and each handler checks its type before acting.
        switch (msg.what) {
            case 45://问答项点击
                onAnswerItemClick(msg);
                return true;
            case 46://详情点击
                onAnswerDetailClick(msg);
                return true;
            case 40:
            case 41://关注问题
                onFollowQuestionMessage(msg);
                return true;
            case 39://投票
                onVoteMessage(msg);
                return true;
            case 43://问答用户
                onAnswerUserClick(msg);
                return true;
            case 20:
            case 42://推荐列表item点击
                onRecommendItemClick(msg);
                return true;
            case 49://推荐创作人点击
                onUserClick(msg);
                return true;
            case 50://获得头衔点击
                onGainTitleClick(msg);
                return true;
            case 44://查看更多
                jumpToQuestionList();
                return true;
            case 47:
            case 48://专家关注页面
                jumpToExpertFocus();
                return true;
            case 51://创作人关注
                onFocusUser(msg);
                return true;
            default:
                return super.handleFragmentMessage(msg);
        }
    }

    //头衔点击
    private void onGainTitleClick(Message msg) {
        // Opens the title URL only when the object is user info and the URL is non-empty;
        // otherwise the click does nothing.
        if (msg.obj instanceof BXCommunityUserInfo) {
            BXCommunityUserInfo userInfo = (BXCommunityUserInfo) msg.obj;
            if (!TextUtils.isEmpty(userInfo.getGainCommunityTitleUrl())) {
                BxsScheme.bxsSchemeJump(attachedContext, userInfo.getGainCommunityTitleUrl());
            }
        }
    }

    //更多专家页面
    private void jumpToExpertFocus() {
        MvpExpertFocusActivity.jumpTo(getContext(), 0);
    }

    //更多问题页面
    private void jumpToQuestionList() {
        StudyQuestionActivity.jumpTo(getContext());
        BxsStatsUtils.recordClickEvent(tag, "qdgd");
    }

    //关注创作人
    private void onFocusUser(final Message msg) {
        if (msg.obj instanceof BXCommunityUserInfo) {
            final BXCommunityUserInfo userInfo = (BXCommunityUserInfo) msg.obj;
            CommunityService service = new CommunityService();
            // Sends the focus request for the user's uuid. On true it marks the model as focused
            // and redraws the matching recommend item, found by its uuid tag at callback time.
            manageRpcCall(service.focusUser(userInfo.getUserUuid()), new ErrorHandlingSubscriber<Boolean>(getContext()) {
                @Override
                public void onSucceed(Boolean aBoolean) {
                    // A null result ends the callback without a toast.
                    if (aBoolean == null) return;
                    String message;
                    if (aBoolean) {
                        userInfo.setHasFocus(true);
                        //异步安全
                        View view = getActivity().getWindow().getDecorView().findViewWithTag(userInfo.getUserUuid());
                        // The tag lookup can match some other view type, so attachData runs only
                        // on a StudyQARecommendItem.
                        if (view != null && view instanceof StudyQARecommendItem) {
                            StudyQARecommendItem item = (StudyQARecommendItem) view;
                            item.attachData(userInfo);
                        }
                        message = getString(R.string.follow_success);

                    } else {
                        message = getString(R.string.follow_fail);
                    }
                    showShortToast(message);
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    // Unlike follow and vote, no pending item is stored here, so onActivityResult
                    // does not repeat the focus after login.
                    LoginRouter.LoginRoute.loginForResult(StudyQuestionChildFragment.this);
                }
            });
        }
    }

    //推荐列表item点击
    private void onRecommendItemClick(Message msg) {
        // Recommend info gives the question's detail URL and hot-topic cards give their jump URL,
        // each logged with its own stats key. A null or empty URL means no navigation.
        String url = null;
        if (msg.obj instanceof BXBigContentRecommendInfo) {
            BXBigContentRecommendInfo info = (BXBigContentRecommendInfo) msg.obj;
            if (info.getAskQuestion() != null) {
                url = info.getAskQuestion().getDetailUrl();
                BxsStatsUtils.recordClickEvent(tag, "list", info.getAskQuestion().getQuestionUUID());
            }
        } else if (msg.obj instanceof BXBigContentHotTopicCard) {
            BXBigContentHotTopicCard hotTopicCard = (BXBigContentHotTopicCard) msg.obj;
            url = hotTopicCard.getJumpUrl();
            BxsStatsUtils.recordClickEvent(tag, "rmht", String.valueOf(hotTopicCard.getId()));
        }
        if (!TextUtils.isEmpty(url)) {
            BxsScheme.bxsSchemeJump(getContext(), url);
        }
    }

    //推荐创作人点击
    private void onUserClick(Message msg) {
        if (msg.obj instanceof BXCommunityUserInfo) {
            BXCommunityUserInfo userInfo = (BXCommunityUserInfo) msg.obj;
            BigContentRoutes.HomePageRoutes.postcard(userInfo.getUserUuid())
                    .navigation(attachedContext);
        }
    }

    //问答用户
    private void onAnswerUserClick(Message msg) {
        if (msg.obj instanceof BXAskAnswer) {
            BXAskAnswer answer = (BXAskAnswer) msg.obj;
            // Anonymous answers do not open the answerer's home page.
            if (!answer.getAnonymous()) {
                BigContentRoutes.HomePageRoutes.postcard(answer.getAnswerUser().getUserUUID())
                        .navigation(attachedContext);
            }
        }
    }

    //上拉加载更多回调
    private void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // Uses the current pageNo, which onDataLoaded has already moved past the last page that
        // returned data.
        loadData(false, false, pageNo);
    }

    //返回顶部
    private void initBackTop() {
        mBackTop.setOnClickListener(v -> scrollToTop(v));
        // Hidden at first; the list scroll listener switches it on and off.
        mBackTop.setVisibility(View.GONE);
    }

    private void scrollToTop(View view) {
        // Position 0 is the header view added in initListView, so this scrolls back to the ad
        // header.
        mListView.smoothScrollToPositionFromTop(0, 0);
    }

    private void initListView() {
        // The header is inflated without a parent. The ad views are set up first, and the header
        // is added before setAdapter.
        View header = View.inflate(getContext(), R.layout.header_study_question_list, null);
        adContainer = header.findViewById(R.id.ad_container);
        adTextView = (ADTextView) header.findViewById(R.id.ad_tv);
        initAd();
        mListView.addHeaderView(header);
        // The adapter gets the fragment's handler so its rows can post the messages that
        // handleFragmentMessage handles.
        adapter = new QaModuleAdapter(getHandler());
        mListView.setAdapter(adapter);
        // The listener is installed through the load-more container rather than directly on the
        // list.
        mLoadMoreContainer.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: the first layout shows positions 0 to 7, so lastVisiblePosition is 7;
                // after a drag, firstVisibleItem 8 shows the button and scrolling back to 7 hides
                // it.
                if (!userScrolling) {
                    lastVisiblePosition = mListView.getLastVisiblePosition();
                }
                mBackTop.setVisibility(firstVisibleItem > lastVisiblePosition ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case OnScrollListener.SCROLL_STATE_FLING:
                    case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        userScrolling = true;
                        break;
                    case OnScrollListener.SCROLL_STATE_IDLE:
                        break;
                }
            }
        });
        // Tapping the empty layout reloads page 1 with the loading state shown.
        mEmptyLayout.setOnRefreshListener(v -> onRefresh(v));
    }

    void observeViewModels() {
        // Both view models are scoped to this fragment, and their live data drives follow and vote
        // redraws.
        ViewModelProviders.of(this).get(QuestionFollowViewModel.class).getMutableLiveData().observe(this, questionFollowState -> onFollowStateChanged(questionFollowState));
        ViewModelProviders.of(this).get(VoteViewModel.class).getMutableLiveData().observe(this, voteState -> onVoteStateChanged(voteState));
    }

    //关注状态变化
    private void onFollowStateChanged(QuestionFollowState state) {
        // Null states are ignored. Otherwise the uuid is added to or removed from the shared
        // follow set and the list is redrawn.
        if (state == null) return;
        String questionUuid = state.getQuestionUuid();
        boolean follow = state.isFollow();
        BxsToastUtils.showShortToast("view model update ,questionUuid = " + questionUuid);
        if (follow) {//关注
            FollowQuestionManager.getInstance().add(questionUuid);
        } else {//未关注
            FollowQuestionManager.getInstance().remove(questionUuid);
        }
        adapter.notifyDataSetChanged();

    }


    //广告
    private void initAd() {
        // Starts with a 3000 ms rotation; showAdList changes it depending on how many headlines
        // arrive.
        adTextView.setInterval(3000);
        adTextView.setTextSize(ADTextView.sp2Px(getContext(), 12));
        adTextView.setTextColor(getResources().getColor(R.color.gray_66));
        adTextView.setOnTextListener(new ADTextView.OnTextChangeListener() {
            @Override
            public void onChangeText(int last, int now, int total, TextItem item) {
            }

            @Override
            public void onClick(int now, TextItem item) {
                String url = item.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    BxsScheme.bxsSchemeJump(attachedContext, url);
                    BxsStatsUtils.recordClickEvent(tag, "sqtt", url);
                }
            }
        });
    }

    //异步变化
    private void showAdList(List<TextItem> textItems) {
        if (textItems == null || textItems.isEmpty()) return;
        // A single headline gets Integer.MAX_VALUE as its interval so it stays in place; two or
        // more rotate every 3000 ms.
        adTextView.setInterval(1 == textItems.size() ? Integer.MAX_VALUE : 3000);
        adTextView.addList(textItems, true);
        updateAdVisibility(secondTab.getType());
    }

    private void updateAdVisibility(int type) {
        // The ad header is shown only on type-2 tabs that have at least one ad text item.
        adContainer.setVisibility(2 == type && adTextView.getSize() > 0 ? View.VISIBLE : View.GONE);
    }

    //空页面点击刷新
    private void onRefresh(View v) {
        // Same reset as a pull refresh, but shows the loading state in the empty layout.
        loadData(true, true, pageNo = 1);
    }

    private void onVoteStateChanged(VoteState voteState) {
        if (voteState == null) return;
        String questionId = voteState.getQuestionId();
        int type = voteState.getActionType();
        // Turns the view model's action type into the argument type of a relation and records it
        // like a successful vote.
        BXAskArgumentRelation relation = new BXAskArgumentRelation();
        relation.setQuestionUuid(questionId);
        relation.setArgumentType(type);
        FollowQuestionManager.getInstance().add(relation);
        adapter.notifyDataSetChanged();
    }

    //投票
    private void onVoteMessage(Message msg) {
        // Cleared first so a later login replays a vote only if this attempt fails verification
        // again.
        pendingRelation = null;
        if (msg.obj instanceof BXAskArgumentRelation) {
            final BXAskArgumentRelation relation = (BXAskArgumentRelation) msg.obj;
            QuestionService service = new QuestionService();
            manageRpcCall(service.saveArgumentRelation(relation.getQuestionUuid(), relation.getArgumentType()), new ErrorHandlingSubscriber<Boolean>(getContext()) {
                @Override
                public void onSucceed(Boolean aBoolean) {
                    if (aBoolean == null) return;
                    String message;
                    if (aBoolean) {
                        // Finds the PK row tagged with the question uuid to play its animation,
                        // then records the relation. No adapter redraw is triggered on this path.
                        View view = getActivity().getWindow().getDecorView().findViewWithTag(relation.getQuestionUuid());
                        if (view != null && view instanceof QAPKListItem) {
                            QAPKListItem QAPKListItem = (QAPKListItem) view;
                            QAPKListItem.playAnimation();
                        }
                        FollowQuestionManager.getInstance().add(relation);
                        message = getString(R.string.vote_success);
                    } else {
                        message = getString(R.string.vote_fail);
                    }
                    showShortToast(message);
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    pendingRelation = relation;
                    LoginRouter.LoginRoute.loginForResult(StudyQuestionChildFragment.this);
                }
            });
        }
    }

    //拿到详情切换
    private void onAnswerDetailClick(Message msg) {
        BXBigContentRecommendInfo studyQuestionInfo;
        String url = null;
        // The cast is assigned inside the condition so the answer is read only from a recommend
        // info object that has one.
        if (msg.obj instanceof BXBigContentRecommendInfo && (studyQuestionInfo = (BXBigContentRecommendInfo) msg.obj).getAskAnswer() != null && studyQuestionInfo.getAskAnswer() != null) {
            url = studyQuestionInfo.getAskAnswer().getDetailUrl();
            BxsStatsUtils.recordClickEvent(tag, "hdqy", studyQuestionInfo.getAskAnswer().getAnswerUUID());
        }
        if (!TextUtils.isEmpty(url)) {
            BxsScheme.bxsSchemeJump(attachedContext, url);
        }
    }

    //初始值
    private void initSecondTab() {
        // getArguments is only filled when the fragment was created through newInstance.
        secondTab = (BXBigContentSecondTab) getArguments().getSerializable("SECOND_TAB");
    }

    private void onFollowQuestionMessage(Message msg) {
        // Cleared first, like pendingRelation, so only a new verification failure stores the
        // question again.
        pendingQuestion = null;
        if (msg.obj instanceof BXAskQuestion) {
            final BXAskQuestion question = (BXAskQuestion) msg.obj;
            BxsStatsUtils.recordClickEvent(tag, "gzwt", question.getQuestionUUID());
            QuestionService service = new QuestionService();
            manageRpcCall(service.followQuestion(question.getQuestionUUID()), new ErrorHandlingSubscriber<Boolean>(getContext()) {
                @Override
                public void onSucceed(Boolean aBoolean) {
                    if (aBoolean == null) return;
                    if (aBoolean) {
                        FollowQuestionManager.getInstance().add(question.getQuestionUUID());
                        // Raises the follow count and sets the flag on the shared model object so
                        // the redraw shows them without a reload.
                        question.setFollowTimes(question.getFollowTimes() + 1);
                        question.setFollow(true);
                        adapter.notifyDataSetChanged();
                        showShortToast(getString(R.string.follow_success));
                        // After a successful follow, a dialog asks the user about notifications
                        // for answers to the question.
                        NotificationsUtils.showOpenNotifyDialog(attachedContext, getResources().getString(R.string.notification_dialog_question_answer));
                    } else {
                        showShortToast(getString(R.string.follow_fail));
                    }
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    pendingQuestion = question;
                    LoginRouter.LoginRoute.loginForResult(StudyQuestionChildFragment.this);
                }
            });
        }
    }

    private void initPtr() {
        // The header gets 10 dp of padding above and below and takes 1000 ms to close. It is also
        // added as a UI handler so it reacts to the pull.
        MyPtrHeader ptrHeader = new MyPtrHeader(getApplication());
        ptrHeader.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        mPtr.setDurationToCloseHeader(1000);
        mPtr.setHeaderView(ptrHeader);
        mPtr.addPtrUIHandler(ptrHeader);
        mPtr.setPtrHandler(this);
        mLoadMoreContainer.useDefaultFooter();
        // Load-more requests go through onLoadMore, which reuses the current pageNo.
        mLoadMoreContainer.setLoadMoreHandler(loadMoreContainer -> onLoadMore(loadMoreContainer));
    }

    //底部点击
    private void onAnswerItemClick(Message msg) {
        // The answer's detail URL takes priority over the question's, and only the answer path
        // logs a stats event.
        String url = null;
        if (msg.obj instanceof BXBigContentRecommendInfo) {
            BXBigContentRecommendInfo studyQuestionInfo = (BXBigContentRecommendInfo) msg.obj;
            if (studyQuestionInfo.getAskAnswer() != null) {
                url = studyQuestionInfo.getAskAnswer().getDetailUrl();
                BxsStatsUtils.recordClickEvent(tag, "list", studyQuestionInfo.getAskAnswer().getQuestionUUID());
            } else if (studyQuestionInfo.getAskQuestion() != null) {
                url = studyQuestionInfo.getAskQuestion().getDetailUrl();
            }
        }
        if (!TextUtils.isEmpty(url)) {
            BxsScheme.bxsSchemeJump(attachedContext, url);
        }
    }

    /**
     * isRefresh decides whether a cursor uuid is sent and whether errors reach the load-more
     * footer. isShowLoading controls the empty layout. The pageNo parameter hides the field of the
     * same name.
     */
    private void loadData(final boolean isRefresh, final boolean isShowLoading, int pageNo) {
        if (isShowLoading) {
            mEmptyLayout.setErrorType(1);
        }
        String lastAnswerQuestionUuid = null;
        // For load-more, the cursor is the uuid of the last loaded item, found by scanning the
        // adapter backward with the lookup that matches the tab type.
        if (!isRefresh) {
            if (secondTab.getType() == 2) {
                lastAnswerQuestionUuid = getLastAnswerQuestionUuid();
            } else {
                lastAnswerQuestionUuid = getLastQuestionUuid();
            }
        }
        if (secondTab.getType() == 2) {//回答模型
            QuestionService service = new QuestionService();
            // companyId stays 0 when no sales user is stored.
            Long companyId = 0L;
            BXSalesUser salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            if (salesUser != null) {
                companyId = salesUser.getCompany();
            }
            manageRpcCall(service.listAskRecommendFromCache(lastAnswerQuestionUuid, pageNo, companyId), new ErrorHandlingSubscriber<BXPageResult>(getContext()) {
                @Override
                public void onSucceed(BXPageResult result) {
                    // The end flag from the page result decides whether the footer still offers
                    // more.
                    onDataLoaded(result.getBigContentRecommendInfoList(), isRefresh, result.getIsEnd());
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Both error paths set the empty layout to state 0 only when it was showing
                    // the loading state, and report to the footer only for load-more.
                    if (isShowLoading) {
                        mEmptyLayout.setErrorType(0);
                    }
                    if (!isRefresh) {
                        mLoadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
                    }
                }

                @Override
                public void onEnd() {
                    // The pull header is closed from onEnd.
                    mPtr.refreshComplete();
                }
            });
            // Headlines are requested on every type-2 load, load-more included, and refill the
            // rotating ad header.
            manageRpcCall(service.listAskRecommendHeadlines(), new ErrorHandlingSubscriber<List<BXAskRecommendHeadlines>>(getContext()) {
                @Override
                public void onSucceed(List<BXAskRecommendHeadlines> headlinesList) {
                    if (headlinesList == null || headlinesList.isEmpty()) {
                        adContainer.setVisibility(View.GONE);
                        return;
                    }
                    List<TextItem> textItems = new ArrayList<>();
                    for (BXAskRecommendHeadlines headline : headlinesList) {
                        // Headlines without a name are skipped. If none remain, the ad header is
                        // hidden instead of being filled.
                        if (TextUtils.isEmpty(headline.getName())) continue;
                        textItems.add(new TextItem(headline.getName(), headline.getUrl()));
                    }
                    if (textItems.isEmpty()) {
                        adContainer.setVisibility(View.GONE);
                    } else {
                        showAdList(textItems);
                    }
                }
            });
        } else {
            Long secondTabId = secondTab.getSecondTabId();
            // Type-3 tabs send a null tab id instead of their own.
            if (secondTab.getType() == 3) {//全部问题
                secondTabId = null;
            }
            QuestionService service = new QuestionService();
            manageRpcCall(service.listAllAskQuestionFromCache(secondTabId, lastAnswerQuestionUuid, pageNo), new ErrorHandlingSubscriber<BXPageResult>(getContext()) {
                @Override
                public void onSucceed(BXPageResult result) {
                    onDataLoaded(result.getBigContentRecommendInfoList(), isRefresh, result.getIsEnd());
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (isShowLoading) {
                        mEmptyLayout.setErrorType(0);
                    }
                    if (!isRefresh) {
                        mLoadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
                    }
                }

                @Override
                public void onEnd() {
                    mPtr.refreshComplete();
                }
            });
        }
    }

    private String getLastQuestionUuid() {
        String uuid = null;
        // Scans from the last item back and stops at the first non-empty uuid. For example, with
        // items [question A, hot topic, question C], C's uuid is returned; an empty adapter
        // returns null.
        for (int i = adapter.getCount() - 1; i >= 0; i--) {
            BXBigContentRecommendInfo item = adapter.getItem(i);
            if (item.getAskQuestion() != null) {
                uuid = item.getAskQuestion().getQuestionUUID();
            }
            if (!TextUtils.isEmpty(uuid)) {
                break;
            }
        }
        return uuid;
    }

    private String getLastAnswerQuestionUuid() {
        String uuid = null;
        for (int i = adapter.getCount() - 1; i >= 0; i--) {
            BXBigContentRecommendInfo item = adapter.getItem(i);
            // Same backward scan as getLastQuestionUuid, but it reads the question attached to
            // each item's answer.
            if (item.getAskAnswer() != null && item.getAskAnswer().getQuestion() != null) {
                uuid = item.getAskAnswer().getQuestion().getQuestionUUID();
            }
            if (!TextUtils.isEmpty(uuid)) {
                break;
            }
        }
        return uuid;
    }

    private void onDataLoaded(List<BXBigContentRecommendInfo> dataList, boolean isRefresh, boolean isEnd) {
        // Only a non-empty page moves pageNo forward. An empty refresh sets the empty layout to
        // state 2, and an empty load-more leaves it unchanged.
        if (dataList != null && dataList.size() > 0) {
            mEmptyLayout.setErrorType(3);
            pageNo++;
        } else if (isRefresh) {
            mEmptyLayout.setErrorType(2);
        }
        // Read before clearRefresh changes the adapter, so convertToModuleV2 gets the tail item
        // from before this page together with the refresh flag and the tab's divider setting.
        BXBigContentRecommendInfo latestData = null;//尾数据
        if (adapter.getCount() > 0) {
            latestData = adapter.getItem(adapter.getCount() - 1);
        }
        adapter.clearRefresh(StudyQAModules.convertToModuleV2(dataList, latestData, isRefresh, AnswerTypeUtils.isBigDivider(secondTab)), isRefresh);
        // The footer offers more loads until the server reports the end.
        mLoadMoreContainer.loadMoreFinish(false, !isEnd);
    }
}
