/*
 * Shows an advertising banner image sized to the screen width. When the data carries a banner,
 * attachData sets the image's layout size, loads the image with rounded corners, and points the
 * wrapper's click listener at onBannerClick. onBannerClick posts message 76 with the banner to the
 * handler. super.attachData runs last in every case.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.modules.RelativeLayoutModuleView;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.bigcontent.R;

/**
 * @description 学习讨论新版-首页-banner
 */
public class NewStudyBannerModuleView extends RelativeLayoutModuleView<BXBigContentRecommendInfo> implements View.OnClickListener {
    @BindView(R2.id.iv_study_new_banner_img)
    ImageView ivBanner;
    @BindView(R2.id.ll_study_new_banner_img)
    LinearLayout llBanner;

    public NewStudyBannerModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXBigContentRecommendInfo info) {
        if (info != null) {
            BXBanner advBanner = info.getAdvBanner();
            if (advBanner != null) {
                //宽为屏幕宽度减去两侧边距，高按宽度 / 4.107143计算
                int parentWidth = ScreenUtils.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.margin_large) * 2;
                int parentHeight = ViewUtils.adjustHeight4specificWidth(parentWidth, 4.107143f);

                // The cast requires the banner image to sit directly inside a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivBanner.getLayoutParams();
                layoutParams.width = parentWidth;
                layoutParams.height = parentHeight;

                // Corners use the radius_2 dimension, with zero margin.
                WYImageLoader.getInstance().display(getContext(),
                        advBanner.getImageUrl(), ivBanner,
                        WYImageOptions.OPTION_SKU, new RoundedCornersTransformation((int) getResources().getDimension(R.dimen.radius_2), 0));

                // Each attach replaces the listener, so clicks use the data passed most recently.
                llBanner.setOnClickListener(view -> onBannerClick(info, view));
            }
        }
        super.attachData(info);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    private void onBannerClick(BXBigContentRecommendInfo data, View view) {
        // Reads the banner again from the data captured at attach time.
        notifyHandler(getHandler().obtainMessage(76, data.getAdvBanner()));
    }
}
