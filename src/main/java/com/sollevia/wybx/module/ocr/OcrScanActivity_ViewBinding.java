/*
 * Ties the activity's view fields to the views with matching ids, and clears them again. The
 * one-argument constructor looks the views up from the activity window's decor view. Each lookup
 * is required and typed, so a missing id or a wrong view class fails when binding happens. unbind
 * nulls every field and the stored target, and a second call throws IllegalStateException.
 */
package com.sollevia.wybx.module.ocr;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;
import com.sollevia.camerakit.widget.CameraVideoButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class OcrScanActivity_ViewBinding implements Unbinder {
  private OcrScanActivity target;

  public OcrScanActivity_ViewBinding(OcrScanActivity target) {
    // Searches the whole window, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OcrScanActivity_ViewBinding(OcrScanActivity target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the view is missing or is of
    // another type.
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'cameraView'", CameraView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivScannerLine = Utils.findRequiredViewAsType(source, R.id.iv_scanner_line, "field 'ivScannerLine'", ImageView.class);
    target.tvScanTempTipTop = Utils.findRequiredViewAsType(source, R.id.tv_scan_temp_tip_top, "field 'tvScanTempTipTop'", TextView.class);
    target.tvScanTempTipBottom = Utils.findRequiredViewAsType(source, R.id.tv_scan_temp_tip_bottom, "field 'tvScanTempTipBottom'", TextView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.cvbCapture = Utils.findRequiredViewAsType(source, R.id.cvb_capture, "field 'cvbCapture'", CameraVideoButton.class);
    target.pbScanning = Utils.findRequiredViewAsType(source, R.id.pb_scanning, "field 'pbScanning'", ProgressBar.class);
    target.tvFromAlbumOrCancel = Utils.findRequiredViewAsType(source, R.id.tv_from_album_or_cancel, "field 'tvFromAlbumOrCancel'", TextView.class);
    target.icClose = Utils.findRequiredViewAsType(source, R.id.ic_close, "field 'icClose'", IconFont.class);
  }

  @Override
  public void unbind() {
    OcrScanActivity target = this.target;
    // target also serves as the bound flag. It is cleared before the fields, so one binding can
    // only be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraView = null;
    target.ivPhoto = null;
    target.ivScannerLine = null;
    target.tvScanTempTipTop = null;
    target.tvScanTempTipBottom = null;
    target.tvScanTip = null;
    target.cvbCapture = null;
    target.pbScanning = null;
    target.tvFromAlbumOrCancel = null;
    target.icClose = null;
  }
}
