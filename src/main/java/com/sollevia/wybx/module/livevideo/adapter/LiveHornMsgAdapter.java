/*
 * Holds a growing list of ChatEntity messages for a RecyclerView, each shown in a BigHornItem
 * inflated from list_item_big_horn. Items are appended at the end and removed by index, by an
 * inclusive index range or by equality. Each change is reported through the matching notify call,
 * so only the affected rows change. Binding passes each row its first and last flags, its
 * position, the shared Handler and its entity.
 */
package com.sollevia.wybx.module.livevideo.adapter;

import android.content.Context;
import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sollevia.wybx.R;
import com.sollevia.wybx.module.livevideo.model.ChatEntity;
import com.sollevia.wybx.module.livevideo.view.BigHornItem;

import java.util.ArrayList;
import java.util.List;

public class LiveHornMsgAdapter extends RecyclerView.Adapter<LiveHornMsgAdapter.ViewHolder> {
    private final List<ChatEntity> items;

    private Context context;
    private Handler handler;

    private ChatEntity getItem(int position) {
        return items.get(position);
    }

    public LiveHornMsgAdapter(Context context,Handler handler) {
        this.context = context;
        this.handler = handler;
        this.items = new ArrayList<>();
    }

    /**
     * After the add, the new item's index is size minus one, so the fourth message is reported as
     * inserted at 3.
     */
    public void addItem(ChatEntity item){
        items.add(item);
        notifyItemInserted(items.size()-1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.hornItem.setFirst(position == 0);
        holder.hornItem.setLast(position == getItemCount() - 1);
        holder.hornItem.setHandler(handler);
        holder.hornItem.setPosition(position);
        holder.hornItem.attachData(getItem(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BigHornItem hornItem = (BigHornItem) LayoutInflater.from(context).inflate(R.layout.list_item_big_horn, parent, false);
        return new ViewHolder(hornItem);
    }

    public void removeItem(int index) {
        // Out-of-range indexes, including any index on an empty list, are ignored.
        if(index >= 0 && index <= items.size() - 1) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * Both bounds are inclusive. Each removal at start shifts the next element down into that
     * slot, so start 2 and end 4 removes three items and reports a range of 3 starting at 2.
     * Reversed or out-of-range bounds do nothing.
     */
    public void removeItem(int start, int end) {
        if(start == end) {
            removeItem(start);
        } else if(start < end && start >= 0 && end < items.size()) {
            for(int i = start; i <= end; i++) {
                items.remove(start);
            }
            notifyItemRangeRemoved(start, end - start + 1);
        }
    }

    public void removeItem(ChatEntity item) {
        int index = items.indexOf(item);
        if(index != -1) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public BigHornItem hornItem;

        public ViewHolder(BigHornItem hornItem) {
            super(hornItem);
            this.hornItem = hornItem;
        }
    }
}
