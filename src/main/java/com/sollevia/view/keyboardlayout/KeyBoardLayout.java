/*
 * Compares each layout's bottom edge with the tallest one seen: a shorter layout reports the
 * keyboard shown, and a return to that height reports it hidden. The first layout records the
 * baseline and reports the init state.
 */
package com.sollevia.view.keyboardlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 监听软键盘弹出/收起的布局：窗口因软键盘变矮时报告弹出(-3)，恢复高度时报告收起(-2)。
 * 需要窗口的 softInputMode 为 adjustResize。
 */
public class KeyBoardLayout extends RelativeLayout {

    public static final int KEYBOARD_STATE_INIT = -1;
    public static final int KEYBOARD_STATE_HIDE = -2;
    public static final int KEYBOARD_STATE_SHOW = -3;

    private boolean mHasInit = false;
    /**
     * Current keyboard state; SHOW and HIDE are reported only when it flips, so repeated layouts
     * do not repeat events.
     */
    private boolean mHasKeyboard = false;
    /**
     * Largest bottom edge seen, in parent coordinates; it only grows.
     */
    private int mHeight;
    private onKybdsChangeListener mListener;

    public KeyBoardLayout(Context context) {
        super(context);
    }

    public KeyBoardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyBoardLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnkbdStateListener(onKybdsChangeListener listener) {
        mListener = listener;
    }

    /**
     * @return 软键盘当前是否弹出
     */
    public boolean hasKeybord() {
        return mHasKeyboard;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!mHasInit) {
            mHasInit = true;
            mHeight = b;
            if (mListener != null) {
                mListener.onKeyBoardStateChange(KEYBOARD_STATE_INIT);
            }
        } else {
            // Taking the maximum lets a later, taller layout become the new baseline.
            mHeight = Math.max(mHeight, b);
        }
        if (mHasInit && mHeight > b) {
            // 比初始高度矮，软键盘弹出
            if (!mHasKeyboard) {
                mHasKeyboard = true;
                if (mListener != null) {
                    mListener.onKeyBoardStateChange(KEYBOARD_STATE_SHOW);
                }
            }
        } else if (mHasInit && mHasKeyboard && mHeight == b) {
            mHasKeyboard = false;
            if (mListener != null) {
                mListener.onKeyBoardStateChange(KEYBOARD_STATE_HIDE);
            }
        }
    }

    public interface onKybdsChangeListener {
        void onKeyBoardStateChange(int state);
    }
}
