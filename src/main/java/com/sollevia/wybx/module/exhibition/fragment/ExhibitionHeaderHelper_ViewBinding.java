/*
 * Fills every header section of the exhibition page for a helper object from an explicitly given
 * root view. These are the top banner, the 600 banner, the icon list, the four-slot ad block, the
 * product pager with its indicator, and the lower banner, each found by id. Each banner section is
 * bound as two fields: a CardView wrapper and the Banner inside it. Code that hides a section must
 * therefore act on the card, while content goes to the Banner. unbind nulls the same sixteen
 * fields it set.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.widget.icon.BXIconInfoLayout;
import com.sollevia.view.banner.Banner;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.exhibition.view.ExhibitionRecommendBigItem;
import com.sollevia.wybx.module.exhibition.view.ExhibitionRecommendSmallItem;

public class ExhibitionHeaderHelper_ViewBinding implements Unbinder {
    private ExhibitionHeaderHelper target;

    /**
     * The target is a helper rather than a view, so there is no one-argument form. The source must
     * be the inflated header root that holds all sixteen ids.
     */
    public ExhibitionHeaderHelper_ViewBinding(ExhibitionHeaderHelper target, View source) {
        this.target = target;
        target.ivTopBanner = Utils.findRequiredViewAsType(source, R.id.iv_top_banner, "field 'ivTopBanner'", ImageView.class);
        target.cvTopBanner = Utils.findRequiredViewAsType(source, R.id.cv_top_banner, "field 'cvTopBanner'", CardView.class);
        target.sectionTopBanner = Utils.findRequiredViewAsType(source, R.id.section_top_banner, "field 'sectionTopBanner'", Banner.class);
        target.cvBanner600 = Utils.findRequiredViewAsType(source, R.id.cv_banner_600, "field 'cvBanner600'", CardView.class);
        target.sectionBanner600 = Utils.findRequiredViewAsType(source, R.id.section_banner_600, "field 'sectionBanner600'", Banner.class);
        target.iilIconList = Utils.findRequiredViewAsType(source, R.id.iil_icon_list, "field 'iilIconList'", BXIconInfoLayout.class);
        // The ad container is typed only as ViewGroup, so the layout may use any ViewGroup
        // subclass for it without breaking this cast.
        target.clModuleAd600 = Utils.findRequiredViewAsType(source, R.id.cl_module_ad_600, "field 'clModuleAd600'", ViewGroup.class);
        // The ad block holds two big and two small recommendation items. Each is bound to its own
        // custom item class, so the layout's view classes must match exactly.
        target.adBig1 = Utils.findRequiredViewAsType(source, R.id.ad_big_1, "field 'adBig1'", ExhibitionRecommendBigItem.class);
        target.adBig2 = Utils.findRequiredViewAsType(source, R.id.ad_big_2, "field 'adBig2'", ExhibitionRecommendBigItem.class);
        target.adSmall1 = Utils.findRequiredViewAsType(source, R.id.ad_small_1, "field 'adSmall1'", ExhibitionRecommendSmallItem.class);
        target.adSmall2 = Utils.findRequiredViewAsType(source, R.id.ad_small_2, "field 'adSmall2'", ExhibitionRecommendSmallItem.class);
        // The product area is a container holding a paging indicator and a ViewPager. The
        // indicator and pager are kept as separate fields so they can be wired together after
        // binding.
        target.llProductVp = Utils.findRequiredViewAsType(source, R.id.ll_product_vp, "field 'llProductVp'", LinearLayout.class);
        target.productSectionIndicator = Utils.findRequiredViewAsType(source, R.id.product_section_indicator, "field 'productSectionIndicator'", WYIndicator.class);
        target.productSectionVp = Utils.findRequiredViewAsType(source, R.id.product_section_vp, "field 'productSectionVp'", ViewPager.class);
        target.cvBanner = Utils.findRequiredViewAsType(source, R.id.cv_banner, "field 'cvBanner'", CardView.class);
        target.sectionBanner = Utils.findRequiredViewAsType(source, R.id.section_banner, "field 'sectionBanner'", Banner.class);
    }

    @Override
    public void unbind() {
        ExhibitionHeaderHelper target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes a second unbind throw at the check above instead of
        // clearing an already-released helper.
        this.target = null;
        target.ivTopBanner = null;
        target.cvTopBanner = null;
        target.sectionTopBanner = null;
        target.cvBanner600 = null;
        target.sectionBanner600 = null;
        target.iilIconList = null;
        target.clModuleAd600 = null;
        target.adBig1 = null;
        target.adBig2 = null;
        target.adSmall1 = null;
        target.adSmall2 = null;
        target.llProductVp = null;
        target.productSectionIndicator = null;
        target.productSectionVp = null;
        target.cvBanner = null;
        target.sectionBanner = null;
    }
}
