/*
 * Downloads a set of image URLs as one group and then hands them to WeChat. onCreate reads the
 * URLs from the intent, deduplicates them and starts the group through TimeLineDownloadManager. A
 * loading animation shows over a window that is not dimmed. The download library reports events
 * through the two listener proxies into the package-private callbacks below, and each finished
 * file is announced to the media scanner. On completion a single image goes straight to the WeChat
 * timeline, several images bring up a dialog that can open WeChat, and stop or failure closes the
 * screen with a toast.
 */
package com.sollevia.sign.friendcirclehelper.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadGroupTask;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.module.base.BasicActivity;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.friendcirclehelper.share.TimeLineDownloadManager;
import com.sollevia.sign.friendcirclehelper.share.TimeLineShareHelper;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Route(path = "/SignIn/timelineImage")
public class TimeLineHelperActivity extends BasicActivity {
    private static final String TAG = "TimeLineHelperActivity";

    private ImageView         loadingView;

    private long      taskId;
    private String    groupKey;
    private List<String> imageUrls;
    private List<String> uniqueImageUrls;

    /**
     * The URLs travel under the image_urls key that loadImageUrls reads back.
     */
    public static Intent makeTimeLineHelperIntent(Context context, ArrayList<String> imageUrls) {

        Intent intent = new Intent(context, TimeLineHelperActivity.class);
        intent.putStringArrayListExtra("image_urls", imageUrls);
        return intent;
    }

    private void loadImageUrls() {

        this.imageUrls = getIntent().getStringArrayListExtra("image_urls");

        // A separate list, so the deduplication in start changes this copy and not the list taken
        // from the intent.
        uniqueImageUrls = new ArrayList<>();
        uniqueImageUrls.clear();
        uniqueImageUrls.addAll(imageUrls);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_activity_friendcircle_helper_image);
        // Registering before start lets the manager deliver this activity's callbacks;
        // initLoadingView must also run before start, because start calls showLoading on
        // loadingView.
        TimeLineDownloadManager.getInstance().register(this);
        loadImageUrls();
        initLoadingView();
        clearWindowDim();
        start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        // Cancels the group by the id start returned when the screen goes away.
        TimeLineDownloadManager.getInstance().cancel(this, taskId, false);
    }

    /**
     * Opens WeChat only when the dialog reports true; the activity finishes either way.
     */
    private void onShareDialogResult(boolean button) {
        if (button) {
            TimeLineDownloadManager.getInstance().openWechat(TimeLineHelperActivity.this);
        }
        finish();
    }

    private void initLoadingView() {

        loadingView = (ImageView) findViewById(R.id.loadingImageView);
        loadingView.setVisibility(View.INVISIBLE);
    }

    private void clearWindowDim() {

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // A dim amount of 0 keeps whatever is behind this window from being darkened while the
        // loading animation runs.
        layoutParams.dimAmount = 0;
        getWindow().setAttributes(layoutParams);
    }

    private void showLoading() {

        loadingView.setVisibility(View.VISIBLE);
        // The animation runs only when the background is an AnimationDrawable; any other
        // background is simply made visible.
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

    public void start() {

        showLoading();
        groupKey = "shareImage";
        //去重
        Set<String> set = new HashSet<>(uniqueImageUrls);
        uniqueImageUrls.clear();
        uniqueImageUrls.addAll(set);

        taskId = TimeLineDownloadManager.getInstance().start(this, uniqueImageUrls, groupKey);
        // -1 from the manager means the group could not be started, so the screen closes with a
        // toast.
        if (taskId == -1) {
            BxsToastUtils.showShortToast(R.string.base_tips_download_fail);
            finish();
        }
    }

    /************************
     * 组合任务
     ****************/

    void onGroupTaskPre(DownloadGroupTask p) {
        LogUtils.d(TAG, "download multi images task pre thread: " + Thread.currentThread());
    }

    void onSubTaskPre(DownloadGroupTask groupTask, DownloadEntity p) {
        LogUtils.d(TAG, "download multi images sub task pre thread: " + Thread.currentThread());
    }

    void onGroupTaskStart(DownloadGroupTask p) {
        LogUtils.d(TAG, "download multi images task start thread: " + Thread.currentThread());
    }

    void onSubTaskStart(DownloadGroupTask groupTask, DownloadEntity p) {
        LogUtils.d(TAG, "download multi images sub task start thread: " + Thread.currentThread());
    }

    void onGroupTaskResume(DownloadGroupTask p) {
        LogUtils.d(TAG, "download multi images task resume thread: " + Thread.currentThread());
    }

    void onSubTaskRunning(DownloadGroupTask groupTask, DownloadEntity p) {
        LogUtils.d(TAG, "download multi images sub task running thread: " + Thread.currentThread());
    }

    void onGroupTaskRunning(DownloadGroupTask p) {
        LogUtils.d(TAG, "download multi images task running thread: " + Thread.currentThread());
    }

    void onSubTaskStop(DownloadGroupTask task, DownloadEntity entity) {
        LogUtils.d(TAG, "download multi images sub task stop thread: " + Thread.currentThread());
    }

    /**
     * A stopped group is treated as an error: a toast, then the screen closes.
     */
    void onGroupTaskStop(DownloadGroupTask p) {
        LogUtils.d(TAG, "download multi images task stop thread: " + Thread.currentThread());
        showShortToast(getString(R.string.sign_download_multi_images_error));
        finish();
    }

    void onSubTaskComplete(DownloadGroupTask group, DownloadEntity p) {
        LogUtils.d(TAG, "download multi images sub task complete thread: " + Thread.currentThread());

        // Asks the media scanner to index each file as soon as it is saved, so it shows up in the
        // device's media collection.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(p.getFilePath()));
        intent.setData(uri);
        sendBroadcast(intent);
    }

    void onGroupTaskCancel(DownloadGroupTask p) {
        LogUtils.d(TAG, "download multi images task cancel thread: " + Thread.currentThread());
    }

    void onSubTaskFail(DownloadGroupTask task, DownloadEntity entity) {
        LogUtils.d(TAG, "download multi images sub task fail thread: " + Thread.currentThread());
    }

    void onGroupTaskFail(DownloadGroupTask b) {
        LogUtils.d(TAG, "download multi images task fail thread: " + Thread.currentThread());
        showShortToast(getString(R.string.sign_download_multi_images_fail));
        finish();
    }

    void onGroupTaskComplete(DownloadGroupTask b) {
        LogUtils.d(TAG, "download multi images task complete thread: " + Thread.currentThread());
        // With more than one distinct URL the images are only saved and the user is asked whether
        // to open WeChat; [a, a] dedups to one and takes the direct share path.
        if (uniqueImageUrls.size() > 1) {
            CommonDialog.createBuilder(this)
                    .setTitle(getString(R.string.sign_friend_circle_helper_share_dialog_title))
                    .setContent(getString(R.string.sign_friend_circle_helper_share_dialog_content))
                    .setNegativeBtn(getString(R.string.sign_friend_circle_helper_share_dialog_cancel))
                    .setNegativeBtnColor(getResources().getColor(R.color.bxs_color_text_primary_dark))
                    .setPositiveBtn(getString(R.string.sign_friend_circle_helper_share_dialog_open))
                    .setTouchOutside(false)
                    .setBtnListener((button) -> onShareDialogResult(button))
                    .create().show();
        } else {
            // A static field, so this tag is visible to any other code reading
            // TimeLineShareHelper.
            TimeLineShareHelper.sourceTag = "using_friend_assistant";
            showShortToast("文字已复制，可直接粘贴");
            // The share uses the original URL, not the downloaded file path.
            String path = uniqueImageUrls.get(0);
            BXShareInfo shareInfo = new BXShareInfo();
            shareInfo.setType(1);
            shareInfo.setImageType(0);
            shareInfo.setImgUrl(path);
            ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT_TIMELINE, shareInfo);
            finish();
        }
    }
}
