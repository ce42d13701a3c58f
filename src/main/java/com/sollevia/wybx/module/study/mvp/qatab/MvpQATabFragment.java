/*
 * Shows a paged list of Q&A cards for one sub-tab. It has pull-to-refresh, load-more, a header
 * with ask, answer and tab-picker entries, and a rotating headline strip. The injected
 * QATabPresenter does the loading and reports back through the QATabView callbacks; each result
 * carries the requested sub-tab id as its tag, and results whose tag no longer matches
 * currentSubTabId are dropped. Row clicks from StudyQAAdapter reach onHandleMessage as handler
 * messages and are sent on to per-action handlers. Follow, vote and focus calls that fail phone
 * verification save their item in a pending field, and onActivityResult replays it after a
 * successful login.
 */
package com.sollevia.wybx.module.study.mvp.qatab;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.util.DateUtils;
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
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aop.aspect.SingleClickAspect;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.SchemeJumpHelper;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.audiokit.service.MediaPlayerWrapper;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.NotificationsUtils;
import com.sollevia.module.utils.StatusBarHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;
import com.sollevia.wybx.module.qa.activity.AskActivity;
import com.sollevia.wybx.module.study.event.ArgumentVoteEvent;
import com.sollevia.wybx.module.study.event.QuestionFollowEvent;
import com.sollevia.wybx.module.study.activity.ChoicePopupWindow;
import com.sollevia.wybx.module.study.activity.StudyQuestionActivity;
import com.sollevia.wybx.module.study.adapter.StudyQAAdapter;
import com.sollevia.wybx.module.study.fragment.AudioBarHost;
import com.sollevia.wybx.module.study.model.QaChoiceTypeBean;
import com.sollevia.wybx.module.study.mvp.expertfocus.MvpExpertFocusActivity;
import com.sollevia.wybx.module.study.utils.AskRelationManager;
import com.sollevia.wybx.module.study.utils.StudyArticleManager;
import com.sollevia.wybx.module.study.view.ADTextView;
import com.sollevia.wybx.module.study.view.QAPKListItem;
import com.sollevia.wybx.module.study.view.StudyQARecommendItem;
import com.sollevia.wybx.module.study.view.modules.base.StudyQAModules;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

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

public class MvpQATabFragment extends BaseMvpFragment<QATabView, QATabPresenter> implements QATabView {
    /**
     * Static join-point description for processFollowClick, built once in the static initializer
     * and reused on every call.
     */
    private static JoinPoint.StaticPart followClickStaticPart;
    private static Annotation followClickAnnotation;

    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;

    @Inject
    QATabPresenter presenter;
    @Inject
    StudyArticleManager studyArticleManager;

    /**
     * Pull-to-refresh container. Its refresh indicator is closed by hideEmptyLayout, showEmpty,
     * setLoadError and showLoadError.
     */
    @BindView(R.id.ptr)
    PtrFrameLayout ptrStudyContent;
    @BindView(R.id.loadMoreRv)
    LoadMoreRecyclerView loadMoreRv;

    /**
     * Tab passed in through newInstance under the "TAB" key. It is read in initData and sets the
     * starting sub-tab.
     */
    private BXBigContentSecondTab secondTab;
    RelativeLayout askLayout;
    RelativeLayout answerLayout;
    RelativeLayout recommendLayout;
    private TextView tabTitleView;
    private EmptyLayout emptyLayout;

    StudyQAAdapter adapter;
    /**
     * Item count of one screen of rows, captured on the first scroll, or 0 until then. The
     * back-to-top button appears once the first visible row reaches this position. It is saved and
     * restored as "lastPosition".
     */
    private int scrollThreshold = 0;
    private LinearLayoutManager layoutManager;
    private int backTopVisibility = View.GONE;
    /**
     * Sub-tab chooser. It is created lazily in initChoicePopup and nulled in onDestroyView.
     */
    private ChoicePopupWindow choicePopup;

    /**
     * Static, so every instance of this fragment shares the selected sub-tab id and type. Load
     * requests use the id as their tag, and responses are matched against it.
     */
    private static Long currentSubTabId;
    /**
     * Selects the loading path: 2 uses loadRecommendCards, 3 uses loadGeneralCards without a tab
     * id, and any other value uses loadGeneralCards with the tab id.
     */
    private static int currentType = 2;

    View adContainer;
    ADTextView adTextView;

    /**
     * Next page to request. Refresh and tab change reset it to 1, and setListData advances it only
     * when the server says more pages follow.
     */
    private int pageIndex = 1;
    /**
     * True between showLoading and the matching showLoadSucceed or showLoadError. While it is set,
     * the load-more listener sends no new request.
     */
    private boolean loadingMore = false;

    /**
     * Tabs from the last showQuestionLibraryTabs result, indexed by popup position in the item
     * click listener.
     */
    private List<BXBigContentSecondTab> secondTabs = new ArrayList<>();
    /**
     * Set only when the popup is first created. showTabChoices then preselects type-2 tabs once
     * and clears the flag.
     */
    private boolean selectDefaultTab;
    /**
     * Question saved when a follow call failed verification; pendingFollowWhat keeps its message
     * code. Both are replayed in onActivityResult.
     */
    BXAskQuestion pendingFollowQuestion;
    int pendingFollowWhat;

    private BXAskArgumentRelation pendingArgumentRelation;
    private BXCommunityUserInfo pendingFocusUser;

    private String todayDate;
    /**
     * Receives today's read-article ids from StudyArticleManager and hands them to the adapter.
     * Empty or null lists, or a missing adapter, are ignored.
     */
    private StudyArticleManager.HasReadArticleCallback hasReadArticleCallback = new StudyArticleManager.HasReadArticleCallback() {
        @Override
        public void onHasReadArticleIdCallback(List<String> hasReadArticleArray) {
            if (hasReadArticleArray != null && hasReadArticleArray.size() > 0 && adapter != null) {
                adapter.setHasReadArticleIdArray(hasReadArticleArray);
            }
        }
    };

    @Override
    protected void initData() {
        super.initData();
        // Every fresh data load starts at page 1.
        pageIndex = 1;
        secondTab = (BXBigContentSecondTab) getArguments().getSerializable("TAB");
        if (secondTab != null) {
            // Seeds the shared selection with this fragment's tab as a type-2 (recommend) tab.
            // This matches the request made in onViewCreated.
            currentSubTabId = secondTab.getSecondTabId();
            currentType = 2;
        }
    }

    @Override
    protected boolean onHandleMessage(Message message) {
        // Message codes come from the adapter's rows. Paired codes share a handler: 20/42, 40/41
        // and 47/48. Unknown codes fall through to the base class.
        switch (message.what) {
            case 20:
            case 42:
                handleRecommendClick(message);
                return true;
            case 39:
                handleArgumentRelation(message);
                return true;
            case 40:
            case 41:
                processFollowClick(message);
                return true;
            case 43:
                handleAnswerUser(message);
                return true;
            case 44:
                openQuestionList();
                return true;
            case 45:
                handleAnswerClick(message);
                return true;
            case 46:
                handleHeadlineClick(message);
                return true;
            case 47:
            case 48:
                handleExpertFocus(message);
                return true;
            case 49:
                handleUserHome(message);
                return true;
            case 50:
                handleUserCommunityTitle(message);
                return true;
            case 51:
                handleFocusUser(message);
                return true;
            default:
                return super.onHandleMessage(message);
        }
    }

    private void handleFocusUser(Message msg) {
        // Clears any earlier pending focus first, so a replay from onActivityResult cannot leave a
        // stale user behind.
        pendingFocusUser = null;
        if (msg.obj instanceof BXCommunityUserInfo) {
            final BXCommunityUserInfo userInfo = (BXCommunityUserInfo) msg.obj;
            BxsStatsUtils.recordClickEvent(pageTag, "gz_drtj", userInfo.getUserUuid());

            // manageRpcCall runs the focus request. A verification error stores the user and opens
            // phone verification for a result. A null result shows nothing.
            manageRpcCall(new CommunityService().focusUser(userInfo.getUserUuid()), new ErrorHandlingSubscriber<Boolean>(getContext()) {
                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    pendingFocusUser = userInfo;
                    VerifyPhoneActivity.jumpToForResult(MvpQATabFragment.this);
                }

                @Override
                public void onSucceed(Boolean result) {
                    if (result != null) {
                        if (result) {
                            userInfo.setHasFocus(true);

                            // Finds the on-screen row by a view tag equal to the user's uuid and
                            // rebinds it, so its follow state updates without reloading the list.
                            View v = MvpQATabFragment.this.getActivity().getWindow().getDecorView().findViewWithTag(userInfo.getUserUuid());
                            if (v != null && v instanceof StudyQARecommendItem) {
                                ((StudyQARecommendItem) v).attachData(userInfo);
                            }

                            showShortToast(getString(R.string.follow_success));
                            // After a successful follow, offers to enable notifications through
                            // NotificationsUtils.
                            NotificationsUtils.showOpenNotifyDialog(hostActivity, getResources().getString(R.string.notification_dialog_study_intelligent_suggestion));
                        } else {
                            showShortToast(getString(R.string.follow_fail));
                        }
                    }
                }
            });
        }
    }

    private void handleUserCommunityTitle(Message msg) {
        if (msg.obj instanceof BXCommunityUserInfo) {
            BXCommunityUserInfo userInfo = (BXCommunityUserInfo) msg.obj;
            // Opens the title page only when the user carries a non-empty URL; otherwise the click
            // does nothing.
            if (!TextUtils.isEmpty(userInfo.getGainCommunityTitleUrl())) {
                GeneralWebViewActivity.jumpTo(getContext(), userInfo.getGainCommunityTitleUrl());
            }
        }
    }

    private void handleUserHome(Message msg) {
        if (msg.obj instanceof BXCommunityUserInfo) {
            BXCommunityUserInfo userInfo = (BXCommunityUserInfo) msg.obj;
            Intent intent = HomePageActivity.makeHomeIntent(getContext(), userInfo.getUserUuid());
            getContext().startActivity(intent);

            BxsStatsUtils.recordClickEvent(pageTag, "drtj", userInfo.getUserUuid());
        }
    }

    private void handleExpertFocus(Message msg) {
        MvpExpertFocusActivity.jumpTo(getContext(), 0);
        // Codes 47 and 48 open the same screen and differ only in the stats event recorded.
        if (msg.what == 47) {
            BxsStatsUtils.recordClickEvent(pageTag, "drtj_cmo");
        } else {
            BxsStatsUtils.recordClickEvent(pageTag, "drtj_smo");
        }
    }

    private void handleArgumentRelation(Message msg) {
        // Clears any earlier pending vote so only the vote from this message can be replayed.
        pendingArgumentRelation = null;
        if (msg.obj instanceof BXAskArgumentRelation) {
            final BXAskArgumentRelation relation = (BXAskArgumentRelation) msg.obj;
            // A null argument type is counted as 1 for the stats event only. The service call
            // receives the raw value.
            int argumentType = relation.getArgumentType() != null ? relation.getArgumentType().intValue() : 1;
            BxsStatsUtils.recordClickEvent(pageTag, "bltp", relation.getQuestionUuid(), argumentType);

            manageRpcCall(new QuestionService().saveArgumentRelation(relation.getQuestionUuid(), relation.getArgumentType()), new ErrorHandlingSubscriber<Boolean>(getContext()) {
                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    pendingArgumentRelation = relation;
                    VerifyPhoneActivity.jumpToForResult(MvpQATabFragment.this);
                }

                @Override
                public void onSucceed(Boolean result) {
                    if (result != null) {
                        if (result) {
                            // The voted row is found by a view tag equal to the question uuid.
                            // Only a QAPKListItem plays the vote animation.
                            View v = MvpQATabFragment.this.getActivity().getWindow().getDecorView().findViewWithTag(relation.getQuestionUuid());
                            if (v != null && v instanceof QAPKListItem) {
                                ((QAPKListItem) v).playAnimation();
                            }
                            // Stores the relation in the shared AskRelationManager so rows can
                            // show the vote.
                            AskRelationManager.getInstance().add(relation);
                            showShortToast(getString(R.string.vote_success));
                        } else {
                            showShortToast(getString(R.string.vote_fail));
                        }
                    }
                }
            });

        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MvpQATabFragment.java", MvpQATabFragment.class);
        // Describes processFollowClick(Message) as a method-execution join point, so
        // SingleClickAspect can see which method and argument it guards.
        followClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "processFollowClick", "com.sollevia.wybx.module.study.mvp.qatab.MvpQATabFragment", "android.os.Message", "msg", "", "void"), 718);
    }

    static {
        initJoinPoints();
    }

    // Body of processFollowClick, invoked by the single-click aspect through its closure.
    static final void processFollowClickBody(MvpQATabFragment fragment, Message message, JoinPoint joinPoint) {
        // Resets the pending follow state before the new attempt. A replayed click that fails
        // verification again stores itself afresh.
        fragment.pendingFollowQuestion = null;
        fragment.pendingFollowWhat = -1;
        if (message.obj instanceof BXAskQuestion) {
            final BXAskQuestion question = (BXAskQuestion) message.obj;
            final int what = message.what;
            // Code 40 and code 41 record different stats events. Both then make the same follow
            // request.
            if (what == 40) {
                BxsStatsUtils.recordClickEvent(fragment.pageTag, "gzwt", question.getQuestionUUID());
            } else if (what == 41) {
                BxsStatsUtils.recordClickEvent(fragment.pageTag, "gzbl", question.getQuestionUUID());
            }

            fragment.manageRpcCall(new QuestionService().followQuestion(question.getQuestionUUID()), new ErrorHandlingSubscriber<Boolean>(fragment.getContext()) {
                @Override
                public void onSucceed(Boolean result) {
                    if (result != null) {
                        if (result) {
                            // On success, the uuid is added to AskRelationManager and the question
                            // object is updated in place, so follow count 5 becomes 6. The whole
                            // list is then redrawn.
                            AskRelationManager.getInstance().add(question.getQuestionUUID());

                            question.setFollow(true);
                            question.setFollowTimes(question.getFollowTimes() + 1);
                            fragment.adapter.notifyDataSetChanged();

                            fragment.showShortToast(fragment.getString(R.string.follow_success));
                            NotificationsUtils.showOpenNotifyDialog(fragment.hostActivity, fragment.getResources().getString(R.string.notification_dialog_question_answer));
                        } else {
                            fragment.showShortToast(fragment.getString(R.string.follow_fail));
                        }
                    }
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    fragment.pendingFollowQuestion = question;
                    // Keeps the original message code so the replay in onActivityResult records
                    // the same stats event.
                    fragment.pendingFollowWhat = what;
                    VerifyPhoneActivity.jumpToForResult(fragment);
                }
            });

        }
    }

    /**
     * Creates the fragment with the tab stored under the "TAB" argument key that initData reads.
     */
    public static MvpQATabFragment newInstance(BXBigContentSecondTab tab) {
        MvpQATabFragment fragment = new MvpQATabFragment();
        Bundle args = new Bundle();
        args.putSerializable("TAB", tab);
        fragment.setArguments(args);
        return fragment;
    }

    // Woven entry point: hands the call to the single-click aspect.
    @SingleClick
    private void processFollowClick(Message msg) {
        try {
            // Builds a join point for this call and wraps the fragment, message and join point in
            // FollowClickClosure. SingleClickAspect.singleClick then decides whether the body in
            // processFollowClickBody runs for this click.
            JoinPoint joinPoint = Factory.makeJP(followClickStaticPart, this, this, msg);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] closureArgs = {this, msg, joinPoint};
            ProceedingJoinPoint linkClosure = new FollowClickClosure(closureArgs).linkClosureAndJoinPoint(69648);
            // The reflective lookup runs only while the static cache is empty, and its result is
            // stored for later calls.
            Annotation annotation = followClickAnnotation;
            if (annotation == null) {
                annotation = MvpQATabFragment.class.getDeclaredMethod("processFollowClick", Message.class)
                        .getAnnotation(SingleClick.class);
                followClickAnnotation = annotation;
            }
            aspect.singleClick(linkClosure, (SingleClick) annotation);
        } catch (Throwable thrown) {
            // Any throwable from the aspect or the body, checked or not, leaves this method
            // unchanged, because rethrow hides its checked status.
            throw rethrow(thrown);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_qa;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Views must be bound before the init steps below, since each of them uses
        // ptrStudyContent, loadMoreRv or ivBackTop.
        ButterKnife.bind(this, view);

        initChoicePopup();
        initPullToRefresh();
        initRecyclerView();
        initBackTop();
    }

    private void injectComponent() {
        DaggerMvpQATabComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class)).mvpQATabModule(new MvpQATabModule()).build().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection comes first, so presenter and studyArticleManager are set before they are used
        // below.
        injectComponent();
        super.onViewCreated(view, savedInstanceState);

        // Registered here and unregistered in onDestroyView, so the two EventBus handlers only run
        // while the view exists.
        EventBus.getDefault().register(this);

        // Restores the back-to-top visibility and scroll threshold saved by onSaveInstanceState.
        if (savedInstanceState != null) {
            backTopVisibility = savedInstanceState.getInt("backTop", View.GONE);
            scrollThreshold = savedInstanceState.getInt("lastPosition", 0);
        }

        // Read-article tracking is keyed by today's date in "yyyy-MM-dd" form. The cache is primed
        // before the callback is registered.
        todayDate = DateUtils.getDateString("yyyy-MM-dd", new Date(System.currentTimeMillis()));
        studyArticleManager.initHasReadArticleIdToCache(todayDate);
        loadHasReadArticleIds();

        // Refreshes the followed-question list in AskRelationManager before cards load. The true
        // argument is passed the same way on pull-to-refresh.
        AskRelationManager.getInstance().getFollowQuestionList(true);

        // Requests the first page through a new tab that has this fragment's id and type 2, which
        // matches the shared state set in initData.
        if (presenter != null && secondTab != null) {
            BXBigContentSecondTab secondTabNew = new BXBigContentSecondTab();
            secondTabNew.setSecondTabId(secondTab.getSecondTabId());
            secondTabNew.setType(Integer.valueOf(2));
            presenter.subTabClickChangeEvent(secondTabNew);
        }

        loadAskRecommendHeadlines();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // ivBackTop can be null if state is saved before views are bound; the threshold is saved
        // either way.
        if (ivBackTop != null) {
            outState.putInt("backTop", ivBackTop.getVisibility());
        }
        outState.putInt("lastPosition", scrollThreshold);

        super.onSaveInstanceState(outState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuestionFollowEvent event) {
        // Keeps AskRelationManager in step with follow changes posted elsewhere, then redraws
        // every row.
        if (event.isFollow()) {
            AskRelationManager.getInstance().add(event.getQuestionUUID());
        } else {
            AskRelationManager.getInstance().remove(event.getQuestionUUID());
        }

        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ArgumentVoteEvent event) {
        // Turns a vote posted elsewhere into a relation, stores it in AskRelationManager and
        // redraws the list.
        BXAskArgumentRelation relation = new BXAskArgumentRelation();
        relation.setQuestionUuid(event.getQuestionUUID());
        relation.setArgumentType(Integer.valueOf(event.getArgumentType()));

        AskRelationManager.getInstance().add(relation);
        adapter.notifyDataSetChanged();
    }

    private void initChoicePopup() {
        // Only a missing popup is rebuilt, and only then is default preselection switched back on.
        // The click listener is set again on every call.
        if (choicePopup == null) {
            selectDefaultTab = true;
            choicePopup = new ChoicePopupWindow(getActivity());
        }
        choicePopup.setOnItemClickListener((view, position) -> {

            BXBigContentSecondTab tab = secondTabs.get(position);

            // Choosing a tab updates the shared selection and restarts paging at 1. The type then
            // picks the same request path used by refresh and retry.
            currentSubTabId = tab.getSecondTabId();
            currentType = tab.getType();
            pageIndex = 1;
            if (currentType == 2) {
                loadRecommendCards(true, null, currentSubTabId, pageIndex);
            } else if (currentType == 3) {
                loadGeneralCards(true, null, null, currentSubTabId, pageIndex);
            } else {
                loadGeneralCards(true, currentSubTabId, null, currentSubTabId, pageIndex);
            }

            // The headline strip is shown only for type 2, so a tab switch has to recheck it.
            updateAdVisibility(currentType);

            choicePopup.dismiss();

            tabTitleView.setText(tab.getName());
            BxsStatsUtils.recordClickEvent(pageTag, "tj_sx", String.valueOf(tab.getSecondTabId()));
        });
    }

    private void initEmptyLayout() {
        emptyLayout.setNoDataResIds(R.string.qa_list_empty, R.mipmap.icon_empty_view_no_data_common);
    }

    private void initPullToRefresh() {
        final MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f));

        // The refresh header takes 1000 ms to close.
        ptrStudyContent.setDurationToCloseHeader(1000);
        ptrStudyContent.setHeaderView(header);
        ptrStudyContent.addPtrUIHandler(header);
        ptrStudyContent.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when loadMoreRv is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, loadMoreRv, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                AskRelationManager.getInstance().getFollowQuestionList(true);
                // Pauses audio playback, resets to page 1 and reloads both the cards and the
                // headline strip for the current sub-tab.
                MediaPlayerWrapper.getInstance().pause();
                pageIndex = 1;
                if (currentType == 2) {
                    loadRecommendCards(true, null, currentSubTabId, pageIndex);
                } else if (currentType == 3) {
                    loadGeneralCards(true, null, null, currentSubTabId, pageIndex);
                } else {
                    loadGeneralCards(true, currentSubTabId, null, currentSubTabId, pageIndex);
                }

                loadAskRecommendHeadlines();
            }
        });
        // Horizontal drags do not start a pull.
        ptrStudyContent.disableWhenHorizontalMove(true);

        // Load-more passes the last loaded question uuid as the start cursor. For type 2 the uuid
        // comes from the last answer's question; for other types it comes from the last question.
        // pageIndex is passed along with it.
        loadMoreRv.setOnLoadingMoreListener(() -> {
            if (!loadingMore) {
                if (currentType == 2) {
                    loadRecommendCards(false, findLastAnswerQuestionUuid(), currentSubTabId, pageIndex);
                } else if (currentType == 3) {
                    loadGeneralCards(false, null, findLastQuestionUuid(), currentSubTabId, pageIndex);
                } else {
                    String lastQuestionUuid = findLastQuestionUuid();
                    loadGeneralCards(false, currentSubTabId, lastQuestionUuid, currentSubTabId, pageIndex);
                }
            }
        });
    }

    private void initRecyclerView() {
        adapter = new StudyQAAdapter(getContext(), getHandler());
        layoutManager = new LinearLayoutManager(getContext());
        loadMoreRv.setLayoutManager(layoutManager);
        loadMoreRv.setAdapter(adapter);

        // The first header holds the ask, answer and tab-picker entries and the empty or error
        // layout.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_study_qa, loadMoreRv, false);
        askLayout = (RelativeLayout) headerView.findViewById(R.id.rl_study_qa_header_ask);
        answerLayout = (RelativeLayout) headerView.findViewById(R.id.rl_study_qa_header_answer);
        recommendLayout = (RelativeLayout) headerView.findViewById(R.id.rl_study_qa_header_recommend);
        tabTitleView = (TextView) headerView.findViewById(R.id.tv_qa_header_recommend);
        emptyLayout = (EmptyLayout) headerView.findViewById(R.id.empty_layout_header);
        // The empty layout's height is the screen height minus 185dp minus the status bar.
        emptyLayout.getLayoutParams().height = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(185F) - StatusBarHelper.getStatusBarHeight(getActivity());
        initEmptyLayout();
        initHeaderClicks();
        adapter.addHeaderView(headerView);

        // The second header holds the headline strip. updateAdVisibility shows or hides its
        // container.
        View adHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.study_qa_list_header, loadMoreRv, false);
        adContainer = adHeaderView.findViewById(R.id.ad_container);
        adTextView = (ADTextView) adHeaderView.findViewById(R.id.ad_tv);
        initAdView();
        adapter.addHeaderView(adHeaderView);

        loadMoreRv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            int firstVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                // The threshold is captured once, from the first scroll that shows more than one
                // row. With rows 0 to 7 visible it becomes 7, so back-to-top appears once row 7 is
                // the first visible row.
                if (0 == scrollThreshold) {
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    if (lastVisibleItemPosition > firstVisiblePosition) {
                        scrollThreshold = lastVisibleItemPosition - firstVisiblePosition;
                    }
                }

                if (firstVisiblePosition >= scrollThreshold && scrollThreshold > 0) {
                    ivBackTop.setVisibility(View.VISIBLE);
                } else {
                    ivBackTop.setVisibility(View.INVISIBLE);
                }

                // Only a vertical move of more than 30 pixels in one scroll event hides the
                // parent's audio bar (scrolling down) or shows it (scrolling up). The parent must
                // implement AudioBarHost.
                boolean scrolledEnough = Math.abs(dy) > 30;
                if (scrolledEnough) {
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

    private void initBackTop() {
        ivBackTop.setOnClickListener(v -> loadMoreRv.scrollToPosition(0));
        // Applies the visibility restored in onViewCreated, or GONE by default.
        ivBackTop.setVisibility(backTopVisibility);
    }

    private void initAdView() {
        // Headlines rotate every 3000 ms. showAdTexts changes this interval by item count.
        adTextView.setInterval(3000);
        adTextView.setTextSize(ADTextView.sp2Px(getContext(), 12));
        adTextView.setTextColor(getResources().getColor(R.color.gray_66));
        adTextView.setOnTextListener(new ADTextView.OnTextListener() {
            @Override
            public void onChangeText(int state, int fromIndex, int toIndex, ADTextView.TextItem toItem) {

            }

            @Override
            public void onClick(int index, ADTextView.TextItem item) {
                String url = item.getUrl();
                // A headline without a URL is not clickable.
                if (!TextUtils.isEmpty(url)) {
                    GeneralWebViewActivity.jumpTo(getContext(), url);
                    BxsStatsUtils.recordClickEvent(pageTag, "sqtt", url);
                }
            }
        });
    }

    private void initHeaderClicks() {
        askLayout.setOnClickListener(v -> {
            hostActivity.startActivity(AskActivity.intent(hostActivity));
            BxsStatsUtils.recordClickEvent(pageTag, "tab", "tw");
        });
        answerLayout.setOnClickListener(v -> {
            StudyQuestionActivity.jumpTo(hostActivity);
            BxsStatsUtils.recordClickEvent(pageTag, "tab", "wd");
        });
        recommendLayout.setOnClickListener(v -> {
            // Shows the tabs already loaded right away, then requests a fresh list. When the fresh
            // list arrives, showQuestionLibraryTabs replaces it and shows the popup again.
            if (!secondTabs.isEmpty()) {
                showTabChoices(secondTabs);
            }
            loadQuestionLibraryTabs();

            BxsStatsUtils.recordClickEvent(pageTag, "tab", "tj");
        });
    }

    private String findLastAnswerQuestionUuid() {
        String uuid = null;
        // Walks the adapter from the last item backward and returns the question uuid of the
        // nearest answer row, or null if there is none. It serves as the load-more cursor for
        // type-2 lists.
        for (int i = adapter.getItemCount() - 1; i >= 0; i--) {
            BXBigContentRecommendInfo info = (BXBigContentRecommendInfo) adapter.getItem(i);
            if (info != null) {
                if (info.getAskAnswer() != null) {
                    if (info.getAskAnswer().getQuestion() != null) {
                        uuid = info.getAskAnswer().getQuestion().getQuestionUUID();
                    }
                }
                if (!TextUtils.isEmpty(uuid)) {
                    return uuid;
                }
            }
        }
        return uuid;
    }

    private String findLastQuestionUuid() {
        String uuid = null;
        // Same backward walk as above, but reads the question uuid from question rows. It serves
        // as the cursor for general lists.
        for (int i = adapter.getItemCount() - 1; i >= 0; i--) {
            BXBigContentRecommendInfo info = (BXBigContentRecommendInfo) adapter.getItem(i);
            if (info != null && info.getAskQuestion() != null) {
                uuid = info.getAskQuestion().getQuestionUUID();
            }
            if (!TextUtils.isEmpty(uuid)) {
                return uuid;
            }
        }
        return uuid;
    }


    @Override
    public void loadData(boolean firstLoad) {
        // Only the first load switches the empty layout to state 1; later loads leave it
        // unchanged.
        if (firstLoad) {
            emptyLayout.setErrorType(1);
        }
    }

    @Override
    public void setListData(final BXBigContentRecommendList recommendList, final boolean clear, Object tag) {
        // A response whose tag does not equal the current sub-tab id was requested for another tab
        // and is ignored.
        if (recommendList != null && (tag instanceof Long) && ((Long) tag).equals(currentSubTabId)) {
            if (recommendList.getRecommendInfoList() != null && recommendList.getRecommendInfoList().size() > 0) {
                // The page counter moves on only when more pages follow. After a non-final page 1
                // the next load-more asks for page 2, and a final page leaves the counter
                // unchanged.
                if (!recommendList.getIsFinal()) {
                    pageIndex++;
                }
                // The current last item, or null for an empty adapter, is passed to
                // convertToModuleV2 together with the new rows.
                BXBigContentRecommendInfo lastRecommend = adapter.getItemCount() > 0 ? (BXBigContentRecommendInfo) adapter.getItem(adapter.getItemCount() - 1) : null;
                adapter.clearRefresh(StudyQAModules.convertToModuleV2(recommendList.getRecommendInfoList(), lastRecommend, !clear, currentType == 2), clear ? false : true);
            }

            if (!clear) {
                loadMoreRv.scrollToPosition(0);
                presenter.setCacheData(currentSubTabId, recommendList);
            }
        }
    }

    @Override
    public void showCacheData(BXBigContentRecommendList recommendList) {
        // Cached rows replace the list and the load-more footer is set from the cached final flag.
        // An empty or null cache clears the adapter.
        if (recommendList != null && recommendList.getRecommendInfoList() != null && recommendList.getRecommendInfoList().size() > 0) {
            hideEmptyLayout();
            adapter.clearRefresh(StudyQAModules.convertToModuleV2(recommendList.getRecommendInfoList(), null, true, currentType == 2), true);
            loadMoreRv.loadMoreFinish(!recommendList.getIsFinal());
            loadMoreRv.scrollToPosition(0);
        } else {
            adapter.clearRefresh(null, true);
        }
    }

    @Override
    public void showLoadError(Throwable e, boolean clear, boolean push, Object tag) {
        // Cleared before the tag check, so a stale response still unblocks load-more.
        loadingMore = false;

        if ((tag instanceof Long) && ((Long) tag).equals(currentSubTabId)) {
            if (clear) {
                if (ptrStudyContent != null) {
                    ptrStudyContent.refreshComplete();
                }
            }
            if (clear) {
                // 2 is the number of header views added in initRecyclerView. More items than that
                // means some rows are already shown, so the list is kept; otherwise the error page
                // is shown.
                if (2 < adapter.getItemCount()) {
                    hideEmptyLayout();
                } else {
                    setLoadError();
                }
            } else {
                loadMoreRv.loadMoreError(getString(R.string.load_more_tips_error_info));
            }
            // Only responses for the current sub-tab show the network error toast.
            BxsToastUtils.showShortToastSafe(getString(R.string.network_error));
        }
    }

    @Override
    public void showLoadSucceed(final BXBigContentRecommendList recommendList, final boolean clear, boolean push, Object tag) {
        loadingMore = false;

        if (recommendList != null && (tag instanceof Long) && ((Long) tag).equals(currentSubTabId)) {
            if (recommendList.getRecommendInfoList() != null && recommendList.getRecommendInfoList().size() > 0) {
                // A successful non-empty refresh drops the presenter's cached data for this
                // sub-tab.
                if (clear && presenter != null) {
                    presenter.clearCacheData(currentSubTabId);
                }
                hideEmptyLayout();
                // Load-more stays enabled while the server reports more pages.
                loadMoreRv.loadMoreFinish(recommendList.getIsFinal() ? false : true);
            } else {
                // An empty refresh shows the empty page and clears the rows. An empty load-more
                // page only updates the footer.
                if (clear) {
                    showEmpty();
                    adapter.clearRefresh(null, true);
                } else {
                    loadMoreRv.loadMoreFinish(recommendList.getIsFinal() ? false : true);
                }
            }
        }
    }

    @Override
    public void showLoading(boolean clear, boolean push) {
        loadingMore = true;
    }

    public void setLoadError() {
        if (ptrStudyContent != null) {
            ptrStudyContent.refreshComplete();
        }
        // Each error page gets a retry listener that restarts the current sub-tab from page 1,
        // using the same type dispatch as refresh.
        emptyLayout.setOnRefreshListener(v -> {
            pageIndex = 1;
            if (currentType == 2) {
                loadRecommendCards(true, null, currentSubTabId, pageIndex);
            } else if (currentType == 3) {
                loadGeneralCards(true, null, null, currentSubTabId, pageIndex);
            } else {
                loadGeneralCards(true, currentSubTabId, null, currentSubTabId, pageIndex);
            }
        });
        // Error state 0 also hides back-to-top, turns off load-more and its footer, and hides the
        // headline strip.
        emptyLayout.setErrorType(0);
        ivBackTop.setVisibility(View.INVISIBLE);
        loadMoreRv.setLoadingMoreEnabled(false);
        loadMoreRv.setFootViewVisibility(View.GONE);

        if (adContainer.getVisibility() == View.VISIBLE) {
            adContainer.setVisibility(View.GONE);
        }
    }

    public void showEmpty() {
        if (ptrStudyContent != null) {
            ptrStudyContent.refreshComplete();
        }
        // Empty state 2 turns off the same controls as the error page.
        emptyLayout.setErrorType(2);
        ivBackTop.setVisibility(View.INVISIBLE);
        loadMoreRv.setLoadingMoreEnabled(false);
        loadMoreRv.setFootViewVisibility(View.GONE);
        if (adContainer.getVisibility() == View.VISIBLE) {
            adContainer.setVisibility(View.GONE);
        }
    }

    public void hideEmptyLayout() {
        if (ptrStudyContent != null) {
            ptrStudyContent.refreshComplete();
        }
        // State 3 re-enables load-more and its footer, and shows the headline strip again if the
        // current type allows it.
        emptyLayout.setErrorType(3);
        loadMoreRv.setLoadingMoreEnabled(true);
        loadMoreRv.setFootViewVisibility(View.VISIBLE);

        updateAdVisibility(currentType);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses the shared player and drops the keep-screen-on flag.
        MediaPlayerWrapper.getInstance().pause();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Playback also pauses when this fragment stops being the visible page.
        if (!isVisibleToUser) {
            MediaPlayerWrapper.getInstance().pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shared player when the fragment is destroyed.
        MediaPlayerWrapper.getInstance().stop();
    }

    @Override
    public void onDestroyView() {
        // Balances the register call in onViewCreated.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        // Dropping the popup makes the next initChoicePopup build a new one and preselect the
        // default tab again.
        if (choicePopup != null) {
            choicePopup.dismiss();
            choicePopup = null;
        }
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public QATabPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(QATabPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public QATabPresenter createPresenter() {
        // Returns the injected instance; no new presenter is created here.
        return presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public QATabView getMvpView() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1001:
                // Request 1001 is the phone verification started by the three handlers. On result
                // 1002 with "isLogin" true, each saved action is replayed in order, and each
                // handler clears its own pending field first.
                if (resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
                    Message msg = getHandler().obtainMessage();
                    if (pendingFollowQuestion != null) {
                        msg.obj = pendingFollowQuestion;
                        msg.what = pendingFollowWhat;
                        processFollowClick(msg);
                    }
                    if (pendingArgumentRelation != null) {
                        msg.obj = pendingArgumentRelation;
                        handleArgumentRelation(msg);
                    }
                    if (pendingFocusUser != null) {
                        msg.obj = pendingFocusUser;
                        handleFocusUser(msg);
                    }
                }
                break;
        }
    }

    /**
     * Opens the question list and records its click event.
     */
    private void openQuestionList() {
        StudyQuestionActivity.jumpTo(getContext());
        BxsStatsUtils.recordClickEvent(pageTag, "qdgd");
    }

    private void loadAskRecommendHeadlines() {
        if (presenter != null) {
            presenter.getAskRecommendHeadlines();
        }
    }

    private void loadQuestionLibraryTabs() {
        if (presenter != null) {
            presenter.getListAskQuestionLibraryTabs();
        }
    }

    private void loadHasReadArticleIds() {
        if (studyArticleManager != null) {
            studyArticleManager.setHasReadArticleIdCallback(todayDate, hasReadArticleCallback);
        }
    }

    /**
     * Each load helper does nothing when no presenter has been injected. The tag is the sub-tab id
     * that response callbacks compare against currentSubTabId.
     */
    private void loadGeneralCards(boolean clear, Long secondTabId, String minStartId, Long tag, int pageIndex) {
        if (presenter != null) {
            presenter.getGeneralCardList(clear, secondTabId, minStartId, tag, pageIndex);
        }
    }

    private void loadRecommendCards(boolean clear, String minStartId, Long tag, int pageIndex) {
        if (presenter != null) {
            presenter.getRecommendCardList(clear, minStartId, tag, pageIndex);
        }
    }

    @Override
    public void showAskRecommendHeadlines(List<BXAskRecommendHeadlines> headlineList) {
        // Only headlines with a non-empty name become strip items. If none remain, the container
        // is hidden.
        if (headlineList != null && !headlineList.isEmpty()) {
            List<ADTextView.TextItem> textItems = new ArrayList<>();
            for (BXAskRecommendHeadlines item : headlineList) {
                if (!TextUtils.isEmpty(item.getName())) {
                    textItems.add(new ADTextView.TextItem(item.getName(), item.getUrl()));
                }
            }
            if (textItems.isEmpty()) {
                adContainer.setVisibility(View.GONE);
            } else {
                showAdTexts(textItems);
            }
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    private void showAdTexts(List<ADTextView.TextItem> textItems) {
        if (textItems != null && !textItems.isEmpty()) {
            // A single headline gets the largest possible interval, so it stays in place instead
            // of rotating.
            if (1 == textItems.size()) {
                adTextView.setInterval(Integer.MAX_VALUE);
            } else {
                adTextView.setInterval(3000);
            }
            adTextView.addList(textItems, true);
            updateAdVisibility(currentType);
        }
    }

    @Override
    public void showQuestionLibraryTabs(List<BXBigContentSecondTab> tabs) {
        // Replaces the stored tabs and opens the chooser only when the new list is non-empty.
        secondTabs.clear();
        secondTabs.addAll(tabs);
        if (!secondTabs.isEmpty()) {
            showTabChoices(secondTabs);
        }
    }

    private void showTabChoices(List<BXBigContentSecondTab> tabs) {
        ArrayList<QaChoiceTypeBean> datas = new ArrayList<>();
        for (BXBigContentSecondTab tab : tabs) {
            QaChoiceTypeBean bean = new QaChoiceTypeBean();
            bean.setName(tab.getName());
            bean.setType(tab.getType());
            bean.setSecondTabId(tab.getSecondTabId());
            bean.selected = false;
            // Type-2 tabs start selected only on the first showing after the popup is created;
            // later showings select nothing.
            if (selectDefaultTab && 2 == tab.getType().intValue()) {
                bean.selected = true;
            }
            datas.add(bean);
        }
        selectDefaultTab = false;
        if (choicePopup != null) {
            // The popup opens anchored below the recommend header entry, offset by 1dp.
            choicePopup.notifyList(datas).show(recommendLayout, 0, SizeUtils.dp2px(1F));
        }
    }

    private void handleRecommendClick(Message msg) {
        String url = null;
        // Question cards and hot-topic cards give different URLs and stats events. The URL goes
        // through the scheme helper only when it is non-empty.
        if (msg.obj instanceof BXBigContentRecommendInfo) {
            BXBigContentRecommendInfo recommend = (BXBigContentRecommendInfo) msg.obj;
            if (recommend.getAskQuestion() != null) {
                url = recommend.getAskQuestion().getDetailUrl();
                BxsStatsUtils.recordClickEvent(pageTag, "list_wt", recommend.getAskQuestion().getQuestionUUID(), -1, buildTabParams());
            }
        } else if (msg.obj instanceof BXBigContentHotTopicCard) {
            BXBigContentHotTopicCard card = (BXBigContentHotTopicCard) msg.obj;
            url = card.getJumpUrl();
            BxsStatsUtils.recordClickEvent(pageTag, "rmht", String.valueOf(card.getId()));
        }
        if (!TextUtils.isEmpty(url)) {
            SchemeJumpHelper.bxsSchemeJump(getContext(), url);
        }
    }

    private void handleAnswerClick(Message msg) {
        String url = null;
        if (msg.obj instanceof BXBigContentRecommendInfo) {
            BXBigContentRecommendInfo recommend = (BXBigContentRecommendInfo) msg.obj;
            // Answer rows take the answer's detail URL and mark the answer as read. Other rows
            // fall back to the question's URL and mark the question as read.
            if (recommend.getAskAnswer() != null) {
                if (recommend.getAskAnswer().getQuestion() != null) {
                    url = recommend.getAskAnswer().getDetailUrl();
                    BxsStatsUtils.recordClickEvent(pageTag, "list_wt", recommend.getAskAnswer().getQuestionUUID(), -1, buildTabParams());
                    recordReadArticle(recommend.getAskAnswer().getAnswerUUID());
                }
            } else {
                if (recommend.getAskQuestion() != null) {
                    url = recommend.getAskQuestion().getDetailUrl();
                    recordReadArticle(recommend.getAskQuestion().getQuestionUUID());
                    BxsStatsUtils.recordClickEvent(pageTag, "blkp", recommend.getAskQuestion().getQuestionUUID(), -1, buildTabParams());
                }
            }
        }
        if (!TextUtils.isEmpty(url)) {
            GeneralWebViewActivity.jumpTo(getContext(), url);
        }
    }

    private void recordReadArticle(String articleId) {
        if (articleId == null) {
            return;
        }
        // The read record is written 200 ms later through StudyArticleManager, and its callback
        // refreshes the adapter's read-id list.
        getHandler().postDelayed(() -> {
            if (studyArticleManager != null) {
                studyArticleManager.recordHasReadArticleId(articleId, hasReadArticleCallback);
            }
        }, 200);
    }

    private void handleHeadlineClick(Message msg) {
        String url = null;
        if (msg.obj instanceof BXBigContentRecommendInfo) {
            BXBigContentRecommendInfo recommend = (BXBigContentRecommendInfo) msg.obj;
            // Only answer rows open a headline detail page. Other rows leave the URL null, so
            // nothing opens.
            if (recommend.getAskAnswer() != null) {
                if (recommend.getAskAnswer() != null) {
                    url = recommend.getAskAnswer().getDetailUrl();
                    BxsStatsUtils.recordClickEvent(pageTag, "list_hd", recommend.getAskAnswer().getAnswerUUID(), -1, buildTabParams());
                }
            }
        }
        if (!TextUtils.isEmpty(url)) {
            GeneralWebViewActivity.jumpTo(getContext(), url);
        }
    }

    private void handleAnswerUser(Message msg) {
        if (msg.obj instanceof BXAskAnswer) {
            BXAskAnswer answer = (BXAskAnswer) msg.obj;
            // An anonymous answer does not open its author's home page.
            if (!answer.getAnonymous()) {
                Intent intent = HomePageActivity.makeHomeIntent(getContext(), answer.getAnswerUser().getUserUUID());
                startActivity(intent);
            }
        }
    }

    private Map<String, String> buildTabParams() {
        Map<String, String> params = new HashMap<>(2);
        // The sub-tab id is sent as a string; a null id becomes the text "null".
        params.put("subTabId", String.valueOf(currentSubTabId));
        return params;
    }

    private void updateAdVisibility(int type) {
        // The headline strip shows only on type-2 tabs and only when the strip holds at least one
        // item.
        if (2 == type && adTextView.getSize() > 0) {
            adContainer.setVisibility(View.VISIBLE);
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged
        // instead of being wrapped.
        throw (T) thrown;
    }
}
