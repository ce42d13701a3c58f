/*
 * Shares an image to QQ after saving it as a JPEG file. Byte input is decoded and saved on the
 * calling thread. URL input is downloaded by WYImageLoader into qqShareTarget, which saves the
 * image on the io scheduler and calls ShareUtils.ShareToQQImage on the main thread. Both paths
 * skip sharing when saveShareBitmap returns an empty or null path.
 */
package com.sollevia.wybx.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.galrivex.commonutils.FileUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.wyutils.WyFileUtils;

import java.io.IOException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SharePosterToQQHelper {

    /**
     * Used both to start the download and to open the share.
     */
    private Context mContext;

    public SharePosterToQQHelper(Context context) {
        mContext = context;
    }

    /**
     * Created once per helper, so every URL share made through one helper delivers to this same
     * target.
     */
    private SimpleTarget<Bitmap> qqShareTarget = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
            if (bitmap != null) {
                // Saving is file I/O, so it is moved off the main thread on which Glide delivers
                // the bitmap.
                Observable.just(bitmap)
                        .subscribeOn(Schedulers.io())
                        .map(new Func1<Bitmap, String>() {
                            @Override
                            public String call(Bitmap bitmap) {
                                return saveShareBitmap(bitmap);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                if (!StringUtils.isEmpty(s)) {
                                    ShareUtils.ShareToQQImage(mContext, s);
                                }
                            }
                        });
            }
        }

        // A failed download runs only the default handling, so nothing is shared.
        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
        }
    };

    /**
     * The file name comes from the current millis. The returned path is built before saving; null is
     * returned when writing the file fails.
     */
    private String saveShareBitmap(Bitmap bitmap) {
        String name = System.currentTimeMillis() + ".jpg";
        String filepath = WyFileUtils.getPorticalPath() + name;
        // Writes the file only when FileUtils reports the SD card available.
        if (FileUtils.isSDCardAvailable()) {
            try {
                FileUtils.saveBitmapToJPG(WyFileUtils.getWybxsDirPath() + "Portrait", name, bitmap);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return filepath;
    }

    public void shareQQToImageByBytes(byte[] imageBytes) {
        if (imageBytes == null) {
            return;
        }
        // Decoding and saving here block the caller; unlike the URL path, nothing is moved to
        // another thread.
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        String imagePath = saveShareBitmap(bitmap);
        if (!StringUtils.isEmpty(imagePath)) {
            ShareUtils.ShareToQQImage(mContext, imagePath);
        }
    }

    public void shareQQToImageByUrl(String imageUrl) {
        if (!StringUtils.isEmpty(imageUrl)) {
            WYImageLoader.getInstance()
                    .download(mContext, imageUrl, qqShareTarget);
        }
    }
}
