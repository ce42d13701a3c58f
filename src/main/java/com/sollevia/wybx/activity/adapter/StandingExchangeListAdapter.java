/*
 * Fills a BaseAdapter list with the user's points-change records, each row showing an icon, a
 * name, a formatted time and a value. addData appends rows, setData replaces them and clearData
 * empties them, and each of these redraws the list. getView reuses row views and keeps a
 * ButterKnife-injected ViewHolder as each view's tag, so the view lookups run once per inflated
 * row.
 */
package com.sollevia.wybx.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.sollevia.bxs.model.user.BXUserPointsChangeCourse;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.TimeZoneUtil;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class StandingExchangeListAdapter extends BaseAdapter {
    private List<BXUserPointsChangeCourse> items;
    Context context;
    LayoutInflater inflater;
    public StandingExchangeListAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = new ArrayList<BXUserPointsChangeCourse>();
    }

    /**
     * A null list leaves the rows unchanged but still triggers a redraw.
     */
    public void addData(List<BXUserPointsChangeCourse> items){
        if(items != null){
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void clearData(){
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay with a record when rows are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The position must be within the list, because getItem indexes it directly.
        final BXUserPointsChangeCourse item = (BXUserPointsChangeCourse) getItem(position);
        ViewHolder holder = null;
        // A row view is inflated only when none is offered for reuse, and its holder is stored as
        // the tag so a reused view skips the lookups.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.item_point_exchange_standing,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each field is written when it is non-null and cleared otherwise, so a recycled view
        // shows nothing left over from its previous row.
        if (holder != null){
            if (item.getImgUrl()!=null)
                WYImageLoader.getInstance().display(context,item.getImgUrl(),holder.ivItemIcon);
            else
                holder.ivItemIcon.setImageDrawable(null);
            if (item.getName() != null)
                holder.tvExName.setText(item.getName());
            else
                holder.tvExName.setText("");
            if (item.getDatetime() !=null)
                holder.tvExTime.setText(TimeZoneUtil.getDateString(item.getDatetime()));
            else
                holder.tvExTime.setText("");
            // The value is shown through its toString, so its formatting depends on that type.
            if(item.getValue() !=null)
                holder.tvExValue.setText(item.getValue().toString());
            else
                holder.tvExValue.setText("");

        }
        return convertView;
    }

    /**
     * ButterKnife.inject binds the annotated fields to their views by id when the holder is built.
     */
    class ViewHolder{
        @InjectView(R.id.iv_item_standing_icon)ImageView ivItemIcon;
        @InjectView(R.id.tv_item_standing_name)TextView tvExName;
        @InjectView(R.id.tv_item_standing_time)TextView tvExTime;
        @InjectView(R.id.tv_item_standing_value)TextView tvExValue;
        @InjectView(R.id.tv_item_standing_status)TextView tvExStatus;
        ViewHolder(View view){
            ButterKnife.inject(this,view);
        }
    }

    /**
     * Unlike clearData, a null list keeps the current rows rather than emptying them, and the list
     * is redrawn either way.
     */
    public void setData(List<BXUserPointsChangeCourse> list) {
        if (list != null) {
            items.clear();
            items.addAll(list);
        }
        notifyDataSetChanged();
    }
}
