/*
 * Connects each view field of StudyDiscoveryArticleListItem to its view in the item's layout by
 * resource id, and clears those fields again in unbind. The one-argument constructor searches the
 * item itself, while the two-argument form searches any given root view. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails when the id is absent or the view has another type.
 * unbind nulls every field and may run only once.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tag.WyTag;
import com.sollevia.wybx.R;

public class StudyDiscoveryArticleListItem_ViewBinding implements Unbinder {
  private StudyDiscoveryArticleListItem target;

  public StudyDiscoveryArticleListItem_ViewBinding(StudyDiscoveryArticleListItem target) {
    this(target, target);
  }

  public StudyDiscoveryArticleListItem_ViewBinding(StudyDiscoveryArticleListItem target,
      View source) {
    this.target = target;

    // All nine views are required; the quoted field name is what appears in the error when a
    // lookup fails.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_article_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_article_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_article_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_article_read_num, "field 'tvNum'", TextView.class);
    target.ivSubject = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_article_subject_label, "field 'ivSubject'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_article_head, "field 'ivHead'", ImageView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_article_level, "field 'ivLevel'", ImageView.class);
    target.ivBadge = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_article_badge, "field 'ivBadge'", ImageView.class);
    target.tagLabel = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_article_label, "field 'tagLabel'", WyTag.class);
  }

  @Override
  public void unbind() {
    StudyDiscoveryArticleListItem target = this.target;
    // A second unbind throws, because the first one already cleared target.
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
  }
}
