// Stand-in for vlayout (com.alibaba.android.vlayout), not served for androidx: only the members the app calls.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class GridLayoutHelper extends LayoutHelper {
    private final int spanCount;
    private int gap;
    private SpanSizeLookup spanSizeLookup;

    public GridLayoutHelper(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }

    /**
     * The gap is only stored here, while real vlayout applies it as horizontal and vertical
     * spacing.
     */
    public void setGap(int gap) {
        this.gap = gap;
    }

    public int getGap() {
        return gap;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    @Override
    public int getSpanSize(int offset, int totalSpans) {
        int span = spanSizeLookup != null ? spanSizeLookup.getSpanSize(offset) : 1;
        return Math.max(1, Math.min(totalSpans, span * totalSpans / spanCount));
    }

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
