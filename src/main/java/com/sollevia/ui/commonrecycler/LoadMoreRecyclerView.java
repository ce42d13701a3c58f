/*
 * A RecyclerView that wraps any adapter given to it in a LoadMoreWrapper, so a footer row follows
 * the real items, and that calls a listener when scrolling stops with the last row in view.
 * setAdapter builds the wrapper, attaches a footer (a DefaultFooterView unless one was set
 * earlier) and registers DataObserver on the inner adapter to forward its change events to the
 * wrapper. The footer's load status gates each trigger. onScrollStateChanged sets it to 1 before
 * calling the listener, and while it stays 1 no new load starts. The caller moves it on with
 * loadMoreFinish or loadMoreError.
 */
package com.sollevia.ui.commonrecycler;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.util.Log;

import com.sollevia.ui.commonrecycler.defaultview.DefaultFooterView;
import com.sollevia.ui.commonrecycler.defaultview.LoadingMoreFooterBase;

/**
 * LoadMoreRecyclerView<br/>
 * 底部加载更多
 */
public class LoadMoreRecyclerView extends RecyclerView {

    /**
     * 底部加载更多视图
     */
    private LoadingMoreFooterBase footView;
    /**
     * Null until the first setAdapter call; each later call replaces it with a new wrapper around
     * the new adapter.
     */
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * 加载更多监听
     */
    private OnLoadingMoreListener loadingMoreListener;
    /**
     * 允许加载更多
     */
    private boolean loadingMoreEnabled = true;

    /**
     * Registered on the caller's adapter, not on the wrapper, so the caller's notify calls are
     * relayed to the wrapper with the same positions.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new DataObserver();

    public LoadMoreRecyclerView(Context context) {
        super(context);
        init();
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
    }

    /**
     * 初始化底部
     */
    private void initFootView() {
        // Must run after the wrapper exists, because setFootView only hands the footer on when
        // loadMoreWrapper is non-null.
        footView = new DefaultFooterView(getContext());
        setFootView(footView);
    }

    /**
     * 获取布局中最大的position
     */
    private int findMaxPosition(int[] lastVisiblePos) {
        // Starts from the first span's value and keeps the largest; e.g. spans ending at {7, 9, 8}
        // give 9, so the row furthest down in any column counts.
        int last = lastVisiblePos[0];
        for (int value : lastVisiblePos) {
            if (value > last) {
                last = value;
            }
        }
        return last;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The wrapper hands the unregister on to the adapter that dataObserver is registered on.
        if (loadMoreWrapper != null) {
            loadMoreWrapper.unregisterAdapterDataObserver(dataObserver);
        }
        // 用LoadMoreWrapper包装传入的adapter以显示底部
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        // The wrapper is created first so that initFootView, through setFootView, can attach the
        // default footer to it. A footer that is already set is handed to the new wrapper.
        if (footView == null) {
            initFootView();
        } else {
            setFootView(footView);
        }
        // RecyclerView sees only the wrapper, so its positions include the footer row at index
        // adapter.getItemCount().
        super.setAdapter(loadMoreWrapper);
        adapter.registerAdapterDataObserver(dataObserver);
        // Forces one full refresh of the wrapper so the new content and footer show at once.
        dataObserver.onChanged();
    }

    /**
     * 设置底部脚
     */
    public void setFootView(LoadingMoreFooterBase footView) {
        // The footer is stored even when called before setAdapter; the next setAdapter passes the
        // stored footer to its wrapper, so the logged error does not lose it.
        this.footView = footView;
        if (loadMoreWrapper != null) {
            loadMoreWrapper.setLoadMoreView(footView);
        } else {
            Log.e("error", "#setFootView() need set after #setAdapter()");
        }
    }

    /**
     * 设置加载更多监听
     */
    public void setOnLoadingMoreListener(OnLoadingMoreListener loadingListener) {
        // With a null listener, onScrollStateChanged never triggers a load.
        loadingMoreListener = loadingListener;
    }

    /**
     * 是否显示更多
     * 默认是true打开
     */
    public void setLoadingMoreEnabled(boolean loadingMoreEnabled) {
        // Only stops triggering; the footer row is still shown because the wrapper shows it
        // whenever a footer is set.
        this.loadingMoreEnabled = loadingMoreEnabled;
    }

    /**
     * 加载更多完成
     */
    public void loadMoreFinish(boolean isNoMore) {
        // The footer is null until setAdapter or setFootView has run; calls before then do
        // nothing.
        if (footView != null) {
            if (isNoMore) {
                // Status 0 lets the next idle scroll at the end trigger again; status 2 makes
                // onScrollStateChanged skip every further trigger.
                footView.setLoadmoreStatus(0);
            } else {
                // 状态2：不再触发加载更多
                footView.setLoadmoreStatus(2);
            }
            footView.onLoadFinish(isNoMore);
        }
    }

    /**
     * 加载更多异常
     */
    public void loadMoreError(String errorMsg) {
        // Status 3 is neither 1 nor 2, so the next idle scroll that reaches the end retries the
        // load.
        if (footView != null) {
            // 设置底部请求异常
            footView.setLoadmoreStatus(3);
            footView.onLoadError();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // State 0 is RecyclerView's idle state, so the check runs once each time scrolling stops,
        // not on every scrolled pixel.
        if (state == 0 && loadingMoreListener != null && loadingMoreEnabled) {
            // 状态1：正在加载中
            if (footView.getLoadmoreStatus() == 1) {
                // Stops a second idle event from calling the listener again while a load is still
                // pending.
                return;
            }
            RecyclerView.LayoutManager layoutManager = getLayoutManager();
            int lastVisibleItemPosition;
            // 获取最后没被隐藏的item
            if (layoutManager instanceof GridLayoutManager) {
                lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                // Staggered columns end at different positions, so one last position is read per
                // span and the largest is taken.
                int[] into = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
                ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(into);
                lastVisibleItemPosition = findMaxPosition(into);
            } else {
                // Any other layout manager fails this cast with a ClassCastException.
                lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            }
            // check执行loadMore方法的条件
            if (layoutManager.getChildCount() > 0
                    && lastVisibleItemPosition >= layoutManager.getItemCount() - 1
                    && layoutManager.getItemCount() > layoutManager.getChildCount()
                    && footView.getLoadmoreStatus() != 2) {
                // 开始进行更多新数据的请求
                footView.setLoadmoreStatus(1);
                // Reached only when children are laid out, the last visible position is at or past
                // the last item (the footer, since the count includes it), the list has more rows
                // than it has attached, so it overflows, and status is not 2; e.g. 20 items plus
                // footer give 21 rows, and last visible 20 ≥ 20 triggers.
                footView.onLoadLoading();
                // Status 1 is already set, so the caller must end the load with loadMoreFinish or
                // loadMoreError or no later load starts.
                loadingMoreListener.onLoadingMore();
            }
        }
    }

    /**
     * Passes positions through unchanged, which is correct because the footer sits after every
     * inner item and shifts none of them.
     */
    private class DataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            if (loadMoreWrapper != null) {
                loadMoreWrapper.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Assumes the wrapper exists, which holds because setAdapter creates it before
            // registering this observer.
            loadMoreWrapper.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            loadMoreWrapper.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            loadMoreWrapper.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            loadMoreWrapper.notifyItemMoved(fromPosition, toPosition);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            loadMoreWrapper.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    /**
     * Called on the main thread from the scroll callback, at most once per pending load, because
     * status 1 blocks repeats.
     */
    public interface OnLoadingMoreListener {
        void onLoadingMore();
    }
}
