/*
 * Lets an item say how many grid spans it occupies.
 */
package com.sollevia.view.recycleritem;

public interface SpanSizeProvider {
    int getSpanSize(int spanIndex, int spanCount);
}
