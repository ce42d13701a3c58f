/*
 * Binds the detail fragment's four views by id to the fragment's fields: the list, its load-more
 * container, the pull-to-refresh frame and the post-topic icon layout. Only the two-argument
 * constructor exists, so the caller passes the inflated fragment view as the search root. A view
 * that is missing from that root or has another type makes the lookup throw. unbind clears all
 * four fields and throws if it is called a second time.
 */
package com.sollevia.bigcontent.peerhelp.circledetails;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;

public class PeerHelpCircleDetailsFragment_ViewBinding implements Unbinder {
  private PeerHelpCircleDetailsFragment target;

  public PeerHelpCircleDetailsFragment_ViewBinding(PeerHelpCircleDetailsFragment target,
      View source) {
    this.target = target;

    target.lvPeerHelpMain = Utils.findRequiredViewAsType(source, R.id.lv_peerhelp_detail_main, "field 'lvPeerHelpMain'", ListView.class);
    target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display, "field 'ptrDisplay'", PtrFrameLayout.class);
    target.rlPostTopicIcon = Utils.findRequiredViewAsType(source, R.id.rl_post_topic_icon, "field 'rlPostTopicIcon'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PeerHelpCircleDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call fails at the check above instead
    // of clearing fields again.
    this.target = null;

    target.lvPeerHelpMain = null;
    target.loadMoreListViewContainer = null;
    target.ptrDisplay = null;
    target.rlPostTopicIcon = null;

  }
}
