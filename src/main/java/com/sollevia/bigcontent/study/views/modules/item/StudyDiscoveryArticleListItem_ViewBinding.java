/*
 * Assigns the row's six view fields from the inflated layout and clears them on unbind, with
 * ButterKnife.bind passing the row as both target and source.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class StudyDiscoveryArticleListItem_ViewBinding implements Unbinder {
  private StudyDiscoveryArticleListItem target;

  public StudyDiscoveryArticleListItem_ViewBinding(StudyDiscoveryArticleListItem target) {
    // The row serves as the root of the id lookup.
    this(target, target);
  }

  public StudyDiscoveryArticleListItem_ViewBinding(StudyDiscoveryArticleListItem target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has the wrong type, naming the field, so
    // all six ids must be in the layout returned by onAttachView.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_article_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_article_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_study_discovery_article_read_num, "field 'tvNum'", TextView.class);
    target.ivSubject = Utils.findRequiredViewAsType(source, R.id.iv_study_discovery_article_subject_label, "field 'ivSubject'", ImageView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_study_discovery_article_tag, "field 'llTag'", LinearLayout.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_study_discovery_article_del, "field 'rlDelete'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StudyDiscoveryArticleListItem target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the six fields drops the row's references to its child views.
    target.ivImg = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.ivSubject = null;
    target.llTag = null;
    target.rlDelete = null;
  }
}
