/*
 * Fills and clears the view fields of HomePageTimelineAnswerModule for ButterKnife. The
 * constructor looks up each child view by id under a source view and assigns it to the module's
 * matching field, and unbind sets every field back to null. Each instance is tied to one target,
 * and unbind may run only once.
 */
package com.sollevia.bigcontent.homepage.homepagetimeline.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.module.ui.audio.AudioView;
import com.sollevia.view.widgets.ClickSpanTextView;

public class HomePageTimelineAnswerModule_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the bindings as cleared.
   */
  private HomePageTimelineAnswerModule target;

  public HomePageTimelineAnswerModule_ViewBinding(HomePageTimelineAnswerModule target) {
    // The module itself serves as the root view in which the children are searched.
    this(target, target);
  }

  public HomePageTimelineAnswerModule_ViewBinding(HomePageTimelineAnswerModule target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing under the source or the view has another type, and
    // the quoted field name appears in the message; a layout mismatch therefore fails at bind time
    // rather than later in attachData.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHead'", ImageView.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tvHeadName'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_head_lv, "field 'ivLevel'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_head_vip, "field 'ivVip'", ImageView.class);
    target.tvHeadInfo = Utils.findRequiredViewAsType(source, R.id.tv_head_info, "field 'tvHeadInfo'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_homepage_timeline_answer_content, "field 'tvContent'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_homepage_timeline_answer_image, "field 'ivImage'", ImageView.class);
    // The border field is declared as a plain View, so it is fetched without a type cast.
    target.ivImageBorder = Utils.findRequiredView(source, R.id.iv_homepage_timeline_answer_image_border, "field 'ivImageBorder'");
    target.tvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_homepage_timeline_answer_image_num, "field 'tvImageNum'", TextView.class);
    target.audioView = Utils.findRequiredViewAsType(source, R.id.audio_view, "field 'audioView'", AudioView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_homepage_timeline_answer_question, "field 'tvQuestion'", ClickSpanTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_timeline_date, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_timeline_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageTimelineAnswerModule target = this.target;
    // A second unbind throws instead of clearing again, because the target reference is nulled
    // here on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvHeadName = null;
    target.ivLevel = null;
    target.ivVip = null;
    target.tvHeadInfo = null;
    target.tvContent = null;
    target.ivImage = null;
    target.ivImageBorder = null;
    target.tvImageNum = null;
    target.audioView = null;
    target.tvQuestion = null;
    target.tvTime = null;
    target.tvCount = null;
  }
}
