/*
 * Shows paged question-and-answer search results in a load-more RecyclerView, with an ask button.
 * onSearch, the empty layout's refresh action and the load-more callback all use requestData,
 * which requests page pageIndex with 20 items. showResult then adds the page to answers, advances
 * pageIndex and sets the list, empty or error state. answers and the adapter stay on the fragment
 * instance, so a rebuilt view is refilled from them. Row taps arrive as handler messages, and both
 * ask entry points go through goToAsk.
 */
package com.sollevia.wybx.module.study.search.qa;

import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.util.StringUtils;
import com.sollevia.bigcontent.qa.activity.AskActivity;
import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.service.content.ContentService;
import com.sollevia.module.rpc.ApiCallback;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.search.provider.SearchTypeProvider;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.sollevia.module.arouter.LoginRouter;

public class QaSearchResultFragment extends SearchResultFragmentBase {

    @BindView(R.id.btn_ask)
    Button btnAsk;
    @BindView(R.id.rv_qa_search_result)
    LoadMoreRecyclerView rvQaSearchResult;

    private CommonRvAdapter<BXAskAnswer> adapter;

    /**
     * Every page received since the last search, in order; the adapter is given this whole list
     * each time.
     */
    private final List<BXAskAnswer> answers = new ArrayList<>();

    /**
     * Zero-based index of the next page to request; only a non-empty page moves it forward.
     */
    private int pageIndex = 0;

    Unbinder unbinder;

    /**
     * Null unless the hosting activity implements SearchTypeProvider; it is passed to
     * SearchChannelHelper for the qd statistic.
     */
    private Integer searchType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_peer_search_qa;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        unbinder = ButterKnife.bind(this, view);
        setupEmptyLayout();
        setupLoadMore();
        setupAdapter();
        btnAsk.setOnClickListener(this);
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // After the view is destroyed, row messages are no longer handled here, but the base class
        // still receives them.
        if (msg == null || isViewDestroyed()) {
            return super.handleFragmentMessage(msg);
        }
        switch (msg.what) {
            // msg.arg1 carries the row position, which is used for the click event and for the
            // location parameter.
            case 45:
                if (msg.obj instanceof BXAskAnswer) {
                    BXAskAnswer obj = (BXAskAnswer) msg.obj;

                    // 统计相关
                    BxsStatsUtils.recordClickEvent(pageName, "list", obj.getQuestionUUID(), msg.arg1, buildStatsParams
                            (obj.getQuestionUUID(), msg.arg1));

                    // An answer with empty text and no images opens its jump URL. Any text, or at
                    // least one image, opens its detail URL instead. An empty target URL opens
                    // nothing.
                    boolean isCourseContent = StringUtils.isEmpty(obj.getContent()) && (obj.getImageUrlList() == null ||
                            obj.getImageUrlList().size() == 0);

                    if (isCourseContent) { //内容和图片都为空时跳转 jumpUrl
                        if (!StringUtils.isEmpty(obj.getJumpUrl())) {
                            BxsScheme.bxsSchemeJump(getContext(), obj.getJumpUrl());
                        }
                    } else if (!StringUtils.isEmpty(obj.getDetailUrl())) {
                        BxsScheme.bxsSchemeJump(getContext(), obj.getDetailUrl());
                    }
                }
                break;
            default:
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ask:
                BxsStatsUtils.recordClickEvent(pageName, "tab_qtw_y");
                goToAsk();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A rebuilt view with answers already loaded shows them at once and calls
        // loadMoreFinish(true), the same call showResult makes after a non-empty page. With no
        // answers but a stored keyword, the search runs again.
        if (answers.size() != 0) {
            setLoadDataSucceed(null);
            adapter.addAllAndNotifyChanged(answers, true);
            rvQaSearchResult.loadMoreFinish(true);
        } else if (keyword != null) {
            onSearch(keyword);
        }

        // searchType is read only when click statistics are built, so it does not need to be set
        // before the repeated search above starts.
        if (getActivity() instanceof SearchTypeProvider) {
            searchType = ((SearchTypeProvider) getActivity()).providerSearchType();
        }
    }

    @Override
    public void onSearch(String query) {
        setLoading(null);
        this.keyword = query;
        // Resetting pageIndex makes showResult treat the next response as a first page, so it
        // clears and scrolls to the top.
        pageIndex = 0;
        answers.clear();
        requestData();
    }

    private Map<String, String> buildStatsParams(String uuid, int position) {
        Map<String, String> stringStringMap = new HashMap<>(6);
        stringStringMap.put("kw", keyword);
        stringStringMap.put("location", String.valueOf(position));
        stringStringMap.put("uuid", uuid);
        stringStringMap.put("type", "wd");
        stringStringMap.put("qd", com.sollevia.module.search.SearchChannelHelper.getDataFromChannel(searchType));
        return stringStringMap;
    }

    private void showResult(BXPageResult pageResult) {
        // A first page replaces everything. This also covers the refresh action, which resets
        // pageIndex without clearing answers.
        if (pageIndex == 0) {
            answers.clear();
            rvQaSearchResult.scrollToPosition(0);
        }

        // A missing or empty page marks the end of the results: pageIndex stays the same and
        // load-more gets false. For example, pages 0 and 1 with 20 items each leave pageIndex at
        // 2. If page 2 comes back empty, the 40 answers stay on screen as loaded, while an empty
        // page 0 shows the no-data view.
        boolean hasMore = !(pageResult == null || pageResult.getAnswerList() == null || pageResult.getAnswerList()
                .size() == 0);
        if (hasMore) {
            answers.addAll(pageResult.getAnswerList());
            rvQaSearchResult.loadMoreFinish(true);
            pageIndex++;
            setLoadDataSucceed(null);
        } else {
            rvQaSearchResult.loadMoreFinish(false);
            if (answers.size() == 0) {
                setNoData(null, null);
            } else {
                setLoadDataSucceed(null);
            }
        }
        adapter.addAllAndNotifyChanged(answers, true);
    }

    private void setupEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.search_empty_result, R.mipmap.icon_empty_view_no_search_result);
            // The no-data view's action button also leads to asking a question, but it records a
            // different event name from the ask button.
            emptyLayout.setOnActionClickListener(R.string.empty_view_go_btn, new EmptyLayout.OnActionClickListener() {
                @Override
                public void onClick(View view) {
                    BxsStatsUtils.recordClickEvent(pageName, "tab_qtw_n");
                    goToAsk();
                }
            });
            emptyLayout.setOnRefreshListener(new EmptyLayout.OnRefreshListener() {
                @Override
                public void onRefresh(View view) {
                    pageIndex = 0;
                    setLoading(null);
                    requestData();
                }
            });
        }
    }

    private void setupLoadMore() {
        rvQaSearchResult.setOnLoadingMoreListener(new LoadMoreRecyclerView.OnLoadingMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestData();
            }
        });
    }

    private void setupAdapter() {
        if (adapter == null) {
            // Built once and reused when the view is rebuilt, so onViewCreated can refill it from
            // answers.
            adapter = new CommonRvAdapter<>(getContext(), R.layout.item_question_search_new, getHandler());
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext());

        rvQaSearchResult.setLayoutManager(manager);
        rvQaSearchResult.setAdapter(adapter);
    }

    private void requestData() {
        // The page size is fixed at 20. Only the API-error and HTTP-error callbacks are overridden
        // to call showLoadFailure.
        manageRpcCall(new ContentService().getAskQuestion310(keyword, pageIndex, 20), new
                ApiCallback<BXPageResult>(getContext()) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        showLoadFailure();
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        showLoadFailure();
                    }

                    @Override
                    public void onSucceed(BXPageResult response) {
                        showResult(response);
                    }
                });
    }

    private void showLoadFailure() {
        // A failure with nothing loaded shows the error view. A failed load-more keeps the loaded
        // answers visible and leaves pageIndex unchanged, so the next load-more asks for the same
        // page again.
        if(answers.size()==0){
            setLoadDataError(null,null);
        }else{
            setLoadDataSucceed(null);
        }


        rvQaSearchResult.loadMoreFinish(answers.size() != 0);
    }

    private void goToAsk() {
        if (BxSalesUserManager.getInstance().getBXSalesUser() == null) {
            LoginRouter.LoginRoute.postcard().navigation(getActivity());
        } else {
            startActivity(AskActivity.intent(context));
        }
    }
}
