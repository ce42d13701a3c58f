/*
 * Hosts the group-insurance policy fragment in one of two modes, chosen by the "is_search_page"
 * extra. In list mode a custom title bar's search icon starts another copy of this activity in
 * search mode. In search mode the fragment is hidden until a non-empty keyword is submitted from
 * the keyboard, and the keyword is then passed to the fragment. initVariable reads the mode and
 * the keyword length limit, which initView and initializeTitleBar rely on. onCreate creates the
 * fragment only on a fresh start and otherwise picks up the restored one.
 */
package com.sollevia.wybx.module.order.applypolicy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.ui.widget.DeleteEditText;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.wybx.R;

public class GroupInsuranceApplyPolicyActivity extends BaseActivity {

    @BindView(R.id.det_search)
    DeleteEditText detSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_search_bar)
    LinearLayout llSearchBar;
    @BindView(R.id.fragmentContainer)
    FrameLayout fragmentContainer;
    /**
     * Set in onCreate, either newly created or found in the container; search() calls into it.
     */
    private GroupInsuranceApplyPolicyFragment fragment;

    private boolean isSearchPage;
    /**
     * Read from an integer resource; longer input is cut down to this many characters.
     */
    private int maxKeyWordLength;
    /**
     * The last non-empty keyword submitted; empty input is never stored here.
     */
    private String searchWord;

    /**
     * Runs only in search mode, from initView.
     */
    private void initSearchBar() {
        tvCancel.setOnClickListener(v -> {
            finish();
        });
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
                // For example, with a limit of 10, pasting 12 characters sets the text to the
                // first 10 and shows a toast. Because setText fires this watcher again, the second
                // call sees exactly 10 characters and moves the cursor to the end.
                if (s.length() > maxKeyWordLength) {
                    detSearch.setText(s.subSequence(0, maxKeyWordLength));
                    BxsToastUtils.showShortToast(R.string.search_key_word_max_length, maxKeyWordLength);
                } else if (s.length() == maxKeyWordLength) {
                    detSearch.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only the keyboard's search action is consumed; returning false for other actions leaves
        // them to default handling.
        detSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = v.getText().toString();
                search(keyword);
                handled = true;
            }
            return handled;
        });
        detSearch.requestFocus();
    }

    private void search(String keyWord) {
        // An empty keyword shows a toast and leaves the fragment hidden; otherwise the fragment is
        // searched, shown, and the keyboard is closed.
        if (TextUtils.isEmpty(keyWord)) {
            BxsToastUtils.showShortToast(R.string.search_empty_key_word);
        } else {
            searchWord = keyWord;
            fragment.doSearch(searchWord);
            fragmentContainer.setVisibility(View.VISIBLE);
            KeyboardUtils.hideSoftInput(this);
        }
    }

    private String getSearchHint() {
        return getString(R.string.apply_group_policy_search_hint);
    }

    public static Intent intent(Context context) {
        return intent(context, false);
    }

    /**
     * These helpers always open list mode. newTask adds FLAG_ACTIVITY_NEW_TASK, which Android
     * requires when starting an activity from a context that is not an activity.
     */
    public static Intent intent(Context context, boolean newTask) {
        Intent intent = makeIntent(context, false);
        if (newTask) {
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
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // A missing extra means list mode.
        isSearchPage = getIntent().getBooleanExtra("is_search_page", false);
        maxKeyWordLength = getResources().getInteger(R.integer.search_key_word_max_length);
    }

    @Override
    public void initView() {
        if (isSearchPage) {
            llSearchBar.setVisibility(View.VISIBLE);
            fragmentContainer.setVisibility(View.GONE);
            // Keeps the keyboard open as soon as the search page appears and pans the window
            // instead of resizing it.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            initSearchBar();
        } else {
            llSearchBar.setVisibility(View.GONE);
            fragmentContainer.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean initializeTitleBar() {
        boolean isSuccess;
        // Search mode keeps the base title bar, while list mode builds its own with back, title
        // and search actions and reports success.
        if (isSearchPage) {
            isSuccess = super.initializeTitleBar();
        } else {
            isSuccess = true;
            setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
            setCenterTitle(R.string.insurance_apply_group_policy);
            setRightTitle(R.string.iconfont_search, true, v -> {
                startActivity(makeIntent(GroupInsuranceApplyPolicyActivity.this, true));
                BxsStatsUtils.recordClickEvent(TAG, "search");
            });
        }
        return isSuccess;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // On a fresh start a new fragment is added; after recreation the FragmentManager has
        // already restored one into the container, so it is looked up instead of being added a
        // second time.
        if (savedInstanceState == null) {
            fragment = GroupInsuranceApplyPolicyFragment.newInstance(searchWord, isSearchPage);
            addFragment(R.id.fragmentContainer, fragment);
        } else {
            fragment = (GroupInsuranceApplyPolicyFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragmentContainer);
        }
    }
}
