/*
 * Shows one page of a startup intro for upgraded users, chosen by the type and intro flag that the
 * static factories store in the arguments. The lifecycle order matters: onAttach keeps the
 * context, onCreateView inflates, binds views and sets margins, onViewCreated reads the arguments
 * and calls showPage, and onDetach drops the context. Type 0 shows the first images with the jump
 * button, and type 1 shows the second images with the entry button only when the flag is set. Any
 * other type, such as the 2 from newThirdIntroInstance, keeps the images and visibilities of the
 * inflated layout.
 */
package com.sollevia.intro.startup.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.intro.DesignSizeUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.easyintro.EasyIntroFragment;
import com.sollevia.view.widgets.DesignLayout;
import com.sollevia.wybx.R;
import com.sollevia.module.arouter.WybxRouter;

public class UpgradeUserStartupIntroFragment extends EasyIntroFragment {

    @BindView(R.id.dl_easy_intro_main)
    DesignLayout dlEasyIntroMain;
    @BindView(R.id.iv_easy_intro_bg)
    ImageView ivEasyIntroBg;
    @BindView(R.id.iv_easy_intro_content)
    ImageView ivEasyIntroContent;
    @BindView(R.id.btn_easy_intro_entry)
    Button btnEasyIntroEntry;
    @BindView(R.id.btn_easy_intro_jump)
    Button btnEasyIntroJump;

    /**
     * Set in onAttach and cleared in onDetach. The click handlers check it to tell whether the
     * fragment is still attached.
     */
    private Context context;

    /**
     * Both stay 0 and false when there are no arguments, and the buttons then do nothing.
     */
    private int easyIntroType;
    private boolean isIntro;


    /**
     * Screen height divided by the scaled 1280 design height; for example, 1920 px over a scaled
     * 960 px gives 2.0.
     */
    private float getScreenRatio() {
        return (float) ScreenUtils.getScreenHeight() / DesignSizeUtils.getScaledDesignSize(context, 1280f);
    }

    private void showPage(int easyIntroType) {
        if (easyIntroType == 0) {
            ivEasyIntroBg.setImageResource(R.drawable.easy_intro_upgrade_user_bg_first);
            ivEasyIntroContent.setImageResource(R.drawable.easy_intro_upgrade_user_content_first);
            btnEasyIntroEntry.setVisibility(View.GONE);
            btnEasyIntroJump.setVisibility(View.VISIBLE);
        } else if (easyIntroType == 1) {
            ivEasyIntroBg.setImageResource(R.drawable.easy_intro_upgrade_user_bg_second);
            ivEasyIntroContent.setImageResource(R.drawable.easy_intro_upgrade_user_content_second);
            btnEasyIntroEntry.setVisibility(isIntro ? View.VISIBLE : View.GONE);
            btnEasyIntroJump.setVisibility(View.GONE);
        }

        // Listeners are set for every type, but a click is ignored unless the fragment is attached
        // and isIntro is true. The entry click also records a stat carrying the page type.
        btnEasyIntroEntry.setOnClickListener(view -> {
            if (context != null && isIntro) {
                BxsStatsUtils.recordClickEvent("QDY", "btn", String.valueOf(easyIntroType));
                WybxRouter.WybxMain.postcard().navigation(context, new NavigationCallback() {
                    @Override
                    public void onFound(Postcard postcard) {

                    }

                    @Override
                    public void onLost(Postcard postcard) {
                    }

                    @Override
                    public void onArrival(Postcard postcard) {
                        // Finishes the host only after the main route has arrived, and only if the
                        // fragment is still attached to an activity.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {

                    }
                });
            }
        });
        // Same navigation as the entry button, but without a stats event.
        btnEasyIntroJump.setOnClickListener(view -> {
            if (context != null && isIntro) {
                WybxRouter.WybxMain.postcard().navigation(context, new NavigationCallback() {
                    @Override
                    public void onFound(Postcard postcard) {

                    }

                    @Override
                    public void onLost(Postcard postcard) {

                    }

                    @Override
                    public void onArrival(Postcard postcard) {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {

                    }
                });
            }
        });
    }

    /**
     * The factories differ only in the type they store. Arguments survive fragment re-creation,
     * which plain constructor fields would not.
     */
    public static UpgradeUserStartupIntroFragment newFirstIntroInstance(boolean isIntro) {
        UpgradeUserStartupIntroFragment fragment = new UpgradeUserStartupIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("easy_intro_type", 0);
        bundle.putBoolean("is_intro", isIntro);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static UpgradeUserStartupIntroFragment newSecondIntroInstance(boolean isIntro) {
        UpgradeUserStartupIntroFragment fragment = new UpgradeUserStartupIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("easy_intro_type", 1);
        bundle.putBoolean("is_intro", isIntro);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static UpgradeUserStartupIntroFragment newThirdIntroInstance(boolean isIntro) {
        UpgradeUserStartupIntroFragment fragment = new UpgradeUserStartupIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("easy_intro_type", 2);
        bundle.putBoolean("is_intro", isIntro);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upgrade_user_startup_intro, container, false);
        ButterKnife.bind(this, view);

        // The content top margin uses the scaled 886 value as is, while the entry button margin is
        // also multiplied by the ratio. With a ratio of 2.0 and a scaled 48 of 36 px, it becomes
        // 72 px, cast down to int.
        float ratio = getScreenRatio();

        ((RelativeLayout.LayoutParams)ivEasyIntroContent.getLayoutParams()).topMargin = DesignSizeUtils.getScaledDesignSize(context, 886f);
        ((RelativeLayout.LayoutParams)btnEasyIntroEntry.getLayoutParams()).topMargin = (int)(ratio * DesignSizeUtils.getScaledDesignSize(context, 48f));
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the context turns later clicks into no-ops and stops the fragment holding it.
        context = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Type defaults to 0 when the key is absent. showPage runs here, after onCreateView
            // has bound the views it touches.
            easyIntroType = bundle.getInt("easy_intro_type", 0);
            isIntro = bundle.getBoolean("is_intro");
            showPage(easyIntroType);
        }
    }
}
