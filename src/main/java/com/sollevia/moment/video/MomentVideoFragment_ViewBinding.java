/*
 * Wires MomentVideoFragment's thirty-one view fields from its root view by id, then nulls all
 * thirty-one on unbind. The fields cover two toolbar texts, a tip background, the player and its
 * progress text, the share, download, comment and agree controls with their counts, the seek bar
 * container, author portrait, name, content and topic, an empty tip, and two panels (comment and
 * detail). Each panel has a space, title, container, edit text and load-more recycler, and the
 * detail panel adds a like icon and count. The constructor must run before the fragment touches
 * any field, and unbind may run only once.
 */
package com.sollevia.moment.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.moment.R;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.widgets.IconFont;

public class MomentVideoFragment_ViewBinding implements Unbinder {
  private MomentVideoFragment target;

  /**
   * Each lookup fails with an exception naming the field if its id is missing from the layout or
   * the found view is not the requested type, so layout and field types must stay in step.
   */
  public MomentVideoFragment_ViewBinding(MomentVideoFragment target, View source) {
    this.target = target;

    target.leftBack = Utils.findRequiredViewAsType(source, R.id.video_toolbar_left_title, "field 'leftBack'", TextView.class);
    target.rightMore = Utils.findRequiredViewAsType(source, R.id.video_toolbar_right_title, "field 'rightMore'", TextView.class);
    // Plain findRequiredView gives an untyped View, so topBg can be any view class in the layout.
    target.topBg = Utils.findRequiredView(source, R.id.first_tip_bg, "field 'topBg'");
    // The layout must declare this id as a MomentVideoPlayer, not the base player, or the typed
    // lookup fails.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", MomentVideoPlayer.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.operateContainer = Utils.findRequiredView(source, R.id.operate_container, "field 'operateContainer'");
    target.share = Utils.findRequiredView(source, R.id.icon_share, "field 'share'");
    target.downloadNum = Utils.findRequiredViewAsType(source, R.id.num_download, "field 'downloadNum'", TextView.class);
    target.comment = Utils.findRequiredView(source, R.id.icon_comment, "field 'comment'");
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.num_comment, "field 'commentNum'", TextView.class);
    // agree is a TextView while the heart beside it is an ImageView, so swapping either in the
    // layout breaks this lookup.
    target.agree = Utils.findRequiredViewAsType(source, R.id.icon_agree, "field 'agree'", TextView.class);
    target.ivHeart = Utils.findRequiredViewAsType(source, R.id.icon_heart, "field 'ivHeart'", ImageView.class);
    target.agreeNum = Utils.findRequiredViewAsType(source, R.id.num_agree, "field 'agreeNum'", TextView.class);
    target.seekBarContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'seekBarContainer'", RelativeLayout.class);
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.rlEmptyTip = Utils.findRequiredView(source, R.id.rl_empty_tip, "field 'rlEmptyTip'");
    target.commentSpace = Utils.findRequiredView(source, R.id.comment_space, "field 'commentSpace'");
    target.commentTitle = Utils.findRequiredViewAsType(source, R.id.comment_title, "field 'commentTitle'", TextView.class);
    target.commentContainer = Utils.findRequiredView(source, R.id.comment_container, "field 'commentContainer'");
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", TextView.class);
    // Both recyclers use LoadMoreRecyclerView, so changing either to a plain RecyclerView in the
    // layout fails here.
    target.commentRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'commentRecycler'", LoadMoreRecyclerView.class);
    target.detailSpace = Utils.findRequiredView(source, R.id.detail_space, "field 'detailSpace'");
    target.detailTitle = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'detailTitle'", TextView.class);
    target.detailContainer = Utils.findRequiredView(source, R.id.detail_container, "field 'detailContainer'");
    target.detailEdit = Utils.findRequiredViewAsType(source, R.id.detail_edit, "field 'detailEdit'", TextView.class);
    // Typed as IconFont, so the like icon in the layout must be that widget.
    target.detailLike = Utils.findRequiredViewAsType(source, R.id.if_like, "field 'detailLike'", IconFont.class);
    target.detailLikeNum = Utils.findRequiredViewAsType(source, R.id.like_num, "field 'detailLikeNum'", TextView.class);
    target.detailRecycler = Utils.findRequiredViewAsType(source, R.id.detail_recycler, "field 'detailRecycler'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    MomentVideoFragment target = this.target;
    // Guard against a second unbind; the first call clears target, so a repeat throws instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the fragment holding no view references after unbind; any field
    // added to the constructor needs a matching line here.
    target.leftBack = null;
    target.rightMore = null;
    target.topBg = null;
    target.videoPlayer = null;
    target.tvProgress = null;
    target.operateContainer = null;
    target.share = null;
    target.downloadNum = null;
    target.comment = null;
    target.commentNum = null;
    target.agree = null;
    target.ivHeart = null;
    target.agreeNum = null;
    target.seekBarContainer = null;
    target.ivPortrait = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvTopic = null;
    target.rlEmptyTip = null;
    target.commentSpace = null;
    target.commentTitle = null;
    target.commentContainer = null;
    target.commentEdit = null;
    target.commentRecycler = null;
    target.detailSpace = null;
    target.detailTitle = null;
    target.detailContainer = null;
    target.detailEdit = null;
    target.detailLike = null;
    target.detailLikeNum = null;
    target.detailRecycler = null;
  }
}
