package com.sollevia.wybx.interf;

import com.sollevia.module.callback.LoginListener;

/**
 * WbxContext's Custom Login Listener Interface
 */
public interface OnLoginListener extends LoginListener {
    /**
     * GiftCompanyChooseControl registers here to drop its cached companies and selection.
     */
    void onLogin();
}
