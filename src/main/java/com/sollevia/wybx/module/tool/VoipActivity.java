/*
 * Shows an incoming-call dialog for the call described in the intent, with ringing and vibration,
 * and lets the user accept or refuse. initVariable reads the call info and closes the screen at
 * once if the info has no pbUuid. initView sizes the window, shows the caller's name, logo and
 * insurance type, starts ringing and vibration, and starts a 30-second timer that only silences
 * them. Accepting opens the call's jump URL and closes once routing arrives or finds no route;
 * refusing sends a reject request and closes when that request ends. Back, destroy and a new
 * invalid intent also stop ringing and vibration before closing.
 */
package com.sollevia.wybx.module.tool;

import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.planbook.BXScreenInteractionCallin;
import com.sollevia.bxs.model.planbook.BXScreenInteractionReject;
import com.sollevia.bxs.service.planbook.PlanbookService2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.base.VoipCheckUtils;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.ShapeDrawableBuilder;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class VoipActivity extends BaseActivity {

    @BindView(R.id.iv_user_logo) ImageView ivUserLogo;
    @BindView(R.id.tv_user_name) TextView tvUserName;
    @BindView(R.id.btn_refuse) BxsCommonButton btnRefuse;
    @BindView(R.id.btn_receive) BxsCommonButton btnReceive;
    @BindView(R.id.tv_user_reading) TextView tvUserReading;

    /**
     * Read from the "extra_key_call_info" serializable extra and replaced by onNewIntent; it may
     * be null, and each reader checks for that.
     */
    private BXScreenInteractionCallin callInfo;
    /**
     * Handle of the 30-second silence timer, kept so onDestroy can cancel it if it is still
     * pending.
     */
    private Subscription timeoutSubscription;

    private void showCallInfo(){
        if (callInfo != null){
            tvUserName.setText(callInfo.getUserName());
            // Builds an oval shape with a solid light fill for the logo view before the circular
            // head image is loaded into it.
            new ShapeDrawableBuilder(ivUserLogo)
                    .setShape(GradientDrawable.OVAL)
                    .setSolidColor(Color.parseColor("#F0F6FF"))
                    .build();
            WYImageLoader.getInstance().display(this, callInfo.getLogoImg(), ivUserLogo, WYImageOptions.OPTION_HEAD_CIRCLE);
            tvUserReading.setText(callInfo.getInsuranceTypeName());
        }
    }

    /**
     * Ringing and vibration stop first, even when there is nothing to open. With no call info or
     * an empty jump URL the method returns here and the dialog stays open.
     */
    private void onReceiveClick(View view) {
        LogUtils.e(TAG, "received");
        stopRingAndVibration();
        if (callInfo == null || TextUtils.isEmpty(callInfo.getJumpUrl())) {
            return;
        }
        // The dialog closes only when routing reports arrival or no matching route (onLost); found
        // and interrupted routes leave it open.
        BxsScheme.bxsSchemeJumpWithNavigationCallback(this, callInfo.getJumpUrl(), new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {

            }

            @Override
            public void onLost(Postcard postcard) {
                finish();
            }

            @Override
            public void onArrival(Postcard postcard) {
                finish();
            }

            @Override
            public void onInterrupt(Postcard postcard) {

            }
        });
    }

    /**
     * Builds the reject request from the call's pbUuid and clientUuid; with no call info the
     * request is sent with those fields unset.
     */
    private void rejectCall2(){
        BXScreenInteractionReject reject = new BXScreenInteractionReject();
        if (callInfo != null) {
            reject.setPbUuid(callInfo.getPbUuid());
            reject.setClientUuid(callInfo.getClientUuid());
        }
        PlanbookService2 service2 = new PlanbookService2();
        Observable<Void> ob = service2.rejectCall(reject);
        manageRpcCall(ob, new ErrorHandlingSubscriber<Void>() {
            // Silencing and closing sit in onEnd rather than onSucceed, which only logs.
            @Override
            public void onEnd() {
                super.onEnd();
                stopRingAndVibration();
                finish();
            }

            @Override
            public void onSucceed(Void aVoid) {
                LogUtils.e(VoipActivity.this.TAG, "refused succeed");
            }
        });
    }

    private void onRefuseClick(View view) {
        rejectCall2();
    }

    /**
     * Devices without a vibrator are skipped. Pattern values alternate off and on times in
     * milliseconds, starting with a delay: wait 2 s, vibrate 1 s, wait 3 s, vibrate 1 s. Repeat
     * index 0 loops the whole 7-second cycle until cancel() is called.
     */
    private void startVibration(){
        Vibrator vibrator = ((Vibrator) getSystemService(VIBRATOR_SERVICE));
        if (vibrator == null || !vibrator.hasVibrator()){
            return;
        }
        long[] times = {2000,1000,3000,1000};
        vibrator.vibrate(times, 0);
    }
    /**
     * cancel() also stops the looping pattern started by startVibration.
     */
    private void stopVibration(){
        Vibrator vibrator = ((Vibrator) getSystemService(VIBRATOR_SERVICE));
        if (vibrator == null){
            return;
        }
        vibrator.cancel();
    }

    private void startRing(){
        VoipCheckUtils.INSTANCE.startRing(true);
    }
    private void stopRing(){
        VoipCheckUtils.INSTANCE.stopRing();
    }

    /**
     * Reached from every exit: accept, the end of a reject request, back, the timeout, an invalid
     * intent and destroy.
     */
    private void stopRingAndVibration(){
        stopRing();
        stopVibration();
    }

    /**
     * A call counts as valid only with non-null info and a non-empty pbUuid; this check decides
     * whether ringing starts and whether the screen stays open.
     */
    private boolean hasValidCallInfo(){
        return callInfo != null && !TextUtils.isEmpty(callInfo.getPbUuid());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voip;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        Intent intent = getIntent();
        if (intent != null){
            // A missing extra gives null, which the validity check below treats as invalid.
            callInfo = (BXScreenInteractionCallin) intent.getSerializableExtra("extra_key_call_info");
        }
        // Without a usable call the dialog silences any ring that is still running and closes at
        // once.
        if (!hasValidCallInfo()){
            stopRingAndVibration();
            finish();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Gives the window a fixed size of 300 x 354 dp; at density 3.0 that is 900 x 1062 px.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        params.width = SizeUtils.dp2px(300);
        params.height = SizeUtils.dp2px(354);
        getWindow().setAttributes(params);
        // A BitmapDrawable with no bitmap draws nothing, so only the layout shows, with no window
        // background around it.
        getWindow().setBackgroundDrawable(new BitmapDrawable());

        showCallInfo();
        btnRefuse.setOnClickListener(this::onRefuseClick);
        btnReceive.setOnClickListener(this::onReceiveClick);

        // Ringing and vibration start only for a valid call; the call info and the click listeners
        // are set up first either way.
        if (hasValidCallInfo()) {
            startVibration();
            startRing();
        }

        // After 30 seconds the timer completes and silences the call, but the dialog stays open so
        // the user can still accept or refuse.
        timeoutSubscription = Observable.timer(30, TimeUnit.SECONDS)
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        stopRingAndVibration();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {

                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back closes the dialog without sending a reject request.
        stopRingAndVibration();
        finish();
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        // Registers this screen's simple class name with the shared call helper before the layout
        // is set.
        VoipCheckUtils.INSTANCE.setTargetActivityName(VoipActivity.class.getSimpleName());
        //取消通知栏弹出的来电消息
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Removes the incoming-call notification posted under id 100, then stops any ring the
        // helper is playing.
        if (manager != null) {
            manager.cancel(100);
        }
        VoipCheckUtils.INSTANCE.stopRing();
        //清除通知推送过来的呼入通知
        if (callInfo != null && callInfo.getPushNotifyId() != null) {
            // Clears the matching push notification through MiPushClient when the call carries its
            // id.
            MiPushClient.clearNotification(getApplicationContext(), callInfo.getPushNotifyId());
        }
    }

    @Override
    protected void onDestroy() {
        // Silences the call before the base teardown; the timer is then unsubscribed if still
        // pending, so its completion cannot run after destruction.
        stopRingAndVibration();
        super.onDestroy();
        if (timeoutSubscription != null && !timeoutSubscription.isUnsubscribed()) {
            timeoutSubscription.unsubscribe();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent replaces the call info and redraws it, but ringing and the timer are not
        // restarted; an invalid new call closes the dialog.
        super.onNewIntent(intent);
        if (intent != null){
            callInfo = (BXScreenInteractionCallin) intent.getSerializableExtra("extra_key_call_info");
            showCallInfo();
        }
        if (!hasValidCallInfo()){
            stopRingAndVibration();
            finish();
        }
    }
}
