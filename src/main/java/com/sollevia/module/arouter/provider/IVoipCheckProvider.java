/*
 * ARouter provider exposing a single boolean query, isVoipRunning.
 */
package com.sollevia.module.arouter.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IVoipCheckProvider extends IProvider {
    boolean isVoipRunning();
}
