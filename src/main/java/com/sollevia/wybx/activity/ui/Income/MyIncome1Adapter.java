/*
 * List adapter that shows account entries as rows, each with a message, a formatted time and a
 * signed, coloured amount. addItem adds pages to the adapter's own list, clearing it first on
 * request, while notify swaps in the caller's list; both then refresh the view. getView reuses
 * recycled row views through a holder stored as the view's tag, so inflation and view lookup
 * happen only once per row view.
 */
package com.sollevia.wybx.activity.ui.Income;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.sollevia.bxs.model.sales.BXUserAccountCourse;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.TimeZoneUtil;
import com.sollevia.wybx.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class MyIncome1Adapter extends BaseAdapter {
    private Context context;
    private List<BXUserAccountCourse> items;
    /**
     * Holds the holder of the row bound most recently; getView reassigns it on every call, so it
     * carries no state from one call to the next.
     */
    private ViewHolder holder;
    private LayoutInflater inflater;
    public MyIncome1Adapter(Context context) {
        super();
        this.context = context;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * 添加新数据
     * @param isClear 数据是否清空
     * @param moreData 新的数据
     */
    public void addItem(boolean isClear, List<BXUserAccountCourse> moreData){
        if(isClear){
            this.items.clear();
        }
        // A null or empty page adds nothing but still triggers a refresh, so clearing with no data
        // leaves an empty list on screen.
        if(moreData!=null && moreData.size()>0){
            this.items.addAll(moreData);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public BXUserAccountCourse getItem(int position) {
        // A position outside the list throws from the list itself.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_my_income1, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BXUserAccountCourse item = getItem(position);
        if (item != null) {
            holder.myCountItemMsg.setText(item.getMsg());
            holder.myCountItemTime.setText(TimeZoneUtil.getDateFormat(item.getTime()));
            // Zero and positive amounts get a "+" prefix and the green colour, so 0 shows as "+"
            // followed by the formatted zero; negative amounts get no prefix added and use the red
            // colour.
            if (item.getAmount() >= 0) {
                holder.myCountItemAmount.setText("+" + UIUtils.getFromatStr(item.getAmount()));
                holder.myCountItemAmount.setTextColor(context.getResources().getColor(R.color.green));
            } else {
                holder.myCountItemAmount.setText(""+ UIUtils.getFromatStr(item.getAmount()));
                holder.myCountItemAmount.setTextColor(context.getResources().getColor(R.color.red_color4));
            }
        }
        return convertView;
    }

    /**
     * Unlike addItem, this keeps the caller's list object as the adapter's data, so later changes
     * to that list show up after the next refresh.
     */
    public void notify(List<BXUserAccountCourse> messageLists) {
        // A null list is ignored: the current rows stay and the view is still refreshed.
        if (messageLists != null) {
            this.items = messageLists;
        }
        notifyDataSetChanged();
    }

    class ViewHolder {
        @InjectView(R.id.my_count_item_msg)
        TextView myCountItemMsg;
        @InjectView(R.id.my_count_item_time)
        TextView myCountItemTime;
        @InjectView(R.id.my_count_item_amount)
        TextView myCountItemAmount;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
