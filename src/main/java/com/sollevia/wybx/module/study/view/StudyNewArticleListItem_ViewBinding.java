/*
 * Looks up each of the six annotated views of a StudyNewArticleListItem by id and assigns it to
 * the matching field. Each lookup fails, naming its field, if the view is missing or has the wrong
 * type. unbind nulls those fields and the held target, and a second call to unbind throws
 * IllegalStateException.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StudyNewArticleListItem_ViewBinding implements Unbinder {
  private StudyNewArticleListItem target;

  public StudyNewArticleListItem_ViewBinding(StudyNewArticleListItem target) {
    // Uses the item itself as the root view to search.
    this(target, target);
  }

  public StudyNewArticleListItem_ViewBinding(StudyNewArticleListItem target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_study_article_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_study_article_title, "field 'tvTitle'", TextView.class);
    target.tvCompanyTag = Utils.findRequiredViewAsType(source, R.id.tv_study_article_company_tag, "field 'tvCompanyTag'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_study_article_tag, "field 'tvTag'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_study_article_read_num, "field 'tvNum'", TextView.class);
    target.ivSubject = Utils.findRequiredViewAsType(source, R.id.iv_study_article_subject_label, "field 'ivSubject'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudyNewArticleListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvCompanyTag = null;
    target.tvTag = null;
    target.tvNum = null;
    target.ivSubject = null;
  }
}
