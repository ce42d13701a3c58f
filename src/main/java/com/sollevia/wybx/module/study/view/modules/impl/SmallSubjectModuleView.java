/*
 * Shows one banner image for a learning section, taken from the first news item, and reports taps
 * on it. Inflation binds the image, registers this view as its click listener and sizes it with
 * ViewUtils.adjustHeight, using the medium margin on both sides and a 360 by 77 ratio. attachData
 * loads the banner URL. A tap sends message 0 with the first news item to the handler.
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
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.wybx.R;

import java.util.List;

/**
 * 小专题模块
 */

public class SmallSubjectModuleView extends BaseDataView<BXLLearningSection> implements View.OnClickListener {

    @BindView(R.id.iv_subject_img)
    ImageView ivSubjectImg;

    public SmallSubjectModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns null when the section or its list is null or the list is empty. Otherwise it returns
     * the first item's banner image, which may itself be null.
     */
    private String getBannerUrl(BXLLearningSection data) {
        String bannerImg = null;
        if (data != null && data.getNewsInfoList() != null && !data.getNewsInfoList().isEmpty()) {
            bannerImg = data.getNewsInfoList().get(0).getBannerImg();
        }
        return bannerImg;
    }

    @Override
    public void attachData(BXLLearningSection data) {
        super.attachData(data);
        String url = getBannerUrl(data);
        // A null url still reaches the image loader; nothing here hides the image view.
        WYImageLoader.getInstance().display(getContext(), url, ivSubjectImg, WYImageOptions.BIG_IMAGE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_subject_img:
                // getData() must be non-null here. With a null or empty news list, the tap sends
                // nothing.
                List<BXLLearningNewsInfo> newsInfoList = getData().getNewsInfoList();
                if (newsInfoList != null && !newsInfoList.isEmpty()) {
                    BXLLearningNewsInfo longPicModel = newsInfoList.get(0);
                    sendHandlerMessage(getHandler().obtainMessage(0, longPicModel));
                }
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        ivSubjectImg.setOnClickListener(this);

        //调整小专题头图尺寸
        int padding = getResources().getDimensionPixelSize(R.dimen.margin_medium);
        int bannerHeight = ViewUtils.adjustHeight(getContext(), padding, padding, 360f / 77f);
        ViewGroup.LayoutParams lp =  ivSubjectImg.getLayoutParams();
        lp.height = bannerHeight;
        ivSubjectImg.setLayoutParams(lp);
    }
}
