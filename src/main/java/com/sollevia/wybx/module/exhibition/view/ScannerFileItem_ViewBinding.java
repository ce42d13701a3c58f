/*
 * Resolves the icon, name, progress bar, button text and button container views of a
 * ScannerFileItem by id, and clears them again in unbind, which may run only once.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ScannerFileItem_ViewBinding implements Unbinder {
  private ScannerFileItem target;

  public ScannerFileItem_ViewBinding(ScannerFileItem target) {
    this(target, target);
  }

  public ScannerFileItem_ViewBinding(ScannerFileItem target, View source) {
    this.target = target;

    // Each typed lookup throws with the field name if the id is missing or the view type differs.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    // The container is looked up as a plain View with no type check; it is the area that
    // ScannerFileItem gives its click listener.
    target.btnContainer = Utils.findRequiredView(source, R.id.right, "field 'btnContainer'");
  }

  @Override
  public void unbind() {
    ScannerFileItem target = this.target;
    // A repeat unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.progressBar = null;
    target.tvBtn = null;
    target.btnContainer = null;
  }
}
