/*
 * Finds the three text views of AskSuggestionItem by id and fails on a missing or mistyped view.
 * unbind nulls those fields and may run only once.
 */
package com.sollevia.bigcontent.qa.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class AskSuggestionItem_ViewBinding implements Unbinder {
  private AskSuggestionItem target;

  /**
   * The item itself is the search root.
   */
  public AskSuggestionItem_ViewBinding(AskSuggestionItem target) {
    this(target, target);
  }

  public AskSuggestionItem_ViewBinding(AskSuggestionItem target, View source) {
    this.target = target;

    target.tvSuggestionContent = Utils.findRequiredViewAsType(source, R.id.tv_suggestion_content, "field 'tvSuggestionContent'", TextView.class);
    target.mFollowNumber = Utils.findRequiredViewAsType(source, R.id.follow_number, "field 'mFollowNumber'", TextView.class);
    target.mAnswerNumber = Utils.findRequiredViewAsType(source, R.id.answer_number, "field 'mAnswerNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    AskSuggestionItem target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuggestionContent = null;
    target.mFollowNumber = null;
    target.mAnswerNumber = null;
  }
}
