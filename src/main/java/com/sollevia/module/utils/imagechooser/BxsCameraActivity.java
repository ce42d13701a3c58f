/*
 * A camera activity for photos and videos. The flag from makeIntent, read in initializeVariable,
 * tells the base class whether only video is allowed. When a capture ends, the matching
 * BxsCameraPreviewActivity intent is started with the result forwarded, and this activity
 * finishes.
 */
package com.sollevia.module.utils.imagechooser;

import android.content.Context;
import android.content.Intent;

import com.sollevia.camerakit.BaseCameraKitActivity;

/**
 * 社交相机：点击拍照、按住录像（isOnlyVideo 时只录像）。拍完打开 BxsCameraPreviewActivity 预览，
 * 预览确认的路径（EXTRA_KEY_RETURN_PATH）直接回到打开相机的页面
 */
public class BxsCameraActivity extends BaseCameraKitActivity {

    private static final String EXTRA_KEY_ONLY_VIDEO = "key_only_video";

    private boolean onlyVideo;

    public static Intent makeIntent(Context context, boolean isOnlyVideo) {
        Intent intent = new Intent(context, BxsCameraActivity.class);
        intent.putExtra(EXTRA_KEY_ONLY_VIDEO, isOnlyVideo);
        return intent;
    }

    @Override
    protected void initializeVariable() {
        // An intent without the extra, such as one not built by makeIntent, allows photos as well
        // as video.
        onlyVideo = getIntent().getBooleanExtra(EXTRA_KEY_ONLY_VIDEO, false);
    }

    @Override
    protected boolean isOnlySupportVideo() {
        return onlyVideo;
    }

    @Override
    public void capturePictureEnd(String photoPath) {
        openPreview(BxsCameraPreviewActivity.makeImagePreviewIntent(this, photoPath));
    }

    @Override
    public void captureVideoEnd(String videoPath) {
        openPreview(BxsCameraPreviewActivity.makeVideoPreviewIntent(this, videoPath));
    }

    private void openPreview(Intent intent) {
        // The preview's result goes straight to whoever opened this camera.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }
}
