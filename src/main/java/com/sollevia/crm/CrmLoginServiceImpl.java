/*
 * CRM login-service hook registered under a router path; init does nothing, and onCreate logs a
 * message and empties the shared CustomerListModel singleton.
 */
package com.sollevia.crm;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.sollevia.crm.utils.CustomerListModel;
import com.sollevia.module.arouter.service.LoginService;
import com.sollevia.util.log.LogUtils;

@Route(path = "/crm/loginService")
public class CrmLoginServiceImpl implements LoginService {
	@Override
	public void init(Context context) {
	}

	@Override
	public void onCreate() {
		LogUtils.e("CrmLoginService", "登录初始化");

		CustomerListModel.INSTANCE.clear();
	}
}
