/*
 * Connects the activity's @BindView fields to views in its layout. The one-argument constructor
 * uses the window's decor view as the root. The two-argument one looks each id up under source and
 * casts it to the field's type. unbind later sets every field back to null.
 */
package com.sollevia.wybx.module.community.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.module.community.view.AddImgRecyclerView;
import com.sollevia.wybx.module.community.view.CommunityCommentView;

public class CommunityMessageDetailActivity_ViewBinding implements Unbinder{
  /**
   * Non-null from construction until unbind; unbind uses it to detect a repeated call.
   */
  private CommunityMessageDetailActivity target;

  public CommunityMessageDetailActivity_ViewBinding(CommunityMessageDetailActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's content can be found
    // from it once the content view is set.
    this(target,target.getWindow().getDecorView());
  }

  public CommunityMessageDetailActivity_ViewBinding(CommunityMessageDetailActivity target,
      View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is missing or the view
    // has another type, so layout and field types must agree.
    target.imvMsgHead = Utils.findRequiredViewAsType(source, R.id.imv_msg_head, "field 'imvMsgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.tvFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_feed_back, "field 'tvFeedBack'", TextView.class);
    target.communityComment = Utils.findRequiredViewAsType(source, R.id.community_comment, "field 'communityComment'", CommunityCommentView.class);
    target.rvAddImage = Utils.findRequiredViewAsType(source, R.id.rv_add_image, "field 'rvAddImage'", AddImgRecyclerView.class);
    target.llSelectImage = Utils.findRequiredViewAsType(source, R.id.ll_select_image, "field 'llSelectImage'", LinearLayout.class);
    target.imvCommentAuthorImg = Utils.findRequiredViewAsType(source, R.id.imv_comment_author_img, "field 'imvCommentAuthorImg'", ImageView.class);
    target.imvCommentImg = Utils.findRequiredViewAsType(source, R.id.imv_comment_img, "field 'imvCommentImg'", ImageView.class);
    target.ll_comment_container = Utils.findRequiredViewAsType(source, R.id.ll_comment_container, "field 'll_comment_container'", LinearLayout.class);
    target.ll_hide_keyboard = Utils.findRequiredViewAsType(source, R.id.ll_hide_keyboard, "field 'll_hide_keyboard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommunityMessageDetailActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding keeps no hold on the
    // activity afterward.
    this.target = null;

    target.imvMsgHead = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvCommentContent = null;
    target.tvFeedBack = null;
    target.communityComment = null;
    target.rvAddImage = null;
    target.llSelectImage = null;
    target.imvCommentAuthorImg = null;
    target.imvCommentImg = null;
    target.ll_comment_container = null;
    target.ll_hide_keyboard = null;
  }
}
