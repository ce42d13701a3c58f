/*
 * Countdown listener that stores each tick's remaining count on the banner it was built with, so
 * that banner object keeps the latest value.
 */
package com.sollevia.wybx.module.exhibition.view;

import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.view.widgets.CountDownView;

public final class BannerRemainSecListener implements CountDownView.OnCountListener {
    private final BXBanner banner;

    public BannerRemainSecListener(BXBanner banner) {
        this.banner = banner;
    }

    @Override
    public final void onCountLeft(long time) {
        this.banner.setRemainSec(Long.valueOf(time));
    }
}
