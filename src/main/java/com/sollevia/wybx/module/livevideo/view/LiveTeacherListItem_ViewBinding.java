/*
 * Assigns LiveTeacherListItem's three view fields from the source view by id, each with a type
 * check that throws if the id is absent or the class differs, and sets them back to null on
 * unbind. The lookup order differs from the declaration order, which is harmless because each id
 * is looked up on its own. Clearing the target first makes a second unbind throw
 * IllegalStateException.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class LiveTeacherListItem_ViewBinding implements Unbinder {
  private LiveTeacherListItem target;

  public LiveTeacherListItem_ViewBinding(LiveTeacherListItem target) {
    this(target, target);
  }

  public LiveTeacherListItem_ViewBinding(LiveTeacherListItem target, View source) {
    this.target = target;

    target.ivTeacherAvatar = Utils.findRequiredViewAsType(source, R.id.iv_teacher_avatar, "field 'ivTeacherAvatar'", ImageView.class);
    target.tvTeacherDesc = Utils.findRequiredViewAsType(source, R.id.tv_teacher_desc, "field 'tvTeacherDesc'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveTeacherListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTeacherAvatar = null;
    target.tvTeacherDesc = null;
    target.tvTeacherName = null;
  }
}
