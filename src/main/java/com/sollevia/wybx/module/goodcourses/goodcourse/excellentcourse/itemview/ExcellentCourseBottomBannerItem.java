/*
 * Shows three rounded banner images in one list item, taken from the bottom banners of an
 * ExcellentCourseData; each image opens its own banner's scheme URL when tapped.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.ExcellentCourseData;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ExcellentCourseBottomBannerItem extends EcListItem {

    @BindView(R.id.imv_banner1)
    ImageView imvBanner1;
    @BindView(R.id.imv_banner2)
    ImageView imvBanner2;
    @BindView(R.id.imv_banner3)
    ImageView imvBanner3;

    /**
     * Rebuilt on every bind from the three bound image views, so index i in the banner list maps
     * to the i-th view.
     */
    private ImageView[] bannerViews;
    private Context context;

    public ExcellentCourseBottomBannerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_bottom_banner;
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((ExcellentCourseData) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindData(ExcellentCourseData ecd) {
        List<BXBanner> bottomBanners = ecd.getBottomBanners();
        bannerViews = new ImageView[]{imvBanner1, imvBanner2, imvBanner3};
        // Only a list of exactly three banners is shown. With null or any other size nothing
        // changes, so the views keep whatever image and listener an earlier bind gave them. The
        // size check also keeps bannerViews[i] in range.
        if (bottomBanners != null && bottomBanners.size() == 3) {
            for (int i = 0; i < bottomBanners.size(); i++) {
                final BXBanner banner = bottomBanners.get(i);
                WYImageLoader.getInstance().display(context, banner.getImageUrl(), bannerViews[i], WYImageOptions.NONE,
                        new RoundedCornersTransformation(SizeUtils.dp2px(3.0f), 0));
                // banner is a new final local on each pass, so each listener jumps to its own
                // banner's URL rather than the last one.
                bannerViews[i].setOnClickListener(v -> BxsScheme.bxsSchemeJump(context, banner.getUrl()));
            }
        }
    }
}
