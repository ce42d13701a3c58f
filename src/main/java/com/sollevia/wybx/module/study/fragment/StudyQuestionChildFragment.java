/*
 * Shows one second-level tab of the question-and-answer feed as a pull-to-refresh, load-more list,
 * with an optional rotating headline banner in the list header. onViewCreated reads the tab from
 * the arguments, wires the list and loads page 1. Pull-down, the empty-layout retry and the
 * load-more footer all call loadData, and its results pass through onRecommendLoaded into the
 * adapter. Item actions reach the fragment as Handler messages from the adapter, and
 * onHandleMessage dispatches them to follow, vote, focus and navigation handlers. Follow and vote
 * requests interrupted by phone verification are kept in pending fields and re-sent from
 * onActivityResult, while EventBus events keep follow and vote state in step with other screens.
 */
package com.sollevia.wybx.module.study.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.sollevia.bxs.service.bigContent.BigContentService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.scheme.BxsSchemeUtils;
import com.sollevia.audiokit.service.MediaPlayerWrapper;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.NotificationsUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;
import com.sollevia.wybx.module.study.activity.StudyQuestionActivity;
import com.sollevia.wybx.module.study.adapter.StudyQuestionAdapter;
import com.sollevia.wybx.module.study.event.ArgumentVoteEvent;
import com.sollevia.wybx.module.study.event.QuestionFollowEvent;
import com.sollevia.wybx.module.study.mvp.expertfocus.MvpExpertFocusActivity;
import com.sollevia.wybx.module.study.utils.AnswerUtils;
import com.sollevia.wybx.module.study.utils.AskRelationManager;
import com.sollevia.wybx.module.study.view.ADTextView;
import com.sollevia.wybx.module.study.view.QAPKListItem;
import com.sollevia.wybx.module.study.view.StudyQARecommendItem;
import com.sollevia.wybx.module.study.view.modules.base.StudyQAModules;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own PtrHandler, so the pull header asks checkCanDoRefresh whether a pull may start
 * and calls onRefreshBegin to reload.
 */
public class StudyQuestionChildFragment extends BaseFragment implements PtrHandler {

    @BindView(R.id.ptr)
    PtrFrameLayout mPtr;
    @BindView(R.id.load_more_container)
    LoadMoreListViewContainer mLoadMoreContainer;
    @BindView(R.id.list_view)
    ListView mListView;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.iv_back_top)
    ImageView mBackTop;

    /**
     * Becomes true on the first touch scroll or fling and is not reset anywhere in this class;
     * until then lastVisiblePosition keeps tracking the list.
     */
    private boolean scrolled;
    /**
     * Threshold for the back-to-top button: the last row that was visible before the user first
     * scrolled.
     */
    private int lastVisiblePosition = 0;
    /**
     * Next page to request; reset to 1 for every refresh and advanced only when a batch arrives
     * with at least one item.
     */
    private int page = 1;
    ADTextView adTextView;
    private StudyQuestionAdapter adapter;
    /**
     * Tab this fragment shows, read from the arguments; its type picks the request in loadData and
     * decides whether the headline banner may show.
     */
    private BXBigContentSecondTab secondTab;
    /**
     * Question whose follow request failed phone verification, kept so onActivityResult can send
     * it again.
     */
    private BXAskQuestion pendingQuestion;
    /**
     * Vote whose request failed phone verification, kept so onActivityResult can send it again.
     */
    private BXAskArgumentRelation pendingRelation;

    /**
     * Container of the headline banner inside the list header, shown or hidden as a whole.
     */
    View adContainer;

    /**
     * The banner is visible only when the tab type is 2 and the ad view holds at least one item;
     * in every other case it is hidden.
     */
    private void updateAdVisibility(int type) {
        if (2 != type || adTextView.getSize() <= 0) {
            adContainer.setVisibility(View.GONE);
        } else {
            adContainer.setVisibility(View.VISIBLE);
        }
    }

    private void addAdItems(List<ADTextView.TextItem> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // With a single headline the interval is set to Integer.MAX_VALUE, so the text effectively
        // stays put; two or more headlines rotate every 3000 ms.
        if (1 == list.size()) {
            adTextView.setInterval(Integer.MAX_VALUE);
        } else {
            adTextView.setInterval(3000);
        }
        adTextView.addList(list, true);
        // Visibility is rechecked after adding, because updateAdVisibility reads the ad view's
        // size.
        updateAdVisibility(secondTab.getType());
    }

    private void onRecommendLoaded(List<BXBigContentRecommendInfo> data, boolean isRefresh, boolean isEnd) {
        // Only a non-empty batch advances page, so an empty load-more asks for the same page next
        // time; an empty refresh switches the empty layout to state 2, while an empty load-more
        // leaves it as it was.
        if (data != null && data.size() > 0) {
            mEmptyLayout.setErrorType(3);
            page++;
        } else if (isRefresh) {
            mEmptyLayout.setErrorType(2);
        }
        // The current last item is read before clearRefresh changes the adapter, so the converter
        // sees the item the new batch follows; with an empty adapter it gets null.
        BXBigContentRecommendInfo lastInfo = adapter.getCount() > 0 ? adapter.getItem(adapter.getCount() - 1) : null;
        // isRefresh tells the adapter whether to replace its contents or append to them, and the
        // tab's divider style is passed to the conversion.
        adapter.clearRefresh(StudyQAModules.convertToModuleV2(data, lastInfo, isRefresh, AnswerUtils.isBigDivider(secondTab)), isRefresh);
        // Passes the negated end flag, so the footer keeps offering more only while the server has
        // not reported the end.
        mLoadMoreContainer.loadMoreFinish(false, !isEnd);
    }

    private void loadData(final boolean isRefresh, final boolean showLoading, final int page) {
        // Only the initial load and the empty-layout retry ask for the loading state; pull-down
        // and load-more pass false, since they have their own indicators.
        if (showLoading) mEmptyLayout.setErrorType(1);
        String lastUuid = null;
        // A refresh sends no cursor; a load-more sends the UUID of the last question found in the
        // list, taken from answers for type 2 tabs and from questions otherwise.
        if (!isRefresh) {
            lastUuid = secondTab.getType() == 2 ? findLastAnswerUuid() : findLastQuestionUuid();
        }
        if (secondTab.getType() == 2) {
            // Defaults to 0 when no sales user is stored; otherwise the user's company id goes
            // with the request.
            Long companyId = 0L;
            final BXSalesUser salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            if (salesUser != null) {
                companyId = salesUser.getCompany();
            }
            manageRpcCall(new QuestionService().listAskRecommendFromCache(lastUuid, page, companyId), new ErrorHandlingSubscriber<BXPageResult>(getContext()) {

                @Override
                public void onEnd() {
                    // onEnd closes the pull-down header on every completion, success or failure,
                    // so the header never stays open after a load.
                    mPtr.refreshComplete();
                }

                @Override
                public void onSucceed(BXPageResult bxPageResult) {
                    onRecommendLoaded(bxPageResult.getBigContentRecommendInfoList(), isRefresh, bxPageResult.getIsEnd());
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // State 0 is restored only when this call showed the loading state; a failed
                    // load-more is reported in the footer instead, and a failed pull-down only
                    // closes the header.
                    if (showLoading) mEmptyLayout.setErrorType(0);
                    if (!isRefresh) mLoadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
                }
            });

            // The headline list is fetched alongside every type 2 feed request, including
            // load-more calls.
            manageRpcCall(new QuestionService().listAskRecommendHeadlines(), new ErrorHandlingSubscriber<List<BXAskRecommendHeadlines>>(getContext()) {
                @Override
                public void onSucceed(List<BXAskRecommendHeadlines> data) {
                    if (null == data || data.isEmpty()) {
                        adContainer.setVisibility(View.GONE);
                        return;
                    }
                    List<ADTextView.TextItem> list = new ArrayList<>();
                    for (BXAskRecommendHeadlines headlines : data) {
                        // Headlines with an empty name are dropped; if none remain, the banner
                        // container is hidden instead of adding items.
                        if (!TextUtils.isEmpty(headlines.getName())) {
                            list.add(new ADTextView.TextItem(headlines.getName(), headlines.getUrl()));
                        }
                    }
                    if (list.isEmpty()) {
                        adContainer.setVisibility(View.GONE);
                    } else {
                        addAdItems(list);
                    }
                }
            });
        } else {
            // Other tab types list questions by tab id, with the same paging and cursor rules as
            // the type 2 branch.
            Long tabId = secondTab.getSecondTabId();
            // type 3 tabs request without a tab id
            if (secondTab.getType() == 3) {
                tabId = null;
            }
            manageRpcCall(new QuestionService().listAllAskQuestionFromCache(tabId, lastUuid, page), new ErrorHandlingSubscriber<BXPageResult>(getContext()) {

                @Override
                public void onEnd() {
                    mPtr.refreshComplete();
                }

                @Override
                public void onSucceed(BXPageResult bxPageResult) {
                    onRecommendLoaded(bxPageResult.getBigContentRecommendInfoList(), isRefresh, bxPageResult.getIsEnd());
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (showLoading) mEmptyLayout.setErrorType(0);
                    if (!isRefresh) mLoadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
                }
            });
        }
    }

    private void initArguments() {
        // Reads the tab stored by newInstance under the same key; it has to run before loadData or
        // any ad visibility check, since both read secondTab.
        secondTab = (BXBigContentSecondTab) getArguments().getSerializable("SECOND_TAB");
    }

    private void initPtrAndLoadMore() {
        final MyPtrHeader header = new MyPtrHeader(getApplication());
        // Adds 10 dp of padding above and below the pull header.
        header.setPadding(0, com.blankj.utilcode.utils.f.dp2px(10.0F), 0, com.blankj.utilcode.utils.f.dp2px(10.0F));
        mPtr.setDurationToCloseHeader(1000);
        mPtr.setHeaderView(header);
        // The header is registered both as the visible header view and as a UI handler so it can
        // react to the pull state.
        mPtr.addPtrUIHandler(header);
        mPtr.setPtrHandler(this);

        mLoadMoreContainer.useDefaultFooter();
        // Load-more never shows the full loading state and always requests the current page, which
        // onRecommendLoaded has already advanced.
        mLoadMoreContainer.setLoadMoreHandler((container) -> loadData(false, false, page));
    }

    private void initListView() {
        // The header view is added before setAdapter, which older ListView versions require for
        // header views.
        View headerView = View.inflate(getContext(), R.layout.study_qa_list_header, null);
        adContainer = headerView.findViewById(R.id.ad_container);
        adTextView = (ADTextView) headerView.findViewById(R.id.ad_tv);
        initAdView();
        mListView.addHeaderView(headerView);
        // The adapter gets this fragment's Handler; the messages it posts there are dispatched by
        // onHandleMessage.
        adapter = new StudyQuestionAdapter(getHandler());
        mListView.setAdapter(adapter);
        // The listener goes on the load-more container rather than directly on the list, so the
        // container's own scroll handling stays in place.
        mLoadMoreContainer.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        scrolled = true;
                        break;
                    case SCROLL_STATE_FLING:
                        scrolled = true;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // remember the last position visible before the first scroll; show back-to-top once scrolled past it
                if (!scrolled) {
                    lastVisiblePosition = mListView.getLastVisiblePosition();
                }
                // Example: if rows 0 to 7 were visible before the first scroll,
                // lastVisiblePosition is 7 and the button appears once row 8 is the first visible
                // row; header rows count in these positions.
                if (firstVisibleItem > lastVisiblePosition) {
                    mBackTop.setVisibility(View.VISIBLE);
                } else {
                    mBackTop.setVisibility(View.GONE);
                }
            }
        });
        // The retry on the empty layout restarts from page 1 with the loading state shown.
        mEmptyLayout.setOnRefreshListener((v2) -> {
            page = 1;
            loadData(true, true, page);
        });
    }


    private void initAdView() {
        adTextView.setInterval(3000);
        // Text size is 12 sp converted to pixels, shown in the gray_66 color.
        adTextView.setTextSize(ADTextView.sp2Px(getContext(), 12));
        adTextView.setTextColor(getResources().getColor(R.color.gray_66));
        adTextView.setOnTextListener(new ADTextView.OnTextListener() {
            @Override
            public void onChangeText(int index, int position, int count, ADTextView.TextItem item) {

            }

            @Override
            public void onClick(int index, ADTextView.TextItem item) {
                String url = item.getUrl();
                // Headlines without a URL do nothing on click; otherwise the URL opens in a web
                // view and the click is recorded with the URL.
                if (!TextUtils.isEmpty(url)) {
                    GeneralWebViewActivity.jumpTo(getContext(), url);
                    BxsStatsUtils.recordClickEvent(statsPageName, "sqtt", url);
                }
            }
        });
    }

    private void initBackTop() {
        // Scrolls to position 0, which is the list header, and the button starts hidden until
        // onScroll shows it.
        mBackTop.setOnClickListener((v2) -> mListView.smoothScrollToPositionFromTop(0, 0));
        mBackTop.setVisibility(View.GONE);
    }


    /**
     * Walks the adapter backwards and stops at the first item whose question has a non-empty UUID;
     * it returns null when the adapter is empty or no question is found.
     */
    private String findLastQuestionUuid() {
        String uuid = null;
        for (int i = adapter.getCount() - 1; i >= 0; i--) {
            BXBigContentRecommendInfo info = adapter.getItem(i);
            if (info.getAskQuestion() != null) {
                uuid = info.getAskQuestion().getQuestionUUID();
            }
            if (!TextUtils.isEmpty(uuid)) {
                break;
            }
        }
        return uuid;
    }

    /**
     * Same backward search as findLastQuestionUuid, but it takes the question UUID attached to
     * each item's answer.
     */
    private String findLastAnswerUuid() {
        String uuid = null;
        for (int i = adapter.getCount() - 1; i >= 0; i--) {
            BXBigContentRecommendInfo info = adapter.getItem(i);
            if (info.getAskAnswer() != null && info.getAskAnswer().getQuestion() != null) {
                uuid = info.getAskAnswer().getQuestion().getQuestionUUID();
            }
            if (!TextUtils.isEmpty(uuid)) {
                break;
            }
        }
        return uuid;
    }

    /**
     * Stores the tab under the key initArguments reads, so instances should be created through
     * this method.
     */
    public static StudyQuestionChildFragment newInstance(BXBigContentSecondTab secondTab) {
        StudyQuestionChildFragment f = new StudyQuestionChildFragment();
        Bundle b = new Bundle();
        b.putSerializable("SECOND_TAB", secondTab);
        f.setArguments(b);
        return f;
    }

    /**
     * Dispatches the adapter's messages by their what code; several codes share a handler, such as
     * 20 and 42 for jumps and 40 and 41 for follow. Handled codes return true, and any other code
     * goes to the base class.
     */
    @Override
    protected boolean onHandleMessage(Message msg) {
        switch (msg.what) {
            case 39:
                handleVote(msg);
                break;
            case 20:
            case 42:
                handleJumpUrl(msg);
                break;
            case 40:
            case 41:
                handleFollow(msg);
                break;
            case 43:
                handleAnswerUser(msg);
                break;
            case 44:
                openQuestionList();
                break;
            case 45:
                handleDetailClick(msg);
                break;
            case 46:
                handleAnswerClick(msg);
                break;
            case 47:
            case 48:
                openExpertFocus();
                break;
            case 49:
                handleUserClick(msg);
                break;
            case 50:
                handleCommunityTitle(msg);
                break;
            case 51:
                handleFocusUser(msg);
                break;
            default:
                return super.onHandleMessage(msg);
        }
        return true;
    }

    /**
     * Follows the user named by the message; a null result shows no toast. On success, the user's
     * row is found by its UUID tag in the activity's views and redrawn if it is a
     * StudyQARecommendItem.
     */
    private void handleFocusUser(Message msg) {
        if (msg.obj instanceof BXCommunityUserInfo) {
            final BXCommunityUserInfo userInfo = (BXCommunityUserInfo) msg.obj;
            manageRpcCall(new BigContentService().focusUser(userInfo.getUserUuid()), new ErrorHandlingSubscriber<Boolean>(getContext()) {
                @Override
                public void onSucceed(Boolean aBoolean) {
                    if (aBoolean != null) {
                        if (aBoolean) {
                            userInfo.setHasFocus(true);
                            View view = getActivity().getWindow().getDecorView().findViewWithTag(userInfo.getUserUuid());
                            if (view != null && view instanceof StudyQARecommendItem) {
                                ((StudyQARecommendItem) view).attachData(userInfo);
                            }
                            showShortToast(getString(R.string.follow_success));
                        } else {
                            showShortToast(getString(R.string.follow_fail));
                        }
                    }
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    // Unlike follow and vote, no pending state is kept here, so the focus request
                    // is not re-sent when verification succeeds.
                    VerifyPhoneActivity.jumpToForResult(StudyQuestionChildFragment.this);
                }
            });
        }
    }

    private void handleCommunityTitle(Message msg) {
        if (msg.obj instanceof BXCommunityUserInfo) {
            BXCommunityUserInfo userInfo = (BXCommunityUserInfo) msg.obj;
            // Opens the title URL only when one is present.
            if (!TextUtils.isEmpty(userInfo.getGainCommunityTitleUrl())) {
                GeneralWebViewActivity.jumpTo(getContext(), userInfo.getGainCommunityTitleUrl());
            }
        }
    }

    private void openExpertFocus() {
        MvpExpertFocusActivity.jumpTo(getContext(), 0);
    }

    private void handleUserClick(Message msg) {
        if (msg.obj instanceof BXCommunityUserInfo) {
            BXCommunityUserInfo userInfo = (BXCommunityUserInfo) msg.obj;
            // Opens the clicked user's home page by user UUID.
            Intent intent = HomePageActivity.makeHomeIntent(getContext(), userInfo.getUserUuid());
            getContext().startActivity(intent);
        }
    }

    private void openQuestionList() {
        StudyQuestionActivity.jumpTo(getContext());
        BxsStatsUtils.recordClickEvent(statsPageName, "qdgd");
    }

    private void handleAnswerUser(Message msg) {
        if (msg.obj instanceof BXAskAnswer) {
            BXAskAnswer answer = (BXAskAnswer) msg.obj;
            // Anonymous answers do not link to the author's home page.
            if (!answer.getAnonymous()) {
                Intent intent = HomePageActivity.makeHomeIntent(getContext(), answer.getAnswerUser().getUserUUID());
                startActivity(intent);
            }
        }
    }

    /**
     * Opens the answer's detail page and records the answer UUID; items without an answer or
     * without a detail URL do nothing.
     */
    private void handleAnswerClick(Message msg) {
        String jumpUrl = null;
        if (msg.obj instanceof BXBigContentRecommendInfo) {
            BXBigContentRecommendInfo info = (BXBigContentRecommendInfo) msg.obj;
            if (info.getAskAnswer() != null) {
                if (info.getAskAnswer() != null) {
                    jumpUrl = info.getAskAnswer().getDetailUrl();
                    BxsStatsUtils.recordClickEvent(statsPageName, "hdqy", info.getAskAnswer().getAnswerUUID());
                }
            }
        }
        if (!TextUtils.isEmpty(jumpUrl)) {
            GeneralWebViewActivity.jumpTo(getContext(), jumpUrl);
        }
    }

    /**
     * Answers take precedence over questions: an item with an answer opens the answer's detail URL
     * and records its question UUID, otherwise the question's detail URL is used and no click is
     * recorded.
     */
    private void handleDetailClick(Message msg) {
        String jumpUrl = null;
        if (msg.obj instanceof BXBigContentRecommendInfo) {
            BXBigContentRecommendInfo info = (BXBigContentRecommendInfo) msg.obj;
            if (info.getAskAnswer() != null) {
                jumpUrl = info.getAskAnswer().getDetailUrl();
                BxsStatsUtils.recordClickEvent(statsPageName, "list", info.getAskAnswer().getQuestionUUID());
            } else if (info.getAskQuestion() != null) {
                jumpUrl = info.getAskQuestion().getDetailUrl();
            }
        }
        if (!TextUtils.isEmpty(jumpUrl)) {
            GeneralWebViewActivity.jumpTo(getContext(), jumpUrl);
        }
    }

    private void handleVote(Message msg) {
        // Cleared first so a retry from onActivityResult does not leave the old vote pending; it
        // is set again only if verification is required once more.
        pendingRelation = null;
        if (msg.obj instanceof BXAskArgumentRelation) {
            final BXAskArgumentRelation relation = (BXAskArgumentRelation) msg.obj;
            manageRpcCall(new QuestionService().saveArgumentRelation(relation.getQuestionUuid(), relation.getArgumentType()), new ErrorHandlingSubscriber<Boolean>(getContext()) {
                @Override
                public void onSucceed(Boolean aBoolean) {
                    if (aBoolean != null) {
                        if (aBoolean) {
                            // The matching PK row is found by its question-UUID tag; the animation
                            // plays only if that view is on screen and is a QAPKListItem.
                            View view = getActivity().getWindow().getDecorView().findViewWithTag(relation.getQuestionUuid());
                            if (view != null && view instanceof QAPKListItem) {
                                ((QAPKListItem) view).playAnimation();
                            }
                            // The vote is recorded in AskRelationManager only after the server
                            // accepts it.
                            AskRelationManager.getInstance().add(relation);
                            showShortToast(getString(R.string.vote_success));
                        } else {
                            showShortToast(getString(R.string.vote_fail));
                        }
                    }
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    pendingRelation = relation;
                    VerifyPhoneActivity.jumpToForResult(StudyQuestionChildFragment.this);
                }
            });
        }
    }

    private void handleFollow(Message msg) {
        // Cleared first for the same reason as pendingRelation in handleVote.
        pendingQuestion = null;
        if (msg.obj instanceof BXAskQuestion) {
            final BXAskQuestion question = (BXAskQuestion) msg.obj;
            BxsStatsUtils.recordClickEvent(statsPageName, "gzwt", question.getQuestionUUID());

            manageRpcCall(new QuestionService().followQuestion(question.getQuestionUUID()), new ErrorHandlingSubscriber<Boolean>(getContext()) {
                @Override
                public void onSucceed(Boolean aBoolean) {
                    if (aBoolean != null) {
                        if (aBoolean) {
                            AskRelationManager.getInstance().add(question.getQuestionUUID());
                            // The follow count and flag are updated on the question object itself
                            // and the adapter is redrawn, so the row shows the change without a
                            // reload.
                            question.setFollowTimes(question.getFollowTimes() + 1);
                            question.setFollow(true);
                            adapter.notifyDataSetChanged();
                            showShortToast(getString(R.string.follow_success));
                            // After a successful follow, the user is offered the
                            // notification-settings dialog.
                            NotificationsUtils.showOpenNotifyDialog(hostActivity, getResources().getString(R.string.notification_dialog_question_answer));
                        } else {
                            showShortToast(getString(R.string.follow_fail));
                        }
                    }
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    pendingQuestion = question;
                    VerifyPhoneActivity.jumpToForResult(StudyQuestionChildFragment.this);
                }
            });
        }
    }


    /**
     * Question items and hot topic cards both lead here; the URL goes through the scheme router
     * rather than a web view, and nothing happens when it is empty.
     */
    private void handleJumpUrl(Message msg) {
        String jumpUrl = null;
        if (msg.obj instanceof BXBigContentRecommendInfo) {
            BXBigContentRecommendInfo info = (BXBigContentRecommendInfo) msg.obj;
            if (info.getAskQuestion() != null) {
                jumpUrl = info.getAskQuestion().getDetailUrl();
                BxsStatsUtils.recordClickEvent(statsPageName, "list", info.getAskQuestion().getQuestionUUID());
            }
        } else if (msg.obj instanceof BXBigContentHotTopicCard) {
            BXBigContentHotTopicCard topicCard = (BXBigContentHotTopicCard) msg.obj;
            jumpUrl = topicCard.getJumpUrl();
            BxsStatsUtils.recordClickEvent(statsPageName, "rmht", String.valueOf(topicCard.getId()));
        }
        if (!TextUtils.isEmpty(jumpUrl)) {
            BxsSchemeUtils.bxsSchemeJump(getContext(), jumpUrl);
        }
    }


    /**
     * Checks the list itself rather than the content view passed in, so a pull starts only when
     * the list is scrolled to the top.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Reloads the followed-question list first, so follow states are refreshed along with the
        // feed.
        AskRelationManager.getInstance().getFollowQuestionList(true);

        page = 1;
        loadData(true, false, page);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001:
                // retry the follow or vote that was interrupted by phone verification
                if (resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
                    final Message msg = getHandler().obtainMessage();
                    if (pendingQuestion != null) {
                        msg.obj = pendingQuestion;
                        handleFollow(msg);
                    }
                    if (pendingRelation != null) {
                        msg.obj = pendingRelation;
                        handleVote(msg);
                    }
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is not attached here; the fragment framework attaches the returned view.
        return inflater.inflate(R.layout.fragment_study_question, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Audio is stopped when the fragment is destroyed; onPause and becoming hidden only pause
        // it.
        MediaPlayerWrapper.getInstance().stop();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onViewCreated, so each new view registers once and
        // unregisters before it goes away.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(QuestionFollowEvent event) {
        if (event.isFollow()) {
            AskRelationManager.getInstance().add(event.getQuestionUUID());
        } else {
            AskRelationManager.getInstance().remove(event.getQuestionUUID());
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ArgumentVoteEvent event) {
        BXAskArgumentRelation relation = new BXAskArgumentRelation();
        relation.setQuestionUuid(event.getQuestionUUID());
        relation.setArgumentType(event.getArgumentType());
        AskRelationManager.getInstance().add(relation);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        MediaPlayerWrapper.getInstance().pause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Playback pauses when the tab becomes hidden; becoming visible again does not resume it.
        if (!isVisibleToUser) {
            MediaPlayerWrapper.getInstance().pause();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before any init method runs, since they all use the bound fields.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);

        // initArguments must run before initListView's callbacks and loadData, which read
        // secondTab, and initListView creates the adapter that loadData and onRecommendLoaded use.
        initArguments();
        initPtrAndLoadMore();
        initListView();
        initBackTop();

        page = 1;
        loadData(true, true, page);
    }
}
