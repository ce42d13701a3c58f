/*
 * Login service registered with ARouter under the trade login path; init does nothing, and
 * onCreate only writes one error-level log line.
 */
package com.sollevia.trade;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollevia.module.arouter.service.LoginService;
import com.sollevia.util.log.LogUtils;

@Route(path = "/trade/loginService")
public class TradeLoginServiceImpl implements LoginService {
    @Override public void init(Context context) {
    }

    @Override public void onCreate() {
        LogUtils.e("TradeLoginService", "登录初始化");
    }
}
