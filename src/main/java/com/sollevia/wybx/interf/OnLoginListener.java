package com.sollevia.wybx.interf;

/**
 * WbxContext's Custom Login Listener Interface
 */
public interface OnLoginListener {
    /**
     * GiftCompanyChooseControl registers here to drop its cached companies and selection.
     */
    void onLogin();
}
