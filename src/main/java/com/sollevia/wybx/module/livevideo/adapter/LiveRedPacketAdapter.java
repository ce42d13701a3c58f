/*
 * Supplies the cells of a red-packet amount picker: one cell per PriceOption, plus one trailing
 * cell for entering some other amount. Each cell is a single TextView whose holder is stored as
 * the view's tag, so recycled views are reused rather than inflated again. Price cells take a
 * selected or unselected style from their option's flag, while the trailing cell passes clicks to
 * the listener given through setOnOtherPriceClickListener. The price list is held by reference, so
 * flags changed on it show up the next time cells are drawn.
 */
package com.sollevia.wybx.module.livevideo.adapter;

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

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.wybx.R;
import com.sollevia.live.common.danmu.PriceOption;

import java.util.List;

public class LiveRedPacketAdapter extends BaseAdapter{

    private final Context context;
    private final List<PriceOption> prices;
    /**
     * Points at whichever holder getView bound last, so it is only meaningful inside a single
     * getView call.
     */
    private ViewHolder holder;

    public LiveRedPacketAdapter(Context context, List<PriceOption> prices) {
        this.context = context;
        this.prices = prices;
    }

    private OtherPriceClickListener priceClickListener;

    public void setOnOtherPriceClickListener(OtherPriceClickListener onOtherPriceClickListener) {
        this.priceClickListener = onOtherPriceClickListener;
    }

    @Override
    public int getCount() {
        // One cell more than there are prices, for the other-amount entry; for example 3 prices
        // give 4 cells, positions 0 to 2 for prices and 3 for the other amount, and a null list
        // gives no cells.
        return prices == null ? 0 : prices.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        return prices == null ? null : prices.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_live_red_packet_price, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Positions below the list size are price cells; the single position equal to the size is
        // the other-amount cell.
        if (i < prices.size()) {
            if (prices != null) {
                holder.tvPrice.setText("¥" + prices.get(i).getPrice());
                // A recycled other-amount cell loses its size and click listener here.
                holder.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize);
                // setOnClickListener leaves the view clickable even when passed null, so clickable
                // is reset on the next line to stop a recycled cell taking taps.
                holder.tvPrice.setOnClickListener(null);
                holder.tvPrice.setClickable(false);
                // A selected option gets the choose image with blue text, any other option gets
                // the grey-stroked white background with dark grey text.
                if (prices.get(i).getIsSelect()) {
                    holder.tvPrice.setBackgroundResource(R.mipmap.live_red_packet_choose);
                    holder.tvPrice.setTextColor(Color.rgb(0, 135, 251));
                } else {
                    holder.tvPrice.setBackgroundResource(R.drawable.bg_white_stroke_gray_corner2);
                    holder.tvPrice.setTextColor(Color.rgb(51, 51, 51));
                }
            }
        } else {
            // the last item lets the user enter another amount
            holder.tvPrice.setText(context.getString(R.string.live_red_packet_other_money));
            holder.tvPrice.setTextColor(Color.WHITE);
            // This size is in sp, whereas the reset for price cells uses pixels and the size
            // captured from the layout.
            holder.tvPrice.setTextSize(15);
            holder.tvPrice.setBackgroundResource(R.drawable.bg_click_btn_solid_blue_corner2);
            // The listener reads priceClickListener when tapped, not when bound, so a listener set
            // later still receives the click.
            holder.tvPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    // Reports the click to the analytics agent before forwarding it.
                    VdsAgent.onClick(this, v);
                    if (priceClickListener != null) {
                        priceClickListener.onClick(v);
                    }
                }
            });
        }
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.tv_item_live_red_packet_price)
        TextView tvPrice;
        /**
         * Text size in pixels as inflated from the layout, captured before any other-amount cell
         * changes it and used to restore price cells.
         */
        float defaultTextSize;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Runs after binding, because tvPrice is null until ButterKnife has filled it.
            defaultTextSize = tvPrice.getTextSize();
        }
    }

    public interface OtherPriceClickListener{
        @Instrumented
        void onClick(View v);
    }
}
