/*
 * Lets the user replace their avatar. The current image URL from the starting intent is shown in a
 * square view. A new picture comes from the system album or camera once the matching permission is
 * held, and is sent to cropping. The cropped file is uploaded; on upload success the returned URL
 * is shown and sent to the account service, whose success updates the cached sales user's logo.
 * onActivityResult joins the steps that come back as results, and if the uploader asks for login,
 * the local path waits in pendingImageUrl and is uploaded again when login returns logged in.
 */
package com.sollevia.bigcontent.homepage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.base.permissions.AfterPermissionGranted;
import com.sollevia.base.permissions.AppSettingsDialog;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.account.AccountService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.upload.FileUploader;
import com.sollevia.module.upload.UploadUiDisplayAdapter;
import com.sollevia.module.upload.UploadItem;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.PhotoHelper;
import com.sollevia.module.utils.imagechooser.ImageChooserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.io.File;
import java.util.List;

public class HomePageSetPortraitActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks {


    @BindView(R2.id.iv_head_portrait) ImageView ivHeadPortrait;
    @BindView(R2.id.btn_album) BxsCommonButton btnAlbum;
    @BindView(R2.id.btn_take_photo) BxsCommonButton btnTakePhoto;


    private static final int REQUEST_CODE_STORAGE_PERMISSION = 1;
    private static final int REQUEST_CODE_CAMERA_PERMISSION = 2;

    /**
     * Holds a local file path, not a URL. jumpToVerify sets it, a login return with isLogin false
     * clears it, and a return with isLogin true uploads it again.
     */
    private String pendingImageUrl;
    /**
     * Read from the "image_url" extra and used only to fill the view in initView; null or empty
     * shows the default avatar.
     */
    private String imageUrl;


    /**
     * The "image_url" key must match the one initVariable reads back.
     */
    public static Intent intent(Context context, String url){
        Intent intent =  new Intent(context,HomePageSetPortraitActivity.class);
        intent.putExtra("image_url",url);
        return intent;
    }

    @Override
    protected void initVariable() {
        super.initVariable();

        imageUrl = getIntent().getStringExtra("image_url");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homepage_set_portrait;
    }

    @Override
    public void initView() {
        // The height is set to the screen width so the portrait is square when the view spans the
        // screen, e.g. 1080 px wide gives 1080 px high. The cast throws ClassCastException unless
        // the view's parent is a LinearLayout.
        int screenWidth = ScreenUtils.getScreenWidth();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivHeadPortrait.getLayoutParams();
        layoutParams.height = screenWidth;
        ivHeadPortrait.setLayoutParams(layoutParams);


        //set listeners
        btnAlbum.setOnClickListener(this);
        btnTakePhoto.setOnClickListener(this);

        showAvatar(imageUrl);
    }

    @Override
    public void initData() {}

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left,v -> onLeftTitleClick(v));
        setCenterTitle(R.string.title_bar_homepage_set_portrait);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String filePath;

        // Only the crop case and the login-return case fill filePath and break to the upload at
        // the end. The camera and album cases start cropping and return, and any other request
        // code returns.
        switch (requestCode) {
            //crop
            case 69: {
                // The crop output path is read from the PhotoHelper singleton rather than from
                // data; an empty path stops here without uploading.
                filePath = PhotoHelper.getInstance().getCropImagePath();
                if (TextUtils.isEmpty(filePath)) {
                    return;
                }
            }
            break;

            // jump to verify
            case 1001: {
                // Acts only on result code 1002 with data, from the login screen opened in
                // jumpToVerify; any other return leaves pendingImageUrl as it is.
                if(resultCode != 1002 || data == null) return;

                // Clearing the path on a failed login means a later logged-in return finds it
                // empty and uploads nothing.
                if (!data.getBooleanExtra("isLogin", false)) {
                    pendingImageUrl = null;
                    return;
                }
                if(TextUtils.isEmpty(pendingImageUrl)) return;
                filePath = pendingImageUrl;
            }
            break;

            //take photo
            case 10101:
            {
                // The captured file is taken from ImageChooserUtils instead of the result intent,
                // and its existence is checked instead of resultCode.
                File imageFile = ImageChooserUtils.getCurrentImageFileFromCapture();

                if (imageFile == null || !imageFile.exists()) {
                    return;
                }

                Uri uri = Uri.fromFile(imageFile);

                startCrop(uri);
                return;
            }

            //select from album
            case 10102:
            {
                // The album result must be RESULT_OK and carry a content Uri.
                if(resultCode != RESULT_OK || data == null || data.getData() == null) return;
                Uri uri = data.getData();

                startCrop(uri);
                return;
            }

            default:
                return;
        }

        uploadAvatar(filePath);
    }

    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        if(viewId == R.id.btn_album){
            openAlbumWithPermission();

        }else if(viewId == R.id.btn_take_photo){
            openCameraWithPermission();
        }
    }


    private void onLeftTitleClick(View view){
       finish();
    }



    @AfterPermissionGranted(REQUEST_CODE_CAMERA_PERMISSION)
    private void openCameraWithPermission() {
        // Opens the camera only when the permission is already held; otherwise it asks with the
        // camera rationale under REQUEST_CODE_CAMERA_PERMISSION.
        if (hasCameraPermission()) {
            ImageChooserUtils.openSystemCamera(this);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_permission_camera),
                    REQUEST_CODE_CAMERA_PERMISSION, Manifest.permission.CAMERA);
        }
    }


    private void startCrop(Uri uri) {
        // Camera and album pictures both pass through here, so the file that is uploaded is the
        // crop output read in the crop case, not the original picture.
        PhotoHelper.getInstance().startActionCrop(this, uri, 1, 1, 800, 800);
    }


    @AfterPermissionGranted(REQUEST_CODE_STORAGE_PERMISSION)
    private void openAlbumWithPermission() {
        // Same pattern as the camera: the album opens only with read-storage permission, otherwise
        // it is requested under REQUEST_CODE_STORAGE_PERMISSION.
        if (hasStoragePermission()) {
            ImageChooserUtils.openSystemAlbum(this);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.base_rationale_permission_storage),
                    REQUEST_CODE_STORAGE_PERMISSION, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }


    private boolean hasStoragePermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA);
    }


    /**
     * A null or empty url skips the loader and shows the bundled square avatar.
     */
    private void showAvatar(String url){
        if(!TextUtils.isEmpty(url)){
            WYImageLoader.getInstance().display(this,url,ivHeadPortrait, WYImageOptions.OPTION_BANNER);
        }else{
            ivHeadPortrait.setImageResource(R.drawable.avatar_square_large);
        }
    }

    /**
     * update salesUser  avatar
     */
    private void updateSalesUserLogo(String url){
        // Writes the new URL into the cached sales user and stores it back through the manager;
        // with no cached user nothing changes.
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        if(bxSalesUser != null){
            bxSalesUser.setLogoImg(url);
            BxSalesUserManager.getInstance().updateBXSalesUser(bxSalesUser);
        }
    }

    /**
     * upload avatar image
     * @param imagePath image path
     */
    private void uploadAvatar(final String imagePath) {
        // The listener is set on the shared FileUploader before the upload starts, so this
        // upload's callbacks arrive here. It captures imagePath so that a login interruption can
        // retry the same file.
        FileUploader.getInstance().setUploadFileUiDisplayListener(new UploadUiDisplayAdapter() {

            @Override
            public void uploadSuccess(UploadItem uploadItem) {
                // The view shows the uploaded URL at once; the cached user is only changed after
                // the account service call succeeds.
                showAvatar(uploadItem.getFileUrl());

                updateAvatarOnServer(uploadItem.getFileUrl());
            }

            @Override
            public void jumpToVerify() {
                // Keeps the path and opens login under request code 1001, whose return
                // onActivityResult handles to retry the upload.
                pendingImageUrl = imagePath;

                LoginRouter.LoginRoute.postcard()
                        .navigation(HomePageSetPortraitActivity.this, 1001);
            }
        });

        FileUploader.getInstance().doUploadImage(imagePath, 500L, new FileUploader.UploadRequestBuilder()
                .bizType("UserLogoImg")
                .create());
    }

    /**
     * upload image complete , sync with server
     */
    private void updateAvatarOnServer(final String url){
        AccountService service = new AccountService();
        // Failures are left to ErrorHandlingSubscriber; on success the cached user takes the same
        // url that was sent.
        manageRpcCall(service.updateAvatar(url), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean result) {
                updateSalesUserLogo(url);
            }
        });
    }

    //////////////////////////权限回调相关////////////////////////////////////

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes this activity as the receiver, so the granted, denied and rationale callbacks
        // below are called on it.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtils.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtils.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());

        // Check whether the user denied permissions and checked NEVER ASK AGAIN.
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        LogUtils.d(TAG, "onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        LogUtils.d(TAG, "onRationaleDenied:" + requestCode);
    }

    /////////////////////////////权限回调相关////////////////////////////////////
}
