/*
 * Base for the objects that handle the page's JS calls. It keeps the view it was built with, and
 * decorateReqCode tags request codes with presenterCode() through RequestCodeUtils. The lifecycle
 * and result methods do nothing until a subclass overrides them.
 */
package com.sollevia.webframe.interfaces;

import android.content.Intent;

import com.sollevia.webframe.core.RequestCodeUtils;

/**
 * 网页JS接口的业务处理者：持有视图，按presenterCode区分自己发起的startActivityForResult请求
 */
public abstract class AbstractWebFramePresenter<V extends IWebFrameView> {

    private final V view;

    public AbstractWebFramePresenter(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    /**
     * @return 本presenter在JsApiCore里绑定的编号
     */
    protected abstract int presenterCode();

    /**
     * 把本presenter的请求码编上presenter编号，结果回来时由JsApiCore交回本presenter
     */
    protected int decorateReqCode(int requestCode) {
        // For presenterCode 2 and requestCode 5 this returns 205. The code passed in must stay
        // below 100 or it spills into the presenter number.
        return RequestCodeUtils.makeRequestCode(presenterCode(), requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
