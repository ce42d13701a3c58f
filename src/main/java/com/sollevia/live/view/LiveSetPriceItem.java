/*
 * Shows one selectable price as a list cell. onAttachData hands a LivePriceItem to bindPriceInfo,
 * which writes the price as text and picks background and text color from the item's selected
 * flag, using the view bound in onFinishInflate.
 */
package com.sollevia.live.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.live.model.LivePriceItem;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class LiveSetPriceItem extends ListItem {
    @BindView(R.id.tv_item_live_set_price)
    TextView tvItemLiveSetPrice;

    public LiveSetPriceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindPriceInfo(LivePriceItem priceInfo) {
        // A null item leaves the cell as the previous bind set it.
        if (priceInfo != null) {
            // The price is shown with String.valueOf, with no unit or formatting added.
            tvItemLiveSetPrice.setText(String.valueOf(priceInfo.getPrice()));
            // The selected state is read from the item on every bind, so a list change is shown
            // only after the row is rebound.
            if (priceInfo.getIsSelect()) {
                tvItemLiveSetPrice.setBackgroundResource(R.mipmap.live_set_price_choose);
                // Selected prices get blue text (0,135,251) on the choose background, others dark
                // gray text (51,51,51) on a gray-stroked white one; both branches set both
                // properties so a reused cell never keeps the other state.
                tvItemLiveSetPrice.setTextColor(Color.rgb(0, 135, 251));
            } else {
                tvItemLiveSetPrice.setBackgroundResource(R.drawable.bg_white_stroke_gray);
                tvItemLiveSetPrice.setTextColor(Color.rgb(51, 51, 51));
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // The data must be a LivePriceItem or the cast throws. A null is ignored.
        bindPriceInfo((LivePriceItem) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_live_prestige_gift;
    }
}
