/*
 * Click handler for the earn-money banner image. When the banner has a URL, a click records a
 * banner-click statistic for the owning activity and then opens that URL in the general web view,
 * using the activity's context.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.view.View;

import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.utils.stats.HomePageStatsUtils;

class InsuranceClassificationActivity$4$1 implements View.OnClickListener {
    final /* synthetic */ InsuranceClassificationActivity$4 subscriber;
    final /* synthetic */ BXBanner banner;

    InsuranceClassificationActivity$4$1(InsuranceClassificationActivity$4 subscriber, BXBanner banner) {
        this.subscriber = subscriber;
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        // If the banner has no URL, the click does nothing, and no statistic is recorded either.
        if (this.banner.getUrl() != null) {
            HomePageStatsUtils.clickMakeMoneyBanner(this.subscriber.activity);
            GeneralWebViewActivity.jumpTo(this.subscriber.activity.context, this.banner.getUrl());
        }
    }
}
