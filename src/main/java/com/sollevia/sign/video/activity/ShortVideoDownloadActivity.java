/*
 * Downloads one video URL in a window with no dimming behind it and shows the percent done. When
 * the download finishes, it tells the media scanner about the file and closes with RESULT_OK. Aria
 * reaches the task methods through the listener proxy after register() in onCreate. Each failure
 * path shows the same download-failed toast and finishes: no network, -1 from task creation, fail,
 * cancel and stop.
 */
package com.sollevia.sign.video.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.NetworkUtils;
import com.sollevia.module.base.BasicActivity;
import com.sollevia.sign.poster.helper.FilePathUtils;

import java.io.File;
import com.sollevia.sign.R;

public class ShortVideoDownloadActivity extends BasicActivity {

    /**
     * The URL goes under "extra_url", the same key readUrlFromIntent reads back.
     */
    public static Intent getIntent(Context context, String url) {
        Intent intent = new Intent(context, ShortVideoDownloadActivity.class);
        intent.putExtra("extra_url", url);
        return intent;
    }

    private String downloadUrl;

    private TextView progressText;

    private void readUrlFromIntent() {
        downloadUrl = getIntent().getStringExtra("extra_url");
    }

    private void bindViews() {
        progressText = (TextView) findViewById(R.id.tv_progress);
    }

    private void clearWindowDimAmount() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.dimAmount = 0f;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_activity_short_video_download);
        // Registering before start() lets the progress and completion callbacks reach this
        // activity.
        Aria.download(this).register();

        // These must run before start(): start reads downloadUrl, and onTaskRunning writes to
        // progressText.
        readUrlFromIntent();
        bindViews();
        clearWindowDimAmount();

        // With no connection, no download task is created and the screen closes at once.
        if (NetworkUtils.isConnected()) start();
        else {
            showShortToast(getString(R.string.base_tips_download_fail));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onTaskPre(DownloadTask downloadTask) {
    }

    public void onTaskRunning(DownloadTask downloadTask) {
        // The entity's percent fills the format argument of the progress string.
        progressText.setText(getString(R.string.sign_short_video_progress, downloadTask.getDownloadEntity().getPercent()));
    }

    public void onTaskComplete(DownloadTask downloadTask) {
        showShortToast("已下载至相册");
        // The scan broadcast adds the saved file to the media store, so gallery apps can show it.
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scannerIntent.setData(Uri.fromFile(new File(downloadTask.getDownloadEntity().getFilePath())));
        sendBroadcast(scannerIntent);
        setResult(Activity.RESULT_OK);
        finish();
    }

    public void onTaskFail(DownloadTask downloadTask, Exception e) {
        showShortToast(getString(R.string.base_tips_download_fail));
        finish();
    }

    public void onTaskCancel(DownloadTask downloadTask) {
        showShortToast(getString(R.string.base_tips_download_fail));
        finish();
    }

    public void onTaskStop(DownloadTask downloadTask) {
        showShortToast(getString(R.string.base_tips_download_fail));
        finish();
    }

    public void start() {
        // The file path is built from the "shoreVideo" folder name and the URL; create() returns
        // -1 when the task cannot be made.
        long taskId = Aria.download(this).load(downloadUrl).setFilePath(FilePathUtils.getDownloadPath("shoreVideo", downloadUrl)).create();
        if (taskId == -1L) {
            showShortToast(getString(R.string.base_tips_download_fail));
            finish();
        }
    }
}
