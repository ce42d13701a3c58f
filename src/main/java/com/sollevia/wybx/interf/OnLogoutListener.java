package com.sollevia.wybx.interf;

/**
 * WbxContext's Custom Logout Listener Interface
 */

public interface OnLogoutListener {
    /**
     * GiftCompanyChooseControl registers here to drop its cached companies and selection.
     */
    void onLogout();
}
