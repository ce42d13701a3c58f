/*
 * Builds and drives a row of tab views plus one indicator from a NavigatorAdapter, serving as the
 * navigator inside a WYIndicator. init tears down and rebuilds the whole view tree, and it runs on
 * attach, on setAdapter and whenever the adapter reports a change. After each layout the tab
 * bounds are collected into a PositionData list shared with the indicator, the indicator is
 * snapped to the current tab, and in scrolling mode the current tab is centered. Page events then
 * update tab selection, the leave and enter progress of neighboring tabs, and the indicator.
 */
package com.sollevia.view.indicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.sollevia.view.indicator.IPagerNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IMeasurablePagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用页签导航器：一排页签加一个指示物。非适应模式下页签可横向滚动，选中的页签滚到中间；
 * 适应模式下页签按权重平分宽度。翻页时通知页签进入/离开/选中，并把页签位置交给指示物。
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    /**
     * Text size assumed by the width estimate only; it is never applied to a tab view.
     */
    private static final float DEFAULT_TITLE_TEXT_SIZE_SP = 16;

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private LinearLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private NavigatorAdapter mAdapter;
    /**
     * True gives weighted tabs sharing the width with no scrolling; false gives a scrollable row
     * of wrap-content tabs.
     */
    private boolean mAdjustMode;
    /**
     * Like the adjust mode and the margins, this is read only when init rebuilds the views.
     */
    private boolean mNeedDivide;
    private int mLeftMargin;
    private int mRightMargin;
    /**
     * Selected page, kept within 0..count-1 when the count shrinks, and 0 when the count is zero.
     */
    private int mCurrentIndex;
    /**
     * Adapter count at the last rebuild; there can be fewer title views when the adapter returns a
     * title that is not a View.
     */
    private int mTotalCount;
    /**
     * Refilled in place after every layout; the indicator receives this same list, so it sees each
     * refill.
     */
    private final List<PositionData> mPositionDataList = new ArrayList<>();

    /**
     * Runs when the adapter calls notifyDataSetChanged: rereads the count, clamps the index (5
     * with a new count of 3 becomes 2) and rebuilds.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mTotalCount = mAdapter.getCount();
            if (mCurrentIndex >= mTotalCount) {
                mCurrentIndex = Math.max(0, mTotalCount - 1);
            }
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * Swapping adapters moves the observer from the old adapter to the new one; passing the
     * current adapter again does nothing, and null rebuilds an empty row.
     */
    public void setAdapter(NavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
            mTotalCount = mAdapter.getCount();
            if (mCurrentIndex >= mTotalCount) {
                mCurrentIndex = Math.max(0, mTotalCount - 1);
            }
            init();
        } else {
            mTotalCount = 0;
            init();
        }
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    /**
     * Takes effect at the next init, such as the next setAdapter, data change or attach.
     */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    /**
     * 页签之间是否显示竖分割线（下次刷新页签时生效）
     */
    public void isNeedDivide(boolean needDivide) {
        mNeedDivide = needDivide;
    }

    /**
     * 之后加入的页签的左右外边距（px）
     */
    public void setLRMargins(int left, int right) {
        mLeftMargin = left;
        mRightMargin = right;
    }

    /**
     * 按默认字号估算所有页签的宽度
     *
     * @return 页签总宽度超过屏幕宽度时返回true
     */
    public boolean checkTitleOverScreen(List<String> titles) {
        // Uses 20dp of horizontal padding per title.
        return checkTitleOverScreen(titles, 20);
    }

    /**
     * @param titlePaddingDp 每个页签左右内边距之和（dp）
     */
    public boolean checkTitleOverScreen(List<String> titles, int titlePaddingDp) {
        if (titles == null || titles.isEmpty()) {
            return false;
        }
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TITLE_TEXT_SIZE_SP,
                getResources().getDisplayMetrics()));
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, titlePaddingDp,
                getResources().getDisplayMetrics());
        float total = 0;
        for (String title : titles) {
            // Each title adds its text width at 16sp plus the padding, and a null title adds only
            // the padding; e.g. three 100px titles with 20dp padding at density 3 total 480px.
            total += paint.measureText(title == null ? "" : title) + padding;
        }
        // Compared with the full display width, not with this view's width.
        return total > getResources().getDisplayMetrics().widthPixels;
    }

    public IPagerTitleView getPagerTitleView(int index) {
        // The index counts title views actually added, so it can differ from adapter positions if
        // some title was skipped.
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) {
            return null;
        }
        return (IPagerTitleView) mTitleContainer.getChildAt(index);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void init() {
        // Everything is recreated, so earlier title views are dropped and the adapter is asked for
        // new ones.
        removeAllViews();
        mPositionDataList.clear();
        FrameLayout root = new FrameLayout(getContext());
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        // A 1px by 12dp light gray divider goes between adjacent tabs, with 4dp divider padding.
        if (mNeedDivide) {
            GradientDrawable divider = new GradientDrawable();
            divider.setColor(0xFFE5E5E5);
            divider.setSize(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
            mTitleContainer.setDividerDrawable(divider);
            mTitleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            mTitleContainer.setDividerPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
        }
        mIndicatorContainer = new LinearLayout(getContext());
        if (mAdjustMode) {
            // Adjust mode has no scroll view, so scrollToCurrent returns without scrolling.
            mScrollView = null;
            addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            // Fill viewport stretches the row to at least the visible width when the tabs are
            // narrower.
            mScrollView.setFillViewport(true);
            mScrollView.addView(root, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // The indicator container is added first, so the indicator is drawn beneath the titles.
        root.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        root.addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Cleared so that a null adapter leaves no stale indicator receiving events.
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mTotalCount; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(getContext(), i);
            // Titles that are not Views are skipped and never receive selection or scroll calls.
            if (titleView instanceof View) {
                LinearLayout.LayoutParams lp;
                if (mAdjustMode) {
                    // Zero width plus a weight splits the row by the adapter's weights; with the
                    // default weight of 1, every tab gets an equal share.
                    lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
                    lp.weight = mAdapter.getTitleWeight(getContext(), i);
                } else {
                    lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                lp.leftMargin = mLeftMargin;
                lp.rightMargin = mRightMargin;
                mTitleContainer.addView((View) titleView, lp);
            }
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator,
                    new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Applies the current selection to the new title views before their first layout.
        updateSelection();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        // Tab positions are known only after layout, so each layout refreshes the list, hands it
        // to the indicator, snaps the indicator to the selected tab with no offset and re-centers
        // that tab.
        preparePositionData();
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
            mIndicator.onPageScrolled(mCurrentIndex, 0, 0);
        }
        scrollToCurrent();
    }

    private void preparePositionData() {
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            // Title views that cannot report content bounds use their own bounds, so the
            // indicator's content-width mode then matches the full tab.
            if (v instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView view = (IMeasurablePagerTitleView) v;
                data.mContentLeft = view.getContentLeft();
                data.mContentTop = view.getContentTop();
                data.mContentRight = view.getContentRight();
                data.mContentBottom = view.getContentBottom();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            mPositionDataList.add(data);
        }
    }

    private void scrollToCurrent() {
        if (mScrollView == null || mCurrentIndex < 0 || mCurrentIndex >= mPositionDataList.size()) {
            return;
        }
        PositionData current = mPositionDataList.get(mCurrentIndex);
        // Scrolls so the selected tab's horizontalCenter() lands mid-viewport: a value of 900 in a
        // 720px wide scroll view gives 540, while 200 gives -160, clamped to 0.
        int scrollX = current.horizontalCenter() - mScrollView.getWidth() / 2;
        mScrollView.smoothScrollTo(Math.max(0, scrollX), 0);
    }

    private void updateSelection() {
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            // Every child was added from an IPagerTitleView, so this cast holds.
            IPagerTitleView titleView = (IPagerTitleView) mTitleContainer.getChildAt(i);
            if (i == mCurrentIndex) {
                titleView.onSelected(i, mTotalCount);
            } else {
                titleView.onDeselected(i, mTotalCount);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        IPagerTitleView leaving = getPagerTitleView(position);
        IPagerTitleView entering = getPagerTitleView(position + 1);
        // At offset 0 the pager rests on position and no progress is sent; on the last tab there
        // is no entering view, so nothing is sent.
        if (positionOffset > 0 && leaving != null && entering != null) {
            // Both tabs get the same fraction, so at offset 0.3 tab 2 is 30% left and tab 3 is 30%
            // entered; the direction flag is always true here.
            leaving.onLeave(position, mTotalCount, positionOffset, true);
            entering.onEnter(position + 1, mTotalCount, positionOffset, true);
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        // Stored before updateSelection and scrollToCurrent, which both read it.
        mCurrentIndex = position;
        updateSelection();
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        scrollToCurrent();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToIndicator() {
        // Rebuilding here picks up the adjust mode, divider and margin settings made after
        // setAdapter.
        init();
    }

    @Override
    public void onDetachFromIndicator() {
    }
}
