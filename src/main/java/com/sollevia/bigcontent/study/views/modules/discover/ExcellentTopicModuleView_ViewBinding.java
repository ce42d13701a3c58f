/*
 * Assigns ExcellentTopicModuleView's "more" row, topic list and drag container from the view tree,
 * and clears all three fields on unbind.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;

public class ExcellentTopicModuleView_ViewBinding implements Unbinder {
  private ExcellentTopicModuleView target;

  public ExcellentTopicModuleView_ViewBinding(ExcellentTopicModuleView target) {
    // Searches the target view itself for the bound children.
    this(target, target);
  }

  public ExcellentTopicModuleView_ViewBinding(ExcellentTopicModuleView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, naming
    // the field in the message. The list is looked up as RecycleViewInterceptHorizontal and the
    // container as HorizontalDragContainer, so the layout must use those classes.
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_study_excellent_topic_more, "field 'rlMore'", RelativeLayout.class);
    target.rvExcellentTopic = Utils.findRequiredViewAsType(source, R.id.rv_study_excellent_topic, "field 'rvExcellentTopic'", RecycleViewInterceptHorizontal.class);
    target.dragContainer = Utils.findRequiredViewAsType(source, R.id.drag_recycler_view, "field 'dragContainer'", HorizontalDragContainer.class);
  }

  @Override
  public void unbind() {
    ExcellentTopicModuleView target = this.target;
    // Only one unbind is allowed; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMore = null;
    target.rvExcellentTopic = null;
    target.dragContainer = null;
  }
}
