/*
 * Unbinder for LiveTeacherListItem: the constructor looks up the three child views by id in the
 * source view and stores them in the item's fields, and unbind nulls them again.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class LiveTeacherListItem_ViewBinding implements Unbinder {
  private LiveTeacherListItem target;

  public LiveTeacherListItem_ViewBinding(LiveTeacherListItem target) {
    // With no separate source, the child views are looked up in the item itself.
    this(target, target);
  }

  public LiveTeacherListItem_ViewBinding(LiveTeacherListItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.ivTeacherAvatar = Utils.findRequiredViewAsType(source, R.id.iv_teacher_avatar, "field 'ivTeacherAvatar'", ImageView.class);
    target.tvTeacherDesc = Utils.findRequiredViewAsType(source, R.id.tv_teacher_desc, "field 'tvTeacherDesc'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveTeacherListItem target = this.target;
    // A second unbind throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTeacherAvatar = null;
    target.tvTeacherDesc = null;
    target.tvTeacherName = null;
  }
}
