package com.sollevia.view.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 带校验器的输入框
 */
public class FormEditText extends AppCompatEditText {

    private EditTextValidator editTextValidator = new FormEditTextValidator();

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
        return checkValidity(true);
    }

    public boolean checkValidity(boolean showError) {
        return editTextValidator == null || editTextValidator.testValidity(this, showError);
    }
}
