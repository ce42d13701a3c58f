// Stand-in for com.azoft.carousellayoutmanager (carousel RecyclerView layout manager, not served), with the
// members the sign puzzle carousel calls: a linear list whose children are scaled/shifted by a
// PostLayoutListener after each layout and scroll, and listeners told when the item nearest the centre changes.
package com.azoft.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CarouselLayoutManager extends LinearLayoutManager {

    public interface PostLayoutListener {
        ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    private final List<OnCenterItemSelectionListener> selectionListeners = new ArrayList<>();
    private PostLayoutListener postLayoutListener;
    private int maxVisibleItems;
    private int centerPosition = RecyclerView.NO_POSITION;

    public CarouselLayoutManager(int orientation) {
        this(orientation, false);
    }

    /** circleLayout (an endless ring) is not kept: the list ends at both sides. */
    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        super(null, orientation, false);
    }

    /**
     * Only kept for getMaxVisibleItems; layout ignores it, whereas the library lays out just this
     * many items on each side of the centre.
     */
    public void setMaxVisibleItems(int maxVisibleItems) {
        this.maxVisibleItems = maxVisibleItems;
    }

    public int getMaxVisibleItems() {
        return maxVisibleItems;
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        selectionListeners.add(listener);
    }

    public void removeOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        selectionListeners.remove(listener);
    }

    public int getCenterItemPosition() {
        return centerPosition;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        afterMove();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        afterMove();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        afterMove();
        return scrolled;
    }

    /** Distance from the view's centre to the centre of the child nearest to it, along the axis. */
    protected int getOffsetCenterView() {
        View nearest = nearestChild();
        if (nearest == null) {
            return 0;
        }
        return childCenter(nearest) - axisCenter();
    }

    private int axisCenter() {
        return getOrientation() == HORIZONTAL
                ? getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2
                : getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
    }

    private int childCenter(View child) {
        return getOrientation() == HORIZONTAL
                ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2
                : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2;
    }

    private View nearestChild() {
        View nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(childCenter(child) - axisCenter());
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        return nearest;
    }

    private void afterMove() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = getOrientation() == HORIZONTAL ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
            float diff = size == 0 ? 0f : (childCenter(child) - axisCenter()) / (float) size;
            if (postLayoutListener != null) {
                ItemTransformation transformation = postLayoutListener.transformChild(child, diff, getOrientation());
                child.setScaleX(transformation.scaleX);
                child.setScaleY(transformation.scaleY);
                child.setTranslationX(transformation.translationX);
                child.setTranslationY(transformation.translationY);
            }
        }
        View nearest = nearestChild();
        int position = nearest == null ? RecyclerView.NO_POSITION : getPosition(nearest);
        if (position != centerPosition) {
            centerPosition = position;
            for (OnCenterItemSelectionListener listener : new ArrayList<>(selectionListeners)) {
                listener.onCenterItemChanged(position);
            }
        }
    }
}
