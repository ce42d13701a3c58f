/*
 * Wires the question module's annotated fields to views found by id, and clears them again. Each
 * lookup under the root throws if the id is absent or the view has the wrong class, so the layout
 * must hold all eight ids, with the question text as a ClickSpanTextView. unbind nulls every field
 * and can run only once.
 */
package com.sollevia.bigcontent.homepage.homepagetimeline.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.view.widgets.ClickSpanTextView;

public class HomePageTimelineQuestionModule_ViewBinding implements Unbinder {
  private HomePageTimelineQuestionModule target;

  public HomePageTimelineQuestionModule_ViewBinding(HomePageTimelineQuestionModule target) {
    // Searches within the module's own view tree.
    this(target, target);
  }

  public HomePageTimelineQuestionModule_ViewBinding(HomePageTimelineQuestionModule target,
      View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHead'", ImageView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_head_lv, "field 'ivLevel'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_head_vip, "field 'ivVip'", ImageView.class);
    target.tvHeadInfo = Utils.findRequiredViewAsType(source, R.id.tv_head_info, "field 'tvHeadInfo'", TextView.class);
    // The cast to ClickSpanTextView means a plain TextView with this id fails binding.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_timeline_question_content, "field 'tvContent'", ClickSpanTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_timeline_date, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_timeline_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageTimelineQuestionModule target = this.target;
    // Throws on a second unbind, since the first call already cleared the target.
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
