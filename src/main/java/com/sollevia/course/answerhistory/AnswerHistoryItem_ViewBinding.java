/*
 * Binds and releases the four text views of AnswerHistoryItem, finding each one by id in a source
 * view. The one-argument constructor passes the item as its own source. unbind nulls the fields
 * after dropping the target, so a second call throws.
 */
package com.sollevia.course.answerhistory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;


import butterknife.internal.Utils;
import com.sollevia.course.R;

public class AnswerHistoryItem_ViewBinding implements Unbinder {
  private AnswerHistoryItem target;

  public AnswerHistoryItem_ViewBinding(AnswerHistoryItem target) {
    this(target, target);
  }

  public AnswerHistoryItem_ViewBinding(AnswerHistoryItem target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView, so the row layout
    // must hold all four.
    target.tvAnswerHistoryHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_answer_history_head_title, "field 'tvAnswerHistoryHeadTitle'", TextView.class);
    target.tvAnswerHistoryTopic = Utils.findRequiredViewAsType(source, R.id.tv_answer_history_topic, "field 'tvAnswerHistoryTopic'", TextView.class);
    target.tvAnswerHistoryResponse = Utils.findRequiredViewAsType(source, R.id.tv_answer_history_response, "field 'tvAnswerHistoryResponse'", TextView.class);
    target.tvAnswerHistoryContent = Utils.findRequiredViewAsType(source, R.id.tv_answer_history_content, "field 'tvAnswerHistoryContent'", TextView.class);
  }

  @Override
  public void unbind() {
    AnswerHistoryItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnswerHistoryHeadTitle = null;
    target.tvAnswerHistoryTopic = null;
    target.tvAnswerHistoryResponse = null;
    target.tvAnswerHistoryContent = null;
  }
}
