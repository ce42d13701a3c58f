/*
 * LinearLayout, vertical when built in code, that turns every adapter position into a child view,
 * with no recycling. Each change of adapter, click listener or adapter data discards all children
 * and builds them again through one private rebuild, so its cost grows with the item count.
 */
package com.sollevia.view.linearlistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 用ListAdapter填充的LinearLayout：不复用、不滚动，可放在ScrollView里显示短列表。
 * 适配器数据变化时重建全部子View。
 */
public class LinearListView extends LinearLayout {

    private ListAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            setupChildren();
        }

        @Override
        public void onInvalidated() {
            setupChildren();
        }
    };

    public LinearListView(Context context) {
        this(context, null);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Orientation is forced only when created in code; from XML the attributes decide, with
        // LinearLayout's horizontal default if none is given.
        if (attrs == null) {
            setOrientation(VERTICAL);
        }
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            // The old adapter must stop notifying this view before the new one is set.
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        setupChildren();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        // Rebuilt because click handlers are attached to children only while building.
        setupChildren();
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    private void setupChildren() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // No convertView is passed, so the adapter must create a new view for each position.
            View child = mAdapter.getView(i, null, this);
            // Disabled items, or all items when no listener is set, get no click handler; position
            // and id are captured now, as of this rebuild.
            if (mOnItemClickListener != null && mAdapter.isEnabled(i)) {
                final int position = i;
                final long id = mAdapter.getItemId(i);
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(LinearListView.this, v, position, id);
                        }
                    }
                });
            }
            // Appends without a layout request per child; one requestLayout follows the loop.
            addViewInLayout(child, -1, child.getLayoutParams() != null ? child.getLayoutParams() : generateDefaultLayoutParams(), true);
        }
        requestLayout();
        invalidate();
    }

    public interface OnItemClickListener {
        void onItemClick(LinearListView parent, View view, int position, long id);
    }
}
