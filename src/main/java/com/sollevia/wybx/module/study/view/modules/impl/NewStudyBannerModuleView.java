/*
 * Shows an advertising banner from the recommend info as one rounded-corner image. The image is as
 * wide as the screen minus two large margins, and its height comes from that width and the factor
 * 4.107143. ButterKnife binds the two view fields in onFinishInflate, and attachData needs those
 * fields. Tapping the banner container sends message 76 with the banner through the handler. When
 * the data or its banner is null, no image or listener is set, but the data is still passed to the
 * base class.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.imageloader.transformations.ScaleRoundCornersTransformation;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.wybx.R;

public class NewStudyBannerModuleView extends BaseDataView<BXBigContentRecommendInfo> implements View.OnClickListener {

    @BindView(R.id.iv_study_new_banner_img)
    ImageView ivBanner;
    @BindView(R.id.ll_study_new_banner_img)
    LinearLayout llBanner;

    public NewStudyBannerModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public void attachData(BXBigContentRecommendInfo data) {
        if (data != null) {
            BXBanner bxBanner = data.getAdvBanner();
            if (bxBanner != null) {
                // For example, a 1080 px screen with margin_large of 30 px gives a width of 1080 -
                // 60 = 1020 px.
                int width = ScreenUtils.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.margin_large) * 2;
                int height = ViewUtils.adjustHeight4specificWidth(width, 4.107143F);

                // The cast only works while the image sits in a LinearLayout. The same width and
                // height are also given to the rounded-corner transformation below.
                LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) ivBanner.getLayoutParams();
                contentParams.width = width;
                contentParams.height = height;

                WYImageLoader.getInstance().display(getContext(),
                        bxBanner.getImageUrl(), ivBanner, WYImageOptions.SMALL_IMAGE,
                        new ScaleRoundCornersTransformation(getContext(),
                                width, height, (int) getResources().getDimension(R.dimen.radius_2),true));
                // The lambda keeps the data object and reads its banner again when the tap
                // happens.
                llBanner.setOnClickListener(v -> sendMessage(getHandler().obtainMessage(76, data.getAdvBanner())));
            }
        }
        // The base class gets the data even when it is null or has no banner.
        super.attachData(data);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here fills ivBanner and llBanner before attachData uses them.
        ButterKnife.bind(this);
    }

    @Override public void onClick(View v) {
    }
}
