/*
 * Custom title bar that inflates its layout into a vertical LinearLayout and offers two modes. One
 * is a row of left, center, right and inner-right text buttons; the other is a search bar with an
 * input and a cancel button. setTitleStyle or the slide methods switch between the modes. Each
 * title button stays hidden until it is bound with a positive string resource. Search submit and
 * cancel go to an OnSearchCallback, and text becoming empty goes to an OnSearchClearCallback. The
 * IME search action is attached on slide-in or search style and detached on slide-out.
 */
package com.sollevia.module.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.wybx.animation.AnimationFactory;
import com.sollevia.util.StringUtils;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.module.R;

public class TitleBar extends LinearLayout {

    /**
     * Each constant colors the background and the left, center and right titles; rightInnerTitle
     * is not passed, so it keeps its layout colors.
     */
    public enum TitleBarStyle {
        BLUE {
            @Override
            void applyStyle(View contentView, TextView leftTitle, TextView centerTitle, TextView rightTitle) {
                contentView.setBackgroundResource(R.color.main_blue);
                leftTitle.setTextColor(contentView.getResources().getColor(R.color.white));
                centerTitle.setTextColor(contentView.getResources().getColor(R.color.white));
                rightTitle.setTextColor(contentView.getResources().getColor(R.color.white));
            }
        },
        WHITE {
            @Override
            void applyStyle(View contentView, TextView leftTitle, TextView centerTitle, TextView rightTitle) {
                contentView.setBackgroundResource(R.color.white);
                leftTitle.setTextColor(contentView.getResources().getColor(R.color.text_gray_black));
                centerTitle.setTextColor(contentView.getResources().getColor(R.color.text_black));
                rightTitle.setTextColor(contentView.getResources().getColor(R.color.text_gray_black));
            }
        };

        abstract void applyStyle(View contentView, TextView leftTitle, TextView centerTitle, TextView rightTitle);
    }

    /**
     * Root of the inflated layout; the TitleBarStyle constants set its background.
     */
    private View contentView;

    private View normalTitleView;
    private IconFont leftTitle;
    private IconFont centerTitle;
    private IconFont rightTitle;
    private IconFont rightInnerTitle;

    private View searchBar;
    private DeleteEditText searchInput;

    private View bottomLine;

    /**
     * onSearch receives the trimmed key, which may be empty; onSearchCancel fires from the cancel
     * button.
     */
    public interface OnSearchCallback {
        void onSearch(String searchKey);

        void onSearchCancel();
    }

    /**
     * Fires whenever the input text becomes empty, whether by typing, clearSearchText,
     * slideOutSearchBar or setSearchText with an empty string.
     */
    public interface OnSearchClearCallback {
        void onSearchClear();
    }

    private OnSearchCallback onSearchCallback;
    private OnSearchClearCallback onSearchClearCallback;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root discards the layout root's XML layout params; the view is
        // then added as this bar's only child, and it must be added before initViews can find
        // children by id.
        contentView = inflater.inflate(R.layout.widget_title_bar, null);

        setOrientation(LinearLayout.VERTICAL);
        addView(contentView);

        initViews();
    }

    private void initViews() {
        normalTitleView = findViewById(R.id.normal_title);
        // 左边按钮
        leftTitle = (IconFont) findViewById(R.id.itb_left_title);
        // 默认为不可见
        leftTitle.setVisibility(GONE);
        // 中间标题
        centerTitle = (IconFont) findViewById(R.id.itb_center_title);
        // 右边按钮
        rightTitle = (IconFont) findViewById(R.id.itb_right_title);
        // 默认为不可见
        rightTitle.setVisibility(GONE);
        // 右边内部标题
        rightInnerTitle = (IconFont) findViewById(R.id.itb_right_inner_title);
        // 默认为不可见
        rightInnerTitle.setVisibility(GONE);

        searchBar = findViewById(R.id.search_bar);
        // Search mode starts hidden, so a new bar shows the normal title row.
        searchBar.setVisibility(GONE);
        searchInput = (DeleteEditText) findViewById(R.id.det_search_input);
        // Tapping the input shows its cursor; submitSearch and cancelSearch hide it again.
        searchInput.setOnClickListener(this::showSearchCursor);
        ((TextView) findViewById(R.id.tv_search_cancel)).setOnClickListener(this::cancelSearch);

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                if (text.length() == 0) {
                    if (onSearchClearCallback != null) {
                        onSearchClearCallback.onSearchClear();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        bottomLine = findViewById(R.id.line_bottom);
    }

    /**
     * Does nothing without an OnSearchCallback. It neither clears the text nor hides the search
     * bar; it only drops the keyboard and cursor before notifying.
     */
    private void cancelSearch(View view) {
        if (this.onSearchCallback != null) {
            KeyboardUtils.hideSoftInput(this.searchInput);
            this.searchInput.setCursorVisible(false);

            this.onSearchCallback.onSearchCancel();
        }
    }

    /**
     * The listener is set even when the button ends up hidden. titleRes of 0 or less makes the
     * button GONE, e.g. setCenterTitle(0) hides the center title.
     */
    private void bindTitleButton(TextView button, int titleRes, OnClickListener clickListener) {
        button.setOnClickListener(clickListener);

        int visibility = GONE;
        if (titleRes > 0) {
            button.setText(getResources().getString(titleRes));
            visibility = VISIBLE;
        }
        button.setVisibility(visibility);
    }

    /**
     * Consumes only the IME search action, so other editor actions keep their default handling.
     */
    private boolean handleEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            submitSearch();
            return true;
        }
        return false;
    }

    /**
     * Example: input "  tea " submits "tea" and hides the keyboard. An all-blank input submits ""
     * but keeps focus in the field. The cursor is hidden even when no callback is set.
     */
    private void submitSearch() {
        Editable text = searchInput.getText();
        String searchKey = text != null ? text.toString().trim() : "";

        if (onSearchCallback != null) {
            if (StringUtils.isEmpty(searchKey)) {
                this.searchInput.requestFocus();
            } else {
                KeyboardUtils.hideSoftInput(this.searchInput);
            }
            onSearchCallback.onSearch(searchKey);
        }

        this.searchInput.setCursorVisible(false);
    }

    private void showSearchCursor(View v) {
        this.searchInput.setCursorVisible(true);
    }

    /**
     * Clearing the text also triggers the clear callback through the text watcher.
     */
    private void clearSearchText() {
        if (this.searchInput != null) {
            this.searchInput.setText("");
        }
    }

    public TextView getCenterTitle() {
        return centerTitle;
    }

    public TextView getLeftTitle() {
        return leftTitle;
    }

    public TextView getRightInnerTitle() {
        return rightInnerTitle;
    }

    public TextView getRightTitle() {
        return rightTitle;
    }

    public int getSearchVisibility() {
        return this.searchBar != null ? this.searchBar.getVisibility() : GONE;
    }

    public void hideTitleBar() {
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (searchInput != null) {
            searchInput.setOnKeyListener(null);
        }
    }

    public void setCenterTitle(int stringId) {
        bindTitleButton(centerTitle, stringId, null);
    }

    public void setLeftColor(int color, boolean isClickable) {
        leftTitle.setTextColor(color);
        leftTitle.setEnabled(isClickable);
    }

    public void setLeftTitle(int titleRes, OnClickListener clickListener) {
        bindTitleButton(leftTitle, titleRes, clickListener);
    }

    /**
     * isFont selects 24dp text, otherwise 15dp; setRightTitle uses the same sizes.
     */
    public void setLeftTitle(int res, boolean isFont, OnClickListener clickListener) {
        bindTitleButton(leftTitle, res, clickListener);
        leftTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, isFont ? 24 : 15);
    }

    public void setOnSearchCallback(OnSearchCallback onSearchCallback) {
        this.onSearchCallback = onSearchCallback;
    }

    public void setOnSearchClearCallback(OnSearchClearCallback onSearchClearCallback) {
        this.onSearchClearCallback = onSearchClearCallback;
    }

    public void setRightColor(int color, boolean isClickable) {
        rightTitle.setTextColor(color);
        rightTitle.setEnabled(isClickable);
    }

    public void setRightInnerTitle(int stringId, OnClickListener clickListener) {
        bindTitleButton(rightInnerTitle, stringId, clickListener);
    }

    public void setRightTitle(int res, boolean isFont, OnClickListener clickListener) {
        bindTitleButton(rightTitle, res, clickListener);
        rightTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, isFont ? 24 : 15);
    }

    public void setSearchBarHint(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            this.searchInput.setHint(hint);
        }
    }

    /**
     * Passing true detaches the editor listener, so the keyboard's search key stops submitting.
     */
    public void setSearchKeyListener(boolean shouldRemoveEditorActionListener) {
        if (this.searchInput == null) {
            return;
        }

        searchInput.setOnEditorActionListener(shouldRemoveEditorActionListener ? null : this::handleEditorAction);
    }

    /**
     * searchText must be non-null, because its length places the cursor at the end of the new
     * text.
     */
    public void setSearchText(String searchText) {
        if (this.searchInput != null) {
            this.searchInput.setText(searchText);
            this.searchInput.setSelection(searchText.length());
        }
    }

    public void setTitleBarStyle(TitleBarStyle style) {
        style.applyStyle(contentView, leftTitle, centerTitle, rightTitle);
    }

    /**
     * 0 shows the normal title row, and any other value shows the search bar. Only 1 also attaches
     * the search key handling, so a value of 2 shows the bar without it.
     */
    public void setTitleStyle(int title) {
        if (title == 0) {
            this.normalTitleView.setVisibility(VISIBLE);
            this.searchBar.setVisibility(GONE);
        } else {
            this.normalTitleView.setVisibility(GONE);
            this.searchBar.setVisibility(VISIBLE);
        }
        if (title == 1) {
            setSearchKeyListener(false);
        }
    }

    public void shouldBottomLineVisible(boolean isVisible) {
        if (this.bottomLine != null) {
            this.bottomLine.setVisibility(isVisible ? VISIBLE : GONE);
        }
    }

    public void showTitleBar() {
        setVisibility(VISIBLE);
    }

    /**
     * Attaches the search key handler before opening the keyboard, then runs the bar's slide
     * animation.
     */
    public void slideInSearchBar() {
        // 打开键盘需要设置按钮的点击事件
        setSearchKeyListener(false);
        KeyboardUtils.showSoftInput(searchInput);
        // 搜索栏滑入动画
        AnimationFactory.createSlideAnimation(searchBar)
                .setSlideMode(1)
                .setDirection(2)
                .animate();
    }

    /**
     * Detaches the search key handler, hides the keyboard, clears the text (which fires the clear
     * callback), and then hides the bar at once without animation.
     */
    public void slideOutSearchBar() {
        // 关闭键盘需要移除按钮的点击事件
        setSearchKeyListener(true);
        KeyboardUtils.hideSoftInput(this.searchInput);
        clearSearchText();
        this.searchBar.setVisibility(GONE);
    }
}
