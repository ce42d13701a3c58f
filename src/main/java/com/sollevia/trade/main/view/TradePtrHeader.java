/*
 * Pull-to-refresh header with one status line, updated through the PtrUIHandler callbacks of its
 * PtrFrameLayout. During a pull, onUIPositionChange switches between pull and release text.
 * onUIRefreshBegin sets isRefreshing so that later position changes do not overwrite the
 * refreshing and complete texts. onUIRefreshPrepare and onUIReset clear the flag for the next
 * pull.
 */
package com.sollevia.trade.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrUIHandler;
import com.sollevia.view.pulltorefresh.indicator.PtrIndicator;
import com.sollevia.trade.R;

/**
 * 自定义下拉刷新头部
 */
public class TradePtrHeader extends FrameLayout implements PtrUIHandler {
    private TextView tvDesc;
    /**
     * True from refresh start until the next prepare or reset.
     */
    private boolean isRefreshing = false;

    public TradePtrHeader(Context context) {
        super(context);
        initViews();
    }

    public TradePtrHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TradePtrHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * All three constructors call this, so tvDesc is set before any callback arrives.
     */
    private void initViews() {
        View parent = LayoutInflater.from(getContext()).inflate(R.layout.pull_to_refresh_trade_header, this);
        tvDesc = (TextView) parent.findViewById(R.id.tv_desc);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // With a ratio of 1.2, a percent of 0.8 keeps the pull text and 1.3 switches to the
        // release text.
        float percent = ptrIndicator.getCurrentPercent();
        float offsetToRefresh = frame.getRatioOfHeaderToHeightRefresh();

        // Release text appears once percent reaches the refresh ratio, where release refreshes.
        if (!isRefreshing) {
            if (percent >= offsetToRefresh) {
                tvDesc.setText(getResources().getString(R.string.wy_release_to_refresh));
            } else {
                tvDesc.setText(getResources().getString(R.string.wy_pull_down_to_refresh));
            }
        }
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        tvDesc.setText(getResources().getString(R.string.wy_refreshing));
        isRefreshing = true;
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout ptrFrameLayout) {
        // isRefreshing stays true here, so the complete text survives position changes until
        // prepare or reset.
        tvDesc.setText(getResources().getString(R.string.wy_refresh_complete));
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout ptrFrameLayout) {
        isRefreshing = false;
        tvDesc.setText(getResources().getString(R.string.wy_pull_down_to_refresh));
    }

    @Override
    public void onUIReset(PtrFrameLayout ptrFrameLayout) {
        isRefreshing = false;
        tvDesc.setText(getResources().getString(R.string.wy_pull_down_to_refresh));
    }
}
