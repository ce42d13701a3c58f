/*
 * Renders one selectable price option: the price as text, blue on the choose image when selected
 * and dark gray on a gray-stroked white background otherwise. Each data item must be a
 * LiveSetPriceModel.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.model.LiveSetPriceModel;

public class LiveSetPriceItem extends AttachableItemView {
    private Context context;

    public LiveSetPriceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @BindView(R.id.tv_item_live_set_price)
    TextView tvItemLiveSetPrice;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_live_prestige_gift;
    }

    @Override
    protected void onAttachData(Object data) {
        // A data item of any other type throws ClassCastException.
        bindPrice((LiveSetPriceModel) data);
    }

    protected void bindPrice(LiveSetPriceModel priceModel) {
        // A null model leaves the view unchanged.
        if (priceModel != null) {
            tvItemLiveSetPrice.setText(String.valueOf(priceModel.getPrice()));
            // Both branches set the background and the text color, so a reused item always ends up
            // with exactly one style and never a mix of the two.
            if (priceModel.getIsSelect()) {
                tvItemLiveSetPrice.setBackgroundResource(R.mipmap.live_set_price_choose);
                tvItemLiveSetPrice.setTextColor(Color.rgb(0, 135, 251));
            }else {
                tvItemLiveSetPrice.setBackgroundResource(R.drawable.bg_white_stroke_gray);
                tvItemLiveSetPrice.setTextColor(Color.rgb(51, 51, 51));
            }
        }

    }
}
