/*
 * Runs an auto-turning banner over a list of learning news items and can remember the last shown
 * page per preference key. Inflation binds and sizes the banner, initializes it and installs a
 * page-change callback that writes the current page to GlobalPreferencesManager while a key is
 * set. bindData stores the list and key, restores the saved page and starts turning. The banner
 * then calls pageItemUpdate to build each page's view.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.ViewUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.view.convenientbanner.PageItemUpdateListener;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.StudyBannerItemView;

import java.util.List;

/**
 * banner 轮播模块
 */

public class StudyBannerModuleView extends BaseDataView<BXLLearningSection> implements PageItemUpdateListener {
    @BindView(R.id.cba_study_main_banner)
    ConvenientBanner cbaStudyMainBanner;

    private List<BXLLearningNewsInfo> newsInfoList;
    //用于保存轮播位置的偏好key
    private Integer preferenceKey;

    public StudyBannerModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 之前选择过的点
     */
    private int getSavedPosition(Integer key) {
        // Falls back to 0 when there is no key, no saved value, or a saved index past the current
        // list. For example, with 3 items a saved 3 gives 0 and a saved 2 gives 2. This relies on
        // newsInfoList already holding the new list.
        int position = 0;
        if (key != null) {
            Integer position1 = (Integer) GlobalPreferencesManager.getInstance().getStudyBannerPreference(key).get();
            if (position1 != null && position1 < newsInfoList.size()) {
                position = position1;
            }
        }
        return position;
    }

    @Override
    public void attachData(BXLLearningSection data) {
        super.attachData(data);
        // Passing no key means the start page is always 0 and page changes are not saved.
        bindData(data.getNewsInfoList(),null);
    }

    /**
     *  绑定数据
     * @param newsInfoList
     * @param preferenceKey 用于保存轮播位置的偏好key
     */
    public void bindData(List<BXLLearningNewsInfo> newsInfoList, Integer preferenceKey) {
        // A null or empty list leaves the banner and the stored list and key as they were.
        if (newsInfoList != null && newsInfoList.size() > 0) {
            // The list is stored before setCurrentItem runs, so getSavedPosition checks the saved
            // index against the new size.
            this.newsInfoList = newsInfoList;
            this.preferenceKey = preferenceKey;
            cbaStudyMainBanner.setPageItemUpdateListener(this)
                    //初始化之前选择过的banner
                    .setCurrentItem(getSavedPosition(preferenceKey))
                    //设置轮播幅图的数量
                    .setItemSize(this.newsInfoList.size())
                    //设置指示器图片
                    .setPageIndicator(new int[]{R.drawable.oval_white_88, R.drawable.oval_white_ff})
                    //设置翻页动画
                    .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer)
                    //开始翻页
                    .startTurning(5000);
        }
    }

    public boolean isTouching(){
        return cbaStudyMainBanner.isTouching();
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);


        int height = ViewUtils.adjustHeight(getContext(), 0, 0,  300f / 128f);
        ViewGroup.LayoutParams layoutParams =  cbaStudyMainBanner.getLayoutParams();
        layoutParams.height = height;
        cbaStudyMainBanner.setLayoutParams(layoutParams);

        cbaStudyMainBanner.init(getContext(), 1);
        //设置翻页监听
        cbaStudyMainBanner.setPageChangeCallback(position -> {
            // preferenceKey is read on each page change, so the key from the latest bindData
            // decides where the position is stored.
            if (preferenceKey != null) {
                GlobalPreferencesManager.getInstance().getStudyBannerPreference(preferenceKey).set(position);
            }
        });
    }


    @Override
    public Object pageItemUpdate(ViewGroup parent, int position) {
        // Builds a new item view on each call, and position indexes newsInfoList directly. Click
        // event 13 carries the position one-based, so page 0 reports 1.
        BXLLearningNewsInfo  longPicModel = newsInfoList.get(position);
        StudyBannerItemView banner = (StudyBannerItemView) LayoutInflater.from(getContext()).inflate(R.layout.item_study_banner,  null);
        banner.attachData(longPicModel);
        banner.setHandler(getModuleHandler());
        banner.setClickEvent(13,position + 1);
        return banner;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The banner is hidden or shown together with this view.
        cbaStudyMainBanner.setVisibility(visibility);
    }
}
