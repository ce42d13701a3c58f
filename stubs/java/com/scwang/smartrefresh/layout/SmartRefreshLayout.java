/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served: only the members the app calls, written from its callers. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Content children are stacked as in a FrameLayout. A downward drag while the content is at its top
 * starts a refresh; an upward drag while it is at its bottom starts a load-more. A RecyclerView
 * content whose own scroll down brings its last item into view also starts a load-more, unless
 * setEnableAutoLoadMore(false). A header or footer child (or one set in code) is shown only while its
 * refresh or load runs. No drag animation.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean noMoreData;
    private RefreshState state = RefreshState.None;
    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiPurposeListener;
    private float downY;
    private boolean dragging;
    private final RefreshKernel kernel = new RefreshKernel() {
    };
    private final RecyclerView.OnScrollListener autoLoadMore = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView list, int dx, int dy) {
            if (dy > 0 && enableAutoLoadMore && list == content() && canLoadMore() && atBottom(list)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                setHeaderView((RefreshHeader) child, false);
            } else if (child instanceof RefreshFooter && footer == null) {
                footer = (RefreshFooter) child;
                child.setVisibility(GONE);
                // Both sizes go to onInitialized as zero, here and for the header below, where the
                // library passes the measured height and the maximum drag height.
                footer.onInitialized(kernel, 0, 0);
            }
        }
    }

    private void setHeaderView(RefreshHeader newHeader, boolean add) {
        if (header != null && header.getView().getParent() == this) {
            removeView(header.getView());
        }
        header = newHeader;
        if (add) {
            addView(newHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        newHeader.getView().setVisibility(GONE);
        newHeader.onInitialized(kernel, 0, 0);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(autoLoadMore);
        }
    }

    /**
     * Whether the content can't scroll further down. A RecyclerView's scroll estimate counts a hidden
     * (zero-height) last row as more to scroll, so a list whose last item is laid out within its
     * bottom edge is at its bottom too.
     */
    private static boolean atBottom(View content) {
        if (!content.canScrollVertically(1)) {
            return true;
        }
        if (content instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) content;
            RecyclerView.LayoutManager manager = list.getLayoutManager();
            View last = manager == null || list.getAdapter() == null ? null : manager.findViewByPosition(list.getAdapter().getItemCount() - 1);
            return last != null && manager.getDecoratedBottom(last) + ((ViewGroup.MarginLayoutParams) last.getLayoutParams()).bottomMargin
                    <= list.getHeight() - list.getPaddingBottom();
        }
        return false;
    }

    /** The first child that is neither header nor footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((header == null || child != header.getView()) && (footer == null || child != footer.getView())) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View content = content();
                if (dy > touchSlop && canRefresh() && (content == null || !content.canScrollVertically(-1))) {
                    dragging = true;
                } else if (dy < -touchSlop && canLoadMore() && (content == null || atBottom(content))) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return true;
        }
        if (action == MotionEvent.ACTION_UP && dragging) {
            dragging = false;
            float dy = ev.getY() - downY;
            if (dy > touchSlop && canRefresh()) {
                startRefresh();
            } else if (dy < -touchSlop && canLoadMore()) {
                startLoadMore();
            }
            return true;
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
        return dragging || super.onTouchEvent(ev);
    }

    private boolean canRefresh() {
        return enableRefresh && state == RefreshState.None;
    }

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData && state == RefreshState.None;
    }

    private void moveTo(RefreshState newState) {
        RefreshState old = state;
        state = newState;
        if (header != null) {
            header.onStateChanged(this, old, newState);
        }
        if (footer != null) {
            footer.onStateChanged(this, old, newState);
        }
        // Only state changes, starts and finishes reach this listener; the library's
        // onHeaderMoving and onFooterMoving callbacks are never called here.
        if (multiPurposeListener != null) {
            multiPurposeListener.onStateChanged(this, old, newState);
        }
    }

    private void startRefresh() {
        // Goes straight from PullDownToRefresh to Refreshing, so listeners never see
        // ReleaseToRefresh or RefreshReleased, which the library passes through.
        moveTo(RefreshState.PullDownToRefresh);
        moveTo(RefreshState.Refreshing);
        if (header != null) {
            header.getView().setVisibility(VISIBLE);
            header.onStartAnimator(this, header.getView().getHeight(), 0);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        if (multiPurposeListener != null && multiPurposeListener != refreshListener) {
            multiPurposeListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        // Likewise skips ReleaseToLoad and LoadReleased on the way to Loading.
        moveTo(RefreshState.PullUpToLoad);
        moveTo(RefreshState.Loading);
        if (footer != null) {
            footer.getView().setVisibility(VISIBLE);
            footer.onStartAnimator(this, footer.getView().getHeight(), 0);
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        if (multiPurposeListener != null && multiPurposeListener != loadMoreListener) {
            multiPurposeListener.onLoadMore(this);
        }
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        // Ignored here, while the library turns nested scrolling with the content on or off.
        return this;
    }

    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        // Ignored: the header only appears once a refresh starts, so there is no drag distance to
        // limit.
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        setHeaderView(header, true);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishRefresh(true);
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (state != RefreshState.Refreshing) {
            return this;
        }
        moveTo(RefreshState.RefreshFinish);
        if (header != null) {
            // The hold time the header returns from onFinish is dropped and the header hides at
            // once; the library keeps it shown that many milliseconds first.
            header.onFinish(this, success);
            header.getView().setVisibility(GONE);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onHeaderFinish(header, success);
        }
        moveTo(RefreshState.None);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishLoadMore(true);
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (state != RefreshState.Loading) {
            return this;
        }
        if (footer != null) {
            footer.onFinish(this, success);
            footer.getView().setVisibility(noMoreData ? VISIBLE : GONE);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onFooterFinish(footer, success);
        }
        // Goes from Loading straight to None, with no LoadFinish step, which the library passes
        // through.
        moveTo(RefreshState.None);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        noMoreData = true;
        if (footer != null && footer.setNoMoreData(true)) {
            footer.getView().setVisibility(VISIBLE);
        }
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        if (footer != null) {
            footer.setNoMoreData(false);
            if (state != RefreshState.Loading) {
                footer.getView().setVisibility(GONE);
            }
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (!canRefresh()) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public boolean autoRefresh(int delayed, int duration, float dragRate, boolean animationOnly) {
        if (!canRefresh()) {
            return false;
        }
        if (animationOnly) {
            return autoRefreshAnimationOnly();
        }
        // Duration and drag rate are ignored: after the delay the refresh starts without
        // animation, or not at all if a refresh or load began meanwhile.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                autoRefresh();
            }
        }, delayed);
        return true;
    }

    @Override
    public boolean autoRefreshAnimationOnly() {
        if (!canRefresh()) {
            return false;
        }
        // Shows the refreshing state without asking the listener to load.
        moveTo(RefreshState.Refreshing);
        if (header != null) {
            header.getView().setVisibility(VISIBLE);
        }
        return true;
    }

    @Override
    public RefreshState getState() {
        return state;
    }
}
