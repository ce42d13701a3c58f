/*
 * Shows one gift cell in a list. The item inflates item_gift, binds its views once inflation
 * finishes, then fills them from each BXVideoLiveGift it is given, including a status icon taken
 * from the checked and continuity flags.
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

public class GiftItem extends ListItem {
    private Context context;
    @BindView(R.id.imv_choose_status)
    ImageView imvChooseStatus;
    @BindView(R.id.imv_gift)
    ImageView imvGift;
    @BindView(R.id.tv_yuanbao)
    TextView tvYuanBao;
    @BindView(R.id.tv_orignal_yb)
    DeleteLineTextVIew tvOriginalYb;

    public GiftItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * A null point or original clears its text, so no earlier text stays shown.
     */
    protected void bindGift(BXVideoLiveGift gift) {
        String imageUrl = gift.getGiftImg();
        boolean isContinuity = gift.getIsContinuity();
        Long point = gift.getNeedPoints();
        String original = gift.getOriginalPoints();
        boolean isChecked = gift.getIsChecked();
        WYImageLoader.getInstance().display(context, imageUrl, imvGift);
        if (point != null) {
            tvYuanBao.setText(String.valueOf(point));
        } else {
            tvYuanBao.setText("");
        }
        if (original != null) {
            tvOriginalYb.setText(original);
        } else {
            tvOriginalYb.setText("");
        }
        // Checked takes priority: a checked gift shows lianxuan whatever its continuity, an
        // unchecked continuous one shows lian, and any other shows liankong.
        if (isChecked) {
            imvChooseStatus.setBackgroundResource(R.mipmap.lianxuan);
        } else if (isContinuity) {
            imvChooseStatus.setBackgroundResource(R.mipmap.lian);
        } else {
            imvChooseStatus.setBackgroundResource(R.mipmap.liankong);
        }
    }

    @Override
    protected void onAttachData(Object o) {
        bindGift((BXVideoLiveGift) o);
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
}
