/*
 * Callback that receives a single bank name string from its caller.
 */
package com.sollevia.view.ued.input;

public interface BankNameListener {

    void onGetBankName(String bankName);
}
