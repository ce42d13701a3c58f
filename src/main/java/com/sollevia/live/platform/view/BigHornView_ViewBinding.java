/*
 * Sets BigHornView's container, text and avatar fields from views looked up by id under the source
 * view; unbind nulls those fields and the target.
 */
package com.sollevia.live.platform.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class BigHornView_ViewBinding implements Unbinder {
    private BigHornView target;

    public BigHornView_ViewBinding(BigHornView target) {
        // With no separate source, the lookups search inside the target view itself.
        this(target, target);
    }

    public BigHornView_ViewBinding(BigHornView target, View source) {
        this.target = target;

        target.llBigHorn = Utils.findRequiredViewAsType(source, R.id.ll_big_horn, "field 'llBigHorn'", LinearLayout.class);
        target.tvNameAndContent = Utils.findRequiredViewAsType(source, R.id.tv_name_and_content, "field 'tvNameAndContent'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    }

    @Override
    public void unbind() {
        BigHornView target = this.target;
        // Unbinding twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBigHorn = null;
        target.tvNameAndContent = null;
        target.ivAvatar = null;
    }
}
