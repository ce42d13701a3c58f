/*
 * Backs a ListView of live-room entries with two row layouts: rooms whose VStatus is 2 use the
 * preview-selected layout, and all others use the regular one. getView reuses a recycled row or
 * inflates the layout that layoutIds maps to the row's type. It then passes the row its first and
 * last flags, its position, the Handler and the room.
 */
package com.sollevia.wybx.module.livevideo.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.commonlib.ui.listitem.ListItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 现场列表Adapter
 *
 */
public final class LiveMainListAdapter<T extends BXVideoLiveRoomInfo> extends BaseAdapter {
    private final List<T> data;

    private Context context;
    private Handler handler;

    /**
     * Keys are the view-type numbers returned by getItemViewType. The value 2 from
     * getViewTypeCount matches the two entries here.
     */
    private Map<Integer, Integer> layoutIds = new HashMap<>();

    public LiveMainListAdapter(Context context, Handler handler, List<T> data) {
        this.data = data;
        this.context = context;
        this.handler = handler;

        layoutIds.put(0, R.layout.live_video_list_item);
        layoutIds.put(1, R.layout.live_preview_selected_list_item);
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem reads the list directly, so it is only reached
        // while the count is positive.
        return (data != null)? data.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);
        // The null check comes first because a null VStatus would fail when unboxed for the
        // comparison with 2.
        if(item.getVStatus() != null && item.getVStatus() == 2) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItem item;
        if(convertView == null) {
            item = (ListItem) LayoutInflater.from(context).inflate(layoutIds.get(getItemViewType(position)), parent, false);
        } else {
            item = (ListItem) convertView;
        }

        item.setFirst(position == 0);
        item.setLast(position == getCount() - 1);
        item.setHandler(handler);
        item.setPosition(position);
        item.attachData(getItem(position));

        return item;
    }
}
