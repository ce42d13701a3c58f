/*
 * Fills the activity's caption field, remaining-count label and image grid from the given view,
 * and fails with a descriptive error if a view is missing or of the wrong type. unbind clears
 * those fields again.
 */
package com.sollevia.wybx.module.homepage.homepagealbum;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.addimg.AddImgRecyclerView;
import com.sollevia.wybx.R;

/**
 * 个人主页-->相册 -->发布照片
 */
public class HomePagePostAlbumActivity_ViewBinding implements Unbinder {
  private HomePagePostAlbumActivity target;

  public HomePagePostAlbumActivity_ViewBinding(HomePagePostAlbumActivity target) {
    // The one-argument form looks the views up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HomePagePostAlbumActivity_ViewBinding(HomePagePostAlbumActivity target, View source) {
    this.target = target;

    target.etAlbumInputTxt = Utils.findRequiredViewAsType(source, R.id.et_album_input_txt, "field 'etAlbumInputTxt'", EditText.class);
    target.tvAlbumInputTxtRemain = Utils.findRequiredViewAsType(source, R.id.tv_album_input_txt_remain, "field 'tvAlbumInputTxtRemain'", TextView.class);
    target.rvAddImage = Utils.findRequiredViewAsType(source, R.id.rv_add_image, "field 'rvAddImage'", AddImgRecyclerView.class);
  }

  @Override
  public void unbind() {
    HomePagePostAlbumActivity target = this.target;
    // A second unbind call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAlbumInputTxt = null;
    target.tvAlbumInputTxtRemain = null;
    target.rvAddImage = null;
  }
}
