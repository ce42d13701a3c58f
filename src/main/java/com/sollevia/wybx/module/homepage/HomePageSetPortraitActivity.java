/*
 * Lets the user replace their avatar. The screen first shows the current image from the URL passed
 * in the starting intent, or a default picture. The gallery and camera buttons each lead to a crop
 * step, and the cropped file is compressed and uploaded. On success the returned URL is displayed
 * and written into the locally stored user. If the upload fails verification, the bytes are kept
 * while a phone-verification screen runs, and the upload is retried when that screen reports a
 * login. onActivityResult links these steps by switching on the request code.
 */
package com.sollevia.wybx.module.homepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.util.ImageCompressor;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.user.RxIUploadFileService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.wybx.utils.PhotoHelper;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

import java.io.File;

public class HomePageSetPortraitActivity extends BaseActivity {

    /**
     * Case labels in onActivityResult; they must stay distinct from each other and from 69, since
     * duplicate switch labels do not compile.
     */
    private static final int REQUEST_CODE_GALLERY = 0;
    private static final int REQUEST_CODE_TAKE_PHOTO = 1;
    //登录返回
    private static final int REQUEST_CODE_LOGIN = 1001;

    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.btn_album)
    BxsCommonButton btnAlbum;
    @BindView(R.id.btn_take_photo)
    BxsCommonButton btnTakePhoto;

    /**
     * Set when the camera button is pressed; the camera result is cropped only while this is
     * non-null.
     */
    private File photoFile;

    /**
     * Filled from the "image_url" extra in initVariable; it is null when the extra is absent.
     */
    private String imageUrl;
    //待上传的头像数据
    private byte[] pendingAvatarBytes;

    /**
     * 构造跳转intent
     * @param imageUrl 头像地址,如为空,显示默认头像
     */
    public static Intent intent(Context context, String imageUrl) {
        // The key must match the one read in initVariable.
        Intent intent = new Intent(context, HomePageSetPortraitActivity.class);
        intent.putExtra("image_url", imageUrl);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homepage_set_portrait;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initVariable() {
        super.initVariable();
        // A missing extra yields null, and loadHeadPortrait then shows the default image.
        imageUrl = getIntent().getStringExtra("image_url");

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        //调整头像控件大小为屏幕宽度
        int screenWidth = ScreenUtils.getScreenWidth();
        // The cast assumes the portrait's parent is a LinearLayout. Height is set to the screen
        // width, for example 1080 px on a 1080 px wide screen.
        LinearLayout.LayoutParams avatarLayoutParams = (LinearLayout.LayoutParams) ivHeadPortrait.getLayoutParams();
        avatarLayoutParams.height = screenWidth;
        ivHeadPortrait.setLayoutParams(avatarLayoutParams);
        //设置点击事件
        btnAlbum.setOnClickListener(this);
        // Both buttons route to onClick below.
        btnTakePhoto.setOnClickListener(this);
        //设置头像
        loadHeadPortrait(imageUrl);
    }


    @Override
    public boolean initializeTitleBar() {
        // The left title icon closes the screen.
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        setCenterTitle(R.string.title_bar_homepage_set_portrait);
        return true;
    }

    @SuppressWarnings("SwitchStatementWithoutDefaultBranch")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is only checked for the camera and login; unmatched request codes are ignored.
        switch (requestCode) {
            case REQUEST_CODE_GALLERY:          //相册选取
                // For gallery results only the returned Uri is checked; with no Uri, nothing is
                // cropped.
                if (data != null && data.getData() != null) {
                    cropPhoto(data.getData());
                }
                break;
            case REQUEST_CODE_TAKE_PHOTO:       //拍照完毕
                if (resultCode == RESULT_OK && photoFile != null) {
                    // The camera wrote to photoFile, so its file Uri is handed to the crop step.
                    cropPhoto(Uri.fromFile(photoFile));
                }
                break;
            case 69:
                //剪切图片返回
                String path = PhotoHelper.getInstance().getProtraitPath();
                // The cropped image path comes from PhotoHelper, not from the result intent; an
                // empty or null path skips the upload.
                if (!TextUtils.isEmpty(path)) {
                    //上传头像
                    byte[] imageData = ImageCompressor.compress(path);
                    uploadPortrait(imageData);
                }
                break;
            case REQUEST_CODE_LOGIN:
                //登录返回
                if (resultCode == 1002 && data != null) {
                    if (data.getBooleanExtra("isLogin", false)) {
                        if (pendingAvatarBytes != null) {
                            //继续上传
                            uploadPortrait(pendingAvatarBytes);
                        }
                    } else {
                        pendingAvatarBytes = null;
                    }
                }
                break;
        }
    }

    @SuppressWarnings("SwitchStatementWithTooFewBranches")
    @Override
    public void onClick(View v) {
        // Clicks from any other id fall through and do nothing.
        switch (v.getId()) {
            case R.id.btn_album:            //从相册选取
                PhotoHelper.getInstance().openImagePick(this);
                break;
            case R.id.btn_take_photo:       //照一张
                // The returned file is where the camera writes, kept for the camera result.
                photoFile = PhotoHelper.getInstance().takePhoto(this, REQUEST_CODE_TAKE_PHOTO);
                break;
        }
    }

    /**
     * 裁剪图片
     */
    private void cropPhoto(Uri uri) {
        // The crop result comes back through onActivityResult under request code 69.
        PhotoHelper.getInstance().startActionCrop(this, uri, 1, 1, 800, 800);
    }


    /**
     * Glide callback for the avatar download; a null error drawable or bitmap leaves the current
     * image unchanged.
     */
    private SimpleTarget<Bitmap> imageLoadCallback = new SimpleTarget<Bitmap>() {
        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            if (errorDrawable != null) {
                ivHeadPortrait.setImageDrawable(errorDrawable);
            }
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            if (resource != null) {
                ivHeadPortrait.setImageBitmap(resource);
            }
        }
    };

    /**
     * 加载头像
     */
    private void loadHeadPortrait(String imageUrl) {
        // A null or empty URL shows the bundled default head image instead of downloading.
        if (!TextUtils.isEmpty(imageUrl)) {
            //加载图片
            WYImageLoader.getInstance().download(this, imageUrl, imageLoadCallback, WYImageOptions.BIG_HEAD_IMAGE);
        } else {
            //默认头像
            ivHeadPortrait.setImageResource(R.mipmap.head_big_2x);
        }
    }

    /**
     * 上传头像
     */
    private void uploadPortrait(final byte[] avatarBytes) {
        // The subscriber's callbacks decide what follows: a success displays and saves the URL,
        // and a verification error pauses for login.
        manageRpcCall(new RxIUploadFileService().updateUserLogoImg(avatarBytes), new ErrorHandlingSubscriber<String>(this) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
            }

            // The returned string is treated as the new avatar URL: it is shown first, then stored
            // locally.
            @Override
            public void onSucceed(String s) {
                //加载到头像控件显示
                loadHeadPortrait(s);
                //上传成功,更新本地用户头像地址
                saveLocalLogo(s);
            }

            // The bytes are held so the result for REQUEST_CODE_LOGIN in onActivityResult can
            // resend them without recropping.
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                //暂存数据
                pendingAvatarBytes = avatarBytes;
                //跳转登录
                VerifyPhoneActivity.jumpToForResult(HomePageSetPortraitActivity.this, REQUEST_CODE_LOGIN);
            }
        });
    }

    /**
     * 保存本地用户头像地址url
     */
    private void saveLocalLogo(String logoUrl) {
        // With no stored user nothing is saved, though the new image is still displayed.
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        if (bxSalesUser != null) {
            bxSalesUser.setLogoImg(logoUrl);
            BxSalesUserManager.getInstance().updateBXSalesUser(bxSalesUser);
        }

    }
}
