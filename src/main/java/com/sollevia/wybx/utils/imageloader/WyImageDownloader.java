/*
 * Downloads an image by URL through the shared WYImageLoader, writes the bitmap into a directory
 * (the app's default image folder when no path is given) and asks the system media scanner to
 * index it. The file name is the MD5 of the URL plus a dot and the extension FileUtils takes from
 * the URL, so a given URL always maps to the same file, and isImageExist relies on that rule to
 * find an earlier download. Loader callbacks go to a DownloadListener. The save runs on an RxJava
 * IO thread, and its outcome is reported on the main thread.
 */
package com.sollevia.wybx.utils.imageloader;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.galrivex.commonutils.FileUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.wyutils.WyFileUtils;

import java.io.File;
import java.io.IOException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 图片下载
 */

public class WyImageDownloader {

    public static final String ACTION_MEDIA_SCANNER_SCAN_DIR = "android.intent.action.MEDIA_SCANNER_SCAN_DIR";
    public static final String CHARSET = "utf-8";
    public static final String DOT = ".";
    private WYImageLoader wyImageLoader = WYImageLoader.getInstance();
    /**
     * Resolved once when the class loads; every method falls back to it when given a null or empty
     * path.
     */
    private static final String DEFAULT_PATH = WyFileUtils.getImageDownloadPath(); //APP的默认图片下载位置
    private static WyImageDownloader wyImageDownloader = null;


    /**
     * 获取该对象的一个实例
     *
     * @return WyImageDownloader
     */
    public static WyImageDownloader getInstance() {
        // Created lazily on the first call and reused afterwards, so all callers share one loader
        // reference.
        if (wyImageDownloader == null) {
            wyImageDownloader = new WyImageDownloader();
        }
        return wyImageDownloader;
    }

    /**
     * 根据图片的url，去匹配他的之前下载的地址
     * 没有path参数就取默认的
     * 不管该图片是否存在，都会返回图片的所有名称
     */
    private String getFileNameByUrl(String url, String path) {
        String filePath;
        //如果地址为空，就设置默认的
        if (TextUtils.isEmpty(path)) {
            filePath = DEFAULT_PATH;
        } else {
            filePath = path;
        }
        String fileFormat = FileUtils.getFileFormat(url);
        // Example: if getFileFormat yields png and no path is given, the result is
        // DEFAULT_PATH/<md5 of url>.png; this must match the name built in downloadImage or
        // isImageExist will not find saved files.
        return filePath + File.separator + StringUtils.strToMd5(url) + DOT + fileFormat;
    }

    /**
     * 下载url的图片，然后放到默认的指定目录中
     * 并且要求对系统对图片库进行更新(会影响手机上所有应用程序)
     */
    public void downloadImage(final Context context, final String url, DownloadListener downloadListener) {
        // A null path makes the four-argument overload use DEFAULT_PATH.
        this.downloadImage(context, url, null, downloadListener);
    }

    /**
     * 下载图片到对应的path目录，如果path为null,就存放到默认的目录
     * 并且要对系统对图片库进行更新(会影响手机的所有应用)
     */
    public void downloadImage(final Context mContext,
                              final String url,
                              String path,
                              final DownloadListener downloadListener) {
        final String finalPath;
        //如果地址为空，就设置默认的
        if (TextUtils.isEmpty(path)) {
            finalPath = DEFAULT_PATH;
        } else {
            finalPath = path;
        }
        // When the loader is null nothing happens and the listener is never called.
        if (wyImageLoader != null) {
            wyImageLoader.download(mContext, url, new SimpleTarget<Bitmap>() {

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    if (downloadListener != null) {
                        downloadListener.onFail();
                    }
                }

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    if (downloadListener != null) {
                        downloadListener.onStart();
                    }
                }

                @Override
                public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                    // subscribeOn moves the file write onto the IO scheduler, and observeOn brings
                    // the result back to the main thread for the listener.
                    Observable.create(new Observable.OnSubscribe<Bitmap>() {
                        @Override
                        public void call(Subscriber<? super Bitmap> subscriber) {
                            try {
                                String fileFormat = FileUtils.getFileFormat(url);
                                // Same naming rule as getFileNameByUrl, so isImageExist can locate
                                // this file later.
                                String fileName = StringUtils.strToMd5(url) + DOT + fileFormat;

                                FileUtils.saveBitmap(finalPath, fileName, resource);
                                // The scan broadcast is sent only after saveBitmap returns without
                                // an exception, so the media library is told about a finished
                                // file.
                                scanFileAsync(mContext, new File(finalPath, fileName).getPath());
                                subscriber.onNext(resource);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // A null item signals failure to the subscriber below, which turns
                                // it into onFail instead of onSucceed.
                                subscriber.onNext(null);
                            }
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Action1<Bitmap>() {
                                @Override
                                public void call(Bitmap bitmap) {
                                    if (downloadListener != null) {
                                        if (bitmap == null) {
                                            downloadListener.onFail();
                                        } else {
                                            downloadListener.onSucceed();
                                        }
                                    }
                                }
                            });
                }
            });
        }
    }

    /**
     * 根据图片的url地址，判断图片是否存在
     * 传path参数，可查询指定目录，默认的图片存放当前项目的默认地址
     */
    public boolean isImageExist(String url, String path) {
        String filePath;
        //如果地址为空，就设置默认的
        if (TextUtils.isEmpty(path)) {
            filePath = DEFAULT_PATH;
        } else {
            filePath = path;
        }
        // getFileNameByUrl repeats the default-path fallback, so passing the already resolved
        // filePath changes nothing.
        String fileName = this.getFileNameByUrl(url, filePath);
        return new File(fileName).exists();
    }

    /**
     * 扫描指定路径的目录
     * 扫描后广播通知系统媒体库更新(会影响手机所有应用)
     */
    public void scanDirAsync(Context context, String scanedDir) {
        // The directory is wrapped as a file URI; sendBroadcast returns at once, and the scan
        // happens outside this call.
        Intent scanIntent = new Intent(ACTION_MEDIA_SCANNER_SCAN_DIR);
        scanIntent.setData(Uri.fromFile(new File(scanedDir)));
        context.sendBroadcast(scanIntent);
    }

    public void scanFileAsync(Context context, String scanedFile) {
        // Single-file version of scanDirAsync; downloadImage calls it after each successful save.
        Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        scanIntent.setData(Uri.fromFile(new File(scanedFile)));
        context.sendBroadcast(scanIntent);
    }

    /**
     * onStart and the load-failure onFail come from the loader target; onSucceed and the
     * save-failure onFail arrive on the main thread after the write.
     */
    public interface DownloadListener {
        void onStart();

        void onSucceed();

        void onFail();
    }
}
