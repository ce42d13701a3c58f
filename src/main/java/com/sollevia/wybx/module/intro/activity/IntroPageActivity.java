/*
 * Runs a three-page full-screen intro built on a ViewPager whose page indicator follows the
 * selected page. Each on-page ImageView gets an IntroPageViewAnimator that holds a start state and
 * a list of page animations, and every animator is registered with the pager. The layout is bound
 * first, then the "type" extra is read, and then the pager and animators are set up, because
 * button visibility and click handling depend on that type. Type 1 shows an enter button that
 * opens MainActivity; any other type shows a back button that only closes the screen.
 */
package com.sollevia.wybx.module.intro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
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
import com.sollevia.wybx.R;
import com.sollevia.wybx.animation.AnimationFactory;
import com.sollevia.wybx.animation.combination.CombinationAnimation;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.base.BasicActivity;
import com.sollevia.wybx.module.intro.animation.IntroPageViewAnimator;
import com.sollevia.wybx.module.intro.animation.page.IntroAlphaAnimation;
import com.sollevia.wybx.module.intro.animation.page.IntroPageSizeAnimation;
import com.sollevia.wybx.module.intro.animation.page.IntroPageTranslateAnimation;
import com.sollevia.wybx.module.intro.adapter.IntroViewPagerAdapter;
import com.sollevia.wybx.module.intro.util.DesignScaleUtils;
import com.sollevia.wybx.module.intro.view.IntroPageIndicator;
import com.sollevia.wybx.module.intro.view.IntroViewPager;

/**
 * intro页面 3张介绍页面Activity
 */
@Deprecated
public class IntroPageActivity extends BasicActivity implements View.OnClickListener {

    /**
     * Custom pager that receives every IntroPageViewAnimator through addAnimation; the adapter and
     * the dot indicator are both sized for three pages.
     */
    @BindView(R.id.introViewPager) IntroViewPager introViewPager;
    @BindView(R.id.introPageIndicator) IntroPageIndicator introPageIndicator;
    //第一页
    @BindView(R.id.iv_main_bg) ImageView ivMainBg;
    @BindView(R.id.iv_red_bg) ImageView ivRedBg;
    @BindView(R.id.iv_title1) ImageView ivTitle1;
    @BindView(R.id.iv_white_bg) ImageView ivWhiteBg;
    @BindView(R.id.iv_content1) ImageView ivContent1;
    @BindView(R.id.iv_desc1) ImageView ivDesc1;

    //第二页
    @BindView(R.id.iv_title2) ImageView ivTitle2;
    @BindView(R.id.iv_content2) ImageView ivContent2;
    @BindView(R.id.iv_desc2) ImageView ivDesc2;
    @BindView(R.id.iv_enter_now) ImageView ivEnterNow;
    @BindView(R.id.iv_icon_ensure) ImageView ivIconEnsure;

    //第三页
    @BindView(R.id.iv_title3) ImageView ivTitle3;
    @BindView(R.id.iv_content3_left_top) ImageView ivContent3LeftTop;
    @BindView(R.id.iv_content3_right_top) ImageView ivContent3RightTop;
    @BindView(R.id.iv_content3_left_bottom) ImageView ivContent3LeftBottom;
    @BindView(R.id.iv_content3_right_bottom) ImageView ivContent3RightBottom;
    @BindView(R.id.iv_desc3) ImageView ivDesc3;
    @BindView(R.id.iv_go_back) ImageView ivGoBack;

    /**
     * Entry mode read from the launching intent: 1 means the enter button is shown, and any other
     * value means the back button is shown.
     */
    private int type;
    /**
     * Built in initViewPager with the support fragment manager, so it exists only after onCreate
     * has reached that step.
     */
    private IntroViewPagerAdapter pagerAdapter;

    /**
     * 获取从哪里进入引导页类型
     */
    private void readIntentType() {
        // A missing extra defaults to 1, so a plain launch without makeIntroPageIntent behaves
        // like type 1 and shows the enter button.
        type = this.getIntent().getIntExtra("type", 1);
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        // The indicator and the adapter are both given 3 pages; they must change together, or the
        // dots will not match the pages.
        introPageIndicator.setDotRessource(R.mipmap.intro_page_dot_selected, R.mipmap.intro_page_dot_unselected);
        introPageIndicator.setNumberOfPage(3);
        pagerAdapter = new IntroViewPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setNumberOfPage(3);
        introViewPager.setAdapter(pagerAdapter);
        introViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }
            @Override
            public void onPageSelected(int i) {
                // Keeps the indicator dot in step with the selected page index, which runs 0 to 2
                // for three pages.
                introPageIndicator.selectDot(i);
            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //初始化立即体验按钮显示还是隐藏
        if (type == 1) {
            ivEnterNow.setOnClickListener(this);
            ivEnterNow.setVisibility(View.VISIBLE);
            ivGoBack.setVisibility(View.GONE);
        } else {
            ivEnterNow.setVisibility(View.GONE);
            ivGoBack.setVisibility(View.VISIBLE);
            ivGoBack.setOnClickListener(this);
        }
    }

    /**
     * 初始化ViewPager动画
     */
    private void setupAnimations() {
        // Display size; point.x is used below as a full-width horizontal offset for the
        // description images.
        Point point = DesignScaleUtils.getDisplaySize(this);
        //第一页红色背景动画
        IntroPageViewAnimator redBgAnimator = new IntroPageViewAnimator(ivRedBg);
        redBgAnimator.addIntroPageAnimation(new IntroPageSizeAnimation(
                0,
                DesignScaleUtils.getScaledDesignSize(this, 432f),
                DesignScaleUtils.getScaledDesignSize(this, 408f)
        ));
        redBgAnimator.addIntroPageAnimation(new IntroPageTranslateAnimation(
                1,
                0,
                DesignScaleUtils.getScaledDesignSize(this, 44f), 3));
        redBgAnimator.addIntroPageAnimation(new IntroPageSizeAnimation(
                1,
                DesignScaleUtils.getScaledDesignSize(this, 384f),
                DesignScaleUtils.getScaledDesignSize(this, 532f)
        ));
        introViewPager.addAnimation(redBgAnimator);
        //第一页白色背景框动画
        IntroPageViewAnimator whiteBgAnimator = new IntroPageViewAnimator(ivWhiteBg);
        whiteBgAnimator.addIntroPageAnimation(new IntroPageSizeAnimation(
                0,
                DesignScaleUtils.getScaledDesignSize(this, 427f),
                DesignScaleUtils.getScaledDesignSize(this, 417f)));
        whiteBgAnimator.addIntroPageAnimation(new IntroPageTranslateAnimation(
                1,
                0,
                DesignScaleUtils.getScaledDesignSize(this, 44f), 3));
        whiteBgAnimator.addIntroPageAnimation(new IntroAlphaAnimation(
                1, 1, 0, 3));
        introViewPager.addAnimation(whiteBgAnimator);

        //第一页title
        IntroPageViewAnimator title1Animator = new IntroPageViewAnimator(ivTitle1);
        // Integer division halves the scaled design size, for example a scaled value of 531 gives
        // an offset of 265, rounding down.
        int viewMoveOutOffset = DesignScaleUtils.getScaledDesignSize(this, 354f) / 2;
        title1Animator.addIntroPageAnimation(new IntroPageTranslateAnimation(
                0, -viewMoveOutOffset, 0));
        title1Animator.addIntroPageAnimation(new IntroAlphaAnimation(0,
                1f, 0, 2));
        introViewPager.addAnimation(title1Animator);

        //页1content
        IntroPageViewAnimator content1Animator = new IntroPageViewAnimator(ivContent1);
        content1Animator.addIntroPageAnimation(new IntroAlphaAnimation(0,
                1f, 0, 2));
        introViewPager.addAnimation(content1Animator);

        //页1desc
        IntroPageViewAnimator desc1Animator = new IntroPageViewAnimator(ivDesc1);
        desc1Animator.addIntroPageAnimation(new IntroPageTranslateAnimation(0,
                -point.x, 0));
        introViewPager.addAnimation(desc1Animator);

        //页1 icon ensure
        IntroPageViewAnimator iconEnsureAnimator = new IntroPageViewAnimator(ivIconEnsure);
        iconEnsureAnimator.addIntroPageAnimation(new IntroAlphaAnimation(
                0, 1f, 0));
        introViewPager.addAnimation(iconEnsureAnimator);
        // Plays the icon's one-time entrance animation right away, separate from the page-driven
        // animator registered just above.
        startIconEnsureAnimation();
        //第二页title
        IntroPageViewAnimator title2Animator = new IntroPageViewAnimator(ivTitle2);
        // Title 2 starts hidden and shifted right by half its scaled width (374 design units). The
        // page-0 translate of -viewMoveOutOffset has the same size as that start offset, so the
        // two cancel.
        title2Animator.startToAlpha(0f);
        // Reuses the variable from title 1 with a new design width, so the title 1 animations
        // above already hold the old value.
        viewMoveOutOffset = DesignScaleUtils.getScaledDesignSize(this, 374f) / 2;
        title2Animator.startToPosition(viewMoveOutOffset, null);
        title2Animator.addIntroPageAnimation(new IntroPageTranslateAnimation(0,
                -viewMoveOutOffset, 0));
        title2Animator.addIntroPageAnimation(new IntroAlphaAnimation(0, 0, 1));
        title2Animator.addIntroPageAnimation(new IntroPageTranslateAnimation(1,
                0, DesignScaleUtils.getScaledDesignSize(this, 44f), 3));
        title2Animator.addIntroPageAnimation(new IntroAlphaAnimation(1, 1f, 0f, 3));
        introViewPager.addAnimation(title2Animator);

        //页2content
        IntroPageViewAnimator content2Animator = new IntroPageViewAnimator(ivContent2);
        content2Animator.startToAlpha(0f);
        content2Animator.addIntroPageAnimation(new IntroAlphaAnimation(0, 0, 1));
        content2Animator.addIntroPageAnimation(new IntroPageTranslateAnimation(1,
                0, DesignScaleUtils.getScaledDesignSize(this, 44f), 3));
        content2Animator.addIntroPageAnimation(new IntroAlphaAnimation(
                1, 1f, 0, 3));
        introViewPager.addAnimation(content2Animator);

        //页2desc
        IntroPageViewAnimator desc2Animator = new IntroPageViewAnimator(ivDesc2);
        // Starts one screen width to the right and gets two translates of -point.x at the first
        // argument values 0 and 1.
        desc2Animator.startToPosition(point.x, null);
        desc2Animator.addIntroPageAnimation(new IntroPageTranslateAnimation(0, -point.x, 0));
        desc2Animator.addIntroPageAnimation(new IntroPageTranslateAnimation(1, -point.x, 0));
        introViewPager.addAnimation(desc2Animator);

        //页3 title
        IntroPageViewAnimator title3Animator = new IntroPageViewAnimator(ivTitle3);
        title3Animator.startToAlpha(0);
        title3Animator.addIntroPageAnimation(new IntroAlphaAnimation(1, 0, 1));
        introViewPager.addAnimation(title3Animator);

        //页3content
        //content3左上动画
        IntroPageViewAnimator content3LeftTopAnimator = new IntroPageViewAnimator(ivContent3LeftTop);
        // Each of the four page-3 tiles follows the same recipe: hidden, pushed out by a scaled
        // (x, y) offset, and started at a small scaled size, then given an alpha, a translate and
        // a size animation at first argument 1.
        content3LeftTopAnimator.startToAlpha(0);
        // animatorX and animatorY are reused by the three tiles below, so each tile must add its
        // translate before they are reassigned.
        int animatorX = DesignScaleUtils.getScaledDesignSize(this, -116f);
        int animatorY = DesignScaleUtils.getScaledDesignSize(this, -113f);
        content3LeftTopAnimator.startToPosition(animatorX, animatorY);
        content3LeftTopAnimator.startToScale(
                DesignScaleUtils.getScaledDesignSize(this, 32f),
                DesignScaleUtils.getScaledDesignSize(this, 32f)
        );
        content3LeftTopAnimator.addIntroPageAnimation(new IntroAlphaAnimation(1, 0, 1));
        // The translate is the negation of the start offset, for example a start of (-116, -113)
        // scaled gets (+116, +113) scaled, so the tile ends at its layout position.
        content3LeftTopAnimator.addIntroPageAnimation(new IntroPageTranslateAnimation(
                1, -animatorX, -animatorY));
        // The size grows from the start scale of 32 to 128 scaled design units; the other tiles
        // use 70→282, 64→256 and 46→185.
        content3LeftTopAnimator.addIntroPageAnimation(new IntroPageSizeAnimation(1,
                DesignScaleUtils.getScaledDesignSize(this, 128f),
                DesignScaleUtils.getScaledDesignSize(this, 128f)));
        introViewPager.addAnimation(content3LeftTopAnimator);

        //content3右上动画
        IntroPageViewAnimator content3RightTopAnimator = new IntroPageViewAnimator(ivContent3RightTop);
        content3RightTopAnimator.startToAlpha(0);
        animatorX = DesignScaleUtils.getScaledDesignSize(this, 177f);
        animatorY = DesignScaleUtils.getScaledDesignSize(this, -196f);
        content3RightTopAnimator.startToPosition(animatorX, animatorY);
        content3RightTopAnimator.startToScale(
                DesignScaleUtils.getScaledDesignSize(this, 70f),
                DesignScaleUtils.getScaledDesignSize(this, 70f)
        );
        content3RightTopAnimator.addIntroPageAnimation(new IntroAlphaAnimation(1, 0, 1));
        content3RightTopAnimator.addIntroPageAnimation(new IntroPageTranslateAnimation(
                1, -animatorX, -animatorY));
        content3RightTopAnimator.addIntroPageAnimation(new IntroPageSizeAnimation(1,
                DesignScaleUtils.getScaledDesignSize(this, 282f),
                DesignScaleUtils.getScaledDesignSize(this, 282f)));
        introViewPager.addAnimation(content3RightTopAnimator);

        //content3左下动画
        IntroPageViewAnimator content3LeftBottomAnimator = new IntroPageViewAnimator(ivContent3LeftBottom);
        content3LeftBottomAnimator.startToAlpha(0);
        animatorX = DesignScaleUtils.getScaledDesignSize(this, -186f);
        animatorY = DesignScaleUtils.getScaledDesignSize(this, 210f);
        content3LeftBottomAnimator.startToPosition(animatorX, animatorY);
        content3LeftBottomAnimator.startToScale(
                DesignScaleUtils.getScaledDesignSize(this, 64f),
                DesignScaleUtils.getScaledDesignSize(this, 64f)
        );
        content3LeftBottomAnimator.addIntroPageAnimation(new IntroAlphaAnimation(1, 0, 1));
        content3LeftBottomAnimator.addIntroPageAnimation(new IntroPageTranslateAnimation(
                1, -animatorX, -animatorY));
        content3LeftBottomAnimator.addIntroPageAnimation(new IntroPageSizeAnimation(1,
                DesignScaleUtils.getScaledDesignSize(this, 256f),
                DesignScaleUtils.getScaledDesignSize(this, 256f)));
        introViewPager.addAnimation(content3LeftBottomAnimator);

        //content3右下动画
        IntroPageViewAnimator content3RightBottomAnimator = new IntroPageViewAnimator(ivContent3RightBottom);
        content3RightBottomAnimator.startToAlpha(0);
        animatorX = DesignScaleUtils.getScaledDesignSize(this, 148f);
        animatorY = DesignScaleUtils.getScaledDesignSize(this, 106f);
        content3RightBottomAnimator.startToPosition(animatorX, animatorY);
        content3RightBottomAnimator.startToScale(
                DesignScaleUtils.getScaledDesignSize(this, 46f),
                DesignScaleUtils.getScaledDesignSize(this, 46f)
        );
        content3RightBottomAnimator.addIntroPageAnimation(new IntroAlphaAnimation(1, 0, 1));
        content3RightBottomAnimator.addIntroPageAnimation(new IntroPageTranslateAnimation(
                1, -animatorX, -animatorY));
        content3RightBottomAnimator.addIntroPageAnimation(new IntroPageSizeAnimation(1,
                DesignScaleUtils.getScaledDesignSize(this, 185f),
                DesignScaleUtils.getScaledDesignSize(this, 185f)));
        introViewPager.addAnimation(content3RightBottomAnimator);

        //页3desc
        IntroPageViewAnimator desc3Animator = new IntroPageViewAnimator(ivDesc3);
        // Like desc 2, desc 3 starts one screen width to the right, but it has only a single
        // -point.x translate, at first argument 1.
        desc3Animator.startToPosition(point.x, null);
        desc3Animator.addIntroPageAnimation(new IntroPageTranslateAnimation(1, -point.x, 0));
        introViewPager.addAnimation(desc3Animator);
    }

    //开始保障图标动画
    private void startIconEnsureAnimation() {
        // Groups a scale and an alpha animation on the same view so that both share the duration
        // and interpolator set below.
        CombinationAnimation combinationAnimation = com.sollevia.wybx.animation.AnimationFactory.createCombinationAnimation();
        // Shrinks the icon from 1.8x to its normal size on both axes while the alpha animation
        // fades it in from 0 to 1, over 800 ms.
        combinationAnimation.add(AnimationFactory.createScaleAnimation(ivIconEnsure)
                .setValuesX(1.8f, 1f).setValuesY(1.8f, 1f));
        combinationAnimation.add(AnimationFactory.createAlphaAnimation(ivIconEnsure)
                .setValues(0, 1f));
        combinationAnimation.setDuration(800);
        combinationAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        combinationAnimation.animate();
    }

    /**
     * Builds the launch intent under the same "type" key that readIntentType reads, so callers
     * choose the button mode here.
     */
    public static Intent makeIntroPageIntent(Context context, int type) {
        Intent intent = new Intent(context, IntroPageActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // The click is passed to VdsAgent before the id is switched on, so every click on either
        // button is reported there first.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_enter_now://立即体验
                //点击立即体验跳转到主页面
                this.startActivity(MainActivity.makeMainIntent(this));
                finish();
                break;
            case R.id.iv_go_back://返回
                // The back path only closes the intro and starts nothing, leaving whatever screen
                // launched it.
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must run before setContentView, or Android throws at runtime, so these
        // window calls cannot move below the layout inflation.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_intro_page);
        // Must come before the three setup calls, since they all dereference @BindView fields that
        // stay null until binding.
        ButterKnife.bind(this);
        // Has to run before initViewPager, which picks the visible button from type.
        readIntentType();
        initViewPager();
        setupAnimations();
    }

}
