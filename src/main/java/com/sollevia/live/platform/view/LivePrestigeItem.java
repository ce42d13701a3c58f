/*
 * A list row that shows one gift image with its count, such as "x3". After inflation the two views
 * are bound. onAttachData casts the data to BXVideoLiveCurrencyList and hands it to bindGift,
 * which loads the image through the shared loader and writes the amount.
 */
package com.sollevia.live.platform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveCurrencyList;
import com.sollevia.live.R;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;

public class LivePrestigeItem extends ListItem {

    @BindView(R.id.iv_item_live_prestige_gift)
    ImageView ivItemLivePrestigeGift;
    @BindView(R.id.tv_item_live_prestige_gift)
    TextView tvItemLivePrestigeGift;

    /**
     * Kept from the constructor so that bindGift can pass it to the image loader.
     */
    private Context context;

    public LivePrestigeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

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
        // The data must be a BXVideoLiveCurrencyList; any other type throws ClassCastException.
        bindGift((BXVideoLiveCurrencyList) data);
    }

    protected void bindGift(BXVideoLiveCurrencyList info) {
        // Null info leaves both views unchanged.
        if (info != null) {
            // With no image URL the view keeps its previous image, which a reused row may still
            // show.
            if (!StringUtils.isEmpty(info.getGiftImg())) {
                WYImageLoader.getInstance().display(context, info.getGiftImg(), ivItemLivePrestigeGift, WYImageOptions.OPTION_SKU);
            }
            // The amount is prefixed with "x"; an amount of 5 shows as "x5".
            tvItemLivePrestigeGift.setText("x" + info.getGiftAmount());
        }
    }
}
