/*
 * Looks up thirteen poster editor views in an inflated root and stores each in the fragment's
 * field of the same name. unbind nulls all thirteen, so the fragment keeps no views after its view
 * is gone. The binding holds the fragment only between construction and unbind. Build it after the
 * layout is inflated and before any field is read.
 */
package com.sollevia.sign.poster.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.sollevia.sign.poster.view.PosterLayout;
import com.sollevia.sign.poster.view.StickerLayout;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.switchbutton.UISwitchButton;
import com.sollevia.sign.R;

/**
 * Binds the poster editor's views into the fragment. Each lookup throws if the layout lacks its id.
 */
public class CustomPosterFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The unbind check uses this to detect a second call.
   */
  private CustomPosterFragment fragment;

  /**
   * Fields are assigned in order. If an id is missing, the fields before it are already set on the
   * fragment when the exception leaves.
   */
  public CustomPosterFragment_ViewBinding(CustomPosterFragment fragment, View source) {
    this.fragment = fragment;
    fragment.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ConstraintLayout.class);
    fragment.imageViewContainer = Utils.findRequiredViewAsType(source, R.id.imageViewContainer, "field 'imageViewContainer'", RelativeLayout.class);
    fragment.posterLayout = Utils.findRequiredViewAsType(source, R.id.poster_layout, "field 'posterLayout'", PosterLayout.class);
    fragment.stickerLayout = Utils.findRequiredViewAsType(source, R.id.sticker_layout, "field 'stickerLayout'", StickerLayout.class);
    fragment.recyclePoster = Utils.findRequiredViewAsType(source, R.id.recycle_poster, "field 'recyclePoster'", RecyclerView.class);
    fragment.recycleSticker = Utils.findRequiredViewAsType(source, R.id.recycle_sticker, "field 'recycleSticker'", RecyclerView.class);
    // These three are bound as plain View with no type check, so any view class under these ids is
    // accepted.
    fragment.photoOperate = Utils.findRequiredView(source, R.id.photo_operate, "field 'photoOperate'");
    fragment.llSwitch = Utils.findRequiredView(source, R.id.ll_switch, "field 'llSwitch'");
    fragment.qrCodeContainer = Utils.findRequiredView(source, R.id.qr_code_container, "field 'qrCodeContainer'");
    // Typed lookups resume here. A view of another class under the id also fails.
    fragment.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
    fragment.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", UISwitchButton.class);
    fragment.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", WYIndicator.class);
    fragment.tvTemplate = Utils.findRequiredViewAsType(source, R.id.tv_template, "field 'tvTemplate'", TextView.class);
  }

  /**
   * Clears the bound fields. A second unbind throws.
   */
  @Override public void unbind() {
    CustomPosterFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;
    // This list must match the constructor's thirteen fields. A field added there must be nulled
    // here too, or the fragment keeps a reference to the old view.
    fragment.clContainer = null;
    fragment.imageViewContainer = null;
    fragment.posterLayout = null;
    fragment.stickerLayout = null;
    fragment.recyclePoster = null;
    fragment.recycleSticker = null;
    fragment.photoOperate = null;
    fragment.llSwitch = null;
    fragment.qrCodeContainer = null;
    fragment.qrCode = null;
    fragment.switchButton = null;
    fragment.indicator = null;
    fragment.tvTemplate = null;
  }
}
