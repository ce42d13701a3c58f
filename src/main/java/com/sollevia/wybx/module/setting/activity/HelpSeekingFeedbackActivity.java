/*
 * Offers a choice between contacting customer service and writing feedback, and forwards the image
 * path it was started with to either screen. The feedback screen also gets the channel info and is
 * opened for a result; when FeedbackActivity reports RESULT_OK after a successful submit, this
 * screen closes too. Customer service gets only the image path and is opened without a result, so
 * this screen stays behind it.
 */
package com.sollevia.wybx.module.setting.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.sollevia.module.arouter.CustomerServiceRoutes;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.wybx.R;

/**
 * 求助/提建议选择页面
 */
@Route(path = "/wybx/helpSeekingFeedback")
public class HelpSeekingFeedbackActivity extends BaseActivity {

    /**
     * Matched in onActivityResult to recognise the feedback screen's result.
     */
    private static final int REQUEST_CODE_FEEDBACK = 1;

    @BindView(R.id.sl_customer_service)
    BxsSingleLineListItem slCustomerService;
    @BindView(R.id.sl_feedback)
    BxsSingleLineListItem slFeedback;

    /**
     * Both come from intent extras and may be null when absent; they are passed on unchanged.
     */
    private String imagePath;
    private String channelInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_seeking_feedback;
    }

    @Override
    protected void initVariable() {
        imagePath = getIntent().getStringExtra("image_path");
        channelInfo = getIntent().getStringExtra("channel_info");
    }

    @Override
    public void initView() {
        slCustomerService.setOnClickListener(this::onCustomerServiceClick);
        slFeedback.setOnClickListener(this::onFeedbackClick);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, v -> onBackClick(v));
        setCenterTitle(R.string.help_seeking_feedback_title);
        return true;
    }

    /**
     * 去反馈页面
     */
    private void onFeedbackClick(View view) {
        BxsStatsUtils.recordClickEvent(TAG, "yjfk");
        // Started for a result, so a successful submit closes this screen as well.
        WybxRouter.Feedback.postcard(imagePath, channelInfo).navigation(this, REQUEST_CODE_FEEDBACK);
    }

    /**
     * 去联系客服页面
     */
    private void onCustomerServiceClick(View view) {
        BxsStatsUtils.recordClickEvent(TAG, "lxkf");
        CustomerServiceRoutes.CustomerServiceMainRoutes.postcard(imagePath).navigation();
    }

    private void onBackClick(View view) {
        // Unlike the feedback screen, back here closes at once without any confirmation.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FEEDBACK) {
            // Any other result, such as backing out of feedback, leaves this screen open.
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

}
