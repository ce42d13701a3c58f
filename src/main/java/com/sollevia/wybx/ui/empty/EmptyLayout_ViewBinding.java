/*
 * Assigns EmptyLayout's six bound view fields, including the action button, from a source view and
 * nulls them on unbind; ButterKnife.bind(this) in EmptyLayout creates it with the layout as both
 * target and source.
 */
package com.sollevia.wybx.ui.empty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class EmptyLayout_ViewBinding implements Unbinder {
  private EmptyLayout target;

  public EmptyLayout_ViewBinding(EmptyLayout target) {
    this(target, target);
  }

  public EmptyLayout_ViewBinding(EmptyLayout target, View source) {
    this.target = target;

    target.ivLoadingImage = Utils.findRequiredViewAsType(source, R.id.iv_loading_image, "field 'ivLoadingImage'", ImageView.class);
    target.ivLoadedImage = Utils.findRequiredViewAsType(source, R.id.iv_loaded_image, "field 'ivLoadedImage'", ImageView.class);
    target.tvLoadedText = Utils.findRequiredViewAsType(source, R.id.tv_loaded_text, "field 'tvLoadedText'", TextView.class);
    // The refresh view is fetched as a TextView, matching the field type in EmptyLayout; a Button
    // also passes, being a TextView subclass.
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", TextView.class);
    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btnAction'", TextView.class);
    target.llLoadedLayout = Utils.findRequiredViewAsType(source, R.id.ll_loaded_layout, "field 'llLoadedLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmptyLayout target = this.target;
    // Unbinding twice throws; afterwards the layout's view fields are null until bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoadingImage = null;
    target.ivLoadedImage = null;
    target.tvLoadedText = null;
    target.btnRefresh = null;
    target.btnAction = null;
    target.llLoadedLayout = null;
  }
}
