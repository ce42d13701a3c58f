/*
 * Shows paged question-and-answer search results for the current keyword and lets the user start a
 * new question. onSearch resets paging and calls loadPage, which requests 20 items for pageIndex;
 * handleResult or showLoadFailure then merges the outcome into the answers list and sets the
 * loading, empty or error state. The answers list outlives the view, so onViewCreated can show it
 * again without a new request. Item taps arrive as handler messages with what 45 and open the
 * answer's detail or jump link.
 */
package com.sollevia.bigcontent.qa.search;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.qa.activity.AskActivity;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.service.content.ContentService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.search.SearchChannelUtils;
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.search.interfaces.SearchTypeProvider;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.sollevia.bigcontent.R;

/**
 * 智问搜索结果
 */

public class QaSearchResultFragment extends SearchResultFragmentBase {
    Unbinder binder;

    @BindView(R2.id.rv_qa_search_result)
    LoadMoreRecyclerView rvQaSearchResult;
    private CommonRvAdapter<BXAskAnswer> adapter;

    /**
     * Holds every loaded page; after each response the adapter is refilled from this whole list.
     */
    private final List<BXAskAnswer> answers = new ArrayList<>();
    /**
     * Zero-based index of the next page to request; it advances only when a response contains
     * answers.
     */
    private int pageIndex = 0;

    /**
     * Builds the stats payload for a result tap: the keyword, the location taken from the
     * message's arg1, the question uuid, a fixed type and a value derived from searchType.
     */
    private Map<String, String> params(String uuid, int location) {
        Map<String, String> params = new HashMap<>(6);
        params.put("kw", keyWord);
        params.put("location", String.valueOf(location));
        params.put("uuid", uuid);
        params.put("type", "wd");
        params.put("qd", SearchChannelUtils.getDataFromChannel(searchType));
        return params;
    }

    private void handleResult(BXPageResult result) {
        // A first-page response replaces the earlier list and scrolls back to the top, so a new
        // search never appends to old results.
        if (pageIndex == 0) {
            answers.clear();
            rvQaSearchResult.scrollToPosition(0);
        }
        // A non-empty page, e.g. pageIndex 0 with 20 answers, stores them, reports that more may
        // load and moves on to page 1.
        if (result != null && result.getAnswerList() != null && result.getAnswerList().size() != 0) {
            answers.addAll(result.getAnswerList());
            rvQaSearchResult.loadMoreFinish(true);
            pageIndex++;
            setLoadDataSucceed(null);
        } else {
            // An empty or null page ends load-more; the empty view appears only if nothing was
            // loaded before, otherwise the earlier pages stay visible.
            rvQaSearchResult.loadMoreFinish(false);
            if (answers.size() == 0) {
                setNoData(null, null);
            } else {
                setLoadDataSucceed(null);
            }
        }
        // The full accumulated list is passed on every call, not just the new page.
        adapter.addAllAndNotifyChanged(answers, true);
    }


    /**
     * Retry from the error view starts again at the first page.
     */
    private void onRetryClick(View view) {
        pageIndex = 0;
        setLoading(null);
        loadPage();
    }

    private void onEmptyActionClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "tab_qtw_n");
        openAskPage();
    }

    private void setupEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.search_empty_result, R.mipmap.icon_empty_view_no_search_result);

            emptyLayout.setOnActionClickListener(R.string.empty_view_go_btn, view -> onEmptyActionClick(view));
            emptyLayout.setOnRefreshListener(view -> onRetryClick(view));
        }

    }

    private void setupLoadMore() {
        rvQaSearchResult.setOnLoadingMoreListener(() -> {
            loadPage();
        });
    }

    private void setupAdapter() {
        // The adapter survives view recreation; only the layout manager is created anew each time.
        if (adapter == null) {
            adapter = new CommonRvAdapter<>(getContext(), R.layout.item_question_search_new, getHandler());
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvQaSearchResult.setLayoutManager(manager);
        rvQaSearchResult.setAdapter(adapter);
    }

    private void loadPage() {

        // Requests 20 results for the current keyword and pageIndex; the callbacks below send
        // success to handleResult and API or HTTP errors to showLoadFailure.
        manageRpcCall(new ContentService().getAskQuestion310(keyWord, pageIndex, 20),
                new ErrorHandlingSubscriber<BXPageResult>() {

                    @Override
                    public void onApiError(RpcApiError e) {
                        super.onApiError(e);
                        showLoadFailure();
                    }

                    @Override
                    public void onHttpError(RpcHttpError e) {
                        super.onHttpError(e);
                        showLoadFailure();
                    }

                    @Override
                    public void onSucceed(BXPageResult response) {
                        handleResult(response);
                    }

                });
    }


    private void showLoadFailure() {
        // With nothing loaded the error view appears; otherwise the earlier pages stay visible and
        // load-more finishes with true, as it does after a successful page.
        if (answers.size() == 0) {
            setLoadDataError(null, null);
        } else {
            setLoadDataSucceed(null);
        }
        rvQaSearchResult.loadMoreFinish(!(answers.size() == 0));
    }

    @BindView(R2.id.btn_ask)
    Button btnAsk;

    private void openAskPage() {
        // Users without a sales-user record are sent to login instead of the ask screen.
        if (BxSalesUserManager.getInstance().getBXSalesUser() == null)
            LoginRouter.LoginRoute.postcard().navigation(getActivity());
        else
            startActivity(AskActivity.intent(attachedContext));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_ask) {
            BxsStatsUtils.recordClickEvent(tag, "tab_qtw_y");
            openAskPage();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife view fields; binder is set only once onContentViewCreated has
        // run.
        binder.unbind();
    }

    @Override
    public void onSearch(String keyword) {
        // Resetting pageIndex and answers before loadPage makes handleResult treat the response as
        // a fresh first page.
        setLoading(null);
        keyWord = keyword;
        pageIndex = 0;
        answers.clear();
        loadPage();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Answers kept from before the view was destroyed are shown again directly; otherwise a
        // remembered keyword is searched anew.
        if (answers.size() != 0) {
            setLoadDataSucceed(null);
            adapter.addAllAndNotifyChanged(answers, true);
            rvQaSearchResult.loadMoreFinish(true);
        } else if (keyWord != null)
            onSearch(keyWord);
        // searchType is read after onSearch may already have started a request; params reads it
        // only later, when a row is tapped.
        if (getActivity() instanceof SearchTypeProvider)
            searchType = ((SearchTypeProvider) getActivity()).providerSearchType();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qa_search_result;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        binder = ButterKnife.bind(this, view);
        setupEmptyLayout();
        setupLoadMore();
        setupAdapter();
        btnAsk.setOnClickListener(this);
    }

    private Integer searchType;

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Handles only item-click messages with what 45 that carry an answer while the view
        // exists; the message still goes to the base class afterwards.
        if (msg != null && !isViewDestroyed() && msg.what == 45 && msg.obj instanceof BXAskAnswer) {
            BXAskAnswer answer = (BXAskAnswer) msg.obj;
            BxsStatsUtils.recordClickEvent(tag, "list", answer.getQuestionUUID(), msg.arg1, params(answer.getQuestionUUID(), msg.arg1));
            // answers without text and images open their jump url, all others their detail page
            if (StringUtils.isEmpty(answer.getContent())
                    && (answer.getImageUrlList() == null || answer.getImageUrlList().size() == 0)) {
                if (!StringUtils.isEmpty(answer.getJumpUrl())) {
                    BxsScheme.bxsSchemeJump(attachedContext, answer.getJumpUrl());
                }
            } else if (!StringUtils.isEmpty(answer.getDetailUrl())) {
                BxsScheme.bxsSchemeJump(attachedContext, answer.getDetailUrl());
            }
        }
        return super.handleFragmentMessage(msg);

    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }
}
