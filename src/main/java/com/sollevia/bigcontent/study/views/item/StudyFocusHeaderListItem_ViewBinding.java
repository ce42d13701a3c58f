/*
 * Looks up the three views of StudyFocusHeaderListItem by id, stores them in its fields, and lets
 * unbind clear them. ButterKnife.bind(this) in the item uses the single-argument constructor,
 * which searches the item itself as the source view.
 */
package com.sollevia.bigcontent.study.views.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class StudyFocusHeaderListItem_ViewBinding implements Unbinder {
  private StudyFocusHeaderListItem target;

  public StudyFocusHeaderListItem_ViewBinding(StudyFocusHeaderListItem target) {
    this(target, target);
  }

  public StudyFocusHeaderListItem_ViewBinding(StudyFocusHeaderListItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the message names the field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_head_name, "field 'tvName'", TextView.class);
    target.viewBlankHead = Utils.findRequiredView(source, R.id.view_blank_head, "field 'viewBlankHead'");
  }

  @Override
  public void unbind() {
    StudyFocusHeaderListItem target = this.target;
    // A second unbind fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.viewBlankHead = null;
  }
}
