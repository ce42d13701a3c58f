// Stand-in for vlayout (com.alibaba.android.vlayout), not served for androidx: only the members the app calls.
package com.alibaba.android.vlayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class VirtualLayoutAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected VirtualLayoutManager mLayoutManager;

    public VirtualLayoutAdapter(VirtualLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }
}
