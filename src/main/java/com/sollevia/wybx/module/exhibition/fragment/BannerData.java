/*
 * Pairs a banner list with a flag saying whether the banner section is enabled; both fields stay
 * package-visible and mutable.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import com.sollevia.bxs.model.user.BXBanner;

import java.util.List;

class BannerData {

    boolean enabled;
    List<BXBanner> banners;

    BannerData(boolean enable, List<BXBanner> banners) {
        this.enabled = enable;
        this.banners = banners;
    }
}
