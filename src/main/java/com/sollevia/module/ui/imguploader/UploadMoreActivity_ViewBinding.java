/*
 * Fills UploadMoreActivity's four view fields by looking up their resource ids under a root view,
 * and clears them again in unbind. The one-argument constructor uses the activity's window decor
 * view as that root. findRequiredViewAsType throws when a view is missing or has the wrong type.
 * unbind clears the stored target first, so a second call throws IllegalStateException.
 */
package com.sollevia.module.ui.imguploader;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.R;

public class UploadMoreActivity_ViewBinding implements Unbinder {
  private UploadMoreActivity target;

  public UploadMoreActivity_ViewBinding(UploadMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadMoreActivity_ViewBinding(UploadMoreActivity target, View source) {
    this.target = target;

    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_mark_pic, "field 'tvDescription'", TextView.class);
    target.tvUploadedPic = Utils.findRequiredViewAsType(source, R.id.tv_uploaded_pic, "field 'tvUploadedPic'", TextView.class);
    target.tvDeleteAll = Utils.findRequiredViewAsType(source, R.id.tv_delete_all, "field 'tvDeleteAll'", TextView.class);
    target.uploadView = Utils.findRequiredViewAsType(source, R.id.upload_view, "field 'uploadView'", UploadView.class);
  }

  @Override
  public void unbind() {
    UploadMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
    target.tvUploadedPic = null;
    target.tvDeleteAll = null;
    target.uploadView = null;
  }
}
