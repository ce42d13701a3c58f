/*
 * Shows "big horn" gift messages in a RecyclerView, with each row drawn by a BigHornItem view.
 * Messages are appended at the end by addItem and removed by index, by inclusive range or by
 * object. Every change to the backing list is followed by the matching RecyclerView notify call,
 * so the view's row count stays equal to the list size. At bind time each row receives its
 * position, first/last flags and the shared Handler before its message is attached.
 */
package com.sollevia.live.platform.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.live.R;
import com.sollevia.live.common.danmu.GiftChatMessage;
import com.sollevia.live.platform.view.BigHornItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 大喇叭 消息适配器
 */
public class LiveHornMsgAdapter extends RecyclerView.Adapter<LiveHornMsgAdapter.HornItemViewHolder> {
    /**
     * Private and created empty in the constructor, so it is changed only through this adapter's
     * add and remove methods, each of which also notifies RecyclerView.
     */
    private final List<GiftChatMessage> items;

    private Context context ;

    /**
     * The same Handler is handed to every bound row; the adapter itself never posts to it.
     */
    private Handler handler;

    public LiveHornMsgAdapter(Context ctx,Handler handler) {
        this.context = ctx ;
        this.handler = handler;
        this.items = new ArrayList<GiftChatMessage>();
    }


    private GiftChatMessage getItem(int position) {
        return items.get(position);
    }

    private void removeItemAt(int index) {
        // Out-of-range indexes are ignored without error: with 3 items, index 3 returns here, and
        // on an empty list size()-1 is -1, so every index is rejected.
        if (index < 0 || index > items.size() - 1) {
            return;
        }
        items.remove(index);
        notifyItemRemoved(index);
    }

    public void addItem(GiftChatMessage item) {
        items.add(item);
        // After the add, the new item sits at size()-1; for example, the third message is inserted
        // at index 2.
        notifyItemInserted(items.size() - 1);
    }

    @Override public int getItemCount() {
        return items.size();
    }

    @Override public void onBindViewHolder(HornItemViewHolder holder, int position) {
        // The flags are computed from the count at bind time; with 4 items, position 0 is first
        // and position 3 is last.
        holder.item.setFirst(position == 0);
        holder.item.setLast(position == getItemCount() - 1);
        holder.item.setHandler(handler);
        holder.item.setPosition(position);
        holder.item.attachData(getItem(position));
    }

    @Override public LiveHornMsgAdapter.HornItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inf = LayoutInflater.from(context);
        // The layout's root view must be a BigHornItem, or this cast throws.
        BigHornItem item = (BigHornItem) inf.inflate(R.layout.list_item_big_horn, parent, false);
        return new LiveHornMsgAdapter.HornItemViewHolder(item);
    }



    static class HornItemViewHolder extends RecyclerView.ViewHolder {
        public BigHornItem item;

        public HornItemViewHolder(BigHornItem view) {
            super(view);
            item = view;
        }
    }

    /**
     * Removes the inclusive range start..end. Equal bounds go through the bounds-checked single
     * removal; otherwise the range needs 0 <= start < end < size. Any other range (start > end,
     * negative, or past the end) changes nothing. For example, start=1 and end=3 removes three
     * items and notifies (1, 3).
     */
    public void removeItem(int start, int end) {
        if (start == end) {
            removeItemAt(start);
        } else if (start < end && start >= 0 && end < items.size()) {
            // removing at start each time drops the whole range start..end
            for (int i = start; i <= end; i++) {
                items.remove(start);
            }
            notifyItemRangeRemoved(start, end - start + 1);
        }
    }


    public void removeItem(GiftChatMessage item) {
        // The lookup uses equals, and only the first match is removed; an absent item is a no-op.
        int index = items.indexOf(item);
        if (index != -1) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }
}
