/*
 * Connects ExcellentCourseAuthorColumnItem to its child views: it looks up each one by id under a
 * source view and stores it in the item's matching field, and unbind clears the item's fields
 * again.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sollevia.course.R;
import com.sollevia.view.tag.WyTag;

import butterknife.internal.Utils;

public class ExcellentCourseAuthorColumnItem_ViewBinding implements Unbinder {
  private ExcellentCourseAuthorColumnItem target;

  public ExcellentCourseAuthorColumnItem_ViewBinding(ExcellentCourseAuthorColumnItem target) {
    // With no separate source, the item view itself is searched for the child ids.
    this(target, target);
  }

  public ExcellentCourseAuthorColumnItem_ViewBinding(ExcellentCourseAuthorColumnItem target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing under source or
    // the view has another type.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_article_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_article_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_article_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_article_read_num, "field 'tvNum'", TextView.class);
    target.ivSubject = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_article_subject_label, "field 'ivSubject'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_article_head, "field 'ivHead'", ImageView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_article_level, "field 'ivLevel'", ImageView.class);
    target.ivBadge = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_article_badge, "field 'ivBadge'", ImageView.class);
    target.tagLabel = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_article_label, "field 'tagLabel'", WyTag.class);
    // The divider is stored as a plain View, so no type cast is checked.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
  }

  @Override
  public void unbind() {
    ExcellentCourseAuthorColumnItem target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvNum = null;
    target.ivSubject = null;
    target.ivHead = null;
    target.ivLevel = null;
    target.ivBadge = null;
    target.tagLabel = null;
    target.viewBottomLine = null;
  }
}
