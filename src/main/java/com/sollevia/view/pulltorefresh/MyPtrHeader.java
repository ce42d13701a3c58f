/*
 * Acts as the pull-to-refresh header view. It shows a text hint and a spinner that follow
 * PtrFrameLayout's UI callbacks: pull hint on prepare and reset, spinner plus refreshing text on
 * begin, and completion text on complete. While the finger drags, it swaps between the pull and
 * release hints based on how far the header has been pulled. It can also forward the pull fraction
 * to a PtrPositionChangedListener and report when the header first appears and when it is fully
 * hidden again.
 */
package com.sollevia.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sollevia.view.R;
import com.sollevia.view.pulltorefresh.indicator.PtrIndicator;

/**
 * 通用下拉刷新头部：文字随下拉、松手、刷新中、刷新完成变化，刷新中显示转圈。
 * 可设置PtrPositionChangedListener得到下拉比例和头部露出/隐藏。
 */
public class MyPtrHeader extends FrameLayout implements PtrUIHandler {

    private TextView descView;
    private ProgressBar progressBar;
    /**
     * True from refresh begin until the next prepare or reset. It is not cleared on complete, so
     * drag hints stay off while the header closes.
     */
    private boolean isRefresh = false;
    private PtrPositionChangedListener positionListener;
    /**
     * The previous pull fraction, used to detect moves between zero and a positive value. It
     * starts at 0, so the first positive value reports the header as shown.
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

    private void initView() {
        View header = LayoutInflater.from(getContext()).inflate(R.layout.view_ptr_my_header, this);
        descView = (TextView) header.findViewById(R.id.tv_ptr_desc);
        progressBar = (ProgressBar) header.findViewById(R.id.pb_ptr_refreshing);
        descView.setText(R.string.wy_pull_down_to_refresh);
    }

    public void setPositionChangedListener(PtrPositionChangedListener listener) {
        this.positionListener = listener;
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        isRefresh = false;
        progressBar.setVisibility(GONE);
        descView.setText(R.string.wy_pull_down_to_refresh);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        isRefresh = false;
        progressBar.setVisibility(GONE);
        descView.setText(R.string.wy_pull_down_to_refresh);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        isRefresh = true;
        // The spinner is visible only between refresh begin and refresh complete.
        progressBar.setVisibility(VISIBLE);
        descView.setText(R.string.wy_refreshing);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        progressBar.setVisibility(GONE);
        descView.setText(R.string.wy_refresh_complete);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        float percent = ptrIndicator.getCurrentPercent();
        // Hints only change while the user drags and no refresh is running, so the refreshing and
        // complete texts are never overwritten by movement.
        if (!isRefresh && isUnderTouch) {
            // Example: header height 100 and ratio 1.2. At a pull of 120 px the fraction is 1.2,
            // which reaches the ratio, so the release hint shows; at 119 px the pull hint shows.
            descView.setText(percent >= frame.getRatioOfHeaderToHeightRefresh()
                    ? R.string.wy_release_to_refresh : R.string.wy_pull_down_to_refresh);
        }
        if (positionListener != null) {
            positionListener.onUIPositionChange(percent);
            // Shown fires on the move from exactly 0 to above 0, and hidden fires on the move back
            // to exactly 0. Moves between two positive values fire nothing.
            if (lastPercent == 0f && percent > 0f) {
                positionListener.onUIPositionStatusChanged(true);
            } else if (lastPercent != 0f && percent == 0f) {
                positionListener.onUIPositionStatusChanged(false);
            }
        }
        // Updated even when no listener is set, so a listener attached mid-pull compares against
        // the real previous value.
        lastPercent = percent;
    }
}
