/*
 * Exposes each @JavascriptInterface method to the page's script and forwards it, with its
 * arguments unchanged, to the JavaScriptCallback given at construction. Only annotated methods can
 * be reached from script, so getContext stays out of the page's reach. Since the calls don't run
 * on the main thread, callback code that touches views has to post its work to the UI thread.
 */
package com.sollevia.wybx.javascriptinterface;

import android.content.Context;
import android.webkit.JavascriptInterface;

/**
 * Object a study article page reaches as window.app: each call is handed to the callback.
 * Calls arrive on the WebView's JavaScript thread.
 */
public class JavaScriptInterface {

    private final Context context;
    /**
     * Called with no null check in every bridge method, so it must be non-null.
     */
    private final JavaScriptCallback callback;

    public JavaScriptInterface(Context context, JavaScriptCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public Context getContext() {
        return context;
    }

    /**
     * A method added here for the page to call needs this annotation as well; without it, the page
     * can't see the method.
     */
    @JavascriptInterface
    public void androidLikeComment(int commentId) {
        callback.androidLikeComment(commentId);
    }

    @JavascriptInterface
    public void viewImage(String data) {
        callback.viewImage(data);
    }

    @JavascriptInterface
    public void share(int type, long contentId) {
        callback.share(type, contentId);
    }

    @JavascriptInterface
    public void likeArticle(String data) {
        callback.likeArticle(data);
    }

    @JavascriptInterface
    public void requireActionSheet(String data) {
        callback.requireActionSheet(data);
    }

    @JavascriptInterface
    public void performActionSheet(String data) {
        callback.performActionSheet(data);
    }

    @JavascriptInterface
    public void directShowActionSheet(String data) {
        callback.directShowActionSheet(data);
    }

    @JavascriptInterface
    public void closeView() {
        callback.closeView();
    }

    @JavascriptInterface
    public void androidGotoView(String data) {
        callback.androidGotoView(data);
    }

    @JavascriptInterface
    public void checkVersion() {
        callback.checkVersion();
    }

    @JavascriptInterface
    public void followBigStar(String data) {
        callback.followBigStar(data);
    }
}
