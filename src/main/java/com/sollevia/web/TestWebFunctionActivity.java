/*
 * Test screen whose buttons open web pages through the common web route. btn1 and btn2 open the
 * same page with the route's second argument false and true, and btn5 opens a bridge test page.
 * btn3, btn4 and btn6 to btn11 are wired to handlers with empty bodies.
 */
package com.sollevia.web;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import com.sollevia.module.arouter.WebRoutes;
import com.sollevia.module.base.BaseActivity;

@Route(path = "/web/testWebFunction")
public class TestWebFunctionActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.web_activity_test_web_function;
    }

    @Override
    public void initData() {

    }

    /**
     * T is inferred from the call site and the cast is unchecked, so a mismatched type fails only
     * where the result is assigned.
     */
    public <T extends View> T getView(int id) {
        return findViewById(id);
    }

    @Override
    public void initView() {
        // Each static method takes one View, so its reference fits the click-listener interface.
        getView(R.id.btn1).setOnClickListener(TestWebFunctionActivity::openDebugPage);
        getView(R.id.btn2).setOnClickListener(TestWebFunctionActivity::openDebugPageSecure);
        getView(R.id.btn3).setOnClickListener(TestWebFunctionActivity::onButton3Click);
        getView(R.id.btn4).setOnClickListener(TestWebFunctionActivity::onButton4Click);
        getView(R.id.btn5).setOnClickListener(TestWebFunctionActivity::openBridgeTest);
        // this works as a listener because onClick(View) is implemented here; its body is empty.
        getView(R.id.btn6).setOnClickListener(this);
        getView(R.id.btn7).setOnClickListener(this);
        getView(R.id.btn8).setOnClickListener(this);
        getView(R.id.btn9).setOnClickListener(this);
        getView(R.id.btn10).setOnClickListener(this);
        getView(R.id.btn11).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

    }

    private static void openBridgeTest(View v) {

        // Passes false as the second argument, as btn1 does.
        WebRoutes.CommonWebRoutes
                .postcard("http://test.example/view/bridge/test2.html", false)
                .navigation();
    }

    private static void onButton4Click(View v) {
    }

    private static void onButton3Click(View v) {
    }

    private static void openDebugPageSecure(View v) {
        WebRoutes.CommonWebRoutes.postcard("http://203.0.113.161:8080/debug.html", true).navigation();
    }

    private static void openDebugPage(View v) {
        WebRoutes.CommonWebRoutes.postcard("http://203.0.113.161:8080/debug.html", false).navigation();
    }

}
