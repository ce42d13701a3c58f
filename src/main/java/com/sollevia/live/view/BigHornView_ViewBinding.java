/*
 * Wires the three child views of BigHornView by resource id and clears them on unbind. Each lookup
 * is required, so a missing id or a wrong view type fails at construction, and a second unbind
 * throws.
 */
package com.sollevia.live.view;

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
        // The horn view itself is the root searched for the ids.
        this(target, target);
    }

    public BigHornView_ViewBinding(BigHornView target, View source) {
        this.target = target;

        target.llBigHorn = Utils.findRequiredViewAsType(source, R.id.ll_big_horn,"field 'llBigHorn'", LinearLayout.class);
        target.tvNameAndContent = Utils.findRequiredViewAsType(source, R.id.tv_name_and_content,"field 'tvNameAndContent'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar,"field 'ivAvatar'", ImageView.class);
    }

    @Override
    public void unbind() {
        BigHornView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // After this, setHornStyle and setNameAndContent would fail on the null fields.
        target.llBigHorn = null;
        target.tvNameAndContent = null;
        target.ivAvatar = null;
    }
}
