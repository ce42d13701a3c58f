/*
 * Renders one gift cell from a BXVideoLiveGift handed over by the list framework. The ListItem
 * base inflates item_live_gift and passes the data to onAttachData, which hands it to bindGift
 * after onFinishInflate has bound the four views. bindGift loads the gift image, writes the
 * current and original point texts, and sets the selection marker background. The marker shows the
 * checked image when selected, the continuity image when unselected but continuous, and plain
 * white otherwise.
 */
package com.sollevia.live.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveGift;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

public class LiveGiftItem extends ListItem {
    @BindView(R2.id.imv_choose_status)
    ImageView imvChooseStatus;
    @BindView(R2.id.imv_gift)
    ImageView imvGift;
    @BindView(R2.id.tv_yuanbao)
    TextView tvYuanBao;
    @BindView(R2.id.tv_orignal_yb)
    DeleteLineTextVIew tvOriginalYb;


    /**
     * Stored from the constructor and used as the context for loading the gift image.
     */
    private Context context;


    public LiveGiftItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    @Override
    protected void onAttachData(Object data) {
        bindGift((BXVideoLiveGift)data);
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


    /**
     * Sets every view on each call, so a recycled cell shows nothing left over from the previous
     * gift.
     */
    protected void bindGift(BXVideoLiveGift giftModelBean) {
        String giftImg=giftModelBean.getGiftImg();
        boolean isContinuity=giftModelBean.getIsContinuity()  ;
        Long needPoints=giftModelBean.getNeedPoints();
        String originalPoints=giftModelBean.getOriginalPoints();
        boolean isChecked=giftModelBean.getIsChecked();

        WYImageLoader.getInstance()
                .display(context, giftImg, imvGift);

        // A null price clears its text, so no earlier gift's text stays shown.
        if (needPoints != null) {
            tvYuanBao.setText(String.valueOf(needPoints));
        } else {
            tvYuanBao.setText("");
        }

        // The original price is shown as given, with no formatting, and cleared when null.
        if (originalPoints != null) {
            tvOriginalYb.setText(originalPoints);
        } else {
            tvOriginalYb.setText("");
        }

        // Checked wins over continuity: a gift that is both checked and continuous gets the
        // checked image.
        if (isChecked){
            imvChooseStatus.setBackgroundResource(R.mipmap.lianxuan_live);
        }else if (!isChecked&&isContinuity){
            imvChooseStatus.setBackgroundResource(R.mipmap.liansong_live);
        }else {
            imvChooseStatus.setBackgroundResource(R.color.white);
        }

    }

}
