/*
 * ButterKnife binder for CommonBannerModuleView: finds the required ConvenientBanner by id in the
 * source view and stores it in cbaStudyMainBanner; unbind clears the field, and a second call
 * throws IllegalStateException.
 */
package com.sollevia.wybx.ui.modules.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.wybx.R;

public class CommonBannerModuleView_ViewBinding implements Unbinder {
    private CommonBannerModuleView target;

    /**
     * The single-argument form uses the module view itself as the source to search.
     */
    public CommonBannerModuleView_ViewBinding(CommonBannerModuleView target) {
        this(target, target);
    }

    public CommonBannerModuleView_ViewBinding(CommonBannerModuleView target, View source) {
        this.target = target;

        target.cbaStudyMainBanner = Utils.findRequiredViewAsType(source, R.id.cba_common_main_banner, "field 'cbaStudyMainBanner'", ConvenientBanner.class);
    }

    @Override
    public void unbind() {
        CommonBannerModuleView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbaStudyMainBanner = null;
    }
}
