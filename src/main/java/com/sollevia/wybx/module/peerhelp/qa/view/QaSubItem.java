/*
 * Renders a BXBigContentSecondTab as an image tile with a caption. The background loads from the
 * tab's URL, cropped to a 50dp square with 2dp rounded corners. A shadow image marks whether this
 * item's position is the selected one. onAttachView names the layout, onFinishInflate binds the
 * three views, and onAttachData casts the data and hands it to bindTab.
 */
package com.sollevia.wybx.module.peerhelp.qa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.imageloader.transformations.ScaleRoundCornersTransformation;
import com.sollevia.wybx.R;

/**
 * 问答专区
 * 类目
 */
public class QaSubItem extends QaBaseSubItem {


    /**
     * Converted from dp once, when the class is loaded, and shared by every instance.
     */
    static final int imageSize = SizeUtils.dp2px(50);
    static final int cornerRadius = SizeUtils.dp2px(2);

    @BindView(R.id.tv_tab_name)
    TextView tvTabName;
    @BindView(R.id.iv_tab_bg)
    ImageView ivTabBg;
    @BindView(R.id.iv_tab_shadow)
    ImageView ivTabShadow;



    public QaSubItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object object) {
        // Any other type throws ClassCastException, while null is ignored by bindTab.
        BXBigContentSecondTab bxBigContentSecondTab = (BXBigContentSecondTab) object;
        bindTab(bxBigContentSecondTab);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_qa_sub_tab;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

    }

    protected void bindTab(BXBigContentSecondTab tab) {
        if (tab != null) {
            // A new transformation is built on every bind, shaping the image to imageSize by
            // imageSize with cornerRadius corners.
            WYImageLoader.getInstance().display(getContext(), tab.getBackgroundUrl(), ivTabBg, WYImageOptions.PEER_HELP_SUB_TITLE, new ScaleRoundCornersTransformation(getContext(), imageSize, imageSize, cornerRadius, true));
            LogUtils.e("palm","position is "+getPosition()+"!!!select position is "+selectedPosition);

            // Both branches set the shadow, so a rebound view does not keep the selection marker
            // of its previous position.
            if (getPosition() == selectedPosition) {
                ivTabShadow.setImageResource(R.mipmap.bg_sub_tag);
            } else {
                ivTabShadow.setImageResource(R.drawable.shape_shadow_2dp);
            }
            tvTabName.setText(tab.getName());
        }
    }
}
