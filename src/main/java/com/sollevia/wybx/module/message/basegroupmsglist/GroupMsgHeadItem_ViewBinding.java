/*
 * Fills and clears GroupMsgHeadItem's four view fields. The one-argument constructor searches the
 * item's own view tree. The two-argument form looks up each ID under source and casts it, and
 * unbind() nulls the fields and the target.
 */
package com.sollevia.wybx.module.message.basegroupmsglist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

/**
 * 精选的活动类消息 Head 布局binding
 */

public class GroupMsgHeadItem_ViewBinding implements Unbinder {
    private GroupMsgHeadItem target;

    public GroupMsgHeadItem_ViewBinding(GroupMsgHeadItem target) {
        // Uses the item as both the target and the root searched for views.
        this(target, target);
    }

    public GroupMsgHeadItem_ViewBinding(GroupMsgHeadItem target, View source) {
        this.target = target;
        target.ivSelectActivityHead = Utils.findRequiredViewAsType(source, R.id.iv_select_activity_head, "field 'ivSelectActivityHead'", ImageView.class);
        target.tvSelectActivityHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_select_activity_head_title, "field 'tvSelectActivityHeadTitle'", TextView.class);
        target.tvSelectActivityHeadContent = Utils.findRequiredViewAsType(source, R.id.tv_select_activity_head_content, "field 'tvSelectActivityHeadContent'", TextView.class);
        // The item's own type is expected here, so this ID must belong to a GroupMsgHeadItem.
        target.itemGroupMsgHead = Utils.findRequiredViewAsType(source, R.id.item_group_msg_head, "field 'itemGroupMsgHead'", GroupMsgHeadItem.class);
    }

    @Override
    public void unbind() {
        GroupMsgHeadItem target = this.target;
        // Calling unbind() twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSelectActivityHead = null;
        target.tvSelectActivityHeadTitle = null;
        target.tvSelectActivityHeadContent = null;
        target.itemGroupMsgHead = null;
    }
}
