/*
 * Decides whether the exhibition page may show its first-use guide and builds the guide pages.
 * Content counts as ready only when both the banner and the icons have reported ready, and the
 * guide also needs to be enabled. createGuideViews then inflates two pages once and records that
 * in a stored flag. A placeholder banner on each page is shown or hidden to match the header's
 * layout.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollevia.module.utils.wyutils.GuideUtils;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

class GuideHelper {

    private int position = 0;
    private boolean guideEnabled;
    private boolean contentReady;
    private boolean showFakeBanner;
    private boolean bannerReady;
    private boolean iconsReady;

    // Returns null when the guide may not be shown, an empty list when it was already shown once.
    List<View> createGuideViews(Context context, ViewGroup parent) {
        if (canShowGuide()) {
            List<View> viewList = new ArrayList<>();
            if (!GuideUtils.isGuideShown(context, "exhibition_icon_guide_shown")) {
                View guideView = LayoutInflater.from(context).inflate(R.layout.guide_main_exhibition_trend, parent, false);
                // 0 and 8 are View.VISIBLE and View.GONE, so the placeholder banner takes no space
                // when it is not wanted.
                guideView.findViewById(R.id.view_fake_banner).setVisibility(this.showFakeBanner ? 0 : 8);
                viewList.add(guideView);
                View guideView2 = LayoutInflater.from(context).inflate(R.layout.guide_main_exhibition_lottery, parent, false);
                guideView2.findViewById(R.id.view_fake_banner).setVisibility(this.showFakeBanner ? 0 : 8);
                viewList.add(guideView2);
                // The flag is set right after building the pages, so later calls return an empty
                // list even if these views are never attached.
                GuideUtils.setIsGuideShown(context, "exhibition_icon_guide_shown", true);
            }
            return viewList;
        }
        return null;
    }

    void setPosition(int position) {
        this.position = position;
    }

    void setGuideEnabled(boolean enable) {
        this.guideEnabled = enable;
    }

    boolean canShowGuide() {
        return this.guideEnabled && this.contentReady;
    }

    boolean isGuideShown(Context context) {
        return GuideUtils.isGuideShown(context, "exhibition_icon_guide_shown");
    }

    void setContentReady(boolean ready) {
        this.contentReady = ready;
    }

    void setShowFakeBanner(boolean show) {
        this.showFakeBanner = show;
    }

    /**
     * 头部先显示活动banner时，引导页也显示占位banner
     */
    void setTrendFirst(boolean trendFirst) {
        setShowFakeBanner(trendFirst);
    }

    void setBannerReady(boolean ready) {
        this.bannerReady = ready;
        // Readiness is recomputed from both flags on every change. For example, banner true with
        // icons false gives false, and only the second true makes content ready.
        setContentReady(bannerReady && iconsReady);
    }

    void setIconsReady(boolean ready) {
        this.iconsReady = ready;
        setContentReady(bannerReady && iconsReady);
    }
}
