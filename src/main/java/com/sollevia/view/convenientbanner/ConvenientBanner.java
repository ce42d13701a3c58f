/*
 * Shows a ViewPager that loops over itemSize pages, with a row of dot indicators laid over its
 * bottom edge. The adapter reports itemSize × LOOP_FACTOR pages and maps every pager position to a
 * real index with position % itemSize. It does this both when asking PageItemUpdateListener for a
 * page and when reporting selection to the dots, PageChangeCallback and the outer
 * OnPageChangeListener. Setters that touch the pager call ensureInit, which builds the default
 * centered layout if init was not called, and setItemSize installs a fresh adapter and jumps to
 * the middle of the loop. Auto-turning is a self-reposting Runnable that a touch or window detach
 * pauses and a release or reattach resumes.
 */
package com.sollevia.view.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 循环轮播图：页面由PageItemUpdateListener提供，底部圆点指示当前页，startTurning后自动翻页，
 * 手指按住时暂停。init(context, style)：style为2时指示点靠右，否则居中。
 */
public class ConvenientBanner extends RelativeLayout {

    public enum Transformer {
        DefaultTransformer
    }

    public interface PageChangeCallback {
        void pageChangeCallback(int position);
    }

    /**
     * With more than one item the adapter repeats the items this many times and starts in the
     * middle, e.g. 4 items give 1200 pages starting near 600.
     */
    private static final int LOOP_FACTOR = 300;

    private ViewPager viewPager;
    private LinearLayout indicatorContainer;
    private final List<ImageView> indicatorViews = new ArrayList<>();
    private int[] indicatorIds;
    private int indicatorMargin;
    private PageItemUpdateListener pageItemUpdateListener;
    private PageChangeCallback pageChangeCallback;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    /**
     * Number of real pages; setItemSize clamps it to zero or more.
     */
    private int itemSize;
    /**
     * Requested real start index, kept so a later setItemSize can start on it.
     */
    private int startItem;
    private long autoTurningTime;
    /**
     * Stays true across touches and window detach; only stopTurning clears it, which is what lets
     * those paths resume turning.
     */
    private boolean turning;
    private boolean touching;

    private final Runnable turningTask = new Runnable() {
        @Override
        public void run() {
            // Reposts only while all conditions hold, so stopTurning or an item count of 0 or 1
            // ends the chain after this run.
            if (turning && viewPager != null && itemSize > 1) {
                // Advances one pager page, which through the modulo mapping is the next real item,
                // wrapping from the last item to the first.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                postDelayed(this, autoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        super(context);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Context context, int style) {
        // Clears earlier children, so calling init again rebuilds the pager and the indicator row
        // and drops the previous adapter.
        removeAllViews();
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        // Style 2 right-aligns the dots; every other value centers them.
        lp.addRule(style == 2 ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        int margin = dp(8);
        lp.setMargins(margin, margin, margin, margin);
        addView(indicatorContainer, lp);
        // Resets the dot spacing to 3dp, replacing any value set through setIndicatorMargin before
        // init ran.
        indicatorMargin = dp(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null && itemSize > 0) {
                    // Raw pager positions are reduced to real indices before reaching the outer
                    // listener, e.g. position 605 with 4 items becomes 1.
                    onPageChangeListener.onPageScrolled(position % itemSize, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // With no items there is no real index to report.
                if (itemSize <= 0) {
                    return;
                }
                int real = position % itemSize;
                updateIndicator(real);
                if (pageChangeCallback != null) {
                    pageChangeCallback.pageChangeCallback(real);
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int dp(float value) {
        // Converts dp to pixels for the current screen density, truncating toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void ensureInit() {
        if (viewPager == null) {
            // Falls back to style 1, which centers the indicator.
            init(getContext(), 1);
        }
    }

    public ConvenientBanner setPageItemUpdateListener(PageItemUpdateListener listener) {
        ensureInit();
        this.pageItemUpdateListener = listener;
        return this;
    }

    public ConvenientBanner setItemSize(int itemSize) {
        ensureInit();
        // Negative counts become 0; a new adapter is set on every call so the pager reads the new
        // getCount.
        this.itemSize = Math.max(0, itemSize);
        viewPager.setAdapter(new LoopAdapter());
        // The start page is the middle cycle plus the requested index, clamped to the last item:
        // itemSize 4 and startItem 2 give 4 × 150 + 2 = 602, and 602 % 4 = 2. With 0 or 1 items
        // the pager starts at 0.
        int start = this.itemSize > 1 ? this.itemSize * (LOOP_FACTOR / 2) + Math.min(startItem, this.itemSize - 1) : 0;
        viewPager.setCurrentItem(start, false);
        buildIndicator();
        return this;
    }

    public ConvenientBanner setCurrentItem(int position) {
        ensureInit();
        startItem = Math.max(0, position);
        if (itemSize > 0) {
            // Moves within the current cycle instead of jumping to the loop start: current page
            // 603 with 4 items gives base 600, so startItem 1 lands on 601.
            int base = viewPager.getCurrentItem() - viewPager.getCurrentItem() % itemSize;
            viewPager.setCurrentItem(base + Math.min(startItem, itemSize - 1), false);
            updateIndicator(Math.min(startItem, itemSize - 1));
        }
        return this;
    }

    public ConvenientBanner setOffscreenPageLimit(int limit) {
        ensureInit();
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public ConvenientBanner setIndicatorMargin(int marginDp) {
        // Takes dp; the rebuild applies it at once only if the indicator row already exists.
        indicatorMargin = dp(marginDp);
        buildIndicator();
        return this;
    }

    /**
     * @param ids 两个drawable：未选中、选中；null时不显示指示点
     */
    public ConvenientBanner setPageIndicator(int[] ids) {
        // Index 0 is the unselected drawable and index 1 the selected one; fewer than two ids hide
        // the dots.
        this.indicatorIds = ids;
        buildIndicator();
        return this;
    }

    public ConvenientBanner setPageTransformer(Transformer transformer) {
        return this;
    }

    public void setPageChangeCallback(PageChangeCallback callback) {
        this.pageChangeCallback = callback;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    public ViewPager getViewPager() {
        ensureInit();
        return viewPager;
    }

    public boolean isTouching() {
        return touching;
    }

    public boolean isTurning() {
        return turning;
    }

    /**
     * 开始自动翻页
     *
     * @param autoTurningTime 翻页间隔（毫秒）
     */
    public ConvenientBanner startTurning(long autoTurningTime) {
        // Cancels any pending run first, so repeated calls do not queue two chains.
        stopTurning();
        this.autoTurningTime = autoTurningTime;
        turning = true;
        // The first page turn happens one full interval after starting.
        postDelayed(turningTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turningTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            // Pauses the pending turn while a finger is down, without clearing turning.
            removeCallbacks(turningTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            if (turning) {
                removeCallbacks(turningTask);
                // On release the wait restarts from a full interval.
                postDelayed(turningTask, autoTurningTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            // Restarts the chain that onDetachedFromWindow paused, since that path leaves turning
            // set.
            startTurning(autoTurningTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(turningTask);
    }

    private void buildIndicator() {
        if (indicatorContainer == null) {
            return;
        }
        indicatorContainer.removeAllViews();
        indicatorViews.clear();
        // No dots are shown for fewer than two pages or without both drawables.
        if (indicatorIds == null || indicatorIds.length < 2 || itemSize <= 1) {
            return;
        }
        for (int i = 0; i < itemSize; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = indicatorMargin;
            lp.rightMargin = indicatorMargin;
            indicatorContainer.addView(dot, lp);
            indicatorViews.add(dot);
        }
        // Marks the dot of the current real page, since the pager may already sit away from index
        // 0.
        updateIndicator(itemSize > 0 ? viewPager.getCurrentItem() % itemSize : 0);
    }

    private void updateIndicator(int selected) {
        if (indicatorIds == null || indicatorIds.length < 2) {
            return;
        }
        for (int i = 0; i < indicatorViews.size(); i++) {
            indicatorViews.get(i).setImageResource(indicatorIds[i == selected ? 1 : 0]);
        }
    }

    private final class LoopAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // A single page is not repeated, so it cannot be swiped past itself; 0 items give an
            // empty pager.
            return itemSize > 1 ? itemSize * LOOP_FACTOR : itemSize;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The listener gets the real index; anything it returns that is not a View is replaced
            // by an empty placeholder View.
            Object page = pageItemUpdateListener == null ? null
                    : pageItemUpdateListener.pageItemUpdate(container, position % itemSize);
            View view = page instanceof View ? (View) page : new View(container.getContext());
            // A view reused by the listener is taken off its previous parent first, because
            // addView throws for a child that already has a parent.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            // The page view itself is the key object, matching the identity test in
            // isViewFromObject.
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
