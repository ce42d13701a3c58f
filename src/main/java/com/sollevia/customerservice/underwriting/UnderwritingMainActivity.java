/*
 * Hosts the underwriting home screen. It is reachable by router path, uses the shared wrapper
 * layout, and sets up a title bar with a back arrow and a feedback button. On first creation it
 * places UnderwritingMainFragment in the container.
 */
package com.sollevia.customerservice.underwriting;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import com.sollevia.customerservice.R;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.arouter.WybxRouter;

/**
 * ARouter opens this activity by this path string, so changing it breaks any caller that navigates
 * by path.
 */
@Route(path = "/customerService/underwriting")
public class UnderwritingMainActivity extends BaseActivity {
    @Override
    public String getChannelInfo() {
        // The same channel value is passed to the feedback route in navigateToFeedback, so keep
        // the two in step.
        return "14";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_activity_wrap;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.cs_underwriting_title);
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        // The feedback handler is static because it touches no activity state; it only builds the
        // route and navigates.
        setRightTitle(R.string.cs_underwriting_title_btn_feedback, false, UnderwritingMainActivity::navigateToFeedback);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // the existing fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fl_fragment_container, new UnderwritingMainFragment());
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private static void navigateToFeedback(View view) {
        WybxRouter.Feedback.postcard("", "14").navigation();
    }
}
