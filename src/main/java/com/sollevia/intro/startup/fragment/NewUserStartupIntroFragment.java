/*
 * Shows one of three new-user intro steps, picked by the "easy_intro_type" argument that a factory
 * method stores next to an "is_intro" flag. In onCreateView, ButterKnife binds the views and two
 * top margins are scaled to the screen height. onViewCreated then reads both arguments, and
 * showStep loads that step's images, hides the other steps' animated images and wires the buttons.
 * One image scales up at most once per instance, through the shared animStarted flag: step 0
 * starts this itself, and setupAnimationItemView does it for any step. While attached, and only
 * when is_intro is true, a click opens the WybxMain route through ARouter and finishes the host
 * activity once the route arrives.
 */
package com.sollevia.intro.startup.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.intro.DesignSizeUtils;
import com.sollevia.intro.R2;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.easyintro.EasyIntroFragment;
import com.sollevia.view.widgets.DesignLayout;
import com.sollevia.intro.R;
import com.sollevia.module.arouter.WybxRouter;

public class NewUserStartupIntroFragment extends EasyIntroFragment {

    /**
     * ButterKnife.bind in onCreateView fills these fields from the inflated layout, so they are
     * null before that call.
     */
    @BindView(R2.id.dl_easy_intro_main) DesignLayout dlEasyIntroMain;
    @BindView(R2.id.iv_easy_intro_bg) ImageView ivEasyIntroBg;
    @BindView(R2.id.iv_easy_intro_content) ImageView ivEasyIntroContent;
    @BindView(R2.id.btn_easy_intro_entry) Button btnEasyIntroEntry;
    @BindView(R2.id.btn_easy_intro_jump) Button btnEasyIntroJump;
    @BindView(R2.id.iv_easy_intro_anim_view1) ImageView ivEasyIntroAnimView1;
    @BindView(R2.id.iv_easy_intro_anim_view2) ImageView ivEasyIntroAnimView2;
    @BindView(R2.id.iv_easy_intro_anim_view3) ImageView ivEasyIntroAnimView3;

    /**
     * Lets only the first playScaleAnimation call on this instance run; nothing in this class sets
     * it back to false.
     */
    private boolean animStarted;
    /**
     * Read in onViewCreated; when false the entry button is hidden and both click handlers return
     * at once.
     */
    private boolean isIntro;
    /**
     * Set in onAttach and cleared in onDetach, so null means detached and the click handlers must
     * not navigate.
     */
    private Context context;

    /**
     * The three factories differ only in the type value, 0, 1 or 2, which onViewCreated later
     * passes to showStep as the step.
     */
    public static NewUserStartupIntroFragment newFirstIntroInstance(boolean isIntro) {
        NewUserStartupIntroFragment fragment = new NewUserStartupIntroFragment();
        Bundle args = new Bundle();
        args.putInt("easy_intro_type", 0);
        args.putBoolean("is_intro", isIntro);
        fragment.setArguments(args);
        return fragment;
    }

    public static NewUserStartupIntroFragment newSecondIntroInstance(boolean isIntro) {
        NewUserStartupIntroFragment fragment = new NewUserStartupIntroFragment();
        Bundle args = new Bundle();
        args.putInt("easy_intro_type", 1);
        args.putBoolean("is_intro", isIntro);
        fragment.setArguments(args);
        return fragment;
    }

    public static NewUserStartupIntroFragment newThirdIntroInstance(boolean isIntro) {
        NewUserStartupIntroFragment fragment = new NewUserStartupIntroFragment();
        Bundle args = new Bundle();
        args.putInt("easy_intro_type", 2);
        args.putBoolean("is_intro", isIntro);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Screen height divided by the scaled design height of 1280; for example, a scaled height of
     * 1280 px on a 1920 px screen gives 1.5.
     */
    private float getScreenScale() {
        return (float) ScreenUtils.getScreenHeight() / DesignSizeUtils.getScaledDesignSize(1280.0F);
    }

    /**
     * A step other than 0, 1 or 2 matches no branch, so only the listeners get set; each branch
     * hides the other two steps' animated images and leaves its own as it is.
     */
    @SuppressWarnings("ConstantConditions")
    private void showStep(int step) {
        if (step == 0) {
            ivEasyIntroBg.setImageResource(R.drawable.easy_intro_new_user_bg_first);
            ivEasyIntroContent.setImageResource(R.drawable.easy_intro_new_user_content_first);
            btnEasyIntroEntry.setVisibility(isIntro ? View.VISIBLE : View.GONE);
            btnEasyIntroJump.setVisibility(View.GONE);
            ivEasyIntroAnimView2.setVisibility(View.GONE);
            ivEasyIntroAnimView3.setVisibility(View.GONE);
            // Only step 0 starts its animation here, 50 ms later through the background view's
            // queue; steps 1 and 2 animate only through setupAnimationItemView.
            ivEasyIntroBg.postDelayed(() -> startFirstAnimation(), 50);
        } else if (step == 1) {
            ivEasyIntroBg.setImageResource(R.drawable.easy_intro_new_user_bg_second);
            ivEasyIntroContent.setImageResource(R.drawable.easy_intro_new_user_content_second);
            btnEasyIntroEntry.setVisibility(isIntro ? View.VISIBLE : View.GONE);
            btnEasyIntroJump.setVisibility(View.GONE);
            ivEasyIntroAnimView1.setVisibility(View.GONE);
            ivEasyIntroAnimView3.setVisibility(View.GONE);
        } else if (step == 2) {
            ivEasyIntroBg.setImageResource(R.drawable.easy_intro_new_user_bg_third);
            ivEasyIntroContent.setImageResource(R.drawable.easy_intro_new_user_content_third);
            btnEasyIntroEntry.setVisibility(isIntro ? View.VISIBLE : View.GONE);
            btnEasyIntroJump.setVisibility(View.GONE);
            ivEasyIntroAnimView1.setVisibility(View.GONE);
            ivEasyIntroAnimView2.setVisibility(View.GONE);
        }
        // The lambda captures step, so the click event records which step the entry button was
        // pressed on.
        btnEasyIntroEntry.setOnClickListener(view -> onEntryClick(step, view));
        btnEasyIntroJump.setOnClickListener(view -> onJumpClick(view));
    }

    /**
     * Records the step as a string, for example "1" on the second step, before navigating.
     */
    private void onEntryClick(int step, View view) {
        if (context != null && isIntro) {
            BxsStatsUtils.recordClickEvent("QDY", "btn", String.valueOf(step));
            WybxRouter.WybxMain.postcard().navigation(context, new NavigationCallback() {
                @Override
                public void onLost(Postcard postcard) {
                }

                @Override
                public void onFound(Postcard postcard) {
                }

                @Override
                public void onInterrupt(Postcard postcard) {
                }

                // The host activity is finished only here, so a lost or interrupted route, whose
                // callbacks are empty, leaves the intro open; getActivity() can be null by this
                // time.
                @Override
                public void onArrival(Postcard postcard) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
    }

    /**
     * Does the same navigation as onEntryClick but records no click event.
     */
    private void onJumpClick(View view) {
        if (context != null && isIntro) {
            WybxRouter.WybxMain.postcard().navigation(context, new NavigationCallback() {
                @Override
                public void onLost(Postcard postcard) {

                }

                @Override
                public void onFound(Postcard postcard) {

                }

                @Override
                public void onInterrupt(Postcard postcard) {

                }

                @Override
                public void onArrival(Postcard postcard) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
    }

    /**
     * Resets the scale to 1 and shows the view, then grows it to 1.2 over 300 ms around the given
     * pivot, which is in pixels from the view's top-left corner.
     */
    private void playScaleAnimation(View view, float pivotX, float pivotY) {
        if (!animStarted) {
            view.setScaleX(1);
            view.setScaleY(1);
            view.setVisibility(View.VISIBLE);
            view.setPivotX(pivotX);
            view.setPivotY(pivotY);
            ViewCompat.animate(view).scaleX(1.2f).scaleY(1.2f).setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator()).start();
            animStarted = true;
        }
    }


    /**
     * These are {x, y} design sizes; halving the scaled values puts the pivot at the image's
     * centre, for example scaled(510) / 2 across for the first image.
     */
    private static final int[] animView1Size = {510, 318};
    private static final int[] animView2Size = {510, 148};
    private static final int[] animView3Size = {418, 230};

    private void startFirstAnimation() {
        playScaleAnimation(ivEasyIntroAnimView1, DesignSizeUtils.getScaledDesignSize(animView1Size[0]) / 2.0f, DesignSizeUtils.getScaledDesignSize(animView1Size[1]) / 2.0f);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_user_startup_intro, container, false);
        ButterKnife.bind(this, view);
        float scale = getScreenScale();
        // The casts require both views to sit in a RelativeLayout. The margins are set before the
        // view is returned, so the first layout already uses them: the content image at design 896
        // and the entry button at design 75, each times the screen scale.
        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) ivEasyIntroContent.getLayoutParams();
        contentParams.topMargin = (int) (DesignSizeUtils.getScaledDesignSize(896.0F) * scale);
        RelativeLayout.LayoutParams btnParams = (RelativeLayout.LayoutParams) btnEasyIntroEntry.getLayoutParams();
        btnParams.topMargin = (int) (DesignSizeUtils.getScaledDesignSize(75.0F) * scale);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments nothing is shown or wired; a missing type means step 0 and a missing
        // "is_intro" means false.
        Bundle args = getArguments();
        if (args != null) {
            int easyIntroType = args.getInt("easy_intro_type", 0);
            isIntro = args.getBoolean("is_intro");
            showStep(easyIntroType);
        }
    }

    /**
     * Chooses the step's image and its half-size pivots, and ignores steps outside 0 to 2; it does
     * nothing if an animation has already run on this instance.
     */
    public void setupAnimationItemView(int step) {
        ImageView animView;
        float pivotX;
        int designSizeY;
        if (step == 0) {
            animView = ivEasyIntroAnimView1;
            pivotX = DesignSizeUtils.getScaledDesignSize(animView1Size[0]) / 2.0f;
            designSizeY = animView1Size[1];
        } else if (step == 1) {
            animView = ivEasyIntroAnimView2;
            pivotX = DesignSizeUtils.getScaledDesignSize(animView2Size[0]) / 2.0f;
            designSizeY = animView2Size[1];
        } else if (step == 2) {
            animView = ivEasyIntroAnimView3;
            pivotX = DesignSizeUtils.getScaledDesignSize(animView3Size[0]) / 2.0f;
            designSizeY = animView3Size[1];
        } else {
            return;
        }
        float pivotY = DesignSizeUtils.getScaledDesignSize(designSizeY) / 2.0f;
        playScaleAnimation(animView, pivotX, pivotY);
    }
}
