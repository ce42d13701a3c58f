/*
 * Drives a two-photo identity card screen: each side is photographed, cropped and uploaded on its
 * own, then both returned URLs are submitted together for review. A tap on a take-photo view
 * records the side in currentPhoto and the capture file in photoPath. onActivityResult turns the
 * camera result into a crop request, and the crop result into uploadPhoto. Upload callbacks show
 * progress and failure through updateStatus; success goes through the handler, which stores that
 * side's URL and marks it uploaded. tv_ok submits only when both URLs are set, and
 * onSaveInstanceState and onCreate carry URLs, preview paths, statuses and the current side across
 * recreation.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.user.RxIUploadFileService;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.sollevia.bxs.service.account.RxIAccountInfoService;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.event.RealVerifyEvent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.me.activity.CommonResultActivity;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.ImageUtils;
import com.sollevia.wybx.utils.MessageHandlerUtils;
import com.sollevia.wybx.utils.PhotoHelper;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.wyutils.WyFileUtils;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class RealVerifyActivity extends BaseActivity {

    /**
     * Used both as the Umeng page name and as a log tag.
     */
    private static final String TAG = RealVerifyActivity.class.getSimpleName();

    /**
     * Image that updateStatus draws into whichever side it refreshes; callers must set it before
     * each call, which is why onCreate reloads it side by side.
     */
    private Bitmap bitmap;
    /**
     * Set only from the camera result and the crop result, so uploadPhoto can read it after a crop
     * without a null check.
     */
    private File photoFile;
    /**
     * Path of the newest capture, replaced by the crop output once cropping returns; uploads and
     * preview taps read it.
     */
    private String photoPath;
    private Context context;
    /**
     * Server URLs of the back and front uploads; both must be non-empty before submitIdCard runs,
     * and a failed upload resets that side to empty.
     */
    private String bgImageUrl;
    private String fgImageUrl;

    /**
     * Local files opened full screen when a preview is tapped; each is set only when its upload
     * succeeds, from the path captured when the upload began.
     */
    private String bgPreviewPath;
    private String fgPreviewPath;

    @BindView(R.id.tv_ok)
    TextView tvOk;

    @BindView(R.id.back_finish)
    LinearLayout backFinish;

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.imv_take_photo_fg)
    ImageView imvTakePhotoFg;

    @BindView(R.id.imv_take_photo_bg)
    ImageView imvTakePhotoBg;

    @BindView(R.id.rl_fg)
    RelativeLayout rlFg;

    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;

    @BindView(R.id.imv_fg_show)
    ImageView imvFgShow;

    @BindView(R.id.imv_bg_show)
    ImageView imvBgShow;

    @BindView(R.id.tv_upload_status_fg)
    TextView tvUploadStatusFg;

    @BindView(R.id.tv_re_take_photo_fg)
    TextView tvReTakePhotoFg;

    @BindView(R.id.rl_fg_status)
    RelativeLayout rlFgStatus;

    @BindView(R.id.tv_upload_status_bg)
    TextView tvUploadStatusBg;

    @BindView(R.id.tv_re_take_photo_bg)
    TextView tvReTakePhotoBg;

    @BindView(R.id.rl_bg_status)
    RelativeLayout rlBgStatus;

    @BindView(R.id.tv_error_tips_fg)
    TextView tv_error_tips_fg;

    @BindView(R.id.tv_error_tips_bg)
    TextView tv_error_tips_bg;

    RpcCallBase fgCall;
    RpcCallBase bgCall;

    /**
     * Last status passed to updateStatus for each side; -1 means that side has not been drawn yet
     * and is left out of the saved state.
     */
    private int fgLoadingStatus = -1;
    private int bgLoadingStatus = -1;

    // 124: front side of the id card, 123: back side
    private int currentPhoto = 124;

    /**
     * These two values also serve as side ids in currentPhoto and msg.what, and 123 also serves as
     * the uploading status passed to updateStatus; 456 and 789 are used only as statuses.
     */
    private static final int STATUS_FG_LOADING = 124;
    private static final int STATUS_BG_LOADING = 123;

    private static final int STATUS_BG_LOADED = 456;

    private static final int STATUS_BG_LOAD_FAILED = 789;

    /**
     * Request codes matched in onActivityResult: 1 for the camera result and 69 for the crop
     * result.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 1;
    private static final int REQUEST_CODE_CROP = 69;


    private static final String portraitDir = WyFileUtils.getPorticalPath();

    private static final int UPDATE_TMP_USER_INFO_SUCCESS = 322;
    private static final int UPDATE_TMP_USER_INFO_FAILED = 323;

    /**
     * Built with the no-argument constructor while the activity is being created, so messages are
     * handled on the main thread's looper, where views may be touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Drops messages that arrive after finish() so no view is updated on a closing screen.
            if (isFinishing()) return;
            super.handleMessage(msg);
            switch (msg.what) {
                // msg.what names the side whose upload succeeded, and msg.obj is its URL. The
                // status views refreshed are the ones of that side. The preview path was set in
                // the upload callback from the photoPath held when that upload started, normally
                // the cropped file.
                case STATUS_FG_LOADING:
                    updateStatus(STATUS_FG_LOADING, STATUS_BG_LOADED);
                    fgImageUrl = (String) msg.obj;
                    break;
                case STATUS_BG_LOADING:
                    updateStatus(STATUS_BG_LOADING, STATUS_BG_LOADED);
                    bgImageUrl = (String) msg.obj;
                    break;
                case UPDATE_TMP_USER_INFO_FAILED:
                    WyToastUtils.showSafeToast(context,"认证失败,请重试");
                    dismissProgressDialog();
                    break;

                case UPDATE_TMP_USER_INFO_SUCCESS:
                    // Clears the stored first-shown flag as soon as the submit call succeeds,
                    // whether the server answered true or false.
                    GlobalPreferencesManager.getInstance().getIsFirstShown().set(false);

                    dismissProgressDialog();
                    // A null result is handled the same way as false.
                    Boolean aBoolean = (Boolean) msg.obj;
                    if (aBoolean != null && aBoolean) {
                        // On success the cached user gets certiStatus 1 and listeners get
                        // RealVerifyEvent. Then the result screen opens and this screen
                        // closes.
                        BXSalesUser receiver = BXSalesUserManager.getInstance().getBXSalesUser();
                        receiver.setCertiStatus(1);
                        BXSalesUserManager.getInstance().updateBXSalesUser(receiver);

                        CommonResultActivity.jumpTo(context, "身份证审核", 2);
                        EventBus.getDefault().post(new RealVerifyEvent(0));

                        finish();
                    } else {
                        WyToastUtils.showSafeToast(context,"认证失败,请重试");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_verify_v21_gen1;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Other methods read context when they show toasts, dialogs and requests, so they must not
        // run before initView.
        context = this;
        tvCenter.setText("身份证审核");
        bindClickListeners();
    }

    /**
     * status picks the side: 123 goes to the back upload and any other value to the front. The ||
     * short-circuit keeps photoFile from being read when photoPath is empty.
     */
    private void uploadPhoto(int status) {
        if (StringUtils.isEmpty(photoPath) || !photoFile.exists()) {
            showShortToast("图像不存在，上传失败");
            return;
        }
        // Kept in the field rather than a local because updateStatus draws it into the preview.
        bitmap = ImageUtils.getBitmapByPath(photoPath);
        if (bitmap == null) {
            WyToastUtils.showSafeToast(context, "图像不存在，上传失败");
            return;
        }
        if (status == STATUS_BG_LOADING) {
            uploadBgImage(bitmap);
        } else {
            uploadFgImage(bitmap);
        }
    }

    private void uploadFgImage(final Bitmap bitmap1) {
        // currentPhoto still holds the side chosen when the camera opened, so that side shows the
        // uploading state before the request goes out.
        updateStatus(currentPhoto, STATUS_BG_LOADING);
        // Captured now so that a retake which replaces photoPath does not change the preview file
        // this upload points to.
        final String previewPath = photoPath;
        RxIUploadFileService communityImageApi = new RxIUploadFileService();

        // bitmap2BytesWithZoom turns the bitmap into the request body; manageRpcCall runs the
        // request with the subscriber below, whose callbacks take the success or failure path.
        manageRpcCall(communityImageApi.updateIdCard(WyFileUtils.bitmap2BytesWithZoom(bitmap1)), new ErrorHandlingSubscriber<String>(context) {

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // An empty URL makes tv_ok refuse to submit until the front is uploaded again;
                // status 789 lands in the failed branch of updateStatus.
                fgImageUrl = "";
                fgPreviewPath = "";
                updateStatus(RealVerifyActivity.STATUS_FG_LOADING, RealVerifyActivity.STATUS_BG_LOAD_FAILED);
                WyToastUtils.showSafeToast(context, getResources().getString(R.string.request_fail_str));
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                // Same reset as onApiError, without the extra toast.
                super.onHttpError(httpError);
                fgImageUrl = "";
                fgPreviewPath = "";
                updateStatus(RealVerifyActivity.STATUS_FG_LOADING, RealVerifyActivity.STATUS_BG_LOAD_FAILED);
            }

            @Override
            public void onSucceed(String fileUrl) {
                // Only the preview path is set here; the URL and the uploaded status are applied
                // later by handler case 124.
                fgPreviewPath = previewPath;
                MessageHandlerUtils.sendMessage(handler, RealVerifyActivity.STATUS_FG_LOADING, fileUrl);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verification error sends the user to phone verification.
                VerifyPhoneActivity.jumpTo(context);
            }
        });
    }

    // loadingStatus: 123 uploading, 456 uploaded, anything else failed
    private void updateStatus(int status, int loadingStatus) {
        // Each call first shows the preview and status row and hides the take-photo area; only the
        // failed branch reverses that and paints the red tip. Example: updateStatus(124, 123)
        // shows the front preview with 正在上传中, (124, 456) changes it to 上传成功, and (124, 789) hides
        // it and asks for a retake.
        if (status == STATUS_FG_LOADING) {
            fgLoadingStatus = loadingStatus;
            imvFgShow.setVisibility(View.VISIBLE);
            rlFg.setVisibility(View.GONE);
            rlFgStatus.setVisibility(View.VISIBLE);
            imvFgShow.setImageBitmap(bitmap);
            if (loadingStatus == STATUS_BG_LOADING) {
                tvUploadStatusFg.setText("正在上传中");
            } else if (loadingStatus == STATUS_BG_LOADED) {
                tvUploadStatusFg.setText("上传成功");
            } else {
                imvFgShow.setVisibility(View.GONE);
                rlFg.setVisibility(View.VISIBLE);
                rlFgStatus.setVisibility(View.GONE);
                tv_error_tips_fg.setText("上传失败，请重新拍摄身份证正面");
                tv_error_tips_fg.setTextColor(getResources().getColor(R.color.red));
            }

        } else {
            // Any status value other than 124 lands here, so callers must pass exactly 124 or 123
            // as the side.
            bgLoadingStatus = loadingStatus;
            imvBgShow.setVisibility(View.VISIBLE);
            rlBg.setVisibility(View.GONE);
            rlBgStatus.setVisibility(View.VISIBLE);
            imvBgShow.setImageBitmap(bitmap);
            if (loadingStatus == STATUS_BG_LOADING) {
                tvUploadStatusBg.setText("正在上传中");
            } else if (loadingStatus == STATUS_BG_LOADED) {
                tvUploadStatusBg.setText("上传成功");
            } else {
                imvBgShow.setVisibility(View.GONE);
                rlBg.setVisibility(View.VISIBLE);
                rlBgStatus.setVisibility(View.GONE);
                tv_error_tips_bg.setText("上传失败，请重新拍摄身份证反面");
                tv_error_tips_bg.setTextColor(getResources().getColor(R.color.red));
            }
        }
    }

    /**
     * Mirrors uploadFgImage for the back side: success goes through handler case 123, and failure
     * clears bgImageUrl and bgPreviewPath.
     */
    private void uploadBgImage(final Bitmap bitmap1) {
        updateStatus(currentPhoto, STATUS_BG_LOADING);
        final String previewPath = photoPath;
        RxIUploadFileService communityImageApi = new RxIUploadFileService();
        manageRpcCall(communityImageApi.updateIdCard(WyFileUtils.bitmap2BytesWithZoom(bitmap1)), new ErrorHandlingSubscriber<String>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                bgImageUrl = "";
                bgPreviewPath = "";
                updateStatus(RealVerifyActivity.STATUS_BG_LOADING, RealVerifyActivity.STATUS_BG_LOAD_FAILED);
                WyToastUtils.showSafeToast(context, getResources().getString(R.string.request_fail_str));
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);

                bgImageUrl = "";
                bgPreviewPath = "";
                updateStatus(RealVerifyActivity.STATUS_BG_LOADING, RealVerifyActivity.STATUS_BG_LOAD_FAILED);
            }

            @Override
            public void onSucceed(String fileUrl) {
                bgPreviewPath = previewPath;
                MessageHandlerUtils.sendMessage(handler, RealVerifyActivity.STATUS_BG_LOADING, fileUrl);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpTo(context);
            }
        });
    }

    /**
     * All eight clickable views route to onClick, which dispatches on the view id.
     */
    private void bindClickListeners() {
        backFinish.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        imvTakePhotoBg.setOnClickListener(this);
        imvTakePhotoFg.setOnClickListener(this);
        tvReTakePhotoBg.setOnClickListener(this);
        tvReTakePhotoFg.setOnClickListener(this);
        imvFgShow.setOnClickListener(this);
        imvBgShow.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the GrowingIO agent before the screen acts on it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.back_finish:
                finish();
                break;
            case R.id.tv_ok:

                // Front is checked before back, so with neither side uploaded only the front
                // prompt appears.
                if (StringUtils.isEmpty(fgImageUrl)) {
                    showDialog("请上传身份证正面照片", false);
                    return;
                }

                if (StringUtils.isEmpty(bgImageUrl)) {
                    showDialog("请上传身份证背面照片", false);
                    return;
                }

                submitIdCard();

                break;
            case R.id.imv_take_photo_fg:
                // takePhoto starts the camera under request code 1 and returns the target file,
                // whose path is kept for onActivityResult; currentPhoto records which side the
                // result belongs to.
                photoPath = PhotoHelper.getInstance().takePhoto(RealVerifyActivity.this,
                        REQUEST_CODE_TAKE_PHOTO).getAbsolutePath();
                currentPhoto = STATUS_FG_LOADING;
                break;
            case R.id.imv_take_photo_bg:
                photoPath = PhotoHelper.getInstance().takePhoto(RealVerifyActivity.this,
                        REQUEST_CODE_TAKE_PHOTO).getAbsolutePath();
                currentPhoto = STATUS_BG_LOADING;
                break;
            case R.id.imv_fg_show:
                // Preview opens only once that side has a server URL; the detail screen gets the
                // stored preview path plus the view's screen position and size.
                if (StringUtils.isEmpty(fgImageUrl) || StringUtils.isEmpty(photoPath)) {
                    return;
                }

                int[] startInfo = ViewUtils.getLocation(imvFgShow);
                ImagesDetailActivity.jumpTo(context, fgPreviewPath, startInfo[0],
                        startInfo[1], imvFgShow.getWidth(), imvFgShow.getHeight(), false,
                        true);
                // Turns off the default window transition animation.
                overridePendingTransition(0, 0);
                break;
            case R.id.tv_re_take_photo_fg:
                if (fgCall != null) {
                    fgCall.cancel();
                }
                photoPath = PhotoHelper.getInstance().takePhoto(RealVerifyActivity.this,
                        REQUEST_CODE_TAKE_PHOTO).getAbsolutePath();
                currentPhoto = STATUS_FG_LOADING;
                break;
            case R.id.imv_bg_show:
                if (StringUtils.isEmpty(bgImageUrl) || StringUtils.isEmpty(photoPath)) {
                    return;
                }

                int[] startInfo2 = ViewUtils.getLocation(imvBgShow);
                ImagesDetailActivity.jumpTo(context, bgPreviewPath, startInfo2[0],
                        startInfo2[1], imvBgShow.getWidth(), imvBgShow.getHeight(), false,
                        true);
                overridePendingTransition(0, 0);
                break;
            case R.id.tv_re_take_photo_bg:
                if (bgCall != null) {
                    bgCall.cancel();
                }
                photoPath = PhotoHelper.getInstance().takePhoto(RealVerifyActivity.this,
                        REQUEST_CODE_TAKE_PHOTO).getAbsolutePath();
                currentPhoto = STATUS_BG_LOADING;

                break;
            default:
                break;
        }
    }

    /**
     * 提交审核
     */
    private void submitIdCard() {
        // The progress dialog opened here is closed in onEnd; success hands the Boolean result to
        // handler case 322, which applies it.
        showProgressDialog(context);
        RxIAccountInfoService cardImageApi = new RxIAccountInfoService();
        manageRpcCall(cardImageApi.updCardImg(fgImageUrl, bgImageUrl), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                WyToastUtils.showSafeToast(context, "认证失败,请重试");
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(Boolean result) {
                MessageHandlerUtils.sendMessage(handler, RealVerifyActivity.UPDATE_TMP_USER_INFO_SUCCESS, result);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpTo(context);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page tracking pairs onPageStart here with onPageEnd in onPause, both using TAG as
        // the page name.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or crop result leaves all state unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_TAKE_PHOTO:
                LogUtils.e("RealVerifyActivity", "拍照");
                if (StringUtils.isEmpty(photoPath)) {
                    WyToastUtils.showSafeToast(this, getString(R.string.get_photo_fail));
                    return;
                }
                photoFile = new File(photoPath);

                // The crop result comes back to this method under request code 69.
                PhotoHelper.getInstance().startActionCrop(RealVerifyActivity.this, Uri.fromFile(photoFile),
                        658, 414, 658, 414);
                break;

            case REQUEST_CODE_CROP:
                LogUtils.e(TAG, "--剪裁--");
                // The cropped output replaces the camera file, so both the upload and the later
                // preview use the cropped image.
                photoPath = PhotoHelper.getInstance().getProtraitPath();
                photoFile = PhotoHelper.getInstance().getProtraitFile();
                if (StringUtils.isEmpty(photoPath) || !photoFile.exists()) {
                    WyToastUtils.showSafeToast(context, "上传照片失败，请重新拍摄");
                    return;
                }
                // currentPhoto still holds the side picked before the camera opened.
                uploadPhoto(currentPhoto);
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match the ones read in onCreate: imgPos holds bgImageUrl, imgNeg holds
        // fgImageUrl, nativeNeg the front preview path and nativePos the back preview path.
        if (photoFile != null) outState.putSerializable("protraitfile", photoFile);

        if (!StringUtils.isEmpty(photoPath)) outState.putString("protraitpath", photoPath);
        if (!StringUtils.isEmpty(bgImageUrl)) outState.putString("imgPos", bgImageUrl);
        if (!StringUtils.isEmpty(fgImageUrl)) outState.putString("imgNeg", fgImageUrl);
        if (!StringUtils.isEmpty(fgPreviewPath)) outState.putString("nativeNeg", fgPreviewPath);
        if (!StringUtils.isEmpty(bgPreviewPath)) outState.putString("nativePos", bgPreviewPath);
        outState.putInt("currentPhoto", currentPhoto);

        // Statuses are saved only once set, so onCreate's default of -1 skips sides that were
        // never drawn.
        if (bgLoadingStatus != -1) outState.putInt("bgloadingstatus", bgLoadingStatus);
        if (fgLoadingStatus != -1) outState.putInt("fgloadingstatus", fgLoadingStatus);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the saved fields, then redraws each side that had a status.
        if (savedInstanceState != null) {
            String nativePos = savedInstanceState.getString("nativePos");
            String nativeNeg = savedInstanceState.getString("nativeNeg");
            String imgPos = savedInstanceState.getString("imgPos");
            String imgNeg = savedInstanceState.getString("imgNeg");
            String path = savedInstanceState.getString("protraitpath");
            File file = (File) savedInstanceState.getSerializable("protraitfile");

            if (!StringUtils.isEmpty(nativeNeg)) {
                fgPreviewPath = nativeNeg;
            }

            if (!StringUtils.isEmpty(nativePos)) {
                bgPreviewPath = nativePos;
            }

            if (!StringUtils.isEmpty(imgNeg)) {
                fgImageUrl = imgNeg;
            }
            if (!StringUtils.isEmpty(imgPos)) {
                bgImageUrl = imgPos;
            }
            if (!StringUtils.isEmpty(path)) {
                photoPath = path;
            }

            // Image from photoPath, used for a side that has no preview path of its own.
            Bitmap bitmap = StringUtils.isEmpty(photoPath) ? null : ImageUtils.getBitmapByPath(photoPath);
            if (bitmap != null) this.bitmap = bitmap;
            if (file != null) photoFile = file;
            fgLoadingStatus = savedInstanceState.getInt("fgloadingstatus", -1);
            bgLoadingStatus = savedInstanceState.getInt("bgloadingstatus", -1);

            // updateStatus draws the shared bitmap field, so the field is swapped to each side's
            // image just before that side is redrawn; the views must already be bound at this
            // point.
            if (fgLoadingStatus != -1) {
                this.bitmap = StringUtils.isEmpty(fgPreviewPath) ? bitmap : ImageUtils.getBitmapByPath(fgPreviewPath);
                updateStatus(STATUS_FG_LOADING, fgLoadingStatus);
            }
            if (bgLoadingStatus != -1) {
                currentPhoto = STATUS_BG_LOADING;
                this.bitmap = StringUtils.isEmpty(bgPreviewPath) ? bitmap : ImageUtils.getBitmapByPath(bgPreviewPath);
                updateStatus(STATUS_BG_LOADING, bgLoadingStatus);
            }

            // The saved side overrides the value set above, so a pending capture result still goes
            // to the side chosen before recreation.
            currentPhoto = savedInstanceState.getInt("currentPhoto");

        }

    }

    /**
     * Shows a one-button dialog; only when isSuccess is true does pressing the button finish the
     * screen with result code 119.
     */
    private void showDialog(String label, final boolean isSuccess) {
        new WYCommonDialog.Builder(context).setTitle(label).setTouchOutside(true).setPositiveBtn(getString(R.string.dialog_btn_know))
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean choosePositive) {
                        if (isSuccess) {
                            setResult(119);
                            finish();
                        }
                    }
                }).create().show();
    }

    /**
     * Starts this screen for a result so the caller receives the result code set when it finishes.
     */
    public static void jumpTo(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, RealVerifyActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
