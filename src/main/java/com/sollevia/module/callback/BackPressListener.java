package com.sollevia.module.callback;

/**
 * 回退检测
 */

public interface BackPressListener {

    /**
     * 返回 true,表示消耗该事件，否则继续向上调用
     * @return true 表示消耗该事件
     */
    boolean onBackPressed();
}
