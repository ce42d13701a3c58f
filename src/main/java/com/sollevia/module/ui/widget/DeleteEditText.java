/*
 * An EditText that shows a search icon at its start and, while it has focus and holds text, a
 * clear icon at its end that empties the field when tapped. Focus changes load or drop
 * clearDrawable. Each text change and each focus change calls updateCompoundDrawables to re-place
 * both icons. onTouchEvent clears the text only while clearDrawable is set.
 */
package com.sollevia.module.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;
import com.sollevia.module.R;


/**
 * 封装好删除按钮的EditText
 */
public class DeleteEditText extends AppCompatEditText {
    /**
     * Zero means no custom icon, so the built-in close icon is used. A new value is read only on
     * the next focus gain and does not change an icon already shown.
     */
    @DrawableRes private int deleteIconRes = 0;

    /**
     * clearDrawable is null whenever the field lacks focus, which also turns off the tap-to-clear
     * check. searchDrawable stays set unless setNoSearchIcon drops it, and nothing reloads it
     * afterwards.
     */
    private Drawable clearDrawable,searchDrawable;

    public DeleteEditText(Context context) {
        super(context);
        init();
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DeleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Drawable drawable;
        // A view is normally not focused while it is being constructed, so this usually leaves
        // clearDrawable null until the first focus event.
        if (isFocused()) {
            drawable = ResourcesCompat.getDrawable(getResources(), deleteIconRes == 0 ? R.drawable.iconfont_close : deleteIconRes, null);
        } else {
            drawable = null;
        }
        clearDrawable = drawable;
        searchDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.iconfont_search, null);
        //监听文本修改
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateCompoundDrawables();
            }
        });
        // Because this handler is registered through setOnFocusChangeListener, a later call to
        // that method replaces it, and the clear icon then stops following focus.
        setOnFocusChangeListener(this::onFocusChange);
        updateCompoundDrawables();
    }

    private void onFocusChange(View v, boolean hasFocus) {
        Drawable drawable;
        if (hasFocus) {
            drawable = ResourcesCompat.getDrawable(getResources(), deleteIconRes == 0 ? R.drawable.iconfont_close : deleteIconRes, null);
        } else {
            drawable = null;
        }
        clearDrawable = drawable;
        updateCompoundDrawables();
    }

    private void updateCompoundDrawables() {
        // With empty text only the search icon is shown, so the clear icon never appears on an
        // empty field, even when it is focused.
        if(length() < 1){
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, searchDrawable,null, null, null);
        }else{
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, searchDrawable, null,clearDrawable, null);
        }
        setCompoundDrawablePadding(getContext().getResources().getDimensionPixelOffset(R.dimen.bxs_spacing_text_to_text_small));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clearDrawable != null) {
            // Only the release of a touch is checked, and the event still reaches super
            // afterwards, so cursor placement and focus work as usual.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                Rect rect = new Rect();
                getGlobalVisibleRect(rect);
                // The hit area is the 80 pixels at the end side of the visible rect, across its
                // full height.
                if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    // Example: a visible rect from 100 to 700 gives a hit band of 620 to 700
                    // left-to-right, or 100 to 180 right-to-left.
                    rect.right = rect.left + 80;
                } else {
                    rect.left = rect.right - 80;
                }
                if (rect.contains(x, y)) {
                    setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置删除icon的资源id
     */
    public void setDeleteIconRes(@DrawableRes int iconRes) {
        this.deleteIconRes = iconRes;
    }

    public void setNoSearchIcon(){
        searchDrawable = null;
        updateCompoundDrawables();
    }
}
