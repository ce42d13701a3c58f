/*
 * Keeps an EditText's text within maxLength by truncating it inside onTextChanged, and calls the
 * subclass's showErrorUI when an insertion leaves the text exactly at the limit.
 */
package com.sollevia.view.edittext.watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入长度监听：输入超过最大长度时截断到最大长度，并通过showErrorUI给出提示；
 * 输入达到最大长度时也给出提示
 */
public abstract class EditTextLengthWatcher implements TextWatcher {

    /**
     * Must be the field this watcher is added to, because truncation writes back into it and
     * depends on the callback that follows.
     */
    private final EditText editText;
    private final int maxLength;
    private final String errorMessage;

    public EditTextLengthWatcher(EditText editText, int maxLength, String errorMessage) {
        this.editText = editText;
        this.maxLength = maxLength;
        this.errorMessage = errorMessage;
    }

    public abstract void showErrorUI(String errorMessage);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // count is the number of characters inserted, so deletions never truncate or prompt.
        if (s == null || count <= 0) {
            return;
        }
        // With maxLength 11, pasting text that makes the field 13 long keeps the first 11
        // characters and puts the cursor after them.
        if (s.length() > maxLength) {
            // 截断后的setText再次回调到这里，由长度等于最大长度的分支给出提示
            editText.setText(s.subSequence(0, maxLength));
            editText.setSelection(maxLength);
        } else if (s.length() == maxLength) {
            showErrorUI(errorMessage);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
