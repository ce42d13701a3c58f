/*
 * Displays one gift cell in the gift picker: its image, price, original price and a state icon.
 * The list base class calls onAttachView for the layout and onAttachData, which runs bindGift,
 * with each gift. The cell is driven wholly by the gift's fields, so the popup marks a gift
 * checked on the data and then refreshes the list.
 */
package com.sollevia.live.platform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveGift;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.view.DeleteLineTextVIew;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

public class GiftItem extends ListItem<BXVideoLiveGift> {

    @BindView(R2.id.imv_choose_status)
    ImageView imvChooseStatus;
    @BindView(R2.id.imv_gift)
    ImageView imvGift;
    @BindView(R2.id.tv_yuanbao)
    TextView tvYuanBao;
    @BindView(R2.id.tv_orignal_yb)
    DeleteLineTextVIew tvOriginalYb;
    /**
     * Context kept from the constructor for the image loader.
     */
    private Context context;

    public GiftItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(BXVideoLiveGift data) {
        bindGift(data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_gift;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindGift(BXVideoLiveGift liveGift) {
        String imgUrl = liveGift.getGiftImg();
        boolean isC = liveGift.getIsContinuity();
        Long giftYb = liveGift.getNeedPoints();
        String giftOriginalYb = liveGift.getOriginalPoints();
        boolean isChecked = liveGift.getIsChecked();
        // The image loads from the gift's URL into the gift view on every bind, so a reused cell
        // shows the new gift.
        WYImageLoader.getInstance().display(context, imgUrl, imvGift);
        // A null price or original price clears its text, so no earlier gift's text stays shown.
        if (giftYb != null) {
            tvYuanBao.setText(String.valueOf(giftYb));
        } else {
            tvYuanBao.setText("");
        }
        if (giftOriginalYb != null) {
            tvOriginalYb.setText(giftOriginalYb);
        } else {
            tvOriginalYb.setText("");
        }
        // The checked state wins over continuity, and an unchecked gift shows one of two icons
        // depending on whether it can be sent in a combo.
        if (isChecked) {
            imvChooseStatus.setBackgroundResource(R.mipmap.lianxuan);
        } else {
            imvChooseStatus.setBackgroundResource(isC ? R.mipmap.lian : R.mipmap.liankong);
        }

    }

}
