// Stand-in for vlayout (com.alibaba.android.vlayout), not served for androidx: only the members the app calls.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
    private int itemCount;

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getItemCount() {
        return itemCount;
    }

    /** span (out of totalSpans) of the offset-th item this helper lays out */
    public abstract int getSpanSize(int offset, int totalSpans);
}
