/*
 * Shows an auto-rotating carousel of banners taken from an EasyCourseModel; BannerPageCreator
 * inflates each page as an EasyCourseBannerItem. onFinishInflate sizes and initialises the
 * ConvenientBanner once, and bindModel then either hides it or sets its pages, start page and
 * rotation. On every page change the current position is saved to a global preference, and the
 * next bind reads it back so the carousel reopens on the same banner. This class has no callers
 * for onPause and onResume; bannerCount keeps the size from the last bind so onResume restarts
 * rotation only for more than one page.
 */
package com.sollevia.course.easycourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.course.R2;
import com.sollevia.course.easycourse.model.EasyCourseModel;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.view.convenientbanner.PageItemUpdateListener;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import com.sollevia.course.R;

public class EasyCourseBannerView extends ListItem {

    @BindView(R2.id.convenient_banner)ConvenientBanner convenientBanner;

    /**
     * The two drawables handed to setPageIndicator in setupBanners.
     */
    private int[] indicatorDrawables = {R.drawable.oval_white_88,R.drawable.oval_white_ff};

    private Context context;

    /**
     * Computed once in onFinishInflate and written into the carousel's layout params.
     */
    private int bannerHeight;

    /**
     * The list size from the last setupBanners; it stays 0 until then, so onResume does nothing
     * before the first bind.
     */
    private int bannerCount;

    public EasyCourseBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Page-change callback; because it is static and writes a global preference, every instance
     * shares one saved position.
     */
    private static void saveBannerIndex(int position) {
        GlobalPreferencesManager.getInstance().getEasyCourseBannerPreference().set(position);
    }

    @Override
    protected void onAttachData(Object data) {
        bindModel((EasyCourseModel) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_easy_course_banner;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Sizing and init run once per inflation, not once per bind, so later binds reuse the same
        // configured carousel.
        bannerHeight = ViewUtils.adjustHeight(context,0,0,3.8333333F);
        convenientBanner.getLayoutParams().height = bannerHeight;
        convenientBanner.init(context, 1);
    }

    public void onPause() {
        if (convenientBanner != null) {
            convenientBanner.stopTurning();
        }
    }

    public void onResume() {
        // Matches setupBanners: a single banner never rotates.
        if (convenientBanner != null && bannerCount > 1) {
            convenientBanner.startTurning(5000L);
        }
    }

    protected void bindModel(EasyCourseModel easyCourseModel){
        // The model must be non-null. A null or empty list hides the carousel and leaves
        // bannerCount and any running rotation unchanged.
        List<BXBanner> bxBanners = easyCourseModel.getBxBannerList();
        if(bxBanners!=null && bxBanners.size()> 0) {
            convenientBanner.setVisibility(VISIBLE);
            setupBanners(bxBanners);
        }else {
            convenientBanner.setVisibility(GONE);
        }
    }

    void setupBanners(List<BXBanner> bxBanners){
        if(bxBanners == null){
            return;
        }

        // The stored index is null if nothing has been saved, or past the end if the list has
        // shrunk, and both cases fall back to 0. For example, a saved 4 with 3 banners starts at
        // 0, while a saved 2 starts at 2.
        Integer index = GlobalPreferencesManager.getInstance().getEasyCourseBannerPreference().get();

        int currentItem = index != null && index < bxBanners.size() ? index : 0;
        // BannerPageCreator builds each page view on demand from this same list.
        convenientBanner.setPageItemUpdateListener(new BannerPageCreator(context,bxBanners))
                .setCurrentItem(currentItem)
                .setItemSize(bxBanners.size())
                .setPageIndicator(null)
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer)
                .setPageIndicator(indicatorDrawables)
                .setPageChangeCallback(EasyCourseBannerView::saveBannerIndex);
        bannerCount = bxBanners.size();

        // With two or more banners the carousel turns every 5000 ms; with one, any rotation left
        // from an earlier bind is stopped.
        if (bxBanners.size() > 1) {
            convenientBanner.startTurning(5000L);
        } else {
            convenientBanner.stopTurning();
        }
    }

    /**
     * Being static, it holds no reference to the enclosing view, only the context and list passed
     * to its constructor.
     */
    public static class BannerPageCreator implements PageItemUpdateListener{
        private Context context;
        private List<BXBanner> banners;

        BannerPageCreator(Context context, List<BXBanner> banners) {
            this.context = context;
            this.banners = banners;
        }

        @Override
        public Object pageItemUpdate(ViewGroup container, int position) {
            if(banners.size() < position){
                return null;
            }
            BXBanner banner = banners.get(position);
            // Inflates the same layout that EasyCourseBannerItem returns from onAttachView, with
            // no parent. The cast to ListItem throws unless that layout's root is a ListItem, and
            // the banner is handed over through attachData.
            ListItem convertView = (ListItem) LayoutInflater.from(context).inflate(R.layout.layout_easy_course_banner_item,null);
            convertView.attachData(banner);
            return convertView;
        }
    }
}
