/*
 * Forwards each permission-request result to EasyPermissions, passing every presenter in the
 * core's presenter map, as an Object array, as receivers.
 */
package com.sollevia.web.jsapi;

import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.webframe.core.AbstractJsApiCore;

/**
 * 将权限请求结果分发给所有已注册的 presenter
 */
public class PermissionJsApiCore extends AbstractJsApiCore {
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, getPresenterMap().values().toArray());
    }
}
