/*
 * Attaches the eight ranking-row view fields of ListenCourseListItem to views looked up by id, and
 * nulls them on unbind.
 */
package com.sollevia.course.listenranking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class ListenCourseListItem_ViewBinding implements Unbinder {
    private ListenCourseListItem target;

    public ListenCourseListItem_ViewBinding(ListenCourseListItem target) {
        // The item itself is the search root, so its layout must be inflated before this runs.
        this(target, target);
    }

    public ListenCourseListItem_ViewBinding(ListenCourseListItem target, View source) {
        this.target = target;

        // Each lookup requires the id to exist and hold the stated view type; the quoted field
        // name labels the failure if it does not.
        target.tvRankingNumber = Utils.findRequiredViewAsType(source, R.id.tv_ranking_number, "field 'tvRankingNumber'", TextView.class);
        target.imvRankingIcon = Utils.findRequiredViewAsType(source, R.id.imv_ranking_icon, "field 'imvRankingIcon'", ImageView.class);
        target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSelfRank = Utils.findRequiredViewAsType(source, R.id.tv_self_rank, "field 'tvSelfRank'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvMe = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", TextView.class);
        target.imvVipTag = Utils.findRequiredViewAsType(source, R.id.imv_vip_tag, "field 'imvVipTag'", ImageView.class);
    }

    @Override
    public void unbind() {
        ListenCourseListItem target = this.target;
        // Guards against a double unbind: the target is cleared on the first call, so a second
        // call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the item's references to its child views.
        target.tvRankingNumber = null;
        target.imvRankingIcon = null;
        target.imvHeader = null;
        target.tvName = null;
        target.tvSelfRank = null;
        target.tvTime = null;
        target.tvMe = null;
        target.imvVipTag = null;
    }
}
