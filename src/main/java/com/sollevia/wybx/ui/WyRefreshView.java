/*
 * Pull-to-refresh header that the ptr framework drives through PtrHandler callbacks. onPercent
 * fills the progress wheel and updates the hint text as the pull grows. onRefreshBegin switches to
 * the refreshing text and spins the wheel, and onRefreshEnd sets a flag so partial pulls
 * afterwards show the complete text. isPullDown chooses refresh or load-more wording throughout.
 */
package com.sollevia.wybx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sollevia.ui.ptr.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.view.widgets.ProgressWheel;

public class WyRefreshView extends FrameLayout implements PtrHandler {

    private boolean isPullDown = true;
    private boolean isRefreshEnd;
    private ProgressWheel progressWheel;
    private TextView tvRefresh;

    public WyRefreshView(Context context) {
        super(context);
        setUpView(context);
    }

    public WyRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpView(context);
    }

    public WyRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpView(context);
    }

    private void changeText(float percent) {
        // A full pull shows the release hint. A percent of 0 clears the end flag, so the next
        // gesture starts with pull hints. Values in between show the complete text only after a
        // refresh has ended.
        if (percent == 1) {
            tvRefresh.setText(isPullDown ? R.string.wy_release_to_refresh : R.string.wy_release_to_load);
        } else if (percent == 0) {
            isRefreshEnd = false;
        } else if (isRefreshEnd) {
            tvRefresh.setText(isPullDown ? R.string.wy_refresh_complete : R.string.wy_load_complete);
        } else {
            tvRefresh.setText(isPullDown ? R.string.wy_pull_down_to_refresh : R.string.wy_pull_up_to_load_more);
        }
    }

    private void setUpView(Context context) {
        View layout = LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header, this);
        tvRefresh = (TextView) layout.findViewById(R.id.tv_desc);
        progressWheel = (ProgressWheel) layout.findViewById(R.id.progressBarTwo);
    }

    @Override
    public void onPercent(float percent) {
        int degree = (int) (360 * percent);
        // Caps the arc just short of a full circle: a percent of 1 gives 360, which is clamped to
        // 342, while 0.5 gives 180.
        progressWheel.setProgress(degree >= 342 ? 342 : degree);
        changeText(percent);
    }

    @Override
    public void onRefreshBegin() {
        tvRefresh.setText(isPullDown ? R.string.wy_refreshing : R.string.wy_loading);
        progressWheel.startSpinning();
        invalidate();
    }

    @Override
    public void onRefreshEnd() {
        isRefreshEnd = true;
    }

    public void setIsPullDown(boolean isPullDown) {
        this.isPullDown = isPullDown;
    }
}
