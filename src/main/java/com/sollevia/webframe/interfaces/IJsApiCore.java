/*
 * Contract for the core behind the page's JS bridge. It binds presenters under integer keys,
 * supplies the object injected into the WebView, turns JS calls into numbered events, and receives
 * activity results, permission results and lifecycle calls from the hosting screen.
 */
package com.sollevia.webframe.interfaces;

import android.content.Intent;

import rx.Observable;

/**
 * 网页JS接口的核心：绑定presenter、提供给WebView的JS对象、分发事件和页面生命周期
 */
public interface IJsApiCore {

    <T extends AbstractWebFramePresenter> void bind(Integer key, T presenter);

    /**
     * @return 注入WebView的JS对象
     */
    Object getJsApi();

    /**
     * @return 调用页面 androidHandler.handlerName(responseString) 的javascript: 地址
     */
    Observable<String> getResponseObservable(String responseString, String handlerName);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onDestroy();

    void onPause();

    void onResume();

    /**
     * 把JS调用转成事件，交给订阅该事件号的presenter方法
     */
    void publish(int eventType, Object object);
}
