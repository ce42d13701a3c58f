/*
 * Forwards each user-info change notification to the application, logging it first, so the
 * app-level handler runs.
 */
package com.sollevia.wybx.service;

import com.sollevia.module.arouter.service.UserChangeService;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.BxsApplication;

public class MainUserChangeServiceImpl implements UserChangeService {
    @Override
    public void onUserInfoChanged() {
        LogUtils.e("MainUserChangeServiceImpl","onUserInfoChanged");
        BxsApplication.getInstance().callUserInfoChanged();
    }
}
