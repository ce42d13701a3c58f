/*
 * One activity class serves two modes, chosen by the boolean "is_search_page" extra. In list mode
 * the fragment container is shown, and a search icon in the title bar starts a second instance in
 * search mode. In search mode only the search bar shows at first; a submitted keyword is handed to
 * the same fragment, and the container is revealed. The fragment is built on first creation and
 * looked up from the fragment manager after recreation, so submitSearch always works on the
 * fragment that is on screen.
 */
package com.sollevia.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.invoice.R;
import com.sollevia.invoice.R2;
import com.sollevia.invoice.fragment.GroupInsuranceApplyPolicyFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.ui.widget.DeleteEditText;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;

public class GroupInsuranceApplyPolicyActivity extends BaseActivity {

    @BindView(R2.id.det_search)
    DeleteEditText detSearch;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.ll_search_bar)
    LinearLayout llSearchBar;
    @BindView(R2.id.fragmentContainer)
    FrameLayout fragmentContainer;

    /**
     * Upper limit on keyword length, read from an integer resource in initVariable.
     */
    private int maxLength;
    private boolean isSearchPage;
    /**
     * Holds the last keyword passed to the fragment; it stays null until a search is submitted.
     */
    private String searchKeyWord;

    private GroupInsuranceApplyPolicyFragment fragment;

    /**
     * Builds the list-mode intent without a new-task flag.
     */
    public static Intent intent(Context context) {
        return intent(context, false);
    }

    public static Intent intent(Context context, boolean newTask) {
        // Both public intent factories pass false, so only makeIntent can open search mode.
        Intent intent = makeIntent(context, false);
        if (newTask) {
            // Needed when the caller's context is not an activity, since Android requires this
            // flag to start an activity from such a context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static Intent makeIntent(Context context, boolean isSearchPage) {
        Intent intent = new Intent(context, GroupInsuranceApplyPolicyActivity.class);
        intent.putExtra("is_search_page", isSearchPage);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_insurance_apply_policy;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // Defaults to list mode when the extra is missing.
        isSearchPage = getIntent().getBooleanExtra("is_search_page", false);
        maxLength = getResources().getInteger(R.integer.search_key_word_max_length);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // A null bundle means first creation. isSearchPage here is the value initVariable read,
        // and searchKeyWord is still null at this point.
        if (savedInstanceState == null) {
            fragment = GroupInsuranceApplyPolicyFragment.newInstance(searchKeyWord, isSearchPage);

            addFragment(R.id.fragmentContainer, fragment);
        } else {
            // After recreation the fragment manager has already restored the fragment, so adding
            // it again would stack a duplicate in the container.
            fragment = (GroupInsuranceApplyPolicyFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragmentContainer);
        }
    }

    @Override
    public void initView() {

        // Search mode hides the results until a keyword is submitted. It keeps the keyboard open
        // so typing can start right away.
        if (isSearchPage) {
            llSearchBar.setVisibility(View.VISIBLE);
            fragmentContainer.setVisibility(View.GONE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            initSearch();
        } else {
            llSearchBar.setVisibility(View.GONE);
            fragmentContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {
        // In search mode the base title bar is used, and the search bar acts as the page header.
        if (isSearchPage) {
            return super.initializeTitleBar();
        } else {
            setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
            setCenterTitle(R.string.insurance_apply_group_policy);
            setRightTitle(R.string.iconfont_dd_search, true, this::onSearchClick);
            return true;
        }
    }

    private void onSearchClick(View v) {
        // Opens a new search-mode instance on top of this one. Cancelling it with finish returns
        // here.
        startActivity(makeIntent(this, true));
        BxsStatsUtils.recordClickEvent(TAG, "search");
    }

    private void initSearch() {
        tvCancel.setOnClickListener(this::onCancelClick);
        if (getSearchHint() != null) {
            detSearch.setHint(getSearchHint());
        }
        detSearch.setDeleteIconRes(R.mipmap.delete_iconfont);
        detSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Over the limit the text is cut to its first maxLength characters and a toast
                // shows the limit. setText fires this callback again, and the second pass takes
                // the equal-length branch. With a limit of 20, pasting 25 characters leaves 20
                // characters with the cursor moved to 20.
                if (s.length() > maxLength) {
                    detSearch.setText(s.subSequence(0, maxLength));
                    BxsToastUtils.showShortToast(R.string.search_key_word_max_length, new Object[]{maxLength});
                } else if (s.length() == maxLength) {
                    // Puts the cursor at the end, since setText would otherwise leave it at the
                    // start.
                    detSearch.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        detSearch.setOnEditorActionListener(this::onEditorAction);
        detSearch.requestFocus();
    }

    private String getSearchHint() {
        return getString(R.string.apply_group_policy_search_hint);
    }

    private void onCancelClick(View v) {
        finish();
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed. Returning false for other actions leaves
        // them to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            submitSearch(textView.getText().toString());
            return true;
        }
        return false;
    }

    private void submitSearch(String keyword) {
        // Null or empty input shows a toast and keeps the results hidden. Whitespace-only text is
        // not empty by this test and goes through.
        if (TextUtils.isEmpty(keyword)) {
            BxsToastUtils.showShortToast(R.string.search_empty_key_word);
            return;
        }
        searchKeyWord = keyword;
        // The fragment is non-null here because onCreate has set it before any editor action can
        // arrive.
        fragment.doSearch(keyword);

        fragmentContainer.setVisibility(View.VISIBLE);

        KeyboardUtils.hideSoftInput(this);

    }

    private void onBackClick(View v) {
        finish();
    }
}
