/*
 * Connects CollegeBannerItem's banner image, tag text and two spacer views to the views with
 * matching ids under a source view, and clears them on unbind; the one-argument constructor
 * searches the target itself.
 */
package com.sollevia.wybx.module.goodcourses;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CollegeBannerItem_ViewBinding implements Unbinder {

    private CollegeBannerItem target;

    public CollegeBannerItem_ViewBinding(CollegeBannerItem target) {
        this(target, target);
    }

    public CollegeBannerItem_ViewBinding(CollegeBannerItem target, View source) {
        this.target = target;

        target.imvBannerCard = Utils.findRequiredViewAsType(source, R.id.imv_banner_card, "field 'imvBannerCard'", ImageView.class);
        target.tvTags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tvTags'", TextView.class);
        // The spacers are plain View fields, so they are looked up without a type check.
        target.viewBlankHead = Utils.findRequiredView(source, R.id.view_blank_head, "field 'viewBlankHead'");
        target.viewBlankEnd = Utils.findRequiredView(source, R.id.view_blank_end, "field 'viewBlankEnd'");
    }

    @Override
    public void unbind() {
        CollegeBannerItem t = this.target;
        // Only one unbind is allowed; a second call finds target null and throws.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        t.imvBannerCard = null;
        t.tvTags = null;
        t.viewBlankHead = null;
        t.viewBlankEnd = null;
    }
}
