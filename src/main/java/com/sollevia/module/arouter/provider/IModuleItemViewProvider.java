/*
 * ARouter provider exposing one module item View.
 */
package com.sollevia.module.arouter.provider;

import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IModuleItemViewProvider extends IProvider {

    View getModuleItemView();
}
