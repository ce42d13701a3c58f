/*
 * Assigns each of FriendCircleManageGridItem's five child view fields from its view IDs, and
 * unbind sets them back to null.
 */
package com.sollevia.sign.friendcirclehelper.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class FriendCircleManageGridItem_ViewBinding implements Unbinder {
    private FriendCircleManageGridItem target;

    /**
     * Uses the item itself as the view to search.
     */
    public FriendCircleManageGridItem_ViewBinding(FriendCircleManageGridItem target) {
        this(target, target);
    }

    /**
     * findRequiredViewAsType throws if an ID is missing or its view has a different type; the
     * quoted field name is used in that error message.
     */
    public FriendCircleManageGridItem_ViewBinding(FriendCircleManageGridItem target, View source) {
        this.target = target;

        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_manage_bg, "field 'ivBg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_manage_title, "field 'tvTitle'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_manage_tag, "field 'tvTag'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_manage_num, "field 'tvNum'", TextView.class);
        target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.iv_manage_update, "field 'ivUpdate'", ImageView.class);
    }

    @Override
    public void unbind() {
        FriendCircleManageGridItem target = this.target;
        // A second unbind call throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so a later call fails at the check
        // above.
        this.target = null;

        target.ivBg = null;
        target.tvTitle = null;
        target.tvTag = null;
        target.tvNum = null;
        target.ivUpdate = null;
    }
}
