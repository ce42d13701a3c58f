/*
 * Lets the user write a caption of up to 2000 characters and attach up to 9 images, then posts
 * them as a new album entry and returns it to the caller. Each image from the camera or the
 * gallery arrives in onActivityResult and is compressed and uploaded on its own.
 * AddImgRecyclerView holds each image's path, status and server URL. The title bar's post action
 * reads the trimmed caption and the URLs of finished uploads, asks for confirmation when uploads
 * are pending or failed, and then calls submitAlbum. The post button's color is recomputed from
 * the caption and the uploaded URLs whenever either changes.
 */
package com.sollevia.wybx.module.homepage.homepagealbum;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.util.ImageCompressor;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusInfo;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.ui.addimg.ImageItem;
import com.sollevia.module.ui.addimg.AddImgRecyclerView;
import com.sollevia.wybx.utils.ImageUtils;
import com.sollevia.wybx.utils.PhotoHelper;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 个人主页-->相册 -->发布照片
 */
public class HomePagePostAlbumActivity extends BaseActivity {

    @BindView(R.id.et_album_input_txt)
    EditText etAlbumInputTxt;

    @BindView(R.id.tv_album_input_txt_remain)
    TextView tvAlbumInputTxtRemain;

    /**
     * Shows msg with cancel and post buttons, and only the positive button submits. It uses the
     * desc and URL list captured when post was tapped, so uploads that finish while the dialog is
     * open are not included.
     */
    private void showConfirmDialog(String msg, final String desc, final List<String> imgUrlList) {
        new CommonDialog.CommonDialogBuilder(this)
                .setContent(msg)
                .setNegativeBtn(getString(R.string.post_album_dialog_cancel))
                .setPositiveBtn(getString(R.string.post_album_dialog_post))
                .setBtnListener(new CommonDialog.OnButtonClickListener() {
                    @Override
                    public void refreshPriorityUI(boolean isPositive) {
                        if (isPositive) {
                            submitAlbum(desc, imgUrlList);//提交
                        }
                    }
                })
                .create().show();
    }

    /**
     * Sends the caption and server URLs, with a progress dialog shown from onStart to onEnd. On
     * success the created album goes back to the caller as a JSON string under the "album" extra
     * with RESULT_OK, and the screen closes. A verification error opens VerifyPhoneActivity, and
     * an API error shows its message as a toast.
     */
    private void submitAlbum(String desc, List<String> imgUrlList) {//提交
        CommunityService service = new CommunityService();
        manageRpcCall(service.addMyPhoto(desc, imgUrlList), new ErrorHandlingSubscriber<BXBigContentFocusInfo>(this) {

            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog(HomePagePostAlbumActivity.this);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(BXBigContentFocusInfo album) {
                showShortToast(getString(R.string.post_album_success));
                Intent data = new Intent();
                data.putExtra("album", album.toJSONString());
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpTo(HomePagePostAlbumActivity.this);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String errorStr = error.getMessage();
                showShortToast(errorStr);
            }
        });
    }

    /**
     * Uses the primary color when isHighlight is true and the hint color otherwise, and passes the
     * same flag on to setRightColor.
     */
    private void updateRightColor(boolean isHighlight) {
        setRightColor(isHighlight ? getResources().getColor(R.color.bxs_color_primary) : getResources().getColor(R.color.bxs_color_hint)
                , isHighlight);
    }

    @BindView(R.id.rv_add_image)
    AddImgRecyclerView rvAddImage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_album;
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.post_album_title_cancel, false, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setRightTitle(R.string.post_album_title_post, false, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPostClicked();
            }
        });
        // The post action starts in the hint color with a false flag, since nothing has been
        // entered yet.
        setRightColor(getResources().getColor(R.color.bxs_color_hint), false);
        return true;
    }

    /**
     * Treats a null list like an empty one, so the result is true only when at least one URL is
     * present.
     */
    private boolean hasImages(List<String> images) {
        int size = 0;
        if (images != null) {
            size = images.size();
        }
        return size > 0;
    }

    /**
     * True for any non-empty string; callers pass trimmed text, so a caption of only spaces counts
     * as no text.
     */
    private boolean hasText(String txt) {
        return !TextUtils.isEmpty(txt) && txt.length() > 0;
    }

    /**
     * Compresses the file at path, drops the result when it is null or empty, and uploads the
     * bytes through CommunityService. Compression and upload run on the io scheduler, and the
     * callbacks run on the main thread.
     */
    private void uploadImage(final String path) {

        Observable.just(path)
                .map(new Func1<String, byte[]>() {
                    @Override
                    public byte[] call(String imagePath) {
                        return ImageCompressor.compress(imagePath);
                    }
                })
                .filter(new Func1<byte[], Boolean>() {
                    @Override
                    public Boolean call(byte[] bytes) {
                        LogUtils.d(TAG, "filter image thread: " + Thread.currentThread());
                        return bytes != null && bytes.length > 0;
                    }
                })
                .flatMap(new Func1<byte[], Observable<String>>() {
                    @Override
                    public Observable<String> call(byte[] data) {
                        LogUtils.d(TAG, "flatMap image thread: " + Thread.currentThread());
                        return new CommunityService().updateCommunityImg(data);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    // upload status: 111 uploading, 222 succeeded, 333 failed
                    @Override
                    public void onStart() {
                        // Adds the image to the grid as uploading when the subscription starts,
                        // before any upload result is known.
                        rvAddImage.addImg(new ImageItem(path, 111, ""));
                    }

                    @Override
                    public void onSucceed(String serverUrl) {
                        // Stores the returned server URL on the item, which is what makes it
                        // appear in getUploadImageUrlList, then refreshes the post button color.
                        rvAddImage.notifyUploadStatus(new ImageItem(path, 222, serverUrl));
                        updateRightColor(hasText(getInputText()) || hasImages(getUploadImageUrlList()));
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        // Both API and HTTP errors mark the item failed with no URL, so it is left
                        // out of the submitted list and counted by getFailCount.
                        rvAddImage.notifyUploadStatus(new ImageItem(path, 333, ""));
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        VerifyPhoneActivity.jumpTo(HomePagePostAlbumActivity.this);
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        rvAddImage.notifyUploadStatus(new ImageItem(path, 333, ""));
                    }
                });

    }

    /**
     * An upload still in progress takes precedence over failures: with 2 uploading and 1 failed,
     * the dialog shows the uploading tip with 2. The album is submitted directly only when both
     * counts are zero.
     */
    private void onPostClicked() {//发布点击事件

        final String desc = getInputText();
        final List<String> imgUrlList = getUploadImageUrlList();
        final int uploadnumber = rvAddImage.getUploadingCount();
        final int errnum = rvAddImage.getFailCount();

        if (uploadnumber > 0) {
            String msg = String.format(getString(R.string.post_album_image_uploading_tips), uploadnumber);
            showConfirmDialog(msg, desc, imgUrlList);
        } else if (errnum > 0) {
            String msg = String.format(getString(R.string.post_album_image_upload_fail_tips), errnum);
            showConfirmDialog(msg, desc, imgUrlList);
        } else {
            submitAlbum(desc, imgUrlList);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1: // photo taken with the camera
                // The camera result carries no path in data, so the URI stored by PhotoHelper is
                // converted to a file path, and an empty path is skipped.
                if (resultCode == RESULT_OK) {
                    Uri uri = PhotoHelper.getInstance().getTakePhotoUri();
                    if (null != uri) {
                        String imagePath = ImageUtils.getAbsolutePathFromNoStandardUri(uri);
                        if (!TextUtils.isEmpty(imagePath)) {
                            uploadImage(imagePath);
                        }
                    }
                }
                break;
            // Gallery selection checks only that data is present, not resultCode, and each
            // selected path starts its own upload.
            case 2: // images picked from the album
                if (data != null) {
                    List<String> list = Matisse.obtainPathResult(data); // 记录用户选择一共选择了哪些照片
                    if (null != list && !list.isEmpty()) {
                        for (String imagePath : list) {
                            uploadImage(imagePath);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {

    }

    public static Intent makeIntent(Context context) {
        return new Intent(context, HomePagePostAlbumActivity.class);
    }

    /**
     * Returns the caption trimmed, or an empty string when the field has no text, so the result is
     * never null.
     */
    private String getInputText() {
        String inputStr = "";
        if (etAlbumInputTxt.getText() != null) {
            inputStr = etAlbumInputTxt.getText().toString();
        }
        if (!TextUtils.isEmpty(inputStr)) {
            inputStr = inputStr.trim();
        }

        return inputStr;
    }

    @Override
    public void initView() {
        etAlbumInputTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is measured on the trimmed text, so leading and trailing spaces do not
                // count toward the 2000 limit.
                String inputStr = "";
                if (s != null) {
                    inputStr = s.toString().trim();
                }
                int length = inputStr.length();
                updateRightColor(hasText(inputStr) || hasImages(getUploadImageUrlList()));
                // With 1995 characters gap is 5 and the hint shows 5 remaining. The hint is
                // visible from 1990 to 2000 characters and hidden below 1990.
                int gap = 2000 - length;
                if (gap <= 10 && gap >= 0) {
                    tvAlbumInputTxtRemain.setVisibility(View.VISIBLE);
                    tvAlbumInputTxtRemain.setText(String.format(Locale.getDefault(),
                            getResources().getString(R.string.post_album_content_remain_hint), gap));
                } else if (gap < 0) {
                    // Over the limit, for example 2003 characters giving a gap of -3, the text is
                    // cut to its first 2000 characters and the cursor is moved to the end. That
                    // setText runs this watcher again with the shortened text.
                    tvAlbumInputTxtRemain.setVisibility(View.INVISIBLE);
                    etAlbumInputTxt.setText(StringUtils.getSubString(0, 2000, inputStr));
                    etAlbumInputTxt.setSelection(etAlbumInputTxt.length());
                    showShortToast(String.format(Locale.getDefault(), getResources().getString(R.string.post_album_content_max_hint),
                            2000));
                } else {
                    tvAlbumInputTxtRemain.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Caps the grid at 9 images.
        rvAddImage.setImageSizeLimit(9);
        rvAddImage.setOnAddImageClickListener(new AddImgRecyclerView.OnAddImageClickListener() {
            @Override
            public void onAddImage(int currentImageNumber) {
                // Passes the number of images already in the grid to the camera or album sheet.
                PhotoHelper.getInstance().showActionSheetNew(HomePagePostAlbumActivity.this, currentImageNumber,
                        getResources().getString(R.string.post_album_get_image_from_camera),
                        getResources().getString(R.string.post_album_get_image_from_album));
            }
        });

        rvAddImage.setOnItemChangeListener(new AddImgRecyclerView.OnItemChangeListener() {
            @Override
            public void onItemChange(int number) {
                // Removing or changing an item can remove the last uploaded URL, so the post
                // button color is recomputed here as well.
                updateRightColor(hasText(getInputText()) || hasImages(getUploadImageUrlList()));
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Collects, in grid order, the server URLs of items that have one; in this class a URL is set
     * only when an upload succeeds, while uploading and failed items carry an empty one. Returns
     * an empty list, never null.
     */
    public List<String> getUploadImageUrlList() {//获取服务器url
        List<String> serverUrlList = new ArrayList<>();
        List<ImageItem> pathList = rvAddImage.getPathList();
        if (null != pathList && !pathList.isEmpty()) {
            for (ImageItem item : pathList) {
                if (!TextUtils.isEmpty(item.getServerUrl())) {
                    serverUrlList.add(item.getServerUrl());
                }
            }
        }

        return serverUrlList;
    }

}
