/*
 * Decides whether an EditText's trimmed text passes the configured check and shows the result on
 * the field. setValidatorType picks the check and whether blank input is accepted, and
 * setEmptyAndIllegalErrorString supplies the two messages. testValidity handles the blank case
 * first and passes non-blank text to isLegal. onError and onValid are the only places that touch
 * the field's error, so subclasses can override them to show results another way.
 */
package com.sollevia.view.edittext;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * 按校验类型检查输入框内容：为空时给出空提示（允许为空则通过），不合规则时给出非法提示。
 */
public class FormEditTextValidator implements EditTextValidator {

    public static final int TYPE_NUMERIC = 1;
    public static final int TYPE_BANK_CARD = 2;
    public static final int TYPE_ALPHA_NUMERIC = 3;
    public static final int TYPE_EMAIL = 4;
    public static final int TYPE_PHONE = 6;
    public static final int TYPE_NO_CHECK = 10;
    public static final int TYPE_PERSON_NAME = 13;
    public static final int TYPE_ID_CARD = 18;
    public static final int TYPE_NOT_EMPTY = 19;

    /**
     * Each pattern is used with matches(), so it must cover the whole text, not just part of it.
     */
    private static final Pattern NUMERIC = Pattern.compile("\\d+");
    private static final Pattern BANK_CARD = Pattern.compile("\\d{12,19}");
    private static final Pattern ALPHA_NUMERIC = Pattern.compile("[0-9A-Za-z]+");
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern PERSON_NAME = Pattern.compile("[\\u4e00-\\u9fa5A-Za-z·• ]+");
    private static final Pattern ID_CARD = Pattern.compile("\\d{15}|\\d{17}[0-9Xx]");

    /**
     * Defaults to no check, so until setValidatorType is called any non-blank text passes.
     */
    private int validatorType = TYPE_NO_CHECK;
    private boolean emptyAllowed;
    private String emptyErrorString;
    private String illegalErrorString;

    public void setEmptyAndIllegalErrorString(String emptyError, String illegalError) {
        this.emptyErrorString = emptyError;
        this.illegalErrorString = illegalError;
    }

    public void setValidatorType(int validatorType, boolean emptyAllowed, Context context) {
        this.validatorType = validatorType;
        this.emptyAllowed = emptyAllowed;
    }

    public int getValidatorType() {
        return validatorType;
    }

    public boolean isEmptyAllowed() {
        return emptyAllowed;
    }

    @Override
    public boolean testValidity(EditText editText, boolean showError) {
        // Because of the trim, text made only of spaces counts as empty.
        String text = editText.getText() == null ? "" : editText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            // An accepted blank field still has any earlier error cleared, even when showError is
            // false.
            if (emptyAllowed) {
                onValid(editText);
                return true;
            }
            if (showError) {
                onError(editText, emptyErrorString);
            }
            return false;
        }
        // With showError false, a failed check returns false and leaves the field's current error
        // as it was.
        if (!isLegal(text)) {
            if (showError) {
                onError(editText, illegalErrorString);
            }
            return false;
        }
        onValid(editText);
        return true;
    }

    protected boolean isLegal(String text) {
        // Types without a case here, including TYPE_NO_CHECK and TYPE_NOT_EMPTY, accept any
        // non-blank text, so TYPE_NOT_EMPTY rejects input only when emptyAllowed is false.
        switch (validatorType) {
            case TYPE_NUMERIC:
                return NUMERIC.matcher(text).matches();
            case TYPE_BANK_CARD:
                // Spaces are removed first, so card digits grouped in fours pass as long as there
                // are 12 to 19 digits in total.
                return BANK_CARD.matcher(text.replace(" ", "")).matches();
            case TYPE_ALPHA_NUMERIC:
                return ALPHA_NUMERIC.matcher(text).matches();
            case TYPE_EMAIL:
                return Patterns.EMAIL_ADDRESS.matcher(text).matches();
            case TYPE_PHONE:
                return PHONE.matcher(text.replace(" ", "")).matches();
            case TYPE_PERSON_NAME:
                return PERSON_NAME.matcher(text).matches();
            case TYPE_ID_CARD:
                // Only the layout of the characters is checked: 15 digits, or 17 digits followed
                // by a digit or X.
                return ID_CARD.matcher(text).matches();
            default:
                return true;
        }
    }

    protected void onError(EditText editText, String error) {
        editText.setError(error);
    }

    protected void onValid(EditText editText) {
        editText.setError(null);
    }
}
