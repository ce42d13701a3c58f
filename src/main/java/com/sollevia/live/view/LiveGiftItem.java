/*
 * Renders one gift entry in a list. onAttachData casts the bound object to a gift model and passes
 * it to showGift, which fills the views that ButterKnife binds in onFinishInflate. Those fields
 * stay null until binding runs, so showGift can only work after inflation has finished.
 */
package com.sollevia.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveGift;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class LiveGiftItem extends ListItem {

    @BindView(R.id.imv_choose_status) ImageView imvChooseStatus;
    @BindView(R.id.imv_gift) ImageView imvGift;
    @BindView(R.id.tv_yuanbao) TextView tvYuanBao;
    @BindView(R.id.tv_orignal_yb) DeleteLineTextVIew tvOriginalYb;

    private Context context;

    public LiveGiftItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }

    protected void showGift(BXVideoLiveGift gift) {

        String imgUrl = gift.getGiftImg();
        boolean isContinus = gift.getIsContinuity();
        Long price = gift.getNeedPoints();
        String origin = gift.getOriginalPoints();
        boolean isChoose = gift.getIsChecked();

        WYImageLoader.getInstance().display(context, imgUrl, imvGift);

        // A null price clears the text instead of keeping text from an earlier showGift call; the
        // original-price field below follows the same rule.
        if (price != null) {
            tvYuanBao.setText(String.valueOf(price));
        } else {
            tvYuanBao.setText("");
        }
        if (origin != null) {
            tvOriginalYb.setText(origin);
        } else {
            tvOriginalYb.setText("");
        }

        // The checked state takes precedence over the continuous flag. A checked and continuous
        // gift shows the lianxuan image, an unchecked continuous gift shows the liansong image,
        // and a gift that is neither gets a plain white background.
        if (isChoose) {
            imvChooseStatus.setBackgroundResource(R.mipmap.lianxuan_live);
        } else {
            if (isContinus) {
                imvChooseStatus.setBackgroundResource(R.mipmap.liansong_live);
            } else {
                imvChooseStatus.setBackgroundResource(R.color.white);
            }
        }
    }

    @Override
    protected void onAttachData(Object data) {
        showGift((BXVideoLiveGift) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_live_gift;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

    }

}
