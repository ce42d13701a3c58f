/*
 * Fills the eight view fields of a StudyQARecommendItem from a source view and clears them on
 * unbind. The one-argument constructor treats the item as its own source. Typed lookups fail when
 * the id is missing or the view has another type. The two spacers use the untyped lookup, since
 * their fields are plain View and any view type fits.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StudyQARecommendItem_ViewBinding implements Unbinder {
  /**
   * Kept only while bound; unbind sets it to null and relies on that to detect a second call.
   */
  private StudyQARecommendItem target;

  public StudyQARecommendItem_ViewBinding(StudyQARecommendItem target) {
    this(target, target);
  }

  public StudyQARecommendItem_ViewBinding(StudyQARecommendItem target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_study_qa_recommend_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_qa_recommend_name, "field 'tvName'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_study_qa_recommend_tag, "field 'ivTag'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_study_qa_recommend_content, "field 'tvContent'", TextView.class);
    // Only presence is checked here, because any view can serve as a spacer.
    target.viewBlankHead = Utils.findRequiredView(source, R.id.view_blank_head, "field 'viewBlankHead'");
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_study_qa_recommend_item, "field 'rlItem'", RelativeLayout.class);
    target.ivFocus = Utils.findRequiredViewAsType(source, R.id.iv_study_qa_recommend_focus, "field 'ivFocus'", ImageView.class);
    target.viewBlankEnd = Utils.findRequiredView(source, R.id.view_blank_end, "field 'viewBlankEnd'");
  }

  @Override
  public void unbind() {
    StudyQARecommendItem target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the item holds no references to its
    // child views after unbind.
    target.ivHead = null;
    target.tvName = null;
    target.ivTag = null;
    target.tvContent = null;
    target.viewBlankHead = null;
    target.rlItem = null;
    target.ivFocus = null;
    target.viewBlankEnd = null;
  }
}
