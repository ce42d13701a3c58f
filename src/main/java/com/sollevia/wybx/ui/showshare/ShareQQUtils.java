/*
 * Runs a short-lived Android activity that shares either a link card or a single local image to QQ
 * and then closes. shareQQ and shareQQByImage put the data in intent extras; onCreate reads them,
 * creates the Tencent client, checks the input and builds mParam. It then posts shareThread to the
 * main looper, which checks that QQ is installed and calls shareToQQ. QQ's answer comes back
 * through onActivityResult to BaseUiListener, and each listener outcome shows a toast, calls
 * releaseResource and finishes. releaseResource clears ShareTypeManager and the Tencent client; in
 * image-only mode it first deletes the shared image file.
 */
package com.sollevia.wybx.ui.showshare;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.galrivex.commonutils.FileUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BasicActivity;
import com.sollevia.module.share.support.ShareType;
import com.sollevia.module.utils.StandingControl;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;
import com.sollevia.module.share.support.ShareTypeManager;
import com.sollevia.module.share.support.ShareResult;
import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * QQ分享 回调类
 */
public class ShareQQUtils extends BasicActivity {
    /**
     * Used only as the tag for log messages.
     */
    private static String TAG = "QQEntryActivity";
    private Tencent mTencent;

    /**
     * The same listener instance goes to shareToQQ and to Tencent.onActivityResultData, so the
     * result of the QQ screen reaches BaseUiListener.
     */
    private BaseUiListener mUiListener;

    /**
     * Written by doWork or doShareImageWork before shareThread is posted, and read by doShareToQQ
     * when that runnable runs.
     */
    private Bundle mParam;

    private BXShareInfo mShareInfo;
    private String mImageUrl;
    /**
     * Chooses the share mode in onCreate and decides whether releaseResource deletes the image
     * file first.
     */
    private Boolean mIsOnlyImage = false;

    /**
     * A link share needs both an image URL and a target URL; title and content may be empty.
     */
    private boolean checkAvailable(BXShareInfo info) {
        return info != null
                && !TextUtils.isEmpty(info.getImgUrl())
                && !TextUtils.isEmpty(info.getShareUrl());
    }

    private void getExtras() {
        Bundle extras = getIntent().getExtras();
        // shareQQ fills only share_info and shareQQByImage fills only share_qq_image, so the other
        // field stays null; getBoolean gives false when share_only_image is absent.
        mShareInfo = (BXShareInfo) extras.get("share_info");
        mImageUrl = extras.getString("share_qq_image");
        mIsOnlyImage = extras.getBoolean("share_only_image");
    }

    private void doShareImageWork() {

        // getShareOnlyImageBundle never returns null, so this check always passes; onCreate has
        // already rejected an empty path.
        Bundle bundle = getShareOnlyImageBundle(this, mImageUrl);
        if (bundle != null) {
            mParam = bundle;
            Handler handler = new Handler(getMainLooper());
            // 跳转到QQ进行分享
            handler.post(shareThread);
        }
    }

    /**
     * 分享到QQ，未安装QQ时提示并退出
     */
    private void doShareToQQ() {

        PackageManager pm = getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when QQ is not installed, so shareToQQ
            // is reached only when it is present.
            pm.getPackageInfo("com.tencent.mobileqq", 0);

            mTencent.shareToQQ(this, mParam, mUiListener);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(TAG, "can't find mobile qq");
            WyToastUtils.showToast(this, getString(R.string.please_install_qq_before_share));
            // Releasing before finish clears ShareTypeManager even though no share took place.
            releaseResource();
            finish();
        }
    }

    /**
     * 设置分享的图片和链接
     */
    private void doWork() {
        Bundle bundle = getShareBundle(this, mShareInfo);
        if (bundle != null) {
            mParam = bundle;
            Handler handler = new Handler(getMainLooper());
            // 跳转到QQ进行分享
            handler.post(shareThread);
        }
    }

    /**
     * 获取要分享的图片和链接
     */
    private Bundle getShareBundle(final Context context, BXShareInfo info) {
        // Always returns a bundle; a null info gives an empty one, so the null check in doWork
        // always passes.
        Bundle bundle = new Bundle();

        if (info != null) {
            bundle.putString("title", info.getTitle());
            bundle.putString("imageUrl", info.getImgUrl());
            bundle.putString("targetUrl", info.getShareUrl());
            bundle.putString("summary", info.getContent());
            bundle.putString("site", "");
            bundle.putString("appName", context.getResources().getString(R.string.app_name));
            return bundle;
        }
        return bundle;
    }


    private Bundle getShareOnlyImageBundle(final Context context, String imageUrl) {

        Bundle bundle = new Bundle();
        if (!StringUtils.isEmpty(imageUrl)) {

            // The path from share_qq_image is stored under imageLocalUrl, together with req_type 5
            // and the app name.
            bundle.putInt("req_type", 5);
            bundle.putString("imageLocalUrl", imageUrl);
            bundle.putString("appName", context.getResources().getString(R.string.app_name));

        }
        return bundle;
    }


    private void releaseResource() {

        // In image-only mode the file is deleted on an IO thread, and both releases run on the
        // main thread after the delete finishes, whether it returned true or false. Callers call
        // finish() right after this returns, so here the release happens after the activity has
        // started finishing.
        if (mIsOnlyImage) {

            Observable
                    .just(mImageUrl)
                    .subscribeOn(Schedulers.io())
                    .map(new Func1<String, Boolean>() {
                        @Override
                        public Boolean call(String s) {

                            return FileUtils.delFile(s);
                        }

                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    ShareTypeManager.INSTANCE.release();
                    mTencent.releaseResource();

                }
            });

        } else {
            ShareTypeManager.INSTANCE.release();
            mTencent.releaseResource();

        }

    }


    /**
     * Runs on the main thread through a Handler post, so shareToQQ is called in a later message,
     * after onCreate has returned.
     */
    private Runnable shareThread = new Runnable() {

        @Override
        public void run() {

            doShareToQQ();

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getExtras();
        // Created before any branch below that can call releaseResource, which dereferences
        // mTencent.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);

        // 分享结果回调
        mUiListener = new BaseUiListener();

        // Example: shareQQ with isOnlyImage true carries no image path, so mImageUrl is null and
        // this takes the failure branch. shareQQByImage with isOnlyImage false leaves mShareInfo
        // null, so checkAvailable fails further down.
        if (mIsOnlyImage) {
            if (!StringUtils.isEmpty(mImageUrl)) {
                doShareImageWork();
            } else {

                Toast.makeText(this, getString(R.string.share_fail_no_network), Toast.LENGTH_LONG).show();
                releaseResource();
                finish();
            }
        } else {
            if (checkAvailable(mShareInfo)) {
                doWork();
            } else {
                Toast.makeText(this, getString(R.string.share_fail_no_network), Toast.LENGTH_LONG).show();
                releaseResource();
                finish();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Passes QQ's result to mUiListener, whose callbacks release resources and finish; this
        // line then finishes the activity as well.
        Tencent.onActivityResultData(requestCode, resultCode, data, mUiListener);
        finish();
    }


    /**
     * 自定义监听器实现IUiListener接口后，需要实现的3个方法
     * <p/>
     * onComplete完成 onError错误 onCancel取消
     */
    private class BaseUiListener implements IUiListener {

        /**
         * Reads ret from QQ's response. If ret is missing or not an int, the exception is logged
         * and no toast is shown, but onComplete still releases and finishes. 0 counts as success,
         * 110201 shows the share_fail_no_login message, and any other value shows the general
         * failure message.
         */
        protected void doComplete(JSONObject values) {
            int ret = 0;
            try {
                ret = values.getInt("ret");
            } catch (JSONException e) {
                LogUtils.e(e);
                return;
            }
            switch (ret) {
                case 0:
                    WyToastUtils.showToast(ShareQQUtils.this, getString(R.string.share_succeed));
                    // Must run before onComplete calls releaseResource, because
                    // ShareTypeManager.release clears the info and type read here. The event is
                    // posted only if share info is still held, and the score is updated only for
                    // the LEARN type.
                    if (ShareTypeManager.INSTANCE.getShareInfo() != null) EventBus.getDefault().post(new ShareResult(ShareTypeManager.INSTANCE.getShareInfo(), "QQ", true));
                    if(ShareTypeManager.INSTANCE.getShareType()!=null&&ShareTypeManager.INSTANCE.getShareType() == ShareType.LEARN) {
                        StandingControl.getInstance().updateUserScore(ShareTypeManager.INSTANCE.getShareType());
                    }
                    break;
                case 110201:
                    WyToastUtils.showToast(ShareQQUtils.this, getString(R.string.share_fail_no_login));
                    break;
                default:
                    WyToastUtils.showToast(ShareQQUtils.this, getString(R.string.share_fail));
                    break;
            }

        }

        @Override
        public void onCancel() {
            LogUtils.e(TAG, "qq on cancel");
            WyToastUtils.showToast(ShareQQUtils.this, getString(R.string.share_cancel));
            releaseResource();
            finish();
        }

        @Override
        public void onComplete(Object response) {
            LogUtils.e(TAG, "qq on complete");
            JSONObject obj = (JSONObject) response;
            doComplete(obj);
            releaseResource();
            finish();

        }

        @Override
        public void onError(UiError e) {
            LogUtils.e(TAG, "qq on error");
            WyToastUtils.showToast(ShareQQUtils.this, getString(R.string.share_fail));
            releaseResource();
            finish();

        }
    }


    /**
     * A null info starts nothing. The image path is never set on this route, so isOnlyImage must
     * be false for the share to go ahead.
     */
    public static void shareQQ(Context context, BXShareInfo info, Boolean isOnlyImage) {
        if (info != null) {
            Intent intent = new Intent(context, ShareQQUtils.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("share_info", info);
            bundle.putBoolean("share_only_image", isOnlyImage);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /**
     * An empty path starts nothing. No share info is set on this route, so isOnlyImage must be
     * true for the share to go ahead.
     */
    public static void shareQQByImage(Context context, String imagePath, Boolean isOnlyImage) {
        if (!StringUtils.isEmpty(imagePath)) {
            Intent intent = new Intent(context, ShareQQUtils.class);
            Bundle bundle = new Bundle();
            bundle.putString("share_qq_image", imagePath);
            bundle.putBoolean("share_only_image", isOnlyImage);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }


}
