/*
 * Shows the image of the section's getAdvInfo item in a single banner view and reports clicks on
 * it. attachData stores that item as the view's tag and loads its getAdvImg image. onClick reads
 * the tag back, records a stats event with the item's news id, and posts message 0 with the item.
 * A click therefore depends on attachData having run with a non-null getAdvInfo item.
 */
package com.sollevia.bigcontent.study.views.modules.series;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.stats.server.XueXiStatsUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.modules.LinearLayoutModuleView;

public class InsideBannerModuleView extends LinearLayoutModuleView<BXLLearningSection> implements View.OnClickListener {
    @BindView(R2.id.iv_banner_img)
    ImageView ivBannerImg;

    public InsideBannerModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        ivBannerImg.setOnClickListener(this);
        // The banner height is set once here from ViewUtils.adjustHeight with the given arguments.
        int height = ViewUtils.adjustHeight(getContext(), 0, 0, 3.75F);
        ViewGroup.LayoutParams layoutParams = ivBannerImg.getLayoutParams();
        layoutParams.height = height;
        ivBannerImg.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.iv_banner_img) {
            // The tag set in attachData is the only link from the click to the data.
            BXLLearningNewsInfo info = (BXLLearningNewsInfo) getTag();
            // The news id is passed to the stats call as a decimal string.
            XueXiStatsUtils.clickXxGgw1(String.valueOf(info.getNewsId()));
            notifyHandler(getHandler().obtainMessage(0, info));
        }
    }

    @Override
    public void attachData(BXLLearningSection data) {
        super.attachData(data);
        BXLLearningNewsInfo advInfo = data.getAdvInfo();
        if (advInfo != null) {
            // When getAdvInfo returns null, neither the tag nor the image changes, so both keep
            // what an earlier binding left.
            setTag(advInfo);
            String advImg = advInfo.getAdvImg();
            WYImageLoader.getInstance().display(getContext(), advImg, ivBannerImg, WYImageOptions.OPTION_BANNER);
        }
    }
}
