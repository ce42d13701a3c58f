/*
 * Binds NewStudyBannerModuleView's banner image and its wrapping layout by id from a source view,
 * and clears both on unbind.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class NewStudyBannerModuleView_ViewBinding implements Unbinder {
    private NewStudyBannerModuleView target;

    public NewStudyBannerModuleView_ViewBinding(NewStudyBannerModuleView target) {
        // The target serves as its own source view.
        this(target, target);
    }

    public NewStudyBannerModuleView_ViewBinding(NewStudyBannerModuleView target, View source) {
        this.target = target;

        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_study_new_banner_img, "field 'ivBanner'", ImageView.class);
        target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_study_new_banner_img, "field 'llBanner'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NewStudyBannerModuleView target = this.target;
        // Throws on a second unbind; the first call drops the target before nulling the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBanner = null;
        target.llBanner = null;
    }
}
