/*
 * Pairs with CommentRecordItem's @BindView fields: the constructor looks up each child view by id
 * and assigns it into the item, and unbind clears them again. ButterKnife.bind(this) in the item
 * reaches the two-argument constructor, with the item as both target and source.
 */
package com.sollevia.sign.photo.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class CommentRecordItem_ViewBinding implements Unbinder {
  private CommentRecordItem target;

  public CommentRecordItem_ViewBinding(CommentRecordItem target) {
    this(target, target);
  }

  /**
   * Each lookup throws with the field's name if the id is missing from the source or the view has
   * another type, so the layout must contain all seven views.
   */
  public CommentRecordItem_ViewBinding(CommentRecordItem target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_comment_record_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_comment_record_name, "field 'tvName'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_comment_record_cover, "field 'ivImg'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_record_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_record_time, "field 'tvTime'", TextView.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_record_praise, "field 'tvPraiseNum'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_comment_record_video, "field 'ivVideo'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentRecordItem target = this.target;
    // Clearing the target before nulling the fields makes a second unbind throw instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.ivImg = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvPraiseNum = null;
    target.ivVideo = null;
  }
}
