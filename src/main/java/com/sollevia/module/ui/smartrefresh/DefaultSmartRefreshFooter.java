/*
 * Provides the pull-up footer that SmartRefreshLayout shows while loading more: one text view
 * whose message follows the layout's state callbacks. A noMoreData flag, set by the layout through
 * setNoMoreData, hides the text. Until that flag is cleared, state changes and finish results no
 * longer rewrite the text. Drag, move and colour callbacks are left empty, so the footer has no
 * drag-driven animation.
 */
package com.sollevia.module.ui.smartrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.sollevia.module.R;

@SuppressWarnings("unused")
public class DefaultSmartRefreshFooter extends RelativeLayout implements RefreshFooter {

    private TextView loadMoreText;
    /**
     * While true, the text stays GONE and onStateChanged changes nothing.
     */
    private boolean noMoreData = false;

    public DefaultSmartRefreshFooter(Context context) {
        super(context);
        initView(context);
    }

    public DefaultSmartRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DefaultSmartRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.commonrecycler_load_more_default, this);
        loadMoreText = contentView.findViewById(R.id.tv_load_more_default);
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move together with the content instead of being revealed
        // behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // On success the text is emptied rather than hidden, so the footer keeps its space; on
        // failure it shows the load-error string. Returning 0 asks the layout for no extra delay
        // before it finishes.
        if (!noMoreData) {
            loadMoreText.setVisibility(VISIBLE);
            if (success) {
                loadMoreText.setText("");
            } else {
                //load_more_load_error
                loadMoreText.setText(R.string.load_more_load_error);
            }
        } else {
            loadMoreText.setVisibility(GONE);
        }
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (!noMoreData) {
            // PullUpToLoad shows the waiting prompt and Loading shows the in-progress prompt.
            // Every other state keeps whatever text was last set, such as an empty string after a
            // success or the error message after a failure.
            switch (newState) {
                case PullUpToLoad:
                    loadMoreText.setText(R.string.load_more_load_wait);
                    break;

                case Loading:
                    loadMoreText.setText(R.string.load_more_loading);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Visibility changes only when the flag actually flips, so repeated calls with the same
        // value have no effect.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            loadMoreText.setVisibility(noMoreData ? GONE : VISIBLE);
        }
        return false;
    }
}
