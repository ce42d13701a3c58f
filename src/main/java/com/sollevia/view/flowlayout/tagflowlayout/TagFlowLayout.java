/*
 * Shows one tag view per adapter item in flow rows and keeps the selected positions in
 * mSelectedView, copied onto each tag view's selected state. Every adapter notification rebuilds
 * all tags through changeAdapter, which resets the selection to the adapter's preselection. A tag
 * click goes through doSelect before the click listener runs, and a click on the layout outside
 * the tags is reported as onVoidClick.
 */
package com.sollevia.view.flowlayout.tagflowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.sollevia.view.flowlayout.FlowLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * 标签流式布局：标签来自TagAdapter，可点击、可选中。
 * maxSelectCount为0时点击不选中，为-1时不限数量；只显示模式下标签不响应点击。
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter mTagAdapter;
    /**
     * -1 means no limit, 0 turns selection off, and a positive value caps how many tags can be
     * selected.
     */
    private int mSelectedMax = -1;
    private boolean mOnlyShowing = false;
    private boolean mSelectCanCancel = true;
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnTagClickListener mOnTagClickListener;
    private OnSelectMuchListener mOnSelectMuchListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Calling super puts this listener on the layout itself; tag views have their own
        // listeners, so it fires only for clicks outside them.
        super.setOnClickListener(v -> {
            if (mOnTagClickListener != null) {
                mOnTagClickListener.onVoidClick(TagFlowLayout.this);
            }
        });
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);

        /**
         * 点在标签以外的空白处
         */
        default void onVoidClick(FlowLayout parent) {
        }
    }

    /**
     * 选中数已达上限时又点了一个未选中的标签
     */
    public interface OnSelectMuchListener {
        void onSelectMuch();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setOnSelectMuchListener(OnSelectMuchListener listener) {
        mOnSelectMuchListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setMaxSelectCount(int count) {
        // A selection larger than a new non-negative limit is dropped entirely, not trimmed: with
        // three selected, setting 2 clears all three. A negative limit keeps the selection.
        if (mSelectedView.size() > count && count >= 0) {
            mSelectedView.clear();
            refreshSelection();
        }
        mSelectedMax = count;
    }

    public void setOnlyShowing(boolean onlyShowing) {
        mOnlyShowing = onlyShowing;
    }

    /**
     * 点击已选中的标签能否取消选中
     */
    public void setSelectCanCancel(boolean canCancel) {
        mSelectCanCancel = canCancel;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelectedView);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        mSelectedView.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            if (preChecked.contains(i) || adapter.setSelected(i, adapter.getItem(i))) {
                mSelectedView.add(i);
            }
            // Stops the tag's state from following the layout's, so refreshSelection alone decides
            // whether it is selected.
            tagView.setDuplicateParentStateEnabled(false);
            final int position = i;
            tagView.setOnClickListener(v -> onTagClick(v, position));
            addView(tagView);
        }
        refreshSelection();
    }

    private void onTagClick(View tagView, int position) {
        if (mOnlyShowing) {
            return;
        }
        // The selection changes before the listener runs, so the listener sees the new state; the
        // listener's boolean result is not used.
        doSelect(position);
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(tagView, position, this);
        }
    }

    private void doSelect(int position) {
        if (mSelectedMax == 0) {
            return;
        }
        if (mSelectedView.contains(position)) {
            if (mSelectCanCancel) {
                mSelectedView.remove(position);
            }
        } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            mSelectedView.clear();
            mSelectedView.add(position);
        } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
            if (mOnSelectMuchListener != null) {
                mOnSelectMuchListener.onSelectMuch();
            }
            return;
        } else {
            mSelectedView.add(position);
        }
        refreshSelection();
    }

    private void refreshSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            // Child index equals item position because changeAdapter adds exactly one view per
            // item, in order.
            getChildAt(i).setSelected(mSelectedView.contains(i));
        }
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }
}
