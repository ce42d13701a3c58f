/*
 * Fills the activity's three view fields by looking up each required child by id under a root view
 * and checking its type, and sets them to null on unbind. The one-argument constructor takes the
 * window's decor view as the root, so the content view must already be set or the required lookups
 * throw. A second unbind throws IllegalStateException.
 */
package com.sollevia.crm.fragment.schedule;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.imguploader.UploadView;
import com.sollevia.crm.R;

public class ScheduleMorePicActivity_ViewBinding implements Unbinder {
  private ScheduleMorePicActivity target;

  public ScheduleMorePicActivity_ViewBinding(ScheduleMorePicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleMorePicActivity_ViewBinding(ScheduleMorePicActivity target, View source) {
    this.target = target;

    target.tvUploadedPic = Utils.findRequiredViewAsType(source, R.id.tv_uploaded_pic, "field 'tvUploadedPic'", TextView.class);
    target.tvDeleteAll = Utils.findRequiredViewAsType(source, R.id.tv_delete_all, "field 'tvDeleteAll'", TextView.class);
    target.uploadView = Utils.findRequiredViewAsType(source, R.id.upload_view, "field 'uploadView'", UploadView.class);
  }

  @Override
  public void unbind() {
    ScheduleMorePicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUploadedPic = null;
    target.tvDeleteAll = null;
    target.uploadView = null;
  }
}
