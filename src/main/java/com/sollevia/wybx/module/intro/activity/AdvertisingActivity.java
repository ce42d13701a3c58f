/*
 * Shows a splash advertisement received as a JSON string extra, then moves on to MainActivity when
 * the user taps the ad, taps skip or presses back, or when a four-second countdown ends.
 * initVariable parses the extra into the advertising object, its id and its hit type. initData and
 * the statistics map read those fields, and initView loads the image, wires the clicks and starts
 * the timer. The hasJumped flag is shared between the user-driven exits and the timer so that
 * MainActivity is not opened twice. onDestroy cancels the timer.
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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXAdvertising;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.imageloader.GlideApp;
import com.sollevia.module.utils.stats.server.QdyggStatsUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.intro.view.AdvertiseCardView;
import com.sollevia.wybx.activity.ui.MainActivity;

import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class AdvertisingActivity extends BaseActivity {
    private Context activityContext;
    @BindView(R.id.img_adversing)
    ImageView imgAdvertising;

    /**
     * Stays null when the intent carries no "advertising" extra, and the stats map then sends an
     * empty businessId.
     */
    private Long advertisingId;
    private String hitType;
    private BXAdvertising advertising;
    /**
     * Set by the card or image tap, the skip tap and the back key before they start MainActivity,
     * so a later onFinish does not start it again.
     */
    private boolean hasJumped = false;
    private AdCountDownTimer countDownTimer;

    @BindView(R.id.tv_jump_to_main)
    TextView tvJumpToMain;

    @BindView(R.id.card_view)
    AdvertiseCardView cardView;

    /**
     * The ad travels as its toJSONString text under the "advertising" key, which initVariable
     * reads back, so both places must use the same key; advertising must be non-null.
     */
    public static Intent makeAdvertisingIntent(Context context, BXAdvertising advertising) {
        Intent intent = new Intent(context, AdvertisingActivity.class);
        intent.putExtra("advertising", advertising.toJSONString());
        return intent;
    }

    @Override
    public boolean checkNeedShowCommandDialog() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adversing;
    }

    @Override
    protected Map<String, String> getWyStaticsExtraMap() {
        // Capacity 2 holds the single businessId entry without resizing.
        Map<String, String> dataMap = new HashMap<>(2);
        dataMap.put("businessId", advertisingId != null ? String.valueOf(advertisingId) : "");
        return dataMap;
    }

    @Override
    public void initData() {
        // advertisingId is a Long, so String.valueOf resolves to the Object overload and reports
        // the text "null" when no ad was passed.
        QdyggStatsUtils.exposurePage(String.valueOf(advertisingId), hitType);
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        String advertisingStr = getIntent().getStringExtra("advertising");
        // With an empty or absent extra, advertising, advertisingId and hitType all stay null.
        if (!TextUtils.isEmpty(advertisingStr)) {
            advertising = BXAdvertising.createFrom(advertisingStr);
            advertisingId = advertising.getId();
            hitType = advertising.getHitType();
        }
    }

    @Override
    public void initView() {
        activityContext = this;
        // With a card image URL, the ad URL is drawn blurred behind the card, and the card's
        // button shares this activity's click handling. Without one, the ad image is shown
        // unblurred.
        if (advertising != null && !TextUtils.isEmpty(advertising.getCardImgUrl())) {
            if (!TextUtils.isEmpty(advertising.getAdvUrl())) {
                GlideApp.with(this)
                        .load(advertising.getAdvUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .downsample(DownsampleStrategy.DEFAULT)
                        .transform(new BlurTransformation(25))
                        .into(imgAdvertising);
            }
            cardView.bindData(advertising);
            cardView.findViewById(R.id.card_btn).setOnClickListener(this);
        } else {
            if (advertising != null && !TextUtils.isEmpty(advertising.getAdvUrl())) {
                GlideApp.with(this).load(advertising.getAdvUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(imgAdvertising);
            }
        }
        bindClickListeners();

        // Runs for 4000 ms and ticks every 1000 ms; onTick shows the seconds left on the skip
        // label.
        countDownTimer = new AdCountDownTimer(4 * 1000, 1000);
        countDownTimer.start();//开启计时
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.card_btn:
            case R.id.img_adversing:
                // With no jump URL, the tap does nothing and the countdown keeps running to
                // onFinish.
                if (advertising == null || advertising.getJUrl() == null) {
                    break;
                }
                QdyggStatsUtils.clickYmdj(String.valueOf(advertising.getId()));
                hasJumped = true;
                // MainActivity is started first so that it lies beneath whatever the scheme jump
                // opens.
                startActivity(new Intent(activityContext, MainActivity.class));
                BxsScheme.bxsSchemeJump(activityContext, advertising.getJUrl());
                finish();
                break;
            case R.id.tv_jump_to_main:
                QdyggStatsUtils.clickTg(String.valueOf(advertising.getId()));
                hasJumped = true;
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    class AdCountDownTimer extends CountDownTimer {
        AdCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() { //计时完毕
            // Opens main only if no user action has already done so; the screen closes in either
            // case.
            if (!hasJumped) {
                Intent intent = new Intent(activityContext, MainActivity.class);
                startActivity(intent);
            }
            finish();
        }

        @Override
        public void onTick(long millisUntilFinished) { // 计时过程显示
            // Integer division truncates, so 3999 ms left shows as 3.
            int time = (int) (millisUntilFinished / 1000); //更新时间
            // The ad_skip resource is a format string whose placeholder takes the seconds count as
            // text.
            String ad_skip = String.format(AdvertisingActivity.this.getString(R.string.ad_skip), String.valueOf(time));
            tvJumpToMain.setText(ad_skip);
        }
    }

    void bindClickListeners() {
        imgAdvertising.setOnClickListener(this);
        tvJumpToMain.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens MainActivity instead of just closing. Other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Marks the jump so the countdown cannot open MainActivity a second time.
            hasJumped = true;
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page under the same name that onResume starts, so each visible period is
        // paired.
        MobclickAgent.onPageEnd("AdvertisingActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("AdvertisingActivity");
        MobclickAgent.onResume(this);
    }
}
