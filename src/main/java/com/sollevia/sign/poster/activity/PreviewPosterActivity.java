/*
 * Shows a poster image for one product and lets the user share it. `initData` reads the product id
 * and calls `loadPosterTemplate`, which asks `ImageTemplateService` for a poster URL and downloads
 * that URL into `ivPoster`. It then writes the bitmap to a PNG in the media cache on an io thread.
 * The WeChat shares send the remote URL, while the QQ share sends the local file path. The file is
 * deleted on close, on destroy, or at once if the save lands after destroy. A verify error sends
 * the user to login, and `onActivityResult` then retries the load or closes the screen.
 */
package com.sollevia.sign.poster.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.service.advertising.ImageTemplateService;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.utils.imagechooser.MediaCacheUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PreviewPosterActivity extends BaseActivity {

    @BindView(R2.id.rl_preview_poster_layout)
    RelativeLayout llPreviewPoster;
    @BindView(R2.id.tv_poster_share_friend)
    TextView tvShareFriend;
    @BindView(R2.id.tv_poster_share_moments)
    TextView tvShareMoments;
    @BindView(R2.id.tv_poster_share_qq)
    TextView tvShareQQ;
    @BindView(R2.id.iv_preview_poster)
    ImageView ivPoster;
    @BindView(R2.id.iv_preview_poster_close)
    ImageView ivClose;
    @BindView(R2.id.ll_error_layout)
    LinearLayout llErrorLayout;
    @BindView(R2.id.pb_preview_poster_load)
    ProgressBar pbLoad;

    /**
     * Local PNG path, written only on the main thread by `setPosterPath`; it stays null until the
     * save finishes and is set to null if the save failed.
     */
    private String posterPath;
    /**
     * Set in `onDestroy` and read by `setPosterPath`, so a save that finishes after destroy cannot
     * leave a cache file behind.
     */
    private boolean destroyed;
    /**
     * Remote poster URL, kept for the WeChat shares; it is set before the download starts, so it
     * is present even if the local save fails.
     */
    private String posterUrl;
    private long productId;

    /**
     * The id travels as an intent extra and is read back with `getLongExtra` in `initData`.
     */
    public static void jumpTo(Context context, Long id) {
        Intent intent = new Intent(context, PreviewPosterActivity.class);
        intent.putExtra("product_id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_poster_preview;
    }

    @Override
    public void initData() {
        // Falls back to 0 when the extra is missing, and that 0 is still sent to the service.
        productId = getIntent().getLongExtra("product_id", 0);
        loadPosterTemplate();
    }

    @Override
    public void initView() {
        tvShareFriend.setOnClickListener(this);
        tvShareMoments.setOnClickListener(this);
        llPreviewPoster.setOnClickListener(this);
        tvShareQQ.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        ivPoster.setOnClickListener(this);
        overridePendingTransition(R.anim.sign_poster_scale_mid_in, R.anim.sign_poster_scale_mid_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1002 is handled. A null intent leaves the screen as it is, `isLogin`
        // true reloads the poster, and anything else closes the screen.
        if (resultCode == 1002) {
            if (data == null) {
                return;
            }
            if (data.getBooleanExtra("isLogin", false)) {
                loadPosterTemplate();
            } else {
                finish();
            }
        }
    }

    /**
     * 加载海报图片，成功后保存到本地缓存
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void loadPosterTemplate() {
        // Each attempt, including the retry after login, shows the spinner and hides the error
        // layout first.
        pbLoad.setVisibility(View.VISIBLE);
        setErrorLayoutVisible(false);

        ImageTemplateService imageTemplateService = new ImageTemplateService();
        manageRpcCall(imageTemplateService.getImgTemplateById(productId), new ErrorHandlingSubscriber<String>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.e(TAG, "getImgTemplateById onError: " + e.getMessage());
                // A failed call hides the spinner and shows the error layout, so the user sees the
                // failure instead of an endless spinner.
                setErrorLayoutVisible(true);
                pbLoad.setVisibility(View.GONE);
            }

            @Override
            public void onApiError(RpcApiError e) {
                super.onApiError(e);
                LogUtils.e(TAG, "getImgTemplateById apiError: " + e.getMessage());
            }

            @Override
            public void onSucceed(String url) {
                // An empty URL is handled like a failed download: spinner off, error layout shown.
                if (!StringUtils.isEmpty(url)) {
                    posterUrl = url;
                    WYImageLoader.getInstance().download(PreviewPosterActivity.this,
                            url, new CustomViewTarget<ImageView, Bitmap>(ivPoster) {
                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    pbLoad.setVisibility(View.GONE);
                                    setErrorLayoutVisible(true);
                                }

                                @Override
                                protected void onResourceCleared(Drawable placeholder) {

                                }

                                @Override
                                public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                                    // The share buttons turn on as soon as the bitmap arrives,
                                    // before the save finishes. A QQ tap in that gap sees an empty
                                    // `posterPath` and shows the failure toast.
                                    enableShareButtons();
                                    // The PNG write runs on the io thread and its path comes back
                                    // on the main thread, so `posterPath` is only touched there. A
                                    // failed write delivers null.
                                    Observable.just(resource)
                                            .subscribeOn(Schedulers.io())
                                            .map(PreviewPosterActivity.this::saveBitmap)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(o -> setPosterPath(o), PreviewPosterActivity::handleError);
                                    // `getView()` is `ivPoster`, the view this target was created
                                    // with.
                                    getView().setImageBitmap(resource);
                                    pbLoad.setVisibility(View.GONE);
                                }
                            });
                } else {
                    pbLoad.setVisibility(View.GONE);
                    setErrorLayoutVisible(true);
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Request code 1001 opens login, and its outcome comes back through
                // `onActivityResult`.
                LoginRouter.LoginRoute.postcard().navigation(PreviewPosterActivity.this, 1001);
            }
        });
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @Override
    public void onClick(View view) {
        int i = view.getId();
        // The close button and the background both end the screen. If a cached file exists, it is
        // deleted on the io thread and the screen finishes afterwards; otherwise it finishes at
        // once. `ivPoster` also has this listener, but its id matches no branch, so a tap on the
        // poster does nothing.
        if (i == R.id.iv_preview_poster_close || i == R.id.rl_preview_poster_layout) {
            if (!StringUtils.isEmpty(posterPath))
                Observable.just(posterPath)
                        .subscribeOn(Schedulers.io())
                        .map(FileUtils::delete)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(b -> onPosterDeleted(b), PreviewPosterActivity::handleDeleteError);
            else
                finish();
        } else if (i == R.id.tv_poster_share_friend) {
            sharePosterWeChat(ShareChannel.WECHAT, posterUrl);
        } else if (i == R.id.tv_poster_share_moments) {
            sharePosterWeChat(ShareChannel.WECHAT_TIMELINE, posterUrl);
        } else if (i == R.id.tv_poster_share_qq) {
            // QQ gets the local file, not the URL, so this share only works once the save has
            // finished.
            sharePosterQQ(posterPath);
        }
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @Override
    protected void onDestroy() {
        // The flag is set before the delete, so a save still in flight deletes its own file in
        // `setPosterPath`.
        destroyed = true;
        // This delete runs on the main thread, because the screen is going away and no later
        // callback can do it.
        if (!TextUtils.isEmpty(posterPath))
            FileUtils.delete(posterPath);
        super.onDestroy();
    }

    @SingleClick
    private void sharePosterWeChat(ShareChannel channel, String posterUrl) {
        if (!StringUtils.isEmpty(posterUrl))
            ShareDispatcher.Companion.toWeChat().shareImg(channel, posterUrl);
        else
            BxsToastUtils.showShortToast("分享失败");
    }

    @SuppressWarnings("ConstantConditions")
    @SingleClick
    private void sharePosterQQ(String posterPath) {
        if (!StringUtils.isEmpty(posterPath))
            ShareDispatcher.Companion.toQQ(this).shareImg(ShareChannel.QQ, posterPath);
        else
            BxsToastUtils.showShortToast("分享失败");
    }

    private String saveBitmap(Bitmap bitmap) {
        String filePath = MediaCacheUtils.getMediaCacheFilePath("Common", ".png");
        // Written here on the io thread, so a failed write returns null and no path is shared.
        return ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.PNG) ? filePath : null;
    }

    private void onPosterDeleted(Boolean result) {
        // The delete result is ignored, so the screen finishes whether or not the file was
        // removed.
        finish();
    }

    private void setPosterPath(String posterPath) {
        // A save that lands after the screen closed is deleted at once.
        if (destroyed) {
            if (!TextUtils.isEmpty(posterPath))
                FileUtils.delete(posterPath);
            return;
        }
        this.posterPath = posterPath;
    }

    private static void handleDeleteError(Throwable e) {
    }

    private static void handleError(Throwable e) {
    }

    private void setErrorLayoutVisible(boolean visible) {
        llErrorLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Called once the bitmap is ready, so no share can start before a poster is shown.
     */
    private void enableShareButtons() {
        tvShareMoments.setEnabled(true);
        tvShareFriend.setEnabled(true);
        tvShareQQ.setEnabled(true);
    }
}
