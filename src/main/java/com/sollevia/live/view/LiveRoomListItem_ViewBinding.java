/*
 * Connects a LiveRoomListItem to the views of its layout and later releases them. The constructor
 * with a source finds each child by id, checks that it is the declared type (TextView, ImageView,
 * LinearLayout or WatchView) and assigns it to the matching field of the target; the
 * single-argument constructor passes the item as its own source. unbind first clears the stored
 * target, so only the first call succeeds, then sets every one of the bound fields back to null.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class LiveRoomListItem_ViewBinding implements Unbinder {
    /**
     * Holds the item until unbind; a null here marks the bindings as already released.
     */
    private LiveRoomListItem target;

    public LiveRoomListItem_ViewBinding(LiveRoomListItem target) {
        // Using the target as source means ids are searched for inside the item's own view tree.
        this(target, target);
    }

    public LiveRoomListItem_ViewBinding(LiveRoomListItem target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, naming the field
        // in the message, so a layout that lacks any of these ids fails as soon as the binding is
        // built.
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
        target.ivUserLv = Utils.findRequiredViewAsType(source, R.id.iv_user_lv, "field 'ivUserLv'", ImageView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_user_vip_label, "field 'ivVip'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag_1, "field 'tvTag1'", TextView.class);
        target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag_2, "field 'tvTag2'", TextView.class);
        target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
        target.ivLiveCover = Utils.findRequiredViewAsType(source, R.id.iv_live_cover, "field 'ivLiveCover'", ImageView.class);
        target.tvExtraMsg = Utils.findRequiredViewAsType(source, R.id.tv_extra_msg, "field 'tvExtraMsg'", TextView.class);
        target.tvLiveAudienceCount = Utils.findRequiredViewAsType(source, R.id.tv_live_audience_count, "field 'tvLiveAudienceCount'", TextView.class);
        // The item animates this status icon right after binding, so it must exist before
        // onFinishInflate continues.
        target.ivLiveStatus = Utils.findRequiredViewAsType(source, R.id.iv_live_status, "field 'ivLiveStatus'", ImageView.class);
        target.llLiveStatus = Utils.findRequiredViewAsType(source, R.id.ll_live_status, "field 'llLiveStatus'", LinearLayout.class);
        // The follow control has to be a WatchView, since the item reads and sets its followed
        // state.
        target.llWatch = Utils.findRequiredViewAsType(source, R.id.ll_watch, "field 'llWatch'", WatchView.class);
        target.tvHdLiveTag = Utils.findRequiredViewAsType(source, R.id.tv_hd_live_tag, "field 'tvHdLiveTag'", TextView.class);
        target.tvLivePrice = Utils.findRequiredViewAsType(source, R.id.tv_live_price, "field 'tvLivePrice'", TextView.class);
        target.llHeaderClickArea = Utils.findRequiredViewAsType(source, R.id.ll_live_header, "field 'llHeaderClickArea'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LiveRoomListItem target = this.target;
        // A second unbind throws here, because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a failure partway through still leaves the
        // binding marked released.
        this.target = null;

        // After this the item's fields are null, so any bind after unbind would fail on the first
        // view it touches.
        target.ivUserIcon = null;
        target.ivUserLv = null;
        target.ivVip = null;
        target.tvUserName = null;
        target.tvTag1 = null;
        target.tvTag2 = null;
        target.tvLiveTitle = null;
        target.ivLiveCover = null;
        target.tvExtraMsg = null;
        target.tvLiveAudienceCount = null;
        target.ivLiveStatus = null;
        target.llLiveStatus = null;
        target.llWatch = null;
        target.tvHdLiveTag = null;
        target.tvLivePrice = null;
        target.llHeaderClickArea = null;
    }
}
