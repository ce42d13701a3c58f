/*
 * Shows a list of account entries, each row with a message, a formatted time and a signed,
 * coloured amount. The adapter keeps its own list, which addItem appends to or replaces and notify
 * swaps out, and each change refreshes the list view. getView reuses recycled rows through a
 * ViewHolder stored in the row's tag, so the inflate and the view lookups run once per row view,
 * not once per position.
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

import com.sollevia.util.DateUtils;
import com.sollevia.bxs.model.sales.BXUserAccountCourse;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;

import java.util.ArrayList;
import java.util.List;

public class MyIncomeAdapter extends BaseAdapter{
    private List<BXUserAccountCourse> items;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Shared by every getView call and reassigned on each one; it only ever refers to the holder
     * of the row being filled.
     */
    private ViewHolder viewHolder;
    public MyIncomeAdapter(Context context,List<BXUserAccountCourse> items){
        this.context = context;
        // The entries are copied into a list the adapter owns, so addItem never changes the
        // caller's list.
        this.items = new ArrayList<>();
        if (items != null && items.size() > 0){
            this.items.addAll(items);
        }
        inflater  = LayoutInflater.from(this.context);
    }
    /**
     * With isAll true the list is replaced; with false the new entries are appended. Null or empty
     * input adds nothing, but with isAll true it still clears the list, and a refresh is always
     * requested.
     */
    public void addItem(boolean isAll,List<BXUserAccountCourse> items){
        if (isAll){
            this.items.clear();
        }
        if (items != null && items.size() > 0){
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return items==null?0:items.size();
    }

    @Override
    public BXUserAccountCourse getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its holder in the tag, so only fresh rows are inflated
        // and bound.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.my_count_item, parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }
        BXUserAccountCourse entity = getItem(position);
        if (entity != null){
            viewHolder.myCountItemMsg.setText(entity.getMsg());
            viewHolder.myCountItemTime.setText(DateUtils.getDateFormat(entity.getTime()));
            // Zero counts as income: an amount of 0 gets a "+" prefix and the blue colour, while
            // -5 gets no prefix and red.
            if (entity.getAmount() >= 0){
                viewHolder.myCountItemAmount.setText("+"+WyUiUtitls.getFromatStr( entity.getAmount()));
                viewHolder.myCountItemAmount.setTextColor(context.getResources().getColor(R.color.statusbar_blue));
            }else{
                viewHolder.myCountItemAmount.setText(""+WyUiUtitls.getFromatStr( entity.getAmount()));
                viewHolder.myCountItemAmount.setTextColor(context.getResources().getColor(R.color.red));
            }
        }
        return convertView;
    }

    /**
     * Unlike addItem, this adopts the given list itself rather than copying it, so later changes
     * to that list appear on the next refresh. Null keeps the current list and only refreshes.
     */
    public void notify (List<BXUserAccountCourse> items){
        if (items != null){
            this.items = items;
        }
        notifyDataSetChanged();
    }

    class ViewHolder{
        @BindView(R.id.my_count_item_msg)
        TextView myCountItemMsg;
        @BindView(R.id.my_count_item_time)
        TextView myCountItemTime;
        @BindView(R.id.my_count_item_amount)
        TextView myCountItemAmount;
        ViewHolder(View convertView){
            ButterKnife.bind(this,convertView);
        }
    }
}
