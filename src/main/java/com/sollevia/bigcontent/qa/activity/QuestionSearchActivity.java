/*
 * Searches questions and answers by keyword and shows the paged results in a list, with an ask
 * button that opens AskActivity or the login route. onSearch checks the keyword, stores it and
 * requests page 0. The load-more footer then requests further pages using the stored keyword and
 * the page number returned by the last response. Each response either fills the adapter, replacing
 * the rows on page 0 and appending on later pages, or switches the screen to the empty or error
 * view. Row taps reach handleMessage through the adapter's handler, and each one jumps to the
 * detail URL of the tapped question or answer.
 */
package com.sollevia.bigcontent.qa.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;

import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.ask.BXAskSearchResult;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.service.ask.SearchService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.widget.TitleBar;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;

import java.util.List;
import com.sollevia.bigcontent.R;

public class QuestionSearchActivity extends BaseActivity implements TitleBar.OnSearchCallback {

    @BindView(R2.id.listView)
    ListView mListView;

    @BindView(R2.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;

    @BindView(R2.id.bottom_container)
    View mBottomContainer;

    @BindView(R2.id.ask)
    Button mBtnAsk;

    private ProviderListAdapter<BXAskSearchResult> searchAdapter;
    /**
     * Holds the page number from the latest successful response and is passed unchanged to the
     * next load-more request. It starts at 0.
     */
    private int pageNo;
    private String searchKeyword;

    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, QuestionSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_search;
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    private void setupEmptyView() {
        EmptyLayout emptyLayout = getEmptyView();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.study_search_no_result, R.mipmap.icon_empty_view_no_search_result);
            emptyLayout.setOnActionClickListener(R.string.question_btn, view -> QuestionSearchActivity.this.onEmptyActionClick(view));
        }

    }

    private void handleQuestionClick(Message msg) {
        if (msg.obj instanceof BXAskSearchResult) {
            BXAskSearchResult askSearchResult = (BXAskSearchResult) msg.obj;
            // A question click also records msg.arg1, while the answer click below records only
            // the id.
            BxsStatsUtils.recordClickEvent(TAG, "question", askSearchResult.getQuestionUUID(), msg.arg1);
            String questionDetailUrl = askSearchResult.getQuestionDetailUrl();
            // A row with no detail URL is still logged but opens nothing.
            if (!TextUtils.isEmpty(questionDetailUrl)) {
                BxsScheme.bxsSchemeJump(QuestionSearchActivity.this, questionDetailUrl);
            }
        }
    }

    private void onEmptyActionClick(View v) {
        openAsk();
    }

    private void onLoadMore(LoadMoreContainer container) {
        searchQuestions(searchKeyword, pageNo);
    }

    /**
     * keyword and pageNo are final so the subscriber can read them. The parameter pageNo shadows
     * the field, so the checks inside the subscriber test the page that was requested, not the
     * stored one.
     */
    private void searchQuestions(final String keyword, final int pageNo) {
        // Only a fresh search shows the full loading state, while load-more pages keep the list
        // visible and use the footer instead.
        if (pageNo == 0) {
            setLoading(null);
        }
        // Each page asks for 20 results.
        manageRpcCall(
                new SearchService().searchQuestionAndAnswer(keyword, pageNo, 20),
                new ErrorHandlingSubscriber<BXPageResult>(getApplicationContext()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure on page 0 replaces the screen with the error view and hides
                        // the list and bottom bar. A failure on a later page keeps the rows
                        // already shown and reports the error in the footer.
                        if (pageNo == 0) {
                            setLoadDataError(null, null);
                            loadMoreListViewContainer.setVisibility(View.GONE);
                            mBottomContainer.setVisibility(View.GONE);
                        } else {
                            if (loadMoreListViewContainer != null) {
                                loadMoreListViewContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
                            }
                        }
                    }

                    @Override
                    public void onSucceed(BXPageResult result) {
                        // The loaded state is set before the result is checked, so an empty first
                        // page then switches on to the no-data view.
                        setLoadDataSucceed(null);
                        if (result == null) {
                            if (pageNo == 0) {
                                setNoData(null, null);
                                loadMoreListViewContainer.setVisibility(View.GONE);
                                mBottomContainer.setVisibility(View.GONE);
                            }
                        } else {
                            List<BXAskSearchResult> searchResults = result.getAskSearchResults();
                            boolean isEmpty = searchResults == null || searchResults.isEmpty();
                            if (isEmpty) {
                                if (pageNo == 0) {
                                    setNoData(null, null);
                                    loadMoreListViewContainer.setVisibility(View.GONE);
                                    mBottomContainer.setVisibility(View.GONE);
                                }
                            } else {
                                // A pageNo of 0 makes the adapter replace its rows, and any other
                                // page appends to them.
                                addSearchResults(searchResults, pageNo == 0);
                                loadMoreListViewContainer.setVisibility(View.VISIBLE);
                                mBottomContainer.setVisibility(View.VISIBLE);
                            }
                            // Stores the page number returned by the server, which is what the
                            // next onLoadMore sends. For example, if a response carries pageNo 2,
                            // the next load-more requests page 2.
                            QuestionSearchActivity.this.pageNo = result.getPageNo();
                            if (loadMoreListViewContainer != null) {
                                // An empty result tells the footer the load came back empty, and
                                // getIsEnd decides whether more pages may still be requested.
                                loadMoreListViewContainer.loadMoreFinish(isEmpty, !result.getIsEnd());
                            }
                        }
                    }
                }
        );
    }

    private void addSearchResults(List<BXAskSearchResult> searchResults, boolean refresh) {
        searchAdapter.addAllAndNotifyChanged(searchResults, refresh);
    }

    private void setupLoadMore() {
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(container -> onLoadMore(container));
    }

    private void handleAnswerClick(Message msg) {
        if (msg.obj instanceof BXAskSearchResult) {
            BXAskSearchResult askSearchResult = (BXAskSearchResult) msg.obj;
            String answerDetailUrl = askSearchResult.getAnswerDetailUrl();
            BxsStatsUtils.recordClickEvent(TAG, "answer", askSearchResult.getAnswerUUID());
            if (!TextUtils.isEmpty(answerDetailUrl)) {
                BxsScheme.bxsSchemeJump(QuestionSearchActivity.this, answerDetailUrl);
            }
        }
    }

    private void onAskButtonClick(View v) {
        openAsk();
    }

    private void openAsk() {
        BxsStatsUtils.recordClickEvent(TAG, "btn_qtw");
        if (BxSalesUserManager.getInstance().getBXSalesUser() == null) {
            // With no logged-in sales user, the login route opens instead of AskActivity.
            LoginRouter.LoginRoute.postcard().navigation(this);
        } else {
            startActivity(AskActivity.intent(this));
        }
    }

    private void onBottomClick(View v) {
        openAsk();
    }

    @Override
    protected boolean handleMessage(Message msg) {
        // 45: 点击问题条目，46: 点击回答条目
        switch (msg.what) {
            case 45:
                handleQuestionClick(msg);
                break;
            case 46:
                handleAnswerClick(msg);
                break;

        }
        // Both cases fall through to the base handler, so it still sees the click messages.
        return super.handleMessage(msg);
    }

    @Override
    public void initView() {
        setupEmptyView();
        setupLoadMore();
        mBottomContainer.setOnClickListener(v -> onBottomClick(v));
        mBtnAsk.setOnClickListener(v -> onAskButtonClick(v));
    }

    @Override
    public void initData() {
        // The adapter is given the activity's handler, the same one that handleMessage serves.
        searchAdapter = new ProviderListAdapter<>(this, getHandler(), R.layout.item_qa_question_search);
        mListView.setAdapter(searchAdapter);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean initializeTitleBar() {
        // Returns true even when there is no title bar. When there is one, its searches and
        // cancels come back to onSearch and onSearchCancel.
        if (titleBar != null) {
            titleBar.setTitleStyle(1);
            titleBar.setSearchBarHint(getString(R.string.question_search_hint));
            titleBar.setOnSearchCallback(this);
        }

        return true;
    }

    @Override
    public void onSearch(String keyword) {
        // The keyword is stored only once it passes the checks, so a rejected keyword leaves the
        // one load-more uses.
        if (StringUtils.isEmpty(keyword)) {
            showShortToast(getString(R.string.question_search_hint));
            return;
        }
        // Keywords longer than 50 characters are refused, while a keyword of exactly 50 passes.
        if (50 < keyword.length()) {
            showShortToast(getString(R.string.question_beyond_tip));
            return;
        }
        searchKeyword = keyword;
        BxsStatsUtils.recordClickEvent(TAG, "ssk", searchKeyword);
        searchQuestions(searchKeyword, 0);
    }

    @Override
    public void onSearchCancel() {
        BxsStatsUtils.recordClickEvent(TAG, "qx");
        // Cancelling the search bar closes the whole screen.
        finish();
    }
}
