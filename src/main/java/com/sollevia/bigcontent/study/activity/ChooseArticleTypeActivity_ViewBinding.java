/*
 * Generated ButterKnife binding for ChooseArticleTypeActivity that fills its three view fields
 * from the layout and clears them on unbind.
 */
package com.sollevia.bigcontent.study.activity;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.widgets.GridViewForScrollView;

public class ChooseArticleTypeActivity_ViewBinding implements Unbinder {
  private ChooseArticleTypeActivity target;

  /**
   * Searches the window decor view, so the three ids must be in the activity's set content.
   */
  public ChooseArticleTypeActivity_ViewBinding(ChooseArticleTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseArticleTypeActivity_ViewBinding(ChooseArticleTypeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the declared type.
    target.svLayout = Utils.findRequiredViewAsType(source, R.id.sv_article_choose_type, "field 'svLayout'", ScrollView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.gvType = Utils.findRequiredViewAsType(source, R.id.gv_article_choose_type, "field 'gvType'", GridViewForScrollView.class);
  }

  @Override
  public void unbind() {
    ChooseArticleTypeActivity target = this.target;
    // Unbinding twice throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svLayout = null;
    target.errorLayout = null;
    target.gvType = null;
  }
}
