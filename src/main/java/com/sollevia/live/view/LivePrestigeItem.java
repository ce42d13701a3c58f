/*
 * Displays one entry of a gift currency list as an image plus an amount. onAttachData casts the
 * bound object and passes it to showCurrency, which fills the two views that ButterKnife binds in
 * onFinishInflate.
 */
package com.sollevia.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCurrencyList;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class LivePrestigeItem extends ListItem {

    @BindView(R.id.tv_item_live_prestige_gift) TextView tvItemLivePrestigeGift;
    @BindView(R.id.iv_item_live_prestige_gift) ImageView ivItemLivePrestigeGift;

    private Context context;

    public LivePrestigeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    protected void showCurrency(BXVideoLiveCurrencyList currencyList) {
        // A null list leaves both views unchanged.
        if (currencyList != null) {
            // An empty image address skips loading, so the image view keeps whatever it showed
            // before. A non-empty address loads with the SKU image options.
            if (!StringUtils.isEmpty(currencyList.getGiftImg())) {
                WYImageLoader.getInstance().display(context, currencyList.getGiftImg(), ivItemLivePrestigeGift, WYImageOptions.OPTION_SKU);
            }
            // The amount is appended to an "x" prefix, so an amount of 5 reads "x5".
            tvItemLivePrestigeGift.setText("x" + currencyList.getGiftAmount());
        }
    }

    @Override
    protected void onAttachData(Object data) {
        showCurrency((BXVideoLiveCurrencyList) data);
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
}
