/*
 * Binds the child views of a LivePreviewSelectedListItem to its fields and later clears them. The
 * two-argument constructor looks up each view by id in the given source view and stores it, cast
 * to the expected type, on the target; the one-argument form uses the target itself as the source.
 * unbind is meant to run once: it drops the target reference first and then nulls every field it
 * set, so a second call throws.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class LivePreviewSelectedListItem_ViewBinding implements Unbinder {
    /**
     * The item whose fields this binding fills; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private LivePreviewSelectedListItem target;

    public LivePreviewSelectedListItem_ViewBinding(LivePreviewSelectedListItem target) {
        // The item is its own source, so all ids are looked up among the item's own descendants.
        this(target, target);
    }

    public LivePreviewSelectedListItem_ViewBinding(LivePreviewSelectedListItem target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing from the layout or the view has
        // another type, and the quoted field name goes into that message, so a layout mismatch
        // fails here at construction instead of as a later null field.
        target.ivPreviewPic = Utils.findRequiredViewAsType(source, R.id.iv_preview_pic, "field 'ivPreviewPic'", ImageView.class);
        target.tvMsgShowMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg_show_msg, "field 'tvMsgShowMsg'", TextView.class);
        target.tvMsgSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_sub_title, "field 'tvMsgSubTitle'", TextView.class);
        target.tvPreviewStatus = Utils.findRequiredViewAsType(source, R.id.tv_preview_status, "field 'tvPreviewStatus'", TextView.class);
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
        target.ivUserLv = Utils.findRequiredViewAsType(source, R.id.iv_user_lv, "field 'ivUserLv'", ImageView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_user_vip_label, "field 'ivVip'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag_1, "field 'tvTag1'", TextView.class);
        target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag_2, "field 'tvTag2'", TextView.class);
        target.tvExtraMsg = Utils.findRequiredViewAsType(source, R.id.tv_extra_msg, "field 'tvExtraMsg'", TextView.class);
        target.tvLivePrice = Utils.findRequiredViewAsType(source, R.id.tv_live_price, "field 'tvLivePrice'", TextView.class);
        // The view at ll_watch must be a WatchView or a subclass, since the item calls its
        // follow-state methods.
        target.llWatch = Utils.findRequiredViewAsType(source, R.id.ll_watch, "field 'llWatch'", WatchView.class);
        target.tvHdLiveTag = Utils.findRequiredViewAsType(source, R.id.tv_hd_live_tag, "field 'tvHdLiveTag'", TextView.class);
        target.llHeaderClickArea = Utils.findRequiredViewAsType(source, R.id.ll_live_header, "field 'llHeaderClickArea'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LivePreviewSelectedListItem target = this.target;
        // Reached by a second unbind, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the views be released with the binding, and any later use of
        // them fails as a null instead of touching a stale view.
        target.ivPreviewPic = null;
        target.tvMsgShowMsg = null;
        target.tvMsgSubTitle = null;
        target.tvPreviewStatus = null;
        target.ivUserIcon = null;
        target.ivUserLv = null;
        target.ivVip = null;
        target.tvUserName = null;
        target.tvTag1 = null;
        target.tvTag2 = null;
        target.tvExtraMsg = null;
        target.tvLivePrice = null;
        target.llWatch = null;
        target.tvHdLiveTag = null;
        target.llHeaderClickArea = null;
    }
}
