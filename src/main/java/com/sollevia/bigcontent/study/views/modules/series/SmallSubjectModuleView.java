/*
 * Shows one section as a single image, the banner of its first news item. Tapping the image sends
 * what 0 to the module handler with that same first news item. onFinishInflate binds the image,
 * registers the click listener and sizes the image from the medium margin on both sides.
 */
package com.sollevia.bigcontent.study.views.modules.series;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.modules.RelativeLayoutModuleView;

import java.util.List;

public class SmallSubjectModuleView extends RelativeLayoutModuleView<BXLLearningSection> implements View.OnClickListener {

    @BindView(R.id.iv_subject_img)
    ImageView ivSubjectImg;

    public SmallSubjectModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns null for a null section or a missing or empty news list, and the loader is then
     * called with a null URL.
     */
    private String getBannerImageUrl(BXLLearningSection section) {
        if (section == null
                || section.getNewsInfoList() == null
                || section.getNewsInfoList().isEmpty())
            return null;
        return section.getNewsInfoList().get(0).getBannerImg();
    }

    @Override
    public void attachData(BXLLearningSection data) {
        super.attachData(data);
        String bannerUrl = getBannerImageUrl(data);
        WYImageLoader.getInstance().display(getContext(), bannerUrl, ivSubjectImg, WYImageOptions.OPTION_BANNER);
    }

    @Override
    public void onClick(View v) {
        // The listener is registered only on the image, so this id check matches that view. A
        // section with no news items sends nothing.
        if (v.getId() == R.id.iv_subject_img) {
            List<BXLLearningNewsInfo> newsInfoList = getData().getNewsInfoList();
            if (newsInfoList == null || newsInfoList.isEmpty()) return;
            BXLLearningNewsInfo newsInfo = newsInfoList.get(0);
            Message message = getHandler().obtainMessage(0, newsInfo);
            notifyHandler(message);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        ivSubjectImg.setOnClickListener(this);

        int margin = getResources().getDimensionPixelSize(R.dimen.margin_medium);
        // The medium margin is passed for both sides, with a factor of 4.6753244, to get the image
        // height.
        int h = ViewUtils.adjustHeight(getContext(), margin, margin, 4.6753244f);
        ViewGroup.LayoutParams layoutParams = ivSubjectImg.getLayoutParams();
        layoutParams.height = h;
        ivSubjectImg.setLayoutParams(layoutParams);
    }
}
