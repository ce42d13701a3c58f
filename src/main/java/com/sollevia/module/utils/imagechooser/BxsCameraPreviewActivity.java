/*
 * Shows a full-screen preview of one captured video or image whose path arrives as an intent
 * extra, and hands that path back to the caller when the user taps complete. onCreate reads the
 * paths, picks which view to show (a video path wins over an image path), and then starts loading.
 * A video is sized and started by the VideoView's prepared listener; an image is decoded on an IO
 * thread and sized on the main thread. The isPrepared flag is shared by the prepared listener,
 * onResume and the completion listener, so playback never starts before the player is ready.
 */
package com.sollevia.module.utils.imagechooser;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.util.ImageScalingUtils;
import com.sollevia.util.log.LogUtils;

import java.io.File;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.sollevia.module.R;

public class BxsCameraPreviewActivity extends AppCompatActivity {

    private final static String TAG = "BxsCameraPreviewActivity";

    private static final String EXTRA_KEY_VIDEO_PATH = "key_video_path";
    private static final String EXTRA_KEY_IMAGE_PATH = "key_image_path";
    /**
     * Public because the caller reads the chosen path back from the result intent under this key,
     * as ImageChooserActivity does for its 10104 request.
     */
    public static final String EXTRA_KEY_RETURN_PATH = "key_return_path";

    private VideoView videoView;
    private ImageView imageView;
    private ImageView ivBack, ivComplete;
    /**
     * Set only in the prepared listener; until then playVideo does nothing, so an early onResume
     * cannot start an unprepared player.
     */
    private boolean isPrepared;

    private String videoPath;
    private String imagePath;
    /**
     * Native video size, filled in by the prepared listener and used only to derive the view
     * height there.
     */
    private float videoWidth, videoHeight;

    /**
     * Only the video key is set; if a caller set both keys, the video path would take precedence
     * everywhere in this class.
     */
    public static Intent makeVideoPreviewIntent(Context context, String videoPath) {
        Intent intent = new Intent(context, BxsCameraPreviewActivity.class);
        intent.putExtra(EXTRA_KEY_VIDEO_PATH, videoPath);
        return intent;
    }

    public static Intent makeImagePreviewIntent(Context context, String imagePath) {
        Intent intent = new Intent(context, BxsCameraPreviewActivity.class);
        intent.putExtra(EXTRA_KEY_IMAGE_PATH, imagePath);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_bxs_camera_preview);
        // initVariables must run first because both later steps branch on the paths; initViews
        // attaches the prepared listener before initData calls setVideoURI, so the prepared event
        // is not missed.
        initVariables();
        initViews();
        initData();
    }

    private void initVariables() {
        videoPath = getIntent().getStringExtra(EXTRA_KEY_VIDEO_PATH);
        imagePath = getIntent().getStringExtra(EXTRA_KEY_IMAGE_PATH);
    }

    private void initViews() {
        videoView = (VideoView) findViewById(R.id.vv_video_preview);
        imageView = (ImageView) findViewById(R.id.iv_image_preview);
        // With neither path set, both views stay hidden and the complete button returns an empty
        // string.
        if (!TextUtils.isEmpty(videoPath)) {
            videoView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            videoView.setOnPreparedListener(mp -> {
                videoWidth = mp.getVideoWidth();  //获取宽度
                videoHeight = mp.getVideoHeight(); //获取高度
                float windowWidth = videoView.getWidth();    //获取当前控件的宽度
                float windowHeight = videoView.getHeight();   //获取当前控件的高度
                LogUtils.d(TAG, "VideoSize=(" + videoWidth + "," + videoHeight + "); ViewSize(" + windowWidth + "," + windowHeight + ").");
                // Height over width, e.g. a 1920x1080 video gives 1080/1920 = 0.5625.
                float ratio = videoHeight / videoWidth;

                // 以控件宽度为基准，按视频比例设置高度
                ViewGroup.LayoutParams param = videoView.getLayoutParams();
                // The view keeps its width and gets a matching height: a 1080-wide view with ratio
                // 0.5625 becomes (int) 607.5 = 607 pixels tall.
                param.height = (int) (windowWidth * ratio);
                videoView.setLayoutParams(param);
                isPrepared = true;
                playVideo();
            });
            // After completion isPlaying is false, so playVideo starts again and the video loops.
            videoView.setOnCompletionListener(mp -> playVideo());
        } else if (!TextUtils.isEmpty(imagePath)) {
            videoView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        } else {
            videoView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }

        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> finish());

        ivComplete = (ImageView) findViewById(R.id.iv_complete);
        ivComplete.setOnClickListener(v -> {
            // Same precedence as initViews; when neither path is set, RESULT_OK is still returned
            // with an empty string.
            String returnPath = "";
            if (!TextUtils.isEmpty(videoPath)) {
                returnPath = videoPath;
            } else if (!TextUtils.isEmpty(imagePath)) {
                returnPath = imagePath;
            }
            Intent data = new Intent();
            data.putExtra(EXTRA_KEY_RETURN_PATH, returnPath);
            setResult(RESULT_OK, data);
            finish();
        });
    }

    private void playVideo() {
        // Each guard matters: the player must be prepared, must not already be playing, and there
        // must be a video, since this also runs from onResume in image mode.
        if (videoView != null && !videoView.isPlaying() && isPrepared
                && !TextUtils.isEmpty(videoPath)) {
            videoView.start();
        }
    }

    private void initData() {
        if (!TextUtils.isEmpty(videoPath)) {
            // The path is treated as a local file, so it is wrapped in a file URI for the
            // VideoView.
            Uri uri = Uri.fromFile(new File(videoPath));
            videoView.setVideoURI(uri);
        } else if (!TextUtils.isEmpty(imagePath)) {
            // Decoding runs on the IO scheduler and the result is delivered on the main thread,
            // because the ImageView is only touched there.
            Observable.just(imagePath)
                    .map(s -> ImageScalingUtils.getImageBean(imagePath))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandlingSubscriber<ImageScalingUtils.ImageBean>() {
                        @Override
                        public void onSucceed(ImageScalingUtils.ImageBean imageBean) {
                            // A null bean or a null bitmap leaves the image view empty and
                            // unsized.
                            if (imageBean == null) {
                                return;
                            }
                            Bitmap bitmap = imageBean.getBitmap();
                            if (bitmap != null) {
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                // Sized against the screen width, not the view width: a 3000x4000
                                // bitmap on a 1080-wide screen gives ratio 1.333 and a height of
                                // 1440.
                                int windowSize = ScreenUtils.getScreenWidth();
                                float ratio = ((float) height / width);
                                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                                lp.height = (int) (ratio * windowSize);
                                imageView.setLayoutParams(lp);
                                imageView.setImageBitmap(bitmap);
                                LogUtils.d(TAG, "width: " + width + " height: " + height + " imageView visibility: " + imageView.getVisibility());
                            }
                        }
                    });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paused here and resumed through playVideo in onResume, which only restarts playback once
        // the player has been prepared.
        if (videoView != null) videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        playVideo();
    }
}
