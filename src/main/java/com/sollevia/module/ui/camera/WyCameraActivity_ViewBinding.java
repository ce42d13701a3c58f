/*
 * Binds the camera activity's view fields to views from its layout by resource id, then clears
 * them again. The constructor looks up each id under the source view and fails if a view is
 * missing or has the wrong type. Each result is written straight into the activity's
 * package-visible fields. unbind reverses this exactly once, so bind after the content view is set
 * and unbind when the views are no longer used.
 */
package com.sollevia.module.ui.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;
import com.sollevia.camerakit.widget.CameraVideoButton;
import com.sollevia.module.R;
import com.sollevia.module.ui.widget.CameraMaskView;
import com.sollevia.view.widgets.IconFont;

public class WyCameraActivity_ViewBinding implements Unbinder {
  private WyCameraActivity target;

  public WyCameraActivity_ViewBinding(WyCameraActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public WyCameraActivity_ViewBinding(WyCameraActivity target, View source) {
    this.target = target;

    // The quoted field names appear only in the error raised when a lookup fails.
    target.glLeft = Utils.findRequiredViewAsType(source, R.id.gl_left, "field 'glLeft'", Guideline.class);
    target.glRight = Utils.findRequiredViewAsType(source, R.id.gl_right, "field 'glRight'", Guideline.class);
    target.glBottom = Utils.findRequiredViewAsType(source, R.id.gl_bottom, "field 'glBottom'", Guideline.class);
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.cv_main, "field 'cameraView'", CameraView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.cameraMask = Utils.findRequiredViewAsType(source, R.id.camera_mask, "field 'cameraMask'", CameraMaskView.class);
    target.tvCaptureTitle = Utils.findRequiredViewAsType(source, R.id.tv_capture_title, "field 'tvCaptureTitle'", TextView.class);
    target.tvCaptureTip = Utils.findRequiredViewAsType(source, R.id.tv_capture_tip, "field 'tvCaptureTip'", TextView.class);
    target.cvbCapture = Utils.findRequiredViewAsType(source, R.id.cvb_capture, "field 'cvbCapture'", CameraVideoButton.class);
    target.pbProcessing = Utils.findRequiredViewAsType(source, R.id.pb_processing, "field 'pbProcessing'", ProgressBar.class);
    target.tvFromAlbumOrCancel = Utils.findRequiredViewAsType(source, R.id.tv_from_album_or_cancel, "field 'tvFromAlbumOrCancel'", TextView.class);
    target.icClose = Utils.findRequiredViewAsType(source, R.id.ic_close, "field 'icClose'", IconFont.class);
  }

  @Override
  public void unbind() {
    WyCameraActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.glLeft = null;
    target.glRight = null;
    target.glBottom = null;
    target.cameraView = null;
    target.ivPhoto = null;
    target.cameraMask = null;
    target.tvCaptureTitle = null;
    target.tvCaptureTip = null;
    target.cvbCapture = null;
    target.pbProcessing = null;
    target.tvFromAlbumOrCancel = null;
    target.icClose = null;
  }
}
