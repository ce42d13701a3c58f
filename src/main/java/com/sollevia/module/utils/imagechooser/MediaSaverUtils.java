/*
 * Writes a Bitmap to disk as a PNG on an RxJava IO thread and delivers the boolean outcome on the
 * Android main thread. savePicture writes to a path the caller gives and does nothing with the
 * outcome. savePictureToGallery builds a timestamped path in a media cache subdirectory, writes
 * the bitmap there, asks the media scanner to index the file on success, and shows a success or
 * failure toast.
 */
package com.sollevia.module.utils.imagechooser;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.sollevia.module.R;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.wyutils.BxsToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MediaSaverUtils {

    /**
     * 保存图片
     * @param bitmap 图片
     * @param filePath 保存路径
     */
    public static void savePicture(Bitmap bitmap, String filePath) {
        // The write runs in map on Schedulers.io(), and the subscriber receives its result on the
        // main thread.
        Observable.just(bitmap)
                .map(b -> {
                    boolean result = false;
                    // An empty path skips the write and yields false.
                    if (!TextUtils.isEmpty(filePath)) {
                        FileOutputStream fos = null;
                        try {
                            // Opening the stream creates or truncates the file. An IOException
                            // from opening, compressing or flushing leaves result false, and the
                            // finally block still closes the stream.
                            fos = new FileOutputStream(new File(filePath));
                            // PNG is lossless, so the quality value of 100 has no effect.
                            b.compress(Bitmap.CompressFormat.PNG, 100, fos);
                            fos.flush();
                            // Set once flush returns without an IOException.
                            result = true;
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (fos != null) {
                                try {
                                    fos.close();
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                    }
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<Boolean>() {
                    // The outcome is received but not used.
                    @Override
                    public void onSucceed(Boolean aBoolean) {

                    }
                });
    }

    /**
     * 保存图片至系统相册
     * @param context 上下文，用于发送相册刷新广播
     * @param filePath 图片缓存目录名
     * @param bitmap 图片
     */
    public static void savePictureToGallery(Context context, String filePath, Bitmap bitmap) {
        // Resolved on the calling thread before the Observable starts. filePath is a subdirectory
        // name: "Shots" would give <media root>/Shots/bxs_<millis>.png. The result is null when
        // storage or the directory is unavailable, in which case map returns false and the failure
        // toast is shown.
        String fileName = MediaCacheUtils.getMediaCacheFilePath(filePath, ".png");
        Observable.just(bitmap)
                .map(b -> {
                    boolean result = false;
                    if (!TextUtils.isEmpty(fileName)) {
                        FileOutputStream fos = null;
                        try {
                            fos = new FileOutputStream(new File(fileName));
                            // Here the result is whatever compress reports, so a bitmap that fails
                            // to encode counts as a failure.
                            result = b.compress(Bitmap.CompressFormat.PNG, 100, fos);
                            fos.flush();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (fos != null) {
                                try {
                                    fos.close();
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                    }
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<Boolean>() {
                    @Override
                    public void onSucceed(Boolean result) {
                        int resId;
                        // Checking for null first avoids an exception when unboxing.
                        if (result != null && result) {
                            resId = R.string.base_save_to_gallery_success;
                            //通知相册更新
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            // Scans the same path that was written, so the gallery can list the
                            // new image.
                            intent.setData(Uri.fromFile(new File(fileName)));
                            context.sendBroadcast(intent);
                        } else {
                            resId = R.string.base_save_to_gallery_failed;
                        }
                        // A toast is shown for both success and failure.
                        BxsToastUtils.showShortToast(resId);
                    }
                });
    }
}
