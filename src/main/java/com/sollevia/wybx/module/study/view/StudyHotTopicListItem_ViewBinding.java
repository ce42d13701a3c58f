/*
 * Looks up the four required child views of a hot-topic list item by resource id under a source
 * view and stores them in the item's fields, then nulls those fields again on unbind. The
 * one-argument constructor uses the item itself as the root to search.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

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
    // Because the next line clears target, a second unbind call on the same binding throws here
    // instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHotTopicImg = null;
    target.llHotTopic = null;
    target.viewBlankHead = null;
    target.viewBlankEnd = null;
  }
}
