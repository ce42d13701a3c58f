/*
 * A FormEditText subclass with the three standard view constructors; each calls initView after the
 * superclass constructor, and refreshState first lets the superclass refresh its state.
 */
package com.sollevia.login.complete.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.sollevia.view.edittext.FormEditText;

public class NicknameEditText extends FormEditText {

    /**
     * Used when the field is created in code; the other two serve inflation from XML, with
     * attributes and with a default style.
     */
    public NicknameEditText(Context context) {
        super(context);
        initView();
    }

    public NicknameEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NicknameEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
    }

    @Override
    protected void refreshState() {
        super.refreshState();
        if (!TextUtils.isEmpty(getEditableText().toString())) {
        }
    }
}
