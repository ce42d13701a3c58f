/*
 * Connects twenty-four view fields of ShortVideoFragment to views in its inflated layout by id,
 * and nulls every one of them on unbind. The constructor fills the fields and unbind empties them,
 * so the fragment can use these views only between the two calls. Five fields (share, message,
 * space, commentContainer, guideBg) are kept as plain View, and the rest are cast to a concrete
 * widget class.
 */
package com.sollevia.sign.video.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.sign.R;

public class ShortVideoFragment_ViewBinding implements Unbinder {
  private ShortVideoFragment target;

  @UiThread
  public ShortVideoFragment_ViewBinding(ShortVideoFragment target, View source) {
    this.target = target;

    // Several field names differ from their ids, for example leftBack from
    // video_toolbar_left_title and agree from icon_agree, so match by id when changing the layout.
    target.leftBack = Utils.findRequiredViewAsType(source, R.id.video_toolbar_left_title, "field 'leftBack'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", LoadMoreRecyclerView.class);
    // share and message are bound as plain View, while their counts live in the separate TextViews
    // shareNum and messageNum.
    target.share = Utils.findRequiredView(source, R.id.icon_share, "field 'share'");
    target.shareNum = Utils.findRequiredViewAsType(source, R.id.num_share, "field 'shareNum'", TextView.class);
    target.message = Utils.findRequiredView(source, R.id.icon_comment, "field 'message'");
    target.messageNum = Utils.findRequiredViewAsType(source, R.id.num_comment, "field 'messageNum'", TextView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.icon_agree, "field 'agree'", TextView.class);
    target.agreeNum = Utils.findRequiredViewAsType(source, R.id.num_agree, "field 'agreeNum'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'title'", TextView.class);
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
    target.commentTitle = Utils.findRequiredViewAsType(source, R.id.comment_title, "field 'commentTitle'", TextView.class);
    target.commentContainer = Utils.findRequiredView(source, R.id.comment_container, "field 'commentContainer'");
    // comment_edit is read as a TextView and comment_send as a Button, so the layout must declare
    // views of at least these types.
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", TextView.class);
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.comment_send, "field 'sendBtn'", Button.class);
    target.seekBarContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'seekBarContainer'", RelativeLayout.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvGuide = Utils.findRequiredViewAsType(source, R.id.tv_first_tip, "field 'tvGuide'", TextView.class);
    target.guideBg = Utils.findRequiredView(source, R.id.first_tip_bg, "field 'guideBg'");
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", ImageView.class);
    target.llProduct = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    target.ivProductLogo = Utils.findRequiredViewAsType(source, R.id.iv_product_logo, "field 'ivProductLogo'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ShortVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBack = null;
    target.recyclerView = null;
    target.recyclerComment = null;
    target.share = null;
    target.shareNum = null;
    target.message = null;
    target.messageNum = null;
    target.agree = null;
    target.agreeNum = null;
    target.title = null;
    target.space = null;
    target.commentTitle = null;
    target.commentContainer = null;
    target.commentEdit = null;
    target.sendBtn = null;
    target.seekBarContainer = null;
    target.tvProgress = null;
    target.tvGuide = null;
    target.guideBg = null;
    target.ivPortrait = null;
    target.llProduct = null;
    target.ivProductLogo = null;
    target.tvProductName = null;
    target.tvName = null;
  }
}
