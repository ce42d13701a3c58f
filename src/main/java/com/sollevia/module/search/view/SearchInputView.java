/*
 * Search text field with a search icon at its start and a clear icon at its end. The clear icon
 * appears only while the field has text. Text changes and focus changes both call updateDrawables.
 * A touch released within 80 px of the end edge clears the text.
 */
package com.sollevia.module.search.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;
import com.sollevia.module.R;


public class SearchInputView extends AppCompatEditText {
    private Drawable clearIcon;
    private Drawable searchIcon;

    public SearchInputView(Context context) {
        super(context);

        initView();
    }

    public SearchInputView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public SearchInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        clearIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.iconfont_close, null);
        searchIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.iconfont_search, null);

        // Only afterTextChanged does work: the clear icon must appear or disappear once the text
        // length has changed.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateDrawables();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Android keeps only one focus listener, so a later setOnFocusChangeListener call from
        // outside replaces this refresh.
        setOnFocusChangeListener(this::handleFocusChange);

        // Sets the icons for the starting text, before any change event has fired.
        updateDrawables();
    }

    private void handleFocusChange(View view, boolean hasFocus) {
        updateDrawables();
    }

    private void updateDrawables() {
        // The relative form puts the search icon at the start and the clear icon at the end, so
        // both sides swap in right-to-left layouts.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                this,
                searchIcon,
                null,
                length() < 1 ? null : clearIcon,
                null);

        // The compound padding is set again on every refresh, after the drawables.
        setCompoundDrawablePadding(getContext().getResources().getDimensionPixelOffset(R.dimen.bxs_spacing_text_to_text_small));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clearIcon != null) {
            if (MotionEvent.ACTION_UP == event.getAction()) {
                // Raw coordinates are compared against the global visible rect, narrowed below to
                // the end strip.
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                // 抬起点落在末端 80px 的清除图标区域内时清空输入
                Rect rect = new Rect();
                getGlobalVisibleRect(rect);
                // In right-to-left layouts the end of the field is on the left, so the hit strip
                // is the leftmost 80 px. Otherwise it is the rightmost 80 px: a field spanning 100
                // to 600 gives a strip from 520 to 600.
                if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    rect.right = rect.left + 80;
                } else {
                    rect.left = rect.right - 80;
                }
                if (rect.contains(x, y)) {
                    // Clearing the text triggers afterTextChanged, which hides the clear icon.
                    setText("");
                }
            }
        }
        // The event always goes on to the superclass, so cursor placement and focus still work
        // after a clear.
        return super.onTouchEvent(event);
    }
}
