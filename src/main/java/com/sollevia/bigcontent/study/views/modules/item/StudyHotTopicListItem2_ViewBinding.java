/*
 * Fills StudyHotTopicListItem2's two image fields and two container fields from their view ids,
 * and clears all four on unbind. Every lookup uses findRequiredViewAsType, so a missing view, or
 * one of another class, throws at bind time rather than later in bindList.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class StudyHotTopicListItem2_ViewBinding implements Unbinder {
  private StudyHotTopicListItem2 target;

  public StudyHotTopicListItem2_ViewBinding(StudyHotTopicListItem2 target) {
    this(target, target);
  }

  /**
   * When the one-argument constructor is used, the item is both target and source, so the ids are
   * searched in the item's own view tree.
   */
  public StudyHotTopicListItem2_ViewBinding(StudyHotTopicListItem2 target, View source) {
    this.target = target;

    target.ivHotTopicImg = Utils.findRequiredViewAsType(source, R.id.iv_hot_topic_img, "field 'ivHotTopicImg'", ImageView.class);
    target.ivHotTopicImg2 = Utils.findRequiredViewAsType(source, R.id.iv_hot_topic_img2, "field 'ivHotTopicImg2'", ImageView.class);
    target.llHotTopic = Utils.findRequiredViewAsType(source, R.id.ll_hot_topic_img, "field 'llHotTopic'", LinearLayout.class);
    target.llHotTopic2 = Utils.findRequiredViewAsType(source, R.id.ll_hot_topic_img2, "field 'llHotTopic2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudyHotTopicListItem2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHotTopicImg = null;
    target.ivHotTopicImg2 = null;
    target.llHotTopic = null;
    target.llHotTopic2 = null;
  }
}
