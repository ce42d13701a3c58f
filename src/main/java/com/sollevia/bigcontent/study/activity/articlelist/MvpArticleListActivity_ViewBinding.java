/*
 * Binds the activity's six filter-bar views from its decor view and clears them again on unbind.
 */
package com.sollevia.bigcontent.study.activity.articlelist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class MvpArticleListActivity_ViewBinding implements Unbinder {
  private MvpArticleListActivity target;

  /**
   * With no explicit source, views are looked up in the window's decor view, so the content view
   * must already be set.
   */
  public MvpArticleListActivity_ViewBinding(MvpArticleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MvpArticleListActivity_ViewBinding(MvpArticleListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has a different type, and the
    // quoted field name appears in that error.
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_article_search_company, "field 'llCompany'", LinearLayout.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_article_search_other, "field 'llOther'", LinearLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_article_search_company, "field 'tvCompany'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_article_search_other, "field 'tvOther'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_article_search, "field 'llSearch'", LinearLayout.class);
    // The divider is bound as a plain View, so no type cast is checked.
    target.divide = Utils.findRequiredView(source, R.id.view_article_search_divide, "field 'divide'");
  }

  @Override
  public void unbind() {
    MvpArticleListActivity target = this.target;
    // Unbinding twice fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first so this binder no longer holds the activity.
    this.target = null;

    target.llCompany = null;
    target.llOther = null;
    target.tvCompany = null;
    target.tvOther = null;
    target.llSearch = null;
    target.divide = null;
  }
}
