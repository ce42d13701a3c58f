/*
 * Searches plan books by keyword and shows the matches grouped in an expandable list, with recent
 * keywords kept in a shared preference and shown as tappable tags. The title bar's search box
 * drives the screen. A submitted keyword or a tapped history tag is recorded, the screen switches
 * from the history panel to the result list, and the keyword goes on to searchPlanbook. That
 * method's subscriber filters the server reply and then calls showSearchResults to fill the
 * adapter. Clearing the search box switches back to the history panel. historyList is shared by
 * the tag adapter and the preference, and every save writes it back to the preference.
 */
package com.sollevia.wybx.module.exhibition.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.f2prateek.rx.preferences.Preference;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.planbook.BXPlanbookSearch;
import com.sollevia.bxs.service.planbook.PlanbookService2;
import com.sollevia.module.arouter.WebRoutes;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.widget.TitleBar;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.util.StringUtils;
import com.sollevia.view.flowlayout.FlowLayout;
import com.sollevia.view.flowlayout.tagflowlayout.TagAdapter;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.exhibition.search.planbook.SearchEListAdapter;

import java.util.ArrayList;
import java.util.List;

public class PlanSearchActivity extends BaseActivity implements TitleBar.OnSearchCallback, TitleBar.OnSearchClearCallback {
    /**
     * Used as the analytics page key, paired between onResume and onPause.
     */
    public static final String PAGE_NAME = PlanSearchActivity.class.getCanonicalName();
    @BindView(R.id.elv_search_result)
    ExpandableListView elvSearchResult;
    @BindView(R.id.tag_history)
    TagFlowLayout tagHistory;
    @BindView(R.id.ll_search_plan_history)
    LinearLayout llHistory;

    private SearchEListAdapter searchAdapter;
    /**
     * Holds only the filtered results of the latest non-empty reply, and is handed to the adapter
     * by showSearchResults.
     */
    private List<BXPlanbookSearch> planResults;
    /**
     * Comes from the launching intent and may be null; it is forwarded to the web route when a
     * plan child row is tapped.
     */
    private String customInfo;
    /**
     * Persistent store of the keyword history; historyList is the working copy read from it in
     * initView.
     */
    private Preference<List<String>> historyPreference;
    private List<String> historyList;
    private TagAdapter tagAdapter;

    /**
     * The extra is only added when customInfo is non-null, so readIntentExtras then leaves
     * customInfo null.
     */
    public static void jumpTo(Context context, String customInfo) {
        Intent intent = new Intent(context, PlanSearchActivity.class);
        if (customInfo != null) {
            intent.putExtra("custom_info", customInfo);
        }
        context.startActivity(intent);
    }

    /**
     * Runs from onBeforeSetContentLayout, before the content layout is set.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            customInfo = intent.getStringExtra("custom_info");
        }
    }

    @Override
    public void initData() {
        // Null checks keep existing state if initData runs more than once.
        if (planResults == null) {
            planResults = new ArrayList<>();
        }
        if (searchAdapter == null) {
            searchAdapter = new SearchEListAdapter(this);
        }
    }

    @Override
    public void initView() {
        // Removes the default expand arrows and the dividers between rows.
        elvSearchResult.setGroupIndicator(null);
        elvSearchResult.setDividerHeight(0);
        EmptyLayout emptyLayout = getEmptyView();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.u_have_no_search_result, R.mipmap.icon_empty_view_no_search_result);
        }

        // 设置历史搜索记录
        historyPreference = GlobalPreferencesManager.getInstance().getPlanSearchHistory();
        // With stored keywords the tag layout is built; with none there is nothing to list, so the
        // result area is shown instead.
        historyList = historyPreference.get();
        if (historyList != null && historyList.size() > 0) {
            setupHistoryTags();
        } else {
            showResultView(true);
        }
    }

    @Override
    public boolean initializeTitleBar() {
        if (titleBar != null) {
            titleBar.setTitleStyle(1);
            titleBar.setSearchBarHint(getString(R.string.search_text));
            // Routes search, clear and cancel events from the title bar into onSearch,
            // onSearchClear and onSearchCancel.
            titleBar.setOnSearchCallback(this);
            titleBar.setOnSearchClearCallback(this);
        }
        return true;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        // Reads customInfo before the content layout is set.
        readIntentExtras();
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan_search;
    }

    @Override
    public void onClick(View v) {
        // 目前暂无点击事件。
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PAGE_NAME);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PAGE_NAME);
        MobclickAgent.onPause(this);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSearch(String keywords) {
        // An empty keyword only shows a toast; the view, history and adapter are left unchanged.
        if (!TextUtils.isEmpty(keywords)) {
            showResultView(true);
            // Saving first moves this keyword to the front of the history before any request is
            // made.
            saveSearchHistory(keywords);
            searchAdapter.setSearchWord(keywords);
            if (hasValidText(keywords)) {
                getEmptyView().setErrorType(2);
            } else {
                // 搜索
                searchPlanbook(keywords);
            }
        } else {
            showShortToast(getString(R.string.search_plan_book_empty));
        }
    }

    @Override
    public void onSearchClear() {
        // The tag adapter is built lazily here when initView found no stored history.
        if (tagAdapter == null) {
            setupHistoryTags();
        }
        // The screen only returns to the history panel when there are entries to show; otherwise
        // the result view stays visible.
        if (historyList != null && historyList.size() > 0) {
            tagAdapter.notifyDataChanged(historyList);
            showResultView(false);
        }
    }

    @Override
    public void onSearchCancel() {
        finish();
    }

    /**
     * Returns true as soon as one char is not an emoticon according to StringUtils, and false for
     * an empty string. For example, "abc" returns true at the first char. Each char is tested
     * separately, so the two halves of a surrogate pair are checked one at a time.
     */
    private boolean hasValidText(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!StringUtils.isEmoticonCharacter(c)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Moves the keyword to the front, drops its older copy, trims the list to four entries and
     * persists it. For example, ["c","a","b","d"] plus "e" becomes ["e","c","a","b","d"], which is
     * then cut to ["e","c","a","b"]. Saving "a" to ["c","a","b","d"] gives ["a","c","b","d"].
     */
    private void saveSearchHistory(String keyword) {
        if (historyList == null) {
            historyList = new ArrayList<>();
            historyList.add(keyword);
        } else {
            if (historyList.size() == 0) {
                historyList.add(keyword);
            } else {
                for (int i = 0; i < historyList.size(); i++) {
                    if (historyList.get(i).equals(keyword)) {
                        historyList.remove(i);
                    }
                }
                historyList.add(0, keyword);
            }
            if (historyList.size() > 4) {
                historyList = historyList.subList(0, 4);
            }
        }
        historyPreference.set(historyList);
    }

    private void setupHistoryTags() {
        // Binds the tag view directly to historyList, so notifyDataChanged with that list redraws
        // the tags after a save.
        tagAdapter = new TagAdapter<String>(this, tagHistory, historyList, R.layout.item_search_tag_hot_word);
        tagAdapter.setOnTagClickListener((view, position, parent) -> onHistoryTagClick(view, position, parent));
    }

    /**
     * 展示搜索结果区域或者历史记录展示区域
     *
     * @param searchResult true：搜索结果， false：搜索历史
     */
    private void showResultView(Boolean searchResult) {
        if (searchResult) {
            llHistory.setVisibility(View.GONE);
            elvSearchResult.setVisibility(View.VISIBLE);
        } else {
            llHistory.setVisibility(View.VISIBLE);
            elvSearchResult.setVisibility(View.GONE);
            getEmptyView().setErrorType(3);
        }
    }

    /**
     * Runs the same steps as onSearch for the tapped keyword, also fills the search box and hides
     * the keyboard, and returns false.
     */
    private boolean onHistoryTagClick(View view, int position, FlowLayout parent) {
        searchAdapter.setSearchWord(historyList.get(position));
        titleBar.setSearchText(historyList.get(position));
        if (hasValidText(historyList.get(position))) {
            getEmptyView().setErrorType(2);
        } else {
            // 搜索
            searchPlanbook(historyList.get(position));
        }
        showResultView(true);
        KeyboardUtils.hideSoftInput(this);
        // Saving comes last because it reorders historyList; the reads by position above must
        // happen before the keyword moves to the front.
        saveSearchHistory(historyList.get(position));
        return false;
    }

    /*
     * 搜索保险计划
     */
    private void searchPlanbook(String word) {
        // Shows the loading state; the subscriber then ends it through setLoadDataError,
        // setLoadDataSucceed or setNoData.
        setLoading(null);
        ErrorHandlingSubscriber<List<BXPlanbookSearch>> subscriber = new ErrorHandlingSubscriber<List<BXPlanbookSearch>>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                setLoadDataError(null, null);
            }

            @Override
            public void onSucceed(List<BXPlanbookSearch> result) {
                setLoadDataSucceed(null);
                // A null or empty reply shows the no-data state and leaves planResults untouched.
                if (result == null || result.isEmpty()) {
                    setNoData(null, null);
                } else {
                    // Cleared on each non-empty reply so results do not pile up across searches.
                    planResults.clear();
                    for (BXPlanbookSearch sSearch : result) {
                        if (sSearch.getTypeList() != null && sSearch.getTypeList().size() != 0) {
                            // 过滤掉没有计划书type的结果
                            planResults.add(sSearch);
                        }
                    }
                    showSearchResults();
                }
            }
        };

        // Each search builds a new PlanbookService2 and passes the request and the subscriber to
        // manageRpcCall.
        manageRpcCall(new PlanbookService2().listPlanbookByKeyword(word), subscriber);

    }

    private void showSearchResults() {
        // The adapter is attached to the list only when the first results arrive.
        if (elvSearchResult.getAdapter() == null) {
            elvSearchResult.setAdapter(searchAdapter);
        }
        if (planResults != null) {
            searchAdapter.setData(planResults);
            // Expands every group so the child rows are visible without tapping; because
            // onPlanGroupClick returns true, the groups cannot be collapsed.
            for (int i = 0; i < searchAdapter.getGroupCount(); i++) {
                elvSearchResult.expandGroup(i);
            }
            searchAdapter.notifyDataSetChanged();
        }

        // Listeners are set again on every call and replace the earlier ones.
        elvSearchResult.setOnGroupClickListener((parent, v, groupPosition, id) -> onPlanGroupClick(parent, v, groupPosition, id));
        elvSearchResult.setOnChildClickListener((parent, v, i, childPosition, id) -> onPlanChildClick(parent, v, i, childPosition, id));
    }

    /**
     * Opens the tapped type's plan book page with customInfo attached. A null type or empty URL
     * does nothing, and the click is always consumed.
     */
    private boolean onPlanChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        BXInsuranceType bxInsuranceType = (BXInsuranceType) searchAdapter.getChild(groupPosition, childPosition);
        if (bxInsuranceType != null && !TextUtils.isEmpty(bxInsuranceType.getPlanbookUrl())) {
            WebRoutes.CommonWebRoutes.postcardWithCrmInfo(bxInsuranceType.getPlanbookUrl(), customInfo).navigation(this);
        }
        return true;
    }

    /**
     * Returning true marks the group click as handled, so ExpandableListView does not toggle the
     * group.
     */
    private static boolean onPlanGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
