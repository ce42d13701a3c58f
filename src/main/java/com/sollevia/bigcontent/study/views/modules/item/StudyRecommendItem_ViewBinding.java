/*
 * Resolves the ten bound child views of StudyRecommendItem by id, writes them into the item's
 * fields and nulls those fields on unbind. The one-argument constructor uses the item itself as
 * the root of the search.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class StudyRecommendItem_ViewBinding implements Unbinder {
  private StudyRecommendItem target;

  @UiThread
  public StudyRecommendItem_ViewBinding(StudyRecommendItem target) {
    // The same item serves as the target and as the view tree searched.
    this(target, target);
  }

  @UiThread
  public StudyRecommendItem_ViewBinding(StudyRecommendItem target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of a different class throws with the field
    // name in the message, so the layout and the fields must stay in step.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_study_recommend_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_study_recommend_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_study_recommend_title, "field 'tvTag'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_study_recommend_tag, "field 'ivTag'", ImageView.class);
    // The spacers are looked up only as plain View, so any view class works for those ids.
    target.viewBlankHead = Utils.findRequiredView(source, R.id.view_blank_head, "field 'viewBlankHead'");
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_study_recommend_info, "field 'rlInfo'", RelativeLayout.class);
    target.rlArticle = Utils.findRequiredViewAsType(source, R.id.rl_study_recommend_article, "field 'rlArticle'", RelativeLayout.class);
    target.viewBlankEnd = Utils.findRequiredView(source, R.id.view_blank_end, "field 'viewBlankEnd'");
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_study_recommend_article_title, "field 'tvArticleTitle'", TextView.class);
    target.ivArticleBg = Utils.findRequiredViewAsType(source, R.id.iv_study_recommend_article_bg, "field 'ivArticleBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyRecommendItem target = this.target;
    // Guards against a repeat unbind; the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor so the item no longer holds its views.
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
