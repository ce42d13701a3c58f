/*
 * Hosts the live playback screen. A static factory packs a JSON string into the launch intent, and
 * onCreate lets the window draw under a transparent status bar, then adds a LivePlaybackFragment
 * built from that JSON. The activity also acts as the TitleBarController, so the fragment can
 * place a title view, fade the status/title container, toggle its shadow, change the bar
 * background and switch the status bar text colour. The three container fields are filled by the
 * generated view binding.
 */
package com.sollevia.live.common.activity.playback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.callback.TitleBarController;
import com.sollevia.util.log.LogUtils;

public class LivePlayBackNewActivity extends BaseActivity implements TitleBarController {

    @BindView(R2.id.fragmentContainer)
    FrameLayout fragmentContainer;

    @BindView(R2.id.fl_title_container)
    FrameLayout flTitleContainer;

    @BindView(R2.id.fl_title_status_container)
    FrameLayout flTitleStatusContainer;

    /**
     * The JSON is stored under the same extra key that onCreate reads back, so the two strings
     * must match.
     */
    public static Intent intent(Context context, String json) {
        Intent intent = new Intent(context,LivePlayBackNewActivity.class);
        intent.putExtra("extra_key_json",json);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyTransparentStatusBar();

        // This runs only on first creation, because after recreation the fragment manager restores
        // the existing fragment and another add would stack a duplicate. A missing intent or extra
        // leaves json null, and that null is still passed on.
        if(savedInstanceState == null ){
            String json = null;
            if (getIntent()!=null){
                json=getIntent().getStringExtra("extra_key_json");
            }
            addFragment(R.id.fragmentContainer, LivePlaybackFragment.newInstance(json));
        }

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d(TAG,"****************LivePlayBackNewActivity onNewIntent");
    }

    /**
     * From Lollipop on, the translucent flag set above is cleared again and replaced by fullscreen
     * layout flags plus a drawn bar background, so the bar colour can be set directly; on M the
     * colour is left unchanged.
     */
    private void applyTransparentStatusBar() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }


    @Override
    public void setDarkStatusBarText(boolean dark) {
        // Lollipop through M: dark text is approximated by a white bar colour, and light text gets
        // transparent, without touching system UI flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Window window = getWindow();
            //深色文字时改用白色状态栏背景
            if (dark) {
                window.setStatusBarColor(getResources().getColor(R.color.status_bar_white_color_for_some));
            } else {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);  //设为透明色
            int oldSystemUiFlags = window.getDecorView().getSystemUiVisibility();
            int newSystemUiFlags = oldSystemUiFlags;
            if (dark) {
                newSystemUiFlags = newSystemUiFlags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                newSystemUiFlags = newSystemUiFlags &~ View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(newSystemUiFlags);
        }
    }

    @Override
    public void removeSupportTitleBar() {
        if (flTitleContainer != null) {
            if (flTitleContainer.getChildCount() > 0) {
                flTitleContainer.removeAllViews();
            }
        }
    }

    @Override
    public void setSupportTitleBar(View titleView) {
        if (flTitleContainer == null)
            return;

        if (titleView == null) {
            removeSupportTitleBar();
            return;
        }
        // The swap is skipped when the container already holds exactly this view. Top padding
        // equal to the status bar height keeps the title below the bar, since the window lays out
        // fullscreen.
        if (flTitleContainer.getChildCount() != 1 || flTitleContainer.getChildAt(0) != titleView) {
            removeSupportTitleBar();
            flTitleContainer.addView(titleView);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                flTitleContainer.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
            }
        }
    }

    @Override
    public void titleBarAnim(boolean isShow) {
        if (flTitleStatusContainer == null)
            return;

        // A view hands back the same animator on each call, so both branches set a listener to
        // replace the previous one. Showing makes the view visible at the start so the fade-in is
        // seen, while hiding sets INVISIBLE only after the fade ends, keeping its layout space.
        ViewPropertyAnimator animate = flTitleStatusContainer.animate().alpha(isShow ? 1f : 0f).setDuration(200);
        if (isShow) {
            animate.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    flTitleStatusContainer.setVisibility(View.VISIBLE);
                }
            });
        }else {
            animate.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    flTitleStatusContainer.setVisibility(View.INVISIBLE);
                }
            });
        }

        // withLayer renders the fade through a hardware layer while it runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            animate.withLayer();
        }
        animate.start();
    }

    @Override
    public void resetTitleBar() {
        // A resource id of 0 clears the background, so the alpha call that follows finds no
        // background and does nothing.
        removeSupportTitleBar();
        setBarBackground(0);
        setBarBackgroundAlpha(1);
        if (flTitleStatusContainer!=null){
            flTitleStatusContainer.setAlpha(1);
            flTitleStatusContainer.setVisibility(View.VISIBLE);
            setBarShadow(false);
        }
    }

    @Override
    public void setBarBackground(int colorOrRes) {
        if (flTitleContainer != null) {
            flTitleContainer.setBackgroundResource(colorOrRes);
        }
    }

    @Override
    public void setBarBackgroundAlpha(int alpha) {
        if (flTitleStatusContainer != null && flTitleContainer.getBackground() != null) {
            // mutate keeps the alpha change (range 0 to 255) from spreading to other users of the
            // same drawable.
            Drawable background = flTitleContainer.getBackground();
            background.mutate().setAlpha(alpha);
        }
    }

    @Override
    public void setBarShadow(boolean isShow) {
        if (flTitleStatusContainer == null)
            return;

        // The shadow is a drawable background on the status container, and turning it off removes
        // that background entirely.
        if (isShow) {
            //设置阴影
            flTitleStatusContainer.setBackgroundResource(R.drawable.shape_bg_display_title_000000);
        } else {
            flTitleStatusContainer.setBackgroundDrawable(null);
        }
    }

    @Override
    public void onClick(final View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_shopping_playback;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }


}
