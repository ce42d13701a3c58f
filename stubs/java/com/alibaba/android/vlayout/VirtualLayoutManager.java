// Stand-in for vlayout (com.alibaba.android.vlayout), not served for androidx: a grid whose span sizes
// come from the layout helpers in order.
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Real vlayout's VirtualLayoutManager hands each item range to its helper's own layout; this stub
 * is a 60-span grid sized by helper spans.
 */
public class VirtualLayoutManager extends GridLayoutManager {
    private static final int SPANS = 60;
    private final List<LayoutHelper> helpers = new ArrayList<>();

    public VirtualLayoutManager(Context context) {
        super(context, SPANS);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int offset = position;
                for (LayoutHelper helper : helpers) {
                    if (offset < helper.getItemCount()) {
                        return helper.getSpanSize(offset, SPANS);
                    }
                    offset -= helper.getItemCount();
                }
                return SPANS;
            }
        });
    }

    public void setLayoutHelpers(List<LayoutHelper> layoutHelpers) {
        helpers.clear();
        if (layoutHelpers != null) {
            helpers.addAll(layoutHelpers);
        }
        requestLayout();
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
