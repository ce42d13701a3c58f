/*
 * A bell icon with a red-dot badge, inflated from a layout into this RelativeLayout. startShake
 * sets the shaking flag, plays the shake animation and posts a task that replays it every interval
 * for as long as the flag holds. stopShaking clears the flag and drops the pending task.
 * setNoticeNum shows the count on the badge, and setRedPointStyle picks the badge border.
 */
package com.sollevia.wybx.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.sollevia.view.badge.BadgeTextView;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

public class BellView extends RelativeLayout {
    /**
     * Source retention only, so nothing checks the value at runtime; a style other than the two
     * constants falls through the switch and leaves the border unchanged.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface RedPointStyle {}
    public static final int STYLE_NORMAL = 1;
    public static final int STYLE_GOOD_START = 2;

    private static final int MAX_POINT_NUM = 9;
    /**
     * In milliseconds, as postDelayed expects. It is static, so every BellView shakes on the same
     * 6.5 second period.
     */
    private static long bellShakeInterval = 6500;
    private IconFont ivBell;
    private BadgeTextView btvRedDot;
    /**
     * Read by the repeating task on each run; once false, the task stops posting itself.
     */
    private boolean shaking;
    private int msgCount;
    private Animation bellShake;
    private int mStyle = STYLE_NORMAL;
    private Runnable bellShakeTask = new Runnable() {
        @Override
        public void run() {
            try {
                if (ivBell != null && shaking) {
                    ivBell.startAnimation(bellShake);
                    postDelayed(bellShakeTask, bellShakeInterval);
                } else {
                    // Reached after the flag is cleared, which ends the repeat cycle.
                    removeCallbacks(bellShakeTask);
                }
            } catch (NullPointerException e){
                e.printStackTrace();
            }
        }
    };

    public BellView(Context context) {
        super(context);

        init();
    }

    public BellView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public BellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void doShake() {
        // Loaded on the first shake, then reused by later shakes and by the repeating task.
        if (bellShake == null) {
            bellShake = AnimationUtils.loadAnimation(getContext(), (R.anim.shake));
        }
        if (ivBell != null) ivBell.startAnimation(bellShake);
        // Removing first keeps a single pending copy when startShake is called repeatedly.
        removeCallbacks(bellShakeTask);
        postDelayed(bellShakeTask, bellShakeInterval);
    }

    /**
     * 初始化view
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bell, this, false);
        addView(view);
        ivBell = (IconFont) view.findViewById(R.id.iv_bell);
        btvRedDot = (BadgeTextView) view.findViewById(R.id.btv_red_dot);
    }

    /**
     * 红点样式改变
     */
    private void redPointStyleChanged(){
        switch (mStyle){
            case STYLE_NORMAL:
                btvRedDot.setSupportBorder(0);
                break;
            case STYLE_GOOD_START:
                btvRedDot.setSupportBorder(2);
                break;
        }
    }

    public int getCurrentMsgCount() {
        return msgCount;
    }

    public void setBellColor(int color){
        ivBell.setTextColor(color);
    }

    /**
     * 更新消息数量
     */
    public void setNoticeNum(int number) {
        // Stored unchanged, even when negative, so getCurrentMsgCount returns exactly what was
        // passed.
        msgCount = number;

        // For example, 0 or -3 gives a zero count, 5 shows "5", and 10 switches to highlight mode
        // with no digit.
        if (number <= 0) {
            btvRedDot.setBadgeCount(0, true);
        } else if (number <= MAX_POINT_NUM) {
            btvRedDot.setBadgeCount(String.format(Locale.CHINA, "%d", number));
        } else {
            btvRedDot.setHighLightMode();
        }
    }

    public void setRedPointStyle(@RedPointStyle int style){
        mStyle = style;
        redPointStyleChanged();
    }

    /**
     * 设置是否正在摇铃
     */
    public void setShaking(boolean isShaking){
        shaking = isShaking;
    }

    public void startShake(){
        setShaking(true);
        doShake();
    }

    public void stopShaking(){
        setShaking(false);
        // Dropping the queued task stops the cycle now instead of at its next run.
        removeCallbacks(bellShakeTask);
    }

}
