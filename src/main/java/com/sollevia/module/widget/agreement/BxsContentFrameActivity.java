/*
 * Shows a dialog-style screen with a title and an HTML body taken from the launching Intent, and
 * records the user's agreement on the server. The agree button stays disabled while a five-second
 * countdown shows the seconds left on it, then becomes clickable. A click sends the agreement
 * call, and only a successful reply sets RESULT_OK and closes the screen. initVariable must run
 * before initView and initData, because both read the fields it fills from the extras. Back
 * presses and touches outside the window close the screen only when the finish-on-touch flag was
 * passed as true.
 */
package com.sollevia.module.widget.agreement;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.service.appconfig.AppConfigApi;
import com.sollevia.module.R;
import com.sollevia.module.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

/**
 * 劳务协议 Activity
 */
public class BxsContentFrameActivity extends BaseActivity {
    @BindView(R2.id.tv_agreement_title)
    TextView tvAgreementTitle;
    @BindView(R2.id.tv_agreement_content)
    TextView tvAgreementContent;
    @BindView(R2.id.btn_agreement)
    BxsCommonButton btnAgreement;
    @BindView(R2.id.ll_agreement_container)
    LinearLayout llAgreementContainer;
    private boolean finishOnTouch;
    private String title, content;

    /**
     * Packs the three extras under the same keys that initVariable reads back, so the keys in both
     * places must stay in step.
     */
    public static Intent intent(Context context, String title, String content, boolean finishOnTouch) {
        Intent intent = new Intent(context, BxsContentFrameActivity.class);
        intent.putExtra("key_title", title);
        intent.putExtra("key_content", content);
        intent.putExtra("key_finish_on_touch", finishOnTouch);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature is requested before super.onCreate because a window feature has to
        // be requested before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_content_frame;
    }

    @Override
    public void initData() {
        tvAgreementTitle.setText(title);
        // From Android N the HtmlCompat call with legacy mode is used; older versions fall back to
        // the one-argument Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvAgreementContent.setText(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY));

        } else {
            tvAgreementContent.setText(Html.fromHtml(content));
        }
        btnAgreement.setOnClickListener(this::onAgreeClicked);
        // 开始计时
        startCountdown(5)
                .subscribe(new Subscriber<Integer>() {
                    // Runs after the last emission, which is 0, and turns the button that initView
                    // disabled into the plain agree button.
                    @Override
                    public void onCompleted() {
                        btnAgreement.setText(R.string.base_agreement_btn_agree);
                        btnAgreement.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Integer time) {
                        // Receives the seconds left, counting down from 5 to 0, and formats them
                        // into the countdown label.
                        btnAgreement.setText(getString(R.string.base_agreement_btn_agree_count_down, time));
                    }
                });
    }

    @Override
    protected void initVariable() {
        // Defaults to false when the extra is absent, so back and outside touches are then
        // ignored.
        finishOnTouch = getIntent().getBooleanExtra("key_finish_on_touch", false);
        title = getIntent().getStringExtra("key_title");
        content = getIntent().getStringExtra("key_content");
    }

    @Override
    public void initView() {
        setFinishOnTouchOutside(finishOnTouch);
        // Leaves a 45dp margin on each side; e.g. a 1080px screen at density 3 gives 1080 - 2*135
        // = 810px.
        int containerWidth = ScreenUtils.getScreenWidth() - 2 * SizeUtils.dp2px(45f);
        // The cast requires the container's parent to be a RelativeLayout, otherwise a
        // ClassCastException is thrown.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llAgreementContainer.getLayoutParams();
        layoutParams.width = containerWidth;
        llAgreementContainer.setLayoutParams(layoutParams);
        // Kept disabled until the countdown in initData completes.
        btnAgreement.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 获取倒计时秒数的 {@link Observable}
     *
     * @param sec 倒计时时长，单位：秒
     * @return 用于计时的 Observable
     */
    private Observable<Integer> startCountdown(int sec) {
        // interval emits 0 at once and then one higher each second; map turns n into sec - n, and
        // take(sec + 1) stops after 0. With sec = 5 this gives 5,4,3,2,1,0 over about five
        // seconds, then completes. Ticks are observed on the main thread so subscribers may update
        // views.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> sec - aLong.intValue())
                .take(sec + 1);
    }

    //************************ click ***************************************

    private void onAgreeClicked(View view) {
        submitAgreement();
    }

    //************************ others ***************************************

    private void submitAgreement() {
        // The click is recorded before the network call, whether or not that call later succeeds.
        BxsStatsUtils.recordClickEvent(TAG, "btn_ty");
        manageRpcCall(new AppConfigApi().agreeLaborAgreement(), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
                // Only on success does the caller get RESULT_OK; when the call fails the screen
                // stays open.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When finishOnTouch is false, back is swallowed, so only a successful agreement closes
        // the screen.
        if (finishOnTouch) {
            super.onBackPressed();
        }
    }
}
