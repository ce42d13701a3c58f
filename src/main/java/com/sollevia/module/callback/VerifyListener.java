package com.sollevia.module.callback;

/**
 * 去审核的监听
 */

public interface VerifyListener {

    /**去审核*/
    void goVerify();
}
