/*
 * Full-screen photo screen that returns picture paths to its caller under "pic_path", from either
 * one camera shot or an album selection. Intent extras set the title, the tip, an optional framing
 * mask given by ratio or by four border values, and the album limit. Every UI change goes through
 * handleCameraState. From a CaptureState it sets the capture button, the preview image, camera
 * start or stop, the left button's role, the progress bar and an error dialog. A shot flows from
 * the capture button to capturePicture, then onPictureTaken, a save on an IO thread, and back on
 * the main thread to return the path or show an error.
 */
package com.sollevia.module.ui.camera;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.sollevia.camerakit.MediaFileHelper;
import com.sollevia.camerakit.widget.CameraVideoButton;
import com.sollevia.module.R;
import com.sollevia.module.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.ui.widget.CameraMaskView;
import com.sollevia.module.utils.imagechooser.ImageChooserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;
import com.zhihu.matisse.Matisse;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registered with ARouter under this path so it can be opened by route.
 */
@Route(path = "/moduleBase/wyCameraActivity")
public class WyCameraActivity extends BaseActivity {
  @BindView(R2.id.cvb_capture)
  CameraVideoButton cvbCapture;
  @BindView(R2.id.iv_photo)
  ImageView ivPhoto;
  @BindView(R2.id.cv_main)
  CameraView cameraView;
  @BindView(R2.id.tv_left)
  TextView tvFromAlbumOrCancel;
  @BindView(R2.id.tv_title)
  TextView tvCaptureTitle;
  @BindView(R2.id.tv_tip)
  TextView tvCaptureTip;
  @BindView(R2.id.camera_mask)
  CameraMaskView cameraMask;
  @BindView(R2.id.gl_left)
  Guideline glLeft;
  @BindView(R2.id.gl_right)
  Guideline glRight;
  @BindView(R2.id.gl_bottom)
  Guideline glBottom;
  @BindView(R2.id.progress_bar)
  ProgressBar pbProcessing;
  @BindView(R2.id.ic_close)
  IconFont icClose;

  private String captureTitle;
  private String captureTip;
  private float maskLeft;
  private float maskTop;
  private float maskRight;
  private float maskBottom;
  private float maskRatio;
  private int maxSelectable;

  /**
   * Helper for callers reading this screen's result. It returns null for a null intent, otherwise
   * the "pic_path" list that both returnResult paths fill.
   */
  public static List<String> parseResult(Intent intent) {
    if (intent == null) {
      return null;
    }
    return intent.getStringArrayListExtra("pic_path");
  }

  @Override
  protected int getLayoutId() {
    return com.sollevia.module.R.layout.activity_custom_camera;
  }

  @Override
  protected void onBeforeSetContentLayout() {
    // Runs before the layout is set, so the fields are ready when initView calls
    // refreshCaptureView. Missing keys leave numbers at 0 and strings null.
    super.onBeforeSetContentLayout();
    Intent intent = this.getIntent();
    if (intent != null && intent.getExtras() != null) {
      Bundle args = intent.getExtras();
      captureTitle = args.getString("extra_key_title");
      captureTip = args.getString("extra_key_tip");
      float[] borderPercent = args.getFloatArray("extra_key_border_percent");
      maskRatio = args.getFloat("extra_key_ratio");
      // The border array is used only if it has exactly four values, in left, top, right, bottom
      // order; otherwise every edge stays 0.
      if (borderPercent != null && borderPercent.length == 4) {
        maskLeft = borderPercent[0];
        maskTop = borderPercent[1];
        maskRight = borderPercent[2];
        maskBottom = borderPercent[3];
      }
      // Absent means 0, which onAlbumClick turns into a limit of 9.
      maxSelectable = args.getInt("extra_key_max_image_selectable");
    }
  }

  @Override
  public void initData() {}

  @Override
  public void initView() {
    // Binding must come first because every step below touches a bound view.
    ButterKnife.bind(this);
    if (getSupportActionBar() != null) {
      getSupportActionBar().hide();
    }
    int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
    getWindow().setFlags(flag, flag);
    refreshCaptureView();
    cameraMask.setCallback(this::applyGuidelines);
    setupCamera();
    setupCaptureButton();
    icClose.setOnClickListener(this::onCloseClick);
    // The starting state enables the capture button, hides the preview and starts the camera.
    handleCameraState(new CaptureState.CaptureEnabledState());
  }

  private void refreshCaptureView() {
    tvCaptureTitle.setText(captureTitle);
    tvCaptureTip.setText(captureTip);
    // With no ratio and a border sum of 0, the mask is hidden. A positive ratio takes priority
    // over the borders and uses fixed limits of 8%–92% across and 10%–80% down. In any other case
    // the visibility stays as inflated.
    if (maskRatio == 0 && maskLeft + maskRight + maskTop + maskBottom == 0) {
      cameraMask.setVisibility(View.GONE);
    } else {
      if (maskRatio > 0) {
        cameraMask.setVisibility(View.VISIBLE);
        cameraMask.setRectLimitPercent(0.08f, 0.1f, 0.92f, 0.8f).setRectRatio(maskRatio);
      } else {
        if (maskLeft + maskRight + maskTop + maskBottom > 0) {
          cameraMask.setVisibility(View.VISIBLE);
          cameraMask.setRectPercent(maskLeft, maskTop, maskRight, maskBottom);
        }
      }
    }
  }

  /**
   * Only the left, right and bottom guidelines follow the mask; the top value is not applied.
   */
  private void applyGuidelines(float left, float right, float top, float bottom) {
    glLeft.setGuidelinePercent(left);
    glRight.setGuidelinePercent(right);
    glBottom.setGuidelinePercent(bottom);
  }

  @Override
  public void onClick(View v) {

  }

  private void onAlbumClick(View v) {
    // The idle state shows the progress bar while the album opens.
    this.handleCameraState(new CaptureState.IdleCaptureState());
    int max = maxSelectable <= 0 ? 9 : maxSelectable;
    ImageChooserUtils.openImageAlbum(this, max);
  }

  /**
   * The preview appears only when the first path is non-empty. That visibility then decides
   * whether the camera stops or starts and which role the left button takes. The idle state alone
   * shows the progress bar, and an error state also opens a dialog whose button goes back to
   * capture.
   */
  private void handleCameraState(CaptureState captureState) {
    cvbCapture.enablePhotoTaking(captureState.isCaptureEnabled());
    if (captureState.getCapturedPhotoPath() != null
        && captureState.getCapturedPhotoPath().size() != 0
        && !TextUtils.isEmpty(captureState.getCapturedPhotoPath().get(0))) {
      WYImageLoader
          .getInstance()
          .display(this, captureState.getCapturedPhotoPath().get(0), ivPhoto);
      ivPhoto.setVisibility(View.VISIBLE);
    } else {
      ivPhoto.setVisibility(View.GONE);
    }
    // Driven by the preview's visibility so the camera preview and the captured image are never
    // shown together.
    if (ivPhoto.getVisibility() == View.VISIBLE) {
      cameraView.stop();
      cameraView.setVisibility(View.GONE);
      updateAlbumButton(true);
    } else {
      cameraView.start();
      cameraView.setVisibility(View.VISIBLE);
      updateAlbumButton(false);
    }
    if (captureState instanceof CaptureState.IdleCaptureState) {
      pbProcessing.setVisibility(View.VISIBLE);
    } else {
      pbProcessing.setVisibility(View.GONE);
    }
    if (captureState.isCaptureError()) {
      CommonDialog.createBuilder(this)
          .setContent(getString(R.string.capture_error))
          .setPositiveBtn(getString(R.string.capture_confirm))
          .setPositiveColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null))
          .setBtnListener(this::onCaptureRetry)
          .create()
          .show();
    }
  }

  private void returnSinglePath(String capturedPhoto) {
    ArrayList<String> captured = new ArrayList<>();
    captured.add(capturedPhoto);
    returnResult(captured);
  }

  private void returnResult(ArrayList<String> captured) {
    Intent intent = new Intent();
    // The key must match the one parseResult reads.
    intent.putStringArrayListExtra("pic_path", captured);
    setResult(Activity.RESULT_OK, intent);
    this.finish();
  }

  private void updateAlbumButton(boolean isCaptured) {
    // With a photo shown, the left button cancels back to capture; otherwise it opens the album.
    if (isCaptured) {
      this.tvFromAlbumOrCancel.setText(R.string.capture_cancel);
      this.tvFromAlbumOrCancel.setOnClickListener(this::onCaptureClick);
    } else {
      this.tvFromAlbumOrCancel.setText(R.string.capture_from_album);
      this.tvFromAlbumOrCancel.setOnClickListener(this::onAlbumClick);
    }
  }

  private void setupCamera() {
    // Ties the camera to this activity's lifecycle so it opens and closes with it.
    cameraView.setLifecycleOwner(this);
    cameraView.addCameraListener(
        new CameraListener() {
          // Writes the bytes to a path named from the current time and copies the file to the
          // gallery. It returns null if no path is given or the write fails.
          private String savePicture(byte[] data) {
            InputStream input = ConvertUtils.bytes2InputStream(data);
            String filePath = MediaFileHelper.getPictureFilePath(System.currentTimeMillis());
            if (!TextUtils.isEmpty(filePath)) {
              if (FileIOUtils.writeFileFromIS(filePath, input, false)) {
                MediaFileHelper.exportPictureToGallery(WyCameraActivity.this, filePath);
                return filePath;
              }
            }
            return null;
          }

          private void onPictureFile(String filePath) {
            if (!TextUtils.isEmpty(filePath)) {
              LogUtils.d(TAG, "*******************onPictureTaken filePath: " + filePath);
              // The preview is set and the screen then finishes at once with the single path.
              handleCameraState(new CaptureState.CapturedPhotos(filePath));
              returnSinglePath(filePath);
            } else {
              LogUtils.d(TAG, "*******************onPictureTaken filePath is null");
              handleCameraState(new CaptureState.CaptureErrorState());
            }
          }

          // Errors thrown during the background save end up here; a null or empty path from
          // savePicture is handled in onPictureFile instead.
          private void onSaveFailed(Throwable throwable) {
            LogUtils.d(TAG, "*******************onPictureTaken save image fail");
            handleCameraState(new CaptureState.CaptureErrorState());
          }

          @Override
          public void onCameraOpened(CameraOptions options) {}

          @Override
          public void onPictureTaken(byte[] bytes) {
            // Shows the progress bar while the file is saved.
            handleCameraState(new CaptureState.IdleCaptureState());
            // The save runs on the IO scheduler, and the result comes back on the main thread
            // because the handlers touch views.
            Observable.just(bytes)
                .map(data -> this.savePicture(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPictureFile, this::onSaveFailed);
          }
        });
  }

  private void onCaptureClick(View view) {
    this.handleCameraState(new CaptureState.CaptureEnabledState());
  }

  /**
   * The dialog's boolean is ignored; any button press returns to capture.
   */
  private void onCaptureRetry(boolean enabled) {
    this.handleCameraState(new CaptureState.CaptureEnabledState());
  }

  private void setupCaptureButton() {
    // Only photos are taken: the button's video recording is switched off.
    cvbCapture.enableVideoRecording(false);
    cvbCapture.enablePhotoTaking(true);
    cvbCapture.setActionListener(
        new CameraVideoButton.ActionListener() {
          @Override
          public void onDurationTooShortError() {}

          @Override
          public void onSingleTap() {
            LogUtils.e(TAG, "capture button tapped");
            // The capture result arrives later in onPictureTaken; the idle state here shows
            // progress in the meantime.
            cameraView.capturePicture();
            handleCameraState(new CaptureState.IdleCaptureState());
          }

          @Override
          public void onStartRecord() {}

          @Override
          public void onEndRecord() {}

          @Override
          public void onCancelled() {}
        });
  }

  private void onCloseClick(View view) {
    this.finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 10103 is handled. A successful result with data is read as Matisse paths
    // and returned at once, while any other result on that code goes back to capture.
    if (requestCode == 10103 && resultCode == RESULT_OK
        && data != null) {
      List<String> picList = Matisse.obtainPathResult(data);
      handleCameraState(new CaptureState.CapturedPhotos(picList));
      this.returnResult(new ArrayList<>(picList));
    } else if (requestCode == 10103) {
      handleCameraState(new CaptureState.CaptureEnabledState());
    }
  }
}
