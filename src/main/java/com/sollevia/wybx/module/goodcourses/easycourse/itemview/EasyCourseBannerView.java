/*
 * Hosts a paging banner carousel built from the banner list of an EasyCourseModel. bindModel hides
 * the carousel when there are no banners; otherwise setupBanner hands the list to a
 * BannerPageFactory, which inflates an EasyCourseBannerItem for each page. The shown page is saved
 * in global preferences on each change and restored on the next setup. bannerCount lets onResume
 * restart auto-turning only when there is more than one banner, and the host must call onPause and
 * onResume to stop and restart turning.
 */
package com.sollevia.wybx.module.goodcourses.easycourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.ViewUtils;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.view.convenientbanner.PageItemFactory;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.easycourse.model.EasyCourseModel;

import java.util.List;

public class EasyCourseBannerView extends ListItem {

    /**
     * Two indicator drawables handed to the banner's page indicator.
     */
    private int[] indicatorDrawables = new int[]{R.drawable.oval_white_88, R.drawable.oval_white_ff};
    private Context context;
    /**
     * Banner count from the last setupBanner, read by onResume.
     */
    private int bannerCount;
    private int bannerHeight;

    @BindView(R.id.convenient_banner)
    ConvenientBanner convenientBanner;


    public EasyCourseBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    protected void bindModel(EasyCourseModel easyCourseModel){
        List<BXBanner> bxBannerList = easyCourseModel.getBxBannerList();
        if (bxBannerList != null && bxBannerList.size() > 0) {
            convenientBanner.setVisibility(VISIBLE);
            setupBanner(bxBannerList);
        } else {
            convenientBanner.setVisibility(GONE);
        }
    }

    void setupBanner(List<BXBanner> banners) {
        if (banners == null) {
            return;
        }
        int index = 0;
        // The last shown page is restored only while it is still in range: a stored 3 starts at
        // page 3 with 5 banners, but falls back to page 0 with 2 banners.
        Integer lastPosition = (Integer) GlobalPreferencesManager.getInstance().getEasyCourseBannerPreference().get();
        if (lastPosition != null && lastPosition < banners.size()) {
            index = lastPosition;
        }
        convenientBanner.setPageItemUpdateListener(new BannerPageFactory(context, banners))
                .setCurrentItem(index)
                .setItemSize(banners.size())
                .setPageIndicator(null)
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer)
                .setPageIndicator(indicatorDrawables)
                .setPageChangeCallback(position -> {
                    // Every page change overwrites the stored position, so the next setup resumes
                    // there.
                    GlobalPreferencesManager.getInstance().getEasyCourseBannerPreference().set(position);
                });
        bannerCount = banners.size();
        // Auto-turning every 5000 ms runs only with more than one banner; a single banner stops
        // any turning left over from an earlier setup.
        if (banners.size() > 1) {
            convenientBanner.startTurning(5000);
        } else {
            convenientBanner.stopTurning();
        }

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

        // The banner height comes from ViewUtils.adjustHeight and is set on the layout params
        // before init.
        bannerHeight = ViewUtils.adjustHeight(context, 0, 0, 5.357143f);

        convenientBanner.getLayoutParams().height = bannerHeight;
        convenientBanner.init(context, 1);
    }

    public static class BannerPageFactory implements PageItemFactory {
        private Context context;
        private List<BXBanner> banners;

        BannerPageFactory(Context context, List<BXBanner> banners) {
            this.context = context;
            this.banners = banners;
        }

        @Override
        public Object pageItemUpdate(ViewGroup itemView, int position) {
            ListItem bannerItem = null;
            // Returns null when the position is beyond the list size; otherwise a new banner item
            // is inflated without a parent and given the banner at that position.
            if (banners.size() >= position) {
                BXBanner bannerModel = banners.get(position);
                bannerItem = (ListItem) LayoutInflater.from(context).inflate(R.layout.layout_easy_course_banner_item, null);
                bannerItem.attachData(bannerModel);
            }
            return bannerItem;
        }
    }

    public void onPause() {
        if (convenientBanner != null) {
            convenientBanner.stopTurning();
        }
    }

    public void onResume() {
        // Restarts turning only when the last setup had more than one banner.
        if (convenientBanner != null && bannerCount > 1) {
            convenientBanner.startTurning(5000);
        }
    }
}
