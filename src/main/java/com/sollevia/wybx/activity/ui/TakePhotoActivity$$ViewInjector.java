/*
 * Binds the preview surface, the cancel text and the capture image of the photo screen to the
 * activity's fields.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.sollevia.wybx.R;

public class TakePhotoActivity$$ViewInjector<T extends TakePhotoActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required, so a layout missing one of these ids fails at injection and names the
   * quoted field.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.surface_view, "field 'surfaceView'");
    target.surfaceView = finder.castView(view, R.id.surface_view, "field 'surfaceView'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.imv_take_photo, "field 'imvTakePhoto'");
    target.imvTakePhoto = finder.castView(view, R.id.imv_take_photo, "field 'imvTakePhoto'");
  }

  /**
   * Drops the three view references so the activity no longer holds its views.
   */
  @Override public void reset(T target) {
    target.surfaceView = null;
    target.tvCancel = null;
    target.imvTakePhoto = null;
  }
}
