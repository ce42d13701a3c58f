/*
 * A ListView adapter that shows account records as rows with a message, a time formatted to the
 * minute and an amount colored by status. The constructor copies the given records into a list of
 * its own. notify swaps in the caller's list, and addItem clears or appends in place. Rows reuse
 * their views through a ViewHolder stored as the row's tag and bound by ButterKnife.
 */
package com.sollevia.wybx.module.income.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.sales.BXUserAccountCourse;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WithDrawDetailAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<BXUserAccountCourse> courseList;

    public WithDrawDetailAdapter(Context context, List<BXUserAccountCourse> courseList) {
        this.context = context;
        // Copying means later changes to the caller's list do not reach this adapter until notify
        // is called.
        this.courseList = new ArrayList<>();
        if (courseList != null && courseList.size() > 0) {

            this.courseList.addAll(courseList);

        }
        inflater = LayoutInflater.from(this.context);


    }

    @Override
    public int getCount() {
        return courseList == null ? 0 : courseList.size();

    }

    @Override
    public BXUserAccountCourse getItem(int position) {
        return courseList.get(position);

    }

    @Override
    public long getItemId(int position) {
        // The item id is just the position, so it changes when rows shift.
        return position;
    }

    class ViewHolder {
        @BindView(R.id.my_count_item_msg)
        TextView myCountItemMsg;
        @BindView(R.id.my_count_item_time)
        TextView myCountItemTime;
        @BindView(R.id.my_count_item_amount)
        TextView myCountItemAmount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.my_count_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            // The holder is kept as the tag, so a reused convertView skips the view lookups in the
            // else branch.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        BXUserAccountCourse value = getItem(position);
        // A null record returns the row without rebinding, so it keeps whatever it last showed.
        if (value == null) return convertView;
        viewHolder.myCountItemMsg.setText(value.getMsg());
        // The time value is taken as milliseconds since the epoch by Date.
        viewHolder.myCountItemTime.setText(TimeUtils.date2String(new Date(value.getTime()), "yyyy-MM-dd HH:mm"));
        // A null status counts as 0. Status 0 or 1 shows the amount in red and 2 shows it in gray.
        // For example, status null leads to 0 and red text. Any other value sets neither text nor
        // color, so the amount view keeps what it last held.
        int amountType = value.getStatus() == null ? 0 : value.getStatus();
        switch (amountType) {
            case 0:
            case 1:
                viewHolder.myCountItemAmount.setText(String.format("%s", value.getAmount()));
                viewHolder.myCountItemAmount.setTextColor(context.getResources().getColor(R.color.red));
                break;
            case 2:
                viewHolder.myCountItemAmount.setText(String.format("%s", value.getAmount()));
                viewHolder.myCountItemAmount.setTextColor(context.getResources().getColor(R.color.text_gray));
                break;
        }

        return convertView;
    }

    public void notify(List<BXUserAccountCourse> list) {
        if (list != null) {
            // A null list keeps the current one. Otherwise the adapter now holds the caller's list
            // itself, so later addItem calls change that list.
            courseList = list;
        }
        notifyDataSetChanged();
    }
    public void addItem(boolean clear, List<BXUserAccountCourse> list){
        // Clearing acts on whichever list the adapter currently holds, which after notify is the
        // caller's.
        if(clear)
            courseList.clear();
        if(list != null && list.size()>0)
            courseList.addAll(list);
        notifyDataSetChanged();
    }
}
