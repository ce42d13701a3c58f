/*
 * Assigns SystemMessageFragment's annotated view fields from its content view and clears them on
 * unbind. This is the binder class that ButterKnife.bind(this, parent) in initContent resolves to.
 * It covers the title-bar views, the empty layout, the message ListView and the load-more
 * container that wraps it.
 */
package com.sollevia.wybx.module.message.mvp.systemmessage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class SystemMessageFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private SystemMessageFragment target;

  /**
   * Only the two-argument form exists here. source is the fragment's content view passed in from
   * initContent, so every id must be found under that view.
   */
  public SystemMessageFragment_ViewBinding(SystemMessageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the quoted
    // field. The content layout must therefore contain all of these ids, including the title-bar
    // ones the fragment never reads.
    target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", RelativeLayout.class);
    target.ivBell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'ivBell'", ImageView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvNonum = Utils.findRequiredViewAsType(source, R.id.tv_nonum, "field 'tvNonum'", TextView.class);
    target.frameCircle = Utils.findRequiredViewAsType(source, R.id.frame_circle, "field 'frameCircle'", FrameLayout.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvMid = Utils.findRequiredViewAsType(source, R.id.tv_mid, "field 'tvMid'", TextView.class);
    target.titleMidImg = Utils.findRequiredViewAsType(source, R.id.title_mid_img, "field 'titleMidImg'", RelativeLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // EmptyLayout and LoadMoreListViewContainer are project view classes, so the layout must
    // declare those classes, or subclasses, at these ids.
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.lvMessage = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'lvMessage'", ListView.class);
    target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
  }

  @Override
  public void unbind() {
    SystemMessageFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null. showLoadSucceed checks loadMoreContainer for
    // null before finishing the footer, but its other view writes, and those of showLoadError, do
    // not check.
    target.backFinish = null;
    target.ivBell = null;
    target.rlMessage = null;
    target.tvMsg = null;
    target.tvNonum = null;
    target.frameCircle = null;
    target.ivTitle = null;
    target.tvMid = null;
    target.titleMidImg = null;
    target.ivShare = null;
    target.ivCollect = null;
    target.rightImg = null;
    target.tvRight = null;
    target.errorLayout = null;
    target.lvMessage = null;
    target.loadMoreContainer = null;
  }
}
