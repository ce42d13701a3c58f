/*
 * Adds a replaceable EditTextValidator and a focus callback to an AppCompatEditText. checkValidity
 * hands the field itself to the validator, and focus changes are passed to the listener after the
 * platform handles them.
 */
package com.sollevia.view.edittext;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 带校验器的输入框
 */
public class FormEditText extends AppCompatEditText {

    /**
     * Starts with a FormEditTextValidator; setBxsEditTextValidator replaces it, and null turns
     * checking off.
     */
    private EditTextValidator editTextValidator = new FormEditTextValidator();
    private OnFormEditFocusChangedListener focusChangedListener;

    public FormEditText(Context context) {
        super(context);
    }

    public FormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EditTextValidator getEditTextValidator() {
        return editTextValidator;
    }

    public void setBxsEditTextValidator(EditTextValidator validator) {
        this.editTextValidator = validator;
    }

    public boolean checkValidity() {
        // Shows the validator's error by default.
        return checkValidity(true);
    }

    public boolean checkValidity(boolean showError) {
        // A null validator treats every input as valid.
        return editTextValidator == null || editTextValidator.testValidity(this, showError);
    }

    public void setOnFormEditFocusChangedListener(OnFormEditFocusChangedListener listener) {
        focusChangedListener = listener;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Runs the platform focus handling before telling the listener.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focusChangedListener != null) {
            focusChangedListener.onFocusChanged(focused);
        }
    }

    public interface OnFormEditFocusChangedListener {
        void onFocusChanged(boolean hasFocus);
    }
}
