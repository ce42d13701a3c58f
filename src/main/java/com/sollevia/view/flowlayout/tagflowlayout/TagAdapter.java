/*
 * Holds the tag data and the positions to preselect, and asks its TagFlowLayout to rebuild through
 * OnDataChangedListener whenever either changes. The layout registers itself as that listener in
 * setAdapter. On each rebuild it calls getView for every item and selects the positions found in
 * getPreCheckedList or for which setSelected returns true.
 */
package com.sollevia.view.flowlayout.tagflowlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sollevia.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * TagFlowLayout的适配器。用(context, layout, data, layoutId)创建时直接设给该布局，
 * 每个标签从layoutId填充，是TextView时显示数据的文字；也可重写getView自定义标签。
 */
public class TagAdapter<T> {

    private final List<T> mTagDatas = new ArrayList<>();
    /**
     * Positions are matched by index, so they refer to the data order at the time of the rebuild.
     */
    private final Set<Integer> mCheckedPosList = new HashSet<>();
    private Context mContext;
    private TagFlowLayout mTagFlowLayout;
    private int mLayoutId;
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        if (datas != null) {
            mTagDatas.addAll(datas);
        }
    }

    public TagAdapter(Context context, TagFlowLayout layout, List<T> datas, int layoutId) {
        // Context and layout id are stored before setAdapter because setAdapter builds the tag
        // views at once through getView.
        this(datas);
        mContext = context;
        mTagFlowLayout = layout;
        mLayoutId = layoutId;
        layout.setAdapter(this);
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    /**
     * 设置默认选中的位置（在数据刷新时生效）
     */
    public void setSelectedList(int... positions) {
        Set<Integer> set = new HashSet<>();
        if (positions != null) {
            for (int pos : positions) {
                set.add(pos);
            }
        }
        // Passing no positions, or null, clears the preselection.
        setSelectedList(set);
    }

    public void setSelectedList(Set<Integer> positions) {
        mCheckedPosList.clear();
        if (positions != null) {
            mCheckedPosList.addAll(positions);
        }
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public List<T> getAllList() {
        // Returns the live internal list; changes made through it appear only after
        // notifyDataChanged.
        return mTagDatas;
    }

    public void notifyDataChanged() {
        // Until a layout registers as the listener, changes are kept but nothing is rebuilt.
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    /**
     * 换成新数据并刷新
     */
    public void notifyDataChanged(List<T> datas) {
        addAllAndNotifyChanged(datas, true);
    }

    public void addAllAndNotifyChanged(List<T> datas, boolean clear) {
        // With clear false, the old items and preselected positions stay and the new items are
        // appended.
        if (clear) {
            mTagDatas.clear();
            mCheckedPosList.clear();
        }
        if (datas != null) {
            mTagDatas.addAll(datas);
        }
        notifyDataChanged();
    }

    public void setOnTagClickListener(TagFlowLayout.OnTagClickListener listener) {
        if (mTagFlowLayout != null) {
            mTagFlowLayout.setOnTagClickListener(listener);
        }
    }

    /**
     * 标签View：默认从layoutId填充，是TextView时显示数据的文字
     */
    public View getView(FlowLayout parent, int position, T t) {
        // The list-only constructor leaves the context null and the layout id 0; with no context,
        // the parent's context is used.
        Context context = mContext != null ? mContext : parent.getContext();
        View view = LayoutInflater.from(context).inflate(mLayoutId, parent, false);
        if (view instanceof TextView) {
            ((TextView) view).setText(String.valueOf(t));
        }
        return view;
    }

    /**
     * 是否默认选中某个标签
     */
    public boolean setSelected(int position, T t) {
        // Override this to preselect items by their data; the result is combined with
        // getPreCheckedList on every rebuild.
        return false;
    }
}
