/*
 * Feeds the activity's ideaItems into the tool list, showing one logo image per row at the
 * activity's itemHeight. It reads the activity's list on every call instead of keeping a copy.
 * Because of that, the handler's refill followed by notifyDataSetChanged is enough to show new
 * data.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sollevia.bxs.model.planbook.BXInsureIdeaItem;
import com.sollevia.wybx.R;

class PreSaleToolListAdapter extends BaseAdapter {
    final PreSaleToolActivity activity;

    PreSaleToolListAdapter(PreSaleToolActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.ideaItems.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.ideaItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows can only be told apart by position, which is what the
        // item click listener uses.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final BXInsureIdeaItem item = (BXInsureIdeaItem) getItem(position);
        PreSaleToolActivity$SaleToolListAdapter$ViewHolder holder = null;
        // A new row gets a holder stored in its tag. A recycled row takes the holder back from the
        // tag without looking its views up again.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_pre_sale_tool_list, null);
            holder = new PreSaleToolActivity$SaleToolListAdapter$ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (PreSaleToolActivity$SaleToolListAdapter$ViewHolder) convertView.getTag();
        }
        if (holder != null && item != null) {
            // The height is set on every bind, because a recycled row may come from any position.
            holder.ivTool.getLayoutParams().height = activity.itemHeight;
            if (item.getLogoUrl() != null) {
                ImageLoader.getInstance().displayImage(item.getLogoUrl(), holder.ivTool);
            }
        }
        return convertView;
    }
}
