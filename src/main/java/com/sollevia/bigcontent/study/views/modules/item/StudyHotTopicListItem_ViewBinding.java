/*
 * Fills StudyHotTopicListItem's image, container and two spacer fields by view id, and nulls them
 * all on unbind. The image and the container go through findRequiredViewAsType, which also checks
 * the class. The spacers are typed as plain View and use findRequiredView, which checks only that
 * the view is present.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class StudyHotTopicListItem_ViewBinding implements Unbinder {
  private StudyHotTopicListItem target;

  public StudyHotTopicListItem_ViewBinding(StudyHotTopicListItem target) {
    this(target, target);
  }

  public StudyHotTopicListItem_ViewBinding(StudyHotTopicListItem target, View source) {
    this.target = target;

    target.ivHotTopicImg = Utils.findRequiredViewAsType(source, R.id.iv_hot_topic_img, "field 'ivHotTopicImg'", ImageView.class);
    target.llHotTopic = Utils.findRequiredViewAsType(source, R.id.ll_hot_topic_img, "field 'llHotTopic'", LinearLayout.class);
    target.viewBlankHead = Utils.findRequiredView(source, R.id.view_blank_head, "field 'viewBlankHead'");
    target.viewBlankEnd = Utils.findRequiredView(source, R.id.view_blank_end, "field 'viewBlankEnd'");
  }

  @Override
  public void unbind() {
    StudyHotTopicListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes any later unbind fail the check
    // above.
    this.target = null;

    target.ivHotTopicImg = null;
    target.llHotTopic = null;
    target.viewBlankHead = null;
    target.viewBlankEnd = null;
  }
}
