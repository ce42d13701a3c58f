/*
 * Shows a gift as a list row: its image and its amount, taken from a BXVideoLiveCurrencyList
 * attached as row data. Views are bound once after inflation, and showGift fills them each time
 * data is attached.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCurrencyList;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

public class LivePrestigeItem extends AttachableItemView {

    @BindView(R.id.tv_item_live_prestige_gift)
    TextView tvItemLivePrestigeGift;
    @BindView(R.id.iv_item_live_prestige_gift)
    ImageView ivItemLivePrestigeGift;

    /**
     * Passed to WYImageLoader when loading the gift image.
     */
    private Context context;

    public LivePrestigeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data must be a BXVideoLiveCurrencyList, or the cast throws. With null, showGift changes
        // nothing.
        showGift((BXVideoLiveCurrencyList)data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_live_prestige_gift;
    }

    protected void showGift(BXVideoLiveCurrencyList gift) {
        if (gift != null) {
            if (!StringUtils.isEmpty(gift.getGiftImg())) {
                // The image loads only for a non-empty URL, using the SMALL_IMAGE options.
                // Otherwise the ImageView keeps whatever it last showed.
                WYImageLoader.getInstance().display(context , gift.getGiftImg() , ivItemLivePrestigeGift , WYImageOptions.SMALL_IMAGE);
            }
            // The amount is shown with an "x" prefix; an amount of 5 appears as "x5".
            tvItemLivePrestigeGift.setText("x" + gift.getGiftAmount());
        }
    }
}
