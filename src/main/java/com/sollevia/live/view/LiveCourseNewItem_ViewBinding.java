/*
 * Binds the seven annotated views of LiveCourseNewItem by id and releases them on unbind; the
 * keywords field is not touched. A missing or mistyped view makes the constructor fail with a
 * message naming the field.
 */
package com.sollevia.live.view;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class LiveCourseNewItem_ViewBinding implements Unbinder {
  private LiveCourseNewItem target;

  /**
   * Uses the item itself as the root in which the ids are searched.
   */
  public LiveCourseNewItem_ViewBinding(LiveCourseNewItem target) {
    this(target, target);
  }

  public LiveCourseNewItem_ViewBinding(LiveCourseNewItem target, View source) {
    this.target = target;

    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.ivLivingFlashPoint = Utils.findRequiredViewAsType(source, R.id.iv_living_flash_point, "field 'ivLivingFlashPoint'", ImageView.class);
    target.clStatusContainer = Utils.findRequiredViewAsType(source, R.id.cl_status_container, "field 'clStatusContainer'", ConstraintLayout.class);
  }

  /**
   * Nulls the stored target first, so only the first call clears the fields and any later call
   * throws IllegalStateException.
   */
  @Override
  public void unbind() {
    LiveCourseNewItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadIcon = null;
    target.tvTitle = null;
    target.tvAuthorName = null;
    target.tvSubTitle = null;
    target.tvDescription = null;
    target.ivLivingFlashPoint = null;
    target.clStatusContainer = null;
  }
}
