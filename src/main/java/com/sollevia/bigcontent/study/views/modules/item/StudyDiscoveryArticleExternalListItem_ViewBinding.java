/*
 * Assigns the external row's five view fields from the inflated layout and clears them again on
 * unbind, with ButterKnife.bind passing the row as both target and source.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;

public class StudyDiscoveryArticleExternalListItem_ViewBinding implements Unbinder {
  private StudyDiscoveryArticleExternalListItem target;

  public StudyDiscoveryArticleExternalListItem_ViewBinding(
      StudyDiscoveryArticleExternalListItem target) {
    // The row is itself the root of its view tree, so the lookup starts from it.
    this(target, target);
  }

  public StudyDiscoveryArticleExternalListItem_ViewBinding(
      StudyDiscoveryArticleExternalListItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type,
    // naming the field in the message, so all five ids must exist in the layout that onAttachView
    // returns.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_article_title_external, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_article_read_num_external, "field 'tvNum'", TextView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_study_discovery_article_tag_external, "field 'llTag'", LinearLayout.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_study_discovery_article_del_external, "field 'rlDelete'", RelativeLayout.class);
    target.rvExternalImg = Utils.findRequiredViewAsType(source, R.id.rv_study_discovery_article_img, "field 'rvExternalImg'", RecycleViewInterceptHorizontal.class);
  }

  @Override
  public void unbind() {
    StudyDiscoveryArticleExternalListItem target = this.target;
    // A second unbind fails at once instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the row's references to its child views.
    target.tvTitle = null;
    target.tvNum = null;
    target.llTag = null;
    target.rlDelete = null;
    target.rvExternalImg = null;
  }
}
