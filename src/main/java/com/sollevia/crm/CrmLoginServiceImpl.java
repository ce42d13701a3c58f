package com.sollevia.crm;

import android.content.Context;

import com.sollevia.crm.utils.CustomerListModel;
import com.sollevia.module.arouter.service.LoginService;
import com.sollevia.util.log.LogUtils;

public class CrmLoginServiceImpl implements LoginService {
	@Override
	public void init(Context context) {
	}

	/**
	 * Each login-time creation empties the shared customer list model.
	 */
	@Override
	public void onCreate() {
		LogUtils.e("CrmLoginService", "登录初始化");

		CustomerListModel.INSTANCE.clear();
	}
}
