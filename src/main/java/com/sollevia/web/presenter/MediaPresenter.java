/*
 * Handles the web page's media requests: choosing and uploading photos, recording audio, saving
 * poster images and videos, browsing images and running policy OCR. Each request either works
 * directly or starts a chooser or activity for result, and onActivityResult sends the returned
 * data to a handler that reports back through notifyJavaScript. doChoosePhotos must run first for
 * photo uploads, because it stores the UploadImageBean in imageBean, which the result handlers
 * read for crop size, multi-select mode and upload target. A single photo goes through an optional
 * crop to FileUploader and is reported as jsOnPhotoDone. Several photos are uploaded together and
 * reported once as jsOnGetPhotosDone.
 */
package com.sollevia.web.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollevia.bxs.model.uploadFile.BXFileUploadRequest;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.RouteCompleter;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.upload.FileUploader;
import com.sollevia.module.upload.UploadItem;
import com.sollevia.module.upload.UploadUiDisplayAdapter;
import com.sollevia.module.file.upload.ImageUploadFileInfo;
import com.sollevia.module.file.upload.UploadFileInfo;
import com.sollevia.module.utils.PhotoHelper;
import com.sollevia.module.utils.imagechooser.ImageChooserUtils;
import com.sollevia.module.utils.imagechooser.MediaChooserUtils;
import com.sollevia.module.utils.imagechooser.MediaSaverUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.FileUriUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.web.R2;
import com.sollevia.web.bean.CaptionLinkBean;
import com.sollevia.web.bean.ImageBean;
import com.sollevia.web.bean.ImageGroupBean;
import com.sollevia.web.bean.ImageUrlsBean;
import com.sollevia.web.bean.OssUploadBean;
import com.sollevia.web.bean.UploadImageBean;
import com.sollevia.web.bean.VideoBean;
import com.sollevia.web.contract.PresenterView;
import com.sollevia.web.utils.UploadImageUtils;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 该Presenter用于处理与媒体功能相关的事项，如上传照片，录音等
 */

public class MediaPresenter extends BasePresenter {

    /**
     * Settings from the latest doChoosePhotos call, shared by every photo result handler. While it
     * is null, the camera, album and chooser handlers do nothing, and neither upload method starts
     * an upload.
     */
    private UploadImageBean imageBean;

    public MediaPresenter(PresenterView view) {
        super(view);
    }

    /**
     * Reads the file that ImageChooserUtils recorded for the latest capture and does nothing if it
     * is missing. In multi-select mode the photo is uploaded as a one-item list, so the page gets
     * jsOnGetPhotosDone; otherwise it is cropped when both crop sizes are positive, or uploaded
     * directly.
     */
    private void performGetImageFromCamera() {
        if (imageBean == null) return;

        File imageFile = ImageChooserUtils.getCurrentImageFileFromCapture();
        if (FileUtils.isFileExists(imageFile)) {
            String filePath = imageFile.getAbsolutePath();

            if (imageBean.isSupportMulti()) {
                List<String> imageList = new ArrayList<>();
                imageList.add(filePath);
                performUploadImageList(imageList);
            } else {
                if (needCrop(imageBean)) {
                    performCropImage(imageFile, imageBean.getCropWidth(), imageBean.getCropHeight());
                } else {
                    performUploadImageByPath(filePath);
                }
            }
        }
    }

    /**
     * Resolves the returned content Uri to a file path and ignores an empty path. There is no
     * multi-select branch here, so this result always takes the single-photo crop-or-upload path.
     */
    private void performGetImageFromAlbum(Intent data) {
        if (imageBean == null) return;

        if (data != null && data.getData() != null) {
            String filePath = FileUriUtils.getPath(getFragment().getActivity(), data.getData());
            if (!TextUtils.isEmpty(filePath)) {
                if (needCrop(imageBean)) {
                    performCropImage(new File(filePath), imageBean.getCropWidth(), imageBean.getCropHeight());
                } else {
                    performUploadImageByPath(filePath);
                }
            }
        }
    }

    /**
     * Paths come from Matisse's result intent. imageBean is not checked here, but
     * performUploadImageList starts no upload without it.
     */
    private void performGetImagesFromCustomizeAlbum(Intent data) {
        if (data != null) {
            List<String> imageList = Matisse.obtainPathResult(data);
            performUploadImageList(imageList);
        }
    }

    /**
     * Launches with the decorated REQUEST_CROP code, so the cropped image comes back through
     * onActivityResult to performGetImageAfterCrop.
     */
    private void performCropImage(File imageFromCapture, int width, int height) {
        PhotoHelper.getInstance().startActionCrop(getContext(), getFragment(),
                decorateReqCode(REQUEST_CROP),
                Uri.fromFile(imageFromCapture), width, height, -1, -1);
    }

    /**
     * PhotoHelper keeps the output path of the last crop. An empty path means the crop gave
     * nothing, so a failure toast is shown instead of an upload.
     */
    private void performGetImageAfterCrop() {
        String filePath = PhotoHelper.getInstance().getCropImagePath();
        if (!TextUtils.isEmpty(filePath)) {
            performUploadImageByPath(filePath);
        } else {
            BxsToastUtils.showShortToast(R2.string.web_tips_crop_image_fail);
        }
    }

    /**
     * Both sizes must be positive; for example, 300 by 0 skips cropping and uploads the original.
     */
    private boolean needCrop(UploadImageBean imageBean) {
        return (imageBean.getCropWidth() > 0 && imageBean.getCropHeight() > 0);
    }

    /**
     * The chooser returns its picks under "key_return_multi_paths", and a null or empty list ends
     * here. In single mode only the first path is used: a list of three still crops or uploads
     * only index 0.
     */
    private void performShowImageChooserResult(Intent data) {
        if (imageBean == null) return;

        if (data != null) {
            ArrayList<String> multiPaths = data.getStringArrayListExtra("key_return_multi_paths");
            if (CollectionUtils.isEmpty(multiPaths)) {
                return;
            }

            if (imageBean.isSupportMulti()) {
                performUploadImageList(multiPaths);
            } else {
                String filePath = multiPaths.get(0);
                if (!TextUtils.isEmpty(filePath)) {
                    if (needCrop(imageBean)) {
                        performCropImage(new File(filePath), imageBean.getCropWidth(), imageBean.getCropHeight());
                    } else {
                        performUploadImageByPath(filePath);
                    }
                }
            }
        }
    }

    /**
     * The listener is set on the shared FileUploader before doUploadImage is called, so this
     * upload's callbacks reach it. Each callback closes the progress dialog that was opened below.
     */
    private void performUploadImageByPath(String imagePath) {
        FileUploader.getInstance().setUploadFileUiDisplayListener(new UploadUiDisplayAdapter() {
            @Override
            public void uploadSuccess(UploadItem uploadItem) {
                if (getView() != null) getView().showProgressDialog(false);
                String imageUrl = uploadItem.getFileUrl();
                // Width, height and size for jsOnPhotoDone come from ImageUploadFileInfo. A
                // missing URL or another model type is therefore treated as a failed upload.
                if (!TextUtils.isEmpty(imageUrl) && uploadItem.getOssFileModel() instanceof ImageUploadFileInfo) {
                    notifyGetPhotoDone(imageUrl, (ImageUploadFileInfo) uploadItem.getOssFileModel());
                } else {
                    BxsToastUtils.showShortToast(R2.string.web_tips_upload_image_fail);
                }
            }

            @Override
            public void uploadFail(UploadItem uploadItem) {
                if (getView() != null) getView().showProgressDialog(false);
                BxsToastUtils.showShortToast(R2.string.web_tips_upload_image_fail);
            }

            @Override
            public void jumpToVerify() {
                if (getView() != null) getView().showProgressDialog(false);
                // The uploader asked for verification, so the login route is opened instead of
                // reporting a result.
                LoginRouter.LoginRoute.postcard().navigation(getContext());
            }
        });

        // The progress dialog and the upload only start when upload settings exist. ossType
        // becomes the organization string, folderName the directory, and maxKB is passed on as the
        // size limit.
        if (imageBean != null) {
            if (getView() != null) getView().showProgressDialog(true);

            // Convert to bxs upload request
            BXFileUploadRequest request = new FileUploader.UploadRequestBuilder()
                    .organization(String.valueOf(imageBean.getOssType()))
                    .dir(imageBean.getFolderName())
                    .create();
            // Do upload
            FileUploader.getInstance().doUploadImage(imagePath, imageBean.getMaxKB(), request);
        }
    }

    /**
     * Uploads every path and sends a single combined report once a callback has arrived for each
     * path. A null or empty list returns before any listener is set.
     */
    private void performUploadImageList(final List<String> imagePaths) {
        if (CollectionUtils.isEmpty(imagePaths)) return;

        // Collects both successes and failures, so its size counts finished uploads, not
        // successful ones.
        final List<UploadItem> uploadItems = new ArrayList<>();
        FileUploader.getInstance().setUploadFileUiDisplayListener(new UploadUiDisplayAdapter() {
            @Override
            public void uploadSuccess(UploadItem uploadItem) {
                LogUtils.d(TAG, "OssUploadManger uploadSuccess " + uploadItem.getFileUrl());

                // Successes and failures are both added so the completion count can reach the
                // number of paths.
                uploadItems.add(uploadItem);
                notifyUploadsDone();
            }

            @Override
            public void uploadFail(UploadItem uploadItem) {
                uploadItems.add(uploadItem);
                notifyUploadsDone();
            }

            @Override
            public void jumpToVerify() {
                if (getView() != null) getView().showProgressDialog(false);
                LoginRouter.LoginRoute.postcard().navigation(getContext());
            }

            private void notifyUploadsDone() {
                // The report runs only when the finished count equals the path count. For example,
                // with three paths, the first two callbacks only add their items and the third
                // builds and sends the result.
                if (uploadItems.size() == imagePaths.size()) {
                    if (getView() != null) getView().showProgressDialog(false);

                    JSONObject result = new JSONObject();
                    JSONArray infoUrlList = new JSONArray();
                    JSONArray uploadFailedInfoList = new JSONArray();

                    for (UploadItem uploadItem : uploadItems) {
                        JSONObject uploadItemResult = new JSONObject();

                        UploadFileInfo uploadFileInfo = uploadItem.getOssFileModel();
                        // Items whose model is not ImageUploadFileInfo still count toward
                        // completion, but they appear in neither output list.
                        if (uploadFileInfo instanceof ImageUploadFileInfo) {
                            ImageUploadFileInfo imageUploadFileInfo = (ImageUploadFileInfo) uploadFileInfo;
                            uploadItemResult.put("width", imageUploadFileInfo.getWidth());
                            uploadItemResult.put("height", imageUploadFileInfo.getHeight());
                            uploadItemResult.put("imageSize", imageUploadFileInfo.getImageSize());

                            // An item with a URL goes into info with imageUrl. Without one, its
                            // local path goes into uploadFailedInfo as imageData.
                            if (!TextUtils.isEmpty(uploadItem.getFileUrl())) {
                                uploadItemResult.put("imageUrl", uploadItem.getFileUrl());
                                infoUrlList.add(uploadItemResult);
                            } else {
                                uploadItemResult.put("imageData", uploadItem.getFilePath());
                                uploadFailedInfoList.add(uploadItemResult);
                            }
                        }
                    }

                    // One uploaded image is enough for success true. For example, 2 of 3 uploaded
                    // gives info with two entries and uploadFailedInfo with one, while 0 of 3
                    // gives success false with errorInfo.
                    if (infoUrlList.size() > 0) {
                        result.put("success", true);
                        result.put("info", infoUrlList);
                        result.put("uploadFailedInfo", uploadFailedInfoList);
                        getView().notifyJavaScript("jsOnGetPhotosDone", result.toString());
                    } else {
                        result.put("success", false);
                        result.put("errorInfo", "all images upload failed");
                        getView().notifyJavaScript("jsOnGetPhotosDone", result.toString());
                    }
                }
            }
        });

        if (imageBean != null) {
            if (getView() != null) getView().showProgressDialog(true);
            // Convert to bxs upload request
            BXFileUploadRequest request = new FileUploader.UploadRequestBuilder()
                    .organization(String.valueOf(imageBean.getOssType()))
                    .dir(imageBean.getFolderName())
                    .create();
            // Do upload
            FileUploader.getInstance().doUploadImageList(imagePaths, imageBean.getMaxKB(), request);
        }
    }

    /**
     * Downloads the bitmap through WYImageLoader and saves it to the gallery under "Share" when it
     * is ready. The context is read again inside the callback because the download finishes later
     * and the presenter's context may be gone by then.
     */
    private void performSaveImageByUrl(String imageUrl) {
        Context context = getContext();
        if (TextUtils.isEmpty(imageUrl) || context == null) return;

        WYImageLoader.getInstance().download(context, imageUrl, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Context context = getContext();
                if (context != null) {
                    MediaSaverUtils.savePictureToGallery(context, "Share", resource);
                }
            }
        });
    }

    /**
     * StringUtils.parseBase64 extracts the Base64 payload, and an empty result ends here. The
     * decoded bytes are turned into a bitmap with BitmapFactory and saved to the gallery only when
     * there are bytes and a context.
     */
    private void performSaveImageByData(String bitmapData) {
        String data = StringUtils.parseBase64(bitmapData);
        if (TextUtils.isEmpty(data)) return;

        byte[] decode = Base64.decode(data, Base64.DEFAULT);
        if (decode != null && decode.length > 0) {
            Context context = getContext();
            if (context != null) {
                MediaSaverUtils.savePictureToGallery(context, "Share",
                        BitmapFactory.decodeByteArray(decode, 0, decode.length));
            }
        }
    }

    /**
     * Sends jsOnPhotoDone with photoUrl, actualSize holding width and height, and size, all taken
     * from the upload result.
     */
    private void notifyGetPhotoDone(String photoUrl, ImageUploadFileInfo uploadFileInfo) {
        JSONObject result = new JSONObject();
        result.put("photoUrl", photoUrl);
        JSONObject actualSize = new JSONObject();
        actualSize.put("width", uploadFileInfo.getWidth());
        actualSize.put("height", uploadFileInfo.getHeight());
        result.put("actualSize", actualSize);
        result.put("size", uploadFileInfo.getImageSize());

        getView().notifyJavaScript("jsOnPhotoDone", result.toString());
    }

    /**
     * Sends jsOnSaveVideoDone with one boolean field, success.
     */
    private void notifySaveVideoResult(boolean isSaveSuccessfully) {
        JSONObject result = new JSONObject();
        result.put("success", isSaveSuccessfully);
        getView().notifyJavaScript("jsOnSaveVideoDone", result.toJSONString());
    }

    /**
     * Sends the OCR activity's result string to the page under the key "result" in
     * jsOnPolicyOCRDone.
     */
    private void notifyPolicyOcrResult(String result) {
        JSONObject response = new JSONObject();
        response.put("result", result);
        getView().notifyJavaScript("jsOnPolicyOCRDone", response.toJSONString());
    }

    /**
     * Type 1 opens the camera, but with the chooser request code, so its result goes through
     * performShowImageChooserResult. Type 2 opens the album with separate single and multi codes.
     * Type 3 shows a dialog offering both. Any other type opens nothing, although imageBean has
     * already been stored.
     */
    private void openMediaChooser(Fragment fragment, UploadImageBean imageBean) {
        int type = imageBean.getType();
        switch (type) {
            case 1:
                // 拍照
                MediaChooserUtils.openCameraImmediate(fragment,
                        UploadImageUtils.getCameraParameter(imageBean),
                        decorateReqCode(REQUEST_SHOW_IMAGE_CHOOSER));
                break;
            case 2:
                // 相册
                MediaChooserUtils.openAlbumImmediate(fragment,
                        UploadImageUtils.getAlbumParameter(imageBean),
                        decorateReqCode(REQUEST_GET_IMAGE_FROM_ALBUM),
                        decorateReqCode(REQUEST_GET_MULTI_IMAGES_FROM_ALBUM));
                break;
            case 3:
                // 拍照和图片选择
                MediaChooserUtils.openMediaChooserDialog(fragment,
                        UploadImageUtils.getCameraParameter(imageBean),
                        UploadImageUtils.getAlbumParameter(imageBean),
                        decorateReqCode(REQUEST_SHOW_IMAGE_CHOOSER));
                break;
            default:
                break;
        }
    }

    /**
     * Calls the base class first, then dispatches on request code. Only the audio case checks
     * resultCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_GET_IMAGE_FROM_CAMERA:
                performGetImageFromCamera();
                break;
            case REQUEST_GET_IMAGE_FROM_ALBUM:
                performGetImageFromAlbum(data);
                break;
            case REQUEST_GET_MULTI_IMAGES_FROM_ALBUM:
                performGetImagesFromCustomizeAlbum(data);
                break;
            case REQUEST_SHOW_IMAGE_CHOOSER:
                performShowImageChooserResult(data);
                break;
            case REQUEST_CROP:
                performGetImageAfterCrop();
                break;
            case REQUEST_RECORD_AUDIO:
                // The recording result is forwarded only when data is present and resultCode
                // equals this value. Its "return_key_audio_result" string goes unchanged to
                // jsOnRecordingDone.
                if (data != null && resultCode == 21331) {
                    String resultData = data.getStringExtra("return_key_audio_result");
                    getView().notifyJavaScript("jsOnRecordingDone", resultData);
                }
                break;
            case REQUEST_SAVE_VIDEO:
                if (data != null) {
                    // A missing "is_download" extra counts as a failed save.
                    notifySaveVideoResult(data.getBooleanExtra("is_download", false));
                }
                break;
            case REQUEST_CODE_POLICY_OCR:
                if (data != null) {
                    notifyPolicyOcrResult(data.getStringExtra("result"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * A no-op listener. It is kept in a field because abandonAudioFocus must pass the same
     * instance that requestAudioFocus registered.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // 音频焦点变化时不做处理
        }
    };

    /**
     * Asks for transient audio focus on STREAM_MUSIC through the activity's AudioManager. It
     * returns silently without a fragment or activity, and any exception is only printed.
     */
    private void requestAudioFocus() {
        final FragmentActivity activity;
        if (getFragment() == null || getFragment().getActivity() == null) {
            return;
        }
        activity = getFragment().getActivity();
        try {
            // 请求得到音频焦点
            AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            audioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * AudioManager releases focus by matching the listener, so this call uses the same field as
     * requestAudioFocus.
     */
    private void abandonAudioFocus() {
        final FragmentActivity activity;
        if (getFragment() == null || getFragment().getActivity() == null) {
            return;
        }
        activity = getFragment().getActivity();
        try {
            AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            audioManager.abandonAudioFocus(audioFocusChangeListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These lifecycle hooks only delegate to BasePresenter.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 相机拍摄照片的请求码
     */
    private static final int REQUEST_GET_IMAGE_FROM_CAMERA = 1;

    /**
     * 从系统相册选取照片的请求码
     */
    private static final int REQUEST_GET_IMAGE_FROM_ALBUM = 2;

    /**
     * 从定制相册选取照片的请求码
     */
    private static final int REQUEST_GET_MULTI_IMAGES_FROM_ALBUM = 3;

    /**
     * 从自定义图片选择器选择图片的请求码
     */
    private static final int REQUEST_SHOW_IMAGE_CHOOSER = 4;

    /**
     * 裁剪图片的请求码
     */
    private static final int REQUEST_CROP = 5;

    /**
     * 录音的请求码
     */
    private static final int REQUEST_RECORD_AUDIO = 6;

    /**
     * 保存视频的请求码
     */
    private static final int REQUEST_SAVE_VIDEO = 7;

    /**
     * 保单OCR识别的请求码
     */
    private static final int REQUEST_CODE_POLICY_OCR = 8;

    /**
     * A null bean or missing fragment leaves imageBean unchanged and opens nothing. The bean is
     * stored before the chooser opens so the result handlers can read it.
     */
    void doChoosePhotos(UploadImageBean bean) {
        if (bean == null || getFragment() == null) return;

        imageBean = bean;
        openMediaChooser(getFragment(), bean);
    }

    /**
     * Type 0 saves from a URL and type 1 from Base64 image data. Other types are ignored.
     */
    void doSavePosterImage(ImageBean payload) {
        if (payload == null) return;

        int type = payload.getType();
        if (type == 0) {
            performSaveImageByUrl(payload.getImgUrl());
        } else if (type == 1) {
            performSaveImageByData(payload.getImageData());
        }
    }

    /**
     * RouteCompleter fills in the postcard's destination. Only when it returns non-null is an
     * explicit Intent with the postcard's extras started from the view's fragment, so the result
     * comes back as REQUEST_SAVE_VIDEO.
     */
    void doSaveVideo(VideoBean payload) {
        if (payload == null) return;

        Postcard postcard = WybxRouter.SaveVideo.postcard(payload.getVideoUrl(), payload.getVideoFormat());
        if (RouteCompleter.complete(getContext(), postcard) != null) {
            Intent saveVideoIntent = new Intent(getContext(), postcard.getDestination());
            saveVideoIntent.putExtras(postcard.getExtras());
            getView().getFragment().startActivityForResult(saveVideoIntent, decorateReqCode(REQUEST_SAVE_VIDEO));
        }
    }

    /**
     * Opens the image browser only for a non-empty URL list and an available context, passing
     * getIdx unchanged.
     */
    void doViewImages(ImageUrlsBean payload) {
        if (payload != null && !payload.getUrls().isEmpty() && getContext() != null) {
            ImageBrowserUtils.viewLargeImage(getContext(), payload.getUrls(), payload.getIdx());
        }
    }

    /**
     * Uses the same route-then-start-for-result steps as doSaveVideo, sending the OSS type and
     * folder name. The OCR text comes back through the REQUEST_CODE_POLICY_OCR branch.
     */
    void doPolicyOcr(OssUploadBean payload) {
        if (payload == null) return;

        Postcard postcard = WybxRouter.PolicyOcr.postcard(payload.getOssType(), payload.getFolderName());
        if (RouteCompleter.complete(getContext(), postcard) != null) {
            Intent intent = new Intent(getContext(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            getView().getFragment().startActivityForResult(intent, decorateReqCode(REQUEST_CODE_POLICY_OCR));
        }
    }

    /**
     * The integer payload is the only route argument. The recording returns through the
     * REQUEST_RECORD_AUDIO branch.
     */
    void doRecordAudio(Integer payload) {
        if (payload == null) return;

        Postcard postcard = WybxRouter.AudioRecorder.postcard(payload);
        if (RouteCompleter.complete(getContext(), postcard) != null) {
            Intent intent = new Intent(getContext(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            getView().getFragment().startActivityForResult(intent, decorateReqCode(REQUEST_RECORD_AUDIO));
        }
    }

    /**
     * Builds two parallel lists so each URL matches the caption at the same index; for example,
     * two images give urls [u0, u1] and captions [c0, c1]. A null or empty image list opens
     * nothing.
     */
    void doViewImagesWithInfo(ImageGroupBean payload) {
        if (payload == null || getContext() == null) return;

        List<String> urls = new ArrayList<>();
        List<String> captions = new ArrayList<>();
        List<CaptionLinkBean> images = payload.getImages();
        if (images == null || images.isEmpty()) return;

        for (CaptionLinkBean image : images) {
            urls.add(image.getUrl());
            captions.add(image.getCaption());
        }

        ImageBrowserUtils.viewLargeImage(getContext(), payload.getTitle(), urls, captions);
    }
}
