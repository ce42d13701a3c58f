/*
 * Copies the article view's child views into its annotated fields, and unbind sets them back to
 * null. Each lookup is made by id on a source view. A missing id, or a view of the wrong class,
 * throws when the binding is built, and the error names the field. unbind can run only once,
 * because the cleared target reference marks the binding as spent.
 */
package com.sollevia.wybx.module.search.view.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class AllSearchArticleModuleView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind call reads that null as already cleared.
   */
  private AllSearchArticleModuleView target;

  public AllSearchArticleModuleView_ViewBinding(AllSearchArticleModuleView target) {
    // With a single argument, the view searches its own hierarchy.
    this(target, target);
  }

  public AllSearchArticleModuleView_ViewBinding(AllSearchArticleModuleView target, View source) {
    this.target = target;

    // Each findRequiredViewAsType checks both that the id exists and that the view is of the given
    // class.
    target.clUserInfo = Utils.findRequiredViewAsType(source, R.id.cl_user_info, "field 'clUserInfo'", ConstraintLayout.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.ivUserFocus = Utils.findRequiredViewAsType(source, R.id.iv_user_focus, "field 'ivUserFocus'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserDesc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tvUserDesc'", TextView.class);
    target.clArticle = Utils.findRequiredViewAsType(source, R.id.cl_article, "field 'clArticle'", ConstraintLayout.class);
    target.ivArticleImg = Utils.findRequiredViewAsType(source, R.id.iv_article_img, "field 'ivArticleImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvTitle'", TextView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_article_tag, "field 'llTag'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_article_read_num, "field 'tvNum'", TextView.class);
    // The two bottom views are stored as plain View, so no type check is needed.
    target.viewBottomGap = Utils.findRequiredView(source, R.id.view_bottom_gap, "field 'viewBottomGap'");
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
  }

  @Override
  public void unbind() {
    AllSearchArticleModuleView target = this.target;
    // A second unbind fails here rather than silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each reference keeps the binding from holding the child views after unbind.
    target.clUserInfo = null;
    target.ivUserHead = null;
    target.ivUserFocus = null;
    target.tvUserName = null;
    target.tvUserDesc = null;
    target.clArticle = null;
    target.ivArticleImg = null;
    target.tvTitle = null;
    target.llTag = null;
    target.tvNum = null;
    target.viewBottomGap = null;
    target.viewBottomLine = null;
  }
}
