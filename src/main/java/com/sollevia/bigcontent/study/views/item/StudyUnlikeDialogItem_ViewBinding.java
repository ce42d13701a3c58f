/*
 * Binds StudyUnlikeDialogItem's single text view by id and nulls it on unbind; a second call to
 * unbind throws IllegalStateException.
 */
package com.sollevia.bigcontent.study.views.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class StudyUnlikeDialogItem_ViewBinding implements Unbinder {
  private StudyUnlikeDialogItem target;

  public StudyUnlikeDialogItem_ViewBinding(StudyUnlikeDialogItem target) {
    this(target, target);
  }

  public StudyUnlikeDialogItem_ViewBinding(StudyUnlikeDialogItem target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks this id or the view is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_study_article_unlike, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    StudyUnlikeDialogItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
