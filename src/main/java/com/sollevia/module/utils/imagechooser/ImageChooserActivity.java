/*
 * Acts as a headless host that takes the caller's media request, obtains camera and storage
 * permissions, then either shows a bottom-sheet chooser or goes straight to the camera through
 * ImageChooserUtils. Launch settings travel as intent extras built by the static factories and are
 * read back in initVariable before doCameraTask runs. Whatever was launched reports back through
 * onActivityResult, where each request code's result is turned into a list of paths under
 * EXTRA_KEY_RETURN_MULTI_PATHS before the activity finishes. Closing the chooser dialog also
 * finishes the activity, so the caller gets a cancelled result when nothing is picked.
 */
package com.sollevia.module.utils.imagechooser;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sollevia.base.permissions.AfterPermissionGranted;
import com.sollevia.base.permissions.AppSettingsDialog;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.module.base.BasicActivity;
import com.sollevia.module.ui.camera.WyCameraActivity;
import com.sollevia.module.utils.imagechooser.model.CameraParameter;
import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.FileUriUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.ued.dialog.BottomListSheetDialog;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.sollevia.module.R;

public class ImageChooserActivity extends BasicActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    private final static String TAG = "ImageChooserActivity";

    /**
     * Every successful branch in onActivityResult returns its paths as a string ArrayList under
     * this key, even when there is only a single path.
     */
    public static final String EXTRA_KEY_RETURN_MULTI_PATHS = "key_return_multi_paths";

    private static final String EXTRA_KEY_MEDIA_TYPE = "key_media_type";
    private static final String EXTRA_KEY_FUNCTION_TYPE = "key_function_type";
    private static final String EXTRA_KEY_MAX_IMAGE_SELECTABLE = "key_max_image_selectable";
    private static final String EXTRA_KEY_MAX_VIDEO_SELECTABLE = "key_max_video_selectable";
    private static final String EXTRA_KEY_CAMERA_PARAMETER = "key_camera_parameter";
    private static final String EXTRA_KEY_NEED_CHOOSER_DIALOG = "key_need_chooser_dialog";

    /**
     * Set to 1, 2 or 3 by the factories and passed unchanged to ImageChooserUtils; the default
     * when the extra is absent is 2.
     */
    private int mediaType; // 媒体类型
    private int functionType; //功能类别
    private CameraParameter cameraParameter; //相机参数

    private int maxImageSelectable, maxVideoSelectable; //最开始最多选择多少张图片，最多选择多少视频

    private BottomListSheetDialog imageChooserDialog;

    /**
     * Shared by all instances; it serializes CameraParameter to JSON because the parameter is
     * carried as a string extra.
     */
    private static JsonConverter jsonConverter = JsonConverterProvider.jsonConverter();

    private boolean needChooserDialog; // 是否需要弹出选择框

    /**
     * Requested together under request code 16; the flow continues only when the whole set has
     * been granted.
     */
    private final static String[] CAMERA_AND_ALBUM = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 选择图片和视频
     */
    static Intent chooseMediaIntent(Context context, int functionType, int maxImageSelectable, int maxVideoSelectable) {
        return intent(context, 1, functionType, maxImageSelectable, maxVideoSelectable, true, null);
    }

    /**
     * 选择多张图片
     */
    static Intent chooseMultiImagesIntent(Context context, int functionType, CameraParameter cameraParameter) {
        return intent(context, 2, -1, functionType, 1, true, cameraParameter);
    }

    /**
     * 选择单张图片
     */
    static Intent chooseSingleImageIntent(Context context, CameraParameter cameraParameter) {
        return intent(context, 2, -1, -1, -1, true, cameraParameter);
    }

    /**
     * 选择视频
     */
    static Intent chooseVideoIntent(Context context, int functionType, int limit) {
        return intent(context, 3, functionType, 9, limit, true, null);
    }

    /**
     * 从相机拍摄
     */
    static Intent chooseCameraIntent(Context context, CameraParameter cameraParameter) {
        return intent(context, 2, -1, -1, -1, false, cameraParameter);
    }

    /**
     * Writes all five scalar extras on every call, so initVariable's defaults only matter for
     * intents not built here; the camera parameter is written only when non-null.
     */
    private static Intent intent(Context context, int mediaType, int functionType,
                                 int maxImageSelectable, int maxVideoSelectable, boolean needChooserDialog, CameraParameter cameraParameter) {
        Intent intent = new Intent(context, ImageChooserActivity.class);
        intent.putExtra(EXTRA_KEY_MEDIA_TYPE, mediaType);
        intent.putExtra(EXTRA_KEY_FUNCTION_TYPE, functionType);
        intent.putExtra(EXTRA_KEY_MAX_IMAGE_SELECTABLE, maxImageSelectable);
        intent.putExtra(EXTRA_KEY_MAX_VIDEO_SELECTABLE, maxVideoSelectable);
        intent.putExtra(EXTRA_KEY_NEED_CHOOSER_DIALOG, needChooserDialog);
        if (cameraParameter != null) {
            intent.putExtra(EXTRA_KEY_CAMERA_PARAMETER, jsonConverter.toJson(cameraParameter));
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_chooser);
        initVariable();
        doCameraTask();
    }

    private void initVariable() {
        Intent intent = getIntent();
        // Defaults used when an extra is missing: media type 2, no function type, up to 9 images,
        // 1 video, and the chooser dialog shown.
        mediaType = intent.getIntExtra(EXTRA_KEY_MEDIA_TYPE, 2);
        functionType = intent.getIntExtra(EXTRA_KEY_FUNCTION_TYPE, -1);
        maxImageSelectable = intent.getIntExtra(EXTRA_KEY_MAX_IMAGE_SELECTABLE, 9);
        maxVideoSelectable = intent.getIntExtra(EXTRA_KEY_MAX_VIDEO_SELECTABLE, 1);
        needChooserDialog = intent.getBooleanExtra(EXTRA_KEY_NEED_CHOOSER_DIALOG, true);
        String cameraParameterJson = intent.getStringExtra(EXTRA_KEY_CAMERA_PARAMETER);
        // An absent or empty JSON string leaves cameraParameter null, and that null is passed on
        // to ImageChooserUtils.
        if (!TextUtils.isEmpty(cameraParameterJson)) {
            cameraParameter = jsonConverter.fromJson(cameraParameterJson, CameraParameter.class);
        }
    }

    /**
     * The annotation's 16 matches the request code used below, which ties this method to that
     * permission request so it can run again once permission is granted.
     */
    @AfterPermissionGranted(16)
    private void doCameraTask() {
        if (hasCameraAndAlbumPermission()) {
            if (needChooserDialog) {
                showImageChooserDialog();
            } else { //直接打开相机
                // Taken only when a factory passed false, as chooseCameraIntent does.
                openCameraImmediate();
            }
        } else { // Do not have permissions, request them now
            // The activity stays open while the system prompt is shown; the outcome comes back
            // through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, getString(R.string.base_rationale_permission_camera_and_album), 16, CAMERA_AND_ALBUM);
        }
    }

    private boolean hasCameraAndAlbumPermission() {
        return EasyPermissions.hasPermissions(this, CAMERA_AND_ALBUM);
    }

    private void openCameraImmediate() {
        ImageChooserUtils.openCamera(this, mediaType, functionType, cameraParameter);
    }

    private void showImageChooserDialog() {
        // ImageChooserUtils may return null; then no dismiss listener is attached, and the
        // activity stays open until a launched screen returns.
        imageChooserDialog = ImageChooserUtils.showImageChooserDialog(this, mediaType, functionType, maxImageSelectable, maxVideoSelectable, cameraParameter);
        if (imageChooserDialog != null) {
            // Backing out of the sheet without picking anything ends this activity, so the caller
            // gets no result.
            imageChooserDialog.setOnDismissListener(dialog -> finish());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Each branch below first dismisses a sheet that is still showing and clears the
            // field, so a stale dialog is not dismissed again later.
            case 10101: //调用系统相机拍摄图片
                if (imageChooserDialog != null && imageChooserDialog.isShowing()) {
                    imageChooserDialog.dismiss();
                    imageChooserDialog = null;
                }
                if (resultCode == RESULT_OK) {
                    // The captured file comes from ImageChooserUtils rather than from data, so
                    // data is not checked in this branch.
                    File currentImageFile = ImageChooserUtils.getCurrentImageFileFromCapture();
                    if (currentImageFile != null) {
                        ArrayList<String> result = new ArrayList<>();
                        result.add(currentImageFile.getAbsolutePath());
                        Intent resultIntent = new Intent();
                        resultIntent.putStringArrayListExtra(EXTRA_KEY_RETURN_MULTI_PATHS, result);
                        setResult(RESULT_OK, resultIntent);
                    } else {
                        // When the file is null, a toast is shown and the activity finishes
                        // without setting a result.
                        BxsToastUtils.showShortToast("异常了，无法生成照片！");
                    }
                }
                finish();
                break;
            case 10102: //调用图片库
                if (imageChooserDialog != null && imageChooserDialog.isShowing()) {
                    imageChooserDialog.dismiss();
                    imageChooserDialog = null;
                }
                // A cancelled pick, or a pick that returned no URI, finishes without setting a
                // result.
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    ArrayList<String> result = new ArrayList<>();
                    String path = FileUriUtils.getPath(ImageChooserActivity.this, data.getData());
                    // If the URI cannot be resolved to a path, RESULT_OK is still returned, but
                    // with an empty list.
                    if (!TextUtils.isEmpty(path)) {
                        result.add(path);
                    }
                    Intent resultIntent = new Intent();
                    resultIntent.putStringArrayListExtra(EXTRA_KEY_RETURN_MULTI_PATHS, result);
                    setResult(RESULT_OK, resultIntent);
                }
                finish();
                break;
            case 10103: //调用多张图片选择
                if (imageChooserDialog != null && imageChooserDialog.isShowing()) {
                    imageChooserDialog.dismiss();
                    imageChooserDialog = null;
                }
                // Unlike the other branches, resultCode is not checked here: any non-null data is
                // returned as RESULT_OK with the picker's path list.
                if (data != null) {
                    List<String> result = Matisse.obtainPathResult(data);
                    Intent resultIntent = new Intent();
                    resultIntent.putStringArrayListExtra(EXTRA_KEY_RETURN_MULTI_PATHS, (ArrayList<String>) result);
                    setResult(RESULT_OK, resultIntent);
                }
                finish();
                break;
            // Result from BxsCameraPreviewActivity: its single returned path is wrapped in a
            // one-element list, and an empty path sets no result.
            case 10104:
                if (imageChooserDialog != null && imageChooserDialog.isShowing()) {
                    imageChooserDialog.dismiss();
                    imageChooserDialog = null;
                }
                if (data != null) {
                    String path = data.getStringExtra(BxsCameraPreviewActivity.EXTRA_KEY_RETURN_PATH);
                    if (!TextUtils.isEmpty(path)) {
                        List<String> paths = new ArrayList<>();
                        paths.add(path);
                        Intent resultIntent = new Intent();
                        resultIntent.putStringArrayListExtra(EXTRA_KEY_RETURN_MULTI_PATHS, (ArrayList<String>) paths);
                        setResult(RESULT_OK, resultIntent);
                    }
                }
                finish();
                break;
            // Result from WyCameraActivity: its parsed path list is passed through only when it is
            // non-null and non-empty.
            case 10105:
                if (imageChooserDialog != null && imageChooserDialog.isShowing()) {
                    imageChooserDialog.dismiss();
                    imageChooserDialog = null;
                }
                if (data != null) {
                    List<String> result = WyCameraActivity.parseResult(data);
                    if (result != null && !result.isEmpty()) {
                        Intent resultIntent = new Intent();
                        resultIntent.putStringArrayListExtra(EXTRA_KEY_RETURN_MULTI_PATHS, (ArrayList<String>) result);
                        setResult(RESULT_OK, resultIntent);
                    }
                }
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only logged; the follow-up work runs through the method annotated with the same request
        // code.
        LogUtils.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        LogUtils.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());

        // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // After a permanent denial, the app settings dialog is shown instead of finishing;
            // this branch does not finish the activity.
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            // An ordinary denial ends the request with no result.
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result is handed to EasyPermissions so that it can call back into this activity's
        // permission callbacks.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        // Logged only; the rationale callbacks do not change the flow.
        LogUtils.d(TAG, "onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        LogUtils.d(TAG, "onRationaleDenied:" + requestCode);
    }

}
