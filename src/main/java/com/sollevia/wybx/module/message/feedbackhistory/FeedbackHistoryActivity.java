/*
 * Hosts the feedback history list under a router path and adds FeedbackHistoryFragment to the base
 * layout's container on first creation. Its title bar has a back arrow that finishes the activity.
 * The right-hand feedback button records a click statistic and then routes to the feedback screen.
 */
package com.sollevia.wybx.module.message.feedbackhistory;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.R;

@Route(path = "/wybx/feedbackHistory")
public class FeedbackHistoryActivity extends BaseActivity {

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, FeedbackHistoryFragment.newInstance());
        }
    }

    @Override
    public boolean initializeTitleBar() {

        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        setCenterTitle(R.string.message_title_feedback_history);
        setRightTitle(R.string.message_btn_feedback, false, this::onFeedbackButtonClick);
        // titleBar may be null, so the right title is recoloured only when the bar exists.
        if (titleBar != null) {
            titleBar.getRightTitle().setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
        }

        return true;
    }

    /***
     * 点击了返回按钮
     */
    private void onBackClick(View v) {
        finish();
    }

    /***
     * 点击了反馈按钮
     */
    private void onFeedbackButtonClick(View v) {
        // Records the click under this activity's TAG with the event name "fk" before navigating.
        BxsStatsUtils.recordClickEvent(TAG, "fk");
        WybxRouter.Feedback.postcard("").navigation();
    }
}
