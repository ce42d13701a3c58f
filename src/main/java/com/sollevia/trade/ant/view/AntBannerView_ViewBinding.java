/*
 * Binds AntBannerView's carousel and default image from a source view, and clears them on unbind.
 */
package com.sollevia.trade.ant.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;
import com.sollevia.view.convenientbanner.ConvenientBanner;

public class AntBannerView_ViewBinding implements Unbinder {
    private AntBannerView target;

    public AntBannerView_ViewBinding(AntBannerView target) {
        // The view acts as its own source, because its bound children are inside it.
        this(target, target);
    }

    public AntBannerView_ViewBinding(AntBannerView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the error
        // names the field.
        target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'convenientBanner'", ConvenientBanner.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        AntBannerView target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the views be released while the target is still referenced.
        target.convenientBanner = null;
        target.imageView = null;
    }
}
