package com.sollevia.wybx.interf;

/**
 * WbxContext's Custom UserInfo Update Listener Interface
 */

public interface OnUserInfoChangedListener {
    /**
     * GiftCompanyChooseControl resets its cached companies and selection on this event.
     */
    void onUserInfoChanged();

}
