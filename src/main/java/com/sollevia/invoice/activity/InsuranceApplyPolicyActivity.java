/*
 * Shows personal-insurance policies in a two-tab pager, with electronic first and paper second. It
 * has two modes: a list mode with a title bar, and a search mode with an inline search bar. The
 * static intent builders put the tab index, the search flag and an optional policy uuid into
 * extras, and initVariable reads them back. initView then builds one fragment per tab and hands
 * them to the pager, and setupTabIndicator binds the tab strip and selects the starting tab. In
 * search mode the list area stays hidden until a non-empty keyword is submitted; that keyword is
 * then pushed to both fragments. The fragments list and tabTitles are indexed together, so
 * positions 0 and 1 must mean the same tab in both.
 */
package com.sollevia.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.bxs.constant.NetworkLimits;
import com.sollevia.invoice.R;
import com.sollevia.invoice.R2;
import com.sollevia.invoice.fragment.PersonalInsuranceApplyPolicyFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.base.CommonFragmentPagerAdapter;
import com.sollevia.module.ui.widget.DeleteEditText;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 个险投保保单
 */
public class InsuranceApplyPolicyActivity extends BaseActivity{

    @BindView(R2.id.indicator_apply_invoice)WYIndicator indicatorApplyInvoice;
    @BindView(R2.id.vp_apply_invoice)ViewPager vpApplyInvoice;
    @BindView(R2.id.det_search)DeleteEditText detSearch;
    @BindView(R2.id.tv_cancel)TextView tvCancel;
    @BindView(R2.id.ll_search_bar)LinearLayout llSearchBar;
    @BindView(R2.id.ll_container)LinearLayout llContainer;

    /**
     * Requested starting tab from the extras; setupTabIndicator falls back to tab 0 when this is
     * outside the title range.
     */
    private int tabIndex;
    private String policyUuid;
    /**
     * Chooses the layout and the title bar: true shows the search bar and keeps the list hidden
     * until a search runs.
     */
    private boolean searchPage;
    /**
     * Last submitted search term; only searchKeyword assigns it, so it is still unset when
     * initView first creates the fragments.
     */
    private String keyword;
    /**
     * Upper bound on search input length, read once from an integer resource; the text watcher
     * compares every edit against it.
     */
    private int maxKeywordLength;

    /**
     * Tab labels; both the pager adapter and the tab navigator size themselves from this list.
     */
    private List<String> tabTitles;
    /**
     * Fragments in tab order; PagerAdapter hands them out by position, so this list must match
     * tabTitles index for index.
     */
    private List<PersonalInsuranceApplyPolicyFragment> fragments;

    /**
     * Held separately from the list so that searchKeyword can reach each tab's fragment directly.
     */
    private PersonalInsuranceApplyPolicyFragment electronicFragment;
    private PersonalInsuranceApplyPolicyFragment paperFragment;

    private PagerAdapter pagerAdapter;

    /**
     * Opens list mode on the electronic tab, with no policy uuid extra.
     */
    public static Intent intent(Context context) {
        return intent(context, 0, false);
    }

    /**
     * Same as intent(Context), but adds FLAG_ACTIVITY_NEW_TASK when shouldFinishTop is true.
     */
    public static Intent intent(Context context, boolean shouldFinishTop) {
        Intent intent = intent(context, 0, false);
        if (shouldFinishTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * 带有个人保单uuid
     */
    public static Intent intent(Context context, int tabIndex, String policyUuid) {
        // Always list mode; initView forwards the uuid to both tab fragments.
        Intent intent = new Intent(context, InsuranceApplyPolicyActivity.class);
        intent.putExtra("tab_index", tabIndex);
        intent.putExtra("is_search_page", false);
        intent.putExtra("policy_uuid", policyUuid);
        return intent;
    }
    /**
     * 带有个人保单uuid
     */
    public static Intent intent(Context context, int tabIndex, String policyUuid, boolean shouldFinishTop) {
        Intent intent = new Intent(context, InsuranceApplyPolicyActivity.class);
        intent.putExtra("tab_index", tabIndex);
        intent.putExtra("is_search_page", false);
        intent.putExtra("policy_uuid", policyUuid);
        // The only difference from the overload above is this flag.
        if (shouldFinishTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * No policy uuid extra is written, so initVariable reads it back as null; onSearchClicked uses
     * this builder with searchPage true.
     */
    public static Intent intent(Context context, int tabIndex, boolean searchPage) {
        Intent intent = new Intent(context, InsuranceApplyPolicyActivity.class);
        intent.putExtra("tab_index", tabIndex);
        intent.putExtra("is_search_page", searchPage);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insurance_apply_policy;
    }

    @Override
    public void onClick(View v) {}

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // The defaults cover callers that leave out an extra: tab 0 in list mode.
        tabIndex = getIntent().getIntExtra("tab_index", 0);
        searchPage = getIntent().getBooleanExtra("is_search_page", false);
        policyUuid = getIntent().getStringExtra("policy_uuid");
        maxKeywordLength = getResources().getInteger(R.integer.search_key_word_max_length);
        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        // Order matters: index 0 is the electronic tab and index 1 the paper tab, matching the
        // fragment order in initView and the stats labels in onPageSelected.
        tabTitles.add(getString(R.string.electronic_policy));
        tabTitles.add(getString(R.string.paper_policy));
    }

    @Override
    public void initView() {
        if (searchPage) {
            llSearchBar.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the container's space in the layout while results
            // stay hidden; searchKeyword makes it visible.
            llContainer.setVisibility(View.INVISIBLE);
            // Keeps the soft keyboard up on entry and pans the window instead of resizing it.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            setupSearchBar();
        } else {
            llSearchBar.setVisibility(View.GONE);
            llContainer.setVisibility(View.VISIBLE);
        }
        // Both fragments get the same keyword, search flag and uuid; they differ only in invoice
        // type and tab position, 0 or 1.
        electronicFragment = PersonalInsuranceApplyPolicyFragment.newInstance(NetworkLimits.INVOICE_TYPE_ELECTRONIC, keyword, searchPage, policyUuid, false, 0);
        fragments.add(electronicFragment);
        paperFragment = PersonalInsuranceApplyPolicyFragment.newInstance(NetworkLimits.INVOICE_TYPE_PAPER, keyword, searchPage, policyUuid, false, 1);
        fragments.add(paperFragment);

        // Must run after both fragments are added, because the adapter reads them by position.
        setupViewPager(tabTitles);
    }


    private void setupViewPager(List<String> tabTitles) {
        // An existing adapter is reused, but the listener and indicator setup below run again on
        // every call.
        if(pagerAdapter == null) {
            pagerAdapter = new PagerAdapter(getSupportFragmentManager(),tabTitles);
            vpApplyInvoice.setAdapter(pagerAdapter);
        } else vpApplyInvoice.setAdapter(pagerAdapter);
        // Keeps the neighbouring page's fragment alive; with two tabs, that means both stay
        // created.
        vpApplyInvoice.setOffscreenPageLimit(1);
        vpApplyInvoice.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Logs which tab was chosen: position 0 gets one label and any other position gets
                // the second.
                BxsStatsUtils.recordClickEvent(TAG, "tab", position == 0? "dzbd" : "zzbd");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setupTabIndicator();
    }

    /**
     * Pager adapter over the tab titles that returns the prebuilt fragments instead of creating
     * new ones. Every page gets an empty page id, and its title string becomes the page title.
     */
    public class PagerAdapter extends CommonFragmentPagerAdapter<String, PersonalInsuranceApplyPolicyFragment> {

        public PagerAdapter(FragmentManager fm, List<String> objects) {
            super(fm, objects);
        }

        @Override
        public PersonalInsuranceApplyPolicyFragment generateFragment(String object, int position) {
            // Position indexes fragments directly, so a title without a matching fragment would
            // throw IndexOutOfBoundsException.
            return fragments.get(position);
        }

        @Override
        public String generatePageId(String object) {
            return "";
        }

        @Override
        public String generatePageTitle(String object) {
            return object;
        }
    }

    /**
     * 设置tab头部
     */
    private void setupTabIndicator() {
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new NavigatorAdapter() {

            @Override
            public int getCount() {
                // The count is null-guarded; initVariable fills tabTitles with two entries before
                // this runs.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView commonPagerTitleView = new ColorTransitionPagerTitleView(context);
                commonPagerTitleView.setText(tabTitles.get(index));
                // Tapping a title moves the pager; the indicator follows through the binding made
                // in setupTabIndicator.
                commonPagerTitleView.setOnClickListener(view -> selectTab(index, view));
                return commonPagerTitleView;
            }

            private void selectTab(int index, View view) {
                vpApplyInvoice.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        indicatorApplyInvoice.setNavigator(navigator);
        IndicatorHelper.bind(indicatorApplyInvoice, vpApplyInvoice);
        // Clamps the requested tab: with two titles, tabIndex 5 or -1 opens tab 0, while 1 opens
        // the paper tab.
        vpApplyInvoice.setCurrentItem(tabIndex >= 0 && tabIndex < tabTitles.size() ? tabIndex : 0);
    }

    @Override
    public boolean initializeTitleBar() {
        // Search mode keeps the base title bar and relies on the inline search bar and its cancel
        // button.
        if (searchPage) {
            return super.initializeTitleBar();
        }
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClicked);
        setCenterTitle(R.string.insurance_apply_policy);
        // The search icon starts a separate search-mode instance of this activity on the
        // electronic tab.
        setRightTitle(R.string.iconfont_dd_search, true, this::onSearchClicked);
        return true;
    }

    private void onSearchClicked(View view) {
        startActivity(intent(this, 0, true));
        BxsStatsUtils.recordClickEvent(TAG, "search");
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void searchKeyword(String keyword) {
        // Empty input shows a toast and leaves the stored keyword and the hidden results as they
        // were.
        if (TextUtils.isEmpty(keyword)) {
            BxsToastUtils.showShortToast(R.string.search_empty_key_word);
            return;
        }
        this.keyword = keyword;
        // Both tabs are searched together, so switching tabs afterwards shows results for the same
        // keyword.
        electronicFragment.doSearch(keyword);
        paperFragment.doSearch(keyword);
        // Reveals the container that initView left invisible in search mode.
        llContainer.setVisibility(View.VISIBLE);

        KeyboardUtils.hideSoftInput(this);
    }

    private void setupSearchBar() {
        tvCancel.setOnClickListener(this::onCancelClicked);
        if (getSearchHint() != null) detSearch.setHint(getSearchHint());
        detSearch.setDeleteIconRes(R.drawable.delete_iconfont);
        detSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims overlong input. With a limit of 10, pasting 13 characters resets the text
                // to the first 10 and shows the limit toast. setText then calls this watcher again
                // with length 10, which takes the second branch and moves the cursor to the end.
                if (s.length() > maxKeywordLength) {
                    detSearch.setText(s.subSequence(0, maxKeywordLength));
                    BxsToastUtils.showShortToast(R.string.search_key_word_max_length, maxKeywordLength);
                } else if (s.length() == maxKeywordLength) {
                    detSearch.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        detSearch.setOnEditorActionListener(this::onSearchAction);
        // Focus, together with the always-visible input mode set in initView, puts the keyboard on
        // the search field at once.
        detSearch.requestFocus();
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed; returning false leaves any other editor action to
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchKeyword(v.getText().toString());
            return true;
        }
        return false;
    }

    private String getSearchHint() {
        return getString(R.string.apply_personal_policy_search_hint);
    }

    private void onCancelClicked(View view) {
        // Cancel closes the search screen entirely rather than clearing the query.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Flags collected by switchSearchPage; both start false.
     */
    private boolean searchBarShown = false;
    private boolean searchPageShown = false;
    /**
     * 两个标记都为true时切换到纸质保单页
     */
    public void switchSearchPage(Boolean searchBar, Boolean searchPage) {
        // A null argument keeps the stored flag, so the two flags can arrive in separate calls:
        // (true, null) followed by (null, true) switches on the second call.
        if (searchBar != null) searchBarShown = searchBar;
        if (searchPage != null) searchPageShown = searchPage;
        // If the pager is not bound yet, no switch happens, but the flags are still kept.
        if (vpApplyInvoice != null && searchBarShown && searchPageShown) {
            vpApplyInvoice.setCurrentItem(1);
        }
    }
}
