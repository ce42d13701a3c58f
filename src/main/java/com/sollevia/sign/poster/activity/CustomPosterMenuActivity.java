/*
 * A screen with no dimming that shows an action sheet offering to take a photo or pick one from
 * the album, then returns the image's absolute path to the caller under "saveaddressok" with
 * RESULT_OK. Picking the camera stores the path of the file PhotoHelper creates in photoPath
 * before the camera opens, and photoPath is kept in the instance state so it survives recreation
 * while the camera is open. onActivityResult handles request code 1 as the camera and 0 as a
 * picked image, and any result other than OK finishes with no result set. finishOnDismiss links
 * the sheet to the activity: closing the sheet without tapping an item finishes it, while tapping
 * an item keeps it open to wait.
 */
package com.sollevia.sign.poster.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowManager;

import com.sollevia.util.StringUtils;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.utils.ImageUtils;
import com.sollevia.wybx.utils.PhotoHelper;
import com.sollevia.sign.R;
import com.sollevia.view.ued.dialog.ActionSheet;

import java.io.File;
import java.io.Serializable;

/**
 * 自定义海报 选择图片（拍照或相册）
 */

public class CustomPosterMenuActivity extends BaseActivity {

    /**
     * Absolute path of the chosen or captured image; for the camera it is set before the photo
     * exists.
     */
    private String photoPath;
    /**
     * Starts true so that dismissing the sheet without a choice closes this otherwise empty
     * screen.
     */
    private boolean finishOnDismiss = true;

    public static void jumpTo(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), CustomPosterMenuActivity.class);
        // The cast picks the Serializable overload of putExtra, which a bare null would make
        // ambiguous; the extra is stored as null.
        intent.putExtra("extra_key_poster_info", (Serializable) null);
        // The caller must match 21862 in its own onActivityResult to receive the path.
        fragment.startActivityForResult(intent, 21862);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.poster_activity_custom_menu);

        // With dimAmount 0, the screen behind stays undimmed while the sheet is shown.
        clearWindowDim();

        // The camera may run while this activity is destroyed, so the path stored before it
        // started is read back here.
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photo_file_path");
        }
        showActionSheet("拍照", "从相册选择");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photo_file_path", photoPath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the camera or the picker finishes with no result set, so the caller gets
        // RESULT_CANCELED.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Code 1 is the value passed to takePhoto; the photo was written to the file whose
                // path is already in photoPath.
                case 1:
                    returnPhotoResult();
                    break;
                case 0:
                    handlePickedImage(data);
                    break;
            }
        } else {
            finish();
        }
    }

    private void handlePickedImage(Intent data) {
        // The first resolver is tried first; when it gives null or an empty string,
        // getAbsoluteImagePath is tried on the same uri.
        photoPath = ImageUtils.getAbsolutePathFromNoStandardUri(data.getData());
        if (StringUtils.isEmpty(photoPath)) {
            photoPath = ImageUtils.getAbsoluteImagePath(this, data.getData());
        }
        if (photoPath == null) {
            showShortToast(getString(R.string.poster_get_photo_fail));
            finish();
        } else {
            setResult(RESULT_OK, new Intent().putExtra("saveaddressok", photoPath));
            finish();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    private void clearWindowDim() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.dimAmount = 0.0f;
        getWindow().setAttributes(params);
    }

    /**
     * photoPath is null here when takePhoto returned no file, since nothing else sets it before
     * the camera returns.
     */
    private void returnPhotoResult() {
        if (photoPath == null) {
            showShortToast(getString(R.string.poster_get_photo_fail));
            finish();
        } else {
            setResult(RESULT_OK, new Intent().putExtra("saveaddressok", photoPath));
            finish();
        }
    }

    public void showActionSheet(final String... titles) {
        ActionSheet actionSheet = ActionSheet.createBuilder(this)
                .setTitles(titles)
                .setOnItemClickListener(position -> {
                    // Cleared before starting the camera or picker, so a dismissal that follows
                    // the tap does not finish the activity that is waiting for the result.
                    finishOnDismiss = false;
                    // Position 0 is the first title passed in onCreate, the camera entry; any
                    // other position opens the album picker.
                    if (position == 0) {
                        File savedFile = PhotoHelper.getInstance().takePhoto(this, 1);
                        if (savedFile != null) {
                            photoPath = savedFile.getAbsolutePath();
                        }
                    } else {
                        PhotoHelper.getInstance().openImagePick(this);
                    }
                }).build();
        actionSheet.show();
        // The listener finishes only when no item was tapped, which leaves the screen open while
        // the camera or picker runs.
        actionSheet.setOnDismissListener(dialog -> {
            if (finishOnDismiss) {
                finish();
            }
        });
    }
}
