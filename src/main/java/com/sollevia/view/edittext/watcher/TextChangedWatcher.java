/*
 * TextWatcher with empty before and after callbacks, leaving onTextChanged as the one method a
 * subclass must write.
 */
package com.sollevia.view.edittext.watcher;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 只关心 onTextChanged 的输入监听
 */
public abstract class TextChangedWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public abstract void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    public void afterTextChanged(Editable s) {
    }
}
