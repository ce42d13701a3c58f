/*
 * Full-screen ad shown before the main screen: it displays the stored ad's image, counts down four
 * seconds and then moves on to MainActivity. Tapping the image opens MainActivity with the ad's
 * target link in a web view on top, while tapping the countdown text or pressing back goes
 * straight to MainActivity. The jumpedToMain flag is shared with the countdown timer, so a timer
 * that finishes after one of these jumps only closes the screen. The timer is created in initView
 * and cancelled in onDestroy.
 */
package com.sollevia.wybx.start;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXAdvertising;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.utils.DataKeeper;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

public class AdversingActivity extends BaseActivity {
    @InjectView(R.id.img_adversing)
    ImageView imgAdversing;

    @InjectView(R.id.tv_jump_to_main)
    TextView tvJumpToMain;

    /**
     * Set to this activity in initView; onClick and the timer's onFinish build intents with it, so
     * they rely on initView having run.
     */
    Context context;
    boolean jumpedToMain = false;//标记是否已经跳转过

    private AdversingActivity$AdTimeCount adTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_adversing;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        context = this;

        // With no stored ad or an empty image URL the image view is left as it is, but the
        // countdown still runs.
        BXAdvertising adversing = DataKeeper.getCurrentAdversing(context);
        if (adversing != null &&
                !TextUtils.isEmpty(adversing.getAdvUrl())) {
            WYImageLoader.getInstance().display(this, adversing.getAdvUrl(), imgAdversing);
        }
        bindClickListeners();

        // 4000 ms in total with a tick every 1000 ms; each tick rewrites the skip text.
        adTimer = new AdversingActivity$AdTimeCount(this, 4 * 1000, 1 * 1000);//4秒跳转不可变
        if (adTimer != null) {
            adTimer.start();
        }
    }

    void bindClickListeners() {
        imgAdversing.setOnClickListener(this);
        tvJumpToMain.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_adversing:
                // The ad is read again at click time; without an ad or without a jump URL the tap
                // does nothing and the countdown carries on.
                BXAdvertising adversing = DataKeeper.getCurrentAdversing(context);
                if (adversing == null) {
                    break;
                }
                if (adversing.getJUrl() == null) {
                    break;
                }

                // Set before leaving so that a timer that still fires only finishes this activity.
                jumpedToMain = true;
                // MainActivity is started before the web page, so the page sits on top and going
                // back from it lands on the main screen.
                startActivity(new Intent(context, MainActivity.class));
                GeneralWebViewActivity.jumpTo(context, adversing.getJUrl());

                finish();
                break;
            case R.id.tv_jump_to_main:
                // Skipping marks the jump too, so a late onFinish won't start MainActivity again.
                jumpedToMain = true;
                startActivity(new Intent(this, MainActivity.class));

                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens MainActivity instead of simply leaving. Only back is consumed; other keys
        // go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The flag stops the pending countdown from opening MainActivity a second time.
            jumpedToMain = true;
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and onFinish from acting on a destroyed activity; nulling
        // makes a second pass skip this.
        if (adTimer != null) {
            adTimer.cancel();
            adTimer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name is a fixed string here; these calls pair with the start and resume calls
        // in onResume.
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
