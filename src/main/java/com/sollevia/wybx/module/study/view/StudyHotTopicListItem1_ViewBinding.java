/*
 * Binds the single-topic item's image and its clickable container by id, and clears both fields on
 * unbind.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StudyHotTopicListItem1_ViewBinding implements Unbinder {
  private StudyHotTopicListItem1 target;

  public StudyHotTopicListItem1_ViewBinding(StudyHotTopicListItem1 target) {
    // The item itself is the root searched for both views.
    this(target, target);
  }

  public StudyHotTopicListItem1_ViewBinding(StudyHotTopicListItem1 target, View source) {
    this.target = target;

    // Throws if either id is missing from the inflated layout or the view is not the stated class.
    target.ivHotTopicImg = Utils.findRequiredViewAsType(source, R.id.iv_hot_topic_img, "field 'ivHotTopicImg'", ImageView.class);
    target.llHotTopic = Utils.findRequiredViewAsType(source, R.id.ll_hot_topic_img, "field 'llHotTopic'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudyHotTopicListItem1 target = this.target;
    // Unbinding twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHotTopicImg = null;
    target.llHotTopic = null;
  }
}
