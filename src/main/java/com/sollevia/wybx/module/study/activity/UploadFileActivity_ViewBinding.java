/*
 * Binds rvUpload of an UploadFileActivity to the view rv_upload_file, found in the given source
 * or, by default, in the window's decor view. unbind clears that field once, and a second call
 * throws IllegalStateException.
 */
package com.sollevia.wybx.module.study.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class UploadFileActivity_ViewBinding implements Unbinder {
  private UploadFileActivity target;

  public UploadFileActivity_ViewBinding(UploadFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadFileActivity_ViewBinding(UploadFileActivity target, View source) {
    this.target = target;

    target.rvUpload = Utils.findRequiredViewAsType(source, R.id.rv_upload_file, "field 'rvUpload'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UploadFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUpload = null;
  }
}
