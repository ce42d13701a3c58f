/*
 * Gates entry to hosting a live broadcast. It first makes sure camera and microphone permissions
 * are held, then asks the server for the user's live info and routes to setup, to reconnection or
 * to exit. When the messaging login state is not the expected value, it fetches a user signature
 * and stores it in SelfUserInfoControl. It then logs in through TimControl and, once the login
 * result arrives, runs the same server check again. Most outcomes end in exitPage, which stops the
 * loading animation and finishes the activity.
 */
package com.sollevia.live.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.utils.NetworkUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.base.permissions.AppSettingsDialog;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.base.permissions.PermissionRequest;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.videoLive.BXVideoLiveAppInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.control.LiveAVController;
import com.sollevia.module.arouter.GeneralRouter;
import com.sollevia.module.base.BasicActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.module.tim.TimControl;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.ued.dialog.UedDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.sollevia.live.R;
import com.sollevia.module.arouter.LoginRouter;

/**
 * 直播入口检查页面
 */
public class LiveCheckActivity extends BasicActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallback {

    /**
     * Both permissions are required together, and the same array serves both the check and the
     * request.
     */
    private static final String[] cameraAndMicPermissions = new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    /**
     * Holds this activity so that anonymous subscribers and dialog builders can reach it. It is
     * set in setupViews, so it is null until then.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_check);
        // setupViews must run before checkPermissions, which may start the animation on
        // loadingImageView and use context.
        setupViews();

        removeWindowDim();

        checkPermissions();
    }

    private void setupViews() {
        context = this;
        loadingImageView = findViewById(R.id.loadingImageView);

        // This registration is what lets TIMLoginResult receive login events. It is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * If the permissions are already held, the animation starts and the server check begins at
     * once. Otherwise the system request is issued with request code 11 and a rationale string,
     * and no server check starts here.
     */
    @PermissionRequest(11)
    private void checkPermissions () {
        if (hasRequiredPermissions()) {
            startLoadingAnimation();
            innerCheck();
        } else {
            String rationale = getString(R.string.rationale_permission_camera_and_microphone);
            EasyPermissions.requestPermissions(this, rationale, 11, cameraAndMicPermissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the raw result to EasyPermissions with this activity as the callback receiver,
        // so it can reach the PermissionCallbacks methods below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        LogUtils.d("LiveCheckActivity", "onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        LogUtils.d("LiveCheckActivity", "onRationaleDenied:" + requestCode);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only logs; granting does not start the server check from this callback.
        LogUtils.d("LiveCheckActivity", "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtils.d("LiveCheckActivity", "onPermissionsDenied:" + requestCode + ":" + perms.size());
        // The app settings dialog is offered only when at least one permission was permanently
        // denied, since the system prompt can no longer appear. Otherwise the page stays open
        // without starting the check.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * 检查 APP 本身是否有获取直播所需要的权限
     */
    private boolean hasRequiredPermissions () {
        return EasyPermissions.hasPermissions(this, cameraAndMicPermissions);
    }

    /**
     * Asks the server for the current user's live info. The subscriber then chooses between
     * showing an error, going to login, logging in to messaging first, or handing the result to
     * handleLiveInfo.
     */
    public void innerCheck() {
        manageRpcCall(new VideoLiveService3().getVideoLiveInfo(), new ErrorHandlingSubscriber<BXVideoLiveInfo>(context) {
            // Cleared only for return code 9008, where the dialog's own button closes the page, so
            // onError must not finish the page first.
            boolean exitOnError = true;

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                if (null != error){
                    // Return code 9011 with a message only shows a toast. exitOnError stays true,
                    // so the page still closes if onError runs.
                    if (error.getReturnCode() == 9011 && null != error.getMessage()){
                        BxsToastUtils.showShortToast(error.getMessage());
                    } else if (error.getReturnCode() == 9008 && null != error.getMessage()) {
                        UedDialog.createBuilder(context)
                                .setContent(error.getMessage())
                                .setPositiveBtn(getString(R.string.live_main_order_dialog_btn))
                                .setBtnListener(isPositive -> exitPage())
                                .setTouchOutside(false)
                                .create()
                                .show();
                        exitOnError = false;
                    }
                }
                LogUtils.e("LiveCheckActivity", "check can live error, please retry...");

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(exitOnError) {
                    exitPage();
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A failed login verification opens the login route without closing this page.
                LoginRouter.LoginRoute.postcard().navigation(LiveCheckActivity.this);
            }

            @Override
            public void onSucceed(BXVideoLiveInfo result) {
                // The live info is used directly only when isTIMLogin reports 36864. Any other
                // value starts the signature request and login, whose success calls innerCheck
                // again, so the result fetched here is not used.
                if (TimControl.getInstance().isTIMLogin() == 36864) {
                    handleLiveInfo(result);
                } else {
                    requestUserSig();
                }
            }
        });
    }

    /**
     * Routes on the live info in a fixed order: null result, no hosting qualification, an
     * unfinished room to continue, or a fresh start. Each branch either closes the page directly
     * or shows a dialog whose buttons lead to closing it.
     */
    private void handleLiveInfo(BXVideoLiveInfo result) {
        stopLoadingAnimation();
        if (null == result){
            exitPage();
        }else if (!result.getHasAuth()){//没有主持资质
            // Users who may apply are sent to the apply page when a URL is given, and others get a
            // toast. In both cases the page closes afterwards.
            if (result.getIsApply()){
                String url = result.getApplyUrl();
                if (!StringUtils.isEmpty(url)){
                    GeneralRouter.Web.postcard(url).navigation(this);
                }
            } else{
                BxsToastUtils.showShortToast(getString(R.string.live_main_apply_toast_content));
            }
            exitPage();
        }else if (result.getIsContinue()){
            // Reconnection is offered only when the stored living flag is true and the stored host
            // id equals the signed-in user's id. For example, stored id 42 with user id 42 shows
            // the re-enter dialog. User id 43, or a missing flag or id, shows the cannot-re-enter
            // dialog and clears the flag.
            Boolean live = GlobalPreferencesManager.getInstance().isLiving().get();
            Long id = GlobalPreferencesManager.getInstance().getLivingHost().get();
            //异常处理
            if (BxSalesUserManager.getInstance().getBXSalesUser() == null)
            {
                // Without a signed-in sales user the ids cannot be compared, so the page closes
                // and nothing else runs.
                exitPage();
                return;
            }
            if (live == null || !live || id == null || !id.equals(BxSalesUserManager.getInstance().getBXSalesUser().getUserId()))
            {
                //不可重连房间
                GlobalPreferencesManager.getInstance().isLiving().set(false);
                UedDialog.createBuilder(context)
                        .setContent(getResources().getString(R.string.live_cannot_re_enter_room))
                        .setPositiveBtn("确定")
                        .setBtnListener(isPositive -> {
                            exitPage();
                        })
                        .setTouchOutside(false)
                        .create()
                        .show();
            }else {
                //重连房间
                UedDialog.createBuilder(context)
                        .setContent(getResources().getString(R.string.live_re_enter_room))
                        .setNegativeBtn("取消")
                        .setPositiveBtn("进入")
                        .setBtnListener(isPositive -> {
                            // Entering opens the anchor screen and closes this page. Declining
                            // with room info tells the server to leave the room, and that call
                            // closes the page when it ends.
                            if (isPositive) {
                                reenterRoom(result);
                                exitPage();
                            } else {
                                if (null != result.getRoomInfo()) {
                                    notifyServerRoomFail(result.getRoomInfo().getRoomId(), result.getRoomInfo().getGroupId());
                                } else {
                                    exitPage();
                                }
                            }
                        })
                        .setTouchOutside(false)
                        .create()
                        .show();
            }
        }else {
            // When share info is present, setup opens only if it carries an image URL; otherwise a
            // toast asks for a head image upload. Without share info, setup opens directly. The
            // page closes in every case.
            if (result.getShareInfo() != null){
                if (result.getShareInfo().getImgUrl() != null){
                    LiveSetActivity.jumpTo(context, result);
                    // Clearing the living flag means a later continue check will show the
                    // cannot-re-enter dialog rather than offer reconnection.
                    GlobalPreferencesManager.getInstance().isLiving().set(false);
                }else {
                    BxsToastUtils.showShortToast(getString(R.string.live_main_order_toast_upload_head));
                }
            }else {
                LiveSetActivity.jumpTo(context, result);
                GlobalPreferencesManager.getInstance().isLiving().set(false);
            }
            exitPage();
        }
    }

    /**
     * 去掉窗口遮罩层
     */
    private void removeWindowDim() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Zero removes the dimming drawn behind this window, so whatever is underneath shows
        // unshaded.
        layoutParams.dimAmount = 0.0f;
        getWindow().setAttributes(layoutParams);
    }

    //重连房间
    private void reenterRoom(BXVideoLiveInfo result){
        // Requires room info with a room id. Otherwise it only shows a toast and logs an error,
        // and the caller still closes the page.
        if(null != result && null != result.getRoomInfo() && null != result.getRoomInfo().getRoomId()) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                BxsToastUtils.showShortToast("网络无连接，请检查网络");
            } else {
                // The host level defaults to 0 when the host info or its level is missing.
                SelfUserInfoControl.getInstance().setMyLv((result.getHostInfo() != null && result.getHostInfo().getLv() != null) ? result.getHostInfo().getLv() : 0);
                BXVideoLiveRoomInfo roomInfo = result.getRoomInfo();
                if (null != roomInfo) {
                    // Host info is attached to the room object before it is passed on, so the
                    // anchor screen receives both together.
                    roomInfo.setHostInfo(result.getHostInfo());
                    LiveAnchorActivity.jumpTo(context, result.getOrderRoomId(), SelfUserInfoControl.getInstance().getIdentifier(), roomInfo);
                }
            }
        }else {
            BxsToastUtils.showShortToast("重连房间信息为空");
            LogUtils.e("LiveCheckActivity", "重连房间信息为空");
        }
    }

    //通知服务器房间已失效
    private void notifyServerRoomFail(long orderRoomId, String groupId){
        // Calls leaveRoom with the room id and group id, passing null for the other two arguments.
        // Only success clears the living flag, and onEnd closes the page.
        LogUtils.d("LiveCheckActivity", "!!!!!!!!notifySeverRoomFail" );
        manageRpcCall(new VideoLiveService3().leaveRoom(null, orderRoomId, groupId, null), new ErrorHandlingSubscriber<List<String>>(this) {
            @Override
            public void onEnd() {
                super.onEnd();
                exitPage();
            }

            @Override
            public void onSucceed(List<String> result) {
                LogUtils.d("LiveCheckActivity", "!!!!!!!!notifySeverRoomFail result: " + result );
                GlobalPreferencesManager.getInstance().isLiving().set(false);
            }
        });
    }

    /**
     * Fetches messaging credentials, and any error closes the page. On success it stores the
     * identifier from the signed-in user, then the signature, app id and account type, and
     * loginTim reads them back.
     */
    private void requestUserSig() {
        startLoadingAnimation();
        manageRpcCall(new VideoLiveService3().getVideoLiveUserSig(), new ErrorHandlingSubscriber<BXVideoLiveAppInfo>(context) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                exitPage();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(LiveCheckActivity.this);
            }

            @Override
            public void onSucceed(BXVideoLiveAppInfo result) {
                LogUtils.e("LiveCheckActivity", "user sig req suc");
                BXSalesUser bxSalesUser = UserBeanUtils.getUserBean();
                if (bxSalesUser == null) {
                    LogUtils.e("LiveCheckActivity", "非正常路径， app 未登录");
                    // A missing user bean is treated as a verify failure: the login route opens
                    // and this page closes.
                    onVerifyError();
                    exitPage();
                } else {
                    SelfUserInfoControl.getInstance().setIdentifier(bxSalesUser.getUserId());
                    SelfUserInfoControl.getInstance().setUserSig(result.getUserSig());
                    SelfUserInfoControl.getInstance().setAPPID(result.getAppId());
                    SelfUserInfoControl.getInstance().setACCTYPE(result.getAccountType());
                    loginTim();
                }
            }
        });
    }

    /**
     * Starts the messaging login only if checkUser accepts the user id. The outcome arrives later
     * in TIMLoginResult, not as a return value.
     */
    private void loginTim() {
        BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
        if (user == null) {
            exitPage();
        } else {
            SelfUserInfoControl infoControl = SelfUserInfoControl.getInstance();
            if (infoControl.checkUser(user.getUserId())) {
                LogUtils.e("LiveCheckActivity", "正在登录 TIM, 请等待结果");
                TimControl.getInstance().register(this);
                // 在 Check 页面先停一次 AVContext
                LiveAVController.getInstance().stopContext();
                TimControl.getInstance().TIMLogin(infoControl.getIdentifier(), infoControl.getUserSig());
            } else {
                LogUtils.e("LiveCheckActivity", "identifier is null");
                exitPage();
            }
        }
    }

    /**
     * Shared exit used across callbacks and dialogs; the animation is stopped before finish.
     */
    private void exitPage() {
        stopLoadingAnimation();
        finish();
    }

    private void startLoadingAnimation() {
        // Only an AnimationDrawable background is animated. With any other background, start and
        // stop do nothing.
        if (loadingImageView.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable)loadingImageView.getBackground()).start();
        }
    }

    private void stopLoadingAnimation() {
        if (loadingImageView.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable)loadingImageView.getBackground()).stop();
        }
    }
    /**
     * Assigned in setupViews. Both animation helpers dereference it, so they must not run before
     * then.
     */
    private ImageView loadingImageView;

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void TIMLoginResult (TimControl.LoginResult result) {
        TimControl.getInstance().unregister(this);
        if (result == null || !result.isLogin()) {
            LogUtils.e("LiveCheckActivity", "TIM 登录失败");
            exitPage();
        } else {
            LogUtils.d("LiveCheckActivity", "TIM 登录成功");
            innerCheck();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the EventBus registration made in setupViews.
        EventBus.getDefault().unregister(this);
    }



    /**
     * Starts this activity with no extras; everything it needs comes from the server and shared
     * singletons.
     */
    public static void check(Context context) {
        Intent intent = new Intent(context, LiveCheckActivity.class);
        context.startActivity(intent);
    }
}
