/*
 * For one presenter, returns the subscribers that link its event numbers to its handler methods.
 */
package com.sollevia.webframe.interfaces;

import com.sollevia.webframe.core.WebSubscriber;

import java.util.List;

/**
 * presenter的事件绑定（XxxPresenter_Binding）：列出事件号和处理方法
 */
public interface IWebPresenterRegister<T> {
    List<WebSubscriber<?>> register(T presenter);
}
