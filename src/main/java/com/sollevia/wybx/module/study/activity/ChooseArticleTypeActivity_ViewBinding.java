/*
 * Fills the scroll view, empty-state layout and tag grid fields of ChooseArticleTypeActivity from
 * the inflated layout, and clears them again on unbind, which may be called only once.
 */
package com.sollevia.wybx.module.study.activity;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.widgets.GridViewForScrollView;
import com.sollevia.wybx.R;

public class ChooseArticleTypeActivity_ViewBinding implements Unbinder {
  private ChooseArticleTypeActivity target;

  public ChooseArticleTypeActivity_ViewBinding(ChooseArticleTypeActivity target) {
    // Searches the window decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseArticleTypeActivity_ViewBinding(ChooseArticleTypeActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view is not the expected class.
    target.svLayout = Utils.findRequiredViewAsType(source, R.id.sv_article_choose_type, "field 'svLayout'", ScrollView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.gvType = Utils.findRequiredViewAsType(source, R.id.gv_article_choose_type, "field 'gvType'", GridViewForScrollView.class);
  }

  @Override
  public void unbind() {
    ChooseArticleTypeActivity target = this.target;
    // A repeated unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svLayout = null;
    target.errorLayout = null;
    target.gvType = null;
  }
}
