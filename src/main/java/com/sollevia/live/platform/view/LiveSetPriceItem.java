/*
 * List cell that shows a GoodsItem's price and styles it as selected or not. The views are bound
 * in onFinishInflate, and each time data is attached it is cast to GoodsItem and the text,
 * background and text colour are refreshed.
 */
package com.sollevia.live.platform.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.platform.model.GoodsItem;
import com.sollevia.view.listitem.ListItem;

public class LiveSetPriceItem extends ListItem {

    public LiveSetPriceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @BindView(R2.id.tv_item_live_set_price) TextView tvItemLiveSetPrice;

    @Override
    protected int onAttachView() {
        return R.layout.item_live_prestige_gift;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data of any other type throws ClassCastException; null passes the cast, and
        // updatePriceView then leaves the cell as it was.
        GoodsItem item = (GoodsItem) data;
        updatePriceView(item);
    }


    protected void updatePriceView(GoodsItem goodsItem) {
        if (goodsItem != null) {
            tvItemLiveSetPrice.setText(String.valueOf(goodsItem.getPrice()));
            // Selected items get the choose image and blue text; the others get a different
            // background and dark grey text.
            if (goodsItem.getIsSelect()) {
                tvItemLiveSetPrice.setBackgroundResource(R.mipmap.live_set_price_choose);
                tvItemLiveSetPrice.setTextColor(Color.rgb(0,135,251));
            } else {
                tvItemLiveSetPrice.setBackgroundResource(R.drawable.bg_white_stroke_gray);
                tvItemLiveSetPrice.setTextColor(Color.rgb(51,51,51));
            }
        }
    }
}
