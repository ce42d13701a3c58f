/*
 * Wires the activity's six view fields to views found by id under a root view, which is the
 * window's decor view by default, and fails with a message naming the field when a required view
 * is absent. unbind nulls those fields and rejects a second call.
 */
package com.sollevia.wybx.module.study.mvp.articlelist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class MvpArticleListActivity_ViewBinding implements Unbinder {
  private MvpArticleListActivity target;

  public MvpArticleListActivity_ViewBinding(MvpArticleListActivity target) {
    // Looks up views in the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MvpArticleListActivity_ViewBinding(MvpArticleListActivity target, View source) {
    this.target = target;

    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_article_search_company, "field 'llCompany'", LinearLayout.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_article_search_other, "field 'llOther'", LinearLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_article_search_company, "field 'tvCompany'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_article_search_other, "field 'tvOther'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_article_search, "field 'llSearch'", LinearLayout.class);
    target.divide = Utils.findRequiredView(source, R.id.view_article_search_divide, "field 'divide'");
  }

  @Override
  public void unbind() {
    MvpArticleListActivity target = this.target;
    // target doubles as the bound flag: it is nulled on the first unbind, so a repeat call throws
    // rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCompany = null;
    target.llOther = null;
    target.tvCompany = null;
    target.tvOther = null;
    target.llSearch = null;
    target.divide = null;
  }
}
