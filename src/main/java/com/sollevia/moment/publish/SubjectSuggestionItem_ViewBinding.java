/*
 * Sets SubjectSuggestionItem's text and hot-tag views by id, and clears them on unbind.
 */
package com.sollevia.moment.publish;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.moment.R;
import com.sollevia.view.tag.WyTag;

public class SubjectSuggestionItem_ViewBinding implements Unbinder {
  private SubjectSuggestionItem target;

  public SubjectSuggestionItem_ViewBinding(SubjectSuggestionItem target) {
    // The item is its own source view, so the ids are looked up among its children.
    this(target, target);
  }

  public SubjectSuggestionItem_ViewBinding(SubjectSuggestionItem target, View source) {
    this.target = target;

    target.tvSubjectSuggestion = Utils.findRequiredViewAsType(source, R.id.tv_subject_suggestion, "field 'tvSubjectSuggestion'", TextView.class);
    target.wtHotTag = Utils.findRequiredViewAsType(source, R.id.wt_hot_tag, "field 'wtHotTag'", WyTag.class);
  }

  @Override
  public void unbind() {
    SubjectSuggestionItem target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubjectSuggestion = null;
    target.wtHotTag = null;
  }
}
