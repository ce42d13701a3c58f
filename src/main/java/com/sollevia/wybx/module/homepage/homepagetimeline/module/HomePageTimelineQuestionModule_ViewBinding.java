/*
 * Connects HomePageTimelineQuestionModule's view fields, including the ClickSpanTextView body, to
 * child views and clears them on unbind. Each lookup is by id within the source view and requires
 * a view of the declared type. A missing or retyped view therefore fails at construction instead
 * of later in attachData.
 */
package com.sollevia.wybx.module.homepage.homepagetimeline.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.ClickSpanTextView;
import com.sollevia.wybx.R;

public class HomePageTimelineQuestionModule_ViewBinding implements Unbinder {
  private HomePageTimelineQuestionModule target;

  /**
   * Used when the module view is both the target and the root searched for its children.
   */
  public HomePageTimelineQuestionModule_ViewBinding(HomePageTimelineQuestionModule target) {
    this(target, target);
  }

  public HomePageTimelineQuestionModule_ViewBinding(HomePageTimelineQuestionModule target,
      View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, 2131297456, "field 'ivHead'", ImageView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, 2131299570, "field 'tvHeadName'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, 2131297457, "field 'ivLevel'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, 2131297460, "field 'ivVip'", ImageView.class);
    target.tvHeadInfo = Utils.findRequiredViewAsType(source, R.id.tv_head_info, "field 'tvHeadInfo'", TextView.class);
    // tvContent must be found as a ClickSpanTextView, not a plain TextView, because the module
    // sets its click-span movement method on it.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_timeline_question_content, "field 'tvContent'", ClickSpanTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, 2131300210, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, 2131300209, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageTimelineQuestionModule target = this.target;
    // Once target is null, any further unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvHeadName = null;
    target.ivLevel = null;
    target.ivVip = null;
    target.tvHeadInfo = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvCount = null;
  }
}
