/*
 * Previews one poster and shares it to QQ or WeChat. initData reads the template id passed by
 * PosterActivity, and loadPoster asks the RPC service for that poster's image URL, then downloads
 * the bitmap into posterTarget. When the bitmap arrives, the share buttons are enabled, the image
 * is shown, and a JPEG copy is written on an IO thread, with its path stored in localPosterPath.
 * QQ sharing uses that local file, while WeChat sharing uses the URL. The local copy is deleted on
 * close or on destroy, and the destroyed flag makes sure a save that finishes after destroy also
 * deletes its file.
 */
package com.sollevia.wybx.module.trade.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.service.common.RxIImageTemplateService;
import com.sollevia.tools.FileUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.DoubleClickUtils;
import com.sollevia.wybx.utils.ShareUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.wyutils.WyFileUtils;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.io.IOException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 预览海报
 */

public class PreviewPosterActivity extends BaseActivity {

    @BindView(R.id.rl_preview_poster_layout)
    RelativeLayout llPreviewPoster;
    @BindView(R.id.iv_preview_poster_close)
    ImageView ivClose;
    @BindView(R.id.tv_poster_share_moments)
    TextView tvShareMoments;
    @BindView(R.id.tv_poster_share_friend)
    TextView tvShareFriend;
    @BindView(R.id.tv_poster_share_qq)
    TextView tvShareQQ;
    @BindView(R.id.iv_preview_poster)
    ImageView ivPoster;
    @BindView(R.id.rl_preview_poster)
    RelativeLayout rlPoster;
    @BindView(R.id.ll_error_layout)
    LinearLayout llErrorLayout;

    @BindView(R.id.pb_preview_poster_load)
    ProgressBar pb_load;

    /**
     * Null until the background save finishes, and it stays null if the save fails. Until it is
     * set, QQ sharing shows the failure toast and closing skips file deletion.
     */
    private String localPosterPath;
    /**
     * Set as soon as the RPC returns a URL, before the image has downloaded, so WeChat sharing can
     * use it before the bitmap arrives.
     */
    private String posterUrl;
    private long productId;
    /**
     * Set in onDestroy and read by the save callback on the main thread, so a file written after
     * the screen is gone is deleted instead of being kept.
     */
    private boolean destroyed;

    private SimpleTarget<Bitmap> posterTarget = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
            if (resource != null) {
                // The buttons are enabled before the file is saved, so tapping QQ share in that
                // gap gives the failure toast while the WeChat buttons already work.
                enableShareButtons();
                Observable.just(resource)
                        .subscribeOn(Schedulers.io())
                        .map(new Func1<Bitmap, String>() {
                            @Override
                            public String call(Bitmap bitmap) {
                                return saveBitmap(bitmap);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String path) {
                                // onDestroy has already run its cleanup, so the file just written
                                // is deleted here and its path is not stored.
                                if (destroyed) {
                                    if (!StringUtils.isEmpty(path)) {
                                        FileUtils.delFile(path);
                                    }
                                    return;
                                }
                                localPosterPath = path;
                            }
                        });
                ivPoster.setImageBitmap(resource);
            } else {
                // A null bitmap counts as a load failure.
                setErrorVisible(true);
            }
            // The spinner is hidden both when a bitmap arrives and when the result is null.
            pb_load.setVisibility(View.GONE);
        }

        @Override
        public void onLoadFailed(Exception e, Drawable errorDrawable) {
            pb_load.setVisibility(View.GONE);
            setErrorVisible(true);
            super.onLoadFailed(e, errorDrawable);
        }
    };

    /**
     * Files are named by the current time in milliseconds, e.g. 1500000000000.jpg. Null is
     * returned when the card is unavailable or the write throws.
     */
    private String saveBitmap(Bitmap bitmap) {
        String name = System.currentTimeMillis() + ".jpg";
        String path = null;
        if (FileUtils.isSDCardAvailable()) {
            try {
                // The file goes into getWybxsDirPath() + "Portrait", but the path returned is
                // built from getPorticalPath(). Both must point at the same folder for sharing and
                // deletion to find the file.
                FileUtils.saveBitmapToJPG(WyFileUtils.getWybxsDirPath() + "Portrait", name, bitmap);
                path = WyFileUtils.getPorticalPath() + name;
            } catch (IOException e) {
                // The exception is printed and swallowed, so the method returns null.
                e.printStackTrace();
            }
        }
        return path;
    }

    private void setErrorVisible(boolean flag) {
        if (flag) {
            llErrorLayout.setVisibility(View.VISIBLE);
        } else {
            llErrorLayout.setVisibility(View.GONE);
        }
    }

    private void loadPoster() {
        // Resets the spinner and the error layout on each call, including the reload after
        // verification.
        pb_load.setVisibility(View.VISIBLE);
        setErrorVisible(false);
        manageRpcCall(new RxIImageTemplateService().getImgTemplateById(productId), new ErrorHandlingSubscriber<String>(this) {

            @Override
            public void onSucceed(String s) {
                // An empty URL shows the error layout and starts no download.
                if (StringUtils.isEmpty(s)) {
                    pb_load.setVisibility(View.GONE);
                    setErrorVisible(true);
                } else {
                    posterUrl = s;
                    // The result arrives in posterTarget, which hides the spinner and shows the
                    // bitmap or the error layout.
                    WYImageLoader.getInstance().download(PreviewPosterActivity.this, s, posterTarget);
                }
            }

            @Override
            public void onApiError(RpcApiError rpcApiError) {
                super.onApiError(rpcApiError);
                // Only logs the error. The spinner and the error layout are not changed here.
                LogUtils.e(pageName, "getImgTemplateById apiError: " + rpcApiError.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.e(pageName, "getImgTemplateById onError: " + e.getMessage());
                setErrorVisible(true);
                pb_load.setVisibility(View.GONE);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Opens phone verification for a result, which onActivityResult turns into a
                // reload or a finish.
                VerifyPhoneActivity.jumpToForResult(PreviewPosterActivity.this);
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }
        });
    }

    private void enableShareButtons() {
        tvShareMoments.setEnabled(true);
        tvShareFriend.setEnabled(true);
        tvShareQQ.setEnabled(true);
    }

    public static void jumpTo(Context context, Long productId) {
        Intent intent = new Intent(context, PreviewPosterActivity.class);
        // initData reads the id back with getLongExtra, so a missing value becomes 0.
        intent.putExtra("product_id", productId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_poster;
    }

    @Override
    public void initData() {
        productId = getIntent().getLongExtra("product_id", 0);
        loadPoster();
    }

    @Override
    public void initView() {
        tvShareFriend.setOnClickListener(this);
        tvShareMoments.setOnClickListener(this);
        llPreviewPoster.setOnClickListener(this);
        tvShareQQ.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        ivPoster.setOnClickListener(this);
        // Uses the scale animations when the screen opens.
        overridePendingTransition(R.anim.scale_mid_in, R.anim.scale_mid_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode. 1002 with a login reloads the poster, 1002 without a login
        // closes the screen, and a null Intent or any other code leaves the screen as it is.
        switch (resultCode) {
            case 1002:
                if (data == null) {
                    return;
                }
                boolean isLogin = data.getBooleanExtra("isLogin", false);
                if (isLogin) {
                    loadPoster();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.rl_preview_poster_layout:
            case R.id.iv_preview_poster_close:
                // When a local copy exists, it is deleted on an IO thread and the screen finishes
                // on the main thread after that. The delete result is ignored. Without a copy the
                // screen closes at once.
                if (!StringUtils.isEmpty(localPosterPath)) {
                    Observable.just(localPosterPath)
                            .subscribeOn(Schedulers.io())
                            .map(new Func1<String, Boolean>() {
                                @Override
                                public Boolean call(String path) {
                                    return FileUtils.delFile(path);
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean flag) {
                                    finish();
                                }
                            });
                } else {
                    finish();
                }
                break;
            case R.id.tv_poster_share_qq:
                // Fast repeated taps are ignored, so a share is started only once per quick burst.
                if (!DoubleClickUtils.isFastDoubleClick()) {
                    if (!StringUtils.isEmpty(localPosterPath)) {
                        ShareUtils.ShareToQQImage(this, localPosterPath);
                    } else {
                        WyToastUtils.showSafeToast(this, "分享失败");
                    }
                }
                break;
            case R.id.tv_poster_share_moments:
                if (!DoubleClickUtils.isFastDoubleClick()) {
                    if (!StringUtils.isEmpty(posterUrl)) {
                        // The first argument is 1 for the moments button and 0 for the friend
                        // button, and both send the remote URL.
                        ShareUtils.ShareToWeixinImage(1, posterUrl);
                    } else {
                        WyToastUtils.showSafeToast(this, "分享失败");
                    }
                }
                break;
            case R.id.tv_poster_share_friend:
                if (!DoubleClickUtils.isFastDoubleClick()) {
                    if (!StringUtils.isEmpty(posterUrl)) {
                        ShareUtils.ShareToWeixinImage(0, posterUrl);
                    } else {
                        WyToastUtils.showSafeToast(this, "分享失败");
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        // Covers a copy saved before the screen was destroyed. A save still running at this point
        // is handled by the check on destroyed in posterTarget.
        if (!StringUtils.isEmpty(localPosterPath)) {
            FileUtils.delFile(localPosterPath);
        }
        super.onDestroy();
    }
}
