/*
 * Binds the three views of BigGiftNotificationView. ButterKnife.bind(this) in the view's init
 * finds this class by name and calls the two-argument constructor with the view as both target and
 * source.
 */
package com.sollevia.wybx.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class BigGiftNotificationView_ViewBinding implements Unbinder {
    private BigGiftNotificationView target;

    public BigGiftNotificationView_ViewBinding(BigGiftNotificationView target) {
        this(target, target);
    }

    public BigGiftNotificationView_ViewBinding(BigGiftNotificationView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the inflated layout or has the
        // wrong type, and the quoted field name goes into that message.
        target.tvGiftMsg = Utils.findRequiredViewAsType(source, R.id.tv_gift_msg, "field 'tvGiftMsg'", TextView.class);
        target.ivGiftIcon = Utils.findRequiredViewAsType(source, R.id.iv_gift_icon, "field 'ivGiftIcon'", ImageView.class);
        target.llGiftNotification = Utils.findRequiredViewAsType(source, R.id.ll_gift_notification, "field 'llGiftNotification'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws; the first drops the target and nulls the view's bound fields.
        BigGiftNotificationView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGiftMsg = null;
        target.ivGiftIcon = null;
        target.llGiftNotification = null;
    }
}
