/*
 * Click listener for one banner page. It logs the banner, then opens a screen chosen by the
 * banner's jump type, using the page updater's context. Type 2 needs both nid and cid for
 * StudyDetailActivity, type 1 needs a url for GeneralWebViewActivity, and type 3 needs nid for
 * VideoDetailActivity. A null type, any other type value or a missing field makes the click do
 * nothing after the log line.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.wybx.activity.ui.GeneralWebViewActivity;
import com.sollevia.wybx.activity.ui.StudyDetailActivity;
import com.sollevia.wybx.activity.ui.VideoDetailActivity;
import com.sollevia.util.log.LogUtils;

class DisplayFragmentV13$BannerPageUpdate$1 implements View.OnClickListener {
    final DisplayFragmentV13$BannerPageUpdate pageUpdate;
    final BXBanner banner;
    
    DisplayFragmentV13$BannerPageUpdate$1(final DisplayFragmentV13$BannerPageUpdate pageUpdate, final BXBanner banner) {
        super();
        this.pageUpdate = pageUpdate;
        this.banner = banner;
    }
    
    @Override
    public void onClick(final View view) {
        LogUtils.e(DisplayFragmentV13.logTag, "click banner " + this.banner.toString());
        // getJType returns a boxed value, so it is checked for null before the switch unboxes it;
        // otherwise the switch would throw a NullPointerException.
        if (this.banner.getJType() != null) {
            // jump type: 1 web page, 2 study detail, 3 video detail
            switch (this.banner.getJType()) {
                case 2: {
                    // Both ids are required; if either is null, the click is ignored.
                    if (this.banner.getNid() == null || this.banner.getCid() == null) {
                        return;
                    }
                    StudyDetailActivity.jumpTo(pageUpdate.context, this.banner.getNid(), this.banner.getCid());
                    return;
                }
                case 1: {
                    if (this.banner.getUrl() != null) {
                        GeneralWebViewActivity.jumpTo(pageUpdate.context, this.banner.getUrl());
                        return;
                    }
                    break;
                }
                case 3: {
                    if (this.banner.getNid() != null) {
                        VideoDetailActivity.jumpTo(pageUpdate.context, this.banner.getNid());
                        return;
                    }
                    break;
                }
            }
        }
    }
}
