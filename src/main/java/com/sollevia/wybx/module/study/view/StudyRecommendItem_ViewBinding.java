/*
 * Fills the ten view fields of a StudyRecommendItem from a source view and nulls them on unbind.
 * Given only the target, the item is its own source. Typed lookups check both presence and type,
 * and each failure names its field. The two spacer fields use the untyped lookup, since they are
 * declared as plain View.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StudyRecommendItem_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it, and that null is what rejects a second unbind.
   */
  private StudyRecommendItem target;

  public StudyRecommendItem_ViewBinding(StudyRecommendItem target) {
    this(target, target);
  }

  public StudyRecommendItem_ViewBinding(StudyRecommendItem target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_study_recommend_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_recommend_name, "field 'tvName'", TextView.class);
    // The field tvTag is bound to the id tv_study_recommend_title, so the name and the id do not
    // match. A search by either one alone will miss the other.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_study_recommend_title, "field 'tvTag'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_study_recommend_tag, "field 'ivTag'", ImageView.class);
    // Spacers need only exist, so no type is checked for them.
    target.viewBlankHead = Utils.findRequiredView(source, R.id.view_blank_head, "field 'viewBlankHead'");
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_study_recommend_info, "field 'rlInfo'", RelativeLayout.class);
    target.rlArticle = Utils.findRequiredViewAsType(source, R.id.rl_study_recommend_article, "field 'rlArticle'", RelativeLayout.class);
    target.viewBlankEnd = Utils.findRequiredView(source, R.id.view_blank_end, "field 'viewBlankEnd'");
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_study_recommend_article_title, "field 'tvArticleTitle'", TextView.class);
    target.ivArticleBg = Utils.findRequiredViewAsType(source, R.id.iv_study_recommend_article_bg, "field 'ivArticleBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudyRecommendItem target = this.target;
    // A repeated unbind throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor set, leaving the item with no references to its
    // child views.
    target.ivHead = null;
    target.tvName = null;
    target.tvTag = null;
    target.ivTag = null;
    target.viewBlankHead = null;
    target.rlInfo = null;
    target.rlArticle = null;
    target.viewBlankEnd = null;
    target.tvArticleTitle = null;
    target.ivArticleBg = null;
  }
}
