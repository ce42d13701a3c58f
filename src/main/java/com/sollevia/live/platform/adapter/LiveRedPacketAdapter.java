/*
 * Supplies the red packet amount choices in the live room, followed by one extra "other amount"
 * button. getCount reports one row more than priceList holds, and getView styles rows below
 * priceList.size() as prices. Those price rows are highlighted by their selected flag, and the
 * final row is a blue button that forwards clicks to the registered listener. Row views are
 * recycled through a ViewHolder stored in the view tag, so each branch resets the properties the
 * other branch changes. The list is kept by reference, so selection flags changed on its items
 * show up in the next getView call.
 */
package com.sollevia.live.platform.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.danmu.PriceOption;

import java.util.List;

/**
 * 直播间发红包的红包金额
 */

public class LiveRedPacketAdapter extends BaseAdapter {
    private final Context context ;
    private final List<PriceOption> priceList;

    /**
     * Sets other price click listener.
     *
     * @param otherPriceClickListener the other price click listener
     */
    public void setOnOtherPriceClickListener(OnOtherPriceClickListener otherPriceClickListener) {
        this.otherPriceClickListener = otherPriceClickListener;
    }

    private OnOtherPriceClickListener otherPriceClickListener;

    /**
     * The type View holder.
     */
    public class ViewHolder {
        /**
         * The Tv price.
         */
        @BindView(R2.id.tv_item_live_red_packet_price)
        TextView tvPrice;
        /**
         * Captured from the freshly inflated layout so that a recycled view previously styled as
         * the other-amount button can be restored for a price row.
         */
        private float defaultTextSize;
        private boolean defaultClickable;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // getTextSize returns pixels, which is why the restore below uses COMPLEX_UNIT_PX.
            defaultTextSize = tvPrice.getTextSize();
            defaultClickable = tvPrice.isClickable();
        }
    }

    /**
     * Instantiates a new Live red packet adapter.
     *
     * @param context   the context
     * @param priceList the price list
     */
    public LiveRedPacketAdapter(Context context,List<PriceOption> priceList){
        this.context = context;
        this.priceList = priceList;
    }

    @Override
    public int getCount() {
        // A null list gives no rows; otherwise one is added for the button. For example, 5 prices
        // give 6 rows, and position 5 is the button.
        return  priceList == null ? 0 : priceList.size()+1;
    }

    @Override
    public Object getItem(int i) {
        return priceList == null ? null : priceList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are simply the positions.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_live_red_packet_price,viewGroup,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Positions below the list size are price rows; the single position equal to the size is
        // the other-amount button.
        if(position <priceList.size()){
            viewHolder.tvPrice.setText(String.format("¥%s",priceList.get(position).getPrice()));
            viewHolder.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.defaultTextSize);
            // Clearing the listener and restoring clickability undoes the button setup when a
            // recycled button view is reused for a price.
            viewHolder.tvPrice.setOnClickListener(null);
            viewHolder.tvPrice.setClickable(viewHolder.defaultClickable);
            if (priceList.get(position).getIsSelect()) {
                viewHolder.tvPrice.setBackgroundResource(R.mipmap.live_red_packet_choose);
                viewHolder.tvPrice.setTextColor(Color.rgb(0, 135, 251));
            } else {
                viewHolder.tvPrice.setBackgroundResource(R.drawable.bg_white_stroke_gray_corner2);
                viewHolder.tvPrice.setTextColor(Color.rgb(51, 51, 51));
            }
        }else{
            viewHolder.tvPrice.setText(context.getString(R.string.live_red_packet_other_money));
            viewHolder.tvPrice.setTextColor(Color.WHITE);
            // This overload uses scaled-pixel units, unlike the pixel-based restore in the price
            // branch.
            viewHolder.tvPrice.setTextSize(15);
            viewHolder.tvPrice.setBackgroundResource(R.drawable.bg_click_btn_solid_blue_corner2);
            // The click goes through onOtherPriceClick, so the listener is read when the click
            // happens; a listener set after the view is bound still receives it.
            viewHolder.tvPrice.setOnClickListener(view -> onOtherPriceClick(view));
        }
            return convertView;
    }

    private void onOtherPriceClick(View view) {
        // With no listener registered, the click is ignored.
        if (otherPriceClickListener != null) {
            otherPriceClickListener.onClick(view);
        }
    }

    /**
     * The interface On other price click listener.
     */
    public interface OnOtherPriceClickListener {
        /**
         * On click.
         *
         * @param view the view
         */
        void onClick(View view);
    }
}
