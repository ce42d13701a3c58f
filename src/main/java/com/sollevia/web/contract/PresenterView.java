/*
 * Lists the view operations that presenters call: calling JS functions by name with a string
 * argument, progress and dialog control, comment boxes, title and action buttons, closing the page
 * and exposing the hosting Fragment. Presenters in this code mainly use notifyJavaScript to return
 * JSON results and getFragment to start activities for result and to obtain a Context.
 */
package com.sollevia.web.contract;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.sollevia.module.widget.inputbox.BxsInputBoxView;
import com.sollevia.web.bean.DialogTextBean;
import com.sollevia.web.bean.LinkActionBean;
import com.sollevia.web.bean.ReplyInputBean;
import com.sollevia.web.bean.ReplyStatusBean;
import com.sollevia.web.bean.TitleBarConfig;
import com.sollevia.webframe.interfaces.IWebFrameView;

/**
 *  presenter 中的视图操作
 */

public interface PresenterView extends IWebFrameView {

    void loadUrl();

    /**
     * 调用js方法
     * @param methodName JS方法名
     * @param paramsStr 参数
     *
     */
    void notifyJavaScript(String methodName, String paramsStr);

    /**
     * 设置显示进度条
     *
     * @param show true显示/false隐藏
     */
    void showProgressDialog(boolean show);

    void callCommentBox(ReplyInputBean inputBean, BxsInputBoxView.OnStatusListener listener);

    void hideCommentBox(ReplyStatusBean statusBean);

    void initBackIsClose(Boolean backIsClose);

    void setupRegisterBackController(DialogTextBean textBean);

    /*设置标题栏*/
    void changeWebTitle(String title);

    /**
     * 设置关闭按钮可见性
     *
     * @param enable isVisibile
     */
    void setupCloseButton(boolean enable);


    /**
     * 设置导航栏按钮的可见性
     *
     * @param enable      是否可见
     * @param text        文本内容
     * @param actionClick 点击事件
     */
    void setupActionButton(boolean enable, String text, View.OnClickListener actionClick);

    /**
     * 关闭WebView
     */
    void closeWebView();

    void setDynamicTitleBar(TitleBarConfig mTitleBar);

    void setTextZoom(int textZoom);

    /**
     * BasePresenter.getContext yields null when this returns null, and presenters start activities
     * for result from the Fragment it returns.
     */
    Fragment getFragment();

    void handleFile(LinkActionBean actionBean);

    void initArcLayout(boolean enable, String url, View.OnClickListener clickListener);

}
