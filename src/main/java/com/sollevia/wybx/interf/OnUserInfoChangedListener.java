package com.sollevia.wybx.interf;

import com.sollevia.module.callback.UserInfoListener;

/**
 * WbxContext's Custom UserInfo Update Listener Interface
 */

public interface OnUserInfoChangedListener extends UserInfoListener {
    /**
     * GiftCompanyChooseControl resets its cached companies and selection on this event.
     */
    void onUserInfoChanged();

}
