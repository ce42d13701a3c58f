/*
 * Shows one gift in the gift grid: its picture, its price, a struck-through original price and a
 * status mark. onAttachData casts the bound object to BXVideoLiveGift. showGift reads all of its
 * values up front and then updates the views. The status mark reflects the checked flag that
 * GiftPopuWindow sets on these same gift objects before it refreshes the list.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveGift;
import com.sollevia.view.commonrecycler.listitem.AttachableRecyclerItemView;
import com.sollevia.wybx.R;
import com.sollevia.live.common.view.DeleteLineTextVIew;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

public class GiftItem extends AttachableRecyclerItemView {

    @BindView(R.id.imv_choose_status)
    ImageView imvChooseStatus;

    @BindView(R.id.imv_gift)
    ImageView imvGift;

    @BindView(R.id.tv_yuanbao)
    TextView tvYuanbao;

    @BindView(R.id.tv_orignal_yb)
    DeleteLineTextVIew tvOrignalyb;

    private Context context;

    public GiftItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * gift must not be null, because its getters are called without a check.
     */
    protected void showGift(final BXVideoLiveGift gift){
        Long id = gift.getGiftId();
        String giftUrl = gift.getGiftImg();
        boolean isConti = gift.getIsContinuity();
        Long needPoints = gift.getNeedPoints();
        String origionalPoint = gift.getOriginalPoints();
        boolean isChecked = gift.getIsChecked();

        //展示礼物
        WYImageLoader.getInstance().display(context, giftUrl, imvGift);

        //所需元宝
        if (needPoints != null) {
            // When needPoints or originalPoints is null, that view keeps whatever text it had
            // before.
            tvYuanbao.setText(String.valueOf(needPoints));
        }

        if (origionalPoint != null) {
            tvOrignalyb.setText(origionalPoint);
        }

        //选中状态

        if(isChecked){
            imvChooseStatus.setBackgroundResource(R.mipmap.lianxuan);
        }else if (isConti){
            imvChooseStatus.setBackgroundResource(R.mipmap.lian);
        }else {
            imvChooseStatus.setBackgroundResource(R.mipmap.liankong);
        }

    }

    @Override
    protected void onAttachData(Object o) {
        showGift((BXVideoLiveGift) o);
    }

    @Override
    protected int onAttachView() {
        // This is the same layout id that GiftPopuWindow passes to its adapter.
        return R.layout.item_gift;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens only after the children are inflated, so showGift must not run before
        // this.
        ButterKnife.bind(this);
    }
}
