/*
 * A search bar that wraps a SearchInputView and an optional cancel label, and reports input events
 * to a SearchInputListener. The text watcher limits input to a length read from resources and
 * forwards each accepted change. The IME search action and doSearch report a search, then hide the
 * cursor and keyboard. Cancel clears the input and then notifies the listener. Hiding the keyboard
 * casts the context to Activity, so the bar must be hosted in an Activity context.
 */
package com.sollevia.module.search.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.module.R;
import com.sollevia.module.search.interfaces.SearchInputListener;
import com.sollevia.module.utils.wyutils.BxsToastUtils;

public class WYSearchBar extends FrameLayout {
    private SearchInputView searchInput;
    private TextView cancelView;

    /**
     * Defaults to visible. Changing it goes through showCancel so the label is updated.
     */
    private boolean showCancel = true;
    /**
     * This value is replaced in initView by the resource limit, so the bar never uses it.
     */
    private int keyWordMaxLen = Integer.MAX_VALUE;

    /**
     * May be null. Every callback checks it before use.
     */
    private SearchInputListener searchBarWatcher;

    public WYSearchBar(Context context) {
        this(context, null);
    }

    public WYSearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WYSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.widget_search_bar, this);
        searchInput = (SearchInputView) findViewById(R.id.det_search_input);
        cancelView = (TextView) findViewById(R.id.tv_search_cancel);
        setKeyWordMaxLen(getResources().getInteger(R.integer.search_key_word_max_length));
        searchInput.setOnEditorActionListener(this::onEditorAction);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                int len = text.length();
                // Over-long input is cut to the limit. The nested setText fires onTextChanged
                // again with exactly the limit, and that call moves the cursor and notifies the
                // listener. The outer call returns, so the listener never sees the longer text.
                // For example, with a limit of 20, pasting 25 characters leaves 20, shows a toast
                // and reports the 20-character text once.
                if (len > keyWordMaxLen) {
                    searchInput.setText(s.subSequence(0, keyWordMaxLen));
                    BxsToastUtils.showShortToast(R.string.search_key_word_max_length, keyWordMaxLen);
                    return;
                } else if (len == keyWordMaxLen) {
                    // Puts the cursor after the last character, including after the truncating
                    // setText above.
                    searchInput.setSelection(s.length());
                }

                if (searchBarWatcher != null) {
                    searchBarWatcher.onInputTextChanged(text);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchInput.setOnFocusChangeListener(this::onInputFocusChange);
        searchInput.setOnClickListener(this::onInputClick);
        // Applies the initial cancel state and makes the cursor visible.
        updateCancelVisibility();
    }

    private void onCancelClick(View view) {
        // The input is cleared before onSearchCancel, so the listener first receives
        // onInputTextChanged("") from the watcher.
        resetInput();
        if (searchBarWatcher != null) {
            searchBarWatcher.onSearchCancel();
        }
    }

    private void onInputFocusChange(View view, boolean hasFocus) {
        if (searchBarWatcher != null) {
            searchBarWatcher.onInputFocusChanged(view, hasFocus);
        }
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is consumed. Any other action returns false and falls through
        // to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch(v.getText().toString());
            return true;
        }
        return false;
    }

    private void updateCancelVisibility() {
        if (showCancel) {
            cancelView.setVisibility(View.VISIBLE);
            // The click listener is attached only when the label is shown.
            cancelView.setOnClickListener(this::onCancelClick);
        } else {
            cancelView.setVisibility(View.GONE);
        }
        searchInput.setCursorVisible(true);
    }

    private void onInputClick(View view) {
        searchInput.setCursorVisible(true);
    }

    private void showKeyboard() {
        KeyboardUtils.showSoftInput(searchInput);
    }

    /**
     * Notifies the listener with the given keyword, then hides the cursor and keyboard.
     */
    public void doSearch(String keyword) {
        if (searchBarWatcher != null) {
            searchBarWatcher.onSearch(keyword);
        }
        searchInput.setCursorVisible(false);
        KeyboardUtils.hideSoftInput((Activity) getContext());
    }

    public CharSequence getHint() {
        return searchInput.getHint();
    }

    public Editable getText() {
        return searchInput.getText();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Shows the keyboard 500 ms later on the main thread.
     */
    public void ready() {
        new Handler(Looper.getMainLooper()).postDelayed(this::showKeyboard, 500);
    }

    public void resetInput() {
        // This fires the text watcher, so the listener gets onInputTextChanged("").
        searchInput.setText("");
        searchInput.setCursorVisible(false);
        KeyboardUtils.hideSoftInput((Activity) getContext());
    }

    public WYSearchBar setHint(CharSequence hint) {
        searchInput.setHint(hint);
        return this;
    }

    /**
     * A new limit is checked on the next text change. Text that is already longer is not cut here.
     */
    public WYSearchBar setKeyWordMaxLen(int keyWordMaxLen) {
        this.keyWordMaxLen = keyWordMaxLen;
        return this;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        searchInput.setOnFocusChangeListener(l);
    }

    public WYSearchBar setSearchBarWatcher(SearchInputListener searchBarWatcher) {
        this.searchBarWatcher = searchBarWatcher;
        return this;
    }

    public WYSearchBar setText(CharSequence text) {
        searchInput.setText(text);
        return this;
    }

    /**
     * Updates the cancel label's visibility immediately and returns the bar for chaining.
     */
    public WYSearchBar showCancel(boolean showCancel) {
        this.showCancel = showCancel;
        updateCancelVisibility();
        return this;
    }
}
