/*
 * Wires the three child views of BigGiftNotificationView by resource id and clears them again on
 * unbind. Each lookup is required, so a missing id or a view of the wrong type fails at
 * construction. unbind may run only once.
 */
package com.sollevia.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class BigGiftNotificationView_ViewBinding implements Unbinder {
    private BigGiftNotificationView target;

    public BigGiftNotificationView_ViewBinding(BigGiftNotificationView target) {
        // Uses the notification view itself as the root for the lookups.
        this(target, target);
    }

    public BigGiftNotificationView_ViewBinding(BigGiftNotificationView target, View source) {
        this.target = target;

        target.tvGiftMsg = Utils.findRequiredViewAsType(source, R.id.tv_gift_msg,"field 'tvGiftMsg'", TextView.class);
        target.ivGiftIcon = Utils.findRequiredViewAsType(source, R.id.iv_gift_icon,"field 'ivGiftIcon'", ImageView.class);
        target.llGiftNotification = Utils.findRequiredViewAsType(source, R.id.ll_gift_notification,"field 'llGiftNotification'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BigGiftNotificationView target = this.target;
        if (target == null) {
            // A second unbind throws, because the first one cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // After unbind the view's fields are null, so any later call that touches them fails.
        target.tvGiftMsg = null;
        target.ivGiftIcon = null;
        target.llGiftNotification = null;
    }
}
