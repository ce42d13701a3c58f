/*
 * Binds BigHornView's horn layout, text and avatar. ButterKnife.bind(this) in initViews constructs
 * it with the view as target and source, and each lookup throws with the field name when an id is
 * missing.
 */
package com.sollevia.wybx.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class BigHornView_ViewBinding implements Unbinder {
    private BigHornView target;

    public BigHornView_ViewBinding(BigHornView target) {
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
        // Unbinding a second time throws; the first call drops the target and nulls all three
        // fields.
        BigHornView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBigHorn = null;
        target.tvNameAndContent = null;
        target.ivAvatar = null;
    }
}
