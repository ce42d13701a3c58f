/*
 * Binds the two-topic item's two images and their two clickable containers by id into its fields,
 * and nulls them on unbind.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StudyHotTopicListItem2_ViewBinding implements Unbinder {
  private StudyHotTopicListItem2 target;

  public StudyHotTopicListItem2_ViewBinding(StudyHotTopicListItem2 target) {
    // With no separate root given, the item itself is searched.
    this(target, target);
  }

  public StudyHotTopicListItem2_ViewBinding(StudyHotTopicListItem2 target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view isn't of the requested
    // class, naming the field in the message.
    target.ivHotTopicImg = Utils.findRequiredViewAsType(source, R.id.iv_hot_topic_img, "field 'ivHotTopicImg'", ImageView.class);
    target.ivHotTopicImg2 = Utils.findRequiredViewAsType(source, R.id.iv_hot_topic_img2, "field 'ivHotTopicImg2'", ImageView.class);
    target.llHotTopic = Utils.findRequiredViewAsType(source, R.id.ll_hot_topic_img, "field 'llHotTopic'", LinearLayout.class);
    target.llHotTopic2 = Utils.findRequiredViewAsType(source, R.id.ll_hot_topic_img2, "field 'llHotTopic2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudyHotTopicListItem2 target = this.target;
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the item's four view fields are null, so binding data to it again would fail.
    target.ivHotTopicImg = null;
    target.ivHotTopicImg2 = null;
    target.llHotTopic = null;
    target.llHotTopic2 = null;
  }
}
