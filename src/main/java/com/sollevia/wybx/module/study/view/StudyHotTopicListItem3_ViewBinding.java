/*
 * Binds the multi-topic item's RecyclerView by id and clears it on unbind.
 */
package com.sollevia.wybx.module.study.view;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StudyHotTopicListItem3_ViewBinding implements Unbinder {
  private StudyHotTopicListItem3 target;

  public StudyHotTopicListItem3_ViewBinding(StudyHotTopicListItem3 target) {
    this(target, target);
  }

  public StudyHotTopicListItem3_ViewBinding(StudyHotTopicListItem3 target, View source) {
    this.target = target;

    // Throws if rv_study_hot_topic is missing from the layout or isn't a RecyclerView.
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_study_hot_topic, "field 'rvTopic'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudyHotTopicListItem3 target = this.target;
    // A repeated unbind throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTopic = null;
  }
}
