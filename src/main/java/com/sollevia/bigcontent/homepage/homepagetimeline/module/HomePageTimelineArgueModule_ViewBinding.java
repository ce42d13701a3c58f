/*
 * Connects the views of a HomePageTimelineArgueModule to its fields. The constructor looks up each
 * id in a source view and stores the result on the target, and unbind() clears those fields again.
 * The one-argument constructor uses the module as its own source, so every lookup searches the
 * module's own view tree. A missing id, or a view of the wrong type, makes the constructor throw,
 * so the layout must contain every id listed here.
 */
package com.sollevia.bigcontent.homepage.homepagetimeline.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.audio.AudioView;
import com.sollevia.view.widgets.ClickSpanTextView;
import com.sollevia.bigcontent.R;

public class HomePageTimelineArgueModule_ViewBinding implements Unbinder {
  /**
   * Holds the module from construction until unbind(); null afterwards marks this binding as
   * already cleared.
   */
  private HomePageTimelineArgueModule target;

  public HomePageTimelineArgueModule_ViewBinding(HomePageTimelineArgueModule target) {
    // Passes the module as both target and search root.
    this(target, target);
  }

  public HomePageTimelineArgueModule_ViewBinding(HomePageTimelineArgueModule target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHead'", ImageView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_head_lv, "field 'ivLevel'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_head_vip, "field 'ivVip'", ImageView.class);
    target.tvHeadInfo = Utils.findRequiredViewAsType(source, R.id.tv_head_info, "field 'tvHeadInfo'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_homepage_timeline_answer_content, "field 'tvContent'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_homepage_timeline_answer_image, "field 'ivImage'", ImageView.class);
    // Looked up without a type, so ivImageBorder gets a plain View rather than an ImageView.
    target.ivImageBorder = Utils.findRequiredView(source, R.id.iv_homepage_timeline_answer_image_border, "field 'ivImageBorder'");
    target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_homepage_timeline_answer_image_num, "field 'tvImageNum'", TextView.class);
    // The found view must be a ClickSpanTextView, not just any TextView, or the lookup fails.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_homepage_timeline_answer_question, "field 'tvQuestion'", ClickSpanTextView.class);
    target.audioView = Utils.findRequiredViewAsType(source, R.id.audio_view, "field 'audioView'", AudioView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_timeline_date, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_timeline_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageTimelineArgueModule target = this.target;
    // A second call finds target already null and throws, so unbind() can succeed only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released even while the module's fields
    // are still being nulled.
    this.target = null;

    // Each view field goes back to null, so the module no longer points at views it was bound to.
    target.ivHead = null;
    target.tvHeadName = null;
    target.ivLevel = null;
    target.ivVip = null;
    target.tvHeadInfo = null;
    target.tvContent = null;
    target.ivImage = null;
    target.ivImageBorder = null;
    target.tvImageNum = null;
    target.tvQuestion = null;
    target.audioView = null;
    target.tvTime = null;
    target.tvCount = null;
  }
}
