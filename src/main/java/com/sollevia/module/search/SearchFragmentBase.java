/*
 * Drives a search screen: a search bar, a scrolling list whose header views show hot words (as
 * tags or a two-column grid), hot highlights, history tags and recommended products, a suggestion
 * list, and a child result fragment that appears once a search runs. Setup runs in order: onCreate
 * injects the presenter provider and price helper, onContentViewCreated binds views and builds the
 * headers, adapters and result fragment, and onViewCreated asks the presenter for data. The
 * refresh methods of the view contract fill the headers and the suggestion list from those
 * answers. Typing posts a delayed handler message 1001 that reads suggestionCache or asks the
 * presenter. The searching and hintFromServer flags are shared between the search bar callbacks
 * and those refresh methods. Subclasses supply the result fragment, the presenter provider, the
 * page tag used in stats, and the boolean switches that enable each header.
 */
package com.sollevia.module.search;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.search.BXSearchHotWord;
import com.sollevia.module.R;
import com.sollevia.module.R2;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.search.interfaces.PresenterProvider;
import com.sollevia.module.search.interfaces.SearchInputListener;
import com.sollevia.module.search.interfaces.SearchListener;
import com.sollevia.module.search.model.SearchHighlight;
import com.sollevia.module.search.mvp.SearchFragmentComponent;
import com.sollevia.module.search.mvp.SearchContract;
import com.sollevia.module.search.mvp.SearchModule;
import com.sollevia.module.search.view.SearchRecommendListItem;
import com.sollevia.module.search.view.SearchSuggestionItem;
import com.sollevia.module.search.view.WYSearchBar;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.flowlayout.FlowLayout;
import com.sollevia.view.flowlayout.model.HotWordItem;
import com.sollevia.view.flowlayout.tagflowlayout.TagAdapter;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * 搜索fragment基类
 */
public abstract class SearchFragmentBase extends BaseMvpFragment<SearchContract.SearchView, SearchContract.SearchPresenter>
        implements SearchContract.SearchView {

    /**
     * Bound by ButterKnife in onContentViewCreated and released in onDestroyView, so they are only
     * usable while the view exists.
     */
    @BindView(R2.id.wy_search_bar) WYSearchBar wySearchBar;
    @BindView(R2.id.lv_search_history) RecyclerView lvSearchHistory;
    @BindView(R2.id.lv_search_suggest) ListView lvSearchSuggest;
    @BindView(R2.id.fl_result_content) FrameLayout flResultContent;

    Unbinder unbinder;

    /**
     * Filled by the Dagger component in injectDependencies. createPresenter draws the presenter
     * from it.
     */
    @Inject Provider<SearchContract.SearchPresenter> presenterProvider;

    /**
     * Created once by the subclass and kept across view recreation. It only receives queries if it
     * implements SearchListener.
     */
    private Fragment resultFragment = null;

    private LinearLayout hotWordsLayout;
    private TagFlowLayout hotWordsFlow;
    private ProgressBar hotWordLoading;
    private LinearLayout hotRecommendLayout;
    private RecyclerView hotRecommendList;
    private LinearLayout hotHighlightLayout;
    private RecyclerView hotHighlightList;
    private View historyLayout;
    private View recommendLayout;
    private TagAdapter<String> historyTagAdapter;
    private TagAdapter<HotWordItem> hotWordsAdapter;
    private CommonRvAdapter<HotWordItem> hotRecommendAdapter;
    private CommonRvAdapter<SearchHighlight> hotHighlightAdapter;
    private CommonRvAdapter<BXInsureProduct> recommendAdapter;
    private HeaderRvAdapter<String> historyAdapter;
    private SuggestionAdapter suggestionAdapter;

    private ProPriceHelper proPriceHelper;

    /**
     * hotWordsAdapter is constructed over this same list, so refreshHotWords refills it in place
     * with clear and add instead of assigning a new list. The click handlers also index into it.
     */
    private final List<HotWordItem> hotWords = new ArrayList<>();
    /**
     * Handed to historyTagAdapter at construction. refreshHistoryList clears and refills it, then
     * notifies the adapter.
     */
    private List<String> historyList = new ArrayList<>();
    /**
     * Maps the exact typed text to its suggestions. refreshSuggestions writes to it, message 1001
     * reads it, and updateSuggestions empties it when the input becomes empty.
     */
    private final Map<String, List<String>> suggestionCache = new HashMap<>();

    private SearchContract.SearchPresenter presenter;
    /**
     * True from onSearch until the input regains focus. While it is true, updateSuggestions hides
     * the suggestion list and posts no lookup.
     */
    private boolean searching = false;
    /**
     * Set only by refreshSearchHint. It lets a blank query fall back to the hint text instead of
     * showing the empty-keyword toast.
     */
    private boolean hintFromServer = false;

    @Override protected final int getLayoutId() {
        return R.layout.fragment_search_base;
    }

    /**
     * Subclass hook that runs before injectDependencies, so values read here can already shape
     * getPresenterProvider.
     */
    protected void initArguments() {
        // empty
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArguments();
        // Done in onCreate, before any view exists, so presenterProvider and proPriceHelper are
        // set before view setup and createPresenter run.
        injectDependencies();
    }

    @Override protected void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        unbinder = ButterKnife.bind(SearchFragmentBase.this, rootView);

        // Order matters: the headers are added inside initHistoryAdapter before bindHistoryAdapter
        // attaches the adapter. The suggestion and result views are set up last.
        initSearchBar();
        initHistoryAdapter();
        bindHistoryAdapter();
        initSuggestions();
        initResultFragment();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requests go out only after the view exists, because each refresh callback touches header
        // views. History is always requested, whatever the subclass switches say.
        if(hasHotWords()) {
            getPresenter().getHotWords();
        }
        if(hasHotHighlight()) {
            getPresenter().getHotHighlight();
        }
        if(hasActuaryRecommend()) {
            getPresenter().getActuaryRecommend();
        }
        getPresenter().getHistories();
    }

    @Override protected boolean handleFragmentMessage(Message msg) {
        // A delayed suggestion message can arrive after the view is gone. It is dropped and false
        // is returned.
        if(isViewDestroyed()) {
            return false;
        }

        switch (msg.what) {
            // Posted by updateSuggestions 100 ms after the last text change. A cached keyword
            // refreshes the list at once; otherwise the presenter is asked and its answer comes
            // back through refreshSuggestions.
            case 1001:
                if(!(msg.obj instanceof String)) {
                    break;
                }
                String keyword = (String) msg.obj;
                List<String> suggestions = suggestionCache.get(keyword);
                if(suggestions != null) {
                    refreshSuggestions(keyword, suggestions);
                } else {
                    getPresenter().getSuggestions(keyword);
                }
                break;

            default:
                break;
        }

        return true;
    }

    //////////////////////////////////////////////////////////////
    ////// init subviews
    //////////////////////////////////////////////////////////////

    private void initSearchBar() {
        wySearchBar.showCancel(true).setSearchBarWatcher(new SearchInputListener() {

            /**
             * 关键词为空白时，若提示来自服务端则返回提示，否则返回null
             */
            private String normalizeKeyword(String keyword) {
                if(StringUtils.isSpace(keyword)) {
                    // Example: the user submits "   " after refreshSearchHint set a hint, so the
                    // hint text becomes the query. With only a local hint the result is null and
                    // onSearch shows a toast.
                    return hintFromServer ? wySearchBar.getHint().toString() : null;
                }
                return keyword;
            }

            @Override public void onInputTextChanged(String text) {
                if(hasSuggestions()) {
                    updateSuggestions(text);
                }
            }

            @Override public void onSearchCancel() {
                BxsStatsUtils.recordClickEvent(getPageTag(), "qx");
                if(getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override public void onInputFocusChanged(View view, boolean focused) {
                // Focus loss is ignored. On gaining focus the finished-search state ends, so
                // suggestions for the current text are shown again.
                if(!focused) return;
                searching = false;
                if(wySearchBar != null) {
                    String text = wySearchBar.getText().toString();
                    if(hasSuggestions()) {
                        updateSuggestions(text);
                    }
                }
            }

            @Override public void onSearch(String keyword) {
                // Raised before anything else so that text changes during this search, including
                // the setText below, make updateSuggestions hide the list instead of posting
                // lookups. It is reset on the empty-keyword path.
                searching = true;
                String sk = normalizeKeyword(keyword);
                if(sk == null) {
                    BxsToastUtils.showShortToast(R.string.search_empty_key_word);
                    searching = false;
                    return;
                }
                BxsStatsUtils.recordClickEvent(getPageTag(), "ssk", sk);
                // The normalized keyword, which may be the server hint, is stored in history and
                // written back into the bar.
                getPresenter().updateSearchHistory(sk);
                // Switches the screen from the header list to the result container.
                flResultContent.setVisibility(View.VISIBLE);
                lvSearchHistory.setVisibility(View.GONE);
                wySearchBar.setText(sk);
                if(resultFragment instanceof SearchListener) {
                    ((SearchListener) resultFragment).onSearch(sk);
                }
                lvSearchSuggest.setVisibility(View.GONE);
                // Passing null with true empties the suggestion adapter, the same call
                // updateSuggestions uses for empty input.
                suggestionAdapter.addAllAndNotifyChanged(null, true);
            }
        });

        // 设置搜索框提示
        String defaultHint = getSearchHint();
        // A null subclass hint keeps the layout's hint. refreshSearchHint can still replace it
        // later.
        if (defaultHint != null) {
            wySearchBar.setHint(defaultHint);
        }

        wySearchBar.ready();
    }

    private void initHistoryAdapter() {
        if (historyAdapter == null) {
            // The fragment's handler is passed to the adapter. The null check keeps one adapter
            // across view recreation.
            historyAdapter = new HeaderRvAdapter<>(getContext(), R.layout.item_search_history, getHandler());
        }

        lvSearchHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Any scroll state change, including the start of a drag, hides the soft keyboard.
        lvSearchHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                KeyboardUtils.hideSoftInput(requireActivity());
            }
        });

        /*
         * 创建热词区域
         */
        View headerHotWordsView;
        // Only one of the two hot word headers is built. Each assigns hotWordLoading, but only the
        // chosen one sets its own layout and list fields, which is why the refresh methods
        // null-check them.
        if(isHotRecommend()) {
            headerHotWordsView = createHotRecommendView();
        } else {
            headerHotWordsView = createHotWordsView();
        }

        /*
         * 创建热卖区域
         */
        View headerHotHighlightView = createHotHighlightView();

        /*
         * 历史记录view
         */
        View headerHistoryView = createHistoryView();

        /*
         * 精算推荐view
         */
        View headerRecommendView = createRecommendView();

        // The order of these calls is the on-screen order: hot words, highlights, history,
        // recommendations.
        historyAdapter.addHeaderView(headerHotWordsView);
        historyAdapter.addHeaderView(headerHotHighlightView);
        historyAdapter.addHeaderView(headerHistoryView);
        historyAdapter.addHeaderView(headerRecommendView);
    }

    private void bindHistoryAdapter() {
        lvSearchHistory.setAdapter(historyAdapter);
    }

    private View createHotRecommendView() {
        // Inflated with attach false, so the list supplies layout params without the view being
        // added to it directly.
        View headerHotWordsView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_search_hot_recommend, lvSearchHistory, false);
        hotRecommendLayout = headerHotWordsView.findViewById(R.id.ll_search_hot_recommend);
        // Hidden from the start when the subclass turns hot words off. refreshHotWords can show it
        // again.
        hotRecommendLayout.setVisibility(hasHotWords() ? View.VISIBLE : View.GONE);
        hotWordLoading = headerHotWordsView.findViewById(R.id.pb_hot_word_loading);
        hotRecommendList = headerHotWordsView.findViewById(R.id.rv_hot_recommend);
        hotRecommendList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        hotRecommendAdapter = new CommonRvAdapter<>(getActivity(), R.layout.item_hot_recommend);
        hotRecommendList.setAdapter(hotRecommendAdapter);
        hotRecommendAdapter.setOnItemClickListener((v, position) -> onHotRecommendItemClick(v, position));

        return headerHotWordsView;
    }

    private void onHotRecommendItemClick(View v, int position) {
        // The bounds check is against hotWords, which refreshHotWords also passes to this grid's
        // adapter.
        if (position >= 0 && position < hotWords.size()) {
            // Earn-money words jump to their scheme URL and log the product id. Other words search
            // through the bar, which ends in onSearch.
            if (hotWords.get(position).isEarnMoneyHotWord()) {
                BxsStatsUtils.recordClickEvent(getPageTag(), "rmtj_cp", String.valueOf(hotWords.get(position).getProductId()));
                BxsScheme.bxsSchemeJump(attachedContext, hotWords.get(position).getJumpUrl());
            } else {
                String item = hotWords.get(position).getHotWord();
                BxsStatsUtils.recordClickEvent(getPageTag(), "rmtj", item);
                wySearchBar.doSearch(item);
            }
        }
    }

    private View createHotWordsView() {
        View headerHotWordsView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_search_hot_words, lvSearchHistory, false);
        hotWordsLayout = headerHotWordsView.findViewById(R.id.ll_search_hot_words);
        hotWordsLayout.setVisibility(hasHotWords() ? View.VISIBLE : View.GONE);
        hotWordLoading = headerHotWordsView.findViewById(R.id.pb_hot_word_loading);

        hotWordsFlow = headerHotWordsView.findViewById(R.id.tfl_search_hot_words);
        // Built over the hotWords list itself, so refreshHotWords only needs notifyDataChanged.
        hotWordsAdapter = new TagAdapter<>(attachedContext, hotWordsFlow, hotWords, R.layout.item_search_tag_hot_word);
        hotWordsAdapter.setOnTagClickListener((v, position, parent) -> onHotWordTagClick(v, position, parent));

        return headerHotWordsView;
    }

    private View createHotHighlightView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_search_hot_highlight, lvSearchHistory, false);
        hotHighlightLayout = view.findViewById(R.id.ll_search_hot_highlight);
        hotHighlightLayout.setVisibility(hasHotHighlight() ? View.VISIBLE : View.GONE);
        hotHighlightList = view.findViewById(R.id.rv_hot_highlight);
        hotHighlightList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        hotHighlightAdapter = new CommonRvAdapter<>(getActivity(), R.layout.item_hot_highlight);
        hotHighlightList.setAdapter(hotHighlightAdapter);
        hotHighlightAdapter.setOnItemClickListener((v, position) -> onHighlightItemClick(v, position));
        return view;
    }

    private void onHighlightItemClick(View v, int position) {
        // Ignores clicks outside the adapter's current items before reading the title to search.
        if (position < 0 || position >= hotHighlightAdapter.getItemCount()) return;

        SearchHighlight item = hotHighlightAdapter.getItem(position);
        wySearchBar.doSearch(item.getTitle());
    }

    private View createHistoryView() {
        View headerHistoryView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_search_history, lvSearchHistory, false);
        historyLayout = headerHistoryView.findViewById(R.id.ll_history);
        TagFlowLayout tflHistory = headerHistoryView.findViewById(R.id.tfl_history);
        // History tags reuse the hot word tag layout.
        historyTagAdapter = new TagAdapter<>(attachedContext, tflHistory, historyList, R.layout.item_search_tag_hot_word);
        historyTagAdapter.setOnTagClickListener((v, position, parent) -> onHistoryTagClick(v, position, parent));
        headerHistoryView.findViewById(R.id.tv_clear_history).setOnClickListener(v -> onClearHistoryClick(v));
        return headerHistoryView;
    }

    private void onClearHistoryClick(View v) {
        getPresenter().cleanHistory();
    }

    private View createRecommendView() {
        View headerRecommendView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_search_recommend, lvSearchHistory, false);
        recommendLayout = headerRecommendView.findViewById(R.id.ll_search_recommend);
        headerRecommendView.findViewById(R.id.tv_recommend_more).setOnClickListener(this::onRecommendMoreClick);
        RecyclerView lvRecommend = headerRecommendView.findViewById(R.id.rv_recommend);
        lvRecommend.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Anonymous subclass that sets the commission flag on SearchRecommendListItem rows before
        // the default binding runs.
        recommendAdapter = new CommonRvAdapter<BXInsureProduct>(getActivity(), R.layout.item_search_recommend) {
            @Override protected void bindDataToView(ListItem listItem, BXInsureProduct item) {
                bindProductItem(listItem, item);
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            protected void bindProductItem(ListItem<BXInsureProduct> listItem, BXInsureProduct product) {
                if (listItem instanceof SearchRecommendListItem) {
                    ((SearchRecommendListItem) listItem).setIsShowPushMoney(canShowPushMoney());
                }
                // The raw cast lets the typed ListItem reach the superclass binding method.
                super.bindDataToView((ListItem) listItem, product);
            }
        };
        lvRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((v, position) -> onRecommendItemClick(v, position));

        return headerRecommendView;
    }

    private void onRecommendMoreClick(View v) {
        // Opens the product mall through a scheme URL, then records the click.
        BxsScheme.bxsSchemeJump(getActivity(), "bxs://product/personal/mall");
        BxsStatsUtils.recordClickEvent(getPageTag(), "mo_ckgdcp");
    }

    private void initSuggestions() {
        if (suggestionAdapter == null) {
            // Built once and kept across view recreation. The ListView is re-attached to it each
            // time.
            suggestionAdapter = new SuggestionAdapter(requireActivity(), getHandler());
        }
        lvSearchSuggest.setAdapter(suggestionAdapter);
        lvSearchSuggest.setOnItemClickListener((parent, view, index, l) -> onSuggestionItemClick(parent, view, index, l));
    }

    private void initResultFragment() {
        if (resultFragment == null) {
            resultFragment = createResultFragment();
        }
        // Adds the child fragment into the result container, which stays hidden until onSearch
        // makes it visible.
        getChildFragmentManager().beginTransaction().add(R.id.fl_result_content, resultFragment).commit();
        flResultContent.setVisibility(View.GONE);
    }

    private boolean onHistoryTagClick(View view, int position, FlowLayout parent) {
        if(position >= 0 && position < historyList.size()) {
            String sk  = historyList.get(position);
            // History logs a zero-based position, while suggestion and recommend clicks log index
            // + 1.
            BxsStatsUtils.recordClickEvent(getPageTag(), "ssjl", sk, position);
            wySearchBar.doSearch(sk);
        }
        return true;
    }

    private void onSuggestionItemClick(AdapterView parent, View view, int index, long l) {
        // Suggestion items are Strings, as bindDataToView also assumes.
        String sk = (String) suggestionAdapter.getItem(index);
        BxsStatsUtils.recordClickEvent(getPageTag(), "ssjy", sk, index + 1);
        wySearchBar.doSearch(sk);
    }

    private void onRecommendItemClick(View view, int position) {
        // Any exception from the item lookup or the jump is caught and printed, so a bad item does
        // not crash the click.
        try {
            BXInsureProduct item = recommendAdapter.getItem(position);
            if (item != null && !TextUtils.isEmpty(item.getDetailUrl())) {
                BxsScheme.bxsSchemeJump(attachedContext, item.getDetailUrl());
                // The stat is recorded only when a detail URL exists and the jump is made.
                BxsStatsUtils.recordClickEvent(getPageTag(), "list", String.valueOf(item.getId()), position + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true in every case, including out-of-range positions.
     */
    private boolean onHotWordTagClick(View view, int position, FlowLayout parent) {
        if(position >= 0 && position < hotWords.size()) {
            if(hotWords.get(position).isEarnMoneyHotWord()) {
                BxsStatsUtils.recordClickEvent(getPageTag(), "rmss_cp", String.valueOf(hotWords.get(position).getProductId()));
                BxsScheme.bxsSchemeJump(attachedContext, hotWords.get(position).getJumpUrl());
            } else {
                String hotWord = hotWords.get(position).getHotWord();
                BxsStatsUtils.recordClickEvent(getPageTag(), "rmss", hotWord, position);
                wySearchBar.doSearch(hotWord);
            }
        }
        return true;
    }

    protected abstract Fragment createResultFragment();

    //////////////////////////////////////////////////////////////
    ////// implement SearchContract.SearchView
    //////////////////////////////////////////////////////////////

    @Override public SearchContract.SearchPresenter getPresenter() {
        return presenter;
    }

    @Override public void setPresenter(SearchContract.SearchPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * hotWordLoading comes from whichever hot word header was built. Its content lists are hidden
     * while the request runs.
     */
    @Override public void hotWordRequesting() {
        if(hotWordsFlow != null) {
            hotWordsFlow.setVisibility(View.GONE);
        }
        if (hotRecommendList != null) {
            hotRecommendList.setVisibility(View.GONE);
        }
        hotWordLoading.setVisibility(View.VISIBLE);
    }

    @Override public void refreshHotWords(List<BXSearchHotWord> hotWordList) {
        if(hotWordsFlow != null) {
            hotWordsFlow.setVisibility(View.VISIBLE);
        }
        if (hotRecommendList != null) {
            hotRecommendList.setVisibility(View.VISIBLE);
        }
        hotWordLoading.setVisibility(View.GONE);

        // Null or empty results hide both hot word sections and return early, leaving hotWords and
        // its adapters as they were.
        if(hotWordList == null || hotWordList.size() == 0) {
            if(hotRecommendLayout != null) {
                hotRecommendLayout.setVisibility(View.GONE);
            }
            if(hotWordsLayout != null) {
                hotWordsLayout.setVisibility(View.GONE);
            }
            return;
        }

        if(hotRecommendLayout != null) {
            hotRecommendLayout.setVisibility(View.VISIBLE);
        }
        if(hotWordsLayout != null) {
            hotWordsLayout.setVisibility(View.VISIBLE);
        }
        hotWords.clear();

        // 出现赚钱热词后，位置不再加1
        int position = 0;
        for (int i = 0; i < hotWordList.size(); i++) {
            BXSearchHotWord bxSearchHotWord = hotWordList.get(i);
            if(bxSearchHotWord.getIsEarnMoneyHotWord()) {
                position = 1;
            }
            HotWordItem hotWord = new HotWordItem();
            hotWord.setEarnMoneyHotWord(bxSearchHotWord.getIsEarnMoneyHotWord());
            hotWord.setHotWord(bxSearchHotWord.getHotWord());
            hotWord.setJumpUrl(bxSearchHotWord.getJumpUrl());
            hotWord.setProductId(bxSearchHotWord.getProductId());
            // Words before the first earn-money word are numbered i + 1. That word and every later
            // one get i. Example: [A, E(earn), C] gives positions 1, 1, 2.
            hotWord.setPosition(position == 0 ? i + 1 : i);
            hotWords.add(hotWord);
        }

        // The grid adapter is handed the refilled list. The tag adapter already holds it and only
        // needs a notify.
        if (isHotRecommend()) {
            hotRecommendAdapter.addAllAndNotifyChanged(hotWords, true);
        } else {
            hotWordsAdapter.notifyDataChanged();
        }
    }

    @Override public void refreshActuaryRecommend(List<BXInsureProduct> productList) {
        // Visibility follows whether the list is empty, and the adapter is given the list even
        // when it is null.
        recommendLayout.setVisibility(productList == null || productList.isEmpty() ? View.GONE : View.VISIBLE);
        recommendAdapter.addAllAndNotifyChanged(productList, true);
    }

    @Override public void refreshHistoryList(List<String> keywords) {
        historyList.clear();
        if(keywords != null) {
            historyList.addAll(keywords);
        }
        // Decided from the argument. The null case leaves historyList empty and hides the section.
        boolean historysExist = keywords != null && !keywords.isEmpty();
        historyLayout.setVisibility(historysExist ? View.VISIBLE : View.GONE);
        historyTagAdapter.notifyDataChanged();
    }

    @Override public void refreshHotHighlight(List<BXInsureProduct> productList) {
        // Returns quietly until the highlight header has been created.
        if (hotHighlightLayout == null || hotHighlightList == null) return;

        if (productList == null || productList.size() == 0) {
            hotHighlightLayout.setVisibility(View.GONE);
        } else {
            hotHighlightLayout.setVisibility(View.VISIBLE);

            List<SearchHighlight> highlights = new ArrayList<>();
            for (BXInsureProduct product : productList) {
                // Each product is converted into the highlight model the grid binds.
                highlights.add(SearchHighlight.getInstance(product));
            }

            hotHighlightAdapter.addAllAndNotifyChanged(highlights, true);
        }
    }

    @Override public void refreshSearchHint(String hint) {
        // An empty hint leaves the current hint in place and does not set hintFromServer.
        if(StringUtils.isEmpty(hint)) return;
        wySearchBar.setHint(hint);
        hintFromServer = true;
    }

    @Override public void refreshSuggestions(String keyword, List<String> suggestions) {
        // The adapter keeps the keyword so each SearchSuggestionItem row can receive it while
        // binding.
        suggestionAdapter.setKeyWord(keyword);
        suggestionAdapter.addAllAndNotifyChanged(suggestions, true);
        // Only non-null keyword and list pairs are cached, under the exact text the lookup was
        // made for.
        if(keyword != null && suggestions != null) {
            suggestionCache.put(keyword, suggestions);
        }
    }

    protected abstract PresenterProvider getPresenterProvider();

    protected String getSearchHint() {
        return null;
    }

    @Override public boolean isRetainInstance() {
        return false;
    }

    @Override public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override public SearchContract.SearchView getMvpView() {
        return this;
    }

    @Override public SearchContract.SearchPresenter createPresenter() {
        // Null here means injectDependencies did not fill the field.
        if(presenterProvider == null) {
            throw new NullPointerException("provider is null! dagger failed ?");
        }
        return presenterProvider.get();
    }

    /**
     * Subclass switches read during setup. The defaults turn hot words and suggestions on, and
     * leave highlights, actuary recommendations and the grid-style hot words off.
     */
    public boolean hasHotHighlight() {
        return false;
    }

    public boolean hasHotWords() {
        return true;
    }

    public boolean isHotRecommend() {
        return false;
    }

    public boolean hasActuaryRecommend() {
        return false;
    }

    //////////////////////////////////////////////////////////////
    ////// inner utils
    //////////////////////////////////////////////////////////////

    private class SuggestionAdapter extends ProviderListAdapter {

        /**
         * The current keyword, passed to every suggestion row as it binds.
         */
        private String keyWord;

        public void setKeyWord(String keyword) {
            this.keyWord = keyword;
        }

        SuggestionAdapter(Context context, Handler handler) {
            super(context, handler, R.layout.item_search_suggestion);
        }

        @Override protected void bindDataToView(ListItem listItem, Object item) {
            bindSuggestion(listItem, (String) item);
        }

        /**
         * Passes the keyword to SearchSuggestionItem rows, then runs the default binding.
         */
        protected void bindSuggestion(ListItem<String> listItem, String item) {
            if (listItem instanceof SearchSuggestionItem) {
                ((SearchSuggestionItem) listItem).setKeywords(keyWord);
            }
            super.bindDataToView(listItem, item);
        }
    }

    /**
     * False when there is no sales user. Otherwise true if no price helper exists or its switch is
     * on.
     */
    private boolean canShowPushMoney() {
        boolean isShow = false;
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        if (bxSalesUser == null) {
            return false;
        }
        if (proPriceHelper == null || proPriceHelper.getProPriceSwitchStatus()) {
            isShow = true;
        }
        return isShow;
    }

    private void injectDependencies() {
        // Builds the component with a module around the subclass's PresenterProvider and injects
        // presenterProvider into this fragment.
        SearchFragmentComponent.builder()
                .searchModule(createSearchModule())
                .build()
                .inject(this);
        // The host's activity component supplies the price helper used by canShowPushMoney.
        ActivityComponent activityComponent= getComponent(ActivityComponent.class);
        proPriceHelper = activityComponent.bxsProPriceHelper();
    }

    private SearchModule createSearchModule() {
        PresenterProvider provider = getPresenterProvider();
        return new SearchModule(provider);
    }

    public boolean hasSuggestions() {
        return true;
    }

    private void updateSuggestions(String keyword) {
        // Removes the pending lookup so only the last change within 100 ms is sent. Example:
        // typing "a" then "b" quickly posts "a", cancels it and posts "ab", so one lookup runs.
        getHandler().removeMessages(1001);
        // 处于完成搜索状态时，忽略serach bar的文本改变事件
        if(searching) {
            lvSearchSuggest.setVisibility(View.GONE);
            return;
        }
        // Empty text clears the list and the whole cache, so later lookups start fresh.
        if(StringUtils.isEmpty(keyword)) {
            suggestionAdapter.addAllAndNotifyChanged(null, true);
            suggestionCache.clear();
            lvSearchSuggest.setVisibility(View.GONE);
            return;
        }

        Message message = getHandler().obtainMessage(1001);
        message.obj = keyword;
        getHandler().sendMessageDelayed(message, 100L);
        // The list is shown before the delayed lookup answers, so earlier items remain visible
        // until refreshSuggestions replaces them.
        lvSearchSuggest.setVisibility(View.VISIBLE);
    }

    /**
     * The page tag that every stats call in this class records.
     */
    protected abstract String getPageTag();
}
