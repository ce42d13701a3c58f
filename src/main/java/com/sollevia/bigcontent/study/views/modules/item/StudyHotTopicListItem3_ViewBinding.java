/*
 * Connects StudyHotTopicListItem3's rvTopic field to the rv_study_hot_topic RecyclerView and
 * clears it on unbind. The lookup throws when the view is missing or is not a RecyclerView, and a
 * second unbind throws IllegalStateException because target is already null.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class StudyHotTopicListItem3_ViewBinding implements Unbinder {
  private StudyHotTopicListItem3 target;

  public StudyHotTopicListItem3_ViewBinding(StudyHotTopicListItem3 target) {
    this(target, target);
  }

  public StudyHotTopicListItem3_ViewBinding(StudyHotTopicListItem3 target, View source) {
    this.target = target;

    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_study_hot_topic, "field 'rvTopic'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudyHotTopicListItem3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTopic = null;
  }
}
