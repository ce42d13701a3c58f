/*
 * Builds the intro shown to upgrading users on the EasyIntro base. It has three slides (plan book,
 * sign and moment) and uses the same paging, indicator, transformer, back-press and fade overlay
 * options as the new-user intro.
 */
package com.sollevia.intro.startup.activity;

import androidx.fragment.app.Fragment;

import com.sollevia.intro.startup.fragment.MomentUpgradeIntroFragment;
import com.sollevia.intro.startup.fragment.PlanBookUpgradeIntroFragmentBase;
import com.sollevia.intro.startup.fragment.SignUpgradeIntroFragmentBase;
import com.sollevia.view.easyintro.EasyIntro;
import com.sollevia.view.easyintro.enums.PageIndicator;
import com.sollevia.view.easyintro.enums.SlideTransformer;

public class UpgradeUserStartupIntroActivity extends EasyIntro {

    /**
     * Page changes need no handling here; unlike the new-user intro, these slides are not told
     * about the new page.
     */
    @Override
    public void onSlideChanged(Fragment leftSlide, int newPage) {
    }

    @Override protected void setupSlides() {
        withSlide(PlanBookUpgradeIntroFragmentBase.newInstance());
        withSlide(SignUpgradeIntroFragmentBase.newInstance());
        withSlide(MomentUpgradeIntroFragment.newInstance());

        withOffScreenPageLimit(2);
        withLeftIndicatorVisibility(false);
        withRightIndicatorVisibility(false);
        withPageIndicator(PageIndicator.BXS);
        withSlideTransformer(SlideTransformer.DEFAULT);
        withSlideBackPressSupport(false);
        withOverlaySlideAnimation(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
