/*
 * Fills ImagesDetailActivity's three bound view fields from a source view by required id lookups,
 * and nulls them again on unbind. The one-argument constructor uses the window's decor view as the
 * source. A missing id or a view of the wrong type fails when binding, and the failure names the
 * field.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.DownloadView;
import com.sollevia.wybx.ui.PhotoViewPro;

public class ImagesDetailActivity_ViewBinding implements Unbinder {
  private ImagesDetailActivity target;

  public ImagesDetailActivity_ViewBinding(ImagesDetailActivity target) {
    // The decor view covers the whole window, so every view id in the activity's layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  public ImagesDetailActivity_ViewBinding(ImagesDetailActivity target, View source) {
    this.target = target;

    target.downloadView = Utils.findRequiredViewAsType(source, R.id.download_view, "field 'downloadView'", DownloadView.class);
    target.mSmoothImageView = Utils.findRequiredViewAsType(source, R.id.images_detail_smooth_image, "field 'mSmoothImageView'", PhotoViewPro.class);
    target.tvExitTxt = Utils.findRequiredViewAsType(source, R.id.tv_exit_txt, "field 'tvExitTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ImagesDetailActivity target = this.target;
    // Clearing the target first makes a repeated unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadView = null;
    target.mSmoothImageView = null;
    target.tvExitTxt = null;
  }
}
