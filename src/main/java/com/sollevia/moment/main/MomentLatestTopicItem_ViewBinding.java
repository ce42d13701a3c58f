/*
 * Binds MomentLatestTopicItem's divider and content views by resource id and clears them in
 * unbind.
 */
package com.sollevia.moment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MomentLatestTopicItem_ViewBinding implements Unbinder {
  private MomentLatestTopicItem target;

  public MomentLatestTopicItem_ViewBinding(MomentLatestTopicItem target) {
    // The item itself serves as the root searched for its views.
    this(target, target);
  }

  public MomentLatestTopicItem_ViewBinding(MomentLatestTopicItem target, View source) {
    this.target = target;

    // The divider is looked up without a class check because its field is a plain View.
    target.viewDivider = Utils.findRequiredView(source, com.sollevia.moment.R.id.view_divider, "field 'viewDivider'");
    // A missing id or a view of the wrong class throws, naming the field in the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.sollevia.moment.R.id.tv_hot_topic_title, "field 'tvTitle'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, com.sollevia.moment.R.id.tv_hot_topic_num_people, "field 'tvPeopleNum'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, com.sollevia.moment.R.id.iv_hot_topic_image, "field 'ivImg'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, com.sollevia.moment.R.id.iv_hot_topic_play, "field 'ivPlay'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.sollevia.moment.R.id.tv_hot_topic_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.sollevia.moment.R.id.tv_hot_topic_time, "field 'tvTime'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, com.sollevia.moment.R.id.rl_hot_topic_info, "field 'rlInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MomentLatestTopicItem target = this.target;
    // unbind may be called once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the binding stops referring to the item's views.
    target.viewDivider = null;
    target.tvTitle = null;
    target.tvPeopleNum = null;
    target.ivImg = null;
    target.ivPlay = null;
    target.tvContent = null;
    target.tvTime = null;
    target.rlInfo = null;
  }
}
