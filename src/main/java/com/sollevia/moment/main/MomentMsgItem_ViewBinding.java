/*
 * Connects nine MomentMsgItem fields to their views by id and releases them on unbind. The
 * constructor fills the fields, and unbind nulls the same nine. The field list here must match the
 * item's bound fields and the ids in its layout.
 */
package com.sollevia.moment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.moment.R;
import com.sollevia.view.widgets.IconFont;

public class MomentMsgItem_ViewBinding implements Unbinder {

    private MomentMsgItem target;

    public MomentMsgItem_ViewBinding(MomentMsgItem momentMsgItem) {
        // Treats the item as the root to search, so all nine ids must be inside its inflated
        // layout.
        this(momentMsgItem, momentMsgItem);
    }

    /**
     * Each lookup throws, naming the field, if its id is missing under the view or the view has
     * another type. Every field is filled only if all nine lookups succeed.
     */
    public MomentMsgItem_ViewBinding(MomentMsgItem momentMsgItem, View view) {
        this.target = momentMsgItem;
        momentMsgItem.ivLeftImage = Utils.findRequiredViewAsType(view, R.id.iv_left_image, "field 'ivLeftImage'", ImageView.class);
        momentMsgItem.ivRightImage = Utils.findRequiredViewAsType(view, R.id.iv_right_image, "field 'ivRightImage'", ImageView.class);
        momentMsgItem.ivVideoIcon = Utils.findRequiredViewAsType(view, R.id.iv_video_icon, "field 'ivVideoIcon'", ImageView.class);
        momentMsgItem.tvOriginContent = Utils.findRequiredViewAsType(view, R.id.tv_origin_content, "field 'tvOriginContent'", TextView.class);
        momentMsgItem.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        momentMsgItem.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        momentMsgItem.tvDelete = Utils.findRequiredViewAsType(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        // The approve icon must be an IconFont in the layout, not a plain TextView.
        momentMsgItem.iconApprove = Utils.findRequiredViewAsType(view, R.id.icon_approve, "field 'iconApprove'", IconFont.class);
        momentMsgItem.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        MomentMsgItem momentMsgItem = this.target;
        // Only the first unbind succeeds; a later one throws because target was cleared.
        if (momentMsgItem == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so a repeated call meets the guard above.
        this.target = null;
        momentMsgItem.ivLeftImage = null;
        momentMsgItem.ivRightImage = null;
        momentMsgItem.ivVideoIcon = null;
        momentMsgItem.tvOriginContent = null;
        momentMsgItem.tvName = null;
        momentMsgItem.tvContent = null;
        momentMsgItem.tvDelete = null;
        momentMsgItem.iconApprove = null;
        momentMsgItem.tvTime = null;
    }
}
