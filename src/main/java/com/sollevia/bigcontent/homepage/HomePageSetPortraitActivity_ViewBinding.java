/*
 * Looks up the three views of HomePageSetPortraitActivity by id and stores them in its fields,
 * then clears them again on unbind.
 */
package com.sollevia.bigcontent.homepage;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class HomePageSetPortraitActivity_ViewBinding implements Unbinder {
  private HomePageSetPortraitActivity target;

  public HomePageSetPortraitActivity_ViewBinding(HomePageSetPortraitActivity target) {
    // Given only the activity, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public HomePageSetPortraitActivity_ViewBinding(HomePageSetPortraitActivity target, View source) {
    this.target = target;

    // Each lookup needs both the id and the view type to match; the quoted field name labels the
    // failure.
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.btnAlbum = Utils.findRequiredViewAsType(source, R.id.btn_album, "field 'btnAlbum'", BxsCommonButton.class);
    target.btnTakePhoto = Utils.findRequiredViewAsType(source, R.id.btn_take_photo, "field 'btnTakePhoto'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    HomePageSetPortraitActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadPortrait = null;
    target.btnAlbum = null;
    target.btnTakePhoto = null;
  }
}
