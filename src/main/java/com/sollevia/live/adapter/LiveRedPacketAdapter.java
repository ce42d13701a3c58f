/*
 * Supplies grid or list cells for choosing a red-packet amount from a list of PriceOption values,
 * plus one trailing "other amount" button cell. getView inflates or recycles a cell and its
 * ViewHolder, then styles it by position: price cells show a yen-prefixed price whose colours and
 * background follow each option's selected flag. The last cell shows a fixed label and forwards
 * clicks to the listener set through setOnOtherPriceClickListener. The adapter reads the list
 * passed to its constructor, so changes to that list appear on the next redraw.
 */
package com.sollevia.live.adapter;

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

import com.sollevia.live.common.danmu.PriceOption;
import com.sollevia.wybx.R;

import java.util.List;

public class LiveRedPacketAdapter extends BaseAdapter {
    private final Context context;
    private final List<PriceOption> priceList;
    /**
     * Can be null or set at any time; the other-amount click handler reads it only when the click
     * happens, so a listener set later still works.
     */
    private OnOtherPriceClickListener otherPriceClickListener;

    public LiveRedPacketAdapter(Context context, List<PriceOption> priceList) {
        this.context = context;
        this.priceList = priceList;
    }

    @Override
    public int getCount() {
        // One extra slot follows the prices for the other-amount button: 3 prices give 4 cells and
        // an empty list gives 1. A null list gives 0, so getView is never asked for a cell.
        return priceList == null ? 0 : priceList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return priceList == null ? null : priceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Because of recycling, a reused convertView can be a price cell or the other-amount cell,
        // and every styling choice below must be set again in both branches.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_live_red_packet_price, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //无数据说明为其他金额 按钮
        if (position < priceList.size()) {
            String price = "¥" + priceList.get(position).getPrice();
            viewHolder.tvPrice.setText(price);
            // Restores the size measured at inflation in pixels, because a recycled other-amount
            // cell may still carry its 15sp size.
            viewHolder.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.defaultTextSize);
            // Removes any other-amount click handler left over from recycling, so price cells are
            // not clickable here.
            viewHolder.tvPrice.setOnClickListener(null);
            viewHolder.tvPrice.setClickable(false);

            if (priceList.get(position).getIsSelect()) {
                viewHolder.tvPrice.setBackgroundResource(R.mipmap.live_red_packet_choose);
                viewHolder.tvPrice.setTextColor(Color.rgb(0, 135, 251));
            } else {
                viewHolder.tvPrice.setBackgroundResource(R.drawable.bg_white_stroke_gray_corner2);
                viewHolder.tvPrice.setTextColor(Color.rgb(51, 51, 51));
            }
        } else {
            viewHolder.tvPrice.setText(context.getString(R.string.live_red_packet_other_money));
            viewHolder.tvPrice.setTextColor(Color.WHITE);
            // The unit-less setTextSize call treats 15 as scaled pixels, unlike the pixel value
            // restored for price cells.
            viewHolder.tvPrice.setTextSize(15f);
            viewHolder.tvPrice.setBackgroundResource(R.drawable.bg_click_btn_solid_blue_corner2);
            // The lambda reads the listener field at click time, so it works even if the listener
            // was replaced after the cell was drawn.
            viewHolder.tvPrice.setOnClickListener(view -> {
                        if (otherPriceClickListener != null) otherPriceClickListener.onClick(view);
                    }
            );
        }

        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.tv_item_live_red_packet_price)
        TextView tvPrice;
        float defaultTextSize;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Stored right after binding so it holds the layout's own size before any cell
            // restyles the view.
            defaultTextSize = tvPrice.getTextSize();
        }
    }

    public void setOnOtherPriceClickListener(OnOtherPriceClickListener listener) {
        this.otherPriceClickListener = listener;
    }

    public interface OnOtherPriceClickListener {
        void onClick(View view);
    }
}
