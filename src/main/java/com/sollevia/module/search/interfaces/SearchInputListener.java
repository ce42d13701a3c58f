package com.sollevia.module.search.interfaces;

import android.view.View;

/**
 * 搜索输入框操作响应器
 */
public interface SearchInputListener {

    /**
     * 搜索输入框文本变化的事件回调
     *
     * @param search 当前输入框中的文本内容
     */
    default void onInputTextChanged(String search) {}

    /**
     * 搜索输入框焦点状态变化的事件回调
     *
     * @param view  当前搜索输入框的 View
     * @param focus 当前搜索输入框的焦点状态
     */
    default void onInputFocusChanged(View view, boolean focus) {}

    /**
     * 搜索按钮点击后的回调事件
     *
     * @param search 当前输入框中已输入的文本
     */
    default void onSearch(String search) {}

    /**
     * 取消搜索的回调事件
     */
    default void onSearchCancel() {}
}
