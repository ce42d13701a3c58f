/*
 * Contract for screens with separate view and data setup steps.
 */
package com.sollevia.wybx.interf;

public interface BaseViewInterface {

    /**
     * 初始化View
     */
    void initView();

    /**
     * 初始化数据
     */
    void initData();
}
