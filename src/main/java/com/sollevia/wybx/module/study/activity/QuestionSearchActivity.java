/*
 * Searches questions and answers by keyword and lists the hits page by page. A title-bar search
 * calls searchQuestions with page 0, which resets the list. When load-more fires, searchQuestions
 * runs again with the stored keyword and pageNo, and each successful response overwrites pageNo
 * with the page number it carries. Messages with codes 45 and 46 on the activity handler, which
 * the result adapter is given, open a question or answer detail page in a web view. The empty
 * view, the bottom bar and the ask button all lead to asking a question, which goes through phone
 * verification when there is no current sales user.
 */
package com.sollevia.wybx.module.study.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.ask.BXAskSearchResult;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.service.ask.SearchService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.widget.TitleBar;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.qa.activity.AskActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.List;

public class QuestionSearchActivity extends BaseActivity implements TitleBar.OnSearchCallback {

    @BindView(R.id.listView)                            ListView mListView;
    @BindView(R.id.loadMorePagerListViewContainer)      LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.bottom_container)                    View mBottomContainer;
    private ProviderListAdapter<BXAskSearchResult> resultAdapter;

    //当前页码
    private int pageNo = 0;
    //查询关键字
    private String keyword;

    /**
     * Fetches one page of 20 results. Page 0 is a fresh search: it shows the full-screen loading
     * state and replaces the list. Any other page appends to the list and reports failure through
     * the load-more footer instead.
     */
    private void searchQuestions(final String keyword, final int pageNo) {
        if (pageNo == 0) {
            setLoading(null);
        }
        SearchService questionSearchService = new SearchService();
        manageRpcCall(questionSearchService.searchQuestionAndAnswer(keyword, pageNo, 20), new ErrorHandlingSubscriber<BXPageResult>(getApplicationContext()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed first page hides the list and bottom bar and shows the error view. A
                // failed later page keeps the rows already shown and only marks the footer as
                // failed.
                if (pageNo == 0) {
                    setLoadDataError(null, null);
                    loadMoreListViewContainer.setVisibility(View.GONE);
                    mBottomContainer.setVisibility(View.GONE);
                } else if (loadMoreListViewContainer != null) {
                    loadMoreListViewContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
                }
            }

            @Override
            public void onSucceed(BXPageResult result) {
                setLoadDataSucceed(null);
                // A null result leaves pageNo and the load-more footer untouched. Only on the
                // first page does it switch to the no-data view.
                if (result == null) {
                    if (pageNo == 0) {
                        setNoData(null, null);
                        loadMoreListViewContainer.setVisibility(View.GONE);
                        mBottomContainer.setVisibility(View.GONE);
                    }
                } else {
                    List<BXAskSearchResult> results = result.getAskSearchResults();
                    // An empty later page keeps the current rows visible. Only an empty first page
                    // replaces them with the no-data view.
                    boolean isEmpty = (results == null || results.isEmpty());
                    if (isEmpty) {
                        if (pageNo == 0) {
                            setNoData(null, null);
                            loadMoreListViewContainer.setVisibility(View.GONE);
                            mBottomContainer.setVisibility(View.GONE);
                        }
                    } else {
                        // isReset is true only for page 0, so the adapter replaces its items on a
                        // new search and appends them on load-more.
                        updateResults(results, pageNo == 0);
                        loadMoreListViewContainer.setVisibility(View.VISIBLE);
                        mBottomContainer.setVisibility(View.VISIBLE);
                    }

                    // The parameter pageNo shadows the field, hence the qualified assignment. The
                    // next load-more sends whatever number the response carried; for example, if
                    // it carries 1, the next request asks for page 1.
                    QuestionSearchActivity.this.pageNo = result.getPageNo();

                    if (null != loadMoreListViewContainer) {
                        // The footer is told whether this page was empty and whether more pages
                        // remain, which is the inverse of getIsEnd.
                        loadMoreListViewContainer.loadMoreFinish(isEmpty, !result.getIsEnd());
                    }
                }
            }
        });
    }

    private void updateResults(List<BXAskSearchResult> results, boolean isReset) {
        resultAdapter.addAllAndNotifyChanged(results, isReset);
    }

    /**
     * The click is recorded with the question UUID and msg.arg1. A blank detail URL still records
     * the click but opens nothing.
     */
    private void onQuestionClick(Message msg) {
        if (msg.obj instanceof BXAskSearchResult) {
            BXAskSearchResult askSearchResult = (BXAskSearchResult) msg.obj;
            BxsStatsUtils.recordClickEvent(pageName, "question", askSearchResult.getQuestionUUID(), msg.arg1);
            String detailUrl = askSearchResult.getQuestionDetailUrl();
            if (!TextUtils.isEmpty(detailUrl)) {
                GeneralWebViewActivity.jumpTo(this, detailUrl);
            }
        }
    }

    /**
     * Unlike question clicks, answer clicks record only the answer UUID, without msg.arg1.
     */
    private void onAnswerClick(Message msg) {
        if (msg.obj instanceof BXAskSearchResult) {
            BXAskSearchResult askSearchResult = (BXAskSearchResult) msg.obj;
            String detailUrl = askSearchResult.getAnswerDetailUrl();
            BxsStatsUtils.recordClickEvent(pageName, "answer", askSearchResult.getAnswerUUID());
            if (!TextUtils.isEmpty(detailUrl)) {
                GeneralWebViewActivity.jumpTo(this, detailUrl);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_search;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    /**
     * The no-data view's action button runs the same ask flow as the bottom bar and the ask
     * button.
     */
    private void setupEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.study_search_no_result, R.mipmap.icon_empty_view_no_search_result);
            emptyLayout.findViewById(R.id.tv_action).setBackgroundResource(R.drawable.bg_click_btn_stroke_blue_corner4);
            emptyLayout.setOnActionClickListener(R.string.question_btn, view -> onAskClick());
        }
    }

    private void setupLoadMore() {
        loadMoreListViewContainer.useDefaultFooter();
        // keyword and pageNo are read when load-more fires. onSearch stores keyword only after
        // validating it.
        loadMoreListViewContainer.setLoadMoreHandler((listViewContainer) -> searchQuestions(keyword, pageNo));
    }

    /**
     * Codes other than 45 and 46 do nothing here. Every message, handled or not, is also passed on
     * to the base class.
     */
    @Override
    protected boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 45:
                onQuestionClick(msg);
                break;
            case 46:
                onAnswerClick(msg);
                break;
        }
        return super.handleMessage(msg);
    }

    @Override
    public void initData() {
        // The adapter is given the activity's handler, the same one whose messages handleMessage
        // dispatches.
        resultAdapter = new ProviderListAdapter<>(this, getHandler(), R.layout.item_question_search);
        mListView.setAdapter(resultAdapter);
    }

    @Override
    public void initView() {
        setupEmptyLayout();
        setupLoadMore();
    }

    /**
     * Registers this activity for the search bar's onSearch and onSearchCancel callbacks. Nothing
     * is set up when the base class provides no title bar.
     */
    @Override
    public boolean initializeTitleBar() {
        if (null != titleBar) {
            titleBar.setTitleStyle(1);
            titleBar.setSearchBarHint(getString(R.string.question_search_hint));
            titleBar.setOnSearchCallback(this);
        }
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * A rejected keyword (blank, or more than 50 characters) only shows a toast. The list and any
     * earlier keyword stay as they were.
     */
    @Override
    public void onSearch(String keyword) {
        if (StringUtils.isEmpty(keyword)) {
            showShortToast(getString(R.string.question_search_hint));
        } else if (keyword.length() > 50) {
            showShortToast(getString(R.string.question_beyond_tip));
        } else {
            this.keyword = keyword;
            BxsStatsUtils.recordClickEvent(pageName, "ssk", this.keyword);
            searchQuestions(this.keyword, 0);
        }
    }

    @Override
    public void onSearchCancel() {
        // Cancelling the search records a stats event and closes the screen.
        BxsStatsUtils.recordClickEvent(pageName, "qx");
        finish();
    }

    @OnClick({R.id.bottom_container, R.id.ask})
    public void askClick() {
        onAskClick();
    }

    /**
     * Without a current sales user the ask page is not opened; phone verification starts instead.
     */
    private void onAskClick() {
        BxsStatsUtils.recordClickEvent(pageName, "btn_qtw");
        if (BxSalesUserManager.getInstance().getBXSalesUser() == null) {
            VerifyPhoneActivity.jumpTo(QuestionSearchActivity.this);
        } else {
            startActivity(AskActivity.intent(QuestionSearchActivity.this));
        }
    }

    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, QuestionSearchActivity.class));
    }
}
