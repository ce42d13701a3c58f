/*
 * A slide that inflates its layout, binds five animated images and an entry button, and gives the
 * images start offsets in onViewCreated. It plays their entry animations once the lazy-load base
 * finds the page visible. The picture drops in and then bobs, the search and like icons drop in,
 * the shadow fades in late, and the line's alpha keeps oscillating. Tapping the button records a
 * stats click, navigates to the main route and finishes the activity on arrival. All animations
 * are cancelled when the view is destroyed.
 */
package com.sollevia.intro.startup.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.CycleInterpolator;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.sollevia.intro.DesignSizeUtils;
import com.sollevia.intro.R;
import com.sollevia.intro.R2;
import com.sollevia.module.arouter.ModuleRouter;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;

public class MomentUpgradeIntroFragment extends BaseLazyLoadFragment {

    /**
     * Pairs of x and y design values; each is halved with integer division and then scaled to give
     * a pivot, so likePivot's 101 becomes 50 and the remainder is dropped.
     */
    private static final int[] picturePivot = {268, 262};
    private static final int[] searchPivot = {166, 104};
    private static final int[] searchShadowPivot = {179, 138};
    private static final int[] likePivot = {101, 124};
    private static final int[] linePivot = {173, 79};

    @BindView(R2.id.iv_anim_picture)
    ImageView ivAnimPicture;
    @BindView(R2.id.iv_anim_search)
    ImageView ivAnimSearch;
    @BindView(R2.id.iv_anim_search_shadow)
    ImageView ivAnimSearchShadow;
    @BindView(R2.id.iv_anim_like)
    ImageView ivAnimLike;
    @BindView(R2.id.iv_anim_line)
    ImageView ivAnimLine;
    @BindView(R2.id.btn_easy_intro_entry)
    Button btnEasyIntroEntry;


    public static MomentUpgradeIntroFragment newInstance() {
        return new MomentUpgradeIntroFragment();
    }

    //点击进入按钮
    private void onButtonClick(View view) {
        navigateToNextPage();
    }

    private void initAnimationViews() {
        //设置图片的属性
        float pictureAnimationPivotX = DesignSizeUtils.getScaledDesignSize(picturePivot[0] / 2);
        float pictureAnimationPivotY = DesignSizeUtils.getScaledDesignSize(picturePivot[1] / 2);
        // Each image gets a pivot, and most also get an upward start offset that their entry
        // animation later brings back to 0.
        ivAnimPicture.setPivotX(pictureAnimationPivotX);
        ivAnimPicture.setPivotY(pictureAnimationPivotY);
        // Starts the picture 40 scaled design units above its laid-out place; animatePicture
        // slides it back to 0.
        float pictureTranslateY = DesignSizeUtils.getScaledDesignSize(-40f);
        ivAnimPicture.setTranslationY(pictureTranslateY);

        //设置放大镜的属性
        float searchAnimationPivotX = DesignSizeUtils.getScaledDesignSize(searchPivot[0] / 2);
        float searchAnimationPivotY = DesignSizeUtils.getScaledDesignSize(searchPivot[1] / 2);
        ivAnimSearch.setPivotX(searchAnimationPivotX);
        ivAnimSearch.setPivotY(searchAnimationPivotY);
        float searchTranslateY = DesignSizeUtils.getScaledDesignSize(-60f);
        ivAnimSearch.setTranslationY(searchTranslateY);

        //设置下面遮罩的属性
        float searchShadowAnimationPivotX = DesignSizeUtils.getScaledDesignSize(searchShadowPivot[0] / 2);
        float searchShadowAnimationPivotY = DesignSizeUtils.getScaledDesignSize(searchShadowPivot[1] / 2);
        ivAnimSearchShadow.setPivotX(searchShadowAnimationPivotX);
        ivAnimSearchShadow.setPivotY(searchShadowAnimationPivotY);
        // The shadow starts fully transparent so animateSearchShadow can fade it in.
        ivAnimSearchShadow.setAlpha(0.0f);

        //设置点赞图标的属性
        float likeAnimationPivotX = DesignSizeUtils.getScaledDesignSize(likePivot[0] / 2);
        float likeAnimationPivotY = DesignSizeUtils.getScaledDesignSize(likePivot[1] / 2);
        ivAnimLike.setPivotX(likeAnimationPivotX);
        ivAnimLike.setPivotY(likeAnimationPivotY);
        float likeTranslateY = DesignSizeUtils.getScaledDesignSize(-100f);
        ivAnimLike.setTranslationY(likeTranslateY);

        //设置线条属性
        float lineAnimationPivotX = DesignSizeUtils.getScaledDesignSize(linePivot[0] / 2);
        float lineAnimationPivotY = DesignSizeUtils.getScaledDesignSize(linePivot[1] / 2);
        ivAnimLine.setPivotX(lineAnimationPivotX);
        ivAnimLine.setPivotY(lineAnimationPivotY);
        // The line also starts transparent; animateLine brings its alpha up and keeps it
        // oscillating.
        ivAnimLine.setAlpha(0.0f);
    }

    private void startAnimations() {
        // All five animations start at the same moment; any difference in timing comes only from
        // their durations and the shadow's 400 ms delay.
        animatePicture();
        animateSearch();
        animateSearchShadow();
        animateLike();
        animateLine();
    }

    /**
     * When the 600 ms drop ends, the end action starts the long bobbing loop.
     */
    private void animatePicture() {
        ViewCompat
                .animate(ivAnimPicture)
                .translationY(0.0f)
                .setDuration(600)
                .setInterpolator(new AccelerateInterpolator())
                .withEndAction(() -> animatePictureLoop())
                .start();
    }

    private void animateSearch() {
        ViewCompat
                .animate(ivAnimSearch)
                .translationY(0f)
                .setDuration(500)
                .setInterpolator(new AccelerateInterpolator())
                .start();
    }

    /**
     * Starting at 400 ms, the 200 ms fade ends at 600 ms, just after the 500 ms search drop.
     */
    private void animateSearchShadow() {
        ViewCompat
                .animate(ivAnimSearchShadow)
                .alpha(1.0f)
                .setStartDelay(400)
                .setDuration(200)
                .setInterpolator(new AccelerateInterpolator())
                .start();
    }

    private void animateLike() {
        ViewCompat
                .animate(ivAnimLike)
                .translationY(0f)
                .setDuration(300)
                .setInterpolator(new AccelerateInterpolator())
                .start();
    }

    /**
     * CycleInterpolator(100000) over 200000000 ms repeats a sine wave once every 2000 ms, so the
     * alpha keeps rising and falling for a very long time instead of settling at 1.
     */
    private void animateLine() {
        ViewCompat
                .animate(ivAnimLine)
                .alpha(1.0f)
                .setDuration(200000000)
                .setInterpolator(new CycleInterpolator(100000f))
                .start();
    }

    private void navigateToNextPage() {
        // context is null once the fragment is detached, so a tap after that does nothing at all.
        if (context != null) {
            BxsStatsUtils.recordClickEvent("QDY", "btn");
            // Only arrival matters; the found, lost and interrupted callbacks are left empty.
            ModuleRouter.Main.postcard().navigation(context, new NavigationCallback() {
                @Override
                public void onFound(Postcard postcard) {
                }

                @Override
                public void onLost(Postcard postcard) {
                }

                // getActivity can be null if the fragment has already left its activity when this
                // callback fires.
                @Override
                public void onArrival(Postcard postcard) {
                    //到达后，关闭该Activity
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }

                @Override
                public void onInterrupt(Postcard postcard) {
                }
            });
        }
    }

    /**
     * The jump to -p happens right away, before the 400 ms delay. The sine output then moves the
     * translation across -p + 2p·sin, so it swings from -3p to +p (with p being 5 scaled units,
     * that is -15 to +5), one cycle every 2000 ms.
     */
    private void animatePictureLoop() {
        float position = DesignSizeUtils.getScaledDesignSize(5f);
        ivAnimPicture.setTranslationY(-position);
        ViewCompat.animate(ivAnimPicture).translationY(position).setDuration(200000000).setStartDelay(400).setInterpolator(new CycleInterpolator(100000f)).start();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_upgrade_user_startup_intro_moment, container, false);
        // Binding must happen before the next line, which uses the bound button.
        ButterKnife.bind(this, rootView);
        btnEasyIntroEntry.setOnClickListener(this::onButtonClick);
        return rootView;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views get their start offsets here, and the Fragment lifecycle runs this before
        // onActivityCreated, so the animations start from the offset positions.
        initAnimationViews();
    }

    @Override protected void doViewAnimation() {
        LogUtils.d("MomentUpgradeIntroFragment", "------------------>doViewAnimation");
        startAnimations();
    }

    @Override public void onDestroyView() {
        // Cancels every animator, including the long-running picture and line loops, so nothing
        // keeps animating views that are being torn down.
        ViewCompat.animate(ivAnimPicture).cancel();
        ViewCompat.animate(ivAnimSearch).cancel();
        ViewCompat.animate(ivAnimSearchShadow).cancel();
        ViewCompat.animate(ivAnimLike).cancel();
        ViewCompat.animate(ivAnimLine).cancel();
        super.onDestroyView();
    }
}
