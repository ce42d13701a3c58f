/*
 * Binds the nine views of StudyFocusArticleItem by id from a source view into the item's fields,
 * checking each one's class. unbind nulls every field and the held target. The description passed
 * with each lookup names the field and is used in ButterKnife's failure message when the id is
 * missing.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tag.WyTag;
import com.sollevia.wybx.R;

public class StudyFocusArticleItem_ViewBinding implements Unbinder {
  private StudyFocusArticleItem target;

  /**
   * Uses the item itself as the root for the lookups.
   */
  public StudyFocusArticleItem_ViewBinding(StudyFocusArticleItem target) {
    this(target, target);
  }

  /**
   * The two WyTag fields use the typed lookup like the rest, so a different view class at those
   * ids fails here.
   */
  public StudyFocusArticleItem_ViewBinding(StudyFocusArticleItem target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_article_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_article_name, "field 'tvName'", TextView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_article_label, "field 'ivLabel'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_article_title, "field 'tvTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_study_focus_article_img, "field 'ivImg'", ImageView.class);
    target.tvCompanyTag = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_article_company_tag, "field 'tvCompanyTag'", WyTag.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_article_tag, "field 'tvTag'", WyTag.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_study_focus_article_read_num, "field 'tvNum'", TextView.class);
    target.rlArticle = Utils.findRequiredViewAsType(source, R.id.rl_study_focus_article, "field 'rlArticle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StudyFocusArticleItem target = this.target;
    // This guard makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what allows the guard above to detect repeated calls.
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.ivLabel = null;
    target.tvTitle = null;
    target.ivImg = null;
    target.tvCompanyTag = null;
    target.tvTag = null;
    target.tvNum = null;
    target.rlArticle = null;
  }
}
