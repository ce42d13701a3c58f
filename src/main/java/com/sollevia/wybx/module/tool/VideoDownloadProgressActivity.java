/*
 * Runs a single video download over an undimmed window showing a loading animation, and reports
 * the outcome to the caller. onCreate registers with the downloader, reads the URL and format,
 * removes the window dimming and starts the task. The downloader's callbacks then arrive in
 * onTaskComplete or onTaskFail, each of which sets an is_download result and finishes. A task id
 * of -1 from the downloader ends the screen at once with a toast.
 */
package com.sollevia.wybx.module.tool;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.arialyy.aria.core.task.DownloadTask;
import com.sollevia.module.base.BasicActivity;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.tool.download.VideoDownloader;

import java.io.File;

public class VideoDownloadProgressActivity extends BasicActivity {

    /**
     * Overwritten by readIntentExtras before start runs, so a missing key_video_url extra leaves
     * it null.
     */
    private String videoUrl = "http://media.example/shortVideo/video/47.mp4?v=47";
    private String videoFormat;
    private ImageView loadingView;

    public static Intent makeVideoDownloadProgressIntent(Context context, String videoUrl, String videoFormat) {
        Intent intent = new Intent(context, VideoDownloadProgressActivity.class);
        intent.putExtra("key_video_url", videoUrl);
        intent.putExtra("key_video_format", videoFormat);
        return intent;
    }

    private void readIntentExtras() {
        videoUrl = getIntent().getStringExtra("key_video_url");
        videoFormat = getIntent().getStringExtra("key_video_format");
    }

    private void initLoadingView() {
        loadingView = findViewById(R.id.loadingImageView);
        // Kept invisible until showLoading runs; INVISIBLE still reserves the view's space.
        loadingView.setVisibility(View.INVISIBLE);
    }

    private void removeWindowDim() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // A dim amount of zero leaves the screen behind this window undarkened.
        lp.dimAmount = 0f;
        getWindow().setAttributes(lp);
    }

    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        // The view animates only when its background is an AnimationDrawable; otherwise it is
        // simply shown.
        if (loadingView.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) loadingView.getBackground()).start();
        }
    }

    private void hideLoading() {
        if (loadingView.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) loadingView.getBackground()).stop();
        }
        loadingView.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_download_progress);
        // Registration comes before start, so this activity is already a listener when the task
        // begins.
        VideoDownloader.getInstance().register(this);
        readIntentExtras();
        initLoadingView();
        removeWindowDim();
        start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the animation before unregistering, so nothing keeps running for a finished
        // screen.
        hideLoading();
        VideoDownloader.getInstance().unRegister(this);
    }

    public void onTaskComplete(DownloadTask task) {
        String filePath = task.getFilePath();
        LogUtils.d("VideoDownloadProgressActivity", "download single task success: " + filePath);
        // Hands the downloaded file to the downloader's media store update before reporting
        // success.
        VideoDownloader.getInstance().updateMediaStore(this, new File(filePath));
        Intent data = new Intent();
        data.putExtra("is_download", true);
        setResult(RESULT_OK, data);
        finish();
    }

    public void onTaskFail(DownloadTask task, Exception e) {
        Intent data = new Intent();
        data.putExtra("is_download", false);
        // Failure still returns RESULT_OK, so callers must tell the two outcomes apart by the
        // is_download extra.
        setResult(RESULT_OK, data);
        finish();
    }

    public void start() {
        showLoading();
        long taskId = VideoDownloader.getInstance().startDownloadVideo(this, videoUrl, videoFormat);
        // On -1 the screen closes right away with a failure toast and sets no result, so the
        // caller receives no is_download extra.
        if (taskId == -1) {
            BxsToastUtils.showShortToast(R.string.base_tips_download_fail);
            finish();
        }
    }
}
