/*
 * Connects the ten view fields of ExcellentCourseAuthorColumnItem to views in its layout by id,
 * and clears them all on unbind.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tag.WyTag;
import com.sollevia.wybx.R;

public class ExcellentCourseAuthorColumnItem_ViewBinding implements Unbinder {
  private ExcellentCourseAuthorColumnItem target;

  public ExcellentCourseAuthorColumnItem_ViewBinding(ExcellentCourseAuthorColumnItem target) {
    // The item is both the owner of the fields and the view searched for the ids.
    this(target, target);
  }

  /**
   * Each lookup throws if its id is absent from source, and the typed lookups also throw when the
   * view has a different class, so the layout must match these types.
   */
  public ExcellentCourseAuthorColumnItem_ViewBinding(ExcellentCourseAuthorColumnItem target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_article_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_article_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_article_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_article_read_num, "field 'tvNum'", TextView.class);
    target.ivSubject = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_article_subject_label, "field 'ivSubject'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_article_head, "field 'ivHead'", ImageView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_article_level, "field 'ivLevel'", ImageView.class);
    target.ivBadge = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_article_badge, "field 'ivBadge'", ImageView.class);
    // The label is looked up under iv_study_discovery_article_label and must be a WyTag view.
    target.tagLabel = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_article_label, "field 'tagLabel'", WyTag.class);
    // The bottom line is kept as a plain View, so only its presence is checked, not its class.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
  }

  @Override
  public void unbind() {
    ExcellentCourseAuthorColumnItem target = this.target;
    // A second unbind throws because the first one clears target.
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
