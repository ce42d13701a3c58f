/*
 * Looks up the text field, the remaining-count label and the add-image list of
 * HomePagePostAlbumActivity by id and stores them in its fields, then clears them on unbind.
 */
package com.sollevia.bigcontent.homepage.homepagealbum;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.module.ui.addimg.AddImgRecyclerView;

public class HomePagePostAlbumActivity_ViewBinding implements Unbinder {
  private HomePagePostAlbumActivity target;

  public HomePagePostAlbumActivity_ViewBinding(HomePagePostAlbumActivity target) {
    // Given only the activity, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public HomePagePostAlbumActivity_ViewBinding(HomePagePostAlbumActivity target, View source) {
    this.target = target;

    // Each lookup needs both the id and the view type to match; the quoted field name labels the
    // failure.
    target.etAlbumInputTxt = Utils.findRequiredViewAsType(source, R.id.et_album_input_txt, "field 'etAlbumInputTxt'", EditText.class);
    target.tvAlbumInputTxtRemain = Utils.findRequiredViewAsType(source, R.id.tv_album_input_txt_remain, "field 'tvAlbumInputTxtRemain'", TextView.class);
    target.rvAddImage = Utils.findRequiredViewAsType(source, R.id.rv_add_image, "field 'rvAddImage'", AddImgRecyclerView.class);
  }

  @Override
  public void unbind() {
    HomePagePostAlbumActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAlbumInputTxt = null;
    target.tvAlbumInputTxtRemain = null;
    target.rvAddImage = null;
  }
}
