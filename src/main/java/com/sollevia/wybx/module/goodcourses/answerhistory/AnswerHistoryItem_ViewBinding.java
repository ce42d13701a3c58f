/*
 * Connects an AnswerHistoryItem's four text fields to child views found by id, checking each
 * view's type, and releases them on unbind.
 */
package com.sollevia.wybx.module.goodcourses.answerhistory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class AnswerHistoryItem_ViewBinding implements Unbinder {
  private AnswerHistoryItem target;

  public AnswerHistoryItem_ViewBinding(AnswerHistoryItem target) {
    // The item view itself is the root searched for its children.
    this(target, target);
  }

  public AnswerHistoryItem_ViewBinding(AnswerHistoryItem target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent from the inflated layout or the view
    // found is not a TextView.
    target.tvAnswerHistoryHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_answer_history_head_title, "field 'tvAnswerHistoryHeadTitle'", TextView.class);
    target.tvAnswerHistoryTopic = Utils.findRequiredViewAsType(source, R.id.tv_answer_history_topic, "field 'tvAnswerHistoryTopic'", TextView.class);
    target.tvAnswerHistoryResponse = Utils.findRequiredViewAsType(source, R.id.tv_answer_history_response, "field 'tvAnswerHistoryResponse'", TextView.class);
    target.tvAnswerHistoryContent = Utils.findRequiredViewAsType(source, R.id.tv_answer_history_content, "field 'tvAnswerHistoryContent'", TextView.class);
  }

  @Override
  public void unbind() {
    AnswerHistoryItem target = this.target;
    // Clearing target first makes any second unbind fail here rather than touch the item again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnswerHistoryHeadTitle = null;
    target.tvAnswerHistoryTopic = null;
    target.tvAnswerHistoryResponse = null;
    target.tvAnswerHistoryContent = null;
  }
}
