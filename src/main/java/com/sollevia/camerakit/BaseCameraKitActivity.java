/*
 * Provides an abstract full-screen camera screen. A tap on the capture button takes a photo and a
 * press-and-hold records a video of at most 30 s, and the saved file path is passed to the
 * subclass through capturePictureEnd or captureVideoEnd. onCreate wires the views in a fixed
 * order, and the lifecycle methods start, stop and destroy the CameraView. Two flags keep captures
 * from overlapping: the do* methods set them, the camera callbacks and doStopCaptureVideo clear
 * them, and onCameraOpened resets both. Switching between picture and video session types delays
 * the capture by 400 ms.
 */
package com.sollevia.camerakit;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.SessionType;
import com.otaliastudios.cameraview.Size;
import com.sollevia.camerakit.widget.CameraVideoButton;
import com.sollevia.module.R;

import java.io.File;
import java.io.InputStream;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * APP自定义相机
 */
public abstract class BaseCameraKitActivity extends AppCompatActivity implements CaptureListener{

    private static final String TAG = "BaseCameraKitActivity";

    private CameraView cameraView;                  // 自定义UI相机类
    private CameraVideoButton cameraVideoButton;    // 拍摄按钮

    private ImageView ivCameraFlip;
    private ImageView ivClose;

    /**
     * Set in doCapturePicture and cleared in onPictureTaken or onCameraOpened; while it is true,
     * further taps and the start of a video are ignored.
     */
    private boolean capturingPicture;   // 是否正在拍照
    /**
     * Set in doStartCaptureVideo and cleared by doStopCaptureVideo, onVideoTaken and
     * onCameraOpened; it also decides whether a delayed video start still runs and whether an
     * arriving photo is dropped.
     */
    private boolean capturingVideo;     // 是否正在拍摄视频
    /**
     * Only read for the size log line in onPictureTaken.
     */
    private Size captureNativeSize;    // 最后一次拍照大小
    /**
     * Cast to int when handed to the capture button; 30000 fits in an int without loss.
     */
    private static final long MAX_RECORD_VIDEO_DURATION = 30000L;    // 最大拍摄视频时长（单位：ms，默认30s）

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camerakit_activity_base_camera_kit);

        // 隐藏actionBar
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // 设置当前window为全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 初始化业务相关变量
        initializeVariable();
        // 初始化相机
        initCameraView();
        // 相机翻转
        initCameraFlipImageView();
        // 页面关闭
        initCloseImageView();
        // 初始化拍摄视频按钮
        initCameraVideoButton();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the camera after the superclass teardown; cameraView is read without a null
        // check, so onCreate must have completed.
        cameraView.destroy();
    }

    @Override
    protected void onPause() {
        // The preview is stopped before the superclass pause and started after the superclass
        // resume in onResume.
        cameraView.stop();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraView.start();
    }

    // 子类可重写此方法初始化变量
    protected void initializeVariable() {}

    // 子类如仅支持录制视频，则重写此方法返回true（此时单击不拍照）
    // 默认同时支持拍照和录制视频，点击拍照，按住录制视频
    protected boolean isOnlySupportVideo() {
        return false;
    }

    private void initCameraView() {
        cameraView = findViewById(R.id.cameraView);
        // 增加相机生命周期息息相关者
        cameraView.setLifecycleOwner(this);
        // 添加相机监听者
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(CameraOptions options) {
                Log.d(TAG, "*******************onCameraOpened");

                // Clearing both flags here means a capture cut off by a pause does not leave the
                // button blocked once the camera reopens.
                capturingPicture = false;
                capturingVideo = false;
            }

            @Override
            public void onCameraError(CameraException exception) {
                Log.d(TAG, "*******************onCameraError : " + exception.toString());
            }

            @Override
            public void onCameraClosed() {
                Log.d(TAG, "*******************onCameraClosed");
            }

            @Override
            public void onPictureTaken(final byte[] bitmap) {
                Log.d(TAG, "*******************onPictureTaken");

                // Cleared before the video check so that even a dropped photo frees the button for
                // the next tap.
                capturingPicture = false;

                // 如果视频正在被拍摄，则丢弃新拍照的录像截图数据
                if (capturingVideo) {
                    return;
                }
                // 打印拍照大小
                captureNativeSize = cameraView.getPictureSize();
                if (captureNativeSize != null) {
                    Log.d(TAG, "pic size: " + bitmap.length + " width: " + captureNativeSize.getWidth() + " height: " + captureNativeSize.getHeight());
                }
                // 保存图片到相册中
                Observable.just(bitmap)
                        .map(new Func1<byte[], String>() {
                            @Override
                            public String call(byte[] bytes) {
                                InputStream inputStream = ConvertUtils.bytes2InputStream(bytes);
                                // The millisecond timestamp forms the name: 12345 gives
                                // <root>BxsPictures/bxs_picture_12345.png. A null path means
                                // external storage is off or the folder could not be made.
                                String imagePath = MediaFileHelper.getPictureFilePath(System.currentTimeMillis());
                                // Passing false turns append off, so a file with the same name is
                                // overwritten; the gallery export only follows a successful write.
                                if (!TextUtils.isEmpty(imagePath) && FileIOUtils.writeFileFromIS(imagePath, inputStream, false)) {
                                    MediaFileHelper.exportPictureToGallery(BaseCameraKitActivity.this, imagePath);
                                    return imagePath;
                                }
                                // RxJava 1 lets map emit null, so a failed save reaches the
                                // subscriber as a null path rather than as an error.
                                return null;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String filePath) {
                                if (!TextUtils.isEmpty(filePath)) {
                                    Log.d(TAG, "*******************onPictureTaken filePath: " + filePath);
                                    capturePictureEnd(filePath);
                                } else {
                                    Log.d(TAG, "*******************onPictureTaken filePath is null");
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                // Only logs, so the subclass hears nothing about a save that
                                // threw.
                                Log.d(TAG, "*******************onPictureTaken save image fail");
                            }
                        });
            }

            @Override
            public void onVideoTaken(File video) {
                capturingVideo = false;

                String videoPath = video.getAbsoluteFile().getPath();
                Log.d(TAG, "*******************onVideoTaken videoPath: " + videoPath + " videoSize: " + FileUtils.getSize(video));
                // The path is handed to the subclass as is; this class does not add videos to the
                // gallery.
                captureVideoEnd(videoPath);
            }

            @Override
            public void onOrientationChanged(int orientation) {
                Log.d(TAG, "*******************onOrientationChanged");
            }
        });
    }

    // 拍摄照片
    private void doCapturePicture() {
        // Stays blocked until onPictureTaken or onCameraOpened clears the flag.
        if (capturingPicture) {
            return;
        }
        capturingPicture = true;
        if (cameraView != null) {
            // A VIDEO session is first switched to PICTURE and the capture is posted 400 ms later
            // on the view; in a PICTURE session the photo is taken at once.
            if (cameraView.getSessionType() == SessionType.VIDEO) {
                cameraView.setSessionType(SessionType.PICTURE);
                cameraView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cameraView.capturePicture();
                    }
                }, 400);
            } else {
                cameraView.capturePicture();
            }
        }
    }

    // 开始拍摄视频
    private void doStartCaptureVideo() {
        // No recording starts while a photo is pending or while a recording is already running.
        if (capturingPicture || capturingVideo) {
            return;
        }

        capturingVideo = true;

        // Flip and close are hidden while recording and shown again in doStopCaptureVideo, so the
        // camera cannot be flipped or the screen closed mid-recording.
        ivCameraFlip.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);

        final String filePath = MediaFileHelper.getVideoFilePath(System.currentTimeMillis());
        // If no path is available nothing is recorded, but the flag and the hidden controls stay
        // until onEndRecord calls doStopCaptureVideo.
        if (!TextUtils.isEmpty(filePath)) {
            if (cameraView != null) {
                if (cameraView.getSessionType() == SessionType.PICTURE) {
                    cameraView.setSessionType(SessionType.VIDEO);
                    cameraView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // If the press was released within the 400 ms, doStopCaptureVideo has
                            // already cleared the flag and the delayed start is skipped.
                            if (capturingVideo) {
                                cameraView.startCapturingVideo(new File(filePath));
                            }
                        }
                    }, 400);
                } else {
                    cameraView.startCapturingVideo(new File(filePath));
                }
            }
        }
    }

    // 停止拍摄视频
    private void doStopCaptureVideo() {
        // Clears the flag first so a start still waiting out its 400 ms delay sees it and does
        // nothing; onVideoTaken clears it again when the file arrives.
        capturingVideo = false;

        ivCameraFlip.setVisibility(View.VISIBLE);
        ivClose.setVisibility(View.VISIBLE);
        cameraView.stopCapturingVideo();
    }

    // 前置和后置摄像切换
    private void initCameraFlipImageView() {
        ivCameraFlip = findViewById(R.id.iv_camera_flip);
        ivCameraFlip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cameraView != null) {
                    cameraView.toggleFacing();
                }
            }
        });
    }

    // 页面关闭
    private void initCloseImageView() {
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // 拍照（单击）/拍摄视频（按住）
    private void initCameraVideoButton() {
        cameraVideoButton = findViewById(R.id.cvb_camera);
        cameraVideoButton.setVideoDuration((int) MAX_RECORD_VIDEO_DURATION);
        cameraVideoButton.setActionListener(new CameraVideoButton.ActionListener() {
            @Override
            public void onStartRecord() {
                Log.d(TAG, "------------->onStartRecord");
                doStartCaptureVideo();
            }

            @Override
            public void onEndRecord() {
                Log.d(TAG, "------------->onEndRecord");
                doStopCaptureVideo();
            }

            @Override
            public void onSingleTap() {
                // In video-only mode a tap does nothing, leaving press-and-hold as the only way to
                // capture.
                if (isOnlySupportVideo()) {
                    return;
                }
                Log.d(TAG, "------------->onSingleTap");
                doCapturePicture();
            }

            @Override
            public void onCancelled() {
                Log.d(TAG, "------------->onCancelled");
            }

            @Override
            public void onDurationTooShortError() {
                Log.d(TAG, "------------->onDurationTooShortError");
                // A too-short press ends the recording as well, or one started late would run on.
                doStopCaptureVideo();
                ToastUtils.showShort("视频过短，请按住重新拍摄");
            }
        });
    }

}
