/*
 * Attaches the banner row's image and three text views to child views by id and clears those
 * fields on unbind. The one-argument constructor searches inside the item itself, and a second
 * unbind throws an IllegalStateException.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class StudyBannerItemView_ViewBinding implements Unbinder {
    private StudyBannerItemView target;

    public StudyBannerItemView_ViewBinding(StudyBannerItemView target) {
        this(target, target);
    }

    public StudyBannerItemView_ViewBinding(StudyBannerItemView target, View source) {
        this.target = target;
        // Each lookup throws when the id is missing or the view type differs, with the field name
        // in the message.
        target.ivBannerImg = Utils.findRequiredViewAsType(source, R.id.iv_banner_img, "field 'ivBannerImg'", ImageView.class);
        target.tvBannerCompanyTag = Utils.findRequiredViewAsType(source, R.id.tv_banner_company_tag, "field 'tvBannerCompanyTag'", TextView.class);
        target.tvBannerNewsTag = Utils.findRequiredViewAsType(source, R.id.tv_banner_news_tag, "field 'tvBannerNewsTag'", TextView.class);
        target.tvBannerInfo = Utils.findRequiredViewAsType(source, R.id.tv_banner_info, "field 'tvBannerInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        StudyBannerItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is set to null before the fields are cleared, so a repeated unbind is caught by
        // the check above.
        this.target = null;

        // After this the item's view fields are null, so showBanner must not run again on this
        // item.
        target.ivBannerImg = null;
        target.tvBannerCompanyTag = null;
        target.tvBannerNewsTag = null;
        target.tvBannerInfo = null;
    }
}
