/*
 * ButterKnife binding that fills the fragment's seven @BindView fields from the given root view
 * and clears them on unbind. findRequiredViewAsType throws when an id is missing or its view has a
 * different type, naming the field in the message. The target reference links the binding to the
 * fragment and also marks whether the bindings are live.
 */
package com.sollevia.wybx.module.summit.summitranklist;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class SummitRankListFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null.
     */
    private SummitRankListFragment target;

    public SummitRankListFragment_ViewBinding(SummitRankListFragment summitRankListFragment, View view) {
        this.target = summitRankListFragment;
        summitRankListFragment.lvSummitRankList = Utils.findRequiredViewAsType(view, R.id.lv_summit_rank_list, "field 'lvSummitRankList'", ListView.class);
        summitRankListFragment.ifLeftFinish = Utils.findRequiredViewAsType(view, R.id.if_left_finish, "field 'ifLeftFinish'", IconFont.class);
        summitRankListFragment.rlListBottomItem = Utils.findRequiredViewAsType(view, R.id.rl_list_bottom_item, "field 'rlListBottomItem'", RelativeLayout.class);
        summitRankListFragment.tvRankListMyRank = Utils.findRequiredViewAsType(view, R.id.tv_rank_list_my_rank, "field 'tvRankListMyRank'", TextView.class);
        summitRankListFragment.ivRankListMyHead = Utils.findRequiredViewAsType(view, R.id.iv_rank_list_my_head, "field 'ivRankListMyHead'", ImageView.class);
        summitRankListFragment.tvRankListMoney = Utils.findRequiredViewAsType(view, R.id.tv_rank_list_money, "field 'tvRankListMoney'", TextView.class);
        summitRankListFragment.tvRankListName = Utils.findRequiredViewAsType(view, R.id.tv_rank_list_name, "field 'tvRankListName'", TextView.class);
    }

    @Override
    public void unbind() {
        SummitRankListFragment summitRankListFragment = this.target;
        if (summitRankListFragment != null) {
            // Cleared first, so a later unbind reaches the exception below.
            this.target = null;
            summitRankListFragment.lvSummitRankList = null;
            summitRankListFragment.ifLeftFinish = null;
            summitRankListFragment.rlListBottomItem = null;
            summitRankListFragment.tvRankListMyRank = null;
            summitRankListFragment.ivRankListMyHead = null;
            summitRankListFragment.tvRankListMoney = null;
            summitRankListFragment.tvRankListName = null;
            return;
        }
        // Reached when target is already null, as after an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
