/*
 * Looks up the topic module's child views by id and stores them in its package-visible fields,
 * then clears them again on unbind. The one-argument constructor uses the module view itself as
 * the lookup root. findRequiredViewAsType throws when a view is missing or has the wrong type, and
 * the field name given here appears in that error.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;
import com.sollevia.bigcontent.R;

public class RecommendTopicModuleView_ViewBinding implements Unbinder {
  private RecommendTopicModuleView target;

  public RecommendTopicModuleView_ViewBinding(RecommendTopicModuleView target) {
    this(target, target);
  }

  public RecommendTopicModuleView_ViewBinding(RecommendTopicModuleView target, View source) {
    this.target = target;

    // All three lookups must succeed before the module can use any of these fields.
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_study_recommend_topic_more, "field 'rlMore'", RelativeLayout.class);
    target.rvRecommendTopic = Utils.findRequiredViewAsType(source, R.id.rv_study_recommend_topic, "field 'rvRecommendTopic'", RecycleViewInterceptHorizontal.class);
    target.dragContainer = Utils.findRequiredViewAsType(source, R.id.drag_recycler_view, "field 'dragContainer'", HorizontalDragContainer.class);
  }

  @Override
  public void unbind() {
    RecommendTopicModuleView target = this.target;
    // Nulling target first lets unbind run only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMore = null;
    target.rvRecommendTopic = null;
    target.dragContainer = null;
  }
}
