/*
 * Screen for picking a company from three sources: the full list from the PlanCompanyChooseControl
 * singleton in one grid, recent picks read from a stored preference in a second grid, and a search
 * list that ContentService fills as the user types. A pick from any source sets the chosen company
 * on the control, moves it to the front of the stored history and closes the screen with a
 * slide-down animation. initView registers the activity as company watcher and error callback and
 * registers a skin listener, and onDestroy removes all three. Each text change in the search box
 * switches the layout between browsing and searching.
 */
package com.sollevia.wybx.module.exhibition.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.f2prateek.rx.preferences.Preference;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.sales.BXSkinConfigInfo;
import com.sollevia.bxs.service.content.ContentService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.widget.DeleteEditText;
import com.sollevia.module.utils.BxGoodStartSkinManager;
import com.sollevia.module.utils.companycontrol.PlanCompanyChooseControl;
import com.sollevia.module.utils.companycontrol.interf.ICompaniesCallback;
import com.sollevia.module.utils.companycontrol.interf.IGetCompanyErrorCallback;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.widgets.GridViewForScrollView;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseCompanyActivity extends BaseActivity implements ICompaniesCallback, IGetCompanyErrorCallback {

    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(R.id.gv_choose_company)
    GridViewForScrollView gvCompany;
    @BindView(R.id.gv_choose_company_history)
    GridViewForScrollView gvHistoryCompany;
    @BindView(R.id.tv_choose_company_history)
    TextView tvHistory;
    @BindView(R.id.tv_choose_company_all)
    TextView tvAllCompany;
    @BindView(R.id.det_search_company)
    DeleteEditText detSearchCompany;
    @BindView(R.id.tv_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.ll_company_choose_container)
    LinearLayout llCompanyChooseContainer;
    @BindView(R.id.lv_search_result)
    ListView lvSearchResult;
    @BindView(R.id.iv_choose_company_banner)
    ImageView ivBanner;

    private ProviderListAdapter<BXCompany> historyAdapter;
    private ProviderListAdapter<BXCompany> searchAdapter;
    private CompanyAdapter companyAdapter;
    /**
     * Holds the full company list shown by CompanyAdapter in gvCompany, not search hits.
     * applyCompanyList refills it in place, so the adapter keeps reading the same list object.
     * onDestroy sets it to null, and the adapter's getCount guards against that.
     */
    private List<BXCompany> searchResults = new ArrayList<>();
    /**
     * The company highlighted in the full grid. syncSelectedCompany sets it from the control in
     * onResume, and a click in the full grid also sets it.
     */
    private BXCompany selectedCompany;
    private Preference<List<BXCompany>> historyPreference;
    /**
     * In-memory copy of the stored history, read once in loadHistory. addToHistory keeps it newest
     * first.
     */
    private List<BXCompany> historyCompanies;
    private BXSkinConfigInfo skinConfig;

    private BxGoodStartSkinManager.OnBxGoodStartSkinChangedListener skinChangedListener;

    /**
     * Stays at MAX_VALUE until onBeforeSetContentLayout reads the resource limit, so the text
     * watcher cannot truncate anything before that point.
     */
    private int maxSearchLength = Integer.MAX_VALUE;

    /**
     * Written by CompanyAdapter.getView whenever it binds the row that matches selectedCompany.
     * The click handlers use it to clear the old highlight.
     */
    private int selectedPosition;

    /***
     * ChooseCompanyActivity 的跳转
     *
     * @param context Context 上下文
     */
    public static void jumpTo(Context context) {
        // No extras are passed; the screen reads its state from the control, preference and skin
        // singletons.
        Intent intent = new Intent(context, ChooseCompanyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_company;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        Resources res = getResources();
        // Maximum number of characters allowed in the search box; onTextChanged enforces it.
        maxSearchLength = res.getInteger(R.integer.search_key_word_max_length);
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // Initial skin. resetSearchState reads it through bindBanner during setupSearchListeners,
        // before any skin-change callback can arrive.
        skinConfig = BxGoodStartSkinManager.getInstance().getBXGoodStartSkin();
    }

    @Override
    public boolean initializeTitleBar() {
        return true;
    }

    @Override
    public void initView() {
        titleBar.setCenterTitle(R.string.choose_company_title);
        titleBar.setRightTitle(R.string.iconfont_close_line, true, view -> onCloseClick(view));
        titleBar.shouldBottomLineVisible(false);

        initEmptyLayout();
        // setupSearchListeners calls resetSearchState before it attaches the text watcher, so
        // clearing the box there does not trigger toggleSearchMode.
        setupSearchListeners();

        adjustBannerHeight();

        companyAdapter = new CompanyAdapter();
        // History and search results use the same adapter class with different row layouts.
        historyAdapter = new ProviderListAdapter<>(this, getHandler(), R.layout.item_choose_company);
        searchAdapter = new ProviderListAdapter<>(this, getHandler(), R.layout.item_search_company_result);

        gvCompany.setAdapter(companyAdapter);
        gvHistoryCompany.setAdapter(historyAdapter);
        lvSearchResult.setAdapter(searchAdapter);

        // Must run after historyAdapter exists, because it fills that adapter.
        loadHistory();

        // The company list arrives through setCompanyList and failures through getCompanyError;
        // onDestroy unregisters both.
        PlanCompanyChooseControl.getInstance().addCompaniesWatcher(this);
        PlanCompanyChooseControl.getInstance().setCompanyErrorCallback(this);

        lvSearchResult.setOnItemClickListener((parent, view, position, id) -> onSearchItemClick(parent, view, position, id));
        gvCompany.setOnItemClickListener((parent, view, position, id) -> onAllItemClick(parent, view, position, id));
        gvHistoryCompany.setOnItemClickListener((parent, view, position, id) -> onHistoryItemClick(parent, view, position, id));

        // Kept in a field so that onDestroy can unregister the same instance.
        skinChangedListener = bxgoodStartSkin -> onSkinChanged(bxgoodStartSkin);
        BxGoodStartSkinManager.getInstance().registerOnBXGoodStartSkinChangedListener(skinChangedListener);
    }

    private void adjustBannerHeight() {
        int picHeight = ViewUtils.adjustHeight(this, 0, 0, 3.75f);
        ViewGroup.LayoutParams lp = ivBanner.getLayoutParams();
        // Changes the existing LayoutParams object in place.
        lp.height = picHeight;
    }

    private void bindBanner(BXSkinConfigInfo skinConfig) {
        // The banner is shown only when the skin has a company-page banner; otherwise it is
        // removed from the layout.
        if (skinConfig != null && skinConfig.getCompanyPageBanner() != null) {
            ivBanner.setVisibility(View.VISIBLE);
            WYImageLoader.getInstance().display(this, skinConfig.getCompanyPageBanner().getImageUrl(), ivBanner, WYImageOptions.OPTION_SKU);
            ivBanner.setOnClickListener(view -> onBannerClick(skinConfig, view));
        } else {
            ivBanner.setVisibility(View.GONE);
        }
    }

    private void onBannerClick(BXSkinConfigInfo bxSkinConfig, View view) {
        // The jump target comes from the skin config itself, not from the banner. With an empty
        // URL the click does nothing, and no stat is recorded.
        String url = bxSkinConfig.getJumpUrl();
        if (!StringUtils.isEmpty(url)) {
            String trackId = String.valueOf(bxSkinConfig.getCompanyPageBanner().getId());
            BxsStatsUtils.recordClickEvent(TAG, "banner", trackId);
            BxsScheme.bxsSchemeJump(this, url);
        }
    }

    private void initEmptyLayout() {
        errorLayout.setNoDataResIds(R.string.empty_view_no_company_search_result, R.mipmap.icon_empty_view_no_search_result);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs before the list is applied, so getView compares rows against the current global
        // choice when it highlights a company.
        syncSelectedCompany();
        List<BXCompany> companyList = PlanCompanyChooseControl.getInstance().getCompanies(false);
        // With a null list only a log line is written; the list can still arrive later through
        // setCompanyList.
        if (null != companyList) {
            LogUtils.e(TAG, "send message to handle adapter");
            applyCompanyList(companyList);
        } else {
            LogUtils.e(TAG, "send message to handle error layout: network vp_loading");
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void finish() {
        super.finish();
        // Exit animation slides down, the counterpart of the slide-in set in onCreate.
        overridePendingTransition(0, R.anim.slide_bottom_out_simple);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private boolean onSearchTouch(View v, MotionEvent event) {
        enterSearchMode();
        // Returning false lets the EditText still handle the touch itself, for focus and cursor
        // placement.
        return false;
    }

    private void resetSearchState() {
        // Same error type that showSearchResult sets for a non-empty result.
        errorLayout.setErrorType(3);
        lvSearchResult.setVisibility(View.GONE);
        llCompanyChooseContainer.setVisibility(View.VISIBLE);
        tvAllCompany.setVisibility(View.VISIBLE);
        gvCompany.setVisibility(View.VISIBLE);
        detSearchCompany.setCursorVisible(false);
        // Once the watcher is attached, this empty text fires onTextChanged, which calls
        // toggleSearchMode(false).
        detSearchCompany.setText("");
        tvSearchCancel.setVisibility(View.GONE);
        bindBanner(skinConfig);
        KeyboardUtils.hideSoftInput(detSearchCompany);
    }

    private void onCancelSearchClick(View v) {
        BxsStatsUtils.recordClickEvent(TAG, "qx");
        resetSearchState();
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only records a stat and hides the keyboard; the query has already been sent on the last
        // text change.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            BxsStatsUtils.recordClickEvent(TAG, "search");
            KeyboardUtils.hideSoftInput(detSearchCompany);
            return true;
        }
        return false;
    }

    /**
     * Hides the full grid and the banner but leaves the history container visible until some text
     * is typed.
     */
    private void enterSearchMode() {
        detSearchCompany.setCursorVisible(true);
        tvSearchCancel.setVisibility(View.VISIBLE);
        tvAllCompany.setVisibility(View.GONE);
        gvCompany.setVisibility(View.GONE);
        errorLayout.setErrorType(3);
        ivBanner.setVisibility(View.GONE);
    }

    private void requestSearch() {
        String search = "";
        Editable editable = detSearchCompany.getText();
        if (editable != null) {
            search = editable.toString().trim();
        }
        // Text made only of spaces, such as "  ", reaches here after toggleSearchMode(true) has
        // hidden the container. It trims to empty, so no request is sent and focus stays on the
        // box.
        if (StringUtils.isEmpty(search)) {
            detSearchCompany.requestFocus();
            return;
        }
        ContentService contentService = new ContentService();
        final String query = search;
        manageRpcCall(contentService.getCompanyList(search), new ErrorHandlingSubscriber<List<BXCompany>>() {
            @Override
            public void onSucceed(List<BXCompany> data) {
                Editable current = detSearchCompany.getText();
                // The reply is shown only if the box still holds the same trimmed text. A late
                // reply for "ab" is dropped once the user has typed "abc".
                if (current != null && query.equals(current.toString().trim())) {
                    showSearchResult(data);
                }
            }
        });
    }

    private void showSearchResult(List<BXCompany> data) {
        if (data != null && data.size() != 0) {
            searchAdapter.addAllAndNotifyChanged(data, true);
            lvSearchResult.setVisibility(View.VISIBLE);
            errorLayout.setErrorType(3);
        } else {
            // With no hits, lvSearchResult stays hidden, as toggleSearchMode left it, and only the
            // error layout changes.
            errorLayout.setErrorType(2);
        }
    }

    private void onSearchItemClick(AdapterView<?> parent, View view, int position, long id) {
        BXCompany bxCompany = searchAdapter.getItem(position);
        if (null != bxCompany) {
            PlanCompanyChooseControl.getInstance().setChoseCompany(bxCompany);
            addToHistory(bxCompany);
        }
        // Closes the screen even when the tapped row has no company.
        finish();
    }

    private void setupSearchListeners() {
        resetSearchState();
        //点击搜索输入框
        detSearchCompany.setOnTouchListener((view, event) -> onSearchTouch(view, event));
        //取消搜索
        tvSearchCancel.setOnClickListener(view -> onCancelSearchClick(view));

        detSearchCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String searchText = s.toString();
                int searchLen = searchText.length();
                // Example with a limit of 20: pasting 25 characters sets the first 20, shows a
                // toast and returns. setText fires this method again with length 20, and that
                // second call moves the cursor and runs the search. Without the return, a search
                // for the oversized text would also run.
                if (searchLen > maxSearchLength) {
                    detSearchCompany.setText(s.subSequence(0, maxSearchLength));
                    BxsToastUtils.showShortToast(R.string.search_key_word_max_length, maxSearchLength);
                    return;
                }
                if (searchLen == maxSearchLength) {
                    //达到最大长度时把光标移到末尾
                    detSearchCompany.setSelection(s.length());
                }
                // An empty box leaves search mode and shows the browse container again.
                boolean searchMode = !TextUtils.isEmpty(searchText);
                toggleSearchMode(searchMode);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        detSearchCompany.setOnEditorActionListener((view, actionId, event) -> onSearchEditorAction(view, actionId, event));
    }

    private void toggleSearchMode(boolean searchMode) {
        if (searchMode) {
            // Both the result list and the container stay hidden until showSearchResult makes the
            // list visible.
            lvSearchResult.setVisibility(View.GONE);
            llCompanyChooseContainer.setVisibility(View.GONE);
            requestSearch();
        } else {
            lvSearchResult.setVisibility(View.GONE);
            llCompanyChooseContainer.setVisibility(View.VISIBLE);
        }
    }

    private void onAllItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (searchResults != null && searchResults.size() > 0) {
            // position indexes searchResults, the list that CompanyAdapter shows.
            selectedCompany = searchResults.get(position);
            // The highlight swap happens only when both the old and the new positions have child
            // views.
            if (gvCompany.getChildAt(selectedPosition) != null && gvCompany.getChildAt(position) != null) {
                gvCompany.getChildAt(selectedPosition).findViewById(R.id.tv_company_name). setSelected(false);
                gvCompany.getChildAt(position).findViewById(R.id.tv_company_name).setSelected(true);
            }
            PlanCompanyChooseControl.getInstance().setChoseCompany(selectedCompany);
            addToHistory(selectedCompany);

            String trackId = String.valueOf(selectedCompany.getId());
            BxsStatsUtils.recordClickEvent(TAG, "all", trackId);
        }
        finish();
    }

    private void onHistoryItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (historyCompanies != null && historyCompanies.size() > 0) {
            // Clears the highlight in the full grid, not in the history grid, before marking the
            // tapped history item.
            if (gvCompany.getChildAt(selectedPosition) != null){
                gvCompany.getChildAt(selectedPosition).findViewById(R.id.tv_company_name).setSelected(false);
            }
            if (gvHistoryCompany.getChildAt(position) != null) {
                gvHistoryCompany.getChildAt(position).findViewById(R.id.tv_company_name).setSelected(true);
            }
            // position indexes historyCompanies, the list passed to historyAdapter in loadHistory.
            BXCompany bxCompany = historyCompanies.get(position);
            PlanCompanyChooseControl.getInstance().setChoseCompany(bxCompany);
            addToHistory(bxCompany);

            String trackId = String.valueOf(bxCompany.getId());
            BxsStatsUtils.recordClickEvent(TAG, "jl", trackId);
        }
        finish();
    }

    private void onSkinChanged(BXSkinConfigInfo bxgoodStartSkin) {
        skinConfig = bxgoodStartSkin;
        bindBanner(skinConfig);
    }

    private void applyCompanyList(List<BXCompany> companies) {
        // A null or empty list keeps whatever searchResults already held and shows error type 0
        // instead.
        if (companies != null && companies.size() > 0) {
            searchResults.clear();
            searchResults.addAll(companies);
            refreshCompanyAdapter();
        } else {
            errorLayout.setErrorType(0);
        }
    }

    private void loadHistory() {
        historyPreference = GlobalPreferencesManager.getInstance().getChooseCompanyHistory();
        // Read once; later picks update this list and the preference but never re-read it.
        historyCompanies = historyPreference.get();
        if (historyCompanies != null && historyCompanies.size() > 0) {
            setHistoryVisible(true);
            historyAdapter.addAllAndNotifyChanged(historyCompanies, true);
        } else {
            setHistoryVisible(false);
        }
    }

    /**
     * Matching is by getId().equals. Example: history [A, B, C] and a pick of B removes B, giving
     * [A, C], then inserts it at the front, giving [B, A, C]. Only the first six entries are
     * written to the preference, while the in-memory list keeps all of them.
     */
    private void addToHistory(BXCompany bxCompany) {
        if (historyCompanies == null) {
            // A null history starts a new list holding only this company and stores it straight
            // away.
            historyCompanies = new ArrayList<>();
            historyCompanies.add(bxCompany);
            historyPreference.set(historyCompanies);
        } else {
            if (historyCompanies.size() == 0) {
                historyCompanies.add(bxCompany);
            } else {
                for (int i = 0; i < historyCompanies.size(); i++) {
                    if (historyCompanies.get(i).getId().equals(bxCompany.getId())) {
                        historyCompanies.remove(i);
                    }
                }

                historyCompanies.add(0, bxCompany);
            }
            //最多保存6条历史记录
            if (historyCompanies.size() > 6) {
                historyPreference.set(historyCompanies.subList(0, 6));
            } else {
                historyPreference.set(historyCompanies);
            }
        }
    }

    private void setHistoryVisible(boolean show) {
        if (show) {
            tvHistory.setVisibility(View.VISIBLE);
            gvHistoryCompany.setVisibility(View.VISIBLE);
        } else {
            tvHistory.setVisibility(View.GONE);
            gvHistoryCompany.setVisibility(View.GONE);
            // With no history shown, the all-companies title is made focusable and takes focus.
            tvAllCompany.setFocusable(true);
            tvAllCompany.setFocusableInTouchMode(true);
            tvAllCompany.requestFocus();
        }
    }

    private void syncSelectedCompany() {
        BXCompany globalCompany = PlanCompanyChooseControl.getInstance().getChoseCompany();
        // With no global choice, the local selection is left unchanged.
        if(globalCompany == null)
            return;
        // Replaces the local selection when it is null or has a different id. A local selection
        // with a null id is kept.
        if(selectedCompany == null || (selectedCompany.getId() != null
                && !selectedCompany.getId().equals(globalCompany.getId()))) {
            selectedCompany = globalCompany;
        }
    }

    @Override
    public void setCompanyList(List<BXCompany> companyList) {
        applyCompanyList(companyList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_bottom_in, 0);
    }

    @Override
    public void getCompanyError(String message) {
        // A load failure shows the same error type 0 as an empty list.
        errorLayout.setErrorType(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        searchResults.clear();
        searchResults = null;
        if (historyCompanies != null) {
            historyCompanies.clear();
            historyCompanies = null;
        }
        // Unregistering here ends callbacks into this activity once it is destroyed.
        PlanCompanyChooseControl.getInstance().removeCompaniesWatcher(this);
        PlanCompanyChooseControl.getInstance().removeCompanyErrorCallback();
        BxGoodStartSkinManager.getInstance().unregisterOnBXGoodStartSkinChangedListener(skinChangedListener);
    }

    /**
     * Reads the outer searchResults directly. getView also writes the outer selectedPosition as a
     * side effect of binding.
     */
    private class CompanyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return searchResults != null ? searchResults.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // Returns null for an empty or null list; getView then leaves the row unbound.
            return searchResults == null || searchResults.size() == 0 ? null : searchResults.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; clicks are resolved by position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BXCompany company = (BXCompany) getItem(position);
            CompanyItemHolder holder;
            // A new view gets a holder stored in its tag; a recycled view reuses that holder.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_choose_company, parent, false);
                holder = new CompanyItemHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_company_name);
                convertView.setTag(holder);
            } else {
                holder = (CompanyItemHolder) convertView.getTag();
            }

            if (holder != null && company != null) {
                holder.nameView.setText(company.getName() != null ? company.getName() : "");
                // A null id is replaced with 0L on the model object itself, so the equals checks
                // that follow never see a null id.
                if(company.getId() == null) {
                    company.setId(0L);
                }
                // The selected state is set in both branches because a recycled view keeps the
                // state of the row it last showed.
                if(selectedCompany != null && company.getId() != null
                        && company.getId().equals(selectedCompany.getId())) {
                    holder.nameView.setSelected(true);
                    selectedPosition = position;
                }else {
                    holder.nameView.setSelected(false);
                }

            }
            return convertView;
        }
    }

    class CompanyItemHolder {
        TextView nameView;
    }

    private void refreshCompanyAdapter() {
        companyAdapter.notifyDataSetChanged();
        // Same error type that showSearchResult uses for a non-empty result.
        errorLayout.setErrorType(3);
    }
}
