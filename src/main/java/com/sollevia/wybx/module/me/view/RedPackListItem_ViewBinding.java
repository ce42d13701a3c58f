/*
 * Connects the thirteen annotated view fields of RedPackListItem to their views by id, and nulls
 * them again on unbind. The one-argument constructor looks inside the item itself, while the
 * two-argument one uses a given source view. Each instance can unbind only once.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class RedPackListItem_ViewBinding implements Unbinder {
    private RedPackListItem target;

    public RedPackListItem_ViewBinding(RedPackListItem target) {
        // Uses the item as the search root, so every id has to exist in the item's inflated
        // layout.
        this(target, target);
    }

    public RedPackListItem_ViewBinding(RedPackListItem target, View source) {
        this.target = target;

        // Every lookup is required, so a missing id or a view of the wrong class stops binding
        // with an error that names the field. This includes tvRpExpiredTag, which bindCoupon never
        // updates.
        target.tvRpName = Utils.findRequiredViewAsType(source, R.id.tv_rp_name, "field 'tvRpName'", TextView.class);
        target.tvRpExpiredTag = Utils.findRequiredViewAsType(source, R.id.tv_rp_expired_tag, "field 'tvRpExpiredTag'", TextView.class);
        target.tvRpAvailableDuration = Utils.findRequiredViewAsType(source, R.id.tv_rp_available_duration, "field 'tvRpAvailableDuration'", TextView.class);
        target.tvRpUsageScope = Utils.findRequiredViewAsType(source, R.id.tv_rp_usage_scope, "field 'tvRpUsageScope'", TextView.class);
        target.tvRpDesc = Utils.findRequiredViewAsType(source, R.id.tv_rp_desc, "field 'tvRpDesc'", TextView.class);
        // The two value views and their container are found separately, because bindCoupon
        // switches their visibility independently.
        target.llRpValue = Utils.findRequiredViewAsType(source, R.id.ll_rp_value, "field 'llRpValue'", LinearLayout.class);
        target.tvRpCode = Utils.findRequiredViewAsType(source, R.id.tv_rp_code, "field 'tvRpCode'", TextView.class);
        target.tvRpValue = Utils.findRequiredViewAsType(source, R.id.tv_rp_value, "field 'tvRpValue'", TextView.class);
        target.llRpSecondary = Utils.findRequiredViewAsType(source, R.id.ll_rp_secondary, "field 'llRpSecondary'", LinearLayout.class);
        target.flForeground = Utils.findRequiredViewAsType(source, R.id.fl_foreground, "field 'flForeground'", FrameLayout.class);
        target.flGoUse = Utils.findRequiredViewAsType(source, R.id.fl_go_use, "field 'flGoUse'", FrameLayout.class);
        target.tvRpGoUse = Utils.findRequiredViewAsType(source, R.id.tv_rp_go_use, "field 'tvRpGoUse'", TextView.class);
        target.tvCopyCode = Utils.findRequiredViewAsType(source, R.id.tv_copy_code, "field 'tvCopyCode'", TextView.class);
    }

    @Override
    public void unbind() {
        RedPackListItem target = this.target;
        // A repeated unbind finds the target already null and throws IllegalStateException instead
        // of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the item's fields are cleared, so the binding no longer
        // holds the item from this point on.
        this.target = null;

        // Nulls every field that the constructor set, so the item keeps no references to its old
        // views.
        target.tvRpName = null;
        target.tvRpExpiredTag = null;
        target.tvRpAvailableDuration = null;
        target.tvRpUsageScope = null;
        target.tvRpDesc = null;
        target.llRpValue = null;
        target.tvRpCode = null;
        target.tvRpValue = null;
        target.llRpSecondary = null;
        target.flForeground = null;
        target.flGoUse = null;
        target.tvRpGoUse = null;
        target.tvCopyCode = null;
    }
}
