/*
 * Binds recyclerView of ScannerAndUploadFileActivity from a root view and sets it back to null on
 * unbind.
 */
package com.sollevia.wybx.module.exhibition.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ScannerAndUploadFileActivity_ViewBinding implements Unbinder {
  private ScannerAndUploadFileActivity target;

  public ScannerAndUploadFileActivity_ViewBinding(ScannerAndUploadFileActivity target) {
    // When no root is given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ScannerAndUploadFileActivity_ViewBinding(ScannerAndUploadFileActivity target, View source) {
    this.target = target;

    // A missing id or a non-RecyclerView view raises an exception naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScannerAndUploadFileActivity target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
