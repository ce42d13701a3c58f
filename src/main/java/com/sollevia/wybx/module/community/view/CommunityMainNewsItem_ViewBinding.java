/*
 * Links CommunityMainNewsItem's view fields to the views in its layout and releases them again.
 * The one-argument constructor searches inside the item itself. The two-argument constructor looks
 * up each id under source and stores the view on target. unbind sets every field and the target
 * reference to null, so it can be called only once.
 */
package com.sollevia.wybx.module.community.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CommunityMainNewsItem_ViewBinding implements Unbinder {
  private CommunityMainNewsItem target;

  public CommunityMainNewsItem_ViewBinding(CommunityMainNewsItem target) {
    this(target, target);
  }

  public CommunityMainNewsItem_ViewBinding(CommunityMainNewsItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing or its view is not
    // of the given class. The quoted field name goes into that message.
    target.imgCommunityHead = Utils.findRequiredViewAsType(source, R.id.img_community_head, "field 'imgCommunityHead'", ImageView.class);
    target.imgCommunityLevel = Utils.findRequiredViewAsType(source, R.id.img_community_level, "field 'imgCommunityLevel'", ImageView.class);
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
    target.tvCommunityTitle = Utils.findRequiredViewAsType(source, R.id.tv_community_title, "field 'tvCommunityTitle'", TextView.class);
    target.tvCommunityContent = Utils.findRequiredViewAsType(source, R.id.tv_community_content, "field 'tvCommunityContent'", TextView.class);
    target.imgCommunityTimestamp = Utils.findRequiredViewAsType(source, R.id.img_community_timestamp, "field 'imgCommunityTimestamp'", TextView.class);
    target.tvCommunityCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_community_comment_num, "field 'tvCommunityCommentNum'", TextView.class);
    target.tvCommunityPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_community_praise_num, "field 'tvCommunityPraiseNum'", TextView.class);
    // The row root is typed as CommunityMainNewsItem, so the view with this id must be that class
    // or a subclass.
    target.rlMainCompleteItem = Utils.findRequiredViewAsType(source, R.id.rl_main_complete_item, "field 'rlMainCompleteItem'", CommunityMainNewsItem.class);
    target.imgMainUsertitle = Utils.findRequiredViewAsType(source, R.id.img_main_user_title, "field 'imgMainUsertitle'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommunityMainNewsItem target = this.target;
    // target is cleared before the fields, so a second unbind fails here and does not touch the
    // item again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCommunityHead = null;
    target.imgCommunityLevel = null;
    target.tvCommunityName = null;
    target.tvCommunityTitle = null;
    target.tvCommunityContent = null;
    target.imgCommunityTimestamp = null;
    target.tvCommunityCommentNum = null;
    target.tvCommunityPraiseNum = null;
    target.rlMainCompleteItem = null;
    target.imgMainUsertitle = null;
  }
}
