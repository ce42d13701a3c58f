/*
 * Uploads local files and images to Alibaba Cloud OSS and reports each item's outcome to one
 * UploadCallback on the main thread. For every path, uploadFiles runs a pipeline on io threads
 * that zips a prepared UploadFileInfo with host info fetched from FileUploadService, then builds
 * an OSSClient for the returned endpoint. The UploadFileInfo holds the raw path for a plain file,
 * or scaled and re-encoded bytes for an image. Back on the main thread, onSucceed checks the host
 * info and file type, announces the item through getHostInfoSuccess and starts an asynchronous
 * put. Progress, success and failure of that put are posted back through a main-looper handler.
 * The singleton, its listener and its list of started OSS tasks are shared by all uploads until
 * release() cancels unfinished tasks and drops the listener.
 */
package com.sollevia.module.upload;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.uploadFile.BXFileUploadHostInfo;
import com.sollevia.bxs.model.uploadFile.BXFileUploadRequest;
import com.sollevia.bxs.service.appconfig.FileUploadService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.file.upload.ImageUploadFileInfo;
import com.sollevia.module.file.upload.UploadFileInfo;
import com.sollevia.util.ImageScalingUtils;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 上传文件的工具类
 */
public class FileUploader {
    private static final String TAG = FileUploader.class.getSimpleName();

    /**
     * Created lazily by getInstance(); every caller shares this object, so its listener and task
     * list cover all uploads in flight.
     */
    private static FileUploader instance;

    /**
     * One listener serves every upload; a new setUploadFileUiDisplayListener call replaces it for
     * uploads already running, and each notification checks it for null, so callbacks after
     * release() reach nobody.
     */
    private UploadCallback uiListener;
    /**
     * Every put task started by startUpload is kept here so release() can cancel those not yet
     * completed; tasks are added on the main thread, from onSucceed.
     */
    private List<OSSAsyncTask> ossTasks = new ArrayList<>();
    /**
     * Used to deliver OSS progress and completion callbacks to the listener on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public static FileUploader getInstance() {
        if (instance == null) {
            instance = new FileUploader();
        }
        return instance;
    }


    /**
     * A new client is built for each file, on an io thread in prepareOssClient, using the endpoint
     * from that file's host info and credentials made from the request; disableLog is a static
     * switch that turns off SDK logging for every client.
     */
    private OSSClient createOssClient(String endpoint, BXFileUploadRequest model) {
        ClientConfiguration hitlerConf = new ClientConfiguration();
        hitlerConf.setConnectionTimeout(15 * 1000);//连接超时 15 秒
        hitlerConf.setSocketTimeout(15 * 1000);//socket 超时 15 秒
        hitlerConf.setMaxConcurrentRequest(5); //最大并发请求数 5 个
        hitlerConf.setMaxErrorRetry(2);  //失败后最大重试次数 2 次
        OSSLog.disableLog();
        return new OSSClient(Utils.getApp(),
                endpoint, OssCredentialFactory.createInstance(model), hitlerConf);
    }

    /**
     * In-memory bytes take priority over the path: an image with re-encoded data is uploaded from
     * those bytes, while a plain file is read from filePath; with neither, null is returned and
     * startUpload stops without any callback.
     */
    private PutObjectRequest createPutRequest(String bucket, String objectKey,
                                              String filePath, byte[] uploadData) {
        if (uploadData != null && uploadData.length > 0) {
            return new PutObjectRequest(bucket, objectKey, uploadData);
        } else if (!TextUtils.isEmpty(filePath)) {
            return new PutObjectRequest(bucket, objectKey, filePath);
        } else {
            return null;
        }
    }

    /**
     * Combiner for the zip in resolveModel: it writes the fetched host info into the prepared
     * model and passes on the same object, so the host info travels with it to prepareOssClient
     * and onSucceed.
     */
    private static UploadFileInfo attachHostInfo(UploadFileInfo ossModel,
                                                 BXFileUploadHostInfo hostInfo) {
        LogUtils.d(TAG, "Zip Two Observable Thread is " + Thread.currentThread().getName());
        ossModel.setHostInfo(hostInfo);
        return ossModel;
    }

    /**
     * Scales the image through ImageScalingUtils with imageKb as the size limit, then re-encodes
     * it in the format matching its extension. If getImageBean returns null, only filePath is set,
     * and the empty file type makes onSucceed report the item as failed.
     */
    private ImageUploadFileInfo buildImageModel(long imageKb, String filePath) {
        ImageScalingUtils.ImageBean imageBean = ImageScalingUtils.getImageBean(filePath, imageKb);
        ImageUploadFileInfo model = new ImageUploadFileInfo();
        model.setFilePath(filePath);
        String fileExtension = FileUtils.getFileExtension(filePath);
        LogUtils.d(TAG, "fileExtension:" + fileExtension);
        // Type and format come from the same extension, so the encoding of the bytes matches the
        // suffix that ends the object key; for example "PNG" gives ".png" with PNG, and "gif"
        // gives ".jpeg" with JPEG.
        String fileType = ImageFormatUtils.getImageFileTypeByFileExtension(fileExtension);
        Bitmap.CompressFormat format = ImageFormatUtils.getImageCompressFormatByFileExtension(fileExtension);
        if (imageBean != null) {
            model.setWidth(imageBean.getWidth());
            model.setHeight(imageBean.getHeight());
            model.setFileType(fileType);
            byte[] fileData = ImageScalingUtils.getImageData(imageBean.getBitmap(),
                    imageBean.getRealMaxKb(), format);
            LogUtils.d(TAG, "图片上传尺寸：" + ConvertUtils.byte2FitMemorySize(fileData.length));
            model.setFileData(fileData);
            // Whole kilobytes, truncated: 1536 bytes gives 1.5, stored as 1.
            model.setImageSize((int) (fileData.length / 1024f));
        }
        return model;
    }


    /**
     * One lookup is made per file, because resolveModel subscribes to a fresh call for each path.
     */
    private Observable<BXFileUploadHostInfo> fetchHostInfo(BXFileUploadRequest request) {
        return new FileUploadService().getFileUploadHostInfoByOrg(request);
    }

    /**
     * The scaling runs when resolveModel subscribes, which happens on the io thread set up in
     * uploadFiles, not on the caller's thread.
     */
    private Observable<UploadFileInfo> imageModelObservable(String changeIconUrl,
                                                            final long maxKb) {
        return Observable.just(changeIconUrl)
                .map(url -> loadImageModel(maxKb, url));
    }


    /**
     * Bridges the callback-style resolveModel into the flatMap in uploadFiles. Nothing starts
     * until subscription, and the subscriber then gets one model followed by completion, or an
     * error, possibly from another io thread.
     */
    private Observable createUploadObservable(String changeIconSuffix, long uploadImageSize,
                                              boolean isImage, BXFileUploadRequest model, String file) {
        return Observable.create(subscriber -> resolveModel(file, changeIconSuffix,
                uploadImageSize, isImage, model, subscriber));
    }

    /**
     * For a plain file, the model carries only the path and the caller's suffix; no data is read
     * here, so the later upload reads from the path.
     */
    private Observable<UploadFileInfo> fileModelObservable(String url, String suffix) {
        UploadFileInfo model = new UploadFileInfo();
        model.setFilePath(url);
        model.setFileType(suffix);
        return Observable.just(model);
    }

    private Observable<UploadFileInfo> chooseModelObservable(String filePath,
                                                             String changeIconSuffix,
                                                             long maxKb,
                                                             boolean isImage) {
        // Image paths are scaled and re-encoded; other paths keep the caller's suffix, which
        // becomes the end of the object key.
        return isImage ? imageModelObservable(filePath, maxKb) :
                fileModelObservable(filePath, changeIconSuffix);
    }

    /**
     * Each path becomes its own inner observable through flatMap, so host lookups and uploads for
     * several files run concurrently and may reach the listener in any order. Preparation runs on
     * io threads, while onSucceed, and so startUpload and the listener calls, run on the main
     * thread.
     */
    private Subscription uploadFiles(List<String> files, String suffix, final long maxKb,
                                     BXFileUploadRequest model, boolean isImage) {
        return Observable.from(files)
                .flatMap(url -> createUploadObservable(suffix, maxKb, isImage, model, url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<UploadFileInfo>() {

                    @Override
                    public void onSucceed(UploadFileInfo ossModel) {
                        // A model emitted by the handleError fallback has no host info attached
                        // there, and an unreadable image has no file type; either case ends here
                        // as uploadFail, with no OSS call.
                        if (!isHostInfoValid(ossModel.getHostInfo()) ||
                                TextUtils.isEmpty(ossModel.getFileType())) {
                            if (uiListener != null) {
                                uiListener.uploadFail(UploadUtils.makeFailUploadModel(
                                        ossModel.getFilePath(), ossModel));
                            }
                        } else {
                            LogUtils.d(TAG, "onSucceed organization=" + model.getOrganization() +
                                    ",dir=" + model.getDir() +
                                    ",bizType:" + model.getBizType() +
                                    " Thread is " + Thread.currentThread().getName());
                            // This item is the same object later passed to progress, uploadSuccess
                            // or uploadFail, so a listener can match the callbacks for one file by
                            // identity.
                            UploadItem uploadModel = UploadUtils.makeUploadingUploadModel(ossModel,
                                    UploadUtils.makeOssFileUrl(ossModel.getHostInfo(), ossModel.getFileType()));
                            if (uiListener != null) {
                                uiListener.getHostInfoSuccess(uploadModel);
                            }
                            startUpload(uploadModel);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        jumpToLogin();
                    }
                });
    }

    /**
     * A value of 100 is stored as 99 and 42 stays 42, so completion is signalled only by
     * uploadSuccess. Nothing is set while no listener is registered.
     */
    private void updateProgress(int percent, UploadItem uploadModel) {
        if (uiListener != null) {
            uploadModel.setProgress(percent == 100 ? percent - 1 : percent);
            uiListener.progress(uploadModel);
        }
    }

    /**
     * Runs on an io thread after the zip; it reads the endpoint from the host info attached by
     * attachHostInfo and ends the outer observable with a single item.
     */
    private void prepareOssClient(BXFileUploadRequest request,
                                  Subscriber subscriber,
                                  UploadFileInfo ossModel) {
        LogUtils.d(TAG, "Create OssClient Thread is " + Thread.currentThread().getName());
        ossModel.setOssClient(createOssClient(ossModel.getHostInfo().getEndpoint(), request));
        subscriber.onNext(ossModel);
        subscriber.onCompleted();
    }

    /**
     * Called on the main thread from onSucceed. It returns without any callback when the item has
     * no model, no host info, neither data nor path, or no client; a missing bucket, dir or file
     * name throws instead.
     */
    private void startUpload(UploadItem item) {
        UploadFileInfo model = item.getOssFileModel();
        if (model != null) {
            OSSClient ossClient = model.getOssClient();
            String uploadFile = model.getFilePath();
            byte[] uploadData = model.getFileData();
            String suffix = model.getFileType();
            BXFileUploadHostInfo hostInfo = model.getHostInfo();
            if (hostInfo != null) {
                String fileDir = hostInfo.getDir();
                String fileName = hostInfo.getFileName();
                String bucket = hostInfo.getBucket();
                LogUtils.d(TAG, "endPoint: " + hostInfo.getEndpoint() + " \n" +
                        "fileDir: " + fileDir + " \n" +
                        "fileName: " + fileName + " \n" +
                        "bucket: " + bucket + " \n" +
                        "fileUrl: " + item.getFileUrl());
                // isHostInfoValid in onSucceed already requires these three values, so along that
                // path this check does not fire.
                if (TextUtils.isEmpty(bucket)
                        || TextUtils.isEmpty(fileDir)
                        || TextUtils.isEmpty(fileName)) {
                    throw new NullPointerException("bucket,fileDir,fileName can not be Null");
                }
                // Parts are joined with nothing between them: dir "img/", name "abc" and type
                // ".png" give the key "img/abc.png".
                PutObjectRequest putRequest = createPutRequest(bucket, fileDir + fileName + suffix,
                        uploadFile, uploadData);
                if (putRequest == null) return;
                // The SDK reports bytes sent; onUploadProgress turns them into a percent and posts
                // it to the main thread.
                putRequest.setProgressCallback((request, currentSize, totalSize) ->
                        onUploadProgress(item, request, currentSize, totalSize));
                if (ossClient != null) {
                    OSSAsyncTask<PutObjectResult> putObjTask =
                            ossClient.asyncPutObject(putRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                    postFailure(item);
                                }

                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    postSuccess(item);
                                }
                            });
                    // Finished tasks stay in the list until release() clears it.
                    ossTasks.add(putObjTask);
                }
            }
        }
    }

    private void postProgress(UploadItem model, int percent) {
        if (handler != null) {
            handler.post(() -> updateProgress(percent, model));
        }
    }

    private void onUploadProgress(UploadItem model,
                                  PutObjectRequest request,
                                  long currentSize,
                                  long totalSize) {
        int progress = UploadUtils.calculatePercent(currentSize, totalSize);
        postProgress(model, progress);
    }


    /**
     * Both sources must emit before the combiner runs, and a failure of either goes to
     * handleError; results are forwarded to the subscriber from createUploadObservable.
     */
    private void resolveModel(String url, String suffix, final long maxKb, boolean isImage,
                              BXFileUploadRequest model, Subscriber subscriber) {
        Observable.zip(chooseModelObservable(url, suffix, maxKb, isImage), fetchHostInfo(model),
                (ossModel, hostInfo) -> attachHostInfo(ossModel, hostInfo))
                .observeOn(Schedulers.io())
                .subscribe(ossModel -> prepareOssClient(model, subscriber, ossModel),
                        e -> handleError(subscriber, isImage, maxKb, url, e));
    }

    /**
     * RPC return code 3 is passed on as an error. Any other failure is absorbed: a fresh model is
     * emitted without host info being attached here, which onSucceed then reports as uploadFail.
     * For images, the scaling is redone from scratch.
     */
    private void handleError(Subscriber subscriber, boolean isImage,
                             final long maxKb, String url, Throwable e) {
        LogUtils.d(TAG, "Throwable Thread is " + Thread.currentThread().getName());
        if (e instanceof RpcApiError
                && ((RpcApiError) e).getReturnCode() == 3) {
            subscriber.onError(e);
        } else {
            subscriber.onNext(isImage ? buildImageModel(maxKb, url) : new UploadFileInfo(url));
            subscriber.onCompleted();
        }
    }

    /**
     * These are the same four fields that startUpload and createOssClient read to build the client
     * and the object key.
     */
    private boolean isHostInfoValid(BXFileUploadHostInfo info) {
        return info != null && !TextUtils.isEmpty(info.getEndpoint())
                && !TextUtils.isEmpty(info.getDir()) && !TextUtils.isEmpty(info.getFileName())
                && !TextUtils.isEmpty(info.getBucket());
    }

    private UploadFileInfo loadImageModel(long maxKb, String url) {
        return buildImageModel(maxKb, url);
    }

    private void jumpToLogin() {
        LogUtils.d(TAG, "Jump To Login Thread is " + Thread.currentThread().getName());
        if (uiListener != null) {
            uiListener.jumpToVerify();
        }
    }

    /**
     * The listener is checked again when the post runs, so a release() before then drops the
     * notification.
     */
    private void postSuccess(final UploadItem uploadModel) {
        if (handler != null) {
            handler.post(() -> notifySuccess(uploadModel));
        }
    }

    private void postFailure(final UploadItem uploadModel) {
        if (handler != null) {
            handler.post(() -> notifyFailure(uploadModel));
        }
    }

    private void notifyFailure(final UploadItem uploadModel) {
        if (uiListener != null) {
            uiListener.uploadFail(uploadModel);
        }
    }

    private void notifySuccess(final UploadItem uploadModel) {
        if (uiListener != null) {
            uiListener.uploadSuccess(uploadModel);
        }
    }


    /**
     * 上传文件
     */
    public void doUploadFile(String filePath, String fileSuffix) {
        // Default request: bizType "sharedFiles", with organization and dir left null.
        doUploadFile(filePath, fileSuffix,
                new UploadRequestBuilder().bizType("sharedFiles").create());
    }

    public void doUploadFile(String filePath, String fileSuffix, BXFileUploadRequest request) {
        List<String> fileUrlsList = new ArrayList<>();
        fileUrlsList.add(filePath);
        // maxKb of -1 is never read on the plain-file path, and the resulting Subscription is not
        // returned to the caller.
        uploadFiles(fileUrlsList, fileSuffix, -1, request, false);
    }

    public Subscription doUploadImage(String filePath, long maxKb, BXFileUploadRequest request) {
        List<String> fileUrlsList = new ArrayList<>();
        fileUrlsList.add(filePath);
        return doUploadImageList(fileUrlsList, maxKb, request);
    }

    /**
     * 上传多张图片
     *
     * @param request      上传请求参数{@link UploadRequestBuilder}
     */
    public Subscription doUploadImageList(List<String> fileUrlsList, final long maxKb,
                                          BXFileUploadRequest request) {
        // Suffix is null because images take their type from the extension in buildImageModel;
        // unsubscribing the result stops delivery of items that have not yet reached onSucceed.
        return uploadFiles(fileUrlsList, null, maxKb, request, true);
    }

    /**
     * Cancels only tasks that are not completed, empties the list and detaches the listener;
     * handler posts that are still pending then find no listener.
     */
    public void release() {
        if (ossTasks != null && ossTasks.size() > 0) {
            for (OSSAsyncTask task : ossTasks) {
                if (!task.isCompleted()) {
                    task.cancel();
                }
            }
            ossTasks.clear();
        }
        uiListener = null;
    }


    public void setUploadFileUiDisplayListener(UploadCallback listener) {
        this.uiListener = listener;
    }


    /**
     * 上传构造者
     */
    public static class UploadRequestBuilder {
        private String organization;
        private String dir;
        private String bizType;

        public UploadRequestBuilder dir(String dir) {
            this.dir = dir;
            return this;
        }

        public UploadRequestBuilder organization(String organization) {
            this.organization = organization;
            return this;
        }

        public UploadRequestBuilder bizType(String bizType) {
            this.bizType = bizType;
            return this;
        }

        /**
         * Each call builds a new request; fields never set stay null.
         */
        public BXFileUploadRequest create() {
            BXFileUploadRequest BXFileUploadRequest = new BXFileUploadRequest();
            BXFileUploadRequest.setOrganization(organization);
            BXFileUploadRequest.setDir(dir);
            BXFileUploadRequest.setBizType(bizType);
            return BXFileUploadRequest;
        }
    }
}
