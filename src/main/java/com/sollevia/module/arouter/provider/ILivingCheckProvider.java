/*
 * ARouter provider exposing a single boolean query, isLiving.
 */
package com.sollevia.module.arouter.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ILivingCheckProvider extends IProvider {
    boolean isLiving();
}
