/*
 * Builds the first-run intro screen on the EasyIntro base. setupSlides adds three
 * NewUserStartupIntroFragment slides and sets indicator, transformer, back-press and fade overlay
 * options. On each page change, the slide being left is told the new page so it can update its
 * animated items.
 */
package com.sollevia.intro.startup.activity;

import androidx.fragment.app.Fragment;

import com.sollevia.intro.startup.fragment.NewUserStartupIntroFragment;
import com.sollevia.view.easyintro.EasyIntro;
import com.sollevia.view.easyintro.enums.PageIndicator;
import com.sollevia.view.easyintro.enums.SlideTransformer;

public class NewUserStartupIntroActivity extends EasyIntro {

    @Override
    public void onSlideChanged(Fragment leftSlide, int newPage) {
        // Only slides of this fragment type react; any other fragment is ignored.
        if (leftSlide instanceof NewUserStartupIntroFragment) {
            ((NewUserStartupIntroFragment) leftSlide).setupAnimationItemView(newPage);
        }
    }

    @Override protected void setupSlides() {
        withSlide(NewUserStartupIntroFragment.newFirstIntroInstance(true));
        withSlide(NewUserStartupIntroFragment.newSecondIntroInstance(true));
        withSlide(NewUserStartupIntroFragment.newThirdIntroInstance(true));

        withOffScreenPageLimit(2);
        withLeftIndicatorVisibility(false);
        withRightIndicatorVisibility(false);
        withPageIndicator(PageIndicator.BXS);
        withSlideTransformer(SlideTransformer.DEFAULT);
        withSlideBackPressSupport(false);
        withOverlaySlideAnimation(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
