/*
 * Lets the user photograph an image or pick one from the album, sends it for OCR, and returns the
 * OCR response string to its caller in the "result" extra. A camera snapshot is written to a file
 * on an IO thread, or an album pick is resolved to a path. Either path goes to startUpload, which
 * uploads the file and then passes the uploaded URL to uploadToServer for the OCR call. Every UI
 * change goes through applyState with a ScanState value, which also cancels the running request
 * whenever the screen leaves scanning. When either request needs login, the login screen is opened
 * for a result, and onActivityResult resumes from the saved local path or the saved URL.
 */
package com.sollevia.wybx.module.ocr;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.permissions.AfterPermissionGranted;
import com.sollevia.base.permissions.AppSettingsDialog;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.bxs.model.planbook.BXInsurancePlanOcrParamDTO;
import com.sollevia.bxs.service.planbook.PlanbookService2;
import com.sollevia.camerakit.widget.CameraVideoButton;
import com.sollevia.camerakit.MediaFileHelper;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.upload.FileUploader;
import com.sollevia.module.upload.UploadItem;
import com.sollevia.module.upload.UploadUiDisplayAdapter;
import com.sollevia.module.utils.imagechooser.ImageChooserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.FileUriUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

import java.io.InputStream;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Reached through the router path above. It implements the permission and rationale callbacks so
 * that storage requests made for the album report back to this class.
 */
@Route(path = "/wybx/policyOcr")
public class OcrScanActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    @BindView(R.id.cameraView)
    CameraView cameraView;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.iv_scanner_line)
    ImageView ivScannerLine;
    @BindView(R.id.tv_scan_temp_tip_top)
    TextView tvScanTempTipTop;
    @BindView(R.id.tv_scan_temp_tip_bottom)
    TextView tvScanTempTipBottom;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.cvb_capture)
    CameraVideoButton cvbCapture;
    @BindView(R.id.pb_scanning)
    ProgressBar pbScanning;
    @BindView(R.id.tv_from_album_or_cancel)
    TextView tvFromAlbumOrCancel;
    @BindView(R.id.ic_close)
    IconFont icClose;

    /**
     * Subscription of whichever request is running now, either the file upload or the OCR call.
     * applyState unsubscribes it on any non-scanning state, so Cancel or an error stops the work.
     */
    private Subscription uploadSubscription;
    /**
     * Local path of the last file given to startUpload. It is reused to restart the upload when
     * login finishes for request code 1.
     */
    private String capturedPhotoPath;
    /**
     * Image URL of the last OCR call, set when that call is subscribed. A successful login for
     * request code 2 uses it to repeat the call without uploading again.
     */
    private String uploadedImageUrl;
    /**
     * Upload organization and directory taken from the launch intent extras. Both stay null if the
     * intent has none, and they are passed into the upload request as they are.
     */
    private String organization;
    private String directory;

    /**
     * Scanner line sweeps down (scanLineAnimation) and back up (the reverse one). Each one's end
     * listener starts the other, so the two alternate for as long as scanning lasts.
     */
    Animation scanLineAnimation;
    Animation scanLineReverseAnimation;

    /**
     * Listener with no-op start and repeat callbacks, so the two listeners below only need to
     * supply onAnimationEnd.
     */
    abstract class SimpleAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {}

        @Override
        public void onAnimationRepeat(Animation animation) {}
    }

    /**
     * Kept as fields so that startScanAnimation can attach them and stopScanAnimation can detach
     * them before cancelling.
     */
    private SimpleAnimationListener forwardEndListener;
    private SimpleAnimationListener reverseEndListener;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ocr;
    }

    @Override
    public void initData() {}

    /**
     * Views must be bound first, because every setup step below uses the bound fields. The
     * animations must exist before the final applyState, whose Ready branch calls
     * stopScanAnimation on them.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setupCamera();
        setupCaptureButton();
        initAnimations();

        icClose.setOnClickListener(this::onCloseClick);
        //hide tips with animations later
        getHandler().postDelayed(this::hideTempTips, 3500);
        applyState(new ScanState.Ready());
    }

    // the following lines initialize the scan throb animation
    private void initAnimations() {
        // Moves only vertically, measured against the parent's height, from 10% above the top to
        // 10% below the bottom. For example, in a 1000 px tall parent the line travels from -100
        // px to 1100 px, just past both edges.
        scanLineAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
                Animation.RELATIVE_TO_PARENT, -0.1f, Animation.RELATIVE_TO_PARENT, 1.1f);
        scanLineReverseAnimation =new TranslateAnimation(
                Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f,
                Animation.RELATIVE_TO_PARENT,  1.1f,  Animation.RELATIVE_TO_PARENT, -0.1f);
        // At the bottom, the image switches to the reverse-facing line and the sweep goes back up.
        // reverseEndListener does the mirror step, so the loop runs until the listeners are
        // removed.
        forwardEndListener = new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                ivScannerLine.setImageResource(R.drawable.layer_list_ocr_scanner_line_reverse);
                ivScannerLine.startAnimation(scanLineReverseAnimation);
            }
        };
        reverseEndListener = new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                ivScannerLine.setImageResource(R.drawable.layer_list_ocr_scanner_line);
                ivScannerLine.startAnimation(scanLineAnimation);
            }
        };
        // Each leg runs once over 3000 ms at constant speed. Fill-after holds the line at its end
        // position, so it does not snap back before the other leg starts.
        scanLineReverseAnimation.setRepeatMode(Animation.RESTART);
        scanLineReverseAnimation.setInterpolator(new LinearInterpolator());
        scanLineReverseAnimation.setDuration(3000);
        scanLineReverseAnimation.setFillEnabled(true);
        scanLineReverseAnimation.setFillAfter(true);

        scanLineAnimation.setRepeatMode(Animation.RESTART);
        scanLineAnimation.setInterpolator(new LinearInterpolator());
        scanLineAnimation.setDuration(3000);
        scanLineAnimation.setFillEnabled(true);
        scanLineAnimation.setFillAfter(true);
    }

    /**
     * Handles three kinds of result: the album pick (10102), login for the upload (1) and login
     * for the OCR call (2). Only the album branch and the logged-in upload branch reach
     * startUpload at the end; every other path returns early.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String filePath;
        // Album pick: an OK result with a Uri is resolved to a file path. An OK result without a
        // Uri goes back to Ready.
        if (requestCode == 10102 && resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                filePath = FileUriUtils.getPath(this, data.getData());
            } else {
                applyState(new ScanState.Ready());
                return;
            }
        } else if ((requestCode == 1
                || requestCode == 2)
                && data != null) {
            // 1: login requested by the image upload, 2: login requested by the OCR call
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            // A login result carries isLogin. When it is true, the interrupted step resumes.
            // Otherwise the screen closes without setting a result.
            if (isLogin) {
                if (requestCode == 1) {
                    // Falls through to startUpload below, which uploads the same local file again.
                    filePath = capturedPhotoPath;
                } else if (requestCode == 2) {
                    // Repeats only the OCR call, using the URL saved when the call was first
                    // subscribed.
                    uploadToServer(uploadedImageUrl);
                    return;
                } else {
                    return;
                }
            } else {
                applyState(new ScanState.Done());
                // user has cancelled the login, just leaves
                finish();
                return;
            }
        }else{
            // Covers a cancelled album pick, which returns to Ready so capture works again. It
            // also covers any other code, including a login result with no data, which leaves the
            // state unchanged.
            if (requestCode == 10102) {
                applyState(new ScanState.Ready());
            }
            return;
        }
        startUpload(filePath);
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Fades both hint texts out over 300 ms, then sets them to GONE so they no longer take up
     * layout space.
     */
    private void hideTempTips() {
        tvScanTempTipTop.animate().setDuration(300)
                .alpha(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                tvScanTempTipTop.setVisibility(View.GONE);
            }
        }).start();

        tvScanTempTipBottom.animate().setDuration(300)
                .alpha(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                tvScanTempTipBottom.setVisibility(View.GONE);
            }
        }).start();
    }

    // the following lines initialize the camera
    private void setupCamera() {
        //bind camera lifecycle
        cameraView.setLifecycleOwner(this);
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(CameraOptions options) {
            }

            @Override
            public void onPictureTaken(byte[] data) {
                applyState(new ScanState.Capturing());
                Observable.just(data)
                        .map(this::saveImage)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onPictureSaved, this::onPictureSaveFailed);
            }

            // Returns the saved path, or null when no path is available or the write fails. A null
            // result reaches onPictureSaved, which shows the error state. A saved file is also
            // exported to the gallery.
            private String saveImage(byte[] data) {
                InputStream is = ConvertUtils.bytes2InputStream(data);
                String filePath = MediaFileHelper.getPictureFilePath(System.currentTimeMillis());
                if (!TextUtils.isEmpty(filePath) && FileIOUtils.writeFileFromIS(filePath, is, false)) {
                    MediaFileHelper.exportPictureToGallery(OcrScanActivity.this, filePath);
                    return filePath;
                } else {
                    return null;
                }
            }

            private void onPictureSaved(String filePath) {
                if (!TextUtils.isEmpty(filePath)) {
                    LogUtils.d(TAG, "*******************onPictureTaken filePath: " + filePath);
                    startUpload(filePath);
                } else {
                    LogUtils.d(TAG, "*******************onPictureTaken filePath is null");
                    applyState(new ScanState.ScanError());
                }
            }

            // Any exception thrown by the save step in the map ends up here.
            private void onPictureSaveFailed(Throwable error) {
                LogUtils.d(TAG, "*******************onPictureTaken save image fail");
                applyState(new ScanState.ScanError());
            }
        });
    }

    // the following lines initialize the capture button
    private void setupCaptureButton() {
        // Photo only: video recording is turned off, so the record callbacks below stay empty.
        cvbCapture.enableVideoRecording(false);
        cvbCapture.enablePhotoTaking(true);
        /* Button setup */
        cvbCapture.setActionListener(new CameraVideoButton.ActionListener() {
            @Override
            public void onSingleTap() {
                LogUtils.e(TAG, "capture button tapped");
                // The picture arrives later in onPictureTaken. Capturing turns photo taking off on
                // the button, so further taps do nothing while this snapshot is processed.
                cameraView.captureSnapshot();
                applyState(new ScanState.Capturing());
            }

            @Override
            public void onStartRecord() {
            }

            @Override
            public void onEndRecord() {
            }

            @Override
            public void onDurationTooShortError() {
            }

            @Override
            public void onCancelled() {

            }
        });
    }

    /**
     * Stores the path for a login retry, then moves to Scanning, which stops the camera and shows
     * the preview and the sweep. The listener is set on the shared FileUploader before the upload
     * starts. Success chains into uploadToServer with the uploaded file's URL, failure shows the
     * error dialog, and a login demand opens login with request code 1.
     */
    private void startUpload(String filePath) {
        capturedPhotoPath = filePath;
        applyState(new ScanState.Scanning(filePath));
        FileUploader.getInstance().setUploadFileUiDisplayListener(new UploadUiDisplayAdapter() {
            @Override
            public void uploadSuccess(UploadItem item) {
                uploadToServer(item.getFileUrl());
            }

            @Override
            public void uploadFail(UploadItem item) {
                applyState(new ScanState.ScanError());
            }

            @Override
            public void jumpToVerify() {
                LoginRouter.LoginRoute.postcard().navigation(OcrScanActivity.this, 1);
            }
        });
        // The returned subscription is kept so that leaving Scanning can cancel the upload.
        uploadSubscription = FileUploader.getInstance()
                .doUploadImage(filePath, 4000, new FileUploader.UploadRequestBuilder()
                        .organization(organization).dir(directory).create());
    }

    /**
     * Sends the uploaded image URL to the OCR service. On success, the response string goes back
     * to the caller with RESULT_OK and the screen closes. API and HTTP errors show the error
     * dialog after the base handler runs. A login demand opens login with request code 2, and
     * onActivityResult then repeats this call with uploadedImageUrl.
     */
    private void uploadToServer(String imgUrl) {
        BXInsurancePlanOcrParamDTO params = new BXInsurancePlanOcrParamDTO();
        params.setImgUrl(imgUrl);
        LogUtils.e(TAG, "upload2Server: " + imgUrl);
        // Replaces the upload subscription with the OCR one, so Cancel always targets the running
        // request. doOnSubscribe saves the URL only once the call actually starts.
        uploadSubscription = manageRpcCallWithSubscription(new PlanbookService2().ocr(params)
                .doOnSubscribe(() -> rememberImageUrl(imgUrl)), new ErrorHandlingSubscriber<String>() {

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        applyState(new ScanState.ScanError());
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        applyState(new ScanState.ScanError());
                    }

                    @Override
                    public void onSucceed(String response) {
                        LogUtils.e(TAG, "upload2Server succeed");
                        // Done is applied before finish, so the sweep stops, the camera is started
                        // again and the subscription is released.
                        applyState(new ScanState.Done());
                        Intent intent = new Intent();
                        intent.putExtra("result", response);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.postcard().navigation(OcrScanActivity.this, 2);
                    }
                });
    }

    private void rememberImageUrl(String url) {
        uploadedImageUrl = url;
    }

    /**
     * The single place where the UI follows the state. Capture is enabled only for Ready, and the
     * preview shows only for a state with a photo path, which only Scanning can carry. Scanning
     * stops the camera and shows progress, Cancel and the sweep. Every other state restarts the
     * camera, shows the album action, stops the sweep and cancels any running request. ScanError
     * also opens a dialog whose button returns to Ready.
     */
    private void applyState(ScanState newState) {
        cvbCapture.enablePhotoTaking(newState.isCaptureEnabled());
        if (TextUtils.isEmpty(newState.getCapturedPhotoPath())) {
            ivPhoto.setVisibility(View.GONE);
        } else {
            WYImageLoader.getInstance().display(this, newState.getCapturedPhotoPath(), ivPhoto);
            ivPhoto.setVisibility(View.VISIBLE);
        }
        if (newState.isScanning()) {
            cameraView.stop();
            pbScanning.setVisibility(View.VISIBLE);
            updateScanButton(true);
            startScanAnimation();
        } else {
            cameraView.start();
            pbScanning.setVisibility(View.GONE);
            updateScanButton(false);
            stopScanAnimation();
            if (uploadSubscription != null && !uploadSubscription.isUnsubscribed()) {
                uploadSubscription.unsubscribe();
            }
        }
        if (newState.isScanError()) {
            CommonDialog.createBuilder(this)
                    .setContent(getString(R.string.ocr_scan_error))
                    .setPositiveBtn(getString(R.string.ocr_scan_error_confirm))
                    .setPositiveColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null))
                    .setBtnListener(this::resetToReady)
                    .create()
                    .show();
        }
    }

    private void resetToReady(boolean confirmed) {
        applyState(new ScanState.Ready());
    }

    /**
     * Both legs are reset and their listeners reattached before starting, because
     * stopScanAnimation removed them. Without this step the loop would stop after one downward
     * sweep.
     */
    private void startScanAnimation() {
        scanLineAnimation.reset();
        scanLineAnimation.setAnimationListener(forwardEndListener);
        scanLineReverseAnimation.reset();
        scanLineReverseAnimation.setAnimationListener(reverseEndListener);
        ivScannerLine.setVisibility(View.VISIBLE);
        ivScannerLine.startAnimation(scanLineAnimation);
    }

    /**
     * Listeners are removed before cancel, because cancelling notifies the end listener, which
     * would start the other leg again. Hiding the line is posted to the handler, so it runs after
     * the current call returns.
     */
    private void stopScanAnimation() {
        scanLineAnimation.setAnimationListener(null);
        scanLineAnimation.cancel();
        scanLineReverseAnimation.setAnimationListener(null);
        scanLineReverseAnimation.cancel();
        ivScannerLine.clearAnimation();
        if (getHandler() != null) {
            getHandler().post(this::hideScannerLine);
        }
    }

    private void hideScannerLine() {
        ivScannerLine.setVisibility(View.GONE);
    }

    /**
     * true while scanning: the tip shows the scanning text and the shared button becomes Cancel.
     * false switches it back to picking from the album. The click listener is swapped together
     * with the text.
     */
    private void updateScanButton(boolean isStop) {
        if (isStop) {
            tvScanTip.setText(R.string.ocr_scan_tip_scanning);
            tvFromAlbumOrCancel.setText(R.string.ocr_scan_cancel);
            tvFromAlbumOrCancel.setOnClickListener(this::onCancelScanClick);
        } else {
            tvScanTip.setText(R.string.ocr_scan_tip);
            tvFromAlbumOrCancel.setText(R.string.ocr_scan_from_album);
            tvFromAlbumOrCancel.setOnClickListener(this::onAlbumClick);
        }
    }

    /**
     * Going to Ready cancels the running request and restarts the camera.
     */
    private void onCancelScanClick(View view) {
        applyState(new ScanState.Ready());
    }

    /**
     * Capturing keeps the capture button off while the album or the permission prompt is open.
     * Later, onActivityResult or onPermissionsDenied restores Ready.
     */
    private void onAlbumClick(View view) {
        applyState(new ScanState.Capturing());
        openAlbum();
    }

    /**
     * Opens the system album when read-storage permission is held. Otherwise it requests that
     * permission with code 1, the same code named in this method's annotation.
     */
    @AfterPermissionGranted(1)
    private void openAlbum() {
        if (hasStoragePermission()) {
            ImageChooserUtils.openSystemAlbum(this);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.base_rationale_permission_storage),
                    1, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    private boolean hasStoragePermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtils.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    /**
     * A denial for the album's code 1 returns to Ready so capture works again. If some permission
     * is permanently denied, an app settings dialog is shown.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtils.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());
        if (requestCode == 1) {
            applyState(new ScanState.Ready());
        }
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Passes the system result to EasyPermissions, so it reaches the granted and denied callbacks
     * above.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        LogUtils.d(TAG, "onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        LogUtils.d(TAG, "onRationaleDenied:" + requestCode);
    }

    @Override
    public void onClick(View v) {}

    /**
     * Reads the upload organization and directory before the layout is set, so both are in place
     * before any upload can start.
     */
    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        Intent intent = getIntent();
        if (intent != null) {
            organization = intent.getStringExtra("extra_key_org");
            directory = intent.getStringExtra("extra_key_dir");
        }
    }
}
