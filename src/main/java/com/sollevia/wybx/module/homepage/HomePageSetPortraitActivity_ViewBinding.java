/*
 * Binds the activity's portrait view and its two buttons by id and clears them on unbind. The
 * one-argument constructor searches the window's decor view, so it must run after the content view
 * is set, or the required lookups throw. A second unbind throws IllegalStateException because the
 * target reference is already null.
 */
package com.sollevia.wybx.module.homepage;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class HomePageSetPortraitActivity_ViewBinding implements Unbinder {
  private HomePageSetPortraitActivity target;

  public HomePageSetPortraitActivity_ViewBinding(HomePageSetPortraitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomePageSetPortraitActivity_ViewBinding(HomePageSetPortraitActivity target, View source) {
    this.target = target;

    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.btnAlbum = Utils.findRequiredViewAsType(source, R.id.btn_album, "field 'btnAlbum'", BxsCommonButton.class);
    target.btnTakePhoto = Utils.findRequiredViewAsType(source, R.id.btn_take_photo, "field 'btnTakePhoto'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    HomePageSetPortraitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadPortrait = null;
    target.btnAlbum = null;
    target.btnTakePhoto = null;
  }
}
