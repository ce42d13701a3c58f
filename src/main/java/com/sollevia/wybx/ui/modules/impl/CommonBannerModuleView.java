/*
 * Feeds a list of items into a ConvenientBanner carousel: each page is inflated from itemLayoutId
 * and given its item, the module Handler and a click event. When a module id is set, the page on
 * screen is saved to preferences under that id and restored on the next bind. setBannerModuleId
 * must come before init for the save callback to be installed, and the item layout, click event
 * and indicators must be set before pages are built, since pageItemUpdate and bindData read the
 * current fields.
 */
package com.sollevia.wybx.ui.modules.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.view.convenientbanner.PageItemUpdateListener;
import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.modules.RelativeLayoutModuleView;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;

import java.util.List;

public class CommonBannerModuleView<T> extends RelativeLayoutModuleView<List<T>>
        implements PageItemUpdateListener {

    private static final int AUTO_TURNING_TIME = 5000;
    private List<T> bannerList;
    private String bannerModuleId;
    private int clickEvent;
    private int itemLayoutId;
    /**
     * Default indicator drawables, passed to setPageIndicator on each bind; replace them with
     * setPageIndicatorIds before binding.
     */
    private int[] pageIndicatorIds = {R.drawable.oval_white_88, R.drawable.oval_white_ff};

    @BindView(R.id.cba_common_main_banner)
    ConvenientBanner cbaStudyMainBanner;

    public CommonBannerModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int getCurrentIndex() {
        int currentIndex = 0;
        if (bannerList != null && !TextUtils.isEmpty(bannerModuleId)) {
            Integer savedIndex = GlobalPreferencesManager.getInstance()
                    .getCommonBannerCurrentIndexPreference(bannerModuleId).get();
            // A saved index past the end falls back to the first page: a saved 3 with a list of 3
            // gives 0, while a saved 2 gives 2.
            currentIndex = savedIndex != null && savedIndex < bannerList.size() ? savedIndex : 0;
        }

        return currentIndex;
    }

    @Override
    public void attachData(List<T> bannerList) {
        super.attachData(bannerList);
        bindData(bannerList);
    }

    public void bindData(List<T> bannerList) {
        // A null or empty list leaves the banner and bannerList unchanged, even though attachData
        // has already stored it as the module data.
        if (bannerList != null && bannerList.size() > 0) {
            this.bannerList = bannerList;
            cbaStudyMainBanner.setPageItemUpdateListener(this)
                    .setCurrentItem(getCurrentIndex())
                    .setItemSize(this.bannerList.size())
                    .setPageIndicator(pageIndicatorIds)
                    .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer)
                    .startTurning(AUTO_TURNING_TIME);
        }
    }

    public void init(float bannerHeightRatio, int itemCount) {
        int targetBannerHeight = WyUiUtitls.adjustHeight(getContext(), 0, 0,
                bannerHeightRatio);
        ViewGroup.LayoutParams lp = cbaStudyMainBanner.getLayoutParams();
        lp.height = targetBannerHeight;
        cbaStudyMainBanner.setLayoutParams(lp);

        cbaStudyMainBanner.init(getContext(), itemCount);

        // Each page change is written back only when a module id is set, so that getCurrentIndex
        // can restore the page later.
        if (!TextUtils.isEmpty(bannerModuleId)) {
            cbaStudyMainBanner.setPageChangeCallback(new ConvenientBanner.PageChangeCallback() {
                @Override
                public void pageChangeCallback(int position) {
                    GlobalPreferencesManager.getInstance()
                            .getCommonBannerCurrentIndexPreference(bannerModuleId).set(position);
                }
            });
        }
    }

    public boolean isTouching() {
        return cbaStudyMainBanner.isTouching();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public Object pageItemUpdate(ViewGroup parent, int position) {
        // Reads the last non-empty list that was bound. The layout must inflate to an
        // AttachableItemView or the cast fails, and the click position is passed one-based, so
        // page 0 reports 1.
        T bannerData = bannerList.get(position);
        AttachableItemView itemView = (AttachableItemView) LayoutInflater.from(getContext())
                .inflate(itemLayoutId, null);

        itemView.attachData(bannerData);
        itemView.setHandler(getModuleHandler());
        itemView.setClickEvent(clickEvent, position + 1);

        return itemView;
    }

    public void setBannerModuleId(String bannerModuleId) {
        this.bannerModuleId = bannerModuleId;
    }

    public void setClickEvent(int clickEvent) {
        this.clickEvent = clickEvent;
    }

    public void setItemLayoutId(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    public void setPageIndicatorIds(int[] pageIndicatorIds) {
        this.pageIndicatorIds = pageIndicatorIds;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        cbaStudyMainBanner.setVisibility(visibility);
    }
}
