/*
 * Binds the one ImageView field of a StudyExternalArticleImgListItem by id and nulls it on unbind;
 * a second unbind throws.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class StudyExternalArticleImgListItem_ViewBinding implements Unbinder {
  private StudyExternalArticleImgListItem target;

  public StudyExternalArticleImgListItem_ViewBinding(StudyExternalArticleImgListItem target) {
    this(target, target);
  }

  public StudyExternalArticleImgListItem_ViewBinding(StudyExternalArticleImgListItem target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no view with this id or that view is not an
    // ImageView.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_study_external_article_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudyExternalArticleImgListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}
