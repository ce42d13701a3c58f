/*
 * Formats a card number using the grouping and cursor logic of GroupingWatcher with 4-digit
 * groups. After each edit it receives the bare digits and decides whether to ask the listener for
 * a bank name.
 */
package com.sollevia.view.ued.input.watcher;

import android.widget.EditText;

import com.sollevia.view.ued.input.BankCardUtils;
import com.sollevia.view.ued.input.BankNameListener;

/**
 * 银行卡号输入：每4位加空格，最长maxLength个字符（含空格）；输满6位卡号时把卡号交给listener查询开户行
 */
public class CardNumberWatcher extends GroupingWatcher {

    private final BankNameListener listener;
    /**
     * Last digit string sent to the listener, so an unchanged number is not queried twice.
     */
    private String lastQuery;

    public CardNumberWatcher(EditText editText, int maxLength, BankNameListener listener) {
        super(editText, maxLength);
        this.listener = listener;
    }

    @Override
    String format(String digits) {
        return BankCardUtils.divisionBankCardNum(digits);
    }

    @Override
    void onDigits(String digits) {
        // Dropping below 6 digits clears lastQuery, so typing the same prefix again sends a new
        // query.
        if (digits.length() < 6) {
            lastQuery = null;
            return;
        }
        // Every new digit string of 6 or more digits triggers a call, not only the first one.
        if (listener != null && !digits.equals(lastQuery)) {
            lastQuery = digits;
            listener.onGetBankName(digits);
        }
    }
}
