/*
 * Search screen for community posts. The title bar's search box delivers keywords through
 * onSearch, and results appear in a LoadMoreRecyclerView backed by CommunitySearchAdapter. Paging
 * uses lastTimestamp as a cursor: a fresh request sends 0, and each non-empty page stores its last
 * item's timestamp for the next request. Scrolling to the end calls searchNews again with the
 * stored keyword. Errors on a first page show a full-screen error with retry, while load-more
 * errors go to the list's loadMoreError. Tapping a result opens its detail URL in a web view.
 */
package com.sollevia.wybx.module.community.activity;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.util.StringExUtils;
import com.sollevia.bxs.service.community.CommunityApi;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.community.adapter.CommunitySearchAdapter;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.titlebar.TitleBar;

import java.util.List;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;

/**
 * 圈子搜索
 */

public class CommunitySearchActivity extends BaseActivity implements TitleBar.OnSearchCallback, TitleBar.OnSearchClearCallback {

    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;

    private Context context;
    private CommunitySearchAdapter adapter;
    /**
     * Keyword of the last search that actually ran; load-more and retry reuse it rather than
     * reading the search box again.
     */
    private String keyword;
    /**
     * Cursor sent with each request: 0 asks for the first page, and otherwise it holds the last
     * received item's timestamp.
     */
    private Long lastTimestamp;

    public static void jump(Context context) {
        context.startActivity(new Intent(context, CommunitySearchActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_search;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        context = this;
        lastTimestamp = 0L;
        // The empty layout may be absent; when it exists, its no-data text and image are switched
        // to the search-specific ones.
        if (getEmptyLayout() != null) {
            getEmptyLayout().setNoDataResIds(R.string.community_search_no_result, R.mipmap.no_trade_search_result);
        }
        initRecyclerView();
    }

    /**
     * Returns true at the first char that StringExUtils does not treat as emoji, and false for an
     * empty string or one made only of emoji chars. For "ab" it stops at index 0 with true. Chars
     * are tested one at a time, so each half of a surrogate pair is checked separately.
     */
    private boolean containsNonEmojiText(String inputText) {
        boolean result = false;
        for (int i = 0; i < inputText.length(); i++) {
            char word = inputText.charAt(i);
            if(!StringExUtils.isEmojiCharacter(word)){
                result = true;
                break;
            }
        }
        return result;
    }

    @Override
    public boolean initializeTitleBar() {
        if (titleBar != null) {
            titleBar.setTitleStyle(1);
            titleBar.setSearchBarHint(getString(R.string.community_search));
            titleBar.setOnSearchCallback(this);
            titleBar.setOnSearchClearCallback(this);
        }
        return true;
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        loadMoreRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CommunitySearchAdapter(context, R.layout.item_community_search);
        loadMoreRecyclerView.setAdapter(adapter);
        loadMoreRecyclerView.setOnLoadingMoreListener(new LoadMoreRecyclerView.OnLoadingMoreListener() {
            @Override
            public void onLoadingMore() {
                // Loading more reuses the stored keyword and the current cursor, without resetting
                // either.
                searchNews(true, keyword);
            }
        });
        adapter.setOnItemClickListener(new BasicRvAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is checked against the current list size before reading, so a click
                // past the end of the list does nothing.
                if(adapter != null && adapter.getAllList() != null && adapter.getAllList().size() > position) {
                    BXCommunityNews bxCommunityNews = adapter.getAllList().get(position);
                    String newsDetailUrl = bxCommunityNews.getNewsDetailUrl();
                    GeneralWebViewActivity.jumpTo(context, newsDetailUrl);
                }
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
    }

    @Override
    public void onSearch(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            adapter.setSearchWord(keyword);
            boolean isContain = containsNonEmojiText(keyword);
            if(isContain){
                getEmptyLayout().setErrorType(2);
            }else{
                this.keyword = keyword;
                lastTimestamp = 0L;
                searchNews(false, keyword);
            }
        } else {
            // An empty keyword only shows a toast and leaves the current results and cursor as
            // they are.
            showShortToast(getString(R.string.search_community_empty));
        }
    }

    private void searchNews(final boolean isLoadMore, final String keyWord) {
        manageRpcCall(new CommunityApi().searchCommunityNews(keyWord, lastTimestamp), new ErrorHandlingSubscriber<BXCommunityNewsList>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                showLoadError(isLoadMore);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                showLoadError(isLoadMore);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // The error state is set before the jump, so the screen shows it when the user
                // returns from verification.
                showLoadError(isLoadMore);
                VerifyPhoneActivity.jumpTo(context);
            }

            @Override
            public void onSucceed(BXCommunityNewsList bxCommunityNewsList) {
                // A null body and an empty page are handled alike: a first page shows the no-data
                // state, and a load-more reports an error on the list.
                if (bxCommunityNewsList == null) {
                    if (!isLoadMore) {
                        setNoData(null, null);
                    } else {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                } else {
                    List<BXCommunityNews> communityNewsList = bxCommunityNewsList.getCommunityNewsList();
                    if (communityNewsList != null && communityNewsList.size() > 0) {
                        boolean isFinal = bxCommunityNewsList.getIsFinal();
                        if (!isLoadMore) {
                            setLoadDataSucceed(getEmptyLayout());
                        }
                        // If a page's last item has timestamp T, the next load-more request sends
                        // T as its cursor.
                        lastTimestamp = communityNewsList.get(communityNewsList.size() - 1).getTimestamp();
                        // The second argument is true only for a first page, and the keyword goes
                        // along with the items.
                        adapter.addAllAndNotifyChanged(communityNewsList, !isLoadMore, keyWord);
                        // Passes the inverse of isFinal, so a final page gives false and any other
                        // page gives true.
                        loadMoreRecyclerView.loadMoreFinish(isFinal? false: true);
                    } else if (!isLoadMore) {
                        setNoData(null, null);
                    } else {
                        loadMoreRecyclerView.loadMoreError("");
                    }
                }
            }
        });
    }


    private void showLoadError(boolean isLoadMore) {
        // Retry resets the cursor to 0 and reruns the stored keyword as a first-page request.
        if (!isLoadMore) {
            setLoadDataError(null, new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    lastTimestamp = 0L;
                    searchNews(false, keyword);
                }
            });
        } else {
            loadMoreRecyclerView.loadMoreError("");
        }
    }

    @Override
    public void onSearchCancel() {
        // Cancelling the search closes the screen.
        finish();
    }

    @Override
    public void onSearchClear() {

    }

}
