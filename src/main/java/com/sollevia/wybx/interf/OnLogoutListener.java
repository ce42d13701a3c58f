package com.sollevia.wybx.interf;

import com.sollevia.module.callback.LogoutListener;

/**
 * WbxContext's Custom Logout Listener Interface
 */

public interface OnLogoutListener extends LogoutListener {
    /**
     * GiftCompanyChooseControl registers here to drop its cached companies and selection.
     */
    void onLogout();
}
