/*
 * Adapter that turns a list of wish strings into rows for CustomerWishSelectedActivity's ListView.
 * Each row shows the wish text and one of five colors, picked by position. Tapping a row puts the
 * wish into the activity's intent as WISH_BACK_DATA, sets result code 34822 and finishes. The
 * context passed in must be an Activity, because that tap handler casts it.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.sollevia.wybx.R;

import java.util.List;

public class CustomerWishSelectedAdapter extends BaseAdapter {

    Context context;
    private List<String> wishList;
    /**
     * Reused across getView calls and reassigned each time, so it only refers to the row being
     * bound now.
     */
    private ViewHolder holder;

    private LayoutInflater inflater;

    public CustomerWishSelectedAdapter(Context context, List<String> wishList) {
        super();
        this.context = context;
        this.wishList = wishList;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return wishList == null ? 0 : wishList.size();
    }

    @Override
    public String getItem(int position) {
        return wishList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated rows store their holder as a tag, so recycled rows skip the view lookups.
            convertView = inflater.inflate(2130968777, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final String item = getItem(position);
        holder.tvCustomerSelectedWishItemTxt.setText(""+item);
        // Colors cycle every five rows. For example, position 7 gives 7 % 5 = 2, the third color.
        if (position % 5 == 0) {
            holder.viewCustomerSelectedWishItemColor.setBackgroundColor(context.getResources().getColor(2131558445));
        }else if (position % 5 == 1) {
            holder.viewCustomerSelectedWishItemColor.setBackgroundColor(context.getResources().getColor(2131558446));
        }else if (position % 5 == 2) {
            holder.viewCustomerSelectedWishItemColor.setBackgroundColor(context.getResources().getColor(2131558447));
        }else if (position % 5 == 3) {
            holder.viewCustomerSelectedWishItemColor.setBackgroundColor(context.getResources().getColor(2131558448));
        }else if (position % 5 == 4) {
            holder.viewCustomerSelectedWishItemColor.setBackgroundColor(context.getResources().getColor(2131558449));
        }

        // The listener is set again on every bind, so a recycled row returns its current wish and
        // not an earlier one.
        holder.llCustomerSelectedWishItem.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                //点击选择祝福语
                Intent intent = ((Activity) context).getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("WISH_BACK_DATA", item);
                intent.putExtras(bundle);
                ((Activity) context).setResult(34822, intent);
                ((Activity) context).finish();
            }
        });


        return convertView;
    }


    /**
     * Holds one row's views, bound by ButterKnife when the row is first inflated.
     */
    class ViewHolder {

        @InjectView(R.id.view_customer_selected_wish_item_color)
        View viewCustomerSelectedWishItemColor;
        @InjectView(R.id.tv_customer_selected_wish_item_txt)
        TextView tvCustomerSelectedWishItemTxt;

        @InjectView(R.id.ll_customer_selected_wish_item)
        LinearLayout llCustomerSelectedWishItem;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }


}
