/*
 * Screen that offers two ways to get gemstones, plus a cancel button. initData fetches a
 * task-center URL through CourseService and stores it in taskCenterUrl. The get-gemstone text
 * later jumps to whatever that field holds, so a tap before the call succeeds uses the empty
 * default. The recharge text opens the recharge route. Every button tap is also recorded with its
 * own stats tag.
 */
package com.sollevia.course;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sollevia.bxs.service.course.CourseService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.module.arouter.WybxRouter;

public class GetGemstoneActivity extends BaseActivity {
    @BindView(R2.id.tv_get_gemstone)
    TextView tvGetGemstone;
    @BindView(R2.id.tv_gemstone_recharge)
    TextView tvGemstoneRecharge;
    @BindView(R2.id.btn_cancel)
    BxsCommonButton btnCancel;

    /**
     * Starts empty rather than null. Only a successful call overwrites it, so after a failure it
     * stays empty.
     */
    private String taskCenterUrl = "";

    public static Intent makeIntent(Context context) {
        return new Intent(context, GetGemstoneActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_gemstone;
    }

    @Override
    public void initData() {
        loadTaskCenterUrl();
    }

    private void loadTaskCenterUrl() {
        manageRpcCall(new CourseService().getTaskCenterUrl(), new ErrorHandlingSubscriber<String>() {
            @Override
            public void onSucceed(String result) {
                taskCenterUrl = result;
            }
        });
    }

    @Override
    public void initView() {
        tvGemstoneRecharge.setOnClickListener(this::onBscz);//宝石充值
        tvGetGemstone.setOnClickListener(this::onRechargeClick);
        btnCancel.setOnClickListener(this::onCancelClick);//取消
    }

    private void onCancelClick(View view) {
        finish();
        // finish only schedules the close, so the stats call after it still runs.
        BxsStatsUtils.recordClickEvent(TAG, "btn_qx");
    }

    private void onRechargeClick(View view) {
        // Reads taskCenterUrl at tap time, which may still be empty if the request has not
        // succeeded.
        BxsScheme.bxsSchemeJump(this, taskCenterUrl);
        BxsStatsUtils.recordClickEvent(TAG, "btn_zbs");
    }

    private void onBscz(View view) {
        WybxRouter.Recharge.postcard(false).navigation(this);
        BxsStatsUtils.recordClickEvent(TAG, "btn_bscz");
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.title_get_gemstone);
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Left empty because each view gets its own listener in initView.
     */
    @Override
    public void onClick(View v) {

    }
}
