package com.sollevia.trade;

import android.content.Context;

import com.sollevia.module.arouter.service.LoginService;
import com.sollevia.util.log.LogUtils;

public class TradeLoginServiceImpl implements LoginService {
    @Override public void init(Context context) {
    }

    /**
     * Only logs; init sets nothing up, so the service holds no state.
     */
    @Override public void onCreate() {
        LogUtils.e("TradeLoginService", "登录初始化");
    }
}
