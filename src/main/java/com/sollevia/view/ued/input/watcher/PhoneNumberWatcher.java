/*
 * Phone-number watcher that groups digits 3-4-4 through GroupingWatcher.
 */
package com.sollevia.view.ued.input.watcher;

import android.widget.EditText;

import com.sollevia.view.ued.input.BankCardUtils;

/**
 * 手机号输入：按 3-4-4 加空格，最多11位数字
 */
public class PhoneNumberWatcher extends GroupingWatcher {

    public PhoneNumberWatcher(EditText editText) {
        // 13 characters hold 11 digits plus two spaces.
        super(editText, 13);
    }

    @Override
    String format(String digits) {
        return BankCardUtils.divisionPhoneNum(digits);
    }
}
