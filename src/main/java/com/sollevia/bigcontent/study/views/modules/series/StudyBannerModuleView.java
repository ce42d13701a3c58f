/*
 * Shows a section's news items as a self-turning banner, one StudyBannerItemView per page, turning
 * every 5000 ms. When bindData gets a bannerKey, the current page is saved in
 * GlobalPreferencesManager under that key on every page change and restored on the next bind.
 * attachData passes no key, so it starts at page 0 and saves nothing.
 */
package com.sollevia.bigcontent.study.views.modules.series;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.study.views.modules.item.StudyBannerItemView;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.view.convenientbanner.PageItemUpdateListener;
import com.sollevia.view.modules.RelativeLayoutModuleView;

import java.util.List;

public class StudyBannerModuleView extends RelativeLayoutModuleView<BXLLearningSection> implements PageItemUpdateListener {
    @BindView(R.id.cba_study_main_banner)
    ConvenientBanner cbaStudyMainBanner;

    /**
     * Null until the first non-empty bindData; pageItemUpdate reads pages from it.
     */
    private List<BXLLearningNewsInfo> newsInfos;
    /**
     * A null key turns both restoring and saving of the page position off.
     */
    private Integer bannerKey;

    public StudyBannerModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A saved position outside the current list falls back to 0: a saved 5 with 3 items gives 0.
     * newsInfos must already hold the new list, as it does in bindData.
     */
    private int getSavedPosition(Integer bannerKey) {
        if (bannerKey == null) return 0;
        Integer savedPosition = GlobalPreferencesManager.getInstance().getStudyBannerPreference(bannerKey).get();
        if (savedPosition == null || savedPosition >= newsInfos.size()) return 0;
        return savedPosition;
    }

    private void savePosition(int position) {
        if (bannerKey != null) {
            GlobalPreferencesManager.getInstance().getStudyBannerPreference(bannerKey).set(position);
        }
    }

    @Override
    public void attachData(BXLLearningSection data) {
        super.attachData(data);
        bindData(data.getNewsInfoList(), null);
    }

    public void bindData(List<BXLLearningNewsInfo> newsInfos, Integer bannerKey) {
        // A null or empty list is ignored, so the banner keeps its previous items. The fields are
        // assigned before the chain because getSavedPosition and pageItemUpdate read them.
        if (newsInfos != null && newsInfos.size() > 0) {
            this.newsInfos = newsInfos;
            this.bannerKey = bannerKey;
            cbaStudyMainBanner.setPageItemUpdateListener(this)
                    .setCurrentItem(getSavedPosition(bannerKey))
                    .setItemSize(this.newsInfos.size())
                    .setPageIndicator(new int[]{R.drawable.oval_white_88, R.drawable.oval_white_ff})
                    .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer)
                    .startTurning(5000);
        }
    }

    public boolean isTouching() {
        return cbaStudyMainBanner.isTouching();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        int h = ViewUtils.adjustHeight(getContext(), 0, 0, 2.34375f);
        ViewGroup.LayoutParams layoutParams = cbaStudyMainBanner.getLayoutParams();
        layoutParams.height = h;
        cbaStudyMainBanner.setLayoutParams(layoutParams);

        cbaStudyMainBanner.init(getContext(), 1);
        // Every page change is saved, but only when bannerKey is set.
        cbaStudyMainBanner.setPageChangeCallback(position -> {
            savePosition(position);
        });
    }

    @Override
    public Object pageItemUpdate(ViewGroup container, int position) {
        BXLLearningNewsInfo newsInfo = newsInfos.get(position);
        StudyBannerItemView bannerItemView = (StudyBannerItemView) LayoutInflater.from(getContext()).inflate(R.layout.item_study_series_banner, null);
        bannerItemView.attachData(newsInfo);
        bannerItemView.setHandler(getModuleHandler());
        // The position passed on is one-based: page 0 is reported as 1.
        bannerItemView.setClickEvent(13, position + 1);
        return bannerItemView;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        cbaStudyMainBanner.setVisibility(visibility);
    }
}
