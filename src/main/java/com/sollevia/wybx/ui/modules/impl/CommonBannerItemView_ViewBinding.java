/*
 * ButterKnife binder for CommonBannerItemView: the constructor looks up the required ImageView by
 * id in the source view and stores it in the target's field, and unbind clears that field.
 */
package com.sollevia.wybx.ui.modules.impl;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CommonBannerItemView_ViewBinding implements Unbinder {
    private CommonBannerItemView target;

    public CommonBannerItemView_ViewBinding(CommonBannerItemView target) {
        this(target, target);
    }

    public CommonBannerItemView_ViewBinding(CommonBannerItemView target, View source) {
        this.target = target;

        target.ivBannerImg = Utils.findRequiredViewAsType(source, R.id.iv_banner_img, "field 'ivBannerImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        CommonBannerItemView target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBannerImg = null;
    }
}
