/*
 * Connects the base form validator to a SingleEditBox, so failed validation shows the error text
 * in the box's error area and passing validation hides it again.
 */
package com.sollevia.view.ued.input.validator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.sollevia.view.edittext.FormEditTextValidator;
import com.sollevia.view.ued.input.SingleEditBox;

/**
 * SingleEditBox的校验器：错误提示显示在输入框下方的错误信息里
 */
public class EditTextValidator extends FormEditTextValidator {

    /**
     * The box whose error area this validator shows and hides.
     */
    private final SingleEditBox editBox;

    public EditTextValidator(SingleEditBox editBox, Context context) {
        this.editBox = editBox;
    }

    public EditTextValidator(SingleEditBox editBox, AttributeSet attrs, Context context) {
        this.editBox = editBox;
    }

    @Override
    protected void onError(EditText editText, String error) {
        editBox.showErrorInfo(error);
    }

    @Override
    protected void onValid(EditText editText) {
        editBox.hideErrorInfo();
    }
}
