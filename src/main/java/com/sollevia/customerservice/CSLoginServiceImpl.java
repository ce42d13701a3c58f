/*
 * LoginService registered with ARouter under /customerService/loginService; onCreate logs, turns
 * the robot entrance off through BxRobotTabManager and deletes the stored click-robot time.
 */
package com.sollevia.customerservice;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.sollevia.module.arouter.service.LoginService;
import com.sollevia.module.utils.BxRobotTabManager;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.util.log.LogUtils;

@Route(path = "/customerService/loginService")
public class CSLoginServiceImpl implements LoginService {

    @Override
    public void onCreate() {
        LogUtils.e("CSLoginService", "登录初始化");
        BxRobotTabManager.getInstance().updateRobotEntrance(false);
        GlobalPreferencesManager.getInstance().getClickRobotTime().delete();
    }


    /**
     * Does nothing; the reset work lives in onCreate.
     */
    @Override
    public void init(Context context) {

    }
}
