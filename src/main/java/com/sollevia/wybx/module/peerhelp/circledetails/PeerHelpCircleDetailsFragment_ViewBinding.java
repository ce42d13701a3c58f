/*
 * Connects the four @BindView fields of PeerHelpCircleDetailsFragment to views found by id in the
 * given source view, and clears them again on unbind. Each lookup is required and typed, so a
 * missing id or a view of another class fails at binding time instead of later.
 */
package com.sollevia.wybx.module.peerhelp.circledetails;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class PeerHelpCircleDetailsFragment_ViewBinding implements Unbinder {
    private PeerHelpCircleDetailsFragment target;

    public PeerHelpCircleDetailsFragment_ViewBinding(PeerHelpCircleDetailsFragment target, View source) {
        this.target = target;

        target.lvPeerHelpMain = Utils.findRequiredViewAsType(source, R.id.lv_peerhelp_detail_main, "field 'lvPeerHelpMain'", ListView.class);
        target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source, R.id.container_circle_details_load_more, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
        target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_circle_details, "field 'ptrDisplay'", PtrFrameLayout.class);
        target.rlPostTopicIcon = Utils.findRequiredViewAsType(source, R.id.rl_post_topic_icon, "field 'rlPostTopicIcon'", RelativeLayout.class);
    }

    /**
     * Unbind works only once. It nulls target first, so a second call throws, and then nulls the
     * four view fields so the fragment no longer holds the destroyed views.
     */
    @Override
    public void unbind() {
        PeerHelpCircleDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvPeerHelpMain = null;
        target.loadMoreListViewContainer = null;
        target.ptrDisplay = null;
        target.rlPostTopicIcon = null;
    }
}
