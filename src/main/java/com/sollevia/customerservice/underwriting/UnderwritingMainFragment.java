/*
 * Drives the underwriting search home: a search box with debounced, cached suggestions,
 * hot-question and recent-search tags that start a search, and a banner carousel.
 * onContentViewCreated binds the views and builds the adapters and listeners. onViewCreated then
 * starts the recommended-word and banner requests and shows stored history, using those adapters.
 * currentKeyword is the shared state: typing, tag taps and suggestion picks all set it, and
 * doSearch reads it, saves it to history and opens UnderwritingResultActivity. suggestionCache
 * holds server suggestions per typed text and is emptied whenever the box becomes empty.
 */
package com.sollevia.customerservice.underwriting;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.f2prateek.rx.preferences.Preference;
import com.sollevia.bxs.constant.TypeCodes;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.service.advertising.AppConfigService;
import com.sollevia.bxs.service.advertising.IntelligentAssistantRxService;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BxSalesUserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.stats.server.UwStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.view.convenientbanner.PageItemUpdateListener;
import com.sollevia.view.edittext.FormEditText;
import com.sollevia.view.flowlayout.FlowLayout;
import com.sollevia.view.flowlayout.tagflowlayout.TagAdapter;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 核保首页
 **/
public class UnderwritingMainFragment extends BaseFragment {
    /**
     * Bound views are assigned by ButterKnife in onContentViewCreated and set back to null by
     * unbind in onDestroyView, so they are usable only between those two points.
     */
    @BindView(R2.id.sv_parent) ScrollView svParent;
    @BindView(R2.id.cl_parent) ConstraintLayout clParent;
    @BindView(R2.id.et_input_name) FormEditText etInputName;
    @BindView(R2.id.tv_search) TextView tvSearch;

    @BindView(R2.id.ll_hot_question) LinearLayout llHotQuestion;
    @BindView(R2.id.tfl_hot_question) TagFlowLayout tflHotQuestion;
    /**
     * Starts with no items; showHotQuestions fills it once the recommended-word request answers.
     */
    private TagAdapter<String> hotQuestionAdapter;
    @BindView(R2.id.ll_history) LinearLayout llHistory;
    @BindView(R2.id.tfl_history) TagFlowLayout tflHistory;
    private TagAdapter<String> historyAdapter;
    @BindView(R2.id.cb_underwriting_banner) ConvenientBanner cbUnderwriting;
    @BindView(R2.id.cv_search_suggestion) CardView cvSearchSuggestion;
    @BindView(R2.id.lv_search_suggestion) ListView lvSearchSuggestion;
    private ProviderListAdapter<String> suggestionAdapter;

    Unbinder unbinder;

    /**
     * Can be null, in which case history is neither shown nor saved. The stored list is newest
     * first and is trimmed to three entries on each save.
     */
    private Preference<List<String>> searchHistoryPreference;

    /**
     * Keyed by the exact text in the box, so "ab" and "ab " are separate entries.
     */
    private Map<String, List<String>> suggestionCache = new HashMap<>();

    /**
     * Holds the last text typed or tag picked. Suggestion responses compare their keyword against
     * it before showing results.
     */
    private String currentKeyword;
    /**
     * A single instance is kept so that removeCallbacks can cancel the post still pending from the
     * previous keystroke.
     */
    private Runnable searchRunnable = this::requestCurrentSuggestions;

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        searchHistoryPreference = GlobalPreferencesManager.getInstance().getUnderwritingSearchHistory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        etInputName.setOnFocusChangeListener(null);
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadRecommendWords();
        requestBanners();
        // A null preference or an empty stored list hides the history section.
        showSearchHistory(searchHistoryPreference != null ? searchHistoryPreference.get() : null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_fragment_underwriting_main;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        unbinder = ButterKnife.bind(this, view);

        // The suggestion card stays hidden until results exist for the current text.
        cvSearchSuggestion.setVisibility(View.GONE);
        etInputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A null sequence is turned into "" so that it takes the empty branch and hides
                // suggestions.
                onSearchTextChanged(s != null ? s.toString() : "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etInputName.setOnFormEditFocusChangedListener(this::onSearchFocusChanged);

        tvSearch.setOnClickListener(this::onSearchClick);
        // Tapping the background asks the tapped container for focus, so the edit box can lose it;
        // onSearchFocusChanged then hides the suggestions and the keyboard.
        svParent.setOnClickListener(View::requestFocus);
        clParent.setOnClickListener(View::requestFocus);
        tflHotQuestion.setOnClickListener(View::requestFocus);
        tflHistory.setOnClickListener(View::requestFocus);

        hotQuestionAdapter = new TagAdapter<>(attachedContext, tflHotQuestion,
                null,
                R.layout.cs_item_underwriting_hot_question_tag);

        tflHotQuestion.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A hot-question tap searches at once. The stats call afterwards logs
                // currentKeyword, which setSearchKeyword has just set to the tapped tag.
                setSearchKeyword(hotQuestionAdapter.getItem(position), true);
                UwStatsUtils.clickEvent(tag, "tjbz", currentKeyword);
                return false;
            }

            @Override
            public void onVoidClick(FlowLayout flowLayout) {
                // A tap on empty tag space takes focus off the search box.
                etInputName.clearFocus();
                flowLayout.requestFocus();
            }
        });

        historyAdapter = new TagAdapter<>(attachedContext, tflHistory,
                null,
                R.layout.cs_item_underwriting_hot_question_tag);
        tflHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A history tap reruns that search. doSearch saves it again, which moves it to the
                // front of the history.
                setSearchKeyword(historyAdapter.getItem(position), true);
                UwStatsUtils.clickEvent(tag, "cxjl", currentKeyword);
                return false;
            }

            @Override
            public void onVoidClick(FlowLayout flowLayout) {
                flowLayout.requestFocus();
            }
        });

        suggestionAdapter = new ProviderListAdapter<>(attachedContext, null, R.layout.cs_item_underwriting_search_suggestion);
        lvSearchSuggestion.setAdapter(suggestionAdapter);
        lvSearchSuggestion.setOnItemClickListener(this::onSuggestionItemClick);

        cbUnderwriting.init(attachedContext, 1);
    }

    /**
     * The text is served from the cache when possible; otherwise a request is debounced. Example:
     * typing "a" then "ab" within 300 ms removes the post made for "a", so only one request, for
     * "ab", is sent 300 ms after the last keystroke.
     */
    private void onSearchTextChanged(String text) {
        currentKeyword = text;
        if (TextUtils.isEmpty(text)) {
            cvSearchSuggestion.setVisibility(View.GONE);
            // Clearing the box drops every cached suggestion, so the next typing session fetches
            // fresh results.
            suggestionCache.clear();
        } else {
            if (suggestionCache.containsKey(text)) {
                suggestionAdapter.addAllAndNotifyChanged(suggestionCache.get(text), true);
                cvSearchSuggestion.setVisibility(View.VISIBLE);
            } else {
                // debounce the suggestion request while the user is typing
                getHandler().removeCallbacks(searchRunnable);
                getHandler().postDelayed(searchRunnable, 300);
            }
        }
    }

    /**
     * Losing focus hides the suggestion card and the keyboard. Gaining focus only records a click
     * on the input box.
     */
    private void onSearchFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            cvSearchSuggestion.setVisibility(View.GONE);
            KeyboardUtils.hideSoftInput(etInputName);
        } else {
            BxsStatsUtils.recordClickEvent(tag, "srk");
        }
    }

    private void onSuggestionItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The range check ignores positions outside the adapter, for example when a click arrives
        // after the list was replaced.
        if (position >= 0 && position < suggestionAdapter.getCount()) {
            // Suggestion items are HTML strings. Html.fromHtml(...).toString() reduces them to
            // plain text before they fill the box.
            setSearchKeyword(Html.fromHtml(suggestionAdapter.getItem(position)).toString(), false);
        }
    }

    /**
     * When shouldSearch is true, the search runs without writing the box. When false, the text is
     * put in the box, focused, and the cursor moved to the end.
     */
    private void setSearchKeyword(String keyword, boolean shouldSearch) {
        currentKeyword = keyword;

        if (shouldSearch) {
            doSearch();
        } else {
            // setText fires the text watcher, so onSearchTextChanged runs with the new text and
            // may show cached suggestions or post a request.
            etInputName.setText(keyword);
            etInputName.requestFocus();

            if (etInputName.getText() != null) {
                etInputName.setSelection(etInputName.getText().length());
            }
        }
        // Hiding runs last, after setText, so a cache hit caused by setText does not leave the
        // card open.
        cvSearchSuggestion.setVisibility(View.GONE);
    }

    private void onSearchClick(View view) {
        doSearch();
        BxsStatsUtils.recordClickEvent(tag, "btn_cx");
    }

    /**
     * The runnable reads currentKeyword when it runs, not when it was posted, so it always queries
     * the latest text.
     */
    private void requestCurrentSuggestions() {
        requestSuggestions(currentKeyword);
    }

    private void requestSuggestions(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        IntelligentAssistantRxService service = new IntelligentAssistantRxService();
        manageRpcCall(service.getIntelligentCheckInsuranceRelateWord(keyword), new ErrorHandlingSubscriber<List<String>>() {
            @Override
            public void onSucceed(List<String> stringVoList) {
                // Empty or null results are neither cached nor shown, so the current list stays as
                // it was.
                if (null != stringVoList && !stringVoList.isEmpty()) {
                    // Results are cached even when they arrive late. Example: the reply for "ab"
                    // arriving after the user typed "abc" is stored under "ab" but not displayed.
                    suggestionCache.put(keyword, stringVoList);
                    // Only show results that still match the text in the field.
                    if (TextUtils.equals(keyword, currentKeyword)) {
                        suggestionAdapter.addAllAndNotifyChanged(stringVoList, true);
                        cvSearchSuggestion.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void doSearch() {
        // An empty keyword only shows a toast; nothing is saved and no screen opens.
        if (TextUtils.isEmpty(currentKeyword)) {
            BxsToastUtils.showShortToast(R.string.cs_underwriting_search_no_issue);
        } else {
            saveSearchHistory(currentKeyword);

            // Focus moves from the box to the search button before the result screen opens.
            etInputName.clearFocus();
            tvSearch.requestFocus();
            startActivity(UnderwritingResultActivity.intent(attachedContext, currentKeyword));
        }
    }

    private void loadRecommendWords() {
        IntelligentAssistantRxService service = new IntelligentAssistantRxService();
        manageRpcCall(service.getIntelligentCheckInsuranceRecommendWordList(), new ErrorHandlingSubscriber<List<String>>() {
            @Override
            public void onSucceed(List<String> stringVoList) {
                showHotQuestions(stringVoList);
            }

            @Override
            public void onError(Throwable e) {
                // A failed request is handled like an empty list and hides the hot-question
                // section.
                showHotQuestions((List<String>) null);
            }
        });
    }

    private void showHotQuestions(List<String> questions) {
        if (null == questions || questions.size() == 0) {
            llHotQuestion.setVisibility(View.GONE);
        } else {
            llHotQuestion.setVisibility(View.VISIBLE);
            hotQuestionAdapter.notifyDataChanged(questions);
        }
    }

    private void showSearchHistory(List<String> searchHistories) {
        if (null == searchHistories || searchHistories.size() == 0) {
            llHistory.setVisibility(View.GONE);
        } else {
            llHistory.setVisibility(View.VISIBLE);
            historyAdapter.notifyDataChanged(searchHistories);
        }
    }

    /**
     * The stored list is mutated in place and written back. Example: [b, a, c] with "a" becomes
     * [b, c], then [a, b, c]. Searching "d" on [a, b, c] gives [d, a, b, c], and the last entry is
     * dropped, leaving [d, a, b].
     */
    private void saveSearchHistory(String keyword) {
        if (null == searchHistoryPreference) {
            return;
        }

        List<String> searchHistories = searchHistoryPreference.get();

        if (searchHistories == null) {
            searchHistories = new ArrayList<>();
        }

        if (searchHistories.contains(keyword)) {
            searchHistories.remove(keyword);
        }

        searchHistories.add(0, keyword);

        // keep only the three most recent searches
        if (searchHistories.size() > 3) {
            searchHistories.remove(searchHistories.size() - 1);
        }

        searchHistoryPreference.set(searchHistories);
        // The section is refreshed from the same list just written, so it matches what was stored.
        showSearchHistory(searchHistories);
    }

    private void requestBanners() {
        AppConfigService service = new AppConfigService();
        // The banner list is requested for a fixed type code plus the user's company id and city
        // code.
        manageRpcCall(service.getBannerList(TypeCodes.CODE_118, BxSalesUserUtils.getCompanyId(), BxSalesUserUtils.getCityCode(attachedContext)), new ErrorHandlingSubscriber<List<BXBanner>>() {
            @Override
            public void onSucceed(List<BXBanner> bxBanners) {
                showBanners(bxBanners);
            }

            @Override
            public void onError(Throwable e) {
                // A failed request hides the carousel, the same as an empty list.
                showBanners((List<BXBanner>) null);
            }
        });
    }

    private void showBanners(List<BXBanner> banners) {
        if (null == banners || banners.size() == 0) {
            cbUnderwriting.setVisibility(View.GONE);
        } else {
            int itemSize = banners.size();
            cbUnderwriting.setVisibility(View.VISIBLE);
            cbUnderwriting.setPageItemUpdateListener(new BannerPageAdapter(attachedContext, banners))
                    .setCurrentItem(0)
                    .setItemSize(itemSize)
                    .setPageIndicator(new int[]{R.drawable.oval_cc_88, R.drawable.oval_cc_ff})
                    .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
            // Auto-scroll runs every 5000 ms only when there is more than one page; a single
            // banner stops turning.
            if (itemSize > 1) {
                cbUnderwriting.startTurning(5 * 1000);
            } else {
                cbUnderwriting.stopTurning();
            }
        }
    }

    /**
     * Builds one carousel page per position, each showing a banner image that opens the banner's
     * link when tapped.
     */
    private class BannerPageAdapter implements PageItemUpdateListener {
        private Context context;
        private List<BXBanner> banners;

        BannerPageAdapter(Context context, List<BXBanner> banners) {
            this.context = context;
            this.banners = banners;
        }

        @Override
        public Object pageItemUpdate(ViewGroup container, final int position) {
            if (banners.size() < position) {
                return new ImageView(context);
            } else {
                final BXBanner banner = banners.get(position);
                View view = LayoutInflater.from(context).inflate(R.layout.cs_item_underwriting_banner, container, false);
                ImageView bannerImage = (ImageView) view.findViewById(R.id.iv_banner);
                if (null != bannerImage) {
                    // Loads the banner's image URL into the page's image view, if the layout
                    // contains one.
                    WYImageLoader.getInstance().display(bannerImage.getContext(), banner.getImageUrl(), bannerImage);
                }

                // The lambda captures this page's banner and position, so each page reports its
                // own click.
                view.setOnClickListener(v -> onBannerClick(banner, position, v));
                return view;
            }
        }

        private void onBannerClick(BXBanner banner, int position, View view) {
            BxsScheme.bxsSchemeJump(context, banner.getUrl());
            // The logged index is 1-based: the first page is reported as 1.
            BxsStatsUtils.recordClickEvent(tag, "banner", String.valueOf(banner.getId()), position + 1);
        }
    }
}
