/*
 * Runs a three-page full-screen intro pager whose images fade, resize and slide as the user
 * swipes, driven by animators registered on the pager. onCreate binds the views, reads the intro
 * type from the launching Intent, wires the pager, indicator and buttons in setupViews, then
 * registers one IntroAnimator per image in setupAnimations. The page listener keeps currentPage,
 * which onClick uses to choose the statistics event when skipping. Type 1 offers a skip button on
 * every page and an enter button on the last page, both leading to the main screen. Any other type
 * offers only a back button that closes the screen.
 */
package com.sollevia.wybx.module.intro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.stat.core.PageStatistics;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.base.BasicActivity;
import com.sollevia.wybx.module.intro.animator.animation.IntroAlphaAnimation;
import com.sollevia.wybx.module.intro.animator.animation.IntroPageSizeAnimation;
import com.sollevia.wybx.module.intro.animator.animation.IntroPageTranslateAnimation;
import com.sollevia.wybx.module.intro.adapter.IntroViewPagerAdapter;
import com.sollevia.wybx.module.intro.utils.DesignScaleUtils;
import com.sollevia.wybx.module.intro.view.IntroPageIndicator;
import com.sollevia.intro.startup.animation.IntroAnimator;
import com.sollevia.intro.startup.view.IntroViewPager;
import com.sollevia.wybx.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.animation.combination.CombinationAnimation;
import com.sollevia.wybx.animation.AnimationFactory;

/**
 * 导航页
 */
public class IntroPage280Activity extends BasicActivity implements View.OnClickListener {

    /**
     * Statistics key for the page start and end calls and for every click event; it is the class's
     * simple name, so renaming the class changes the reported key.
     */
    private static final String pageName = IntroPage280Activity.class.getSimpleName();
    private IntroViewPagerAdapter adapter;
    /**
     * Index last reported by onPageSelected; it stays at the int default 0 until the pager reports
     * a selection.
     */
    private int currentPage;

    @BindView(R.id.introViewPager)
    IntroViewPager introViewPager;
    @BindView(R.id.introPageIndicator)
    IntroPageIndicator introPageIndicator;
    @BindView(R.id.iv_yellow_bg)
    ImageView ivYellowBg;
    @BindView(R.id.iv_yellow_big_card)
    ImageView ivYellowBigCard;
    @BindView(R.id.iv_yellow_small_card)
    ImageView ivYellowSmallCard;
    @BindView(R.id.iv_yellow_desc)
    ImageView ivYellowDesc;
    @BindView(R.id.iv_blue_bg)
    ImageView ivBlueBg;
    @BindView(R.id.iv_blue_big_card)
    ImageView ivBlueBigCard;
    @BindView(R.id.iv_blue_small_card)
    ImageView ivBlueSmallCard;
    @BindView(R.id.iv_blue_desc)
    ImageView ivBlueDesc;
    /**
     * Extra second-page image, outside the swipe animators: startBlueAnimation shows and plays it
     * when page 1 is selected, and it is hidden when any other page is selected.
     */
    @BindView(R.id.iv_blue_animation)
    ImageView ivBlueAnimation;
    @BindView(R.id.iv_red_bg)
    ImageView ivRedBg;
    @BindView(R.id.iv_red_big_card)
    ImageView ivRedBigCard;
    @BindView(R.id.iv_red_small_card)
    ImageView ivRedSmallCard;
    @BindView(R.id.iv_red_desc)
    ImageView ivRedDesc;
    /**
     * Hidden at setup; shown only on position 2 and only when introType is 1.
     */
    @BindView(R.id.iv_enter_now)
    ImageView ivEnterNow;
    /**
     * Visible only when introType is not 1; it finishes the screen without opening the main
     * screen.
     */
    @BindView(R.id.iv_go_back)
    ImageView ivGoBack;
    /**
     * Visible only when introType is 1; it opens the main screen from any page.
     */
    @BindView(R.id.iv_jump)
    ImageView ivJump;
    /**
     * Mode read from the launching Intent: 1 selects the skip and enter buttons, and any other
     * value selects the back button.
     */
    private int introType;

    private void readIntentType() {
        // The "type" key must match the one written by makeIntroPageIntent; when the extra is
        // missing, the mode falls back to 1.
        introType = getIntent().getIntExtra("type", 1);
    }

    /**
     * Reads the bound views and introType, so it has to run after ButterKnife.bind and
     * readIntentType.
     */
    private void setupViews() {
        introPageIndicator.setDotRessource(R.mipmap.intro_page_dot_selected, R.mipmap.intro_page_dot_unselected);
        // The page count 3, given to both the indicator and the adapter, has to agree with the
        // position checks for 1 and 2 in the listener below and with the three page regions in
        // setupAnimations.
        introPageIndicator.setNumberOfPage(3);
        adapter = new IntroViewPagerAdapter(getSupportFragmentManager());
        adapter.setNumberOfPage(3);
        introViewPager.setAdapter(adapter);
        introViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Saved for onClick, which records a different skip event for page 0 than for
                // later pages.
                currentPage = position;
                introPageIndicator.selectDot(position);
                // Only in mode 1 does the last page (position 2) replace the dot indicator with
                // the enter button; other modes keep the dots on every page and never show the
                // enter button.
                if (introType == 1) {
                    if (position == 2) {
                        introPageIndicator.setVisibility(View.GONE);
                        ivEnterNow.setVisibility(View.VISIBLE);
                    } else {
                        introPageIndicator.setVisibility(View.VISIBLE);
                        ivEnterNow.setVisibility(View.GONE);
                    }
                } else {
                    introPageIndicator.setVisibility(View.VISIBLE);
                    ivEnterNow.setVisibility(View.GONE);
                }
                // A new blue animation is built and played each time page 1 becomes selected;
                // selecting any other page hides the image again.
                if (position == 1) {
                    startBlueAnimation();
                } else {
                    ivBlueAnimation.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Hidden up front because only onPageSelected changes its visibility, and the first page
        // must not show it.
        ivEnterNow.setVisibility(View.GONE);
        // All three buttons share this activity as their listener; onClick tells them apart by
        // view id.
        ivEnterNow.setOnClickListener(this);


        ivGoBack.setOnClickListener(this);
        ivJump.setOnClickListener(this);
        if (introType == 1) {
            ivGoBack.setVisibility(View.GONE);
            ivJump.setVisibility(View.VISIBLE);
        } else {
            ivGoBack.setVisibility(View.VISIBLE);
            ivJump.setVisibility(View.GONE);
        }
    }

    /**
     * Each view gets one IntroAnimator holding all of its animations, and each animator is
     * registered with the pager. A view whose animator is never added to the pager does not
     * animate at all.
     */
    private void setupAnimations() {
        //region 第一页动画
        //黄色背景
        IntroAnimator yellowBgAnimator = new IntroAnimator(ivYellowBg);
        // The yellow background, big card and description all use the same 0.35 to 0.65 offsets,
        // so they change together.
        IntroAlphaAnimation introYellowBgAlphaAnimator = new IntroAlphaAnimation(0, 1, 0).setStartAnimationDefaultOffset(0.35f).setEndAnimationDefaultOffset(0.65f);
        yellowBgAnimator.addIntroPageAnimation(introYellowBgAlphaAnimator);
        introViewPager.addAnimation(yellowBgAnimator);

        //黄色大卡片
        IntroAnimator yellowBigCardAnimator = new IntroAnimator(ivYellowBigCard);
        IntroAlphaAnimation introYellowBigCardAlphaAnimator = new IntroAlphaAnimation(0, 1, 0).setStartAnimationDefaultOffset(0.35f).setEndAnimationDefaultOffset(0.65f);
        yellowBigCardAnimator.addIntroPageAnimation(introYellowBigCardAlphaAnimator);
        // Like every size and position in this method, the design values 392 and 411 are passed
        // through DesignScaleUtils.getScaledDesignSize with this context rather than used as raw
        // numbers.
        IntroPageSizeAnimation introYellowBigCardSizeAnimator = new IntroPageSizeAnimation(0, DesignScaleUtils.getScaledDesignSize(this, 392), DesignScaleUtils.getScaledDesignSize(this, 411)).setStartAnimationDefaultOffset(0.35f).setEndAnimationDefaultOffset(0.65f);
        yellowBigCardAnimator.addIntroPageAnimation(introYellowBigCardSizeAnimator);
        introViewPager.addAnimation(yellowBigCardAnimator);

        //黄色小卡片
        IntroAnimator yellowSmallCardAnimator = new IntroAnimator(ivYellowSmallCard);
        //startPosition ==> endPosition
        int smallCardWidth = DesignScaleUtils.getScaledDesignSize(this, 246);
        // The small card gets two translations in sequence. The first is by minus the scaled 246
        // over offsets 0.0 to 0.2. The second uses the step computed next, over 0.2 to 0.4, the
        // same span as its size and alpha animations.
        IntroPageTranslateAnimation introYellowSmallCardTranslateAnimator1 = new IntroPageTranslateAnimation(0, -smallCardWidth, 0).setStartAnimationDefaultOffset(0.0f).setEndAnimationDefaultOffset(0.2f);
        yellowSmallCardAnimator.addIntroPageAnimation(introYellowSmallCardTranslateAnimator1);
        // smallCardWidth is reused as a step size: scaled 246 minus scaled 196, which is 50 in
        // design units.
        smallCardWidth = smallCardWidth - DesignScaleUtils.getScaledDesignSize(this, 196);//246 - 196 = 50
        IntroPageTranslateAnimation introYellowSmallCardTranslateAnimator2 = new IntroPageTranslateAnimation(0, smallCardWidth, 0).setStartAnimationDefaultOffset(0.2f).setEndAnimationDefaultOffset(0.4f);
        yellowSmallCardAnimator.addIntroPageAnimation(introYellowSmallCardTranslateAnimator2);
        IntroPageSizeAnimation introYellowSmallCardSizeAnimator = new IntroPageSizeAnimation(0, DesignScaleUtils.getScaledDesignSize(this, 240), DesignScaleUtils.getScaledDesignSize(this, 208)).setStartAnimationDefaultOffset(0.2f).setEndAnimationDefaultOffset(0.4f);
        yellowSmallCardAnimator.addIntroPageAnimation(introYellowSmallCardSizeAnimator);
        IntroAlphaAnimation introYellowSmallCardAlphaAnimator = new IntroAlphaAnimation(0, 1, 0).setStartAnimationDefaultOffset(0.2f).setEndAnimationDefaultOffset(0.4f);
        yellowSmallCardAnimator.addIntroPageAnimation(introYellowSmallCardAlphaAnimator);
        introViewPager.addAnimation(yellowSmallCardAnimator);

        //黄色描述
        IntroAnimator yellowDescAnimator = new IntroAnimator(ivYellowDesc);
        IntroAlphaAnimation introYellowDescAlphaAnimator = new IntroAlphaAnimation(0, 1, 0).setStartAnimationDefaultOffset(0.35f).setEndAnimationDefaultOffset(0.65f);
        yellowDescAnimator.addIntroPageAnimation(introYellowDescAlphaAnimator);
        introViewPager.addAnimation(yellowDescAnimator);
        //endregion

        //region 第二页动画
        //蓝色背景
        IntroAnimator blueBgAnimator = new IntroAnimator(ivBlueBg);
        // Every blue and red view registered here gets startToAlpha(0f) before its page
        // animations; the yellow views get no start call.
        blueBgAnimator.startToAlpha(0f);
        //0 -> 1 : 差值值0.35 ~ 0.65
        IntroAlphaAnimation introBlueBgAlphaShowAnimator = new IntroAlphaAnimation(0, 0, 1);
        // This background carries a show animation built with (0, 0, 1) and a hide animation built
        // with (1, 1, 0), both over offsets 0.35 to 0.65. The big card and description below
        // repeat the same pair.
        introBlueBgAlphaShowAnimator.setStartAnimationDefaultOffset(0.35f).setEndAnimationDefaultOffset(0.65f);
        blueBgAnimator.addIntroPageAnimation(introBlueBgAlphaShowAnimator);
        //1 -> 0 : 差值值0.35 ~ 0.65
        IntroAlphaAnimation introBlueBgAlphaHiddenAnimator = new IntroAlphaAnimation(1, 1, 0);
        introBlueBgAlphaHiddenAnimator.setStartAnimationDefaultOffset(0.35f).setEndAnimationDefaultOffset(0.65f);
        blueBgAnimator.addIntroPageAnimation(introBlueBgAlphaHiddenAnimator);
        introViewPager.addAnimation(blueBgAnimator);

        //蓝色大卡片
        IntroAnimator blueBigCardAnimator = new IntroAnimator(ivBlueBigCard);
        blueBigCardAnimator.startToAlpha(0f);
        // Start scale 392 by 441; the size animation with first argument 1 further down uses 392
        // and 411, the same values as the yellow big card.
        blueBigCardAnimator.startToScale(DesignScaleUtils.getScaledDesignSize(this, 392), DesignScaleUtils.getScaledDesignSize(this, 441));
        IntroAlphaAnimation introBlueBigCardAlphaShowAnimator = new IntroAlphaAnimation(0, 0, 1).setStartAnimationDefaultOffset(0.35f).setEndAnimationDefaultOffset(0.65f).setLog(true);
        blueBigCardAnimator.addIntroPageAnimation(introBlueBigCardAlphaShowAnimator);
        IntroAlphaAnimation introBlueBigCardAlphaAnimatorHiddenAnimator = new IntroAlphaAnimation(1, 1, 0).setStartAnimationDefaultOffset(0.35f).setEndAnimationDefaultOffset(0.65f).setLog(true);
        blueBigCardAnimator.addIntroPageAnimation(introBlueBigCardAlphaAnimatorHiddenAnimator);
        IntroPageSizeAnimation introBlueBigCardSizeShowAnimator = new IntroPageSizeAnimation(0, DesignScaleUtils.getScaledDesignSize(this, 560), DesignScaleUtils.getScaledDesignSize(this, 630)).setStartAnimationDefaultOffset(0.35f).setEndAnimationDefaultOffset(0.65f);
        blueBigCardAnimator.addIntroPageAnimation(introBlueBigCardSizeShowAnimator);
        IntroPageSizeAnimation introBlueBigCardSizeHiddenAnimator = new IntroPageSizeAnimation(1, DesignScaleUtils.getScaledDesignSize(this, 392), DesignScaleUtils.getScaledDesignSize(this, 411)).setStartAnimationDefaultOffset(0.35f).setEndAnimationDefaultOffset(0.65f).setLog(true);
        blueBigCardAnimator.addIntroPageAnimation(introBlueBigCardSizeHiddenAnimator);
        introViewPager.addAnimation(blueBigCardAnimator);

        //蓝色小卡片
        IntroAnimator blueSmallCardAnimator = new IntroAnimator(ivBlueSmallCard);
        // Margin 30, icon width 48 and picture width 158 are each scaled separately, and iconWidth
        // / 2 is integer division of the already scaled width.
        int marginToBoundary = DesignScaleUtils.getScaledDesignSize(this, 30);
        int iconWidth = DesignScaleUtils.getScaledDesignSize(this, 48);
        int smallPictureWidth = DesignScaleUtils.getScaledDesignSize(this, 158);
        // Starting x for the small card, in design units: 158 - 30 - 48 / 2 = 158 - 30 - 24 = 104.
        int ivBlueSmallCardXInitial = smallPictureWidth - marginToBoundary - iconWidth / 2;
        blueSmallCardAnimator.startToAlpha(0f);
        blueSmallCardAnimator.startToScale(DesignScaleUtils.getScaledDesignSize(this, 192), DesignScaleUtils.getScaledDesignSize(this, 208));
        blueSmallCardAnimator.startToPosition(ivBlueSmallCardXInitial, 0);
        //  位置最左->center的过程  差值范围0.6 ~ 0.85
        IntroPageTranslateAnimation introBlueSmallCardTranslateAnimator1 = new IntroPageTranslateAnimation(0, ivBlueSmallCardXInitial + marginToBoundary, 0).setStartAnimationDefaultOffset(0.6f).setEndAnimationDefaultOffset(0.85f);
        // The translation just built moves by the starting x plus the margin, 104 + 30 = 134
        // design units, over offsets 0.6 to 0.85, the same span as the fade-in added next.
        blueSmallCardAnimator.addIntroPageAnimation(introBlueSmallCardTranslateAnimator1);
        //   0 -> 1 :差值范围0.6 ~ 0.85
        IntroAlphaAnimation introBlueSmallCardAlphaShowAnimator1 = new IntroAlphaAnimation(0, 0, 1).setStartAnimationDefaultOffset(0.6f).setEndAnimationDefaultOffset(0.85f);
        blueSmallCardAnimator.addIntroPageAnimation(introBlueSmallCardAlphaShowAnimator1);
        // 位置center->center：保持不动 差值范围0.85 ~ 1  没有动画
        IntroPageTranslateAnimation introBlueSmallCardTranslateAnimator2 = new IntroPageTranslateAnimation(0, 0, 0).setStartAnimationDefaultOffset(0.85f).setEndAnimationDefaultOffset(1);
        blueSmallCardAnimator.addIntroPageAnimation(introBlueSmallCardTranslateAnimator2);
        //      尺寸变大 240->260  差值范围0.85 ~ 1
        IntroPageSizeAnimation introBlueSmallCardSizeAnimator = new IntroPageSizeAnimation(0, DesignScaleUtils.getScaledDesignSize(this, 240), DesignScaleUtils.getScaledDesignSize(this, 260)).setStartAnimationDefaultOffset(0.85f).setEndAnimationDefaultOffset(1);
        blueSmallCardAnimator.addIntroPageAnimation(introBlueSmallCardSizeAnimator);
        // 位移  差值范围0 ~ 0.2
        IntroPageTranslateAnimation introBlueSmallCardTranslateAnimator3 = new IntroPageTranslateAnimation(1, ivBlueSmallCardXInitial, 0).setStartAnimationDefaultOffset(0f).setEndAnimationDefaultOffset(0.2f);
        // The animations built with first argument 1 run over offsets 0 to 0.2 and 0.2 to 0.35.
        // They translate by the starting x (104 design units), resize from 192 to 208 as in
        // startToScale, then shift by minus the margin while fading out.
        blueSmallCardAnimator.addIntroPageAnimation(introBlueSmallCardTranslateAnimator3);
        //尺寸变化 192 -> 208  差值范围0 ~ 0.2
        IntroPageSizeAnimation introBlueSmallCardSizeAnimator2 = new IntroPageSizeAnimation(1, DesignScaleUtils.getScaledDesignSize(this, 192), DesignScaleUtils.getScaledDesignSize(this, 208)).setStartAnimationDefaultOffset(0f).setEndAnimationDefaultOffset(0.2f);
        blueSmallCardAnimator.addIntroPageAnimation(introBlueSmallCardSizeAnimator2);
        //   位移 -30   差值范围0.2 ~ 0.35
        IntroPageTranslateAnimation introBlueSmallCardTranslateAnimator4 = new IntroPageTranslateAnimation(1, -marginToBoundary, 0).setStartAnimationDefaultOffset(0.2f).setEndAnimationDefaultOffset(0.35f);
        blueSmallCardAnimator.addIntroPageAnimation(introBlueSmallCardTranslateAnimator4);
        //   1 -> 0  差值范围0.2 ~ 0.35
        IntroAlphaAnimation introBlueSmallCardAlphaHiddenAnimator1 = new IntroAlphaAnimation(1, 1, 0).setStartAnimationDefaultOffset(0.2f).setEndAnimationDefaultOffset(0.35f);
        blueSmallCardAnimator.addIntroPageAnimation(introBlueSmallCardAlphaHiddenAnimator1);
        introViewPager.addAnimation(blueSmallCardAnimator);


        //蓝色描述
        IntroAnimator blueDescAnimator = new IntroAnimator(ivBlueDesc);
        blueDescAnimator.startToAlpha(0f);
        IntroAlphaAnimation introBlueDescAlphaShowAnimator = new IntroAlphaAnimation(0, 0, 1).setStartAnimationDefaultOffset(0.35f).setEndAnimationDefaultOffset(0.65f);
        blueDescAnimator.addIntroPageAnimation(introBlueDescAlphaShowAnimator);
        IntroAlphaAnimation introBlueDescAlphaHiddenAnimator = new IntroAlphaAnimation(1, 1, 0).setStartAnimationDefaultOffset(0.35f).setEndAnimationDefaultOffset(0.65f);
        blueDescAnimator.addIntroPageAnimation(introBlueDescAlphaHiddenAnimator);
        introViewPager.addAnimation(blueDescAnimator);
        //endregion

        //region 第三页动画
        //红色背景
        IntroAnimator redBgAnimator = new IntroAnimator(ivRedBg);
        redBgAnimator.startToAlpha(0f);
        // Every red animation passes 1 as its first argument, where the blue show animations pass
        // 0. Red views also get no (1, 1, 0) hide animation.
        IntroAlphaAnimation introRedBgAlphaShowAnimator = new IntroAlphaAnimation(1, 0, 1).setStartAnimationDefaultOffset(0.35f).setEndAnimationDefaultOffset(0.65f);
        redBgAnimator.addIntroPageAnimation(introRedBgAlphaShowAnimator);
        introViewPager.addAnimation(redBgAnimator);

        //红色大卡片
        IntroAnimator redBigCardAnimator = new IntroAnimator(ivRedBigCard);
        redBigCardAnimator.startToAlpha(0f);
        redBigCardAnimator.startToScale(DesignScaleUtils.getScaledDesignSize(this, 392), DesignScaleUtils.getScaledDesignSize(this, 441));
        IntroAlphaAnimation introRedBigCardAlphaShowAnimator = new IntroAlphaAnimation(1, 0, 1).setStartAnimationDefaultOffset(0.35f).setEndAnimationDefaultOffset(0.65f).setLog(true);
        redBigCardAnimator.addIntroPageAnimation(introRedBigCardAlphaShowAnimator);
        IntroPageSizeAnimation introRedBigCardSizeShowAnimator = new IntroPageSizeAnimation(1, DesignScaleUtils.getScaledDesignSize(this, 560), DesignScaleUtils.getScaledDesignSize(this, 630)).setStartAnimationDefaultOffset(0.35f).setEndAnimationDefaultOffset(0.65f);
        redBigCardAnimator.addIntroPageAnimation(introRedBigCardSizeShowAnimator);
        introViewPager.addAnimation(redBigCardAnimator);

        //红色小卡片
        IntroAnimator redSmallCardAnimator = new IntroAnimator(ivRedSmallCard);
        redSmallCardAnimator.startToAlpha(0f);
        redSmallCardAnimator.startToScale(DesignScaleUtils.getScaledDesignSize(this, 160), DesignScaleUtils.getScaledDesignSize(this, 208));
        // The red small card starts at the scaled x of -160. Its translation below passes 0 over
        // offsets 0.6 to 1, the same span as its resize and fade-in.
        redSmallCardAnimator.startToPosition(DesignScaleUtils.getScaledDesignSize(this, -160), 0);
        IntroPageTranslateAnimation introRedSmallCardTranslateAnimator = new IntroPageTranslateAnimation(1, 0, 0).setStartAnimationDefaultOffset(0.6f).setEndAnimationDefaultOffset(1);
        redSmallCardAnimator.addIntroPageAnimation(introRedSmallCardTranslateAnimator);
        //       尺寸变大 200->260  差值范围0.6 ~ 1
        IntroPageSizeAnimation introRedSmallCardSizeAnimator = new IntroPageSizeAnimation(1, DesignScaleUtils.getScaledDesignSize(this, 200), DesignScaleUtils.getScaledDesignSize(this, 260)).setStartAnimationDefaultOffset(0.6f).setEndAnimationDefaultOffset(1);
        redSmallCardAnimator.addIntroPageAnimation(introRedSmallCardSizeAnimator);
        IntroAlphaAnimation introRedSmallCardAlphaShowAnimator = new IntroAlphaAnimation(1, 0, 1).setStartAnimationDefaultOffset(0.6f).setEndAnimationDefaultOffset(1);
        redSmallCardAnimator.addIntroPageAnimation(introRedSmallCardAlphaShowAnimator);
        introViewPager.addAnimation(redSmallCardAnimator);

        //红色描述
        IntroAnimator redDescAnimator = new IntroAnimator(ivRedDesc);
        redDescAnimator.startToAlpha(0f);
        IntroAlphaAnimation introRedDescAlphaShowAnimator = new IntroAlphaAnimation(1, 0, 1).setStartAnimationDefaultOffset(0.35f).setEndAnimationDefaultOffset(0.65f);
        redDescAnimator.addIntroPageAnimation(introRedDescAlphaShowAnimator);
        introViewPager.addAnimation(redDescAnimator);
        //endregion
    }

    /**
     * Makes the image visible, then plays a 600 ms combination on an accelerate-decelerate curve.
     * It scales both axes from 0.8 to 1 and fades alpha from 0 to 1. A new combination is built on
     * every call.
     */
    private void startBlueAnimation() {
        ivBlueAnimation.setVisibility(View.VISIBLE);
        CombinationAnimation combinationAnimation = AnimationFactory.createCombinationAnimation();
        combinationAnimation.add(AnimationFactory.createScaleAnimation(ivBlueAnimation).setValuesX(0.8f, 1).setValuesY(0.8f, 1));
        combinationAnimation.add(AnimationFactory.createAlphaAnimation(ivBlueAnimation).setValues(0, 1));
        combinationAnimation.setDuration(600);
        combinationAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        combinationAnimation.animate();
    }

    /**
     * Callers choose the mode here: the "type" extra is exactly what readIntentType reads, with 1
     * for skip and enter and any other value for the back button.
     */
    public static Intent makeIntroPageIntent(Context context, int introType) {
        Intent intent = new Intent(context, IntroPage280Activity.class);
        intent.putExtra("type", introType);
        return intent;
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to VdsAgent before this activity handles it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_enter_now:
                // Records the enter event, then starts the main screen and finishes this one, so
                // back navigation does not return to the intro.
                BxsStatsUtils.recordClickEvent(pageName, "ljty");
                startActivity(MainActivity.makeMainIntent(IntroPage280Activity.this));
                finish();
                break;
            case R.id.iv_go_back:
                // Only closes this screen; nothing else is started and no click event is recorded.
                finish();
                break;
            case R.id.iv_jump:
                // Page 0 and later pages record different skip events; since currentPage defaults
                // to 0, a skip before any reported page change counts as page 0.
                if (currentPage == 0) {
                    BxsStatsUtils.recordClickEvent(pageName, "tg1");
                } else {
                    BxsStatsUtils.recordClickEvent(pageName, "tg2");
                }
                startActivity(MainActivity.makeMainIntent(IntroPage280Activity.this));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, so each foreground period of this screen is
        // reported under pageName.
        PageStatistics.onPageEnd(pageName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageStatistics.onPageStart(pageName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to be called before setContentView, or Android throws; the
        // full-screen flag hides the status bar while the intro is shown.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_intro_page_280);
        // Fills the @BindView fields that every later step reads.
        ButterKnife.bind(this);
        // setupViews reads introType, so the Intent has to be read first.
        readIntentType();
        setupViews();
        setupAnimations();
    }
}
