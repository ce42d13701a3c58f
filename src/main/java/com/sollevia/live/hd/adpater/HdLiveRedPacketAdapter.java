/*
 * Renders a list of red-packet price cells followed by one extra "other amount" button. A price
 * cell shows "¥" plus the price, and its background and text colour follow that PriceOption's
 * selected flag. A click on a price cell goes to the item listener with its position, and a click
 * on the last cell goes to the other-price listener. Either listener may be left unset, in which
 * case the click is ignored.
 */
package com.sollevia.live.hd.adpater;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.live.R;
import com.sollevia.live.common.danmu.PriceOption;

import java.util.List;

public class HdLiveRedPacketAdapter extends RecyclerView.Adapter<HdLiveRedPacketAdapter.PriceViewHolder> {

    private final Context                    context;
    /**
     * Held by reference as passed in, not copied. The selected look is read from each PriceOption
     * on every bind, so changes to the list show only after the caller notifies the adapter.
     */
    private final List<PriceOption>          priceList;
    private       HdLiveRedPacketAdapter.OnItemClickListener itemClickListener;
    private       OnOtherPriceClickListener otherPriceClickListener;

    /**
     * 构造函数
     *
     * @param context   上下文
     * @param priceList 价格列表
     */
    public HdLiveRedPacketAdapter(Context context, List<PriceOption> priceList) {
        this.context = context;
        this.priceList = priceList;

    }

    /**
     * 点击事件通知
     *
     * @param position 当前显示添加的位置
     */
    private void notifyItemClick(int position, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, position);
        }
    }

    /**
     * 其他金额点击事件通知
     */
    private void notifyOtherPriceClick(View v) {
        if (otherPriceClickListener != null) {
            otherPriceClickListener.onClick(v);
        }
    }

    /**
     * 获取数据长度
     *
     * @return 数据长度+1
     */
    @Override
    public int getItemCount() {
        // One slot more than the price count, for the trailing "other amount" button. For example,
        // 3 prices give 4 items, and position 3 is the button. A null list gives 0 items, so
        // onBindViewHolder never reaches priceList.size() with a null list.
        return priceList == null ? 0 : priceList.size() + 1;
    }

    /**
     * 绑定列表项数据及点击事件
     *
     * @param holder   holder
     * @param position 当前的位置
     */
    @Override
    public void onBindViewHolder(PriceViewHolder holder, final int position) {
        // Positions below the list size are price cells; the single position equal to the size is
        // the "other amount" cell.
        if (position < priceList.size()) {
            String price = "¥" + priceList.get(position).getPrice();
            holder.priceText.setText(price);
            // Holders are recycled, and the "other amount" branch sets 15sp. Restoring the pixel
            // size captured at creation stops a recycled holder from keeping that size on a price
            // cell.
            holder.priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize);
            if (priceList.get(position).getIsSelect()) {
                holder.priceText.setBackgroundResource(R.mipmap.live_red_packet_choose);
                holder.priceText.setTextColor(Color.rgb( 0, 135, 251));
            } else {
                holder.priceText.setBackgroundResource(R.drawable.bg_white_stroke_gray_corner2);
                holder.priceText.setTextColor(Color.rgb( 51, 51, 51));
            }
            // The lambda captures the position as bound, and that value is what the item listener
            // receives.
            holder.priceText.setOnClickListener(view -> notifyItemClick(position, view));
        } else {
            holder.priceText.setText(context.getString(R.string.live_red_packet_other_money));
            holder.priceText.setTextColor(Color.WHITE);
            // The one-argument setTextSize uses sp units, unlike the pixel unit used for price
            // cells.
            holder.priceText.setTextSize(15);
            holder.priceText.setBackgroundResource(R.drawable.bg_click_btn_solid_blue_corner2);
            holder.priceText.setOnClickListener(this::notifyOtherPriceClick);
        }
    }

    /**
     * 加载布局
     *
     * @param parent   parent
     * @param viewType viewType
     * @return 布局内容
     */
    @Override
    public PriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PriceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hd_live_red_packet_price, parent, false));
    }

    /**
     * 初始化布局view
     */
    class PriceViewHolder extends RecyclerView.ViewHolder {

        private TextView priceText;
        /**
         * Read from the inflated layout before any bind changes it, in pixels, which is why the
         * price branch restores it with COMPLEX_UNIT_PX.
         */
        private final float defaultTextSize;

        private PriceViewHolder(View itemView) {
            super(itemView);
            priceText = itemView.findViewById(R.id.tv_item_hd_live_red_packet_price);
            defaultTextSize = priceText.getTextSize();
        }
    }


    /**
     * 设置点击事件
     *
     * @param listener 点击事件
     */
    public void setOnItemClickListener(HdLiveRedPacketAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }


    /**
     * 对外提供设置其他金额点击事件
     *
     * @param listener 点击事件
     */
    public void setOnOtherPriceClickListener(OnOtherPriceClickListener listener) {
        this.otherPriceClickListener = listener;
    }

    /**
     * 价格选择点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 其他价格的点击事件
     */
    public interface OnOtherPriceClickListener {
        void onClick(View v);
    }

}
