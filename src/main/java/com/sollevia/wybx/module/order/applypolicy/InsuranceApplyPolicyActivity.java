/*
 * Screen that shows electronic and paper policies as two tabs in a ViewPager, each backed by a
 * PersonalInsuranceApplyPolicyFragment. initVariable() reads the tab index, search-page flag and
 * policy uuid from the Intent and builds the tab titles. initView() then creates both fragments
 * and wires the pager and indicator. In search-page mode a search bar is shown and the result
 * container stays invisible until a keyword is submitted, which forwards it to both fragments. The
 * fragments report back through switchSearchPage(), which moves to the paper tab once both have
 * reported ready.
 */
package com.sollevia.wybx.module.order.applypolicy;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.bxs.constant.PolicyType;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.base.CommonFragmentPagerAdapter;
import com.sollevia.module.ui.widget.DeleteEditText;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

public class InsuranceApplyPolicyActivity extends BaseActivity {
    @BindView(R.id.indicator_apply_invoice)
    WYIndicator indicatorApplyInvoice;
    @BindView(R.id.vp_apply_invoice)
    ViewPager vpApplyInvoice;
    @BindView(R.id.det_search)
    DeleteEditText detSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_search_bar)
    LinearLayout llSearchBar;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * Created on the first setupPager call and reused afterwards.
     */
    private PagerAdapter pagerAdapter;
    private PersonalInsuranceApplyPolicyFragment electronicFragment;
    private PersonalInsuranceApplyPolicyFragment paperFragment;

    private List<String> tabTitles;
    /**
     * Filled in initView in tab order: index 0 is electronic and index 1 is paper. The pager
     * adapter reads fragments from it by position.
     */
    private List<PersonalInsuranceApplyPolicyFragment> fragments;

    private int tabIndex;
    private String keyword;
    private boolean isSearchPage;
    /**
     * Read from resources in initVariable and used to cap the search field's length.
     */
    private int maxKeywordLength;
    private String policyUuid;

    /**
     * Set through switchSearchPage. Both must be true before the pager jumps to the paper tab.
     */
    private boolean electronicReady = false;
    private boolean paperReady = false;

    public class PagerAdapter extends CommonFragmentPagerAdapter<String, PersonalInsuranceApplyPolicyFragment>{
        public PagerAdapter(FragmentManager fm, List<String> data) {
            super(fm, data);
        }

        @Override
        public PersonalInsuranceApplyPolicyFragment generateFragment(String item, int position) {
            // Ignores the item and returns the prebuilt fragment at the same index, so fragments
            // must have one entry per title before the pager asks for pages.
            return fragments.get(position);
        }

        @Override
        public String generatePageTitle(String item) {
            return item;
        }

        @Override
        public String generatePageId(String item) {
            return "";
        }
    }

    private void setupSearchBar() {
        tvCancel.setOnClickListener(v -> finish());

        if (getSearchHint() != null) {
            detSearch.setHint(getSearchHint());
        }
        detSearch.setDeleteIconRes(R.mipmap.delete_iconfont);
        detSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Enforces the length cap. For example, with a cap of 20 and a 25-character paste,
                // setText keeps the first 20 characters and a toast shows the cap. setText
                // triggers this callback again with length 20, which takes the equality branch and
                // puts the cursor at the end.
                if (charSequence.length() > maxKeywordLength) {
                    detSearch.setText(charSequence.subSequence(0, maxKeywordLength));
                    BxsToastUtils.showShortToast(R.string.search_key_word_max_length, maxKeywordLength);
                } else if (charSequence.length() == maxKeywordLength) {
                    detSearch.setSelection(charSequence.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Only the keyboard's search action is consumed. Other actions return false and keep their
        // default behaviour.
        detSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.getText().toString());
                handled = true;
            }
            return handled;
        });

        detSearch.requestFocus();
    }

    private void search(String searchKeyWord) {
        // An empty keyword is rejected with a toast, and the previous keyword and results stay
        // unchanged.
        if (TextUtils.isEmpty(searchKeyWord)) {
            BxsToastUtils.showShortToast(R.string.search_empty_key_word);
            return;
        }

        keyword = searchKeyWord;
        electronicFragment.doSearch(keyword);
        paperFragment.doSearch(keyword);
        // Reveals the result area that initView left invisible in search-page mode, then hides the
        // keyboard.
        llContainer.setVisibility(View.VISIBLE);
        KeyboardUtils.hideSoftInput(InsuranceApplyPolicyActivity.this);
    }

    private void setupPager(List<String> tabTitles) {
        if (pagerAdapter == null) {
            pagerAdapter = new PagerAdapter(getSupportFragmentManager(), tabTitles);
            vpApplyInvoice.setAdapter(pagerAdapter);
        } else {
            vpApplyInvoice.setAdapter(pagerAdapter);
        }

        // With only two tabs, a limit of 1 keeps both fragments alive, so a search reaches both
        // even when one is off screen.
        vpApplyInvoice.setOffscreenPageLimit(1);
        vpApplyInvoice.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Logs a tab click: index 0 reports the electronic tab code, and any other index
                // reports the paper one.
                BxsStatsUtils.recordClickEvent(TAG,"tab", (position == 0) ? "dzbd" : "zzbd");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        setupIndicator();
    }


    private String getSearchHint() {
        return getString(R.string.apply_personal_policy_search_hint);
    }

    private void setupIndicator() {
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);

        navigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns zero instead of failing if the titles are not built yet.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context,final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tabTitles.get(index));
                // Tapping a title selects the page at the same index.
                simplePagerTitleView.setOnClickListener(v -> vpApplyInvoice.setCurrentItem(index));
                return simplePagerTitleView;
            }
        });

        indicatorApplyInvoice.setNavigator(navigator);

        // Links the indicator to the pager so scrolling and tab selection stay in sync.
        IndicatorHelper.bind(indicatorApplyInvoice,vpApplyInvoice);

        // An out-of-range tabIndex falls back to the first tab. For example, 5 with two titles
        // becomes 0.
        vpApplyInvoice.setCurrentItem(tabIndex >= 0 && tabIndex < tabTitles.size() ? tabIndex : 0);
    }

    /**
     * Default entry point: electronic tab, not a search page, no policy uuid.
     */
    public static Intent intent(Context context) {
        return intent(context, 0, false);
    }

    public static Intent intent(Context context,int tabIndex, String policyUuid) {
        Intent intent = new Intent(context, InsuranceApplyPolicyActivity.class);
        intent.putExtra("tab_index", tabIndex);
        intent.putExtra("is_search_page", false);
        intent.putExtra("policy_uuid", policyUuid);
        return intent;
    }

    public static Intent intent(Context context, int tabIndex, String policyUuid, boolean isNewTask) {
        Intent intent = new Intent(context, InsuranceApplyPolicyActivity.class);
        intent.putExtra("tab_index", tabIndex);
        intent.putExtra("is_search_page", false);
        intent.putExtra("policy_uuid", policyUuid);
        if (isNewTask) {
            // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a context that is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static Intent intent(Context context,int tabIndex, boolean isSearchPage) {
        Intent intent = new Intent(context, InsuranceApplyPolicyActivity.class);
        intent.putExtra("tab_index", tabIndex);
        intent.putExtra("is_search_page", isSearchPage);
        return intent;
    }

    public static Intent intent(Context context, boolean isNewTask) {
        Intent intent = intent(context, 0, false);
        if (isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insurance_apply_policy;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // Missing extras default to tab 0, not a search page and a null uuid. The title and
        // fragment lists are created here because initView and setupPager use them.
        tabIndex = getIntent().getIntExtra("tab_index", 0);
        isSearchPage = getIntent().getBooleanExtra("is_search_page", false);
        policyUuid = getIntent().getStringExtra("policy_uuid");
        maxKeywordLength = getResources().getInteger(R.integer.search_key_word_max_length);

        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        tabTitles.add(getString(R.string.electronic_policy));
        tabTitles.add(getString(R.string.paper_policy));
    }

    @Override
    public void initView() {
        // Search-page mode shows the search bar, keeps results invisible (not gone, so the layout
        // stays measured) and asks for the keyboard to stay visible.
        if (isSearchPage) {
            llSearchBar.setVisibility(View.VISIBLE);
            llContainer.setVisibility(View.INVISIBLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            setupSearchBar();
        } else {
            llSearchBar.setVisibility(View.GONE);
            llContainer.setVisibility(View.VISIBLE);
        }

        // Both fragments get the same keyword, search flag and uuid and differ only in policy
        // type. Their order here must match the order of tabTitles.
        electronicFragment = PersonalInsuranceApplyPolicyFragment.newInstance(PolicyType.ELECTRONIC, keyword, isSearchPage, policyUuid);
        fragments.add(electronicFragment);
        paperFragment = PersonalInsuranceApplyPolicyFragment.newInstance(PolicyType.PAPER, keyword, isSearchPage, policyUuid);
        fragments.add(paperFragment);

        setupPager(tabTitles);
    }

    @Override
    public boolean initializeTitleBar() {
        // Search-page mode keeps the base title bar. The normal mode adds back, title and a search
        // icon that opens this activity again as a search page on tab 0.
        if (isSearchPage) {
            return super.initializeTitleBar();
        } else {
            setLeftTitle(R.string.iconfont_arrows_left, v -> finish());

            setCenterTitle(R.string.insurance_apply_policy);

            setRightTitle(R.string.iconfont_search,true,v -> {
                InsuranceApplyPolicyActivity.this.startActivity(intent(this,0,true));
                BxsStatsUtils.recordClickEvent(TAG,"search");
            });

            return true;
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * A null argument leaves that flag as it is. For example, calling (true, null) and then (null,
     * true) switches to the paper tab on the second call.
     */
    public void switchSearchPage(Boolean isElectronicReady, Boolean paperReady) {
        if (isElectronicReady != null) {
            this.electronicReady = isElectronicReady;
        }

        if (paperReady != null) {
            this.paperReady = paperReady;
        }

        // Skipped if the pager is not bound yet. Otherwise it moves to index 1, the paper tab.
        if (vpApplyInvoice != null && electronicReady && this.paperReady) {
            vpApplyInvoice.setCurrentItem(1);
        }
    }
}
