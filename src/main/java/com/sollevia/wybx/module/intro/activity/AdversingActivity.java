/*
 * Shows the stored advertisement image with a four-second countdown on the skip label, then opens
 * MainActivity and closes. Tapping the image, when the ad has a jump URL, opens MainActivity and
 * that URL; tapping the skip label or pressing Back opens MainActivity at once. Each of these
 * paths sets jumpedToMain, which the timer reads so that its onFinish only closes the screen
 * instead of starting MainActivity a second time. onDestroy cancels the timer.
 */
package com.sollevia.wybx.module.intro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXAdvertising;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.utils.DataKeeper;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.stats.server.QdyggStatsUtils;

public class AdversingActivity extends BaseActivity {

    @BindView(R.id.img_adversing)
    ImageView imgAdversing;

    @BindView(R.id.tv_jump_to_main)
    TextView tvJumpToMain;

    private SkipCountDownTimer countDownTimer;
    private Context context;
    /**
     * Set by every path that has already started MainActivity; the countdown's onFinish checks it
     * to avoid a second launch.
     */
    private boolean jumpedToMain = false;

    @Override
    protected int getLayoutId() {
        return R.layout.adversing;
    }

    void bindClickListeners() {
        imgAdversing.setOnClickListener(this);
        tvJumpToMain.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        context = this;
        BXAdvertising advertising = DataKeeper.getCurrentAdversing(context);
        // With no stored ad or an empty image URL nothing is loaded, but the countdown and click
        // handling still run.
        if (advertising != null && !TextUtils.isEmpty(advertising.getAdvUrl())) {
            WYImageLoader.getInstance().display(this, advertising.getAdvUrl(), imgAdversing);
        }
        bindClickListeners();
        // Runs for 4,000 ms with a tick each 1,000 ms, updating the skip label and then leaving
        // the screen.
        countDownTimer = new SkipCountDownTimer(4000, 1000);
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.img_adversing:
                BXAdvertising advTmp = DataKeeper.getCurrentAdversing(context);
                // An ad without a jump URL ignores the tap; the countdown keeps running and will
                // still open MainActivity.
                if (advTmp != null && advTmp.getJUrl() != null) {
                    QdyggStatsUtils.clickYmdj();
                    jumpedToMain = true;
                    Intent intent = new Intent(context, MainActivity.class);
                    startActivity(intent);
                    GeneralWebViewActivity.jumpTo(context, advTmp.getJUrl());
                    finish();
                }
                break;

            case R.id.tv_jump_to_main:
                QdyggStatsUtils.clickTg();
                jumpedToMain = true;
                Intent intent = new Intent(AdversingActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                break;

            default:
                break;
        }
    }

    class SkipCountDownTimer extends CountDownTimer {

        public SkipCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // If a click or Back already opened MainActivity, the screen only closes here.
            if (jumpedToMain) {
                finish();
            } else {
                Intent intent = new Intent(context, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 2,999 ms left shows 2.
            int time = (int) (millisUntilFinished / 1000);
            String str = String.format(getString(R.string.ad_skip), String.valueOf(time));
            tvJumpToMain.setText(str);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a late onFinish from starting MainActivity after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to MainActivity instead of leaving. Only back is consumed; other keys go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            jumpedToMain = true;
            Intent intent=new Intent(AdversingActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page started in onResume, so each visible span is recorded as a pair.
        MobclickAgent.onPageEnd("AdversingActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("AdversingActivity");
        MobclickAgent.onResume(this);
    }
}
