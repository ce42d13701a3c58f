/*
 * Wraps another tab view and adds an optional badge child drawn over it. Pager callbacks go to the
 * inner tab first, and a selection may then drop the badge. During layout the badge is moved by
 * optional X and Y rules, and the content bounds reported to the navigator are the inner tab's,
 * shifted horizontally by this frame's left.
 */
package com.sollevia.view.indicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.sollevia.view.indicator.buildins.commonnavigator.base.IMeasurablePagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;

/**
 * 带角标的页签：包住一个页签(innerPagerTitleView)，角标按X/Y规则摆放；autoCancelBadge时选中后去掉角标
 */
public class BadgePagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {
    /**
     * The wrapped tab; it is added as a full-size child only when it is also a View.
     */
    protected IPagerTitleView mInnerPagerTitleView;
    protected View mBadgeView;
    /**
     * When true, onSelected removes the badge, so it must be set again to reappear.
     */
    private boolean mAutoCancelBadge = true;
    /**
     * A null rule leaves the badge where FrameLayout placed it on that axis.
     */
    private BadgeRule mXBadgeRule;
    private BadgeRule mYBadgeRule;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onSelected(index, totalCount);
        }
        if (mAutoCancelBadge) {
            setBadgeView(null);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    public IPagerTitleView getInnerPagerTitleView() {
        return mInnerPagerTitleView;
    }

    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        if (mInnerPagerTitleView == innerPagerTitleView) {
            return;
        }
        mInnerPagerTitleView = innerPagerTitleView;
        // Every child is removed, then the inner tab is added before the badge so the badge is
        // drawn above it.
        removeAllViews();
        if (mInnerPagerTitleView instanceof View) {
            addView((View) mInnerPagerTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mBadgeView != null) {
            addView(mBadgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public View getBadgeView() {
        return mBadgeView;
    }

    public void setBadgeView(View badgeView) {
        // The same view, including null twice, is a no-op, so nothing is removed and re-added.
        if (mBadgeView == badgeView) {
            return;
        }
        if (mBadgeView != null) {
            removeView(mBadgeView);
        }
        mBadgeView = badgeView;
        if (mBadgeView != null) {
            addView(mBadgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setAutoCancelBadge(boolean autoCancelBadge) {
        mAutoCancelBadge = autoCancelBadge;
    }

    public void setXBadgeRule(BadgeRule badgeRule) {
        mXBadgeRule = badgeRule;
    }

    public void setYBadgeRule(BadgeRule badgeRule) {
        mYBadgeRule = badgeRule;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!(mInnerPagerTitleView instanceof View) || mBadgeView == null) {
            return;
        }
        View inner = (View) mInnerPagerTitleView;
        // Start from FrameLayout's placement so an axis without a rule keeps it.
        int x = mBadgeView.getLeft();
        int y = mBadgeView.getTop();
        if (mXBadgeRule != null) {
            x = mXBadgeRule.getOffset();
            // CONTENT_RIGHT adds the inner tab's content right edge, or its plain right edge when
            // it cannot measure content: offset 4 with content right 60 gives x = 64; any other
            // anchor uses the offset alone.
            if (mXBadgeRule.getAnchor() == BadgeAnchor.CONTENT_RIGHT) {
                x += mInnerPagerTitleView instanceof IMeasurablePagerTitleView
                        ? ((IMeasurablePagerTitleView) mInnerPagerTitleView).getContentRight() : inner.getRight();
            }
        }
        if (mYBadgeRule != null) {
            // The Y anchor is not consulted: y is just the offset from this frame's top.
            y = mYBadgeRule.getOffset();
        }
        // Offsets move the badge by the difference from its current position, keeping its size.
        mBadgeView.offsetLeftAndRight(x - mBadgeView.getLeft());
        mBadgeView.offsetTopAndBottom(y - mBadgeView.getTop());
    }

    @Override
    public int getContentLeft() {
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            // An inner tab laid out in this frame reports edges relative to it, so adding this
            // frame's left gives navigator coordinates: 200 + 40 = 240.
            return getLeft() + ((IMeasurablePagerTitleView) mInnerPagerTitleView).getContentLeft();
        }
        return getLeft();
    }

    @Override
    public int getContentTop() {
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            // Vertical edges are passed through unchanged, without adding this frame's top.
            return ((IMeasurablePagerTitleView) mInnerPagerTitleView).getContentTop();
        }
        return getTop();
    }

    @Override
    public int getContentRight() {
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            return getLeft() + ((IMeasurablePagerTitleView) mInnerPagerTitleView).getContentRight();
        }
        // Falls back to this frame's own edge when the inner tab cannot measure content.
        return getRight();
    }

    @Override
    public int getContentBottom() {
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            return ((IMeasurablePagerTitleView) mInnerPagerTitleView).getContentBottom();
        }
        return getBottom();
    }
}
