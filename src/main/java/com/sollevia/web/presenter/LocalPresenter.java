package com.sollevia.web.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sollevia.base.permissions.AfterPermissionGranted;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.web.R2;
import com.sollevia.web.contract.PresenterView;
import com.sollevia.web.utils.UploadImageUtils;

import java.util.List;

import timber.log.Timber;

/**
 * 本地资源
 */
public class LocalPresenter extends BasePresenter implements EasyPermissions.PermissionCallbacks {

    private static final int REQUEST_CODE_FILE_CHOOSER_LOLLIPOP = 1; // 文件选择

    /**
     * Pending WebView callback, set by openFileChooserImplForAndroid5 and cleared once answered; a
     * new request replaces one that is still unanswered.
     */
    private ValueCallback<Uri[]> mUploadMessageArray;
    /**
     * Kept so that jsNeedCameraPermission, when it runs again after the grant, builds the same
     * chooser intent.
     */
    private String mAcceptType; // 文件类型

    public LocalPresenter(PresenterView view) {
        super(view);
    }

    /**
     * 获取支持上传的文件类型
     */
    private String getAcceptTypeFromParams(WebChromeClient.FileChooserParams fileChooserParams) {
        if (fileChooserParams == null)
            return null;
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        if (acceptTypes != null && acceptTypes.length > 0) {
            return acceptTypes[0];
        }
        return null;
    }

    private boolean hasCameraPermission() {
        if (getContext() == null) {
            return false;
        }
        return EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA);
    }

    /**
     * The value 12 must equal the request code below and the one onPermissionsDenied checks.
     */
    @AfterPermissionGranted(12)
    private void jsNeedCameraPermission() {
        if (hasCameraPermission()) {
            getFragment().startActivityForResult(
                    UploadImageUtils.getFileChooserIntent(mAcceptType)
                    , decorateReqCode(REQUEST_CODE_FILE_CHOOSER_LOLLIPOP));
        } else {
            EasyPermissions.requestPermissions(getFragment()
                    , getFragment().getString(R2.string.rationale_permission_camera)
                    , 12, Manifest.permission.CAMERA);
        }
    }

    private boolean mayNeedCamera(String dataType) {
        return TextUtils.equals(dataType, "image/*")
                || TextUtils.equals(dataType, "video/*");
    }

    private void onActivityResultAboveLollipop(Intent data, int resultCode) {
        // With no pending callback there is nothing to answer.
        if (mUploadMessageArray == null) {
            return;
        }
        Uri uri = null;
        // A picked Uri is used only on RESULT_OK.
        if (data != null && resultCode == Activity.RESULT_OK) {
            uri = data.getData();
        }
        if (uri != null) {
            Timber.tag(TAG).d("onActivityResultAboveLollipop get result from intent's data");
            mUploadMessageArray.onReceiveValue(new Uri[]{uri});
        } else {
            // intent's data may be null
            Uri cameraUri = UploadImageUtils.getCameraUri();
            // The camera Uri held by UploadImageUtils is used only when the result is OK;
            // otherwise null tells the WebView the choice was cancelled.
            if (cameraUri != null && resultCode == Activity.RESULT_OK) {
                Timber.tag(TAG).d("onActivityResultAboveLollipop get result from cameraUri");
                mUploadMessageArray.onReceiveValue(new Uri[]{cameraUri});
            } else {
                Timber.tag(TAG).d("onActivityResultAboveLollipop cancel");
                mUploadMessageArray.onReceiveValue(null);
            }
        }
        // UploadImageUtils is released and the callback cleared, so the next request starts fresh
        // and this one is not answered twice.
        UploadImageUtils.release();
        mUploadMessageArray = null;
    }

    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg, String dataType) {
        mUploadMessageArray = uploadMsg;
        mAcceptType = dataType;
        if (mayNeedCamera(dataType)) {
            jsNeedCameraPermission();
        } else {
            getFragment().startActivityForResult(UploadImageUtils.getFileChooserIntent(dataType), decorateReqCode(REQUEST_CODE_FILE_CHOOSER_LOLLIPOP));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER_LOLLIPOP) {
            onActivityResultAboveLollipop(data, resultCode);
        }
    }

    public void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        String acceptTypes = getAcceptTypeFromParams(fileChooserParams);
        Timber.tag(TAG).d("onShowFileChooser for Android 5.0+ and acceptType: " + acceptTypes);
        openFileChooserImplForAndroid5(filePathCallback, acceptTypes);
    }

    /**
     * Left empty; the annotated jsNeedCameraPermission is the method tied to a camera grant.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * A denied camera opens no chooser, so the pending callback is answered with null here, as a
     * cancelled chooser is; otherwise the WebView would wait for it and open no later chooser.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == 12 && mUploadMessageArray != null) {
            mUploadMessageArray.onReceiveValue(null);
            mUploadMessageArray = null;
        }
    }

    /**
     * Results reach this presenter through the fragment's PermissionJsApiCore, which hands them to
     * every presenter; nothing calls this.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
