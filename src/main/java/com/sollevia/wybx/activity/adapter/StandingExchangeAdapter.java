/*
 * Shows a list of point-change records, one row per BXUserPointsChangeCourse. Callers replace,
 * append or empty the backing list through setData, addData and clearData, and each then calls
 * notifyDataSetChanged so the widget asks again for getCount and getView. getView inflates a row
 * only when no recycled view is offered and keeps the row's ViewHolder in the view tag. It then
 * fills the title, time and message, colouring the title by the record type.
 */
package com.sollevia.wybx.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.wybx.utils.wyutils.DateUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.user.BXUserPointsChangeCourse;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

public class StandingExchangeAdapter extends BaseAdapter{

    /**
     * Kept for resource lookups in getView, where the title colours are read.
     */
    Context context;
    LayoutInflater inflater;
    /**
     * Never replaced, only cleared and refilled, so the same list instance serves the adapter for
     * its whole life.
     */
    private List<BXUserPointsChangeCourse> items;

    public StandingExchangeAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * A null list leaves the current rows in place but still notifies the widget.
     */
    public void setData(List<BXUserPointsChangeCourse> mData) {
        if (mData != null) {
            items.clear();
            items.addAll(mData);
        }
        notifyDataSetChanged();
    }

    public void addData(List<BXUserPointsChangeCourse> mData) {
        if (mData != null) {
            items.addAll(mData);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the row positions, so an entry's id changes when rows are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StandingExchangeAdapter.ViewHolder viewHolder;
        // Looked up before the recycle check, so a position outside the list throws from getItem.
        BXUserPointsChangeCourse item = (BXUserPointsChangeCourse) this.getItem(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_ex_history, parent, false);
            viewHolder = new StandingExchangeAdapter.ViewHolder(convertView);
            // The holder goes in the tag so that a recycled row can reuse its bound views without
            // another lookup.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (StandingExchangeAdapter.ViewHolder) convertView.getTag();
        }
        if (viewHolder != null && item != null) {
            viewHolder.tvTitle.setText(item.getTitle() != null ? item.getTitle() : "");
            viewHolder.tvTime.setText(item.getDatetime() != null ? DateUtils.getDateString(item.getDatetime()) : "");
            String type = item.getType();
            // Type "1" gives a red title, and an empty type and every other value give black.
            // Because every case sets a colour, a recycled row never keeps the colour of its
            // previous item.
            if(StringUtils.isEmpty(type)) {
                viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.black));
            }else if(type.equals("1")) {
                viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.red));
            }else {
                viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.black));
            }
            viewHolder.tvContent.setText(item.getMsg() != null ? item.getMsg() : "");
        }

        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
