package com.sollevia.view.edittext;

import android.widget.EditText;

/**
 * 输入框校验器
 */
public interface EditTextValidator {
    /**
     * @param showError 不通过时是否显示错误提示
     * @return 输入是否有效
     */
    boolean testValidity(EditText editText, boolean showError);
}
