/*
 * Butter Knife binding for EmptyLayout. The constructor resolves the six view fields from a source
 * view, which by default is the layout itself, and unbind nulls them. TradeEmptyLayout_ViewBinding
 * extends it for its extra fields.
 */
package com.sollevia.module.ui.empty;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.R;
import com.sollevia.view.ued.button.BxsCommonButton;

public class EmptyLayout_ViewBinding implements Unbinder {
  private EmptyLayout target;

  @UiThread
  public EmptyLayout_ViewBinding(EmptyLayout target) {
    // Using the layout as its own source means lookups search its inflated children.
    this(target, target);
  }

  @UiThread
  public EmptyLayout_ViewBinding(EmptyLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. So every layout
    // returned by getLayoutId in EmptyLayout or its subclasses must contain all six ids.
    target.ivLoadingImage = Utils.findRequiredViewAsType(source, R.id.iv_loading_image, "field 'ivLoadingImage'", ImageView.class);
    target.rlLoadedLayout = Utils.findRequiredViewAsType(source, R.id.rl_loaded_layout, "field 'rlLoadedLayout'", RelativeLayout.class);
    target.ivLoadedImage = Utils.findRequiredViewAsType(source, R.id.iv_loaded_image, "field 'ivLoadedImage'", ImageView.class);
    target.tvLoadedText = Utils.findRequiredViewAsType(source, R.id.tv_loaded_text, "field 'tvLoadedText'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", BxsCommonButton.class);
    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btnAction'", BxsCommonButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyLayout target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared; the views stay attached to the layout.
    target.ivLoadingImage = null;
    target.rlLoadedLayout = null;
    target.ivLoadedImage = null;
    target.tvLoadedText = null;
    target.btnRefresh = null;
    target.btnAction = null;
  }
}
