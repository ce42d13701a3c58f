/*
 * Lets an anchor type a live code and start a broadcast. When the typed text reaches codeLength,
 * or the start button is clicked, startLive sends liveNum to beginLive with a progress dialog
 * showing. On success the returned info goes into liveInfo. enterLive then opens the anchor page
 * with it if camera and microphone are granted, or asks for them with request code 11, the value
 * on its @AfterPermissionGranted annotation. StartClickListener reads liveNum, liveInfo and
 * tvError from this activity, so those fields are shared state between the two classes.
 */
package com.sollevia.live.platform.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.base.permissions.AfterPermissionGranted;
import com.sollevia.base.permissions.AppSettingsDialog;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService2;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.module.arouter.LiveRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.WYInputView;

import java.util.List;

/**
 * 直播开始页
 */
@Route(path = "/live/start")
public class LiveStartActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * Both permissions are checked together, so one missing entry is enough to trigger a new
     * request for the whole array.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    @BindView(R2.id.tv_live_start_error)
    TextView tvError;
    @BindView(R2.id.btn_live_start)
    BxsCommonButton btnStart;
    @BindView(R2.id.et_live_start)
    WYInputView etLiveNum;
    /**
     * Exact code length: it decides both when typing auto-starts and whether StartClickListener
     * calls startLive or shows the error view; static and shared by all instances.
     */
    static int codeLength = 4;
    /**
     * Holds the latest non-empty input; clearing the field does not reset it, because
     * onTextChanged skips empty text.
     */
    String liveNum = "";
    /**
     * Set only by a successful beginLive with a non-null payload. It is reset to null when the
     * typed length differs from codeLength, which makes the start button call startLive again
     * instead of enterLive.
     */
    BXVideoLiveInfoInteractionInfo liveInfo;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //获取权限
    @AfterPermissionGranted(11)
    final void enterLive() {
        // Called after liveInfo is set, from onSucceed or StartClickListener. With both
        // permissions it routes to the anchor page carrying liveInfo; otherwise it requests them
        // with request code 11.
        if (hasPermissions()) {
            LiveRouter.AnchorNew
                    .postcard(liveInfo)
                    .navigation(this);
            // The code screen is closed once navigation is issued, so it is not shown again when
            // the next page returns.
            finish();
        } else {
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.rationale_permission_camera_and_microphone),
                    11,
                    PERMISSIONS);
        }
    }

    private boolean hasPermissions() {
        return EasyPermissions.hasPermissions(this, PERMISSIONS);
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {
        LogUtils.d(TAG, "onPermissionsGranted:" + i + ":" + list.size());
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        LogUtils.d(TAG, "onPermissionsDenied:" + i + ":" + list.size());
        // Only a permanent denial opens the app settings dialog; an ordinary denial just logs,
        // leaving the user here to tap start again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int i) {
        LogUtils.d(TAG, "onRationaleAccepted:" + i);
    }

    @Override
    public void onRationaleDenied(int i) {
        LogUtils.d(TAG, "onRationaleDenied:" + i);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the system result to EasyPermissions is what drives the PermissionCallbacks
        // methods above, with this activity as receiver.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_start;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Each non-empty change is copied to liveNum. Exactly codeLength characters, for example
        // 4, shows the progress dialog and calls startLive. Any other length hides the error view
        // and drops liveInfo.
        etLiveNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence)) {
                    liveNum = String.valueOf(charSequence);
                    // This runs on every change, so deleting one character and retyping it to
                    // reach 4 again sends another beginLive call.
                    if (liveNum.length() == codeLength) {
                        showProgressDialog(LiveStartActivity.this);
                        startLive();
                    } else {
                        tvError.setVisibility(View.GONE);
                        liveInfo = null;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Clicks go through StartClickListener, which holds this activity and reads its fields
        // directly.
        btnStart.setOnClickListener(new StartClickListener(this));
    }

    /**
     * Records the click statistic, then runs beginLive under manageRpcCall. Callers open the
     * progress dialog beforehand, and onEnd closes it.
     */
    final void startLive() {
        //直播间_按钮_开始直播
        BxsStatsUtils.recordClickEvent(TAG, "btn_kszb");
        manageRpcCall(new VideoLiveService2().beginLive(liveNum), new ErrorHandlingSubscriber<BXVideoLiveInfoInteractionInfo>() {

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // Return code 100090 is shown through the inline error view; any other API error
                // is shown as a toast with the server message.
                if (error.getReturnCode() == 100090) {
                    tvError.setVisibility(View.VISIBLE);
                } else {
                    BxsToastUtils.showShortToast(error.getMessage());
                }
            }

            @Override
            public void onSucceed(BXVideoLiveInfoInteractionInfo data) {
                tvError.setVisibility(View.GONE);
                // A null payload leaves liveInfo unchanged and does not navigate.
                if (data != null) {
                    liveInfo = data;
                    enterLive();
                }
            }
        });
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.live_set_title);
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClicked);
        return true;
    }

    private void onBackClicked(View v){
        // The keyboard is hidden before finishing so it does not stay open over the previous page.
        KeyboardUtils.hideSoftInput(this);
        finish();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtils.hideSoftInput(this);
    }
}
