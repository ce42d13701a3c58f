/*
 * Lets the user draw over an image file, then either hand the result back to the caller or pass it
 * to the system share sheet. One of the two static factories builds the launching intent with the
 * source path, an optional index and a share flag. onCreate reads these, derives a fresh output
 * path, wires the controls and hands the decoded image to DoodleBoardView. When strokes exist,
 * saving or sharing merges the background and strokes on an IO thread, writes the file at the
 * derived path and reports back on the main thread. When nothing was drawn, the source path is
 * used unchanged.
 */
package com.sollevia.feedback.doodle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sollevia.module.utils.EncryptUtils;
import com.sollevia.feedback.R;
import com.sollevia.feedback.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DoodleActivity extends AppCompatActivity {
    private DoodleBoardView doodleView;
    private TextView saveButton;

    private String originalPath;
    private String savePath;
    private int imageIndex;
    private boolean isShare;

    /**
     * Builds a share-mode intent; it puts no image_index, so parseIntent falls back to 0.
     */
    public static Intent intentShare(Context context, String originPath) {
        Intent result = new Intent(context, DoodleActivity.class);

        result.putExtra("original_path", originPath);
        result.putExtra("is_share", true);

        return result;
    }

    /**
     * Builds an edit-mode intent; the index is echoed back in the RESULT_OK intent so the caller
     * can tell which image was edited.
     */
    public static Intent intent(Context context, String originPath, int index) {
        Intent result = new Intent(context, DoodleActivity.class);

        result.putExtra("original_path", originPath);
        result.putExtra("image_index", index);
        result.putExtra("is_share", false);

        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise the framework throws,
        // so these calls stay above it.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_doodle);

        // Order matters: bindViews needs the inflated layout, and loadBoard reads originalPath and
        // isShare from parseIntent and uses the views bound by bindViews.
        parseIntent();
        bindViews();
        loadBoard();
    }

    //读取参数并生成保存路径
    private void parseIntent() {
        originalPath = getIntent().getStringExtra("original_path");
        imageIndex = getIntent().getIntExtra("image_index", 0);
        isShare = getIntent().getBooleanExtra("is_share", false);

        // With no source path, savePath stays null, and both shareDoodle and saveDoodle then
        // return without doing anything.
        if (!TextUtils.isEmpty(originalPath)) {
            String fileName = null, fileDir = null;
            // The timestamp makes the hashed name differ between launches on the same source, so a
            // later session writes a new file instead of reusing an earlier name.
            String prefix = originalPath + "_" + System.currentTimeMillis();
            // The output keeps the source's format by suffix: "a.png" gives a .png name, anything
            // else (e.g. "a.jpeg", or "a.PNG" since the test is case-sensitive) gives .jpg.
            if (isPngPath(originalPath)) {
                fileName = EncryptUtils.getMD5(prefix) + ".png";
                fileDir = String.valueOf(getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            } else {
                fileName = EncryptUtils.getMD5(prefix) + ".jpg";
                fileDir = String.valueOf(getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            }
            savePath = fileDir + "/" + fileName;
        }
    }

    private void bindViews() {
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        saveButton = findViewById(R.id.tv_save);
        saveButton.setOnClickListener(this::onSaveClick);
        findViewById(R.id.iv_rubbish).setOnClickListener(this::onClearClick);
        doodleView = findViewById(R.id.doodle_view);
        RadioGroup brushRadioGroup = findViewById(R.id.rg_brush_color);
        brushRadioGroup.setOnCheckedChangeListener(this::onBrushColorChanged);
    }

    /**
     * BitmapFactory.decodeFile returns null for a missing or undecodable file; post defers
     * applying the bitmap to a later pass of the UI thread, after onCreate has returned.
     */
    private void loadBoard() {
        Bitmap bitmap = BitmapFactory.decodeFile(originalPath);
        doodleView.post(() -> applyBackground(bitmap));
        saveButton.setText(getString(isShare ? R.string.doodle_btn_share : R.string.doodle_btn_save));
    }

    private void applyBackground(Bitmap bitmap) {
        Bitmap newBitmap = ScreenShotUtils.fitBitmapToView(bitmap, doodleView);
        // applyBackground already runs on the UI thread via post, so runOnUiThread executes
        // setBackground immediately rather than queueing it.
        runOnUiThread(() -> setBackground(newBitmap));
    }


    /**
     * true：png   false：jpg
     */
    private boolean isPngPath(String path) {
        return path.endsWith(".png");
    }

    private void onCancelClick(View view) {
        finish();
    }


    /**
     * A single button serves both modes; its label was set in loadBoard from the same isShare
     * flag.
     */
    private void onSaveClick(View view) {
        if (isShare) {
            shareDoodle();
        } else {
            saveDoodle();
        }
    }

    private void shareDoodle() {
        if (doodleView == null || TextUtils.isEmpty(savePath)) {
            return;
        }
        // With no finished strokes, the untouched source file is shared directly, skipping the
        // merge-and-encode step.
        if (!doodleView.isScrawl()) {

            share(originalPath);
        } else {
            // Merging and compressing run on the IO scheduler; results return to the main thread
            // because onShareSaveResult shows a Toast and starts an activity.
            Observable.just(doodleView).observeOn(Schedulers.io())
                    .map(DoodleActivity::getBoardBitmapForShare)
                    .map(this::saveBitmapForShare).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onShareSaveResult);
        }
    }

    private static Bitmap getBoardBitmapForShare(DoodleBoardView doodleView) {
        return doodleView != null ? doodleView.getDoodleBoardBitmap() : null;
    }

    /**
     * Returns false for a null bitmap or an IOException, otherwise whatever compress reports;
     * quality 90 affects JPEG only, since PNG is lossless and ignores it.
     */
    private Boolean saveBitmapForShare(Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        // try-with-resources closes the stream on both the success and the exception path.
        try (FileOutputStream fos = new FileOutputStream(savePath)) {

            return bitmap.compress(isPngPath(savePath) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, fos);

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void onShareSaveResult(Boolean success) {
        if (success) {
            share(savePath);
        } else {
            Toast.makeText(this, R.string.doodle_share_failure, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * getFileUri supplies a content URI on newer API levels; that is the form the receiving app
     * can read through EXTRA_STREAM.
     */
    private void share(String iconPath) {
        if (TextUtils.isEmpty(iconPath)) {
            return;
        }
        Uri uri = FileUtils.getFileUri(this, new File(iconPath));
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/*");
        startActivity(Intent.createChooser(share, "分享图片"));
    }

    private void saveDoodle() {
        if (doodleView == null || TextUtils.isEmpty(savePath)) {
            return;
        }
        // Nothing drawn: it finishes with RESULT_OK and reports the source path as the saved path,
        // so the caller needs no new file; image_index is not included here, unlike onSaveResult.
        if (!doodleView.isScrawl()) {
            Intent intent = new Intent();
            intent.putExtra("original_path", originalPath);
            intent.putExtra("doodle_saved_path", originalPath);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Same pipeline as sharing: merge and write on IO, then handle the result on the main
            // thread.
            Observable.just(doodleView).observeOn(Schedulers.io()).map(DoodleActivity::getBoardBitmap).map(this::saveBitmap).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onSaveResult);
        }
    }

    private static Bitmap getBoardBitmap(DoodleBoardView doodleView) {
        return doodleView != null ? doodleView.getDoodleBoardBitmap() : null;
    }

    /**
     * Writes to the same savePath, so a second save in this session overwrites the first file.
     */
    private Boolean saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream fos = new FileOutputStream(savePath)) {

            return bitmap.compress(isPngPath(savePath) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, fos);

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * On failure the activity stays open, so the user can try again or cancel.
     */
    private void onSaveResult(Boolean success) {
        if (success) {
            Toast.makeText(this, R.string.doodle_saving, Toast.LENGTH_SHORT).show();

            Intent intent = new Intent();
            intent.putExtra("original_path", originalPath);
            intent.putExtra("doodle_saved_path", savePath);
            intent.putExtra("image_index", imageIndex);
            setResult(RESULT_OK, intent);
            finish();

        } else {
            Toast.makeText(this, R.string.doodle_save_failure, Toast.LENGTH_SHORT).show();
        }
    }


    private void onClearClick(View view) {
        clearDoodle();
    }

    /**
     * Clears only the stroke layer and the stroke history; the background image stays.
     */
    private void clearDoodle() {
        if (doodleView != null) {
            doodleView.clearDoodleBoard();
        }
    }

    private void setBackground(Bitmap bitmap) {
        doodleView.setBackgroundBitmap(bitmap);
    }

    /**
     * Maps radio ids to DoodleBoardView paint types 1 to 5; type 6 (eraser) is never chosen here,
     * and an unknown id leaves the brush as it was.
     */
    private void onBrushColorChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_red_brush) {
            doodleView.setPaintType(1);
        } else if (checkedId == R.id.rb_orange_brush) {
            doodleView.setPaintType(2);
        } else if (checkedId == R.id.rb_blue_brush) {
            doodleView.setPaintType(3);
        } else if (checkedId == R.id.rb_green_brush) {
            doodleView.setPaintType(4);
        } else if (checkedId == R.id.rb_white_brush) {
            doodleView.setPaintType(5);
        }
    }


}
