/*
 * View binder for MomentModuleViewCommentItem. The constructor looks up each child by id in the
 * source view and assigns it to the row's fields. unbind clears those fields and the stored
 * target.
 */
package com.sollevia.moment.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.moment.R;
import com.sollevia.view.widgets.IconFont;

public class MomentModuleViewCommentItem_ViewBinding implements Unbinder {
  /**
   * Holds the row until unbind. Null afterwards, which marks the binding as cleared.
   */
  private MomentModuleViewCommentItem target;

  public MomentModuleViewCommentItem_ViewBinding(MomentModuleViewCommentItem target) {
    // The row is its own view root, so lookups search the row itself.
    this(target, target);
  }

  public MomentModuleViewCommentItem_ViewBinding(MomentModuleViewCommentItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has the wrong type, so a
    // layout lacking any of these children fails at inflation.
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.ifAgree = Utils.findRequiredViewAsType(source, R.id.if_agree, "field 'ifAgree'", IconFont.class);
    target.tvAgreeNum = Utils.findRequiredViewAsType(source, R.id.tv_agree_num, "field 'tvAgreeNum'", TextView.class);
    target.ifTread = Utils.findRequiredViewAsType(source, R.id.if_tread, "field 'ifTread'", IconFont.class);
    target.tvTreadNum = Utils.findRequiredViewAsType(source, R.id.tv_tread_num, "field 'tvTreadNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MomentModuleViewCommentItem target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields, so the binding holds no reference to the row
    // afterwards.
    this.target = null;

    target.ivPortrait = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvReply = null;
    target.ifAgree = null;
    target.tvAgreeNum = null;
    target.ifTread = null;
    target.tvTreadNum = null;
  }
}
