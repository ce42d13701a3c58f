/*
 * Pull-to-refresh header that only inflates a fixed layout and lets callers recolor its container.
 * All five PtrUIHandler callbacks are empty, so pulling and refreshing leave its appearance
 * unchanged.
 */
package com.sollevia.wybx.ui.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrUIHandler;
import com.sollevia.view.pulltorefresh.indicator.PtrIndicator;
import com.sollevia.wybx.R;

public class MePtrHeader extends FrameLayout implements PtrUIHandler {

    private LinearLayout llHeader;

    public MePtrHeader(Context context) {
        super(context);
        initView();
    }

    public MePtrHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MePtrHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.pull_to_refresh_me_header, this);
        // Each constructor runs this, so llHeader is set and setHeaderBackgroundColor can be
        // called right after construction.
        llHeader = (LinearLayout) findViewById(R.id.ll_header);
    }

    /**
     * Empty callbacks satisfy the PtrUIHandler interface; the header reacts to no refresh state.
     */
    @Override
    public void onUIReset(PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
    }

    /**
     * color is a packed ARGB value, not a color resource id.
     */
    public void setHeaderBackgroundColor(int color) {
        llHeader.setBackgroundColor(color);
    }
}
