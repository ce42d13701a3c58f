/*
 * Assigns StudyHotTopicListItem1's image and container fields from the iv_hot_topic_img and
 * ll_hot_topic_img views, and nulls them on unbind. Both lookups go through
 * findRequiredViewAsType, which throws when a view is missing or has the wrong class.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class StudyHotTopicListItem1_ViewBinding implements Unbinder {
  private StudyHotTopicListItem1 target;

  public StudyHotTopicListItem1_ViewBinding(StudyHotTopicListItem1 target) {
    this(target, target);
  }

  public StudyHotTopicListItem1_ViewBinding(StudyHotTopicListItem1 target, View source) {
    this.target = target;

    target.ivHotTopicImg = Utils.findRequiredViewAsType(source, R.id.iv_hot_topic_img, "field 'ivHotTopicImg'", ImageView.class);
    target.llHotTopic = Utils.findRequiredViewAsType(source, R.id.ll_hot_topic_img, "field 'llHotTopic'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudyHotTopicListItem1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind hit the IllegalStateException
    // check above instead of touching the item again.
    this.target = null;

    target.ivHotTopicImg = null;
    target.llHotTopic = null;
  }
}
