/*
 * Feeds a ListView from two lists shown back to back, all of livingList first and then noticeList,
 * so one position index spans both. Outside code creates it through the Builder, since the
 * constructor is package-private, and the Builder replaces missing lists with empty ones. getView
 * reuses or inflates a ListItem row, flags it as first or last, and binds the Handler, the item
 * from getItem and the position.
 */
package com.sollevia.wybx.module.livevideo.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sollevia.wybx.commonlib.ui.listitem.ListItem;

import java.util.ArrayList;
import java.util.List;

public class LiveMainRoomListAdapter<T> extends BaseAdapter {
    private final List<T> livingList; //正在直播列表
    private final List<T> noticeList; //预告列表
    private Context context;
    private int layoutId;
    private Handler handler;

    /**
     * Keeps the caller's list objects rather than copies, so later changes to them show up in
     * getCount and getItem once the owner calls notifyDataSetChanged.
     */
    LiveMainRoomListAdapter(Context context, Handler handler, int layoutId, List<T> livingList, List<T> noticeList) {
        this.layoutId = layoutId;
        this.context = context;
        this.handler = handler;
        this.livingList = livingList;
        this.noticeList = noticeList;
    }

    @Override
    public int getCount() {
        //正在直播列表的item数量+预告列表的item数量
        return livingList.size() + noticeList.size();
    }

    @Override
    public Object getItem(int position) {
        // Example with 3 living and 2 notice items: positions 0 to 2 read livingList, positions 3
        // and 4 read noticeList at index position minus 3 (0 and 1), and position 5 or more falls
        // through to null.
        if (position <= livingList.size() - 1) {
            //若当前的位置下标<=正在直播列表的item数量-1，则直接取正在直播列表对应下标的值
            return livingList.get(position);
        } else if (position >= livingList.size() && position <= livingList.size() + noticeList.size() - 1) {
            //若当前的位置下标>=正在直播列表的item数量，且<=两个列表的item数量之和-1，则取预告列表对应的值
            return noticeList.get(position - livingList.size());
        } else
            //其余情况，返回null
            return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItem convert;
        if (convertView == null) {
            // The inflated layout's root must be a ListItem, or this cast and the one below throw
            // ClassCastException.
            convert = (ListItem) LayoutInflater.from(context).inflate(layoutId, parent, false);
        } else {
            convert = (ListItem) convertView;
        }
        //是否是第一个
        convert.setFirst(position == 0);
        //是否是最后一个
        convert.setLast(position == getCount() - 1);
        convert.setHandler(handler);
        //绑定当前位置的数据
        convert.attachData(getItem(position));
        //设置当前在整个列表中的位置
        convert.setPosition(position);
        return convert;
    }

    public static class Builder<T> {
        private Context context;
        private int layoutId;
        private Handler handler;
        private List<T> livingList;
        private List<T> noticeList;

        public Builder(Context context, int layoutId) {
            this.context = context;
            this.layoutId = layoutId;
        }

        public LiveMainRoomListAdapter<T> build() {
            if (livingList == null) {
                livingList = new ArrayList<>();
            }
            if (noticeList == null) {
                noticeList = new ArrayList<>();
            }
            return new LiveMainRoomListAdapter<T>(context, handler, layoutId, livingList, noticeList);
        }

        public Builder setHandler(Handler handler) {
            this.handler = handler;
            return this;
        }

        public Builder setLivingList(List<T> livingList) {
            // A null argument is ignored and leaves any earlier list in place.
            if (livingList != null) {
                this.livingList = livingList;
            }
            return this;
        }

        public Builder setNoticeList(List<T> noticeList) {
            if (noticeList != null) {
                this.noticeList = noticeList;
            }
            return this;
        }
    }
}
