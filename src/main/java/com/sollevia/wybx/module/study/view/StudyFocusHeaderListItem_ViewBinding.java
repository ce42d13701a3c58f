/*
 * Looks up the header row's three child views by id, stores them in the item's fields, and clears
 * them again on unbind.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StudyFocusHeaderListItem_ViewBinding implements Unbinder {
  private StudyFocusHeaderListItem target;

  public StudyFocusHeaderListItem_ViewBinding(StudyFocusHeaderListItem target) {
    // Uses the item itself as the root searched for the child views.
    this(target, target);
  }

  public StudyFocusHeaderListItem_ViewBinding(StudyFocusHeaderListItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or, for the typed ones, the
    // view has another class.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_head_name, "field 'tvName'", TextView.class);
    target.viewBlankHead = Utils.findRequiredView(source, R.id.view_blank_head, "field 'viewBlankHead'");
  }

  @Override
  public void unbind() {
    StudyFocusHeaderListItem target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.viewBlankHead = null;
  }
}
