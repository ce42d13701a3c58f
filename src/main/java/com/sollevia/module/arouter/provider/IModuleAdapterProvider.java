/*
 * ARouter provider that maps a string id to a BasicRvAdapter. Callers obtain it by route.
 */
package com.sollevia.module.arouter.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;

public interface IModuleAdapterProvider extends IProvider {

    BasicRvAdapter getModuleAdapter(String id);
}
