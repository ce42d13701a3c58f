/*
 * Shows a horizontal, auto-scrolling banner built on a RecyclerView with a PagerSnapHelper. It
 * loops without end by reporting Integer.MAX_VALUE items and mapping each adapter position to that
 * position modulo the data size. currentPosition holds the raw adapter position, and indicator
 * dots, page callbacks and click callbacks all reduce it modulo the data size. Auto-play is a
 * Handler message that is posted again after every page move, and touch, window visibility,
 * attach/detach and screen broadcasts cancel or restart it through sendOrStopMsg. Callers register
 * a layout id and ViewHolderFactory before setData, which builds the adapter, picks the start
 * position and rebuilds the dots.
 */
package com.sollevia.view.banner;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.view.R;
import com.sollevia.view.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动滚动⽆限循环Banner控件
 * 采⽤RecyclerView封装⽽成
 * 对Holder的扩展操作与Adapter⼀致，可进⾏item内部控件设置和属性设置
 *
 */

@SuppressWarnings({ "WeakerAccess", "unused", "UnusedReturnValue" })
public class Banner extends RelativeLayout {
    // Identifies the auto-play message, so removeMessages in sendOrStopMsg clears only this one.
    private static final int MSG_DELAY = 1;
    // Defaults in dp, converted to pixels in the constructor.
    private static final float DEFAULT_INDICATOR_SIZE = 4.0F, DEFAULT_INDICATOR_SPACE = 4.0F;

    // indicatorShown starts false, so dots stay GONE until setShowIndicator(true) is followed by a
    // rebuild in updateIndicators.
    private boolean indicatorAllowed, indicatorShown, autoPlaying;
    // interval is the delay in ms between auto-play pages; indicatorOffset is added to the start
    // position by setData.
    private int layoutId, interval, indicatorSpace, indicatorSize, indicatorOffset;
    private float scrollSpeed;
    private RecyclerView recyclerView;
    // Raw adapter position, not an index into data; with 3 items it starts near Integer.MAX_VALUE
    // / 2, and position % 3 picks the item.
    private int currentPosition;
    private int itemLayoutId;
    private OnPageChangeListener pageChangeListener;
    private OnItemClickListener itemClickListener;
    private ViewHolderFactory holderFactory;
    private LinearLayout indicatorLayout;
    private BannerSmoothScroller smoothScroller;
    private Drawable indicatorSelectedDrawable, indicatorUnselectedDrawable;
    // setData clears this list and copies the caller's items into it, so the caller's list is not
    // kept.
    private List<Object> data;
    // Set by scrollPage so the next scroll-state change does not overwrite the indicator already
    // set from the target.
    private boolean scrollingProgrammatically = false;

    public Banner(Context context) {
        this(context, null);
    }

    @SuppressWarnings({"WeakerAccess", "unused", "UnusedReturnValue"})
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        data = new ArrayList<>();
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        try {
            //basic
            indicatorAllowed = typedArray.getBoolean(R.styleable.Banner_rvb_showIndicator, true);
            autoPlaying = typedArray.getBoolean(R.styleable.Banner_rvb_autoPlaying, true);
            interval = typedArray.getInt(R.styleable.Banner_rvb_interval, 3000);
            //indicator
            indicatorSize = typedArray.getDimensionPixelSize(R.styleable.Banner_rvb_indicatorSize, DensityUtils.dp2px(context, DEFAULT_INDICATOR_SIZE));
            indicatorSpace = typedArray.getDimensionPixelSize(R.styleable.Banner_rvb_indicatorSpace, DensityUtils.dp2px(context, DEFAULT_INDICATOR_SPACE));
            //scroller
            scrollSpeed = typedArray.getFloat(R.styleable.Banner_rvb_scrollSpeed, 75f);
            //drawable
            indicatorSelectedDrawable = typedArray.getDrawable(R.styleable.Banner_rvb_indicatorSelected);
            // Must run after indicatorSize is read, because generated dots take their size from
            // it.
            indicatorSelectedDrawable = resolveIndicatorDrawable(indicatorSelectedDrawable, true);
            indicatorUnselectedDrawable = typedArray.getDrawable(R.styleable.Banner_rvb_indicatorUnselected);
            indicatorUnselectedDrawable = resolveIndicatorDrawable(indicatorUnselectedDrawable, false);

        } finally {
            typedArray.recycle();
        }
        // Created before setLayout, because initViews passes it to the layout manager only when it
        // is non-null.
        smoothScroller = new BannerSmoothScroller(context);
        // The layout is inflated here, and updateIndicators then builds no dots yet because data
        // is still empty.
        setLayout(R.layout.banner_default);
        updateIndicators();
    }

    // Stores the raw position and highlights the dot at position % data.size(); with 5 items,
    // position 12 highlights dot 2.
    private void setSelectedIndicator(int position) {
        currentPosition = position;
        if (null != indicatorLayout && 0 < indicatorLayout.getChildCount()) {
            for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
                ((AppCompatImageView) indicatorLayout.getChildAt(i)).setImageDrawable(i == (position % data.size()) ? indicatorSelectedDrawable : indicatorUnselectedDrawable);
            }
        }
    }

    private Drawable resolveIndicatorDrawable(Drawable src, boolean isSelected) {
        // A missing or plain-color drawable is replaced by a generated round dot, with a different
        // fill for selected and unselected.
        return null == src || src instanceof ColorDrawable ? createDotDrawable(isSelected ? 0x7FCCCCCC : 0x00CCCCCC) : src;
    }

    // The corner radius equals the full side of the indicatorSize square, which makes the dot a
    // circle.
    private GradientDrawable createDotDrawable(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setSize(indicatorSize, indicatorSize);
        gradientDrawable.setCornerRadius(indicatorSize);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    // Removes the old views first, so setLayout can swap layouts; the layout must contain the
    // rvb_recycler and rvb_indicator ids.
    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        removeAllViews();
        View rootView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        //绑定控件
        recyclerView = rootView.findViewById(R.id.rvb_recycler);
        indicatorLayout = rootView.findViewById(R.id.rvb_indicator);
        //初始化LayoutManager
        BannerLayoutManager layoutManager = new BannerLayoutManager(getContext(), OrientationHelper.HORIZONTAL, scrollSpeed);
        if(null != smoothScroller){
            layoutManager.setSmoothScroller(smoothScroller);
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // After a user swipe, the first visible item is the snapped page; -1 means nothing
                // is laid out, so currentPosition is kept.
                if (!scrollingProgrammatically) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (null != layoutManager) {
                        int position = layoutManager.findFirstVisibleItemPosition();
                        if (-1 == position) {
                            position = currentPosition;
                        }
                        setSelectedIndicator(position);
                    }
                }
                // Cleared on every state change, so only the first change after scrollPage skips
                // the indicator update.
                scrollingProgrammatically = false;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }
        });
        // Makes drags and flings settle on exactly one page.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        addView(rootView);
    }

    // Moves one page from currentPosition: with 3 items and currentPosition 10, next targets 11
    // and the listener gets 2. If the first visible item is more than 100 positions away, it jumps
    // without animation.
    private void scrollPage(boolean isNext) {
        //判断是否超过100页
        boolean smooth = true;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (null != layoutManager) {
            int position = layoutManager.findFirstVisibleItemPosition();
            int pages = Math.abs(currentPosition - position);
            smooth = pages <= 100;
        }

        int target = isNext ? currentPosition + 1 : currentPosition - 1;
        scrollingProgrammatically = true;
        if (smooth) {
            recyclerView.smoothScrollToPosition(target);
        } else {
            recyclerView.scrollToPosition(target);
        }
        // Schedules the next tick, so auto-play is a chain in which each handled message scrolls
        // and queues the following one.
        sendOrStopMsg(true);
        setSelectedIndicator(target);
        if (null != pageChangeListener) {
            pageChangeListener.onPageSelected(target % data.size());
        }
    }

    // Builds one dot per data item, with half the spacing on each side so neighbouring dots sit
    // indicatorSpace apart. It returns early before any layout exists.
    private void updateIndicators() {
        if(null == indicatorLayout){
            return;
        }
        indicatorLayout.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            AppCompatImageView imageView = new AppCompatImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = indicatorSpace / 2;
            params.rightMargin = indicatorSpace / 2;

            imageView.setImageDrawable(i == (currentPosition % data.size()) ? indicatorSelectedDrawable : indicatorUnselectedDrawable);
            indicatorLayout.addView(imageView, params);
        }
        indicatorLayout.setVisibility(indicatorShown ? View.VISIBLE : View.GONE);
    }

    // Coordinates of the previous event, used for per-event deltas on ACTION_MOVE.
    private int lastTouchX = 0, lastTouchY = 0;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                int deltaX = x - lastTouchX;
                int deltaY = y - lastTouchY;
                if (getParent() != null) {
                    // Claims the gesture when the horizontal step is more than twice the vertical
                    // one (dx 10, dy 4 gives 5 > 4). The flag stays set until up or cancel, so the
                    // parent cannot take over mid-gesture.
                    if ((float) Math.abs(deltaX) * 0.5f > (Math.abs(deltaY)) && Math.abs(deltaX) > 0) {
                        intercepting = true;
                    }
                    if (intercepting) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                sendOrStopMsg(false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                sendOrStopMsg(true);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                intercepting = false;
                break;
        }
        lastTouchX = x;
        lastTouchY = y;
        // Every event still goes to super, so the RecyclerView keeps receiving the whole gesture.
        return super.dispatchTouchEvent(ev);
    }

    @SuppressWarnings("ConstantConditions")
    public int getCurrentIndicator() {
        if (data.isEmpty()) {
            return 0;
        }
        return currentPosition % data.size();
    }


    public void next() {
        // Cancels the pending tick first; scrollPage posts a fresh one afterwards.
        sendOrStopMsg(false);
        scrollPage(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Registered here and unregistered on detach, so the two calls always pair up.
        getContext().registerReceiver(screenReceiver, filter);
        sendOrStopMsg(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getContext().unregisterReceiver(screenReceiver);
        sendOrStopMsg(false);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        sendOrStopMsg(visibility == View.VISIBLE);

        // With one item no scroll ever happens, so this is the only way the listener hears about
        // page 0; it fires each time the window becomes visible.
        if (visibility == View.VISIBLE && null != pageChangeListener && 1 == data.size()) {
            pageChangeListener.onPageSelected(0);
        }
    }

    public void previous() {
        sendOrStopMsg(false);
        scrollPage(false);
    }

    // Must be called before setData; the adapter inflates and binds only when a factory and a
    // positive layout id are set.
    public Banner register(int itemLayoutId, ViewHolderFactory factory) {
        this.itemLayoutId = itemLayoutId;
        this.holderFactory = factory;
        return this;
    }

    // The no-argument Handler binds to the looper of the thread that creates the view, so
    // auto-play scrolls run on that thread.
    private Handler autoPlayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DELAY:
                    scrollPage(true);
                    break;
            }
        }
    };

    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context mContext, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                sendOrStopMsg(false);
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                sendOrStopMsg(true);
            }
        }
    };

    // Always clears any pending tick first, so repeated calls never stack. It posts a new one only
    // when send is true, autoPlaying is on and there are at least two items.
    public void sendOrStopMsg(boolean send) {
        autoPlayHandler.removeMessages(MSG_DELAY);
        if (send && autoPlaying && 1 < data.size()) {
            autoPlayHandler.sendEmptyMessageDelayed(MSG_DELAY, interval);
        }
    }

    // Only stores the offset, which takes effect at the next setData; it does not scroll now.
    public Banner setCurrentIndicator(int position) {
        this.indicatorOffset = position;
        return this;
    }


    @SuppressWarnings({"SynchronizeOnNonFinalField", "WeakerAccess", "unchecked"})
    public synchronized Banner setData(List<?> data) {
        if (null == recyclerView) {
            initViews();
        }
        this.data.clear();
        if (null != data && data.size() > 0) {
            this.data.addAll(data);
        }
        if (null != data && 1 < data.size()) {
            //起始位置取中间值并加上初始偏移，便于双向循环滚动
            currentPosition = (Integer.MAX_VALUE / 2 - ((Integer.MAX_VALUE / 2) % this.data.size())) + indicatorOffset;
        } else {
            // With zero or one item there is no looping, because the adapter count equals the data
            // size.
            currentPosition = 0;
        }
        BannerAdapter adapter = new BannerAdapter();
        //获取初始角标
        if (null != recyclerView) {
            recyclerView.setAdapter(adapter);
            recyclerView.scrollToPosition(currentPosition);
        }

        //初始化指示器
        updateIndicators();
        sendOrStopMsg(autoPlaying);
        return this;
    }

    public Banner setLayout(int layoutId) {
        this.layoutId = layoutId;
        initViews();
        return this;
    }

    public Banner setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public Banner setPageChangeListener(OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
        return this;
    }

    public Banner setShowIndicator(boolean show) {
        // Combined with the XML flag; visibility is applied only in updateIndicators, which runs
        // at the next setData.
        this.indicatorShown = indicatorAllowed && show;
        return this;
    }

    // Reports Integer.MAX_VALUE items for two or more entries and the real size otherwise; each
    // bound position maps back into data by modulo.
    private class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size() < 2 ? data.size() : Integer.MAX_VALUE;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (null != holderFactory) {
                // Captured by the click lambda, so clicks report the data index rather than the
                // adapter position.
                int realPosition = position % data.size();
                // The click listener is attached only if one was set before this bind.
                if (null != itemClickListener) {
                    holder.itemView.setOnClickListener(view -> dispatchItemClick(realPosition, view));
                }
                //noinspection unchecked
                holderFactory.onBindViewHolder(holder, data.get(realPosition), realPosition);
            }
        }

        private void dispatchItemClick(int position, View view) {
            itemClickListener.onItemClick(view, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (null != holderFactory && itemLayoutId > 0) {
                View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
                return holderFactory.onCreateViewHolder(view, viewType);
            }
            return null;
        }

    }

    // Creates holders from views inflated from the registered item layout and binds each one with
    // its data item and data index, which is the adapter position modulo the data size.
    public interface ViewHolderFactory<T> {
        RecyclerView.ViewHolder onCreateViewHolder(View itemView, int viewType);

        void onBindViewHolder(RecyclerView.ViewHolder holder, T data, int position);
    }

    // position is an index into the banner's data.
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    // position is an index into the banner's data, not the raw adapter position.
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    // Set on a mostly horizontal drag and reset on up or cancel; while set, the parent is asked
    // not to intercept.
    boolean intercepting = false;
}
