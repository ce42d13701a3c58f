/*
 * Pull-to-refresh header for lists that turns the pull distance into a ProgressWheel fill and a
 * label. The label moves from pull to release to refreshing to complete, and the same values go to
 * an optional listener. isRefresh is set when a refresh begins and cleared on prepare or reset,
 * and it stops position updates from overwriting the spinning wheel and the refreshing label.
 */
package com.sollevia.wybx.ui.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sollevia.util.log.LogUtils;
import com.sollevia.view.pulltorefresh.PtrUIHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrPositionChangedListener;
import com.sollevia.view.pulltorefresh.indicator.PtrIndicator;
import com.sollevia.view.widgets.ProgressWheel;
import com.sollevia.wybx.R;

public class MyPtrHeader extends FrameLayout implements PtrUIHandler{

    private static final int mRotateAniTime = 150;
    private TextView tv_refresh;
    private ProgressWheel progressWheel;
    private boolean isRefresh = false;
    private PtrPositionChangedListener positionListener;
    /**
     * Previous shifted percent, initially 0; comparing against it turns a stream of positions into
     * two status events.
     */
    private float lastPercent;

    public MyPtrHeader(Context context) {
        super(context);
        initView();
    }

    public MyPtrHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyPtrHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void buildAnimation() {
        RotateAnimation mReverseFlipAnimation = new RotateAnimation(0, -180,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mReverseFlipAnimation.setInterpolator(new LinearInterpolator());
        mReverseFlipAnimation.setDuration(mRotateAniTime);
        mReverseFlipAnimation.setFillAfter(true);

        RotateAnimation mFlipAnimation = new RotateAnimation(-180, 0,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mFlipAnimation.setInterpolator(new LinearInterpolator());
        mFlipAnimation.setDuration(mRotateAniTime);
        mFlipAnimation.setFillAfter(true);
    }

    private void initView() {
        buildAnimation();
        View header = LayoutInflater.from(getContext()).inflate(R.layout.pull_to_refresh_header, this);
        tv_refresh = (TextView) header.findViewById(R.id.tv_desc);
        progressWheel = (ProgressWheel) header.findViewById(R.id.progressBarTwo);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        final float percentCurrent = ptrIndicator.getCurrentPercent();
        // With a refresh ratio of 1.5, a current 1.0 shifts to 0.5 and 1.5 shifts to 1.0; anything
        // below 0.5 clamps to 0.
        float percent = (percentCurrent - frame.getRatioOfHeaderToHeightRefresh() + 1.0f >= 0) ? percentCurrent - frame.getRatioOfHeaderToHeightRefresh() + 1.0f : 0.0f;
        // Percent 0.5 fills 180 degrees; percent 1.0 gives 360, which the cap below draws as 342.
        int progress = (int) (360 * percent);

        if(!isRefresh){
            // Compares the unshifted pull against the refresh ratio. The label turns to release
            // once the pull reaches it.
            if ( percentCurrent >= frame.getRatioOfHeaderToHeightRefresh()) {
                tv_refresh.setText(getResources().getString(R.string.wy_release_to_refresh));
            } else {
                tv_refresh.setText(getResources().getString(R.string.wy_pull_down_to_refresh));
            }
            progressWheel.setProgress((progress >=342 ? 342 : progress));
        }
        // The listener gets the shifted percent on every call, also during a refresh, and it may
        // be null.
        if(positionListener != null){
            positionListener.onUIPositionChange(percent);
        }

        // The first positive move after zero sends true, and a return to exactly zero sends false,
        // once per crossing.
        if(lastPercent == 0.0f && percent > lastPercent){
            if(positionListener != null){
                positionListener.onUIPositionStatusChanged(true);
            }
        }else if(lastPercent != 0.0f && percent == 0.0f){
            if(positionListener != null){
                positionListener.onUIPositionStatusChanged(false);
            }
        }
        lastPercent = percent;
    }

    /**
     * Switches the wheel to spinning; setting isRefresh afterward keeps later pulls from resetting
     * its progress until prepare or reset.
     */
    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        tv_refresh.setText(getResources().getString(R.string.wy_refreshing));
        LogUtils.e("palm", "start spinning...");
        progressWheel.startSpinning();
        isRefresh = true;
        invalidate();
    }

    /**
     * Only the label changes; nothing here stops the wheel, and isRefresh stays true until prepare
     * or reset.
     */
    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        tv_refresh.setText(getResources().getString(R.string.wy_refresh_complete));
    }

    /**
     * Clears isRefresh so the next pull drives the wheel and label again.
     */
    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        tv_refresh.setText(getResources().getString(R.string.wy_pull_down_to_refresh));
        isRefresh = false;
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        isRefresh = false;
        tv_refresh.setText(getResources().getString(R.string.wy_pull_down_to_refresh));
    }

    public void setPositionChangedListener(PtrPositionChangedListener listener) {
        this.positionListener = listener;
    }

}
