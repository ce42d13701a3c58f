/*
 * Assigns ItemImageDataView's title, tip, sample and upload views from their ids within the item,
 * and nulls all four on unbind. A lookup throws when its id is missing or has another type. unbind
 * clears the target reference before the fields, so it works only once and a second call throws
 * IllegalStateException.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.imguploader.UploadView;
import com.sollevia.order.R;

public class ItemImageDataView_ViewBinding implements Unbinder {
  private ItemImageDataView target;

  public ItemImageDataView_ViewBinding(ItemImageDataView target) {
    // The item is its own source, since it contains all four ids.
    this(target, target);
  }

  public ItemImageDataView_ViewBinding(ItemImageDataView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvSample = Utils.findRequiredViewAsType(source, R.id.tv_sample, "field 'tvSample'", TextView.class);
    // The view at upload_view must be an UploadView, or this lookup throws.
    target.uploadView = Utils.findRequiredViewAsType(source, R.id.upload_view, "field 'uploadView'", UploadView.class);
  }

  @Override
  public void unbind() {
    ItemImageDataView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTip = null;
    target.tvSample = null;
    target.uploadView = null;
  }
}
