/*
 * Turns a LinearLayoutManager list into a pager: a PagerSnapHelper attached while the RecyclerView
 * is on screen makes each drag or fling stop with one item snapped in place. When scrolling goes
 * idle, the snapped view is reported to OnViewPagerListener as the selected page, together with
 * whether it is the last item. Each child detached from the window is reported as released, with
 * the direction taken from the sign of the last scroll delta. The snap helper and the child
 * listener are hooked up in onAttachedToWindow and removed in onDetachedFromWindow, and
 * scrollEnabled gates both scroll axes.
 */
package com.sollevia.view.commonrecycler.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 整页翻动的列表布局：每次停在一页上，翻页时回调选中/释放；setScrollEnabled(false)时不能翻页
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener onViewPagerListener;
    private RecyclerView recyclerView;
    private boolean scrollEnabled = true;
    /**
     * 最近一次拖动的距离，正数表示翻向下一页
     */
    private int drift;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        onViewPagerListener = listener;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // Snapping and the child attach listener are only active between onAttachedToWindow and
        // onDetachedFromWindow; the detach path undoes both steps.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(childAttachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(childAttachListener);
        snapHelper.attachToRecyclerView(null);
        recyclerView = null;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && onViewPagerListener != null) {
            View snapView = snapHelper.findSnapView(this);
            if (snapView != null) {
                int position = getPosition(snapView);
                // isBottom is true only for the last adapter position, e.g. position 9 of 10
                // items.
                onViewPagerListener.onPageSelected(snapView, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public boolean canScrollVertically() {
        // With scrolling disabled both axes report false, so the RecyclerView does not scroll on
        // drags or flings.
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Keeps the requested delta, not the consumed one; a positive dy moves toward later items,
        // which onPageRelease reports as isNext.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    private final RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // 第一页挂上时通知初始化完成
            if (onViewPagerListener != null && getChildCount() == 1) {
                // Runs when a child attaches while it is the only child, as for the first page
                // laid out into an empty list.
                onViewPagerListener.onInitComplete(view);
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (onViewPagerListener != null) {
                // A drift of 0, as before any scroll, counts as isNext = true.
                onViewPagerListener.onPageRelease(drift >= 0, view);
            }
        }
    };

    public interface OnViewPagerListener {
        void onInitComplete(View view);

        void onPageRelease(boolean isNext, View view);

        void onPageSelected(View view, boolean isBottom);
    }
}
