/*
 * Turns a local media file into an item on a MediaUploaderView and uploads it, feeding the result
 * back into that view. The path decides between two routes: an image is added to the view at once
 * and handed to the shared FileUploader, while a video goes through an Rx chain. That chain builds
 * a thumbnail item on an io thread, adds it to the view on the main thread, transcodes it on an io
 * thread and starts the upload on the main thread. Both routes register a fresh listener on
 * FileUploader just before uploading, and results reach the view keyed by local file path: a url
 * on success, null on failure or login redirect.
 */
package com.sollevia.module.utils.mediauploader.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.camerakit.MediaFileHelper;
import com.sollevia.camerakit.compress.VideoCompressor;
import com.sollevia.camerakit.compress.format.VideoSize;
import com.sollevia.module.R;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.upload.FileUploader;
import com.sollevia.module.upload.UploadItem;
import com.sollevia.module.upload.UploadUiDisplayAdapter;
import com.sollevia.module.file.upload.ImageUploadFileInfo;
import com.sollevia.module.utils.mediauploader.MediaUploaderView;
import com.sollevia.module.utils.mediauploader.model.ImageMediaItem;
import com.sollevia.module.utils.mediauploader.model.VideoMediaItem;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.videokit.VideoThumbnailUtils;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MediaUploaderManager {
    private static final String TAG = "MediaUploaderManager";
    private static MediaUploaderManager sInstance;

    /**
     * Lazily creates the single shared instance on first call; the manager holds no per-upload
     * state, since everything is captured in the lambdas and listeners it creates.
     */
    public static MediaUploaderManager getInstance() {
        if (sInstance == null) {
            sInstance = new MediaUploaderManager();
        }
        return sInstance;
    }

    /**
     * @param context 页面的Context
     * @param mediaUploaderView mediaUploaderView自定义控件
     * @param mediaOriginPath 媒体文件（视频、图片）本地地址
     * @param bizType 上传的类型
     */
    public void doUploadMediaFile(Context context, final MediaUploaderView mediaUploaderView, String mediaOriginPath, String bizType) {
        // -1 means append: doUploadImage and doUploadVideo treat any negative position as
        // add-to-end instead of insert.
        doUploadMediaFileOnPosition(context, mediaUploaderView, mediaOriginPath, bizType, -1);
    }

    /**
     * @param context 页面的Context
     * @param mediaUploaderView mediaUploaderView自定义控件
     * @param mediaOriginPath 媒体文件（视频、图片）本地地址
     * @param bizType 上传的类型
     */
    public void doUploadMediaFileOnPosition(Context context, final MediaUploaderView mediaUploaderView, String mediaOriginPath, String bizType, int position) {
        // The route is chosen from the path alone; a path that MediaFile classes as neither image
        // nor video does nothing, so no item is added and no upload starts.
        if (MediaFile.isImageFileType(mediaOriginPath)) {
            doUploadImage(context, mediaUploaderView, mediaOriginPath, bizType, position);
        } else if (MediaFile.isVideoFileType(mediaOriginPath)) {
            doUploadVideo(context, mediaUploaderView, mediaOriginPath, bizType, position);
        }
    }

    /**
     * 上传图片
     *
     * @param context 页面的Context
     * @param mediaUploaderView mediaUploaderView自定义控件
     * @param mediaOriginPath 图片本地地址
     * @param bizType 上传的类型
     * @param position 把图片添加到指定位置
     */
    private void doUploadImage(Context context, final MediaUploaderView mediaUploaderView, String mediaOriginPath, String bizType, int position) {
        if (position >= 0) {
            // The item is shown before the upload begins, and its path is the key that
            // uploadSuccess and uploadFail later use in notifyMediaItem.
            mediaUploaderView.addMediaItemOnPosition(new ImageMediaItem(mediaOriginPath, 0), position);
        } else {
            mediaUploaderView.addMediaItem(new ImageMediaItem(mediaOriginPath, 0));
        }
        // Must run before doUploadImage so this upload's results reach this view; it replaces
        // whatever listener an earlier call set.
        FileUploader.getInstance().setUploadFileUiDisplayListener(uploadListener(context, mediaUploaderView));
        FileUploader.getInstance().doUploadImage(mediaOriginPath, -1L, new FileUploader.UploadRequestBuilder().bizType(bizType).create());
    }

    /**
     * 上传视频
     *
     * @param context 页面的Context
     * @param mediaUploaderView mediaUploaderView自定义控件
     * @param mediaOriginPath 视频本地地址
     * @param bizType 上传的类型
     * @param position 把视频添加到指定位置
     */
    private void doUploadVideo(Context context, final MediaUploaderView mediaUploaderView, String mediaOriginPath, String bizType, int position) {
        // The subscription is kept so the detach listener below can cancel the chain;
        // subscribeOn(io) makes this first map run off the main thread, and each observeOn moves
        // the later steps.
        final Subscription subscription = Observable.just(mediaOriginPath)
                  .map(path -> {
                      LogUtils.d(TAG, "get cover bitmap thread: " + Thread.currentThread().getName());
                      final VideoMediaItem mediaItem = new VideoMediaItem(path, 0);
                      // Thumbnail extraction can be slow, which is why it sits in the io-thread
                      // step rather than the main-thread one.
                      mediaItem.setCoverBitmap(VideoThumbnailUtils.getLocalVideoThumbnail(path));
                      return mediaItem;
                  })
                  .observeOn(AndroidSchedulers.mainThread())
                  .doOnNext(mediaItem -> {
                      LogUtils.d(TAG, "add Media Item thread: " + Thread.currentThread().getName());
                      // Adding to the view happens on the main thread, after the thumbnail is
                      // ready, so the view never shows a video item without its cover.
                      if (position >= 0) {
                          mediaUploaderView.addMediaItemOnPosition(mediaItem, position);
                      } else {
                          mediaUploaderView.addMediaItem(mediaItem);
                      }
                  })
                  .observeOn(Schedulers.io())
                  .map(item -> {
                      // The path is read from the item because this step may replace it with the
                      // compressed file's path, which the upload step then reads.
                      String path = item.getMediaOriginPath();
                      LogUtils.d(TAG, "compress video thread: " + Thread.currentThread().getName());
                      MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                      try {
                          retriever.setDataSource(path);
                          String originWidthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                          String originHeightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                          // A missing width or height makes parseInt throw, which lands in the
                          // catch below and leaves the original file to be uploaded.
                          int originWidth = Integer.parseInt(originWidthStr);
                          int originHeight = Integer.parseInt(originHeightStr);
                          LogUtils.d(TAG, "Origin Video Width: " + originWidth + " ,Height: " + originHeight);
                          // The longer side becomes width regardless of orientation, e.g. a
                          // 1080×1920 portrait clip gives VideoSize(1920, 1080).
                          int width = Math.max(originWidth, originHeight);
                          int height = Math.min(originWidth, originHeight);
                          String compressVideoPath = VideoCompressor.with()
                                                                    .syncTranscodeVideo(path,
                                                                            MediaFileHelper.getCompressVideoFilePath(System.currentTimeMillis()),
                                                                            new VideoSize(width, height));
                          // Only a non-empty result switches the item to the compressed file and
                          // deletes the original; otherwise the original path stays and that file
                          // is uploaded.
                          if (!TextUtils.isEmpty(compressVideoPath)) {
                              item.setMediaOriginPath(compressVideoPath);
                              // 删除原视频
                              FileUtils.delete(path);
                          }
                      } catch (Exception e) {
                          // Every failure here is swallowed so the item still moves on; only
                          // errors from the thumbnail or view steps reach onError.
                          LogUtils.d(TAG, "compress video fail or do not need compress");
                      } finally {
                          // Releasing in finally frees the retriever on both the success and
                          // failure paths.
                          try { retriever.release(); } catch (java.io.IOException ignored) { }
                      }
                      return item;
                  })
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new ErrorHandlingSubscriber<VideoMediaItem>() {
                      @Override
                      public void onError(Throwable e) {
                          // Reached when the thumbnail or add-to-view step throws; no upload is
                          // started then.
                          BxsToastUtils.showShortToast(R.string.media_uploader_get_video_resource_fail);
                      }

                      @Override
                      public void onSucceed(VideoMediaItem videoMediaItem) {
                          String path = videoMediaItem.getMediaOriginPath();
                          LogUtils.d(TAG, "upload video thread: " + Thread.currentThread().getName());
                          LogUtils.d(TAG, "path:" + path + ",size:" + FileUtils.getSize(path));
                          // Runs on the main thread because of the observeOn just before
                          // subscribe, and again re-registers the listener right before this
                          // upload.
                          FileUploader.getInstance().setUploadFileUiDisplayListener(uploadListener(context, mediaUploaderView));
                          FileUploader.getInstance().doUploadFile(path, ".mp4", new FileUploader.UploadRequestBuilder().bizType(bizType).create());
                      }
                  });
        // Ties the chain to the view's lifetime: detaching cancels any step still pending and
        // removes this listener so it fires once; only the Rx chain is cancelled, not an upload
        // already passed to FileUploader.
        mediaUploaderView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                subscription.unsubscribe();
                v.removeOnAttachStateChangeListener(this);
            }
        });

    }

    /**
     * FileUploader keeps one listener, so the one for this view reports the results of both kinds
     * of upload in it, whichever upload set it last.
     */
    private UploadUiDisplayAdapter uploadListener(Context context, MediaUploaderView mediaUploaderView) {
        return new UploadUiDisplayAdapter() {
            @Override
            public void jumpToVerify() {
                // After navigating to login, items still marked uploading are reset with a null
                // url so they do not stay in that state.
                LoginRouter.LoginRoute.postcard().navigation(context);
                // 上传中的图片和视频处理为未上传状态
                List<String> mediaPath = mediaUploaderView.getUploadingMediaPaths(1);
                // The two query results are merged by addAll into the first returned list, so that
                // list must be modifiable.
                mediaPath.addAll(mediaUploaderView.getUploadingMediaPaths(2));
                if (ObjectUtils.isNotEmpty(mediaPath)) {
                    for (String path : mediaPath) {
                        mediaUploaderView.notifyMediaItem(path, null);
                    }
                }
            }

            @Override
            public void uploadSuccess(final UploadItem item) {
                // Only an ImageUploadFileInfo carries width and height. Any other model is a
                // video's and gets the plain url.
                if (item.getOssFileModel() instanceof ImageUploadFileInfo) {
                    ImageUploadFileInfo info = (ImageUploadFileInfo) item.getOssFileModel();
                    // The query is built from a format string resource filled with the width and
                    // height held by the uploaded image's info.
                    String fileUrl = item.getFileUrl() + "?" + context.getString(R.string.media_uploader_image_url_query, info.getWidth(), info.getHeight());
                    LogUtils.d(TAG, "url: " + fileUrl);
                    mediaUploaderView.notifyMediaItem(item.getFilePath(), fileUrl);
                } else {
                    mediaUploaderView.notifyMediaItem(item.getFilePath(), item.getFileUrl());
                }
            }

            @Override
            public void uploadFail(final UploadItem item) {
                // A null url is the view's signal for a failed upload, the same value jumpToVerify
                // uses for reset items.
                mediaUploaderView.notifyMediaItem(item.getFilePath(), null);
            }
        };
    }

}
