/*
 * List adapter that shows one row per customer, with a name and either a logo or an initial badge.
 * Tapping a row opens CustomerDetailsInfo for that customer. CustomerSearchContact replaces the
 * data through updateCustomers after each search, and getView reuses row views by keeping a
 * ViewHolder in each row's tag.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.ImageLoadUtils;
import com.sollevia.wybx.utils.UserUtils;

import java.util.List;

public class CustomerSearchContactAdapter extends BaseAdapter {
    private List<BXSalesClient> customers;
    Context context;
    private LayoutInflater inflater;
    /**
     * Holds only the holder of the row most recently bound in getView; each call reassigns it
     * before using it.
     */
    private CustomerSearchContactAdapter.ViewHolder holder;

    public CustomerSearchContactAdapter(Context context, List<BXSalesClient> customers) {
        this.context = context;
        this.customers = customers;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null list is ignored and the previous rows stay, but the view still refreshes. An empty
     * list clears all rows.
     */
    void updateCustomers(List<BXSalesClient> customers){
        if (customers!= null) {
            this.customers = customers;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, as passed by the activity when it first builds the adapter, counts as zero
        // rows, so the ListView asks for no items.
        return customers == null ? 0 : customers.size();
    }
    @Override
    public BXSalesClient getItem(int position) {
        return customers.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;

    }
    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its ViewHolder stored in the tag. A recycled row gets its
        // holder back from the tag, so its child views are not looked up again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_customer, parent, false);
            holder = new CustomerSearchContactAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CustomerSearchContactAdapter.ViewHolder) convertView.getTag();
        }

        final BXSalesClient item = getItem(position);
        if (item != null) {
            holder.customerName.setText(""+item.getName());

            // The listener captures this row's item, so a recycled row gets a fresh listener tied
            // to its new customer. The cast needs context to be an Activity, and the result
            // returns to it under request code 8101.
            holder.llCustomerItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,CustomerDetailsInfo.class);
                    intent.putExtra("CUSTOMER_DETAILS_INFO_CID", item.getCid());
                    ((Activity)context).startActivityForResult(intent, 8101);
                }
            });

            if (item.getLogoImg() == null){
                holder.imgCustomerItemHead.setImageResource(R.drawable.img_default_customer_logo);
                holder.tvCustomerItemLastName.setVisibility(View.VISIBLE);
                holder.imgCustomerItemHead.setBackgroundDrawable(
                        UserUtils.getCRMHeadDrawable(context, item.getName()));
                // With no logo, the first character of the name is shown over a drawable chosen
                // from the name. An empty name leaves the initial blank.
                holder.tvCustomerItemLastName.setText(item.getName().isEmpty() ? "" : item.getName().substring(0, 1));
            }else {
                // With a logo URL, the initial is hidden and the image is loaded into the head
                // view, with the default logo set as its background.
                holder.tvCustomerItemLastName.setVisibility(View.GONE);
                ImageLoadUtils.loadImageFromUrl(
                        item.getLogoImg(),holder.imgCustomerItemHead, 1);
                holder.imgCustomerItemHead.setBackgroundDrawable(
                        context.getResources().getDrawable(R.drawable.img_default_customer_logo));
            }
        }
        return convertView;
    }
    class ViewHolder{

        @InjectView(R.id.img_customer_item_head)
        ImageView imgCustomerItemHead;
        @InjectView(R.id.tv_customer_item_last_name)
        TextView tvCustomerItemLastName;
        @InjectView(R.id.customerName)
        TextView customerName;
        @InjectView(R.id.ll_customer_item)
        LinearLayout llCustomerItem;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
