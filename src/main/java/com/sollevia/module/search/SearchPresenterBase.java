/*
 * Base presenter for the search page. It keeps a short search history backed by a preference the
 * subclass supplies, loads suggestions, hot words and actuary recommendations through RPC calls,
 * and pushes each result to the attached view. Subclasses also supply the channel id used by every
 * content request. History stays in memory once loaded. Hot words are cached in hotWordsHolder
 * after the first success, and the returned placeholder is also written to SearchHintCache under
 * the channel id. Every view update is guarded by isViewAttached and a non-null view, because
 * responses can arrive after the view detaches.
 */
package com.sollevia.module.search;

import com.blankj.utilcode.util.ObjectUtils;
import com.f2prateek.rx.preferences.Preference;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.mvp.DataHolder;
import com.sollevia.base.mvp.RxBasePresenter;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.search.BXSearchHotWord;
import com.sollevia.bxs.model.search.BXSearchWords;
import com.sollevia.bxs.model.search.BXSuggestionWord;
import com.sollevia.bxs.service.content.ContentService;
import com.sollevia.bxs.service.insurance.InsureProductService2;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.search.mvp.SearchContract;
import com.sollevia.module.utils.BxSalesUserUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 搜索页面
 */

public abstract class SearchPresenterBase extends RxBasePresenter<SearchContract.SearchView>
        implements SearchContract.SearchPresenter {


    /**
     * In-memory history, newest first, holding at most three entries once loaded or updated; it is
     * null until getHistories or updateSearchHistory runs.
     */
    private List<String> searchHistory;

    private String placeholder;

    protected abstract Integer getChannelId();

    /**
     * Null means hot words were never loaded successfully. It is created only in a success
     * callback, so after a failure the next getHotWords call requests again.
     */
    private DataHolder<List<BXSearchHotWord>> hotWordsHolder;

    /**
     * Created lazily by getHistoryPreference. updateSearchHistory and cleanHistory persist only
     * once it exists, so history is saved only after getHistories has run.
     */
    private Preference<List<String>> historyPreference;

    protected abstract Preference<List<String>> createHistoryPreference();


    @Override
    public void getHistories() {
        // The preference is read only on the first call, and later calls reuse the in-memory list.
        // Trimming keeps the first three stored entries, so [a,b,c,d] becomes [a,b,c].
        if (searchHistory == null && getHistoryPreference() != null){
            searchHistory = getHistoryPreference().get();
            if (searchHistory != null) {
                int maxHistory = 3;
                if (searchHistory.size() > maxHistory) {
                    searchHistory = searchHistory.subList(0, maxHistory);
                }
            }
        }
        if (isViewAttached() && getView() != null)
            getView().refreshHistoryList(searchHistory);
    }


    private Preference<List<String>> getHistoryPreference() {
        if (historyPreference == null)
            historyPreference = createHistoryPreference();
        return historyPreference;
    }

    @Override
    public void getSuggestions(final String keyword) {
        if (!isViewAttached()) return;

        manageRpcCallWithSubscriber(createSuggestionRequest(keyword),
                new ErrorHandlingSubscriber<BXSuggestionWord>() {
                    @Override
                    public void onSucceed(BXSuggestionWord suggestions) {
                        if (isViewAttached() && getView() != null)
                            getView().refreshSuggestions(keyword, suggestions != null ? suggestions.getSuggestionWords() : null);
                    }

                    // Suggestion failures are ignored: the base error handling is not called and
                    // the view gets no update.
                    @Override
                    public void onApiError(RpcApiError error) {
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                    }
                });
    }

    private Observable<BXSuggestionWord> createSuggestionRequest(String keyword) {
        return new ContentService().getSuggestionWords(getChannelId(), keyword);
    }


    @Override
    public void getHotHighlight() {
        isViewAttached();
    }

    @Override
    public void getActuaryRecommend() {
        if (!isViewAttached()) return;

        manageRpcCallWithSubscriber(createActuaryRecommendRequest(), new ErrorHandlingSubscriber<List<BXInsureProduct>>() {
            @Override
            public void onSucceed(List<BXInsureProduct> insureProducts) {
                if (isViewAttached() && getView() != null)
                    getView().refreshActuaryRecommend(insureProducts != null ? insureProducts : null);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                if (isViewAttached() && getView() != null)
                    getView().refreshActuaryRecommend(null);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                if (isViewAttached() && getView() != null)
                    getView().refreshActuaryRecommend(null);
            }
        });
    }

    private Observable<List<BXInsureProduct>> createActuaryRecommendRequest() {
        return new InsureProductService2().getActuaryRecommendProducts();
    }

    @Override
    public void getHotWords() {
        // The view is told a request is in flight only when nothing is cached. Otherwise it is
        // refreshed straight from the cache without a new call.
        if (hotWordsHolder == null) {
            requestHotWords();
            if (isViewAttached() && getView() != null)
                getView().hotWordRequesting();
        } else {
            if (isViewAttached() && getView() != null)
                getView().refreshHotWords(hotWordsHolder.get());
        }
    }

    private void requestHotWords() {
        if (!isViewAttached()) return;

        manageRpcCallWithSubscriber(createSearchWordsRequest(),
                new ErrorHandlingSubscriber<BXSearchWords>() {
                    @Override
                    public void onSucceed(BXSearchWords bxSearchWords) {
                        // A success with a null body still creates an empty holder, so later
                        // getHotWords calls take the cached path.
                        if (hotWordsHolder == null) hotWordsHolder = new DataHolder<>();
                        if (bxSearchWords != null) {
                            hotWordsHolder.set(bxSearchWords.getSearchHotWords());
                            placeholder = bxSearchWords.getPlaceholder();
                            // Stores the placeholder under the channel id, so the SearchHint with
                            // the same id returns it from getHint.
                            if (getChannelId() != null)
                                SearchHintCache.putHintText(getChannelId(),placeholder);
                        }

                        if (isViewAttached() && getView() != null) {
                            getView().refreshHotWords(hotWordsHolder.get());
                            getView().refreshSearchHint(placeholder);
                        }
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        if (isViewAttached() && getView() != null)
                            getView().refreshHotWords(null);
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        if (isViewAttached() && getView() != null)
                            getView().refreshHotWords(null);
                    }
                });
    }

    private Observable<BXSearchWords> createSearchWordsRequest() {
        return new ContentService().getSearchWords(getChannelId(), BxSalesUserUtils.getCompanyId());
    }

    @Override
    public void updateSearchHistory(String history) {
        // Null or empty text is ignored.
        if(ObjectUtils.isEmpty(history)){
            return;
        }
        if (searchHistory == null){
            searchHistory = new ArrayList<>();
        }
        // Moves the entry to the front, dropping any earlier copy, then trims the list to three.
        // Example: [a,b,c] plus b gives [b,a,c]; [a,b,c] plus d gives [d,a,b,c] and then [d,a,b].
        searchHistory.remove(history);
        searchHistory.add(0,history);
        if (searchHistory.size() > 3){
            searchHistory.remove(searchHistory.size()-1);
        }
        if (historyPreference != null){
            historyPreference.set(searchHistory);
        }
    }


    @Override
    public void cleanHistory() {
        // Nothing happens when there is no history. Otherwise the list is emptied in place, and
        // that same empty list is shown and persisted.
        if (searchHistory == null || searchHistory.size() == 0)
            return;
        searchHistory.clear();
        if (isViewAttached() && getView() != null)
            getView().refreshHistoryList(searchHistory);
        if (historyPreference != null)
            historyPreference.set(searchHistory);
    }
}
