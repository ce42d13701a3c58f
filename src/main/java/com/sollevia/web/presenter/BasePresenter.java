/*
 * Shared base for the web presenters. It supplies result codes 200 and 500, a presenter code taken
 * from WebPresenterEnum, and a Context taken from the view's Fragment. It also provides a helper
 * that sends a whole JsBridgeMessage to the page's invokeJsMethod.
 */
package com.sollevia.web.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.sollevia.web.bean.JsBridgeMessage;
import com.sollevia.web.contract.PresenterView;
import com.sollevia.webframe.interfaces.AbstractWebFramePresenter;

/**
 *  基本的Presenter
 */

class BasePresenter extends AbstractWebFramePresenter<PresenterView> {
    protected static final int WEB_RESULT_CODE_OK = 200;
    protected static final int WEB_RESULT_CODE_FAIL = 500;

    protected final String TAG = getClass().getSimpleName();

    BasePresenter(PresenterView view) {
        super(view);
    }

    @Override
    protected int presenterCode() {
        for (WebPresenterEnum presenterClass : WebPresenterEnum.values()) {
            if (getClass().equals(presenterClass.presenterClass)) {
                return presenterClass.ordinal();
            }
        }
        return -1;
    }

    protected Context getContext() {
        return getView().getFragment() == null ? null : getView().getFragment().getContext();
    }

    protected Fragment getFragment() {
        return getView().getFragment();
    }

    protected void notifyInvokeJsMethod(JsBridgeMessage message) {
        this.getView().notifyJavaScript("invokeJsMethod", JSONObject.toJSONString(message));
    }

}
