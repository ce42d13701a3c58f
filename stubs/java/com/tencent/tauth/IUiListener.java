// Stand-in for the QQ SDK listener com.tencent.tauth.IUiListener (SDK not served): the callbacks the app implements.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
