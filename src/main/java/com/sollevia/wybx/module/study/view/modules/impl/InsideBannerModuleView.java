/*
 * Shows one banner image taken from a learning section's ad info and reacts to taps on it.
 * attachData stores the ad info as the view's tag and loads its image; onClick reads that tag
 * back, records a click statistic with the news id and posts message code 0 carrying the ad info.
 * The banner height is set once, when inflation finishes.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.ViewUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.stats.server.XueXiStatsUtils;
import com.sollevia.view.modules.BaseModuleView;
import com.sollevia.wybx.R;

public class InsideBannerModuleView extends BaseModuleView<BXLLearningSection> implements View.OnClickListener {
    @BindView(R.id.iv_banner_img) ImageView ivBannerImg;

    public InsideBannerModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        ivBannerImg.setOnClickListener(this);
        // Only the height is replaced, with the value from ViewUtils.adjustHeight for these
        // arguments; the width keeps the layout's setting.
        int height = ViewUtils.adjustHeight(getContext(), 0, 0, 3.75f);
        ViewGroup.LayoutParams layoutParams = ivBannerImg.getLayoutParams();
        layoutParams.height = height;
        ivBannerImg.setLayoutParams(layoutParams);
    }

    @Override
    public void attachData(BXLLearningSection data) {
        super.attachData(data);
        // data must not be null here, since getAdvInfo is called on it without a check.
        BXLLearningNewsInfo bxlLearningNewsInfo = data.getAdvInfo();
        if(bxlLearningNewsInfo != null) {
            // When the ad info is null, neither the tag nor the image is touched, so both keep
            // what an earlier bind set.
            setTag(bxlLearningNewsInfo);
            String imgUrl = bxlLearningNewsInfo.getAdvImg();
            WYImageLoader.getInstance().display(getContext(), imgUrl, ivBannerImg, WYImageOptions.BIG_IMAGE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_banner_img:
                // The tag is null until ad info has been attached, in which case the tap is
                // ignored.
                BXLLearningNewsInfo bxlLearningNewsInfo = (BXLLearningNewsInfo) getTag();
                if (bxlLearningNewsInfo == null) {
                    break;
                }
                XueXiStatsUtils.clickXxGgw1(String.valueOf(bxlLearningNewsInfo.getNewsId()));
                postHandlerMessage(getHandler().obtainMessage(0, bxlLearningNewsInfo));
                break;
        }
    }
}
