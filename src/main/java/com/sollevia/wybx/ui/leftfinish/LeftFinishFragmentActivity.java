/*
 * Base FragmentActivity for screens closed through a swipe container. Until 500 ms after the first
 * onResume, touches are dropped and Back is swallowed; after that, input stays unlocked. Every
 * resume looks up, by ids the subclass returns, either a LeftFinishLinearLayout or a
 * LeftFinishRelativeLayout, as isRelativeLayout() selects, along with an optional view whose click
 * closes the screen. Back and that click call finish() on the container found, which animates out
 * and ends the Activity itself.
 */
package com.sollevia.wybx.ui.leftfinish;

import androidx.fragment.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 从Left结束的Activity
 *
 */
public abstract class LeftFinishFragmentActivity extends FragmentActivity {
    protected LeftFinishLinearLayout mLeftFinishLinearLayout;
    protected LeftFinishRelativeLayout mLeftFinishRelativeLayout;
    private View mClickFinishView;


    /**
     * Set once the lockout has passed and never cleared, so later calls return at once.
     */
    private boolean canTouch = false;
    private boolean hasResume = false;
    private long createTime = 0;
    /**
     * Lockout duration in milliseconds after the first onResume.
     */
    private long startAnimationTime = 500;

    private boolean canTouch() {
        if (canTouch) {
            return true;
        } else {
            if (!hasResume) {
                return false;
            } else if (System.currentTimeMillis() - createTime > startAnimationTime) {
                // Example: first resume at 5000 ms; a touch at 5200 gives 200, not over 500, so it
                // is refused; one at 5600 gives 600, so input unlocks and stays unlocked. Before
                // any resume this is false.
                canTouch = true;
                return true;
            } else {
                return false;
            }
        }

    }

    /**
     * @return 滑动的父容器(LinearLayout)
     */
    private LeftFinishLinearLayout getLinearLayout(Integer id) {
        LeftFinishLinearLayout finishLinearLayout = null;
        // Only the layout type chosen by isRelativeLayout() is looked up; a null id or a cast
        // failure returns null instead of throwing.
        if (!isRelativeLayout()) {
            try {
                finishLinearLayout = id == null ? null : (LeftFinishLinearLayout) findViewById(id);
            } catch (Exception e) {
            }
        }
        return finishLinearLayout;
    }

    /**
     * @return 滑动的父容器(RelativeLayout)
     */
    private LeftFinishRelativeLayout getRelativeLayout(Integer id) {
        LeftFinishRelativeLayout relativeLayout = null;
        if (isRelativeLayout()) {
            try {
                relativeLayout = id == null ? null : (LeftFinishRelativeLayout) findViewById(id);
            } catch (Exception e) {
            }
        }
        return relativeLayout;
    }

    /**
     * @return 点击关闭的view对象
     */
    private View getView(Integer id) {
        View view = null;
        try {
            view = id == null ? null : findViewById(id);
        } catch (Exception e) {
        }
        return view;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //启动动画结束前忽略触摸事件
        if (!canTouch()) {
            // Returning false discards the event, so neither children nor the container receive
            // it.
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!canTouch()) {
                // Back is swallowed while locked, so it neither closes the screen nor reaches
                // super.
                return true;
            }
            if (mLeftFinishLinearLayout != null) {
                mLeftFinishLinearLayout.finish();
            }
            if (mLeftFinishRelativeLayout != null) {
                mLeftFinishRelativeLayout.finish();
            }
            // Back is consumed even without a container, and in that case it does nothing.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the first resume sets createTime, so returning to the screen does not lock it
        // again.
        if (!hasResume) {
            hasResume = true;
            createTime = System.currentTimeMillis();
        }
        // Each lookup repeats on every resume until it succeeds; the ids must be in the content
        // view when onResume runs.
        if (mLeftFinishLinearLayout == null) {
            mLeftFinishLinearLayout = getLinearLayout(getFinishLayoutId());
        }
        if (mLeftFinishRelativeLayout == null) {
            mLeftFinishRelativeLayout = getRelativeLayout(getFinishLayoutId());
        }
        if (mClickFinishView == null) {
            mClickFinishView = getView(getClickViewId());
        }
        if (mClickFinishView != null) {
            // Each resume installs a new listener, replacing the previous one.
            mClickFinishView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mLeftFinishLinearLayout != null) {
                        mLeftFinishLinearLayout.finish();
                    }
                    if (mLeftFinishRelativeLayout != null) {
                        mLeftFinishRelativeLayout.finish();
                    }
                }
            });
        }
    }

    /**
     * @return 滑动的父容器Id
     */
    public abstract Integer getFinishLayoutId();

    /**
     * @return 点击关闭的view的Id
     */
    public abstract Integer getClickViewId();

    /**
     * @return 父容器是否是RelativeLayout
     */
    public abstract boolean isRelativeLayout();
}
