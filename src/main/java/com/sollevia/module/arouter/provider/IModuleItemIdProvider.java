/*
 * ARouter provider exposing one int module item id.
 */
package com.sollevia.module.arouter.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IModuleItemIdProvider extends IProvider {

    int getModuleItemId();
}
