/*
 * Lists rewards as rows, each with an icon, a name and a formatted price. setData and addData set
 * or extend the backing list and then notify the widget. getView reuses a recycled row when one is
 * given, reads its ViewHolder from the view tag, and refills the three shown views for the item at
 * that position.
 */
package com.sollevia.wybx.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXReward;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import java.util.ArrayList;
import java.util.List;

public class StandingProductListAdapter extends BaseAdapter {

    private List<BXReward> items;

    private Context context;
    private LayoutInflater inflater;

    public StandingProductListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * A null list keeps the current rows but still triggers a redraw.
     */
    public void setData(List<BXReward> mData) {
        if (mData != null) {
            items.clear();
            items.addAll(mData);
        }
        notifyDataSetChanged();
    }

    public void addData(List<BXReward> mData) {
        if (mData != null) {
            items.addAll(mData);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        items.clear();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids hold steady only while no rows are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        BXReward item = (BXReward) this.getItem(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_reward_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            // Tagging the row with its holder lets later getView calls skip the view lookups done
            // by ButterKnife.bind.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // 处理数据
        if(viewHolder != null) {
            // The image is set on every bind, replacing whatever a recycled row showed for its
            // previous reward.
            WYImageLoader.getInstance().display(context, item.getImgUrl(), viewHolder.ivRewardIcon);
            viewHolder.tvRewardName.setText(item.getName());
            // The price is passed as the format argument of the reward_price string resource, so
            // that resource decides the text around the number.
            viewHolder.tvRewardPrice.setText(context.getResources().getString(R.string.reward_price, item.getPrice()));
        }

        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter; ButterKnife.bind fills the annotated fields
     * through the matching binding class.
     */
    static class ViewHolder {
        @BindView(R.id.iv_reward_icon)
        ImageView ivRewardIcon;
        @BindView(R.id.tv_reward_name)
        TextView tvRewardName;
        @BindView(R.id.tv_reward_price)
        TextView tvRewardPrice;
        @BindView(R.id.btn_reward_buy)
        Button btnRewardBuy;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
