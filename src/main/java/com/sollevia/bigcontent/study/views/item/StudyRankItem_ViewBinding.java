/*
 * Connects StudyRankItem's five view fields to their ids in the given source view and releases
 * them on unbind. The one-argument constructor searches the item itself; the two-argument form
 * allows a different root view.
 */
package com.sollevia.bigcontent.study.views.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class StudyRankItem_ViewBinding implements Unbinder {
  private StudyRankItem target;

  public StudyRankItem_ViewBinding(StudyRankItem target) {
    this(target, target);
  }

  public StudyRankItem_ViewBinding(StudyRankItem target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view's class does not match. A layout missing
    // any of the five ids therefore fails at bind time, not at the first setText.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_study_rank_title, "field 'tvTitle'", TextView.class);
    target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_study_rank_medal, "field 'ivMedal'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_study_rank_img, "field 'ivImage'", ImageView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_study_rank_index, "field 'tvIndex'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_study_rank_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    StudyRankItem target = this.target;
    // Nulling target before the fields means unbind can run only once; a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivMedal = null;
    target.ivImage = null;
    target.tvIndex = null;
    target.tvNum = null;
  }
}
