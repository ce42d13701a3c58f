/*
 * Base RecyclerView adapter over a list of data. The RecyclerView callbacks forward to subclass
 * hooks: view type and holder creation go straight through, while binding first sets click and
 * long-click listeners on the row root and then calls onDefBindViewHolder, so a listener the
 * subclass sets there replaces them. The listeners read the registered listener and
 * holder.getAdapterPosition() at click time, so they follow a row after it moves.
 * addAllAndNotifyChanged changes the data and then refreshes the whole list.
 */
package com.sollevia.view.commonrecycler.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用RecyclerView适配器基类：持有数据列表，子类通过getDefItemViewType/onCreateDefViewHolder/
 * onDefBindViewHolder创建和绑定行，点击和长按在绑定前由这里统一挂到itemView上（行绑定时自设的监听优先）。
 */
public abstract class BasicRvAdapter<D> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    private final List<D> mDataList;
    private ItemClickListener mItemClickListener;
    private OnRecyclerViewItemLongClickListener mItemLongClickListener;

    public BasicRvAdapter(Context context) {
        this(context, null);
    }

    /** The given list is held, not copied: the owner's later changes show after a notify. */
    public BasicRvAdapter(Context context, List<D> data) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        // Null gives an empty list owned by the adapter.
        mDataList = data != null ? data : new ArrayList<>();
    }

    public abstract int getDefItemViewType(int position);

    public abstract RecyclerView.ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType);

    protected abstract void onDefBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemViewType(int position) {
        return getDefItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateDefViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // Listeners are set only while one is registered; a row bound earlier keeps its old
        // listener, which checks the field at click time and does nothing once it is null.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // The position is read at click time, not bind time, and can be
                        // RecyclerView.NO_POSITION while the row is being removed.
                        mItemClickListener.onItemClick(v, holder.getAdapterPosition());
                    }
                }
            });
        }
        if (mItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // With no listener this returns false, which leaves the long press unconsumed.
                    return mItemLongClickListener != null
                            && mItemLongClickListener.onItemLongClick(v, holder.getAdapterPosition());
                }
            });
        }
        onDefBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Out-of-range positions give null instead of throwing.
     */
    public D getItem(int position) {
        if (position < 0 || position >= mDataList.size()) {
            return null;
        }
        return mDataList.get(position);
    }

    public List<D> getAllList() {
        return mDataList;
    }

    /**
     * @param list  新数据，null不添加
     * @param clear true时先清空原数据（刷新），false时追加（加载更多）
     */
    public void addAllAndNotifyChanged(List<? extends D> list, boolean clear) {
        // Passing the held list itself neither clears nor re-adds it, so
        // addAllAndNotifyChanged(getAllList(), true) only refreshes; clearing first would empty
        // the very list about to be copied in.
        if (clear && list != mDataList) {
            mDataList.clear();
        }
        if (list != null && list != mDataList) {
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing, as when loading more.
     */
    public void addAllAndNotifyChanged(List<? extends D> list) {
        addAllAndNotifyChanged(list, false);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public void setOnRecyclerViewItemLongClickListener(OnRecyclerViewItemLongClickListener listener) {
        this.mItemLongClickListener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnRecyclerViewItemLongClickListener {
        /**
         * Returning true consumes the long press.
         */
        boolean onItemLongClick(View view, int position);
    }
}
